package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {
    suspend fun getLinkBankCard(
        type: String,
        bank_name: String,
        bank_num: String,
        bank_create: String
    ): kotlin.Result<Any?> {
        // Runs exactly once, so response_data_try_count is always 1 in the checks below.
        for (response_data_try_count in 1..1) {
            try {
                val map = mapOf("type" to type,"bank_name" to bank_name,"bank_num" to bank_num,"bank_create" to bank_create).getLoggedHeaderMap()
                val bean = service.getLinkBankCard(map,type,bank_name,bank_num,bank_create)
                when (bean.code) {
                    200 -> return kotlin.Result.success(bean.data)
                    201 ->{
                        // A 201 with null data throws here; that error is caught and ends at the
                        // final failure.
                        if(bean.data!! !is TokenBean){
                            if(bean.msg.contains("实名认证")){
                                val activity = GlobalActivityManager.INSTANCE.topActivity
                                activity?.let {
                                    snackBar(it, bean.msg)
                                }
                                throw Throwable("请先实名认证")
                            }
                            return kotlin.Result.failure(Throwable("201"))
                        }
                        // the bean carries a TokenBean: login succeeded but no phone number is bound yet
                        throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                    }
                    202 ->throw Throwable("家族邀请满足加入条件")
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if(response_data_try_count==1&&bean.code == 400){
                            val activity = GlobalActivityManager.INSTANCE.topActivity
                            activity?.let {
                                snackBar(it, bean.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${this@NetworkApi.baseUrl} 的第 $response_data_try_count 次请求   response_failed")
                    }
                    401 ->{
                        val activity = GlobalActivityManager.INSTANCE.topActivity
                        activity?.let {
                            snackBar(it, bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->throw Throwable("账号申请注册中")
                    405 ->throw Throwable("账号被封")
                    406 ->throw Throwable("不显示错误信息")
                    410 ->throw Throwable("账号注销期间")
                    300 ->throw Throwable("鉴权失败")
                    301 ->throw Throwable("时间戳超时，需同步时间")
                    501 ->throw Throwable("未开播")
                    600 ->throw Throwable("清除所有，退回登录页")
                    601 ->throw Throwable("返回值为空")
                }
            } catch (e: Throwable) {
                // Every throw above lands here, and the branches below match on substrings of
                // those messages, so the thrown texts and these checks must change together.
                logE(e.message.toString(),"+++++++++++++")
                if(response_data_try_count ==1){
                    // Removing the prefix leaves the TokenBean key, which goes to both bind-mobile
                    // channels.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")){

                    }
                    if (e.message.toString().contains("不显示错误信息")){

                    }
                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300; both notify trtc_clear
                    // and then clear state on the top activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.INSTANCE.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.INSTANCE.topActivity?.getActivity()!!)
                    }
                    // Sent for code 301.
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
                continue
            }
        }

        // Reached after any caught error and for codes the when doesn't list, so callers only get
        // success for 200 and "201" for a 201 without a TokenBean; every other outcome is this
        // failure.
        return kotlin.Result.failure(Throwable("url:${this@NetworkApi.baseUrl}   response_data_is_null"))
    }

}
