package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.LiveHotActBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object NetworkApi : BaseNetworkApi<INetworkService>() {



    @Suppress("UNCHECKED_CAST")
    suspend fun getHotConfig() : Result<LiveHotActBean> {
        // a single attempt; unhandled codes and errors fall through to the failure below
        repeat(1){
            try {
                val bean : BaseBean<*> = getService().getHotConfig(getLoggedHeaderMap(emptyMap()))
                when (bean.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    // Unchecked cast: the data's type is not checked against LiveHotActBean here.
                    200 -> return Result.success(bean.data) as Result<LiveHotActBean>
                    201 -> {
                        // Null data throws here, is caught, and ends in the generic failure at the
                        // bottom.
                        if (bean.data!! is TokenBean) {
                            // The key is appended to the message so the catch block can recover
                            // it; it has no other route out of this method.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This return skips the catch block, so other 201 responses trigger no
                        // side effects.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (it != 0 || bean.code != 400) {
                            throw Throwable("url:$baseUrl 的第 ${it + 1} 次请求   response_failed")
                        }
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                        throw Throwable("请求失败")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                }
            } catch (throwable: Throwable) {
                logE(throwable.message.toString(),"+++++++++++++")
                if (it == 0){
                    // The handlers below match on the message text thrown above, so those strings
                    // must keep these substrings. The token key is cut back out of the message and
                    // sent as the bind-mobile payload.
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                    }

                    if (throwable.message.toString().contains("账号被禁止登陆")){
                    }

                    if (throwable.message.toString().contains("不显示错误信息")){
                    }

                    if (throwable.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Matches codes 600 and 300: both clear state and go through the top
                    // activity's clear-all method.
                    if (throwable.message.toString().contains("清除所有")||throwable.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }

                    // Code 301 asks listeners to resync the clock.
                    if (throwable.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }


            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

    }


    /**
     * The live value goes both into the header map and into a text part; the image is sent under
     * the "image" part name.
     */
    fun fileLivePic(live:String, file : File):Observable<ResponseBody>{
        return getService().fileLivePic(getLoggedHeaderMap(mapOf("live" to live)),
            live.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData(
                "image",
                file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
        )
    }



}
