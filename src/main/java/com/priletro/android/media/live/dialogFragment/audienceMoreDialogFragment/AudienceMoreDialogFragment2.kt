/*
 * Shows a grid of live-room setting actions whose items depend on whether the current user is an
 * admin of the chat room. onCreate starts an asynchronous NIM member lookup. Only when its
 * callback runs is the title list filled, the grid built and item clicks routed by title text to
 * playback settings, the mute list, reporting or the overlay flow. The overlay branch and
 * onActivityResult both report success through canDrawOverlaysCallback and then dismiss the
 * dialog.
 */
package com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AudienceMoreDialogfragment2Binding
import com.priletro.android.media.live.dialogFragment.LivePlaySettingDialogFragment
import com.priletro.android.media.live.dialogFragment.ShutUpListDialogFragment
import com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment.adapter.AudienceMoreAdapter2
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.mmkv.MMKVUtil

class AudienceMoreDialogFragment2(
    val userId: String,
    val roomId: String,
    val canDrawOverlaysCallback: (canDrawOverlays: Boolean) -> Unit
) :
    BaseDialogFragment<AudienceMoreDialogfragment2Binding>(AudienceMoreDialogfragment2Binding::inflate) {
    override fun onCreate() {
        mBinding.titleView.setTitle("直播设置")
        // This list is filled inside the lookup callback, not here, and stays empty if the
        // callback never runs.
        val titleList = mutableListOf<String>()
        isAdminById("${imtoken.ext}_${myInfo.user?.id}") {
            // Admins get three entries and others get two. The grid's column count below is
            // derived from this size.
            if (it) {
                titleList.add("播放设置")
                titleList.add("禁言列表")
                titleList.add("举报")
            } else {
                titleList.add("播放设置")
                titleList.add("举报")
            }
            // The lookup finishes asynchronously, so the fragment may already be detached by then.
            // requireActivity would throw in that case, hence the early return.
            if (!isAdded) return@isAdminById
            val adapter = AudienceMoreAdapter2(titleList)
            // For example, two titles give a 2-column grid and three give 3, so every item sits on
            // one row.
            mBinding.recyclerView.layoutManager =
                if (titleList.size == 2) {
                    GridLayoutManager(requireActivity(), 2)
                } else {
                    GridLayoutManager(requireActivity(), 3)
                }
            mBinding.recyclerView.adapter = adapter
            // Clicks are matched by title string, so each branch must use exactly the same text
            // that was added to titleList above.
            adapter.setOnItemClickListener { adapter, view, position ->
                when (adapter.data[position]) {
                    "播放设置" -> {
                        LivePlaySettingDialogFragment().createDialogFragment(requireActivity().getActivity()!!)
                    }
                    "小窗播放" -> {
                        // Without overlay permission, the system overlay-permission page for this
                        // package opens and the dialog stays open. With permission, the flag is
                        // stored, the host is told through the callback, and the dialog closes.
                        if (!Settings.canDrawOverlays(requireActivity())) {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${requireActivity().packageName}")
                            )
                            requireActivity().startActivity(intent)
                        } else {
                            MMKVUtil.putBoolean("keep_always_live_suspension", true)
                            canDrawOverlaysCallback(true)
                            dismissAllowingStateLoss()
                        }
                    }
                    "禁言列表" -> {
                        ShutUpListDialogFragment(userId, true).createDialogFragment(
                            requireActivity()
                        )
                    }
                    "举报" -> {
                        // When getActivity() yields null, the report screen is not opened.
                        requireActivity().getActivity()?.intent2classWithValues(
                            ReportActivity::class.java,
                            mutableMapOf(
                                "id" to userId,
                                "type" to "report_liver",
                            )
                        )
                    }

                }
            }
        }
    }

    private fun isAdminById(account: String,callback:(isAdmin:Boolean)->Unit) {
        // An empty roomId returns before any request is made, so the callback never runs and no
        // grid is built.
        if (roomId == "") return
        val accounts: MutableList<String> = ArrayList()
        accounts.add(account)
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembersByIds(roomId, accounts)
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(result: List<ChatRoomMember>?) {
                    // A null or empty member list counts as not admin, and so do onFailed and
                    // onException below.
                    if (result != null && !result.isEmpty()) {
                        // Only the first member is read, because the request asks about a single
                        // account.
                        if (result[0].memberType == MemberType.ADMIN) {
                            callback(true)
                        } else {
                            callback(false)
                        }
                    } else {
                        logE("result.isEmpty()","whtt")
                        callback(false)
                    }
                }

                override fun onFailed(code: Int) {
                    logE("admin onFailed","whtt")
                    callback(false)
                }

                override fun onException(exception: Throwable?) {
                    logE("admin onException","whtt")
                    callback(false)
                }
            })
    }


    /**
     * The overlay permission is re-checked on any result, and requestCode and resultCode are not
     * inspected. If permission is granted, true is reported and the dialog closes; otherwise
     * nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Settings.canDrawOverlays(requireActivity())) {
            canDrawOverlaysCallback(true)
            dismissAllowingStateLoss()
        }
    }
}
