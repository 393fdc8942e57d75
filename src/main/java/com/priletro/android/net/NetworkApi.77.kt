package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BillListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 获取账户资金列表
     */
    suspend fun getAccountLog(
        page: String
    ): Result<BillListBean> {
        // The range 1 until 2 holds only 1, so the body runs once and model is always 1.
        for (model in 1 until 2) {
            try {
                val bean = service.getAccountLog(
                    getLoggedHeaderMap(mapOf("page" to page)),
                    page
                )
                // Map the server's status code to a result or to an error message
                when (bean.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> return Result.success(bean.data)
                    201 -> {
                        if (bean.data!! is TokenBean) {
                            // The key is appended after a fixed prefix; the catch block strips
                            // that prefix and forwards only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This returns directly, so a plain 201 never reaches the catch block's
                        // message handling.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (model == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $model 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    else -> {
                    }
                }
            } catch (throwable: Throwable) {
                // Every throwable lands here, including network errors and a null data in the 201
                // branch. Each is logged, then dispatched by substring of its message, so the
                // texts thrown above act as keys.
                throwable.message.toString().logE("+++++++++++++")
                if (model == 1) {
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
                        sendLivedataMsg(
                            "account_register",
                            ""
                        )
                    }
                    // This matches the 600 and 300 messages. The top activity must be a
                    // BaseActivity; a null or other activity makes the cast throw from inside the
                    // catch, out of this function.
                    if (throwable.message.toString().contains("清除所有") || throwable.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.activity!!
                        )
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg(
                            "sync_time",
                            ""
                        )
                    }
                }
            }
        }
        // Reached after any caught throwable or an unmatched code, so those cases all yield this
        // same failure.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
