package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getRtcDisconnect_0E7RQCE(
        id: String,
        type: String,
    ): Result<Any?> {
        // The headers are built from the same id/type pairs sent as parameters, so both must
        // change together.
        val pam_ = mapOf(
            "id" to id,
            "type" to type
        )
        // Runs exactly once, so i is always 1 and the i == 1 branches always apply.
        for (i in 1..1) { // 请求次数
            try {
                val response: BaseBean<*> = service.getRtcDisconnect(
                    headers = getLoggedHeaderMap(pam_),
                    id = id,
                    type = type,
                )
                when (response.code) {
                    200 -> return Result.success(response.data)   // 200
                    201 -> {
                        // The TokenBean key is appended after the marker text so the catch below
                        // can recover it from the message. For example, key "abc" gives the marker
                        // followed by "abc".
                        if (response.data!! is TokenBean) {
                            throw Throwable(
                                "登录接口成功但未绑定手机号"
                                        + (response.data as TokenBean).key)    // 201
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let {
                                    it.snackBar(response.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // This branch returns directly, so none of the catch-side
                                // broadcasts run for it.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> throw Throwable("发红包消息对方未实名")    // 202
                    203 -> throw Throwable("家族邀请满足加入条件")    // 203
                    300 -> throw Throwable("鉴权失败")    // 300
                    301 -> throw Throwable("时间戳超时，需同步时间")    // 301
                    400 -> {                            // 400
                        if (i == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.let {
                                    it.snackBar(response.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable(
                            "url:"
                                    + getBaseUrl()
                                    + " 的第 " + i + " 次请求"
                                    + "   response_failed"
                        )
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let {
                            it.snackBar(response.msg)
                        }
                        throw Throwable("账号被禁止登陆")    // 401
                    }
                    405 -> throw Throwable("账号被封")    // 405 账号被封
                    406 -> throw Throwable("不显示错误信息")    // 406 不显示错误信息
                    410 -> throw Throwable("账号注销期间")    // 410 账号注销期间
                    402 -> throw Throwable("账号申请注册中")    // 402
                    501 -> throw Throwable("未开播")    // 未开播
                    600 -> throw Throwable("清除所有，退回登录页")    // 清除所有，退回登录页
                    601 -> throw Throwable("返回值为空")    // 601 返回值为空
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // Matched by substring, so this marker must stay identical to the text thrown
                    // for code 201. Removing it leaves only the TokenBean key, which is posted to
                    // both channels.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {  // 201
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            (e.message!!
                                .replace("登录接口成功但未绑定手机号", "")))
                        sendLivedataMsg(
                            "new_bind_mobile",
                            (e.message!!
                                .replace("登录接口成功但未绑定手机号", "")))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {  // 401
                    }
                    if (e.message.toString().contains("不显示错误信息")) {  // 406
                    }
                    if (e.message.toString().contains("账号申请注册中")) {  // 402
                        sendLivedataMsg(
                            "account_register",
                            ""
                        )
                    }
                    // Codes 600 and 300 both post trtc_clear, then clear through the top activity.
                    // That activity is expected to be a non-null BaseActivity.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {  // 600, 300
                        sendLivedataMsg(
                            "trtc_clear",
                            ""
                        )
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!!)
                    }
                    // Code 301 asks listeners to resynchronise the clock.
                    if (e.message.toString().contains("时间戳超时")) {  // 301
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for every caught exception and for codes not listed in the when. Thrown messages
        // never leave this function; callers only see this failure.
        return Result.failure(Throwable("url:" + getBaseUrl() + "   response_data_is_null"))
    }
}
