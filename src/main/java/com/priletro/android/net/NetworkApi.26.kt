package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * 获取他人信息
     */
    suspend fun getOtherInfo(id:String): Result<PersonalInfoBean?> {
        // The range holds only 1, so the body runs once and every `i==1` check is true. Anything
        // thrown, and any code not listed below, ends at the final failure.
        for (i in 1..1) {
            try {
                val params = mapOf<String,String>("id" to id)
                val headerMap = getLoggedHeaderMap(params)
                val baseBean = service.getOtherInfo(headerMap,id)
                // Every branch except 200 and the plain 201 case throws into the catch below,
                // which reacts by matching message text, so these messages must keep the
                // substrings checked there.
                when (baseBean.code) {
                    301 ->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    600 ->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    300 ->{
                        throw Throwable("鉴权失败")
                    }
                    601 ->{
                        throw Throwable("返回值为空")
                    }
                    400 ->{//请求失败
                        if(i==1){
                            if(baseBean.code == 400){
                                GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        else{
                            throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                        }
                    }
                    200 -> {//请求成功
                        // Data may be null here; it is wrapped in success as is.
                        return Result.success(baseBean.data)
                    }
                    405 -> {//账号被封
                        throw Throwable("账号被封")
                    }
                    401 -> {//账号被禁止登陆
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {//账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> {//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410 ->{//注销中
                        throw Throwable("账号注销期间")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    202 ->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    201 -> {//未绑定手机号、未实名认证
                        // A null data makes `!!` throw, which lands in the catch and ends in the
                        // final failure.
                        baseBean.data!!.let {
                            if (it is TokenBean){
                                // The key is appended to the marker text so the catch can strip
                                // the marker and send only the key.
                                throw Throwable("登录接口成功但未绑定手机号${it.key}")
                            }else{
                                if(baseBean.msg.contains("实名认证",ignoreCase = false)){
                                    GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                                    throw Throwable("请先实名认证")
                                }else{
                                    // The only failure returned directly, carrying "201" instead
                                    // of the generic message.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(),"+++++++++++++")
                if(i==1){
                    //处理异常
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if(e.message.toString().contains("不显示错误信息")) {
                    }
                    if(e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 300 and 600 both lead here: a clear broadcast, then the top activity
                    // is cast to BaseActivity to clear everything.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Callers get this for every handled error code, so the specific reason is only visible in
        // the log above.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
