/*
 * Forwards TRTC events about one PK opponent to LiveActivity. SEI bytes from pkUserId are parsed
 * as UTF-8 JSON into a LiveSeiBean, and parse errors are silently dropped. Scores reach pkScore
 * only while the activity is in PK_ING and the pk_key matches activity.pkRealAgreeBean. When the
 * opponent joins, viewPkUser is called with the constructor's pkAgreeBean.
 */
package com.priletro.android.media.live.view.live

import com.google.gson.Gson
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.utils.logE

import java.nio.charset.Charset

class ThirdPkUserCloudListener(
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
                    // An SEI whose id is not pkUserId is skipped even though the sender check has
                    // passed.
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
        // The room list is refreshed for every remote user who leaves, not only the PK opponent.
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
