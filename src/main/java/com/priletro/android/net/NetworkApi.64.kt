package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.MoneyListBean2023
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//单例懒加载
object NetworkApi:BaseNetworkApi<INetworkService>(){

    //2023接口 请求
    suspend fun getMoneyList2023(): Result<MoneyListBean2023> {
        // 设置请求次数，这里只请求 1 次
        repeat(1) {
            // Because the lambdas are inline, the returns at 61 and 73 leave the whole function.
            // Anything thrown here, including a null data at 65, is caught and passed to onFailure
            // instead.
            runCatching {
                // 请求数据
                val result = service.getMoneyList2023(
                    getLoggedHeaderMap(emptyMap())
                )
                // The onFailure block picks its action by searching each thrown message for fixed
                // text, so the strings here and the checks there must change together. Codes with
                // no branch fall through to the default failure returned at the end.
                when (result.code) {
                    400 -> {
                        // With repeat(1), it is always 0, so this branch is the one taken.
                        if (result.code == 400 && it == 0) {
                            GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, result.msg) }
                            throw  Throwable("请求失败")
                        }else {
                            throw Throwable("url:${baseUrl}" + " 的第 ${it + 1} 次请求" + "   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, result.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    300 -> throw Throwable("鉴权失败")
                    //*****************************当前时间的时间戳 不同步***********************//
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    //*****************************不显示错误信息***********************//
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410-> throw  Throwable("账号注销期间")
                    501-> throw  Throwable("未开播")
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    //*****************************接口结果为空 ****************************//
                    601 -> {
                            throw Throwable("返回值为空")
                    }
                    200 -> {
                        val newdata = result.data
                        return Result.success(newdata)
                    }
                    //*****************************登陆接口成功但未绑定手机号 ****************************//
                    201 -> {
                        if(result.data!! is TokenBean){
                            // The key is put right after the marker text, and onFailure strips the
                            // marker to get it back. For example, "登录接口成功但未绑定手机号abc" sends "abc".
                            throw Throwable("登录接口成功但未绑定手机号"+(result.data as TokenBean).key)
                        }
                        if (result.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, result.msg) }
                            throw Throwable("请先实名认证")
                        }
                        else {
                            // This skips onFailure, and the failure message is only the code,
                            // "201".
                            return Result.failure(Throwable("${result.code}"))
                        }
                    }
                    202-> throw Throwable("家族邀请满足加入条件")
                    203-> throw Throwable("发红包消息对方未实名")
                    // 其他状态码不做处理，直接结束本次请求
                    else -> {
                    }
                }
            }.onFailure { throwable: Throwable ->
                throwable.message.toString().let {
                    // Every failure message is logged before any handling.
                    it.logE("+++++++++++++")
                }
                // The handlers below run only on the first attempt.
                if (it == 0) {
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号","")
                        )
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {
                        // 不做处理
                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {
                        // 不做处理
                    }
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    //清除所有，退回登录页
                    if (throwable.message.toString().contains("清除所有")||throwable.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        ((GlobalActivityManager.getTopActivity() as BaseActivity<*>)).clear_all_method(GlobalActivityManager.getTopActivity()?.let { top -> getActivity(top) }!!)
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // 默认返回的 Result.failure ，失败消息固定为 “url:$baseUrl   response_data_is_null”
        return Result.failure(Throwable("url:${baseUrl}" + "   response_data_is_null"))
    }

}
