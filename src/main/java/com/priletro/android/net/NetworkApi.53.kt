package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.IdentifyCheckBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * 验证是否实名
     */

    suspend fun getRealnameIdentifyCheck(certify_id:String): Result<IdentifyCheckBean> {

        // The range 1 until 2 holds only 1, so this body runs once and count is always 1.
        for (count in 1 until 2) {
            try {
                val map= mapOf("certify_id" to certify_id)
                val url = getLoggedHeaderMap(map)
                val response = service.getRealnameIdentifyCheck(url,certify_id)

                // Codes not listed here fall out of the when and out of the loop to the generic
                // failure below.
                when (response.code) {
                    200 -> return Result.success(response.data)//返回数据
                    201 -> {
                        val data = response.data!!
                        if (data is TokenBean) {
                            // The marker text is followed by data.key; the catch block strips the
                            // marker and passes just the key on.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)//TokenBean 立即绑定手机号
                        }
                       val msg=response.msg
                        if (msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.let { it.snackBar(response.msg) }
                            throw Throwable("请先实名认证")
                        }else{
                            // Returns directly, so no catch handling or snackbar runs for a plain
                            // 201.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")

                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (count == 1){
                            GlobalActivityManager.getTopActivity()?.let { it.snackBar(response.msg) }
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:$baseUrl" + " 的第 $count 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { it.snackBar(response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            }catch (throwable: Throwable ){
                // Handling below matches on message substrings, so thrown texts must keep these
                // exact markers.
                logE(throwable.message.toString(),"+++++++++++++")
                if (count==1){
                    if (throwable.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg("wechat_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (throwable.message.toString()
                            .contains("账号被禁止登陆")
                    ) {

                    }
                    if (throwable.message.toString()
                            .contains("不显示错误信息")
                    ) {

                    }
                    if (throwable.message.toString()
                            .contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")//账号申请注册中
                    }
                    // Code 300 ("鉴权失败") and code 600 ("清除所有…") both clear state through the top
                    // activity.
                    if (throwable.message.toString()
                            .contains("清除所有") || throwable.message.toString()
                                .contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")//同步时间
                    }
                }
            }
        }
        // Reached for every thrown code and every unlisted code; only 200 and the plain 201 return
        // earlier.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
