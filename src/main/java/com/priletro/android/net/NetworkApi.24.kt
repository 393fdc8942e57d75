package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * 关注
     */
    suspend fun getFollow(id : String): Result<FollowMsgBean> {
        // This loop runs a single pass, so i is always 1 and every i == 1 check holds. The loop
        // lets continue and the catch fall through to the final failure return.
        for (i in 1..1) {
            try {
                    val map = getLoggedHeaderMap(
                        mapOf(
                            "id" to id,
                        )
                    )
                    val response = getService().getFollow(map,id)

                    // Only 200 and the plain 201 case return here. Every other known code throws a
                    // Throwable whose message text is matched in the catch below, so changing a
                    // message text silently drops its follow-up.
                    return when (response.code) {
                        200 -> {
                            Result.success(response.data)

                        }

                        201 -> {
                            //登录接口成功但未绑定手机号 返回钥匙
                            if (response.data!! is TokenBean) {
                                // The key is appended right after the prefix, and the catch strips
                                // that prefix to recover it.
                                throw Throwable(
                                    "登录接口成功但未绑定手机号" + (response.data as TokenBean).key
                                )
                            } else {
                                // Only the real-name message is shown and thrown. Any other 201
                                // falls through to the plain failure below.
                                if (response.msg.contains("实名认证")) {

                                    GlobalActivityManager.topActivity?.let {
                                        snackBar(
                                            it,
                                            response.msg
                                        )
                                    }

                                    throw Throwable(
                                        "请先实名认证"
                                    )

                                }
                                // This failure is returned directly, not thrown, so the catch does
                                // no follow-up for it.
                                Result.failure(Throwable("201"))}
                        }

                        202 -> {
                            //家族邀请满足加入条件:
                            throw Throwable(
                                "家族邀请满足加入条件"
                            )

                        }

                        203 -> {
                            //发红包消息对方未实名
                            throw Throwable(
                                "发红包消息对方未实名"
                            )

                        }



                        400 -> {
                            if (i == 1) {
                                GlobalActivityManager.topActivity?.let {
                                    snackBar(
                                        it,
                                        response.msg
                                    )
                                }
                                throw Throwable(
                                    "请求失败"
                                )
                            } else {
                                throw Throwable(
                                    "url:" + baseUrl + " 的第 " + i + " 次请求   " + "response_failed"
                                )
                            }

                        }
                        401 -> {
                            GlobalActivityManager.topActivity?.let {
                                snackBar(
                                    it,
                                    response.msg
                                )
                            }
                            throw Throwable(
                                "账号被禁止登陆"

                            )
                        }

                        402 -> {

                            throw Throwable(

                                "账号申请注册中"


                            )
                        }

                        405 -> {
                            throw Throwable(


                                "账号被封"
                            )

                        }
                        406 -> {
                            throw Throwable(


                                "不显示错误信息"
                            )

                        }

                        410 -> {

                            throw Throwable(
                                "账号注销期间"

                            )
                        }

                        501 -> {

                            throw Throwable(
                                "未开播"
                            )
                        }
                        600 -> {

                            throw Throwable(
                                "清除所有，退回登录页"
                            )
                        }
                        601 -> {

                            throw Throwable(
                                "返回值为空"
                            )
                        }

                        300 -> {

                            throw Throwable(
                                "鉴权失败"
                            )
                        }

                        301 -> {

                            throw Throwable(
                                "时间戳超时，需同步时间"
                            )
                        }

                        else -> {
                            // An unlisted code ends the only pass and falls to the generic failure
                            // below.
                            continue
                        }
                    }



            } catch (e: Throwable) {

                logE(e.message.toString(), "+++++++++++++")
                // Errors thrown by getLoggedHeaderMap or the service call also land here. They
                // only trigger follow-up if their message happens to contain one of the texts
                // checked below.
                if (i == 1) {

                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        // The bare key is posted to both the WeChat and the new-user mobile
                        // binding flows.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )

                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString()
                            .contains("账号被禁止登陆")
                    ) {


                    }
                    if (e.message.toString()
                            .contains("不显示错误信息")
                    ) {


                    }
                    if (e.message.toString()
                            .contains("账号申请注册中")
                    ) {
                        sendLivedataMsg(
                            "account_register",
                            "",
                        )
                    }

                    // Codes 600 and 300 post trtc_clear first, then clear everything through the
                    // top activity, which is cast to BaseActivity.
                    if (e.message.toString()
                            .contains("清除所有")||    e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg(
                            "trtc_clear",
                            "",
                        )

                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.let {
                                getActivity(it)
                            }!!
                        )
                    }
                    if (e.message.toString()
                            .contains("时间戳超时")
                    ) {
                        sendLivedataMsg(
                            "sync_time",
                            "",
                        )
                    }

                }

            }
        }

        // Every thrown case also ends here after the catch, so callers get this generic failure
        // instead of the thrown message.
        return Result.failure(Throwable("url:" + baseUrl + "   " + "response_data_is_null"))

    }
}
