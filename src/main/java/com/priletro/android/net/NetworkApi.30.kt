package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getReportUser(
        type: String, content: String,imgs:String, id: String
    ): Result<Any?> {
        // Runs exactly once with i == 1, so every i == 1 check below holds and the failure at the
        // end follows any caught error.
        for (i in 1 until 2) {
            try {
                var map = mapOf<String, String>(
                    "type" to type ,
                    "content" to content,
                    "imgs" to imgs,
                    "id" to id
                )
                // The same four fields go both into the header map and as separate arguments.
                val body = service.getReportUser(getLoggedHeaderMap(map),type, content, imgs,id) as BaseBean
                when (body.code) {

                    200 -> {

                        return Result.success(body.data)
                    }

                    201 -> {
                        // A null data throws here. It is caught, and the call ends with the
                        // generic failure.
                        val data = body.data!!
                        if (data is TokenBean) {
                            // The key is appended after the prefix so the catch block can strip
                            // the prefix and pass only the key on.
                            throw Throwable("登录接口成功但未绑定手机号${(body.data as TokenBean).key}")
                        } else {
                            // The server message is shown before throwing, because the thrown text
                            // is not surfaced.
                            if (body.msg.contains("实名认证")) {
                                var tempActivity =
                                    GlobalActivityManager.getTopActivity()
                                if (tempActivity != null) {
                                    tempActivity?.snackBar(body.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // Returned directly, so none of the catch-block events fire for
                                // this case.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    300->{
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    410->{
                        throw Throwable("账号注销期间")
                    }
                    401 -> {
                        var tempActivity =
                            GlobalActivityManager.getTopActivity()
                        if (tempActivity != null) {
                            tempActivity?.snackBar(body.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }

                    400 -> {
                        if (i == 1) {
                            if (body.code == 400) {
                                var tempActivity =
                                    GlobalActivityManager.getTopActivity()
                                if (tempActivity != null) {
                                    tempActivity?.snackBar(body.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求 " + "  response_failed")
                    }

                    else -> continue
                }
            } catch (t: Throwable) {
                t.message.toString().logE("+++++++++++++")
                // Follow-up events are dispatched by the error message text
                if (i == 1) {
                    if (t.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg(
                            "new_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))

                    }
                    if (t.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (t.message.toString().contains("不显示错误信息")) {

                    }
                    if (t.message.toString().contains("账号申请注册中")) {

                        sendLivedataMsg(
                            "account_register", "")
                    }
                    // Matches code 600 ("清除所有") or 300 ("鉴权失败"). Both reset TRTC state and clear
                    // the session through the top activity, which must be a BaseActivity.
                    if (t.message.toString().contains("清除所有")||t.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg(
                            "trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.activity!!
                        )
                    }
                    // Code 301 asks the app to resync its clock.
                    if(t.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
