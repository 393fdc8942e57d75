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


    /**
     * QQ登录
     */
    suspend fun getQQLogin(code: String, account: String): Result<TokenBean> {
        // Runs exactly once, so i is always 1 and every i == 1 check holds.
        for (i in 1..1) {
            try {
                val response = service.getQQLogin(
                    getNotLoggedHeaderMap(
                        mapOf(
                            "code" to code,
                            "account" to account,
                        )
                    ), code, account
                )
                //正常返回200
                if (response.code == 200) {
                    return Result.success(response.data)
                } else if (response.code == 300) {
                    throw Throwable("鉴权失败")
                } else if (response.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                }

                else if (response.code == 400) {
                    if (i == 1) {
                        if (response.code == 400) {
                            GlobalActivityManager.INSTANCE.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")


                } else if (response.code == 401) {
                    GlobalActivityManager.INSTANCE.topActivity?.snackBar(response.msg)
                    throw Throwable("账号被禁止登陆")
                } else if (response.code == 402) {
                    throw Throwable("账号申请注册中")
                } else if (response.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                }
                else if (response.code == 201) {
                    // A null body here throws, which the catch only logs, ending in the generic
                    // failure.
                    val data = response.data!!
                    if (data is TokenBean) {
                        // The key is appended after the marker text; the catch strips the marker
                        // and sends only the key to both bind-mobile channels.
                        throw Throwable("登录接口成功但未绑定手机号${data.key}")
                    }
                    val msg = response.msg
                    if (msg.contains("实名认证")){
                        GlobalActivityManager.INSTANCE.topActivity?.snackBar(response.msg)
                        throw Throwable("请先实名认证")
                    }
                    // The only failure that skips the catch, so the caller sees "201" itself.
                    return Result.failure(Throwable("201"))
                }
                //清除所有数据
                else if (response.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                }
                //返回值为空
                else if (response.code == 601) {
                    throw Throwable("返回值为空")
                }
                else if (response.code == 410) {
                    throw Throwable("账号注销期间")
                }
                else if (response.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                }
                else if (response.code == 405) {
                    throw Throwable("账号被封")
                }
                else if (response.code == 406) {
                    throw Throwable("不显示错误信息")
                } else if (response.code == 501) {
                    throw Throwable("未开播")
                }
            } catch (e: Throwable) {
                // Every throw in the try lands here, so no code escapes as an exception; after
                // handling, the loop ends and the caller gets the generic failure, not the
                // specific message.
                logE("${e.message}", "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")){
                    }
                    if (e.message.toString().contains("不显示错误信息")){
                    }

                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")

                    }
                    // Actions are picked by substring match on the thrown messages, so rewording
                    // any throw above silently drops its side effect.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        //封装清除方法
                        (GlobalActivityManager.INSTANCE.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.INSTANCE.topActivity?.getActivity()!!)

                    }
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        //看看是否正常返回了数据
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
