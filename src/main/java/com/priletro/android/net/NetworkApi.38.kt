package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.VideoAddBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     *添加视频
     */
    suspend fun getUploadVideo(fid:String,title:String): Result<VideoAddBean?> {
        var result: Result<VideoAddBean?>? = null
        var i = 0
        // Only the first pass (i == 1) sends a request. Any throw or unknown code leads to the
        // second pass, which returns the generic response_data_is_null failure, so callers never
        // receive the specific message.
        while (true) {
            i++
            if (i >= 2) {
                //只请求一次，之后直接返回失败
                result = Result.failure(Throwable("${"url:" + getBaseUrl()}   response_data_is_null"))
                break
            }
            try {
                val response = service.getUploadVideo(getLoggedHeaderMap(mapOf("fid" to fid,"title" to title)),fid,title)
                val baseBean = response as BaseBean<VideoAddBean>

                when (baseBean.code) {
                    200 -> {
                        result = Result.success(baseBean.data)
                        break
                    }
                    201 -> {
                        //微信登陆时 当前手机未绑定过，不能直接登陆
                        val data: Any = baseBean.data!!
                        if(data is TokenBean){
                            // The token key is appended to the marker text, and the catch block
                            // strips the marker so that only the key is sent on.
                            throw Throwable("登录接口成功但未绑定手机号${(baseBean.data as TokenBean).key}")
                        }
                        if (baseBean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                            throw Throwable("请先实名认证")
                        }
                        result = Result.failure(Throwable("201"))
                        break
                    }
                    400 -> {
                        //首次请求时显示提示信息
                        if (i == 1 && baseBean.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("${"url:" + getBaseUrl()} 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        //弹出错误提示文字
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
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
                    501 -> {
                        throw Throwable("未开播")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    else -> {
                        // Unknown codes go straight to the second pass and end as the generic
                        // failure, without any notice to the user.
                        continue
                    }
                }
            } catch (exception: Throwable) {
                // Network and cast errors from the request are caught here as well as the messages
                // thrown for each code.
                logE(exception.message.toString(),"+++++++++++++")

                // The follow-up actions match substrings of the thrown message, so these texts
                // must stay the same as the ones thrown above.
                if (i == 1) {
                    if (exception.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", exception.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", exception.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (exception.message.toString().contains("账号被禁止登陆")) {
                        //无需额外处理
                    }
                    if (exception.message.toString().contains("不显示错误信息")) {
                        //无需额外处理
                    }
                    if (exception.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    //清除所有
                    if (exception.message.toString().contains("清除所有") ||exception.message.toString().contains("鉴权失败") ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (exception.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every break sets result first, so it is never null here.
        return result!!
    }
}
