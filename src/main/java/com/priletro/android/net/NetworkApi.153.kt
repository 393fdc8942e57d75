package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Suspend request for creating a question: maps the response codes to results or errors,
// and reports failures through live data.
object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getQuestionCreate(content: String): Result<Any?> {
        // The range 1..1 runs the body once, so i is always 1. Every code thrown below is caught,
        // and the call then ends in the failure at the bottom.
        for (i in 1..1)  {
            try {
                val map_mr = mapOf("content" to content)
                val bean: BaseBean = service.getQuestionCreate(getLoggedHeaderMap(map_mr),content)
                when (bean.code) {
                    200 -> {
                        return Result.success(bean.data)
                    }
                    201->{//登录接口返回TokenBean类型的data时，表示未绑定手机号
                        // If data is null, !! throws here. That exception matches no marker and
                        // ends in the bottom failure.
                        if (bean.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        else if (bean.msg.contains("实名认证")){
                            val top = GlobalActivityManager.getTopActivity()
                            top?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        } else{
                            // This is the only failure path that keeps the code, as "201", instead
                            // of ending at the bottom.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202->{//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{//发红包消息，对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    301->{//时间戳超时，需同步时间
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400->{//请求失败
                        if (i==1){
                            if (bean.code==400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 $i 次请求" + "   response_failed")
                    }
                    401->{//账号被禁止登陆
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402->{//账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    405->{//账号被封
                        throw Throwable("账号被封")
                    }
                    406->{//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410->{//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    501->{//未开播·
                        throw Throwable("未开播")
                    }
                    600->{//清除所有，退回登录页
                        throw Throwable("清除所有，退回登录页")
                    }
                    601->{//返回值为空
                        throw Throwable("返回值为空")
                    }
                    300->{//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    else->{//其他返回码进入下一次循环

                    }
                }
            } catch (e:Throwable){
                // This also catches exceptions thrown by the service call itself, not just the
                // ones thrown above.
                e.message.toString().logE("+++++++++++++")
                if (i == 1){
                    // Dispatch relies on the message text, so each thrown message must keep
                    // containing the marker it is checked against here.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The message is the marker followed by the TokenBean key, so removing the
                        // marker leaves only the key.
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
                    // Codes 600 and 300 both lead to trtc_clear and clear_all_method on the top
                    // activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   " + "response_data_is_null"))
    }
}
