package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getRtcCancel_gIAlu_s(liveid:String): Result<Any?> {
        var response_result:Any? = null

        // The range 1..1 runs exactly once, so times_num is always 1 and continue simply leaves
        // the loop.
        for (times_num in 1..1){
            try {
                val head_map = getLoggedHeaderMap(mapOf("liveid" to liveid))
                response_result = service.getRtcCancel(head_map,liveid)

                // A response that is not a BaseBean throws ClassCastException, which the catch
                // below absorbs.
                val temp_code = (response_result as BaseBean).code
                when(temp_code){
                    200->{
                        return Result.success((response_result as BaseBean).data)
                    }
                    300->{
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    201->{
                        // A 201 with null data throws here and is handled like any other failure.
                        val temp_data= (response_result as BaseBean).data!!
                        if (temp_data is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号${(temp_data as TokenBean).key}")
                        }else{

                            if ((response_result as BaseBean).msg.contains("实名认证")) {
                                // The message is shown only when an activity is on top, but the
                                // throw happens either way.
                                val top_activity = GlobalActivityManager.getTopActivity()
                                if (top_activity != null) {
                                    top_activity.snackBar((response_result as BaseBean).msg)
                                }
                                throw Throwable("请先实名认证")
                            }else{
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    400->{
                        if (times_num == 1){
                            if ((response_result as BaseBean).code == 400){
                                val top_activity = GlobalActivityManager.getTopActivity()
                                if (top_activity != null) {
                                    top_activity.snackBar((response_result as BaseBean).msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $times_num 次请求   response_failed")
                    }
                    401->{
                        val top_activity = GlobalActivityManager.getTopActivity()
                        if (top_activity != null) {
                            top_activity.snackBar((response_result as BaseBean).msg)
                        }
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
                    else->{
                        // Unlisted codes fall through to the generic failure after the loop.
                        continue
                    }
                }
            }catch (e:Throwable){
                // 跳过当前循环，进行下一次请求
                logE(e.message.toString(),"+++++++++++++")
                if (times_num==1){
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // "清除所有" matches the 600 message and "鉴权失败" the 300 message. Both send
                    // trtc_clear and call clear_all_method on the top activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            getActivity(GlobalActivityManager.getTopActivity()!!)!!)
                    }
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                    continue
                }
            }
        }
        // Every thrown status ends here, so callers only get this generic failure and never the
        // specific message. Only 200 and the 201 case without identity verification return
        // earlier.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))


    }

}
