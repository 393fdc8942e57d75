package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//网络请求处理
object NetworkApi : BaseNetworkApi<INetworkService>() {

    //微信登录
    suspend fun getUserLinkWechat(code :String?):Result<Any?>{
        // The loop runs exactly once, so i is always 1 and every i == 1 branch below always runs.
        for (i in 1..1) {//防止接口一次性无返回
            try {
                val header_map = getLoggedHeaderMap(mapOf("code" to code))
                val response = service.getUserLinkWechat(header_map,code)
                when(response.code){
                    200-> return Result.success(response.data)
                    201->{
                    // If data is null, the NPE is caught, matches no marker and falls through to
                    // the final failure.
                    when(response.data!!){
                        is TokenBean -> {
                            val tokenData = response.data as TokenBean
                            // The token key is appended after the marker text. The catch block
                            // strips the marker to recover the key.
                            throw Throwable("登录接口成功但未绑定手机号"+tokenData.key)//说明是登录接口
                        }
                        else -> {
                            if(response.msg.contains("实名认证")){
                                val cmpa = GlobalActivityManager.getTopActivity()
                                cmpa?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                        }
                    }
                        // Reached only when 201 carries non-token data whose msg lacks "实名认证".
                        return Result.failure(Throwable("201"))
                    }
                    600-> throw Throwable("清除所有，退回登录页")
                    405-> throw Throwable("账号被封")
                    203-> throw Throwable("发红包消息对方未实名")
                    300-> throw Throwable("鉴权失败")
                    301-> throw Throwable("时间戳超时，需同步时间")
                    501-> throw Throwable("未开播")
                    601-> throw Throwable("返回值为空")
                    402-> throw Throwable("账号申请注册中")
                    202-> throw Throwable("家族邀请满足加入条件")
                    406-> throw Throwable("不显示错误信息")
                    410-> throw Throwable("账号注销期间")
                    400->{
                        if(i == 1){
                            if(response.code == 400){
                                val cmpa = GlobalActivityManager.getTopActivity()
                                cmpa?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 ${i} 次请求   "+"response_failed")
                    }
                    401->{
                        val cmpa = GlobalActivityManager.getTopActivity()
                        cmpa?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                // Routing is by substring match on the thrown message. Changing any thrown text
                // above silently disables its handler.
                if(i==1){
                    //登陆接口返回√
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The same key is posted to both bind-mobile channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    //账号被禁止登陆,不做处理
                    if(e.message.toString().contains("账号被禁止登陆")){
                    }
                    //错误信息,不做处理
                    if(e.message.toString().contains("不显示错误信息")){
                    }
                    //账号申请注册中
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both clear TRTC state and return to the login page.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        //退回到登录页
                        val compactActivity :BaseActivity<*> = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        compactActivity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    //时间戳超时
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every thrown case and every unlisted code ends here. Callers get this generic failure,
        // and the specific outcome is delivered only through the live-data messages.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
