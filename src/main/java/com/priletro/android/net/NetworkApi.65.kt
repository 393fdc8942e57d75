package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.GetRewardBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 请求接口并按返回码转换为结果或错误信息
     */
    suspend fun getChargeGetreward(
        money: String
    ): Result<GetRewardBean> {
        // The range 1 until 2 holds only 1, so this body runs once with i = 1.
        for (i in 1 until 2) {
            val throwable =
                kotlin.runCatching {
                    var map = getLoggedHeaderMap(mapOf("money" to money))
                    val response = service.getChargeGetreward(map, money)
                    when (response.code) {
                        200 ->
                            return Result.success(
                                response.data
                            )
                        301 ->
                            throw Throwable("时间戳超时，需同步时间")
                        300 ->
                            throw Throwable("鉴权失败")
                        501 ->
                            throw Throwable("未开播")
                        410 ->
                            throw Throwable("账号注销期间")
                        405 ->
                            throw Throwable("账号被封")
                        406 ->
                            throw Throwable("不显示错误信息")
                        600 ->
                            throw Throwable("清除所有，退回登录页")
                        601 ->
                            throw Throwable("返回值为空")
                        201 -> {
                            // If data is null, the NullPointerException is caught by runCatching.
                            // Its message prints as "null", matches no check below, and ends in
                            // the final failure.
                            val data = response.data!!
                            when (data) {
                                is TokenBean ->
                                    throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                                else -> {
                                    //如果是实名认证相关返回,显示一个snackbar提示
                                    if (response.msg.contains("实名认证")) {
                                        GlobalActivityManager.getTopActivity()
                                            ?.let { activity -> snackBar(activity, response.msg) }
                                        throw Throwable("请先实名认证")
                                    } else {
                                        // This 201 reply returns directly, skipping the
                                        // message-based handling below.
                                        return Result.failure(
                                            Throwable("201")
                                        )
                                    }
                                }
                            }
                        }
                        202 ->
                            throw Throwable("家族邀请满足加入条件")
                        203 ->
                            throw Throwable("发红包消息对方未实名")
                        400 -> {
                            if (i == 1) {
                                GlobalActivityManager.getTopActivity()
                                    ?.let { activity -> snackBar(activity, response.msg) }
                                throw Throwable("请求失败")
                            } else {
                                throw Throwable(
                                    "url:" + baseUrl + " 的第 $i 次请求   response_failed"
                                )
                            }
                        }
                        401 -> {
                            GlobalActivityManager.getTopActivity()
                                ?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("账号被禁止登陆")
                        }
                        402 ->
                            throw Throwable("账号申请注册中")
                        else -> {
                        }
                    }
                }.exceptionOrNull() ?: continue
            // Handling below matches on substrings of the thrown messages, so the texts thrown
            // above must keep these phrases.
            throwable.message.toString().logE("+++++++++++++")
            if (i == 1) {
                throwable.let {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is the prefix followed by the TokenBean key, so removing the
                        // prefix leaves only the key.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (it.message.toString().contains("不显示错误信息")) {
                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (
                        it.message.toString().contains("清除所有")
                        || it.message.toString().contains("鉴权失败")
                    ) {
                        // Listeners get trtc_clear before the top activity runs clear_all_method.
                        // The top activity must be a BaseActivity.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.let {
                                getActivity(it)
                            }!!
                        )
                    }
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every caught error ends here after its side effects, as do unlisted codes.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
