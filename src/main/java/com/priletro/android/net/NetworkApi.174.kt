package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Updates the family name and icon. Response codes are mapped to a result or to an
     * error message, and errors on the first attempt are reported to the app.
     */
    suspend fun getFamilyUpdate(name: String, icon: String): Result<Any> {
            // The range 1 until 2 holds only 1, so the body runs exactly once and it is always 1
            // in the checks below.
            for (it in 1 until 2) {
                runCatching {
                    // The header map is built from the same name and icon values passed to the
                    // service call.
                    val headerMap = getLoggedHeaderMap(
                            mapOf(
                                    "name" to name,
                                    "icon" to icon
                            )
                    )
                    val baseBean = getService().getFamilyUpdate(headerMap, name, icon)
                    when(baseBean.code){
                        200 -> {
                            // This return leaves the whole function from inside the runCatching
                            // lambda.
                            return Result.success(baseBean.data)
                        }
                        201 -> {
                            // A null data on 201 throws here; runCatching catches it, no message
                            // filter matches, and the call ends in the generic failure.
                            if(baseBean.data!! is TokenBean){
                                val tokenBean = baseBean.data as TokenBean
                                throw Throwable("登录接口成功但未绑定手机号${tokenBean.key}")
                            }else{
                                if(baseBean.msg.contains("实名认证")){
                                    val topActivity = GlobalActivityManager.getTopActivity()
                                    topActivity?.let{
                                        snackBar(it,baseBean.msg)
                                    }
                                    throw Throwable("请先实名认证")

                                }else{
                                    // This is returned, not thrown, so it skips the onFailure
                                    // dispatch.
                                    return Result.failure(Throwable("201"))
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
                            if(it == 1){
                                val topActivity = GlobalActivityManager.getTopActivity()
                                topActivity?.let{
                                    snackBar(it,baseBean.msg)
                                }
                                throw Throwable("请求失败")
                            }else{
                                throw Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                            }
                        }
                        401 -> {
                            val topActivity = GlobalActivityManager.getTopActivity()
                            topActivity?.let{
                                snackBar(it,baseBean.msg)
                            }
                            throw Throwable("账号被禁止登陆")
                        }
                        402 -> {
                            throw Throwable("账号申请注册中")
                        }
                        300 -> {
                            throw Throwable("鉴权失败")
                        }
                        301 -> {
                            throw Throwable("时间戳超时，需同步时间")
                        }
                        501 -> {
                            throw Throwable("未开播")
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
                        601 -> {
                            throw Throwable("返回值为空")
                        }
                        600 -> {
                            throw Throwable("清除所有，退回登录页")
                        }
                    }
                }.onFailure {e->
                    logE(e.message.toString(),"+++++++++++++")
                    // Errors from the when block arrive here only as Throwable messages, so this
                    // dispatch matches on message substrings; any change to a thrown text above
                    // must be repeated here.
                    if(it == 1){
                        //if contain target bd_mobile/ask for message
                        if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                            // Removing the prefix leaves just tokenBean.key, which is sent on both
                            // bind channels.
                            sendLivedataMsg("wechat_bind_mobile",e.message.toString().replace("登录接口成功但未绑定手机号",""))
                            sendLivedataMsg("new_bind_mobile",e.message.toString().replace("登录接口成功但未绑定手机号",""))
                        }
                        if(e.message.toString().contains("账号被禁止登陆")){

                        }
                        if(e.message.toString().contains("不显示错误信息")){

                        }
                        if(e.message.toString().contains("账号申请注册中")){
                            sendLivedataMsg("account_register","")
                        }
                        //if contain the key of force to clear all
                        if(e.message.toString().contains("清除所有")||e.message.toString().contains(
                                "鉴权失败"
                            )
                        ){
                            // trtc_clear is sent before the top activity runs clear_all_method.
                            sendLivedataMsg("trtc_clear","")
                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).
                            clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                        }
                        if(e.message.toString().contains("时间戳超时")){
                            sendLivedataMsg("sync_time","")
                        }
                    }
                }

            }
            // Reached for any code not listed above and after every thrown error, since onFailure
            // consumes the exception; callers see this generic message, not the specific one.
            return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
