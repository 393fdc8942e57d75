package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TeamListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * ================================================
 * 网络请求
 * ================================================
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    override fun getService(): INetworkService = getRetrofit().create(INetworkService::class.java)


    /**
     * 获取我的团队
     */
    suspend fun getTeamList(id: String): Result<TeamListBean> {
        // Only a single attempt is made; unhandled codes fall through to the final failure
        for (index in 1 until 2) {
            // Every exception thrown in this block is caught below. The caller then only sees the
            // generic failure at the end. The thrown text exists to drive the side effects in the
            // catch block.
            try {
                val params = mapOf("id" to id)
                val response = getService().getTeamList(getLoggedHeaderMap(params), id)
                // A code with no branch here throws nothing, so it also reaches the generic
                // failure after the loop.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        // If a 201 carries null data, this throws a NullPointerException. The
                        // catch logs it, and the call ends in the generic failure.
                        response.data!!.let {
                            //微信登录接口返回成功但未绑定手机号
                            if (it is TokenBean) {
                                // The key is appended to the marker text so the catch block can
                                // recover it by removing the marker.
                                throw Throwable("登录接口成功但未绑定手机号" + it.key)
                            }

                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }

                        }
                        // Only a plain 201 returns its own failure. Both branches above end in the
                        // generic failure instead.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        when (index) {
                            1 -> {
                                if (response.code == 400) {
                                    GlobalActivityManager.getTopActivity()
                                        ?.snackBar(response.msg)
                                    throw Throwable("请求失败")
                                } else {
                                    throw Throwable("url:${getBaseUrl()} 的第 $index 次请求   response_failed")
                                }
                            }
                            else -> throw Throwable("url:${getBaseUrl()} 的第 $index 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (index == 1) {
                    // These handlers match substrings of the thrown messages, so changing a
                    // message text silently disables its handler.
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            (e.message!!).replace("登录接口成功但未绑定手机号", "")
                        )

                        sendLivedataMsg(
                            "new_bind_mobile",
                            (e.message!!).replace("登录接口成功但未绑定手机号", "")
                        )
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Both 600 and 300 lead to the same session clearing.
                    if (e.message.toString().contains("清除所有")
                        || e.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }

}
