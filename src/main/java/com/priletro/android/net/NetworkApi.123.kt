package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
/**
     * banner地址
     */
    suspend fun getBannerLive(type: String): Result<LiveBannerBean> {

        // Every failure below is thrown and then caught by the catch block. That block picks its
        // follow-up by a substring of the message, so the thrown texts must stay in step with
        // those checks.
        run breaking@{
            // The range holds only 1, so the body runs once and it is always 1.
            for (it in 1 until 2) {
                try {

                    val params = mapOf(
                        "type" to type
                    )

                    val getBannerLiveData = service.getBannerLive(params.getLoggedHeaderMap(),type)

                    when(getBannerLiveData.code){
                        400 ->{
                            if (it == 1) {
                                // Because it is 1, the 400 case always shows the server msg and
                                // then throws 请求失败, which matches no handler and is only logged.
                                GlobalActivityManager.getTopActivity()?.snackBar(getBannerLiveData.msg)
                            } else {
                                throw Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                            }
                            throw Throwable("请求失败")
                        }
                        401 ->{
                            GlobalActivityManager.getTopActivity()?.snackBar(getBannerLiveData.msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        402 ->{
                            throw Throwable("账号申请注册中")
                        }
                        //未开播
                        501 ->{
                            throw Throwable("未开播")
                        }
                        //405 账号被封
                        405 ->{
                            throw Throwable("账号被封")
                        }
                        //406 不显示错误信息
                        406 ->{
                            throw Throwable("不显示错误信息")
                        }
                        //410 账号注销期间
                        410 ->{
                            throw Throwable("账号注销期间")
                        }
                        //203发送红包提示对方未实名
                        203 ->{
                            throw Throwable("发红包消息对方未实名")
                        }
                        //202家族邀请加入 满足加入条件
                        202 ->{
                            throw Throwable("家族邀请满足加入条件")
                        }
                        //300 鉴权失败
                        300 ->{
                            throw Throwable("鉴权失败")
                        }
                        //301 时间戳超时
                        301 ->{
                            throw Throwable("时间戳超时，需同步时间")
                        }
                        //600 清除所有，退回登录页
                        600 ->{
                            throw Throwable("清除所有，退回登录页")
                        }
                        //601返回值为空
                        601 ->{
                            throw Throwable("返回值为空")
                        }


                    }

                    // Codes that are not listed and are not 200 or 201 fall out of the loop to the
                    // failure at the end.
                    if (getBannerLiveData.code == 200){
                        return Result.success(getBannerLiveData.data)
                    }


                    if (getBannerLiveData.code == 201){

                        // A null data throws here. It is caught, logged, and ends as
                        // response_data_is_null.
                        getBannerLiveData.data!!.let {data ->

                            if (data is TokenBean){
                                // The TokenBean key is carried in the message, and the catch
                                // strips the prefix to recover it for both bind-mobile messages.
                                throw Throwable("登录接口成功但未绑定手机号${(getBannerLiveData.data as TokenBean).key}")
                            }

                            if (getBannerLiveData.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(getBannerLiveData.msg)
                                throw Throwable("请先实名认证")
                            }

                            return Result.failure(Throwable("201"))

                        }





                    }




                } catch (e: Throwable) {

                    logE(e.message.toString() , "+++++++++++++")

                    if (it ==1){

                        if (e.message.toString().contains("登录接口成功但未绑定手机号")){


                            sendLivedataMsg("wechat_bind_mobile" , e.message!!.replace("登录接口成功但未绑定手机号",""))
                            sendLivedataMsg("new_bind_mobile" , e.message!!.replace("登录接口成功但未绑定手机号",""))

                        }

                        if (e.message.toString().contains("账号被禁止登陆")){


                        }

                        if (e.message.toString().contains("不显示错误信息")){

                        }


                        if (e.message.toString().contains("账号申请注册中")){
                            sendLivedataMsg("account_register","")
                        }


                        // An auth failure (300) gets the same clearing as 600.
                        if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){

                            sendLivedataMsg("trtc_clear","")

                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                        }


                        if (e.message.toString().contains("时间戳超时")){
                            /**
                             * 同步时间
                             */

                            sendLivedataMsg("sync_time","")



                        }

                    }



                }

            }

        }

        // Reached after every caught throw and for unlisted codes. Only 200 and a plain 201 return
        // earlier.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
