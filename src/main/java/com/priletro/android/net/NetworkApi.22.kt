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

    //更换绑定手机号
    suspend fun getUpdataMobileNO(country: String, mobile: String, code: String): Result<Any?> {
        var throwable: Throwable? = null
        // The range 1 until 2 holds only 1, so the body runs once with i == 1 and every i == 1
        // check below is true.
        for (i in 1 until 2) {
            try {
                getLoggedHeaderMap(mapOf("country" to country, "mobile" to mobile, "code" to code)).let {
                    service.getUpdataMobileNO(it, country, mobile, code)
                }.let {
                    // Codes not listed in either when leave throwable null, so nothing is logged
                    // and the call ends at the final failure.
                    when (it.code) {
                        200 -> return Result.success(it.data)
                        300 -> throwable = Throwable("鉴权失败")
                        301 -> throwable = Throwable("时间戳超时，需同步时间")
                        405 -> throwable = Throwable("账号被封")
                        406 -> throwable = Throwable("不显示错误信息")
                        410 -> throwable = Throwable("账号注销期间")
                        501 -> throwable = Throwable("未开播")
                        600 -> throwable = Throwable("清除所有，退回登录页")
                        601 -> throwable = Throwable("返回值为空")
                    }
                    when (it.code) {
                        201 -> {
                            // A 201 with null data throws here. The catch below keeps it as
                            // throwable, and it is only logged.
                            it.data!!.apply {
                                if (this is TokenBean) {
                                    // The key is appended after the fixed prefix so the i == 1
                                    // block can strip the prefix and pass just the key to
                                    // listeners.
                                    throwable = Throwable("登录接口成功但未绑定手机号${key}")
                                } else {
                                    if (it.msg.contains("实名认证")) {
                                        GlobalActivityManager.getTopActivity()?.apply {
                                            snackBar(it.msg)
                                        }
                                        throwable = Throwable("请先实名认证")
                                    } else
                                        return Result.failure(Throwable("201"))
                                }
                            }
                        }
                        202 -> {
                            throwable = Throwable("家族邀请满足加入条件")
                        }
                        203 -> {
                            throwable = Throwable("发红包消息对方未实名")
                        }
                        401 -> {
                            GlobalActivityManager.getTopActivity()?.apply {
                                snackBar(it.msg)
                            }
                            throwable = Throwable("账号被禁止登陆")
                        }
                        402 -> {
                            throwable = Throwable("账号申请注册中")
                        }
                        400 -> {
                            if (i == 1) {
                                when (it.code) {
                                    400 -> {
                                        GlobalActivityManager.getTopActivity()?.apply {
                                            snackBar(it.msg)
                                        }
                                        throwable = Throwable("请求失败")
                                    }
                                    else -> {
                                        throwable =
                                            Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                                    }
                                }
                            } else {
                                throwable =
                                    Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                throwable = e
            }
            // Side effects are chosen by substring match on the messages set above, so those texts
            // and these checks must change together. This block is outside the try, so an
            // exception thrown here, such as the cast below, reaches the caller.
            throwable?.apply {
                logE(this.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (this.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", this.message!!.replace("登录接口成功但未绑定手机号", ""))
                        //发送livadata，更新UI，绑定手机号
                        sendLivedataMsg("new_bind_mobile", this.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (this.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (this.message.toString().contains("不显示错误信息")) {
                    }
                    if (this.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300.
                    if (this.message.toString().contains("清除所有") || this.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (this.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // The specific throwable is never returned. Callers see this message for every failure
        // except the early "201" one.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
