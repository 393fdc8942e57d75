package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.InterestListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import io.reactivex.Observable
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object NetworkApi : BaseNetworkApi<INetworkService>() {

    //兴趣列表
    suspend fun getInterestList( ): Result<InterestListBean?> {
        // Runs a single pass with i = 1, so every thrown error below reaches the i == 1 handling
        // in the catch.
        for (i in 1 until 2) {
            try {
                val sBody = mapOf<String,String>()
                val response = getService().getInterestList(getLoggedHeaderMap(sBody))
                // 按返回码转成对应的错误信息，在 catch 中统一处理
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // The thrown message is the prefix plus the token key; the catch strips
                        // the prefix and sends the remaining key on both bind-mobile channels.
                        if (response.data!! is TokenBean) {
                            throw  Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            val context = GlobalActivityManager.getTopActivity()
                            context?.snackBar(response.msg)
                            throw  Throwable("请先实名认证")
                        }
                        // Returns directly without going through the catch, so no message is
                        // posted for this case.
                        return Result.failure(Throwable("201"))
                    }
                    400 -> {
                        if (i == 1&&response.code == 400) {
                            var context = GlobalActivityManager.getTopActivity()
                            context?.snackBar(response.msg)
                            throw  Throwable("请求失败")
                        }else{
                            throw  Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    401 -> {
                        val context = GlobalActivityManager.getTopActivity()
                        context?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    301 -> throw  Throwable("时间戳超时，需同步时间")
                    402 -> throw  Throwable("账号申请注册中")
                    405 -> throw  Throwable("账号被封")
                    410 -> throw  Throwable("账号注销期间")
                    300 ->throw  Throwable("鉴权失败")
                    600 -> throw  Throwable("清除所有，退回登录页")
                    406 ->throw  Throwable("不显示错误信息")
                    501 -> throw Throwable("未开播")
                    203 -> throw  Throwable("发红包消息对方未实名")
                    202 -> throw Throwable("家族邀请满足加入条件")
                    601 -> throw  Throwable("返回值为空")
                }
            } catch (e: Throwable) {
                // The catch tells errors apart only by substrings of the message, so the texts
                // thrown above must stay in step with the contains() checks here.
                logE(e.message.toString(), "+++++++++++++")

                if (i == 1) {
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString()
                            .contains("账号被禁止登陆")
                    ) {

                    }
                    if (e.message.toString()
                            .contains("不显示错误信息")
                    ) {

                    }
                    if (e.message.toString()
                            .contains("账号申请注册中")
                    ) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString()
                            .contains("清除所有")||
                        e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // The top activity must be non-null and a BaseActivity here, or the cast
                        // throws out of this method.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString()
                            .contains("时间戳超时")
                    ) {
                        sendLivedataMsg("sync_time", "")
                    }

                }
            }
        }
        // Reached after any thrown error and for unlisted codes, so callers get a failure without
        // the server message.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    //上传文件
    fun getUploadFile(
        OSSAccessKeyId: String,
        policy: String,
        signature: String,
        expire: String,
        success_action_status: String,
        key: String,
        file: File
    ): Observable<ResponseBody> {
        // Arguments are passed by position and must match the order upLoadFile declares; each form
        // field is sent as a text/plain part.
        return getUploadService().upLoadFile(
            OSSAccessKeyId.toRequestBody("text/plain".toMediaTypeOrNull()),
            policy.toRequestBody("text/plain".toMediaTypeOrNull()),
            signature.toRequestBody("text/plain".toMediaTypeOrNull()),
            expire.toRequestBody("text/plain".toMediaTypeOrNull()),
            success_action_status.toRequestBody("text/plain".toMediaTypeOrNull()),
            key.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(file.name, "utf-8"),
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
        )
    }
   

}
