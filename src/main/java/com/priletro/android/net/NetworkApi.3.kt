package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(){
    //获取微信登录
    suspend fun getWechatLogin(code: String): Result<TokenBean>{
        // a single attempt, numbered from 1
        for (attempt in 1 until 2) {
            var resultBean: BaseBean<TokenBean>? = null
            var error: Throwable? = null
            try {
                resultBean = service.getWechatLogin(getNotLoggedHeaderMap(mapOf("code" to code)), code)
            }catch (e: Throwable){
                error = e
            }
            if (error == null) {
                try {
                    // Any code not listed below matches no branch and sets no error, so it ends in
                    // the generic failure at the bottom.
                    when (resultBean!!.code) {
                        200 -> {
                            return Result.success(resultBean.data)
                        }
                        201 -> {
                            // A null data throws here and is caught below as an error matching
                            // none of the message checks.
                            if (resultBean.data!! is TokenBean){
                                // The key is appended after the marker text; the handler below
                                // strips the marker to recover it, so the two strings must stay
                                // identical.
                                throw Throwable("登录接口成功但未绑定手机号${(resultBean.data as TokenBean).key}")
                            }else{
                                if (resultBean.msg.contains("实名认证")){
                                    GlobalActivityManager.topActivity?.let { snackBar(it, resultBean.msg) }
                                    throw Throwable("请先实名认证")
                                }
                            }
                            // Returned directly, so this case skips the error handling below.
                            return Result.failure(Throwable("201"))
                        }
                        300 -> {
                            throw Throwable("鉴权失败")
                        }
                        301 -> {
                            throw Throwable("时间戳超时，需同步时间")
                        }
                        400 -> {
                            if (attempt == 1) {
                                GlobalActivityManager.topActivity?.let { activity ->
                                    snackBar(
                                        activity,
                                        resultBean.msg
                                    )
                                }
                                throw Throwable("请求失败")
                            } else {
                                throw Throwable("url:$baseUrl 的第 $attempt 次请求   response_failed")
                            }
                        }
                        401 -> {
                            GlobalActivityManager.topActivity?.let { activity ->
                                snackBar(
                                    activity,
                                    resultBean.msg
                                )
                            }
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
                    }
                } catch (throwable: Throwable) {
                    error = throwable
                }
            }
            if (error != null){
                error.message.toString().logE("+++++++++++++")
                //3. 最终处理错误
                if (attempt == 1) {
                    // The same key is posted to both channels.
                    if (error.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        "wechat_bind_mobile"
                            .sendLivedataMsg(error.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile"
                            .sendLivedataMsg(error.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (error.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (error.message.toString().contains("不显示错误信息")) {
                    }
                    if (error.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // Both auth failure and 600 clear state; the cast requires a top activity that
                    // is a BaseActivity, otherwise it throws out of this function.
                    if (error.message.toString().contains("清除所有")
                        || error.message.toString().contains("鉴权失败")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (error.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        // Every failure except 201 ends here, so callers get this generic error rather than the
        // specific one; the specific outcome reaches listeners only through the events above.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
