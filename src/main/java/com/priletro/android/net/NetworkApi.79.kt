package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//网络请求管理类
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getAlbumLists(id:String,lastid:String): Result<AlbumListBean?> {
        // The range 1 until 2 holds only 1, so the body runs once and every i == 1 check below is
        // true.
        for (i in 1 until 2) {
            try {
                var token_map = getLoggedHeaderMap(mapOf("id" to id,"lastid" to lastid,"type" to "new"))
                val result = service.getAlbumLists(token_map,id,lastid,"new")

                when (result.code) {
                    200 -> {
                        return Result.success(result.data)
                    }
                    201 -> {
                        if (result.data!! is TokenBean) {
                            // The key is appended after the marker text, and the catch block
                            // removes that marker to send only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (result.data as TokenBean).key)
                        }
                        if (result.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                            throw Throwable("请先实名认证")
                        }
                        // Returns at once, so this failure never reaches the catch block or its
                        // events.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301->throw Throwable("时间戳超时，需同步时间")
                    400 ->{
                        if (i == 1){
                            if (result.code == 400){
                                GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    401 ->{
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    406->{
                        //不提示接口错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410 ->throw Throwable("账号注销期间")
                    501 ->throw Throwable("未开播")
                    600 ->throw Throwable("清除所有，退回登录页")
                    601 ->throw Throwable("返回值为空")
                    402 ->throw Throwable("账号申请注册中")
                    else -> {
                    }
                }

            } catch (e: Throwable) {
                // Non-200 codes leave the try as Throwables, and this block picks its follow-up by
                // searching the message text, so thrown texts must keep the phrases matched here.
                logE(e.message.toString(),"+++++++++++++")
                if(i == 1 ){
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        //发送通知给新号码绑定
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
                    // Code 600 and code 300 ("鉴权失败") both send trtc_clear and run clear_all_method
                    // on the top activity.
                    if(e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Code 301 only sends sync_time here; the call still fails.
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        //全部失败
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
