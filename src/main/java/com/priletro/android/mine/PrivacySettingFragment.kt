/*
 * Shows a privacy settings list with four on/off rows and sends each toggle to the server through
 * MineInfoViewModel. Both passes over cBinding.lin1 find a row by the text of its name view.
 * initContents turns the row into a switch and paints its icon, and initListeners attaches the
 * click that toggles it. The follow, fans and visitor switches read their state from
 * myInfo.user.priconfig, where "1" means on. The location switch reads a boolean kept in MMKV
 * under allow_others_see_around, which defaults to true. After a successful request, each click
 * handler calls the matching set...Switch method to repaint the icon.
 */
package com.priletro.android.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseListFragment
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * The title and the four row labels go to BaseListFragment. Each label must equal a string matched
 * in initContents and initListeners, or that row gets no switch and no click handler.
 */
class PrivacySettingFragment:
    BaseListFragment("隐私设置", mutableListOf("允许他人查看我的关注","允许他人查看我的粉丝","显示我的距离与位置", "最近访客")) {
    /**
     * Created on first use and scoped to this fragment, so every click handler shares one
     * instance.
     */
    private val mineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    override fun initContents() {
        cBinding.lin1.run {
            // An empty container skips the loop, and a row whose name matches no label keeps its
            // content text and arrow.
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    val linItem = getChildAt(index)
                    val ctView = linItem.findViewById<TextView>(R.id.content)
                    val nameView = linItem.findViewById<TextView>(R.id.name)
                    val name = nameView.text
                    if (name == "最近访客") {
                        // Each switch row shows switchBtn and hides the content text and arrow, so
                        // the row reads as a toggle rather than a link.
                        linItem.findViewById<View>(R.id.switchBtn).visible()
                        linItem.findViewById<View>(R.id.content).gone()
                        linItem.findViewById<View>(R.id.arrow).gone()
                        //设置开关状态
                        setVisitSwitch(linItem)
                    } else if (name == "显示我的距离与位置") {
                        linItem.findViewById<View>(R.id.switchBtn).visible()
                        linItem.findViewById<View>(R.id.content).gone()
                        linItem.findViewById<View>(R.id.arrow).gone()
                        //设置开关状态
                        setAroundSwitch(linItem)
                    } else if (name == "允许他人查看我的关注") {
                        linItem.findViewById<View>(R.id.switchBtn).visible()
                        linItem.findViewById<View>(R.id.content).gone()
                        linItem.findViewById<View>(R.id.arrow).gone()
                        //设置开关状态
                        setFollowSwitch(linItem)
                    } else if (name == "允许他人查看我的粉丝") {
                        linItem.findViewById<View>(R.id.switchBtn).visible()
                        linItem.findViewById<View>(R.id.content).gone()
                        linItem.findViewById<View>(R.id.arrow).gone()
                        //设置开关状态
                        setFunsSwitch(linItem)
                    }
                }
            }
        }

    }

    override fun initListeners() {
        cBinding.lin1.run {
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    val linItem = getChildAt(index)
                    val ctView = linItem.findViewById<TextView>(R.id.content)
                    val nameView = linItem.findViewById<TextView>(R.id.name)
                    val name = nameView.text
                    if (name == "最近访客") {
                        linItem.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                            // Sends the opposite of the current value: "1" sends "0", and anything
                            // else, including a missing user, priconfig or visitlog, sends "1".
                            val visitSwitch = if (myInfo.user?.priconfig?.visitlog == "1") "0" else "1"
                            mineInfoViewModel.getPrivarySwitch("visitlog", visitSwitch) {
                                if (it.isSuccess)
                                    // The repaint reads myInfo again rather than visitSwitch, so
                                    // the icon shows whatever myInfo holds when this callback
                                    // runs.
                                    setVisitSwitch(linItem)
                            }
                        }
                    }else if (name == "显示我的距离与位置") {
                        linItem.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                            // The location state lives only in MMKV and is rewritten after the
                            // server reports success, so a failed request leaves both the stored
                            // value and the icon unchanged.
                            val around = MMKVUtil.getBoolean("allow_others_see_around",true)
                            if (around){
                                mineInfoViewModel.getPrivarySwitch("around", "0") {
                                    if (it.isSuccess){
                                        MMKVUtil.putBoolean("allow_others_see_around",false)
                                        setAroundSwitch(linItem)
                                    }
                                }
                            }else{
                                mineInfoViewModel.getPrivarySwitch("around", "1") {
                                    if (it.isSuccess){
                                        MMKVUtil.putBoolean("allow_others_see_around",true)
                                        setAroundSwitch(linItem)
                                    }
                                }
                            }

                        }
                    }else if(name == "允许他人查看我的关注") {
                        linItem.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                            // Same inversion as visitlog: a showfollow of "1" sends "0", and any
                            // other or null value sends "1".
                            val showfollow = if (myInfo.user?.priconfig?.showfollow == "1") "0" else "1"
                            mineInfoViewModel.getPrivarySwitch("showfollow", showfollow) {
                                if (it.isSuccess)
                                    setFollowSwitch(linItem)
                            }
                        }
                    }else if(name == "允许他人查看我的粉丝") {
                        linItem.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                            // Same inversion for showfans: "1" sends "0", and any other or null
                            // value sends "1".
                            val showfans = if (myInfo.user?.priconfig?.showfans == "1") "0" else "1"
                            mineInfoViewModel.getPrivarySwitch("showfans", showfans) {
                                if (it.isSuccess)
                                    setFunsSwitch(linItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the on icon only when showfans is exactly "1"; null or any other value draws the off
     * icon.
     */
    private fun setFunsSwitch(linItem:View){
        linItem.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(if (myInfo.user?.priconfig?.showfans == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }
    private fun setFollowSwitch(linItem:View){
        linItem.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(if (myInfo.user?.priconfig?.showfollow == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }

    private fun setAroundSwitch(linItem:View){
        // Defaults to true, so a user who has never toggled this switch sees it on.
        val around = MMKVUtil.getBoolean("allow_others_see_around",true)
        linItem.findViewById<ImageView>(R.id.switchBtn).glideCenterInside( if (around) R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }

    /**
     * Draws the on icon only when visitlog is exactly "1"; a missing user or priconfig draws the
     * off icon.
     */
    private fun setVisitSwitch(linItem:View){
        linItem.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(if (myInfo.user?.priconfig?.visitlog == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }
}
