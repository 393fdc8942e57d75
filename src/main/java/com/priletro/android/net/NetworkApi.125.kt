package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * All failures end up as Result.failure. No exception from getLoginCheckIn reaches the caller.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class) {

    //登录
    suspend fun getLoginCheckIn(cid: String): Result<LiveHotBean> {
        // This loop runs once, so i is always 1 inside it.
        for (i in 1..1) {
            try {
                val response = service.getLoginCheckIn(
                    getLoggedHeaderMap(mapOf("cid" to cid)),
                    cid
                )
                // Most codes throw a fixed message. The catch below matches on those exact texts,
                // so a changed message stops its follow-up action.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // The TokenBean key is appended to the message. The catch strips the
                        // prefix to recover it, so "登录接口成功但未绑定手机号" + "abc" yields "abc".
                        if (response.data!! is TokenBean) {
                            val tokenBean = response.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号" + tokenBean.key)
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let { activity ->
                                    snackBar(
                                        activity,
                                        response.msg
                                    )
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // This returns directly, so it skips the catch and the final
                                // response_data_is_null failure.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> {
                        throw  Throwable("家族邀请满足加入条件")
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

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { activity ->
                            snackBar(
                                activity,
                                response.msg
                            )
                        }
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

                    400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.let { activity ->
                                snackBar(
                                    activity,
                                    response.msg
                                )
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }

                    else ->{}
                }

            } catch (e: Throwable) {
                // Exceptions thrown by the service call itself are also logged here, with no
                // follow-up action.
                logE(e.message.toString(),"+++++++++++++")


                if (i == 1) { //第一次请求

                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The same key is posted to both the WeChat and the new-user mobile
                        // binding channels.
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

                    // "清除所有" comes from code 600 and "鉴权失败" from code 300. trtc_clear is posted
                    // before the top activity clears everything.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {

                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }

                    // This matches code 301, the timestamp timeout, and asks for a time sync.
                    if (e.message.toString().contains("时间戳超时")) {

                        sendLivedataMsg("sync_time", "")
                    }

                }

            }

        }

        // This is reached after any thrown code and after unlisted codes, which fall through the
        // else branch.
        return Result.failure(
            Throwable("url:${baseUrl}   response_data_is_null")
        )
    }
        

}
