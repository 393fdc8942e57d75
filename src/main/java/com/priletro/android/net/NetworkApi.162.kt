package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getTeamOut(tid: String): Result<Any?> {
        var apiError: Throwable? = null
        // One attempt; a failed attempt is logged and dispatched as a livedata message
        for (i in 1 until 2) {
            try {
                val baseBean = service.getTeamOut(getLoggedHeaderMap(mapOf("tid" to tid)), tid)
                when (baseBean.code) {
                    200 -> {
                        // Success can carry null data.
                        return Result.success(baseBean.data)
                    }
                    201 -> {
                        // If data is null, `!!` throws here, and the catch handles it like any
                        // other failure.
                        if (baseBean.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (baseBean.data as TokenBean).key)
                        } else {
                            if (baseBean.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.snackBar(baseBean.msg)
                                throw Throwable("请先实名认证")
                            }
                            // This failure returns straight away, so it is neither logged nor
                            // dispatched.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    400 -> {
                        if (i == 1) {
                            if (baseBean.code == 400) {
                                GlobalActivityManager.getTopActivity()
                                    ?.snackBar(baseBean.msg)
                                throw Throwable("请求失败")
                            }

                        }

                        throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    501 -> {
                        throw Throwable("未开播")

                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")

                    }
                    601 -> {
                        throw Throwable("返回值为空")

                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")

                    }
                    410 -> {
                        throw Throwable("账号注销期间")

                    }

                    else -> continue
                }
            } catch (e: Throwable) {
                // The checks below match on substrings of this message, so the texts thrown above
                // must keep those exact phrases or the dispatch stops firing.
                apiError = e
                logE(e.message.toString(), "+++++++++++++")
            }
            if (i == 1) {
                // For code 201 with TokenBean data, the fixed prefix is stripped, so both channels
                // receive only the key that followed it.
                if (apiError?.message.toString().contains("登录接口成功但未绑定手机号")) {
                    sendLivedataMsg("wechat_bind_mobile", apiError?.message!!.replace("登录接口成功但未绑定手机号", ""))
                    sendLivedataMsg("new_bind_mobile", apiError?.message!!.replace("登录接口成功但未绑定手机号", ""))
                }
                if (apiError?.message.toString().contains("账号被禁止登陆")) {

                }
                if (apiError?.message.toString().contains("不显示错误信息")) {

                }
                // Code 402 lands here.
                if (apiError?.message.toString().contains("账号申请注册中")) {
                    sendLivedataMsg("account_register", "")

                }
                // Codes 300 and 600 both land here, and both clear all data.
                if (apiError?.message.toString().contains("清除所有")
                    || apiError?.message.toString().contains("鉴权失败")
                ) {
                    //清除所有数据
                    sendLivedataMsg("trtc_clear", "")

                    (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                }

                // Code 301 lands here.
                if (apiError?.message.toString().contains("时间戳超时")) {
                    sendLivedataMsg("sync_time", "")

                }


            }

        }
        // Reached after every thrown code and every unlisted code, which only continues. The
        // caught error is logged and dispatched but never returned.
        return Result.failure(
            Throwable("url:${baseUrl}   response_data_is_null")
        )


    }
}
