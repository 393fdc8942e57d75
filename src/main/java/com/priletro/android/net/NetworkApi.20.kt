package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The getCode request retries the call, maps the response codes to results
// and reports known login and registration errors.
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java, baseUrl) {


    /**
     * 获取验证码
     */
    suspend fun getCode(
        mobile: String,
        country: String,
        check: String
    ): Result<Any?> {
        // With retryAly 2 and ntime starting at 1, the loop body runs exactly once, so ntime ==
        // retryAly - 1 holds on that attempt.
        val retryAly = 2
        var ntime = 1
        while (ntime < retryAly) {
            try {
                val params = mapOf("mobile" to mobile, "country" to country, "check" to check)
                val header = getNotLoggedHeaderMap(params)
                var response = service.getCode(header, mobile, country, check)
                // Each code either returns, throws a fixed message that the catch block matches by
                // text, or falls to else and ends the loop.
                when ((response as BaseBean).code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        // A 201 with null data throws here, and the error is logged and ends in
                        // the generic failure at the bottom.
                        val tempData = response.data!!
                        when(tempData){
                            is TokenBean->{
                                // The TokenBean key is appended to the marker text so the catch
                                // block can strip the marker and forward the key.
                                throw Throwable("登录接口成功但未绑定手机号"+tempData.key)
                            }else->{
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let {
                                    snackBar(it,response.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                return Result.failure(Throwable("201"))
                            }
                        }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        // This is true on the single attempt, so a 400 shows the server message
                        // and throws "请求失败".
                        if (ntime == retryAly - 1){
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(it,response.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${baseUrl} 的第 $ntime 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it,response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 ->{
                        throw Throwable("账号注销期间")
                    }
                    501 ->{
                        throw Throwable("未开播")
                    }
                    //时间戳
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    //鉴权失败
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    //清除所有，退回登录页
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        //返回值为空
                        throw Throwable("返回值为空")
                    }
                    else -> {
                        ntime++
                    }
                }
            } catch (e: Throwable) {
                // Changing a thrown message above silently breaks the substring match it relies on
                // here.
                e.message.toString().logE("+++++++++++++")
                if(ntime==retryAly-1){

                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The same key is sent on both bind-mobile channels.
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){

                    }
                    if(e.message.toString().contains("不显示错误信息")){

                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 300 and 600 both trigger the clear broadcast and the top activity's
                    // clear_all_method.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }

                }
                // After this the loop condition fails, so nothing is rethrown.
                ntime++
            }
        }
        // Every thrown code and every unlisted code ends here with this generic failure, so
        // callers never see the specific message.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
