package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.DistanceBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getDistance(
        id: String
    ): Result<DistanceBean> {
        // The range 1 until 2 yields only i = 1, so the body runs once and every i == 1 branch
        // below is taken.
        for (i in 1 until 2) {
            try {
                var map = mapOf<String, Any>(
                    "id" to id,
                )
                // The header map is built from the same "id" parameter that is sent in the
                // request.
                val header = getLoggedHeaderMap(map)
                val baseResponse = getService().getDistance(header, id)
                // Most codes throw a fixed message, and the catch block reacts by substring match
                // on it, so these texts must stay in step with the checks there.
                when (baseResponse.code) {
                    400 -> {//请求失败
                        if (i == 1) {
                            GlobalActivityManager.topActivity?.snackBar(baseResponse.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(baseResponse.msg)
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
                    410 -> {//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    501 -> {// 待开播
                        throw Throwable("未开播")
                    }
                    200 -> {//请求成功
                        return Result.success(baseResponse.data)
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    300 -> {//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    301 -> {//时间戳超时，需同步时间
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    201 -> {
                        when (baseResponse.data!!) {
                            is TokenBean -> {
                                // The key is appended after the prefix, and the catch block strips
                                // the prefix to forward only the key.
                                throw Throwable("登录接口成功但未绑定手机号" + (baseResponse.data as TokenBean).key)
                            }
                            else -> {
                                if (baseResponse.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.snackBar(baseResponse.msg)
                                    throw Throwable("请先实名认证")
                                } else {
                                    // This failure is returned directly, so the catch block never
                                    // sees it.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                    }
                    203 -> {//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    202 -> {//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // If data!! above finds null, the message is null, and toString() gives "null",
                // which matches no branch.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // Codes 600 and 300 both lead here. The cast requires topActivity to be a
                    // non-null BaseActivity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")
                    ) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            getActivity(GlobalActivityManager.topActivity!!)!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        // Reached after any caught error or an unlisted code, so callers get this generic failure
        // instead of the specific message.
        return Result.failure(
            Throwable(
                "url:${getBaseUrl()}   response_data_is_null"
            )
        )
    }
}
