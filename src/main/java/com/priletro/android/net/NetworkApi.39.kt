package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getFollowList(id: String, page: String): Result<FollowFunsBean> {
        // The range 1 until 2 holds only 1, so the body runs once and i is always 1 below.
        for (i in 1 until 2) {
            try {
                val baseMap = mapOf(
                    "id" to id,
                    "page" to page
                )
                val mResponse = service.getFollowList(getLoggedHeaderMap(baseMap), id, page)
                when (mResponse.code) {
                    200 -> {
                        // If this cast fails, or data is null at the 201 check, the exception is
                        // caught below and ends as the generic failure.
                        return Result.success(mResponse.data as FollowFunsBean)
                    }

                    201 -> {
                        if ((mResponse.data!! as Any) is TokenBean) {
                            val mTokenBean = mResponse.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号" + mTokenBean.key)
                        } else {
                            if (mResponse.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(mResponse.msg)
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        }
                    }

                    400 -> {
                        if (i == 1) {
                            if (mResponse.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(mResponse.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(mResponse.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    410 -> throw Throwable("账号注销期间")
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    300 -> throw Throwable("鉴权失败")
                    501 -> throw Throwable("未开播")
                    203 -> throw Throwable("发红包消息对方未实名")
                    202 -> throw Throwable("家族邀请满足加入条件")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    // Unhandled codes go on to the next attempt without error handling
                    else -> continue
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                // Error side effects are only triggered on the first attempt
                when (i) {
                    1 -> {
                        if (e.message.toString()
                                .contains("登录接口成功但未绑定手机号")
                        ) {
                            // The message is the prefix plus the token key, so removing the prefix
                            // leaves the key. For example, the prefix followed by "k9" sends "k9"
                            // to both channels.
                            sendLivedataMsg(
                                "wechat_bind_mobile",
                                e.message!!.replace("登录接口成功但未绑定手机号", "")
                            )
                            sendLivedataMsg(
                                "new_bind_mobile",
                                e.message!!.replace("登录接口成功但未绑定手机号", "")
                            )
                        }

                        if (e.message.toString().contains("账号被禁止登陆")) {
                        }
                        if (e.message.toString().contains("不显示错误信息")) {
                        }
                        if (e.message.toString().contains("账号申请注册中")) {
                            sendLivedataMsg("account_register", "")
                        }
                        // These substring checks depend on the texts thrown above: "清除所有" comes
                        // from code 600 and "鉴权失败" from code 300, so rewording a throw silently
                        // drops its side effect.
                        if (e.message.toString()
                                .contains("清除所有") || e.message.toString()
                                .contains("鉴权失败")
                        ) {
                            // This runs inside the catch block, so if topActivity is null or not a
                            // BaseActivity, the exception leaves the function instead of reaching
                            // the failure return.
                            sendLivedataMsg("trtc_clear", "")
                            (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.topActivity?.getActivity()!!
                            )
                        }
                        if (e.message.toString().contains("时间戳超时")) {
                            sendLivedataMsg("sync_time", "")
                        }
                    }
                }
            }
        }
        // Every caught throwable and every unlisted code ends here with the same message. The
        // thrown text only selects the side effects in the catch.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
