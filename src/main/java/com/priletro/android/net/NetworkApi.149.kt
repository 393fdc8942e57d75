package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Only code 200 returns success, with the data possibly null. A 201 returns failure "201".
     * Every other outcome ends in the failure at the bottom.
     */
    suspend fun getLabelRandUser(): Result<LabelRecommendBean?> {
        // The range 1 until 2 yields only time = 1, so there is a single request and every caught
        // error takes the first-attempt branch.
        for (time in 1 until 2) {
            try {
                val response = getLoggedHeaderMap(emptyMap()).let {
                    getService().getLabelRandUser(
                        it
                    )
                }
                when (response.code) {
                    201 -> {
                        // A null data here throws a null-pointer error. Its message matches none
                        // of the checks below, so the call ends in the final failure.
                        val data: Any = response.data!!
                        if (data is TokenBean) {
                            // The key is appended after the prefix so the catch block can strip
                            // the prefix and forward only the key.
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    200 -> {
                        return Result.success(response.data)
                    }
                    400 -> {
                        if (time == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    else -> {
                        // Unlisted codes skip the catch handling and fall through to the final
                        // failure.
                        continue
                    }
                }
            } catch (e: Throwable) {
                // Errors are reported on the first attempt only; the loop then goes on
                e.message.toString().logE("+++++++++++++")
                if (time == 1) {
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
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" is the text thrown for 600 and "鉴权失败" the text thrown for 300, so
                    // both codes trigger the full clear.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // The top activity is cast without a null check. If no activity is on top,
                        // the cast throws out of this function.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Thrown codes also end here, because the catch block never returns.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
