package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getAuthNoLogin(token:String,salt:String): Result<TokenBean>{
        // Runs a single pass, so every exception reaches the catch with i equal to 1.
        for (i in 1..1) {
            try {
                val bean = getService().getAuthNoLogin(getLoggedHeaderMap(mapOf(
                    "token" to token,
                    "salt" to salt
                )),token, salt)

                when (bean.code) {
                    201 -> {
                        // If data is null, this throws before either branch and the catch handles
                        // it like any other failure.
                        if (bean.data!! is TokenBean) {
                            // The key is appended after the marker text so the catch can remove
                            // the marker and forward only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        } else if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()
                                ?.apply {
                                    snackBar(bean.msg)
                                }
                            throw Throwable("请先实名认证")
                        } else {
                            return Result.failure(Throwable("201"))
                        }
                    }

                    202 -> {
                        throw Throwable(
                            "家族邀请满足加入条件"
                        )
                    }

                    203 -> {
                        throw Throwable(
                            "发红包消息对方未实名"
                        )
                    }


                    200 -> {
                        return Result.success(bean.data)
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.apply {
                            snackBar(bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    400 -> {
                        if (i==1 && bean.code == 400){//重连最后一次
                            GlobalActivityManager.getTopActivity()?.apply {
                                snackBar(bean.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        else{
                            throw Throwable("url:" + baseUrl + " 的第 $i 次请求 " + "  " + "response_failed")
                        }
                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }
                }
            } catch (t: Throwable) {
                t.message.toString().logE("+++++++++++++")
                // Routing matches substrings of the thrown messages, so the texts thrown above
                // must keep these phrases.
                if (i==1){
                    if (t.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The same key goes to both bind-mobile channels.
                        sendLivedataMsg("wechat_bind_mobile",t.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",t.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (t.message.toString().contains("账号被禁止登陆")){
                    }
                    if (t.message.toString().contains("不显示错误信息")){
                    }
                    if (t.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 600 and 300 both end the session, and the top activity must be a
                    // BaseActivity for this cast.
                    if (t.message.toString().contains("清除所有")||t.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (t.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached for every thrown code and any code not listed in the when. Only 200 returns
        // success, and only 201 without TokenBean data or a real-name message returns the "201"
        // failure.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
