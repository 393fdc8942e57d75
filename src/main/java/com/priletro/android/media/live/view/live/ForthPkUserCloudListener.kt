/*
 * Listens to TRTC cloud events for one PK opponent and forwards that user's PK data to
 * LiveActivity. SEI bytes from pkUserId are read as UTF-8 JSON into a LiveSeiBean, and any
 * exception during parsing is swallowed. When pkUserId enters the room, viewPkUser is called with
 * the pkAgreeBean captured at construction. Any remote user leaving, not only pkUserId, refreshes
 * the room user list.
 */
package com.priletro.android.media.live.view.live

import com.google.gson.Gson
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.utils.logE

import java.nio.charset.Charset

class ForthPkUserCloudListener(
    private val pkUserId: String,
    private val activity: LiveActivity,
    private val pkAgreeBean: LiveMsgBean.PkAgreeBean
) :
    TRTCCloudListener() {
    override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
        super.onRecvSEIMsg(userId, data)
        data?.let {
            if (userId == pkUserId) {
                try {
                    val charset = Charset.forName("UTF-8")
                    val msg = String(it, charset)
                    val seiBean = Gson().fromJson(msg, LiveSeiBean::class.java)
                    // The key is compared with activity.pkRealAgreeBean rather than the
                    // constructor's pkAgreeBean, so a score is applied only when it matches the
                    // activity's current agreement and the activity is in PK_ING.
                    if (seiBean.id == pkUserId && activity.livePkStatus == LivePkType.PK_ING && seiBean.pk_key == activity.pkRealAgreeBean.pk_key) {
                        activity.pkScore(seiBean.pkscore)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        logE("sub---onRemoteUserLeaveRoom${userId}", "***************")
        // A null userId reaches refreshRoomUserList as the text "null", because toString() on a
        // null String? returns that.
        activity.refreshRoomUserList(userId.toString(), false)
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        if (userId == pkUserId) {
            activity.viewPkUser(pkAgreeBean.uids, pkAgreeBean.user, pkUserId)
        }
        logE("sub---onRemoteUserEnterRoom${userId}", "***************")
    }
}
