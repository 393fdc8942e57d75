package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FirstCoverBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager


object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Returns success only for code 200. Every other outcome, thrown or unmatched, ends in the
     * failure at the bottom, so callers never see the specific message.
     */
    suspend fun getFirstCover(id: String): Result<FirstCoverBean> {

        // Runs exactly once with i == 1, so the i == 1 checks below always pass.
        for (i in 1 until 2) {
            try {
                val bean = getLoggedHeaderMap(
                    mapOf("id" to id)
                ).let { header ->
                    service.getFirstCover(
                        header,
                        id
                    )
                }
                // 按返回码转换为结果，异常统一在 catch 中分发
                when (bean.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> return Result.success(value = bean.data)
                    201 -> {
                        // If data is null on a 201, this throws and the catch handles it like the
                        // other errors.
                        val data: Any = bean.data!!
                        if (data is TokenBean) {
                            // The token key is appended to the marker text, and the catch strips
                            // the marker to recover it.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (i == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                }
            } catch (it: Throwable) {
                // The checks below match substrings of the messages thrown above, so those texts
                // must stay in sync.
                logE(it.message.toString(), "+++++++++++++")
                if (i == 1) {

                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile", it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile", it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )

                    }

                    if (it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (it.message.toString().contains("不显示错误信息")) {

                    }
                    if (it.message.toString().contains("账号申请注册中")) {


                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300. trtc_clear is sent
                    // before the top activity clears its state.
                    if (it.message.toString().contains("清除所有") || it.message.toString()
                            .contains("鉴权失败")
                    ) {

                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )

                    }
                    // This message is thrown for code 301.
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }

        }

        // Reached for every thrown code and for codes not listed, for example 500.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

    }


}
