/*
 * Shows two on/off rows for fan group chat settings and keeps each switch icon in step with the
 * saved user profile. initContents finds the rows by their label text, turns each into a switch
 * row and draws its current state; initListeners then attaches a click handler to each switch. A
 * click sends the opposite value through the view model. Only on success does it change the
 * profile copy, save it as JSON under "user_info", redraw the icon and post "updata_user_info".
 */
package com.priletro.android.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible

/**
 * Both initContents and initListeners match rows by exact label, so these strings must stay
 * identical to the ones in their when branches.
 */
class TeamSettingActivity : BaseListActivity("粉丝群聊设置", mutableListOf("创建粉丝群聊","下发进群邀请通知")) {

    private val mineInfoViewModel by lazy { ViewModelProvider(this).get(MineInfoViewModel::class.java) }

    override fun initContents() {

        // Any row whose label matches neither branch is left unstyled.
        mBinding.lin1.forEach {
            val name = it.findViewById<TextView>(R.id.name)
            when(name.text){
                "创建粉丝群聊"->{
                    it.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
                    it.findViewById<ImageView>(R.id.switchBtn).visible()
                    it.findViewById<TextView>(R.id.content).gone()
                    it.findViewById<TextView>(R.id.arrow).gone()
                    // Here the whole row is passed; setTeamSwitch looks up the switch inside it.
                    setTeamSwitch(it)
                }
                "下发进群邀请通知"->{
                    it.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
                    it.findViewById<ImageView>(R.id.switchBtn).visible()
                    it.findViewById<TextView>(R.id.content).gone()
                    it.findViewById<TextView>(R.id.arrow).gone()
                    setInviteSwitch(it)
                }
            }
        }

    }

    /**
     * Each handler reads a fresh profile on every click rather than one captured at setup, so
     * repeated toggles start from the last saved state.
     */
    override fun initListeners() {
        mBinding.lin1.forEach {
            val content = it.findViewById<TextView>(R.id.content)
            val name = it.findViewById<TextView>(R.id.name)
            when(name.text.toString()){
                "创建粉丝群聊"->{
                    it.findViewById<ImageView>(R.id.switchBtn).setOnClickListener { view ->
                        val myinfo = getMyInfo()
                        // Toggle: a missing config counts as "off" and turns it on
                        if(myinfo.user?.priconfig?.fansteam == "1"){
                            // Example: fansteam is "1", so "0" is sent; after success the field
                            // becomes "0" and the icon switches to the off image.
                            mineInfoViewModel.getPrivarySwitch("fansteam","0"){ result->
                                result.onSuccess {
                                    myinfo.user?.priconfig?.fansteam = "0"
                                    // The JSON is saved before the icon is redrawn, and
                                    // setTeamSwitch reads getMyInfo() again rather than this local
                                    // copy.
                                    MMKVUtil.putString("user_info",Gson().toJson(myinfo))
                                    // view is the switch ImageView itself; View.findViewById
                                    // returns the view when its own id matches, so the same helper
                                    // works for a row or for the switch.
                                    setTeamSwitch(view)
                                    sendLivedataMsg("updata_user_info", "")
                                }
                            }
                        }else{
                            mineInfoViewModel.getPrivarySwitch("fansteam","1"){ result->
                                result.onSuccess {
                                    myinfo.user?.priconfig?.fansteam = "1"
                                    MMKVUtil.putString("user_info",Gson().toJson(myinfo))
                                    setTeamSwitch(view)
                                    sendLivedataMsg("updata_user_info", "")
                                }
                            }
                        }
                    }
                }
                "下发进群邀请通知"->{
                    it.findViewById<ImageView>(R.id.switchBtn).setOnClickListener { view ->
                        val myinfo = getMyInfo()
                        // Same flow as the group chat switch, but for the fansteaminvite field and
                        // key.
                        if(myinfo.user?.priconfig?.fansteaminvite == "1"){
                            mineInfoViewModel.getPrivarySwitch("fansteaminvite","0"){ result->
                                result.onSuccess {
                                    myinfo.user?.priconfig?.fansteaminvite = "0"
                                    MMKVUtil.putString("user_info",Gson().toJson(myinfo))
                                    setInviteSwitch(view)
                                    sendLivedataMsg("updata_user_info", "")
                                }
                            }
                        }else{
                            mineInfoViewModel.getPrivarySwitch("fansteaminvite","1"){ result->
                                result.onSuccess {
                                    myinfo.user?.priconfig?.fansteaminvite = "1"
                                    MMKVUtil.putString("user_info",Gson().toJson(myinfo))
                                    setInviteSwitch(view)
                                    sendLivedataMsg("updata_user_info", "")
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the on image only when fansteam is exactly "1"; null, a missing config or any other
     * value shows off.
     */
    fun setTeamSwitch(view:View){
        val image = view.findViewById<ImageView>(R.id.switchBtn)
        image.glideCenterInside(if(getMyInfo().user?.priconfig?.fansteam == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }
    /**
     * Same rule as setTeamSwitch, applied to fansteaminvite.
     */
    fun setInviteSwitch(view:View){
        val image = view.findViewById<ImageView>(R.id.switchBtn)
        image.glideCenterInside(if(getMyInfo().user?.priconfig?.fansteaminvite == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
    }
}
