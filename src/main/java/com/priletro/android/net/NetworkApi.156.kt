package com.priletro.android.net

import com.priletro.android.BuildConfig
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.qa.bean.QATipBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetworkApi : BaseNetworkApi<INetworkService>({
    /**
     * The snackbar needs an activity; when none is at hand, one is looked up from context and the
     * snackbar is shown on the Main dispatcher.
     */
    activity?.let { snackBar(it, it.getString(R.string.net_link_fail), R.color.colorText3) } ?: withContext(Dispatchers.Main) {
        getActivity(context)?.let {
            snackBar(
                it,
                it.getString(R.string.net_link_fail),
                R.color.colorText3
            )
        }
    }
}) {
    init {
        // baseUrl is also written into the failure messages below.
        baseUrl = BuildConfig.BASE_URL
    }

    override fun getServiceClass(): Class<INetworkService> {
        return INetworkService::class.java
    }

    /**
     * 问题接口
     */
    suspend fun getQuestionInfo(): Result<QATipBean> {
        // Only the first pass sends a request; the second pass returns this failure at once, so
        // each call makes at most one request and a caught error or an unknown code ends here.
        for (i in 1..9) {
            if(i>1){
                return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
            }
            try {
                val body = service.getQuestionInfo(
                    headerMap = getLoggedHeaderMap(emptyMap()),
                )
                // The message texts thrown from here on are matched by substring in the catch
                // block, so changing a text also changes which follow-up message is sent.
                if (body.code ==300){  //token鉴权失败
                    throw Throwable("鉴权失败")
                }
                if (body.code ==301){  //时间戳超时
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (body.code ==405){  //账号被封
                    throw Throwable("账号被封")
                }
                if (body.code ==406){  //不显示错误信息
                    throw Throwable("不显示错误信息")
                }
                if (body.code ==410){  //账号注销期间
                    throw Throwable("账号注销期间")
                }
                if (body.code ==501){  //未开播
                    throw Throwable("未开播")
                }
                if (body.code ==600){  //清除所有，退回登录页
                    throw Throwable("清除所有，退回登录页")
                }
                if (body.code ==601){  //返回值为空
                    throw Throwable("返回值为空")
                }
                // Codes not listed fall into the empty else branch; the loop then moves to its
                // second pass and returns the generic failure.
                when (body.code) {
                    // Only code 200 returns data; every other path gives a failure.
                    200 -> return Result.success(body.data)
                    201 -> {
                        // The prefix is stripped again in the catch block, so whatever follows it
                        // (the token key) is what gets sent to the bind-mobile listeners.
                        if(body.data!! is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号"+(body.data as TokenBean).key)
                        }

                        if (body.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(it, body.msg)
                            }
                            throw Throwable("请先实名认证")
                        }

                        // Code 201 without a token or a real-name hint returns straight away, so
                        // the catch block's follow-up messages never run for it.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> if (i == 1 && body.code == 400) {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, body.msg)
                        }
                        throw Throwable("请求失败")
                    } else throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    401 ->{
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, body.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{
                        throw Throwable("账号申请注册中")
                    }
                    else -> {
                    }
                }
            } catch (throwable: Throwable) {
                // Every exception raised in the try block, including the deliberate throws above,
                // lands here and is logged, then the loop goes on to return the generic failure.
                logE(throwable.message.toString(), "+++++++++++++")
                if (i == 1) {
                    // Both listeners get the same key, with the prefix removed.
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号",""))   //发送绑定手机号指令
                        sendLivedataMsg("new_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号",""))   //发送绑定手机号指令
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")){
                    }
                    if (throwable.message.toString().contains("不显示错误信息")){
                    }
                    if (throwable.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Matches code 600 ("清除所有...") and code 300 ("鉴权失败"); trtc_clear is sent
                    // before the top activity runs clear_all_method.
                    if ( throwable.message.toString().contains("清除所有") ||  throwable.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.let {
                            getActivity(it)
                        }!!)
                    }
                    // Code 301 asks listeners to sync time; the request itself is not retried
                    // here.
                    if ( throwable.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    /**
     * 问题接口
     */
    suspend fun getQuestionInfoRand(): Result<QATipBean> {
        // Same single-attempt rule as getQuestionInfo: the second pass returns failure without a
        // new request.
        for (i in 1..9) {
            if(i>1){
                return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
            }
            try {
                val body = service.getQuestionInfoRand(
                    headerMap = getLoggedHeaderMap(emptyMap()),
                )
                // Same code table and message texts as getQuestionInfo; keep the two in step,
                // since the catch block matches these texts.
                if (body.code ==300){  //token鉴权失败
                    throw Throwable("鉴权失败")
                }
                if (body.code ==301){  //时间戳超时
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (body.code ==405){  //账号被封
                    throw Throwable("账号被封")
                }
                if (body.code ==406){  //不显示错误信息
                    throw Throwable("不显示错误信息")
                }
                if (body.code ==410){  //账号注销期间
                    throw Throwable("账号注销期间")
                }
                if (body.code ==501){  //未开播
                    throw Throwable("未开播")
                }
                if (body.code ==600){  //清除所有，退回登录页
                    throw Throwable("清除所有，退回登录页")
                }
                if (body.code ==601){  //返回值为空
                    throw Throwable("返回值为空")
                }
                when (body.code) {
                    200 -> return Result.success(body.data)
                    201 -> {
                        if(body.data!! is TokenBean){

                            throw Throwable("登录接口成功但未绑定手机号"+(body.data as TokenBean).key)
                        }

                        if (body.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(it, body.msg)
                            }
                            throw Throwable("请先实名认证")
                        }

                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> if (i == 1 && body.code == 400) {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, body.msg)
                        }
                        throw Throwable("请求失败")
                    } else throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    401 ->{
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, body.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{
                        throw Throwable("账号申请注册中")
                    }
                    else -> {
                    }
                }
            } catch (throwable: Throwable) {
                // Same follow-up messages as getQuestionInfo, chosen by substring of the thrown
                // text.
                logE(throwable.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号",""))   //发送绑定手机号指令
                        sendLivedataMsg("new_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号",""))   //发送绑定手机号指令
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")){
                    }
                    if (throwable.message.toString().contains("不显示错误信息")){
                    }
                    if (throwable.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    if ( throwable.message.toString().contains("清除所有") ||  throwable.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.let {
                            getActivity(it)
                        }!!)
                    }
                    if ( throwable.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
