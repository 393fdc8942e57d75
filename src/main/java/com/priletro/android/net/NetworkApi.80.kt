package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BoleInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

@Suppress("UNCHECKED_CAST")
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java){
    suspend fun getFamilyInfo(id: String): Result<BoleInfoBean> {
        // repeat(1) runs the body once with it = 0, so the it == 0 branches are the ones taken.
        repeat(1) {
            try {
                val params = mapOf("id" to id)
                // The id is passed both into the header map and as the call argument.
                val response = service.getFamilyInfo(getLoggedHeaderMap(params), id)

                when (response.code) {
                    200 -> return Result.success(response.data) as Result<BoleInfoBean>
                    201 -> {
                        (response.data!!.apply {
                            if(this is TokenBean){
                                throw Throwable("登录接口成功但未绑定手机号$key")
                            }
                        })

                        if(response.msg.contains("实名认证")){
                            GlobalActivityManager.topActivity?.let { snackBar(it, response.msg) }
                            throw Throwable("请先实名认证")
                        }
                        // Returned directly, so this case skips the event dispatch in the catch
                        // block.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (it == 0)
                        {
                            GlobalActivityManager.topActivity?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("请求失败")
                        }
                        else {
                            throw Throwable("url:$baseUrl 的第 ${it + 1} 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let { activity -> snackBar(activity, response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")

                }

            } catch (e: Throwable) {
                // Codes are passed on through the text of the thrown message, and the checks below
                // match substrings. Any change to a thrown string must be mirrored here.
                e.message.toString().logE("+++++++++++++")

                if(it == 0)
                {
                    // Each known message is checked on its own, not as exclusive branches
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The TokenBean key follows the marker in the message, so stripping the
                        // marker leaves just the key as the payload for both bind-mobile events.
                        e.message.toString().replace("登录接口成功但未绑定手机号","").
                            apply {
                                sendLivedataMsg("wechat_bind_mobile",this)
                                sendLivedataMsg("new_bind_mobile",this)
                            }
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    // Messages from both code 600 and code 300 lead here.
                    if (e.message.toString().contains("清除所有") ||
                        e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).
                            clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }

            }
        }
        // Reached for any code without a branch and after every caught exception, so callers see
        // one generic failure here. Only 200 and a plain 201 return earlier.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
