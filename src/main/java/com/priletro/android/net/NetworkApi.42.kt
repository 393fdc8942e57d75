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

    private const val AUTH_MSG = 300 // 鉴权失败
    private const val TIME_OUT = 301 // 时间戳超时，需同步时间
    private const val BUSINESS_NOT_FOUND = 400 // 请求失败
    private const val NEED_VERIFICATION = 401 // 账号被禁止登录
    private const val DO_NO_SHOW_MSG = 406 // 不显示错误信息
    private const val BANNER_DISABLE = 405 // 账号被封
    private const val ACCOUNT_REGISTER = 402 // 注册中
    private const val FAMILY_NOT_MEET_CONDITION = 202 // 家族邀请满足加入条件
    private const val ACCOUNT_DEL_CANCELLATION = 410 // 账号注销
    private const val CONDITION_NO_MEET_LIMIT = 203 //发红包消息对方未实名
    private const val CLEAR_ALL = 600 //清除所有
    private const val EMPTY_DATA = 601 //返回值为空

    private const val TOKEN_LOGGED_BUT_NOT_BIND_MOBILE = 201 // 登录接口成功但未绑定手机号

    // 未开播
    private const val FIRMWARE_UPDATE = 501

    private const val RETRY_COUNT = 2 // 重试次数


    /**
     * 获取粉丝列表
     */
    suspend fun getFunsList(id: String, page: String): Result<FollowFunsBean> {
        // With RETRY_COUNT = 2, "1 until 2" yields only count = 1, so the request is sent once and
        // every "count == 1" check below holds.
        for (count in 1 until RETRY_COUNT) {
            try {
                val headers = getLoggedHeaderMap(mapOf("id" to id, "page" to page))
                val bean = getService().getFunsList(headers, id, page)
                when (bean.code) {
                    CLEAR_ALL -> throw Throwable("清除所有，退回登录页")
                    EMPTY_DATA -> throw Throwable("返回值为空")
                    FIRMWARE_UPDATE -> throw Throwable("未开播")
                    AUTH_MSG -> throw Throwable("鉴权失败")
                    ACCOUNT_DEL_CANCELLATION -> throw Throwable("账号注销期间")
                    TIME_OUT -> throw Throwable("时间戳超时，需同步时间")
                    ACCOUNT_REGISTER -> throw Throwable("账号申请注册中")
                    BANNER_DISABLE -> throw Throwable("账号被封")
                    DO_NO_SHOW_MSG -> throw Throwable("不显示错误信息")
                    // The snackbar is shown before throwing because the catch block does nothing
                    // for this message.
                    NEED_VERIFICATION -> {
                        GlobalActivityManager.topActivity?.let {
                            it.snackBar(bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    FAMILY_NOT_MEET_CONDITION -> throw Throwable("家族邀请满足加入条件")
                    CONDITION_NO_MEET_LIMIT -> throw Throwable("发红包消息对方未实名")
                    TOKEN_LOGGED_BUT_NOT_BIND_MOBILE -> {
                        // Null data throws here. No message check matches it, so the call ends at
                        // the final failure.
                        val data: Any = bean.data!!
                        if (data is TokenBean) {
                            // The key is appended to the message because the message is the only
                            // thing carried to the catch block.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.let {
                                it.snackBar(bean.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // This returns straight away, skipping the catch block, so no listener is
                        // notified.
                        return Result.failure(Throwable("201"))
                    }
                    BUSINESS_NOT_FOUND -> {
                        // 请求失败
                        if (count == 1) {
                            if (bean.code == BUSINESS_NOT_FOUND) {
                                GlobalActivityManager.topActivity?.let {
                                    it.snackBar(bean.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 $count 次请求   response_failed")
                    }
                    200 -> {
                        // 请求成功
                        return Result.success(bean.data)
                    }
                }
            } catch (e: Throwable) {
                // The catch block acts on substrings of the thrown message, so the texts thrown
                // above must keep the exact words matched here.
                e.message.toString().logE("+++++++++++++")
                if (count == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is "登录接口成功但未绑定手机号" followed by the TokenBean key, so
                        // removing the prefix leaves only the key for both listeners.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both the clear-all and auth-failure messages lead to the same clear-all
                    // handling.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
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
        // Reached after any caught exception and for any code not listed, since the when has no
        // else branch.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
