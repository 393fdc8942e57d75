/*
 * Shows a two-column grid of live-stream list entries for one list type, loaded through a
 * LiveListViewModel keyed by that type. The list height is set from a dp offset given at
 * construction, and it is set again whenever an "empty_height" message arrives. Tapping an entry
 * without live info opens a profile overlay, either the user's own or another's. Tapping one with
 * live info opens the audience activity. A "hot_to_friend_result" message that names this type, or
 * is empty, reloads the list.
 */
package com.priletro.android.base.baseUI.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.LiveListBean
import com.priletro.android.databinding.Fragment2Binding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.LiveListViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.logE

/**
 * type feeds the view model's "key" entry, the adapter key and the dadaType extra. empty_height is
 * the first dp offset handed to refreshHeight.
 */
class HotFragment(val type: String, val empty_height: Float) :
    BaseOverlayFragment<Fragment2Binding>(Fragment2Binding::inflate) {
    private var FRONT_OR_BACK_TIME = 0L
    override fun onChildCreate() {
        setTransparencyBg()
        val manager = GridLayoutManager(hostActivity, 2)
        // Sized once from the constructor value before any message arrives; later "empty_height"
        // messages override it.
        refreshHeight(empty_height)
        getLivedataMsg(this, "empty_height") {
            // The payload must print as a number, because toString().toFloat() throws
            // NumberFormatException otherwise.
            refreshHeight(it.toString().toFloat())
        }
        cBinding.apply {
            // The same type string keys the view model factory, the adapter and every later
            // reload, so all three stay on one list.
            smartRecyclerView.get(this@HotFragment)
                .setViewModel(
                    ViewModelProvider(
                        this@HotFragment,
                        BaseViewModelFactory(mutableMapOf("key" to type))
                    ).get(LiveListViewModel::class.java))
                .setLayoutManger(manager)
                .setIsVerticalScrollBarEnabled(false)
                .setEmptyText("暂无其他人直播\n不如去和他/她聊聊吧")
                .setEmptyImage(R.mipmap.icon_no_live_list_error_icon)
                .setContainerColor("#00000000")
                .setAdapter(ProviderMultiAdapter<Any>(hostActivity, ArrayList()),
                    itemClickListener = { list, view, i ->
                        val it = list[i] as LiveListBean.ListBean
                        if (it.live_info == null) {
                            // Both sides are compared as strings; with no own user the right side
                            // becomes the text "null".
                            if (StringUtils.equals(it.user.id, getMyInfo().user?.id.toString())) {
                                (hostActivity as BaseActivity<*>).addOverlayFragment(
                                    MineInfoFragment("my_info",
                                        it.user.id)
                                )
                            } else {
                                (hostActivity as BaseActivity<*>).addOverlayFragment(
                                    MineInfoFragment("other_info",
                                        it.user.id)
                                )
                            }
                        } else {
                            //跳转进入房间
                            hostActivity.intent2classWithValues(AudienceListActivity::class.java, mutableMapOf("userId" to it.live_info?.uid.toString(),
                                    "userAvatar" to it.live_info?.avatar.toString(), "dadaType" to if (type == "hot") "list" else "like"))
                        }
                    }, itemChildClickListener = { _, _, _ ->

                }, key = type)
                .buildRecyclerView()
        }
        // The log call only marks that the message arrived.
        getLivedataMsg(this, "hot_to_friend_result") {
            logE("HOT_TO_FRIEND_RESULTHOT_TO_FRIEND_RESULTHOT_TO_FRIEND_RESULT", "whtt")
            // An exact match reloads only this fragment's list. An empty message falls through to
            // the next branch and reloads every listening HotFragment whatever its type.
            if (it.toString() == type) {
                cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("key" to type))
            } else if (it.toString().isNullOrEmpty()) {
                cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("key" to type))
            }
        }
    }

    /**
     * 刷新上级传递过来的值，重新计算
     * @param height Float
     */
    fun refreshHeight(height: Float) {
        // The extra 44 dp header is subtracted only when a navigation bar is present.
        if (ImmersionBar.hasNavigationBar(hostActivity)) {
            //有虚拟UI布局,虚拟按键，三按键模式属于
            val params = cBinding.smartRecyclerView.layoutParams
            val topH = SizeUtils.dp2px(44F)
            // Example at density 3 with height 100 dp: topH is 132 px and the offset is 300 px, so
            // a 2340 px screen gives 2340 - 432 = 1908 px.
            params.height = ScreenUtils.getScreenHeight() - (topH + SizeUtils.dp2px(height))
            params.width = ScreenUtils.getScreenWidth()
            cBinding.smartRecyclerView.layoutParams = params
        } else {
            val params = cBinding.smartRecyclerView.layoutParams
            var topList = SizeUtils.dp2px(height)
            // Same example without a navigation bar: 2340 - 300 = 2040 px.
            params.height = ScreenUtils.getScreenHeight() - topList
            params.width = ScreenUtils.getScreenWidth()
            cBinding.smartRecyclerView.layoutParams = params
        }
    }

}
