package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * PK apply request.
     * Response codes are mapped to errors whose messages are then handled in the catch block.
     * */
    suspend fun getPkApply(
        type: String,
        id: String,
        id2: String,
        id3: String
    ): Result<Any?> {
        // The range 1 until 2 holds only 1, so the body runs exactly once and index is always 1
        // wherever it is checked below.
        for (index in 1 until 2) {
            try {
                val headerMap = getLoggedHeaderMap(
                    mapOf(
                        "type" to type,
                        "id" to id,
                        "id2" to id2,
                        "id3" to id3
                    )
                )
                val response = service.getPkApply(
                    headerMap,
                    type,
                    id,
                    id2,
                    id3
                )
                // Only 200 returns success. A code with no branch leaves the when without
                // returning, and every thrown error is caught below, so both end in the failure at
                // the bottom.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {//登录接口成功但未绑定手机号
                        // The token key is appended to the message so the catch block can get it
                        // back by removing the prefix text.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                            // This failure is returned directly, so it skips the catch block and
                            // sends no events.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 -> {//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    301 -> {//时间戳超时，需同步时间
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400 -> {
                        if (index == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + index + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    405 -> {//账号被封
                        throw Throwable("账号被封")
                    }
                    406 -> {//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    501 -> {//未开播
                        throw Throwable("未开播")
                    }
                    600 -> {//清除所有，退回登录页
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {//返回值为空
                        throw Throwable("返回值为空")
                    }
                }
            } catch (e: Throwable) {
                // The catch block reacts by searching the message for fixed phrases, so the texts
                // thrown above must keep those exact phrases or their events stop firing.
                e.message.toString().logE("+++++++++++++")
                if (index == 1) {
                    // The rest of the message after the prefix is the token key, and it is sent to
                    // both bind-mobile channels.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )
                        "new_bind_mobile".sendLivedataMsg(
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )

                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }

                    if (e.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }

                    // Both code 600 and code 300 lead here, because their messages hold these
                    // phrases.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")
                    ) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        // Reached after any caught error or any code with no branch, so the message does not tell
        // which one happened.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
