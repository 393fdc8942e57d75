package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getLinkMobile(
        auth_key: String,
        mobile: String,
        country: String,
        mobile_code: String,
    ): Result<TokenBean> {
        // repeat(1) runs the block once, so attempt is always 0 and every attempt == 0 branch
        // below runs.
        repeat(1) { attempt ->
            runCatching {
                val params = mapOf(
                    "auth_key" to auth_key,
                    "mobile" to mobile,
                    "country" to country,
                    "mobile_code" to mobile_code
                )

                // Headers are built from the same four params sent in the request, so both must
                // stay in step.
                val headerMap = getNotLoggedHeaderMap(
                    params
                )
                val baseResponse = getService().getLinkMobile(
                    headerMap,
                    auth_key,
                    mobile,
                    country,
                    mobile_code
                )
                // Every throw below is caught by runCatching. Apart from the two early returns,
                // the function ends with the generic failure at the bottom, and onFailure reacts
                // only to the message text.
                when (baseResponse.code) {
                    // 成功
                    200 ->
                        return Result.success(baseResponse.data)
                    201 -> {
                        if (baseResponse.data!! !is TokenBean) {
                            if(baseResponse.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(baseResponse.msg)
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        }
                        // The token key is appended after the marker text. onFailure strips the
                        // marker, so marker + "abc" posts "abc" to both bind-mobile channels.
                        throw Throwable("登录接口成功但未绑定手机号" + (baseResponse.data as TokenBean).key)
                    }
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (attempt == 0) {
                            if(baseResponse.code == 400){
                                GlobalActivityManager.getTopActivity()?.snackBar(baseResponse.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + getBaseUrl() + " 的第 ${attempt + 1} 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(baseResponse.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    else -> {}
                }
            }.onFailure {
                it.message.toString().logE("+++++++++++++")
                if (attempt == 0) {
                    // These checks match substrings of the messages thrown above, so changing a
                    // message text silences its handler.
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(msg = (it.message!!.replace("登录接口成功但未绑定手机号", "")))
                        "new_bind_mobile".sendLivedataMsg(msg = (it.message!!.replace("登录接口成功但未绑定手机号", "")))
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (it.message.toString().contains("不显示错误信息")) {
                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg(msg = "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300; both clear state
                    // through the top activity.
                    if (it.message.toString().contains("清除所有") || it.message.toString().contains(
                            "鉴权失败"
                        )
                    ) {
                        "trtc_clear".sendLivedataMsg(msg = "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    // Raised by code 301.
                    if (it.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg(msg = "")
                    }
                }
            }
        }
        // Also reached for codes the when does not list.
        return Result.failure(Throwable("url:" + getBaseUrl() + "   response_data_is_null"))

    }
}
