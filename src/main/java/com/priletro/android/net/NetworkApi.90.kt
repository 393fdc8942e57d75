package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FirmIdentifyBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Firm identity request: calls the service and maps the server's response codes
// to a result or an error message.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFirmIndentify(
        key: String,
        name: String,
        idnumber: String
    ): Result<FirmIdentifyBean> {

        //请求重试次数
        for (i in 1 until 2) {

            try {

                val requestMap = mapOf(
                    "type" to "company",
                    "key" to key,
                    "name" to name,
                    "idnumber" to idnumber
                )

                // The header map is built from the same four values sent as arguments, so they
                // must stay in step.
                val response = getService().getFirmIndentify(
                    getLoggedHeaderMap(requestMap),
                    "company",
                    key,
                    name,
                    idnumber
                )

                // Each thrown message below is the key the catch block matches by substring, so
                // rewording one changes what the catch sends.
                when (response.code) {

                    200 -> {

                        return Result.success(response.data)
                    }

                    201 -> {

                        if (response.data!! is TokenBean) {

                            // The TokenBean key follows the prefix, and the catch strips the
                            // prefix to pass only the key on.
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        } else if (response.msg.contains("实名认证")) {

                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // A 201 that is neither an unbound login nor a real-name prompt
                            // returns failure without going through the catch.
                            return Result.failure(Throwable("201"))
                        }

                    }

                    202 -> {throw Throwable("家族邀请满足加入条件")}

                    203 -> {throw Throwable("发红包消息对方未实名")}

                    300 -> {throw Throwable("鉴权失败")}

                    301 -> {throw Throwable("时间戳超时，需同步时间")}

                    405 -> {throw Throwable("账号被封")}

                    406 -> {throw Throwable("不显示错误信息")}

                    410 -> {throw Throwable("账号注销期间")}

                    402 -> {throw Throwable("账号申请注册中")}

                    501 -> {throw Throwable("未开播")}

                    600 -> {throw Throwable("清除所有，退回登录页")}

                    601 -> {throw Throwable("返回值为空")}

                    400 -> {

                        if (i == 1) {

                            if (response.code == 400) {

                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }

                        throw Throwable("url:${baseUrl} 的第 ${i} 次请求   response_failed")
                    }

                    401 -> {

                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    else -> {}

                }

            } catch (throwable: Throwable) {

                logE(throwable.message.toString(), "+++++++++++++")

                if (i == 1) {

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

                    if (throwable.message.toString().contains("账号被禁止登陆")) {}
                    if (throwable.message.toString().contains("不显示错误信息")) {}
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // The cast requires the top activity to be a BaseActivity.
                    if (throwable.message.toString().contains("清除所有") || throwable.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method( GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!! )
                    }

                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }

                // Every caught throwable ends here. With one pass, control then falls to the final
                // failure.
                continue
            }

        }

        // Reached after any exception or any code not listed above, such as one left to the empty
        // else branch.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
