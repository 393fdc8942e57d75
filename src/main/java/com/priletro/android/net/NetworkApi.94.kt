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

    /**
     * 请求 setlable 接口，按返回码转换为结果或错误信息
     * @return Result<Any?>
     */
    suspend fun getSetlable(watch: String?, friend: String?, interest: String?)
            : Result<Any?> {
        (1..1).forEach {
            // The range 1..1 runs the body once, so it is always 1 and every it == 1 check below
            // passes. Each throw in this try is caught below, so the caller always gets a Result
            // back.
            try {
                val headersMap = mapOf(
                    "watch" to watch,
                    "friend" to friend,
                    "interest" to interest
                ).getLoggedHeaderMap()
                //从远程获取数据
                val responseData = service.getSetlable(
                    headersMap, watch, friend, interest
                )

                // These codes end the request before the when. Their message text is what the
                // catch block matches on, so rewording a message changes which event fires.
                if (responseData.code == 300) {
                    //鉴权失败
                    throw Throwable("鉴权失败")
                }
                if (responseData.code == 301) {
                    //时间戳超时，需同步时间
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (responseData.code == 405) {
                    //您的账号已被封
                    throw Throwable("账号被封")
                }
                if (responseData.code == 406) {
                    //不显示错误信息
                    throw Throwable("不显示错误信息")
                }
                if (responseData.code == 410) {
                    //您还处于注销期间
                    throw Throwable("账号注销期间")
                }
                if (responseData.code == 501) {
                    //未开播
                    throw Throwable("未开播")
                }
                if (responseData.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                }
                if (responseData.code == 601) {
                    //返回值为空
                    throw Throwable("返回值为空")
                }

                when (responseData.code) {
                    200 -> {
                        // Data may be null here and is still returned as a success.
                        return Result.success(responseData.data)
                    }
                    201 -> {
                        //登录成功，但未绑定手机号
                        if (responseData.data!! is TokenBean) {
                            val bean = responseData.data as TokenBean
                            // The key follows the prefix directly. The catch strips the prefix and
                            // sends the rest. For example, key "abc" gives the message prefix +
                            // "abc" and the event value "abc".
                            throw Throwable("登录接口成功但未绑定手机号${bean.key}")
                        } else {
                            if (responseData.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(
                                    responseData.msg
                                )
                                throw Throwable("请先实名认证")
                            } else
                                return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {
                        //家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (it == 1) {
                            if (responseData.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(
                                    responseData.msg
                                )
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                    }
                    401 -> {
                        //禁止登陆
                        GlobalActivityManager.topActivity?.snackBar(
                            responseData.msg
                        )
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        //账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                }
            } catch (e: Throwable) {
                // Matching uses contains, so a message holding several phrases triggers every
                // matching branch.
                logE(e.message.toString(), "+++++++++++++")
                if (it == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                        //禁止登陆
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //不显示错误信息
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        //账号申请注册中
                        sendLivedataMsg(
                            "account_register", ""
                        )
                    }
                    // Codes 600 and 300 both land here. This requires the top activity to be a
                    // non-null BaseActivity, because the cast and the !! throw inside the catch
                    // otherwise.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败"
                        )
                    ) {
                        sendLivedataMsg(
                            "trtc_clear", ""
                        )
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        //时间戳超时，需同步时间
                        sendLivedataMsg(
                            "sync_time", ""
                        )
                    }
                }
            }
        }
        // Reached after any thrown code and for codes the when does not list, such as 204 or 500.
        // The caller gets this message, not the one thrown.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
