package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.RealnameIdentifyBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi :BaseNetworkApi<INetworkService>(){

    /**
    * 伯乐实名认证
    * @param realname String
    * @param id_card String
    * @return Result
    */
    suspend fun getRealnameBoleIdentify(realname:String,id_card:String):Result<RealnameIdentifyBean?>{
        // The body runs exactly once, so repeat is always 1 inside it.
        for (repeat in 1..1){//只请求一次
            try {
                val response = getService()
                    .getRealnameBoleIdentify(
                        getLoggedHeaderMap(
                            mapOf("realname" to realname,
                            "id_card" to id_card)
                        ),
                        realname,
                        id_card
                    )
                when(response.code){
                    200 -> {
                        return Result.success(response.data)
                    }
                    // A null data makes !! throw NullPointerException, which this catch only logs.
                    // A TokenBean sends its key appended after the marker, and the catch strips
                    // the marker to post just the key.
                    201 -> {throw Throwable(when(response.data!! as Any){
                        is TokenBean ->{"登录接口成功但未绑定手机号${(response.data as TokenBean).`key`}"}
                        else ->{
                            if (response.msg.contains("实名认证")){
                                // The snackbar shows the server text, while the thrown message is
                                // the fixed prompt.
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                "请先实名认证"
                            }else{
                                // This returns from the function with the bare code as the
                                // message, skipping the catch.
                                return Result.failure(Throwable("${response.code}"))
                            }
                        }
                    })}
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
                    400 -> {
                        if (repeat == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:" + baseUrl + " 的第 " + repeat + " 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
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
                }

            }catch (e:Throwable){
                // Every thrown message lands here and is routed only by substring match, so the
                // texts thrown above must keep containing these markers.
                logE(e.message.toString(),"+++++++++++++")
                if (repeat == 1) {
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        // The same key is posted to both channels.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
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
                            .contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Both 300 and 600 clear state. This requires a non-null top activity that is
                    // a BaseActivity, or the cast throws out of this function.
                    if (e.message.toString()
                            .contains("清除所有")
                        || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)
                            .clear_all_method(
                                GlobalActivityManager.getTopActivity()?.getActivity()!!
                            )
                    }
                    if (e.message.toString()
                            .contains("时间戳超时")
                    ) {

                        sendLivedataMsg(
                            "sync_time",
                            ""
                        )
                    }
                }
            }
        }
        // Every non-200 outcome ends here except the 201 early return. That includes codes the
        // when does not list, which throw nothing and just fall through.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
