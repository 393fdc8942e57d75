package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi: BaseNetworkApi<INetworkService>() {

    override fun getServiceClass(): Class<INetworkService> {
        return INetworkService::class.java
    }

    override fun getBaseUrl(): String {
        return getHost2_environment()
    }


    /**
     * Every outcome except 200 and the plain 201 case ends in the generic failure at the bottom,
     * because thrown errors are caught here and never reach the caller.
     */
    suspend fun getLiveRankDayIndex(id: String): Result<LiveRankDayIndexBean>{
        ((1 until 2)).forEach { index->
            var error: Throwable? = null
            try {
                val result = service.getLiveRankDayIndex(
                    getLoggedHeaderMap(mapOf(Pair("id", id))), id
                )
                // Codes not listed here raise no error and end in the generic failure below.
                when(result.code){
                    200->{
                        return Result.success(result.data)
                    }
                    201-> {
                        // Null data on 201 throws here and is caught like the other errors.
                        val bean = result.data!!
                        if (bean is TokenBean) {
                            // The thrown message texts are matched by substring below, so
                            // rewording one here silently stops its follow-up action.
                            throw Throwable("登录接口成功但未绑定手机号${bean.key}")
                        }else{
                            // Only the real-name message is shown to the user; any other 201
                            // returns a failure carrying "201".
                            if (result.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202->{//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    400->{
                        if (index == 1){// 封装 BaseBean 400 弹出失败信息
                            when(result.code){
                                400->{
                                    GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                    throw Throwable("请求失败")
                                }
                            }
                        }else {
                            throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
                        }
                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    410->{
                        throw Throwable("账号注销期间")
                    }

                    501->{
                        throw Throwable("未开播")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    300-> {
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }

                }
            } catch (e: Throwable) {
                error = e
            }
            error?.run {
                logE(message.toString(), "+++++++++++++")
                if(index == 1) {
                    message.toString().run {
                        if (contains("登录接口成功但未绑定手机号")) {
                            // Removing the prefix leaves only bean.key, which both bind listeners
                            // receive.
                            sendLivedataMsg("wechat_bind_mobile", message!!.replace("登录接口成功但未绑定手机号", ""))
                            sendLivedataMsg("new_bind_mobile", message!!.replace("登录接口成功但未绑定手机号", ""))
                        }
                        if (contains("账号被禁止登陆")) {

                        }
                        if (contains("不显示错误信息")) {

                        }
                        if (contains("账号申请注册中")) {
                            sendLivedataMsg("account_register", "")
                        }
                        // "清除所有" comes from code 600 and "鉴权失败" from code 300; both take the same
                        // clearing path.
                        if (contains("清除所有") || contains("鉴权失败")) {
                            sendLivedataMsg("trtc_clear", "")
                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.getTopActivity()?.getActivity()!!
                            )
                        }
                        // Code 301 ends up here and asks listeners to sync the time.
                        if (contains("时间戳超时")) {
                            sendLivedataMsg("sync_time", "")
                        }
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl".plus("   response_data_is_null")))
    }
}
