package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getPkAgree(pk_key:String, type:String): Result<Any?> {
        val tempJson = mapOf("pk_key" to pk_key, "type" to type)
        // The loop runs once, so i is always 1 and every i == 1 branch below is taken.
        for (i in 1..1) {
            try {
                service.getPkAgree(getLoggedHeaderMap(tempJson), pk_key, type).run {
                    when (this.code) {
                        200 -> return Result.success(this.data)
                        201 -> {
                            // The token key is appended after the marker text; the catch block
                            // strips the marker so both bind-mobile listeners receive only the
                            // key. Null data under 201 throws here and is only logged.
                            if(this.data!! is TokenBean){
                                throw Throwable("登录接口成功但未绑定手机号"+(this.data as TokenBean).key)
                            }else {
                                if(this.msg.contains("实名认证")){
                                    GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                                    throw Throwable("请先实名认证")
                                }else {
                                    // Returned directly, so none of the catch-block signals fire
                                    // for this case.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                        401 -> {
                            GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        402 -> {
                            throw Throwable("账号申请注册中")
                        }
                        405 -> throw Throwable("账号被封")
                        501 -> throw Throwable("未开播")
                        202 -> throw Throwable("家族邀请满足加入条件")
                        203 -> {
                            throw Throwable("发红包消息对方未实名")
                        }
                        300 -> throw Throwable("鉴权失败")
                        600->{
                            throw Throwable("清除所有，退回登录页")
                        }
                        406->{
                            throw Throwable("不显示错误信息")
                        }
                        410->{
                            throw Throwable("账号注销期间")
                        }
                        601->{
                            throw Throwable("返回值为空")
                        }
                        301->{
                            throw Throwable("时间戳超时，需同步时间")
                        }
                        400->{
                            if (i == 1) {
                                if(400 == this.code){
                                    GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:$baseUrl" + " 的第 $i 次请求   response_failed")
                        }
                        else -> {
                            // Other codes give no result and move on to the next attempt
                        }
                    }
                }
            } catch (e: Throwable) {
                // Catches both the thrown status markers and any failure of the service call
                // itself.
                logE(""+e.message.toString(), "+++++++++++++")

                if (i == 1) {
                    // Each thrown message text is matched here by contains, so the wording in the
                    // when branches and in these checks must stay identical.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            key = "wechat_bind_mobile",
                            msg = e.message!!.replace("登录接口成功但未绑定手机号",""),
                        )
                        sendLivedataMsg(
                            key = "new_bind_mobile",
                            msg = e.message!!.replace("登录接口成功但未绑定手机号",""),
                        )

                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg(key = "account_register",msg = "")
                    }
                    // Codes 600 and 300 both lead here. The top activity must be a BaseActivity;
                    // otherwise the cast throws out of getPkAgree.
                    if (e.message.toString().contains("清除所有")||
                        e.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", msg ="")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg(key = "sync_time", msg = "")
                    }
                }
            }
        }
        // Reached after any caught throwable or any status code not listed above.
        return Result.failure(
            Throwable("url:$baseUrl" + "   response_data_is_null")
        )
    }




}
