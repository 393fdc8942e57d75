package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * 以下内容为所有的请求接口代码
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getTeamInviteAgree(id: String): Result<Any> {
        // Only the first pass sends a request. Every throw on pass 0 is caught, and pass 1 then
        // returns this failure. Codes not listed in the when below reach this failure the same
        // way.
        repeat(2) {
            if (it == 1) {
                return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
            }
            try {
                val map: Map<String, String> = mapOf(
                    "id" to id
                )
                val mg = getLoggedHeaderMap(map)

                val response = service.getTeamInviteAgree(mg, id)

                // 601 is checked before the when and handled the same as an unlisted code.
                if (response.code == 601) {
                    throw Throwable("返回值为空")

                }
                when (response.code) {
                    200 -> {

                        return Result.success(response.data)
                    }

                    201 -> {
                        // A 201 with null data throws here. The catch treats it like any other
                        // failure, so no bind or real-name handling runs.
                        val bean = response.data!!
                        if (bean is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${bean.key}")
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")

                            }
                            return Result.failure(Throwable("201"))
                        }
                    }

                    400 -> {

                        if (it == 0) {

                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)

                            throw Throwable("请求失败")

                        } else {
                            throw Throwable("url:$baseUrl 的第 ${it + 1} 次请求   response_failed")
                        }
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")

                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")

                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    402 -> {

                        throw Throwable("账号申请注册中")

                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    410 -> {

                        throw Throwable("账号注销期间")

                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // The catch block tells codes apart only by the text of the thrown messages.
                // Renaming any message string means the matching check here must change too.
                if (it == 0) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is the prefix followed by bean.key. Stripping the prefix
                        // sends only the key to both listeners.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Codes 600 and 300 both lead here. The top activity must be a BaseActivity,
                    // and this call sits outside the try.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                    }


                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("-10000"))
    }
}
