package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveRankBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    //直播间排行榜查询
    suspend fun getLiveRankList(page: String, key: String, id: String): Result<LiveRankBean> {
        var index = 1
        // Every path through the body either returns or raises index to 2, so the request is made
        // only once.
        while (index < 2) {
            try {
                val response = service.getLiveRankList(
                    mapOf("page" to page, "key" to key, "id" to id).getLoggedHeaderMap(),
                    page, key, id
                )
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else if(response.msg.contains("实名认证")){
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        // A 201 that is neither an unbound login nor a real-name notice returns
                        // failure without a snackbar.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (response.code == 400 && index == 1) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")

                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
                // Codes without a branch, such as 500, land here and end with the null-data
                // failure.
                index++
            } catch (throwable: Throwable) {
                throwable.message.toString().logE("+++++++++++++")

                // The handler branches on message text, so the strings thrown above act as
                // signals; rewording one silently stops its handling here.
                if (1 == index) {
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Stripping the prefix leaves only the TokenBean key, which goes to both
                        // bind-mobile listeners.
                        sendLivedataMsg("wechat_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {

                    }
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Code 600 and code 300 both clear state and send the top activity through
                    // clear_all_method.
                    if (throwable.message.toString().contains("清除所有") or throwable.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.activity!!)
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
                // Caught errors end the loop, so callers get the generic failure below rather than
                // the thrown message.
                index++
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
