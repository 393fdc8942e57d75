package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * 网络请求统一管理类
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    //个人信息
    suspend fun getMyInfo(
    ): Result<PersonalInfoBean> {
        // The loop body runs exactly once, so `it` is always 1 here and every `it == 1` branch
        // below is the one taken.
        for (it in 1..1) {  //只请求一次

            var throwable:Throwable?=null
            try {

                val response = service.getMyInfo(getLoggedHeaderMap(emptyMap()))
                when(response.code){
                    200 -> return Result.success(response.data)

                    // For a TokenBean payload the key is appended to a fixed prefix; the handler
                    // below strips that prefix to recover the key. A null payload makes `!!`
                    // throw, and that message matches none of the checks below.
                    201 ->throw Throwable( if(response.data!! is TokenBean)  "登录接口成功但未绑定手机号"+(response.data as TokenBean).key else{

                        if(response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                            "请先实名认证"
                        }else{
                            // This `return` leaves the function directly, skipping the catch
                            // handling and the final generic failure, so callers see the message
                            // "201" only in this case.
                            return Result.failure(Throwable("201"))
                        }

                    })

                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    402 ->  throw Throwable( "账号申请注册中")
                    401 ->   {
                        GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                        throw Throwable( "账号被禁止登陆")
                    }
                    400 -> {
                        if (it == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                                throw Throwable("请求失败")
                            }
                        }else throw Throwable("url:" + baseUrl + " 的第 $it 次请求   response_failed")
                    }
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }

            } catch (e: Throwable) {
                throwable=e

            }

            // Dispatch works by substring match on the messages thrown above. Rewording one of
            // those texts silently stops its follow-up action.
            throwable?.let { error ->
                logE(error.message.toString(),"+++++++++++++")
                if (it == 1) {

                    if(error.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            error.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )
                        sendLivedataMsg("new_bind_mobile", error.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }

                    if (error.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (error.message.toString().contains("不显示错误信息")) {

                    }
                    if (error.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Code 600 and code 300 both lead here: the "trtc_clear" message is sent
                    // first, then the top activity runs clear_all_method.
                    if(error.message.toString().contains("清除所有")||error.message.toString().contains("鉴权失败")){

                        sendLivedataMsg("trtc_clear","")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                    }

                    // Only code 301 produces this text, so only that code sends "sync_time".
                    if(error.message.toString().contains("时间戳超时")) sendLivedataMsg("sync_time","")

                }
            }

        }

        // Reached after any thrown error and for any code the `when` does not list, such as 500.
        // The specific reason is only logged and never returned.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    //账号注销
    suspend fun getAccountLogout(
    ): Result<Any> {
        // Same flow as getMyInfo: one attempt, the same code-to-message table, and the same
        // dispatch on message text.
        for (it in 1..1) {  //只请求一次

            var throwable:Throwable?=null
            try {

                val response = service.getAccountLogout(getLoggedHeaderMap(emptyMap()))
                when(response.code){
                    200 -> return Result.success(response.data)

                    201 ->throw Throwable( if(response.data!! is TokenBean)  "登录接口成功但未绑定手机号"+(response.data as TokenBean).key else{

                        if(response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                            "请先实名认证"
                        }else{
                            // Leaves the function directly with "201", bypassing the dispatch and
                            // the final failure.
                            return Result.failure(Throwable("201"))
                        }

                    })

                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    402 ->  throw Throwable( "账号申请注册中")
                    401 ->   {
                        GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                        throw Throwable( "账号被禁止登陆")
                    }
                    400 -> {
                        if (it == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, response.msg) }
                                throw Throwable("请求失败")
                            }
                        }else throw Throwable("url:" + baseUrl + " 的第 $it 次请求   response_failed")
                    }
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }

            } catch (e: Throwable) {
                throwable=e

            }

            throwable?.let { error ->
                logE(error.message.toString(),"+++++++++++++")
                if (it == 1) {

                    // The text after the prefix is the TokenBean key. It is sent on both
                    // "wechat_bind_mobile" and "new_bind_mobile".
                    if(error.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            error.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )
                        sendLivedataMsg("new_bind_mobile", error.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }

                    if (error.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (error.message.toString().contains("不显示错误信息")) {

                    }
                    if (error.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    if(error.message.toString().contains("清除所有")||error.message.toString().contains("鉴权失败")){

                        sendLivedataMsg("trtc_clear","")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                    }

                    if(error.message.toString().contains("时间戳超时")) sendLivedataMsg("sync_time","")

                }
            }

        }

        // Every handled error and every unlisted code ends in this one generic failure.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
