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

    suspend fun getLiveNotice(starttime: String, title: String) : Result<Any?> {

        // The range holds a single value, so i is always 1 and every i==1 branch below always
        // runs.
        for (i in 1..1) {
            try {
                //获取header集合并加工
                val headers = getLoggedHeaderMap(
                    mapOf(
                        "starttime" to starttime,
                        "title" to title
                    )
                )

                val bd = service.getLiveNotice(
                    headers,
                    starttime, title
                )


                when(bd.code){
                    200 -> {
                        return Result.success(bd.data)
                    }
                    201 -> {
                        // A null data here throws, is caught, and ends in the failure at the
                        // bottom.
                        val bean = bd.data!!
                        if(bean is TokenBean ){
                            val payload = "登录接口成功但未绑定手机号"
                            // The token key is appended after the marker text so the catch block
                            // can strip the marker and recover the key.
                            throw Throwable("$payload${bean.key}")
                        }
                        if(bd.msg.contains("实名认证")){
                            val act = GlobalActivityManager.getTopActivity()
                            act?.snackBar(bd.msg)
                            throw Throwable("请先实名认证")
                        }
                        // Returned directly, so this 201 case skips the catch-block handlers.
                        return Result.failure(Throwable("201"))
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if(i==1){
                            GlobalActivityManager.getTopActivity()?.snackBar(bd.msg)
                            throw Throwable("请求失败")
                        }
                        // Since i is always 1, the 400 case always leaves by the throw above.
                        throw Throwable("url:${baseUrl} 的第 ${i} 次请求   response_failed")
                    }
                    401 -> {
                        val act = GlobalActivityManager.getTopActivity()
                        act?.snackBar(bd.msg)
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
                }

            } catch (e: Throwable) {

                e.message.toString().logE("+++++++++++++")

                if(i==1){
                    // Handlers match on substrings of the thrown messages, so each text above
                    // works as a code. Rewording one stops its handler from firing.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {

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
                        // nothing to handle for this case
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                        // nothing to handle for this case
                    }
                    if (e.message.toString().contains("账号申请注册中")) {

                        sendLivedataMsg("account_register","")

                    }
                    // Covers codes 600 and 300. The top activity must be non-null and a
                    // BaseActivity, or the exception escapes this function.
                    if(e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){

                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            getActivity(
                                GlobalActivityManager.getTopActivity()!!
                            )!!
                        )
                    }

                    // Triggered by code 301.
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }

            }
        }
        // Reached when any error is caught, or when code matches no branch. A caught error never
        // returns its own message to the caller.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
