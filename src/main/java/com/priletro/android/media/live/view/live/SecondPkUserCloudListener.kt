/*
 * Listens to TRTC cloud events for a single PK opponent identified by pkUserId. SEI data from that
 * user is decoded as UTF-8 JSON into a LiveSeiBean. Its score is passed to pkScore only when the
 * bean's id is pkUserId, the activity is in PK_ING and the bean's pk_key equals
 * activity.pkRealAgreeBean's. Any exception while decoding is swallowed. When the opponent enters
 * the room, the view is set up from the pkAgreeBean given at construction. Any remote user's
 * departure refreshes the room user list.
 */
package com.priletro.android.media.live.view.live

import com.google.gson.Gson
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.utils.logE

import java.nio.charset.Charset

class SecondPkUserCloudListener(
    private val pkUserId: String,
    private val activity: LiveActivity,
    private val pkAgreeBean: LiveMsgBean.PkAgreeBean
) : TRTCCloudListener() {

    override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
        super.onRecvSEIMsg(userId, data)
        data?.let {
            if (userId == pkUserId) {
                try {
                    val charset = Charset.forName("UTF-8")
                    val msg = String(it, charset)
                    val seiBean = Gson().fromJson(msg, LiveSeiBean::class.java)
                    if (seiBean.id == pkUserId && activity.livePkStatus == LivePkType.PK_ING && seiBean.pk_key == activity.pkRealAgreeBean.pk_key) {
                        activity.pkScore(seiBean.pkscore)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Only the base implementation runs; video availability changes have no effect on the
     * activity.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        logE("sub---onRemoteUserLeaveRoom${userId}", "***************")
        // Departure of any user, not only pkUserId, goes to refreshRoomUserList; a null id is
        // passed as "null".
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
