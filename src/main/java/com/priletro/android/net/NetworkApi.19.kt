package com.priletro.android.net

import android.app.Activity
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.CountryNOBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * Wraps the service response in a Result; the messages thrown below also act as keys for the side
 * effects in onFailure.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {


    /**
     * Every thrown case ends in the generic failure after the loop, so callers never get the
     * specific message text.
     */
    suspend fun getCountryList(): Result<List<CountryNOBean>> {
        //结果传出使用Result封装
        for (times in 1..1) {//重连次数机制
            // runCatching is inline, so the returns inside leave getCountryList directly and skip
            // onFailure; only throws reach it.
            runCatching {
                service.getCountryList(mapOf<String, String>()).run {
                    when {
                        code == 200 -> { // 正常返回

                            return Result.success(data)
                        }
                        code == 405 -> {

                            throw Throwable("账号被封")

                        }
                        code == 410 -> {

                            throw Throwable("账号注销期间")

                        }
                        code == 300 -> {

                            throw Throwable("鉴权失败")

                        }
                        code == 501 -> {

                            throw Throwable("未开播")
                        }
                        code == 301 -> {

                            throw Throwable("时间戳超时，需同步时间")
                        }
                        code == 400 -> {
                            // With one pass times is 1 here, so this never throws and code 400
                            // always shows the snackbar.
                            if (times != 1 && code == 400) {
                                // 请求失败
                                throw Throwable("url:${baseUrl } 的第 $times 次请求   response_failed")
                            }
                            GlobalActivityManager.getTopActivity()?.let { snackBar(it, msg) }
                            throw Throwable("请求失败")
                        }
                        code == 600 -> {

                            throw Throwable("清除所有，退回登录页")
                        }
                        code == 601 -> {

                            throw Throwable("返回值为空")
                        }
                        code == 406 -> {

                            throw Throwable("不显示错误信息")
                        }

                        code == 401 -> {
                            GlobalActivityManager.getTopActivity()?.let { snackBar(it, msg) }
                            throw Throwable("账号被禁止登陆")
                        }
                        code == 201 -> {
                            // data!! throws when data is null, and that is caught below like the
                            // other throws.
                            if (data!! is TokenBean) {
                                // The key follows the marker text so onFailure can strip the
                                // marker and send the key alone, e.g. marker + "k1" sends "k1".
                                throw Throwable(
                                    "登录接口成功但未绑定手机号${(data as TokenBean).key}",

                                    )
                            }
                            if (msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let { snackBar(it, msg) }
                                throw Throwable( "请先实名认证")
                            }
                            return Result.failure(Throwable("201"))

                        }

                        code == 203 -> throw Throwable("发红包消息对方未实名")

                        code == 202 -> throw Throwable("家族邀请满足加入条件")
                        code == 402 -> throw Throwable("账号申请注册中")

                        else -> {
                            // Codes not listed return here directly, so none of the side effects
                            // below run.
                            return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
                        }
                    }

                }
            }.onFailure {

                it.message.toString().logE("+++++++++++++")

                // Matching is by substring of the messages thrown above, so changing a message's
                // text stops its branch from running.
                if (times == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")){     //正常未绑定手机号

                        sendLivedataMsg("wechat_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))


                    }
                    it.message.toString().contains("账号被禁止登陆")



                    it.message.toString().contains("不显示错误信息")
                    if (it.message.toString().contains("账号申请注册中")){

                        sendLivedataMsg("account_register","")

                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300.
                    if (it.message.toString().contains("清除所有")||it.message.toString().contains("鉴权失败")){


                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.let { activity -> getActivity(activity) }!! as Activity)


                    }
                    if (it.message.toString().contains("时间戳超时")){     //  时间戳超时，需同步时间

                        sendLivedataMsg("sync_time","")


                    }

                }

            }
        }

        //失败异常传入使用Result封装
        return Result.failure(Throwable("url:${baseUrl }   response_data_is_null"))
    }
}
