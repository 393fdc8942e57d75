package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFunsList(page:String): Result<FollowFunsBean> {
        val default_attempts = 2
        // Runs the body exactly once (2 - 1 = 1), so it is always 0 and every check inside the
        // catch applies.
        repeat(default_attempts - 1) {
            try {
                val response =  service
                    .getFunsList(getLoggedHeaderMap(mapOf("page" to page)),page)
                when (response.code) {
                     200->{
                        return Result.success(    response.data )
                    }
                     201->{
                        if(response.data!! is TokenBean){
                            // The key is appended to the fixed prefix. The catch strips the prefix
                            // and sends only the key to both bind-mobile channels.
                            throw Throwable("登录接口成功但未绑定手机号"+(response.data as TokenBean).key   )

                        }else{
                            if(response.msg.contains("实名认证")){

                                // The snackbar is shown only when a top activity exists; the error
                                // is thrown either way.
                                var topActivity = GlobalActivityManager.getTopActivity()

                                if(topActivity!=null){
                                    snackBar(topActivity, response.msg )
                                }

                                throw Throwable("请先实名认证")
                            }else{
                                // This returns directly rather than throwing, so the catch sends
                                // no event for it.
                                return  Result.failure(Throwable("201"));
                            }

                        }
                    }

                     202->{
                        throw Throwable("家族邀请满足加入条件")

                    }
                     203->{
                        throw Throwable("发红包消息对方未实名")

                    }
                     300->{
                        throw Throwable("鉴权失败")

                    }
                     301->{
                        throw Throwable("时间戳超时，需同步时间")

                    }
                     410->{
                        throw Throwable("账号注销期间")

                    }
                     405->{
                         throw Throwable("账号被封")

                     }
                     406->{
                         throw Throwable("不显示错误信息")

                     }
                     600->{
                         throw Throwable("清除所有，退回登录页")

                    }
                     601->{
                         throw Throwable("返回值为空")

                    }

                     402->{
                        throw Throwable("账号申请注册中")

                    }
                     401->{
                        var topActivity = GlobalActivityManager.getTopActivity()

                        if(topActivity!=null){
                            snackBar(  topActivity , response.msg )
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                     400->{
                         if(it==0){


                             var topActivity = GlobalActivityManager.getTopActivity()
                             if(topActivity!=null){
                                 snackBar(topActivity, response.msg )
                             }

                             throw Throwable("请求失败" )
                         }else{


                             throw Throwable("url:${baseUrl} 的第 ${it + 1} 次请求   response_failed")
                         }

                    }
                     501->{
                        throw Throwable("未开播")

                    }

                    else -> {


                    }
                }
            } catch (e: Throwable) {

                e.message.toString().logE("+++++++++++++")
                // The catch dispatches on message substrings, so each thrown text must keep the
                // exact wording the contains checks look for. Changing either side silently drops
                // that side effect.
                if (it == 0) {
                    if(e.message.toString()?.contains("登录接口成功但未绑定手机号")== true){
                        sendLivedataMsg(
                            "wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号","")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号","")
                        )
                    }
                    if(e.message.toString().contains("账号被禁止登陆")==true){
                    }
                    if(e.message.toString().contains("不显示错误信息")==true){

                    }
                    if(e.message.toString().contains("账号申请注册中")==true){
                        sendLivedataMsg(
                            "account_register"
                        ,"")
                    }

                    if(e.message.toString().contains("清除所有")==true
                        || e.message.toString().contains("鉴权失败")==true
                    ){
                        // trtc_clear is sent before clear_all_method runs. The top activity must
                        // be a non-null BaseActivity here, or the cast and !! throw inside the
                        // catch.
                        sendLivedataMsg(
                            "trtc_clear"
                            ,"")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)!!.clear_all_method(
                            GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!!
                        )


                    }


                    if(e.message.toString().contains("时间戳超时")==true){
                        sendLivedataMsg(
                            "sync_time"
                            ,"")
                    }
                }
            }
        }
        // Reached for unmatched codes, since the else branch does nothing, and after any thrown
        // error. Such errors are only logged, so the caller gets this generic failure.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
