package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ShareLiveStartBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * Each non-200 code is thrown as a fixed text, and the catch below matches those texts by
 * substring, so renaming a thrown message silently disables its follow-up action.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getShareLiveStart(): Result<ShareLiveStartBean?> {
        // The range holds one value, so the body runs once and count is always 1.
        for (count in 1..1) {
            try {
                service.getShareLiveStart(getLoggedHeaderMap(emptyMap())).apply {
                    when (code) {
                        200 -> {
                            return Result.success(data)
                        }

                        201 -> {
                            data!!.apply {
                                if (this is TokenBean) {
                                    // The key is appended to the marker text so the catch can
                                    // recover it by stripping the marker off the message.
                                    throw Throwable("登录接口成功但未绑定手机号" + key)
                                } else {
                                    // A 201 that does not mention real-name verification skips the
                                    // catch and returns failure carrying only the code, such as
                                    // "201".
                                    if (msg.contains("实名认证")) {
                                        GlobalActivityManager.topActivity?.snackBar(msg)
                                        throw Throwable("请先实名认证")
                                    }
                                }
                            }
                            return Result.failure(Throwable("$code"))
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

                        400 -> {
                            if (count == 1 && code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(msg)
                                throw Throwable("请求失败")
                            } else throw Throwable("url:${baseUrl} 的第 $count 次请求   response_failed")

                        }

                        401 -> {
                            GlobalActivityManager.topActivity?.snackBar(msg)
                            throw Throwable("账号被禁止登陆")
                        }

                        402 -> {
                            throw Throwable("账号申请注册中")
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

                        501 -> {
                            throw Throwable("未开播")
                        }

                        600 -> {
                            throw Throwable("清除所有，退回登录页")
                        }

                        601 -> {
                            throw Throwable("返回值为空")
                        }
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(),"+++++++++++++")
                if (count == 1) {
                    if (e.message.toString().contains(("登录接口成功但未绑定手机号"))) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains(("账号被禁止登陆"))) {

                    }
                    if(e.message.toString().contains("不显示错误信息")){

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Auth failure (300) and the 600 reset share this path, sending "trtc_clear"
                    // and then calling clear_all_method on the top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }

            }
        }
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
