package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawMsgBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getWithdrawIncomeGift(money: String): Result<WithdrawMsgBean> {
        return apiCallAnalysis<WithdrawMsgBean> {
            getService().getWithdrawIncomeGift(getLoggedHeaderMap(mapOf("money" to money)), money)
        }
    }

    /**
     * Maps the server code to a Result. The catch block below triggers side effects by matching
     * the thrown message text, so the strings thrown here and the checks there must change
     * together.
     */
    private suspend inline fun <T> apiCallAnalysis(
        call: suspend () -> BaseBean<T?>
    ): Result<T> {
        //用temp标识来判断这是第几次网络请求,自增到2则不再请求,并提示外界失败
        var temp = 1
        // The body runs only once: temp starts at 1, and every path either returns or raises temp
        // to 2. So the 400 branch and the catch block always see temp == 1.
        while (temp < 2) {
            try {
                val response = call.invoke()
                when (response.code) {
                    //权限失败
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    //登录接口成功但未绑定手机号
                    201 -> {
                        // A 201 with null data throws a NullPointerException here. It is caught
                        // and logged, and the call then ends in the generic failure at the bottom.
                        when (response.data!!) {
                            is TokenBean -> {
                                // The TokenBean key is appended to this prefix. The catch block
                                // removes the prefix and sends the remaining key to both
                                // bind-mobile channels.
                                throw Throwable(
                                    "登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                            }
                            //实名认证
                            else -> {
                                // A 201 without the real-name text returns directly, so the
                                // logging and catch handling are skipped.
                                if (response.msg
                                        .contains("实名认证")
                                ) {
                                    GlobalActivityManager.topActivity?.snackBar((response.msg))
                                    throw Throwable("请先实名认证")
                                } else
                                    return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    //请求成功
                    200 -> {
                        // The cast is unchecked, so null data with code 200 comes back as a
                        // success.
                        return Result.success(response.data as T)
                    }
                    //请求失败
                    400 -> {
                        if (temp == 1) {
                            GlobalActivityManager.topActivity?.snackBar((response.msg))
                            throw Throwable("请求失败")
                        } else
                            throw Throwable("url:$baseUrl 的第 $temp 次请求   response_failed")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar((response.msg))
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    //其他状态
                    else -> {
                        // Unknown codes only end the loop. The caller gets the generic failure
                        // below.
                        temp++
                    }
                }
            } catch (throwable: Throwable) {
                //打印网络请求失败
                throwable.message.toString().logE( "+++++++++++++")
                //如果这次失败时第一次请求则提示外界失败原因
                if (temp == 1) {
                    //当为绑定手机号时发送绑定手机号的回调给activity去弹出绑定手机号弹框
                    if (throwable.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        "wechat_bind_mobile"
                            .sendLivedataMsg(throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile"
                            .sendLivedataMsg(throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {

                    }
                    //如果msg包含账号申请注册中，通知外界
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    //如果msg包含清除所有，执行清除方法
                    if (throwable.message.toString().contains("清除所有") ||
                        throwable.message.toString().contains("鉴权失败") ) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.let { getActivity(it) }!!)
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
                temp++
            }
        }
        // Every thrown code and every unknown code ends here. The caller sees only this message,
        // not which code caused it.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
