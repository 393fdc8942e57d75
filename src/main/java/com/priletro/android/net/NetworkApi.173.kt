package com.priletro.android.net

import android.app.Activity
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.RankFamilyBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getRankFamily(
        page: String
    ): Result<RankFamilyBean> {
        // The range holds one value, so the body runs once and every `continue` ends the loop at
        // the final failure result.
        for (i in 1..1) {
            try {
                val headerMap: MutableMap<String, String> =
                    getLoggedHeaderMap(
                        mapOf(
                            "page" to page,
                        )
                    )

                val response: BaseBean<RankFamilyBean> = service.getRankFamily(headerMap, page)

                // Thrown messages act as signals: the catch block matches them by substring, so
                // the text here and there must stay identical.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    201 -> {
                        // A null data throws here; that exception is caught, matches no signal and
                        // ends as the generic failure.
                        return if (response.data!! is TokenBean) {
                            val bean = response.data as TokenBean
                            // The key follows the marker text; the catch strips the marker and
                            // posts the remaining key to both bind-mobile channels.
                            throw Throwable("登录接口成功但未绑定手机号${(bean).key}")
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity<Activity>()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            } else {
                                // Returned directly, so this is the only non-200 path whose
                                // failure carries the response code instead of the generic
                                // message.
                                Result.failure(Throwable(response.code.toString()))
                            }
                        }
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    400 -> {
                        // i is always 1, so this branch is the one taken.
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity<Activity>()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl" + " 的第 ${i} 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity<Activity>()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    else -> {
                        continue
                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号",""))
                        "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // The top activity must be a BaseActivity here, since it is cast without a
                    // check.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.getTopActivity<Activity>() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity<Activity>()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
                continue
            }
        }
        // Reached after any caught exception or an unlisted code; the specific message is not
        // passed to the caller.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
