package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.GetRewardBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

/*
* android 请求网络接口单例模式
* */
object NetworkApi : BaseNetworkApi<INetworkService>(){
    /**
     * 领取奖励
     * @param type String 获取奖励类型
     */
    suspend fun getGetReward(
        type: String,
    ): Result<GetRewardBean?> {
        // The range 1 until 2 yields only i = 1, so the request is made once and every i == 1
        // check below holds.
        for (i in 1 until 2) {
            runCatching {
                getLoggedHeaderMap(mapOf("type" to type)).apply {
                    // Returns inside these inline blocks leave getGetReward itself. A throw is
                    // caught by runCatching and handled in onFailure.
                    service.getGetReward(this, type).apply {
                        when (code) {
                            200 -> {
                                return Result.success(data)
                            }

                            201 -> {
                                // Null data throws here and ends as the generic failure below. The
                                // token key is appended to the message so onFailure can strip the
                                // prefix and pass the key on.
                                if (data!! is TokenBean) {
                                    throw Throwable("登录接口成功但未绑定手机号${(data as TokenBean).key}")
                                }
                                if (msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.snackBar(msg)
                                    throw Throwable("请先实名认证")
                                }
                                // Any other 201 is returned directly, bypassing the onFailure
                                // handling.
                                return Result.failure(Throwable("201"))
                            }

                            202 -> {
                                throw Throwable("家族邀请满足加入条件")
                            }

                            203 -> {
                                throw Throwable("发红包消息对方未实名")
                            }

                            300 -> {
                                throw Throwable("鉴权失败")
                            }

                            301 -> {
                                throw Throwable("时间戳超时，需同步时间")
                            }

                            405 -> {
                                throw Throwable("账号被封")
                            }

                            406 -> {
                                throw Throwable("不显示错误信息")
                            }

                            410 -> {
                                throw Throwable("账号注销期间")
                            }

                            400 -> {
                                if (i == 1) {
                                    GlobalActivityManager.topActivity?.snackBar(msg)
                                    throw Throwable("请求失败")
                                } else throw Throwable("url:${this@NetworkApi.baseUrl} 的第 $i 次请求   response_failed")
                            }

                            401 -> {
                                GlobalActivityManager.topActivity?.snackBar(msg)
                                throw Throwable("账号被禁止登陆")
                            }

                            402 -> {
                                throw Throwable("账号申请注册中")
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
                        }
                    }
                }
            }.onFailure {
                // The handlers below match on message text, so the thrown strings above must stay
                // in step with these checks.
                logE(it.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (it.message.toString().contains("不显示错误信息")) {

                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (it.message.toString().contains("清除所有") || it.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This runs outside runCatching, so a null top activity, or one that is
                        // not a BaseActivity, throws to the caller.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after every thrown code and after any code not listed above, so callers only
        // ever see this message, never the specific one.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
