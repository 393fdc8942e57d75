package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.UploadImageTokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi :BaseNetworkApi<INetworkService>(){

    /** 获取上传图片的 Token */

    suspend fun getUploadImageToken(type: String, ext: String): Result<UploadImageTokenBean> {

        // The range 1 until 2 runs once, so i is always 1 and the handling below always applies.
        for (i in 1 until 2) {

            // runCatching catches every Throwable thrown in the when for handling below. A return
            // inside the lambda leaves the whole function, because runCatching and with are
            // inline.
            val throwable: Throwable? =

                runCatching { with(service.getUploadImageToken(getLoggedHeaderMap(mapOf("type" to type, "ext" to ext)), type, ext)) {

                    // A code not listed here throws nothing, so throwable is null and control
                    // reaches the final failure.
                    when (this.code) {

                        200 -> return Result.success(this.data)

                        201 -> {

                            if (this.data!! is TokenBean) {

                                // The key is appended after this fixed text, and the handler
                                // strips the same text to pass on only the key.
                                throw Throwable("登录接口成功但未绑定手机号${(this.data as TokenBean).key}")

                            } else if(this.msg.contains("实名认证")) {

                                GlobalActivityManager.topActivity?.snackBar(this.msg)

                                throw Throwable("请先实名认证")

                            } else return Result.failure(Throwable("201"))

                        }

                        202 -> throw Throwable("家族邀请满足加入条件")

                        410 -> throw Throwable("账号注销期间")

                        300 -> throw Throwable("鉴权失败")

                        405 -> throw Throwable("账号被封")

                        406 -> throw Throwable("不显示错误信息")

                        501 -> throw Throwable("未开播")

                        600 -> throw Throwable("清除所有，退回登录页")

                        601 -> throw Throwable("返回值为空")

                        402 -> throw Throwable("账号申请注册中")

                        401 ->  {

                            GlobalActivityManager.topActivity?.snackBar(this.msg)

                            throw Throwable("账号被禁止登陆")

                        }

                        203 -> throw Throwable("发红包消息对方未实名")

                        301 -> throw Throwable("时间戳超时，需同步时间")

                        400 -> {

                            if(i == 1 && this.code == 400) {

                                GlobalActivityManager.topActivity?.snackBar(this.msg)

                                throw Throwable("请求失败")

                            } else throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")

                        }

                    }

                } }.onFailure { it }.exceptionOrNull()

            // Errors are recognised by substrings of the messages thrown above, so each thrown
            // text and its contains check must stay identical.
            throwable?.also { ther ->

                logE(ther.message.toString(), "+++++++++++++")

                if (i == 1) {

                    if (ther.message.toString().contains("登录接口成功但未绑定手机号")) {

                        sendLivedataMsg("wechat_bind_mobile", ther.message!!.replace("登录接口成功但未绑定手机号", ""))

                        sendLivedataMsg("new_bind_mobile", ther.message!!.replace("登录接口成功但未绑定手机号", ""))

                    }

                    if (ther.message.toString().contains("账号被禁止登陆")) {

                    }

                    if (ther.message.toString().contains("不显示错误信息")) {

                    }

                    if (ther.message.toString().contains("账号申请注册中")) {

                        sendLivedataMsg("account_register", "")

                    }

                    if (ther.message.toString().contains("清除所有") ||
                        ther.message.toString().contains("鉴权失败")
                    ) {

                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )

                    }

                    if (ther.message.toString().contains("时间戳超时")) {

                        sendLivedataMsg("sync_time", "")

                    }

                }

            } ?: continue

        }

        // Reached for unlisted codes and after any handled error; only 200 and the plain 201 case
        // return earlier.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))

    }

}
