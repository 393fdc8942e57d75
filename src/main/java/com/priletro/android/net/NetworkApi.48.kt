package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

/**
 * M层，该类提供数据
 * A model layer that provides data
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

/* 下面在返回值类型里面, 不仅有Result.success() 也有Result.failure()*/

    /**
     * 心跳 支持协程
     * return Result
     */
    suspend fun getKeepliving(
        type: String,
        hav_face: String
    ): Result<Any?> {

        // The body runs exactly once: fileCount becomes 1 before the request, so the condition
        // fails on the next check. Any path that does not return goes on to the final failure
        // below.
        var fileCount = 0
        while (fileCount < 1) {
            try {
                fileCount++
                val response = service.getKeepliving(
                    getLoggedHeaderMap(mapOf("type" to type, "hav_face" to hav_face)), type,
                    hav_face
                )

                // Error codes are thrown so the catch block can react to them. The catch matches
                // on parts of these messages, so changing a message's text changes what happens.
                if(response.code == 300){//鉴权失败
                    throw Throwable("鉴权失败")
                }
                if(response.code == 301){//timestamp时间戳失败
                    throw Throwable("时间戳超时，需同步时间")
                }
                if(response.code == 405){//账号被封
                    throw Throwable("账号被封")
                }
                if(response.code == 406){//不显示错误信息
                    throw Throwable("不显示错误信息")
                }
                if(response.code == 410){//账号注销期间
                    throw Throwable("账号注销期间")
                }
                if(response.code == 501){//未开播
                    throw Throwable("未开播")
                }
                if(response.code == 600){//退回登录页
                    throw Throwable("清除所有，退回登录页")
                }
                if(response.code == 601){//返回值为空
                    throw Throwable("返回值为空")
                }

                when (response.code) {

                    200 -> {

                        //有数据时候的回调
                        return Result.success(response.data)

                    }

                    else -> {
                        if (response.code == 201) {//wechat未绑定手机号登录
                            if (response.data!! is TokenBean) {
                                // The token is appended to the message. The catch removes the
                                // prefix and posts the rest to both bind-mobile channels.
                                val token = (response.data as TokenBean).key
                                throw Throwable("登录接口成功但未绑定手机号$token")
                            } else {
                                if(response.msg.contains("实名认证")){//请先实名认证
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                }
                                // This is the only error path that returns directly and skips the
                                // catch block.
                                return Result.failure(Throwable("201"))
                            }
                        } else if (response.code == 202) {//家族邀请要满足加入条件
                            throw Throwable("家族邀请满足加入条件")
                        } else if (response.code == 203) {//发红包消息对方是否实名
                            throw Throwable("发红包消息对方未实名")
                        } else if (response.code == 400) {

                            if (fileCount == 1) {
                                if (response.code == 400) {
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请求失败")
                                }
                            }

                            throw Throwable("url:${baseUrl} 的第 $fileCount 次请求   response_failed")

                        } else if (response.code == 401) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("账号被禁止登陆")

                        } else if(response.code == 402){
                            throw Throwable("账号申请注册中")
                        }

                        // Codes not handled above end the loop and return the
                        // response_data_is_null failure.
                        continue
                    }
                }


            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // fileCount is always 1 here, so these reactions run for every caught error,
                // network exceptions included.
                if (fileCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        //wechat未绑定手机号登录
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }

                    if(e.message.toString().contains("不显示错误信息")){

                    }

                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Both code 600 and code 300 land here and clear state.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){//退回登录页并清除所有
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                    }

                    if (e.message.toString().contains("时间戳超时")){//同步时间
                        sendLivedataMsg("sync_time","")
                    }

                }

                continue


            }
        }

        // Every result other than 200 reaches this line, so callers never see the thrown message.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
