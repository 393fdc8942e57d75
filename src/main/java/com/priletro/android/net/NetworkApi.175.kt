package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FamilyManageBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// This file shows part of NetworkApi. This part holds the family member request,
// with its retries and the mapping of response codes to errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFamilyMember(page: String): Result<FamilyManageBean> {
        var time = 1
        // Only the first attempt is made; unknown codes fall through to another attempt.
        while (time < 2) {
            try {
                // page goes into the header map and is also passed as its own argument.
                val bean = service.getFamilyMember(getLoggedHeaderMap(mapOf("page" to page)), page)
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
                        // A null data on a 201 throws here and ends in the generic failure at the
                        // end.
                        if (bean.data!! is TokenBean) {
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
                        if (time == 1) {
                            if (bean.code == 400) {
                                // time is always 1 at this point, so a 400 shows the server
                                // message and throws "请求失败".
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${getBaseUrl()} 的第 $time 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // The catch matches each thrown message by substring, so the texts thrown above
                // must keep these exact phrases.
                if (time == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The text after the prefix is the TokenBean key, and both listeners
                        // receive it.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            time++
        }
        // Reached for any code not listed and for every caught error. Callers see only this
        // generic failure, and the specific message goes only to the log.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
