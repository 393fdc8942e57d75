package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.RealnameIdentifyBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    // Sends the realname personal identify request, maps the response code to a result
    // and sends the matching live-data messages on failure.
    suspend fun getRealnamePersonalIdentify(
        realname: String,
        id_card: String
    ): Result<RealnameIdentifyBean> {
        // The range holds a single value, so there is one pass with i == 1. An unknown code hits
        // `continue`, which ends the loop and falls through to the final failure.
        for (i in 1..1) {
            try {
                val realnamePersonalIdentify = service
                    .getRealnamePersonalIdentify(
                        getLoggedHeaderMap(
                            mapOf(
                                "realname" to realname,
                                "id_card" to id_card
                            )
                        ), realname, id_card
                    ) //接口格式
                when (realnamePersonalIdentify.code) {
                    200 -> { //200代表服务器返回所需数据
                        return Result.success(realnamePersonalIdentify.data) //返回需要的数据类型
                    }
                    201 -> {
                        // The token key is appended to a fixed message prefix. The catch block
                        // strips that prefix to forward the bare key, so both copies of the text
                        // must stay identical.
                        if (realnamePersonalIdentify.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(realnamePersonalIdentify.data as TokenBean).key}")
                        }
                        if (realnamePersonalIdentify.msg.contains("实名认证")) {
                            val topActivity = GlobalActivityManager.getTopActivity()
                            if (topActivity != null) {
                                snackBar(topActivity, realnamePersonalIdentify.msg)
                            }
                            throw Throwable("请先实名认证")
                        } else {
                            // This failure is returned directly, so none of the live-data handlers
                            // in the catch block run for it.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        // With the single pass, this condition always holds. A 400 therefore
                        // always shows the server message and throws the generic failure.
                        if ((i == 1) && (realnamePersonalIdentify.code == 400)) {
                            val topActivity = GlobalActivityManager.getTopActivity()
                            if (topActivity != null) {
                                snackBar(topActivity, realnamePersonalIdentify.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl" + " 的第 $i 次请求" + "   response_failed")
                    }
                    401 -> { //账号被禁止登陆，代表登陆失败
                        val topActivity = GlobalActivityManager.getTopActivity()
                        if (topActivity != null) {
                            snackBar(topActivity, realnamePersonalIdentify.msg)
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
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    else -> { //else代表未知状态码
                        continue
                    }
                }
            } catch (throwable: Throwable) {
                throwable.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // The handlers match on substrings of the messages thrown in the branches
                    // above, so renaming a message silently disables its handler.
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {

                    }
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" covers code 600 and "鉴权失败" covers code 300. The trtc_clear message is
                    // sent before the top activity clears state.
                    if (throwable.message.toString().contains("清除所有") || throwable.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.activity!!
                        )
                    }
                    // This handles code 301.
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
