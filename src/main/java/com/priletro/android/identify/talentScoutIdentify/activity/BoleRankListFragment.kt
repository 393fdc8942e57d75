/*
 * Shows a ranked list of users in a refreshable recycler view whose data comes from
 * BoleRankListViewModel, all set up in onCreate. The same five-entry map (id, key, type, userBean,
 * live_info) goes to the view model factory for the first load and to every later reload, so each
 * request uses the same query. A LiveData message named "remove_bole_number" plus id triggers a
 * reload, but only when the removed user is in the current list. Tapping a row opens the user's
 * own profile, moves to that user's live room, or opens another user's profile overlay, depending
 * on the user and on the host activity.
 */
package com.priletro.android.identify.talentScoutIdentify.activity

import android.graphics.Typeface

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.BoleRankListBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.BoleRanklistFragmentBinding
import com.priletro.android.identify.talentScoutIdentify.adapter.LiverListContentAdapter
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.BoleRankListViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo

/**
 * The constructor values are kept as properties and read each time the parameter map is built.
 * userBean and live_info default to empty beans when not given.
 */
class BoleRankListFragment(
    val type: String,
    val id: String,
    val key: String,
    val userBean: UserBean = UserBean(),
    val live_info: LiveInfoBean = LiveInfoBean()
) : BaseFragment<BoleRanklistFragmentBinding>(BoleRanklistFragmentBinding::inflate) {

    /**
     * The removal listener is registered before the list is built. Both capture the same id, so
     * the message name and the query stay matched.
     */
    override fun onCreate() {
        // Reload the list when a listed user is removed
        getLivedataMsg(this, "remove_bole_number$id") { userId ->
            logE("yicicicicic", "oiqhdwiuqhwdiqhdiuhd")
            // The message payload is treated as a String user id and each adapter item as a
            // BoleRankListBean.ListBean. Removals of users not shown cause no reload.
            if ((mBinding.smartRecyclerView.recyclerView.adapter!! as BaseQuickAdapter<*, *>).data.withIndex()
                    .find {
                        (it.value as BoleRankListBean.ListBean).user.id == userId as String
                    } != null) {
                // The map repeats the factory's entries, so a reload asks for the same list as the
                // first load.
                mBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                    mutableMapOf(
                        "id" to id,
                        "key" to key,
                        "type" to type,
                        "userBean" to userBean,
                        "live_info" to live_info
                    )
                )
            }
        }
        // The assets feed the "regular.ttf" typeface given to the row adapter below.
        val assets = context?.assets
        // The builder turns load-more off, so only pull-to-refresh reloads the list. "#00000000"
        // has zero alpha, so the container is fully transparent. The second click callback passed
        // to setAdapter is empty, and "$key$id" is passed after both callbacks.
        mBinding.smartRecyclerView
            .get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(
                        mutableMapOf(
                            "id" to id,
                            "key" to key,
                            "type" to type,
                            "userBean" to userBean,
                            "live_info" to live_info
                        )
                    )
                ).get(BoleRankListViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setLoadMoreOpen(false)
            .setRefreshOpen(true)
            .setEmptyText("暂无数据")
            .setContainerColor("#00000000")
            .showEmptyPic(true)
            .showEmptyText(true)
            .setAdapter(
                LiverListContentAdapter(
                    mutableListOf(),
                    Typeface.createFromAsset(assets!!, "regular.ttf")
                ),
                { list, view, position ->
                    if (isInvalidClick()) return@setAdapter
                    // If myInfo.user is null, the right side becomes the text "null", so a row
                    // matches only when its id is literally "null". A match opens the own-profile
                    // overlay with "my_info" and this fragment's id.
                    if (StringUtils.equals(list[position].user.id, myInfo.user?.id.toString())) {
                        (activity as BaseActivity<*>).addOverlayFragment(
                            MineInfoFragment(
                                "my_info",
                                id
                            )
                        )
                    } else {
                        // A row whose live_info.uid is non-empty leads to a live room. A null or
                        // empty uid falls through to the other-user profile overlay.
                        if (!list[position].live_info.uid.isNullOrEmpty()) {
                            // Inside an audience room, the current room is torn down (overlays
                            // closed, finishPage(false)) before a new AudienceListActivity starts
                            // for the tapped user. Inside LiveActivity, only a profile overlay
                            // opens. Any other host starts the audience room directly.
                            if (activity is AudienceListActivity) {
                                // When getLiveRtcStatus() returns 2, switching rooms is refused
                                // with a snackbar.
                                if ((activity as AudienceListActivity).getLiveRtcStatus() == 2) {
                                    snackBar("请先退出连线")
                                    // Returning here, before finishAllOverlayFragment, leaves the
                                    // current room and its overlays untouched.
                                    return@setAdapter
                                }
                                (activity as AudienceListActivity).finishAllOverlayFragment()
                                (activity as AudienceListActivity).finishPage(false)
                                (activity as BaseActivity<*>).intent2classWithValues(
                                    AudienceListActivity::class.java,
                                    mutableMapOf<String, String>(
                                        "userId" to list[position].user.id
                                    )
                                )
                            } else if (activity is LiveActivity) {
                                (activity as BaseActivity<*>).addOverlayFragment(
                                    MineInfoFragment(
                                        "other_info",
                                        list[position].user.id
                                    )
                                )
                            } else {
                                (activity as BaseActivity<*>).intent2classWithValues(
                                    AudienceListActivity::class.java,
                                    mutableMapOf<String, String>(
                                        "userId" to list[position].user.id
                                    )
                                )
                            }
                        } else {
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MineInfoFragment(
                                    "other_info",
                                    list[position].user.id
                                )
                            )
                        }
                    }
                },
                { list, view, position ->
                }, "$key$id"
            )
            .buildRecyclerView()
    }

}
