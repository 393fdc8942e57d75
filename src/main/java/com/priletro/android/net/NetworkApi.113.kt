package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import io.reactivex.Observable
import okhttp3.ResponseBody

object NetworkApi : BaseNetworkApi<INetworkService>() {
    public suspend fun getBlackList(page: String) : Result<ShutUpBean> {
        val params = mapOf("page" to page)
        // Single attempt; codes not handled below fall through to the failure result
        for (i in 1..1) {
            try {
                val newParams = params.getLoggedHeaderMap()
                val baseBean = getService().getBlackList(newParams,page)
                when (baseBean.code) {
                    200 -> {
                        return Result.success(baseBean.data)
                    }
                    201 -> {
                        // A null data on 201 throws here. Its message matches no marker, so it
                        // ends in the generic failure.
                        when (baseBean.data!!){
                            is TokenBean -> {
                                (baseBean.data as TokenBean).apply {
                                    // The key is appended right after the marker text. The catch
                                    // block strips the marker and sends only the key to both
                                    // bind-mobile channels.
                                    throw Throwable("登录接口成功但未绑定手机号" + key)
                                }
                            }
                            else -> {
                                if (baseBean.msg.contains("实名认证")) {
                                    GlobalActivityManager.getTopActivity()?.snackBar(baseBean!!.msg)
                                    throw Throwable("请先实名认证")
                                } else {
                                    // This returns without passing through the catch block, so no
                                    // livedata message is sent for it.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }

                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (i == 1) {
                            if (baseBean.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable(
                            "url:" + getBaseUrl() + " 的第 " + i + " 次请求 " + " " +
                                    " response_failed"
                        )
                    }
                    401 -> {
                        //账号被禁止登陆
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean!!.msg)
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
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                }
            } catch (t: Throwable) {
                t.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // The catch block reacts to the message text, so each thrown string doubles as
                    // a signal. Renaming a thrown message silently stops the matching branch here.
                    if (t.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile",
                                t.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile",
                                t.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (t.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (t.message.toString().contains("不显示错误信息")) {

                    }
                    if (t.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both the clear-all and the auth-failure messages clear state and call
                    // clear_all_method. The top activity must be a BaseActivity for the cast.
                    if (t.message.toString().contains("清除所有") || t.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Timestamp expiry only asks for a time sync through livedata. The request is
                    // not retried.
                    if(t.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }

                }
            }
        }
        // Every throw above is caught inside the loop, so those codes end here rather than
        // reaching the caller. Only 200 and the plain 201 case return earlier.
        return Result.failure(
            Throwable(
                "url:" + getBaseUrl() + " " +
                        "  response_data_is_null"))
    }


    /**
     * This returns the service stream unchanged, with no code handling or message dispatch.
     */
    public fun downLoadSticker(url :String): Observable<ResponseBody> {
        return getService().downLoadSticker(url)
    }
}
