/*
 * Shows a refreshable live-hot list for one live session, loaded by a LiveHotViewModel that
 * receives liverId, from and type. Tapping a row either opens a profile overlay through
 * showUserInfo or passes the user id to jumpCallback, depending on from and the row's live info.
 * The list is built 100 ms after onCreate on the main looper, so that block first checks that the
 * view still exists.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.LiveHotContentFragmentBinding
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.LiveHotViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

/**
 * jumpCallback is only called in the audienceView case, when the row has a live_info uid.
 */
class LiveHotContentFragment(
    val liverId: String,
    val type: String,
    val from: String,
    val chatroom: String = "",
    val jumpCallback: (targetId: String) -> Unit
) : BaseFragment<LiveHotContentFragmentBinding>(
    LiveHotContentFragmentBinding::inflate
) {


    override fun onCreate() {

        // The top and bottom spacer views are shown only when a navigation bar is present, and
        // removed from the layout otherwise.
        if (ImmersionBar.hasNavigationBar(requireActivity())) {
            mBinding.bottomView.visible()
            mBinding.topView.visible()
        } else {
            mBinding.bottomView.gone()
            mBinding.topView.gone()
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Nothing is built once the fragment view has been destroyed.
            if (view == null) return@postDelayed
            // The view model factory gets the keys liveid, from and type. Load-more is off and
            // pull-to-refresh is on.
            mBinding.smartRecyclerView.get(this)
                .setViewModel(
                    ViewModelProvider(
                        this,
                        BaseViewModelFactory(
                            mutableMapOf(
                                "liveid" to liverId,
                                "from" to from,
                                "type" to type
                            )
                        )
                    )[LiveHotViewModel::class.java]
                )
                .setLayoutManger(LinearLayoutManager(activity))
                .setLoadMoreOpen(false).setRefreshOpen(true).setEmptyText("暂时没有数据")
                .setAdapter(
                    LiveHotContentAdapter({
                        // This callback and the item-click handler below route taps the same way;
                        // only the handler below skips position 0.
                        if (from == "audienceView") {
                            // With no live_info uid the profile overlay opens; with one, the id
                            // goes to jumpCallback instead.
                            if (it.live_info?.uid.isNullOrEmpty()) {
                                showUserInfo(it.user?.id.toString())
                            } else {
                                jumpCallback(it.user?.id.toString())
                            }


                        } else {
                            // Outside audienceView, tapping your own row does nothing. A null id
                            // turns into the string "null" on either side.
                            if (it.user?.id.toString() != getMyInfo().user?.id.toString()) {
                                showUserInfo(it.user?.id.toString())
                            }
                        }
                    }), { data, _, position ->
                        if (position==0){
                            // The first row ignores this click handler.
                            return@setAdapter
                        }
                        val it = data[position]
                        if (from == "audienceView") {
                            if (it.live_info?.uid.isNullOrEmpty()) {
                                showUserInfo(it.user?.id.toString())
                            } else {
                                jumpCallback(it.user?.id.toString())
                            }


                        } else {
                            if (it.user?.id.toString() != getMyInfo().user?.id.toString()) {
                                showUserInfo(it.user?.id.toString())
                            }
                        }
                    },
                    { _, _, _ ->
                    }, type
                )
                .buildRecyclerView()
        }, 100)


    }


    private fun showUserInfo(uid: String) {
        // Matching the signed-in user's id opens "my_info", and any other id opens "other_info".
        // The host activity must be a BaseActivity, or the cast throws.
        if (StringUtils.equals(uid, getMyInfo().user?.id.toString())) {
            (activity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "my_info",
                    uid
                )
            )
        } else {
            (activity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "other_info",
                    uid
                )
            )
        }
    }
}
