package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 共享 接口 同意接口  加入家族回调
     */
    suspend fun getFamliyJoinAgree(id: String): Result<Any?> {
        var msg = ""
        // The range 1 until 2 yields only i = 1, so the body runs once, and every continue leads
        // straight to the failure returned after the loop.
        url@ for (i in 1 until 2) {
            try {
                val headers = getLoggedHeaderMap(mapOf("id" to id))
                val response = service.getFamliyJoinAgree(headers, "$id")
                // These codes always throw. The catch below reacts by matching words in the
                // message, so changing a message text changes what is signalled.
                when (response.code) {
                    300 -> throw Throwable("鉴权失败")
                    //报文超时或者时间不同步
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    //账号已经被封
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    //注销账号中不可登录
                    410 -> throw Throwable("账号注销期间")
                    //请先开播
                    501 -> throw Throwable("未开播")
                    //退出登录
                    600 -> throw Throwable("清除所有，退回登录页")
                    //返回值为空
                    601 -> throw Throwable("返回值为空")
                }
                // Only 200, and a 201 that is neither a token nor a real-name notice, return
                // without throwing.
                return when (response.code) {
                    200 -> Result.success(response.data)
                    201 -> {
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        // The server message is shown only when an activity is on top; the throw
                        // happens either way.
                        if (response.msg.contains("实名认证")) {
                            val currentAct = GlobalActivityManager.topActivity
                            if (currentAct != null) {
                                currentAct.snackBar(response.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        Result.failure(Throwable("201"))
                    }
                    //202 家族邀请
                    202 -> throw Throwable("家族邀请满足加入条件")

                    //203 发红包消息对方未实名
                    203 -> throw Throwable("发红包消息对方未实名")

                    400 -> {
                        if (i == 1) {
                            when (response.code) {
                                400 -> {
                                    var msg = response.msg
                                    val currentAct = GlobalActivityManager.topActivity
                                    if (currentAct != null) {
                                        currentAct.snackBar(msg)
                                    }
                                    throw Throwable("请求失败")
                                }
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                    //账号被禁登录
                    401 -> {
                        msg = response.msg
                        val currentAct = GlobalActivityManager.topActivity
                        if (currentAct != null) {
                            currentAct.snackBar(msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    //账号申请注销中
                    402 -> throw Throwable("账号申请注销中")
                    else -> {
                        continue@url
                    }
                }
            } catch (e: Throwable) {
                logE("" + e.message, "+++++++++++++")
                // Since i is always 1 here, the signals below run for every caught error.
                if (i != 1) {
                    continue@url
                }

                // The thrown message ends with the TokenBean key, so removing the marker text
                // leaves just that key for both listeners.
                if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                    sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                }
                if (e.message.toString().contains("账号被禁止登陆")) {
                }
                if (e.message.toString().contains("不显示错误信息")) {
                }
                if (e.message.toString().contains("账号申请注销中")) {
                    sendLivedataMsg("account_register", "")
                }
                // Codes 300 and 600 both land here, because their messages contain these words.
                if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                    sendLivedataMsg("trtc_clear", "")
                    (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                        GlobalActivityManager.topActivity?.activity!!
                    )

                }
                if (e.message.toString().contains("时间戳超时")) {
                    sendLivedataMsg("sync_time", "")
                }

                continue@url

            }
        }
        // Reached for unlisted codes and for every caught error, since each path ends with
        // continue.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }


}
