package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BoleRankListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Holds the suspending call that fetches the rank list and maps server response codes to errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {

suspend fun getRankBole(
    id: String,
    key: String
): Result<BoleRankListBean> {
    // The range holds one value, so the request runs once; an unmatched code or any caught error
    // ends at the failure returned after the loop.
    for (index in 1..1) {
        try {
            val responseData = service.getRankBole(
                getLoggedHeaderMap(mapOf("id" to id, "key" to key)), id, key
            )
            // Thrown message texts double as signals: the catch block matches them by substring,
            // so rewording one changes which handler runs.
            when (responseData.code) {
              300->                 throw Throwable("鉴权失败")
                      201 -> {
                    // Null data with code 201 throws here and is caught like the other errors.
                    if(responseData.data!! is TokenBean){
                        val tokenBean=responseData.data as TokenBean
                        // The key follows the marker text directly; the catch block strips the
                        // marker to recover it.
                        throw Throwable("登录接口成功但未绑定手机号"+tokenBean.key)

                    }
                    else{

                        if (responseData.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(responseData.msg)
                            throw Throwable("请先实名认证")
                        }
                        else{
                            // Returned directly, so this path skips the catch handlers.
                            return Result.failure(Throwable("201"))
                        }

                    }
                            }
                400->{
                    if (index == 1) {
                        if (responseData.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(responseData.msg)
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
                }
                401->{
                    GlobalActivityManager.getTopActivity()?.snackBar(responseData.msg)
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
                202 ->{
                    throw Throwable("家族邀请满足加入条件")
                }

                203 ->{
                    throw Throwable("发红包消息对方未实名")
                }
                301 ->{
                    throw Throwable("时间戳超时，需同步时间")
                }

                600 ->{
                    throw Throwable("清除所有，退回登录页")
                }

                601 ->{
                    throw Throwable("返回值为空")
                }

                501 ->{
                    throw Throwable("未开播")

                }

                200 -> return Result.success(responseData.data)
                else -> continue
            }
        } catch (throwable: Throwable) {
            logE(throwable.message.toString(),"+++++++++++++")
            if(index != 1){
                continue
            }

            // Sends the recovered key to both bind channels; for example, the message
            // "登录接口成功但未绑定手机号abc" yields "abc".
            if(throwable.message.toString().contains("登录接口成功但未绑定手机号") ){

                sendLivedataMsg("wechat_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                sendLivedataMsg("new_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
            }
            if(throwable.message.toString().contains("账号被禁止登陆") ){
            }

            if(throwable.message.toString().contains("不显示错误信息") ){
            }

            if(throwable.message.toString().contains("账号申请注册中") ){
                sendLivedataMsg("account_register","")
            }

            // Codes 300 and 600 both lead here; this step expects the top activity to be a
            // BaseActivity.
            if(throwable.message.toString().contains("清除所有") ||
                throwable.message.toString().contains("鉴权失败")
                ){
                sendLivedataMsg("trtc_clear","")
                (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                    GlobalActivityManager.getTopActivity()?.getActivity()!!)
            }

            if(throwable.message.toString().contains("时间戳超时")){
                sendLivedataMsg("sync_time","")
            }

        }

    }
    // Every outcome except code 200 and the plain 201 failure ends here.
    return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

}
}
