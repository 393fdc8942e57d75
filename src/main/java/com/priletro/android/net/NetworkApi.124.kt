package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * 获取房间内排行榜
     * @param liveid 房间号
     * @return Result<LiveHotBean>
     */
    suspend fun getRankLiveHot(type:String,liveid:String):Result<LiveHotBean> {

            // Runs a single pass with i = 1, so every i == 1 check below holds and no request is
            // repeated.
            for (i in 1 until 2){
            try {
                val map = getLoggedHeaderMap(mapOf("type" to type,"liveid" to liveid))
                val response = service.getRankLiveHot(map,type,liveid)
                // Error codes are thrown as message strings; the catch block routes them by
                // substring, so changing any text here breaks that routing.
                when(response.code){
                    200-> {
                        return Result.success(response.data)
                    }
                    300 -> { //验签失败
                        throw Throwable("鉴权失败")
                    }
                    301 -> { //时间戳超时，需要同步服务器
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400 -> { //请求失败
                        if (i==1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")

                    }
                    601 -> { //当前接口无数据返回
                        throw Throwable("返回值为空")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")

                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }

                    402->{
                    throw  Throwable("账号申请注册中")
                    }
                    406->{
                    throw Throwable("不显示错误信息")
                }

                    501->{
                        throw Throwable("未开播")
                    }


                    201-> {
                        // A null data here throws before any message is built, and it then reaches
                        // the catch block with no matching text.
                        if (response.data!! is TokenBean){
                            val bean=response.data
                            throw Throwable("登录接口成功但未绑定手机号${(bean as TokenBean).key}")
                        }else{
                            if (response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }else {
                                // Returned directly rather than thrown, so none of the LiveData
                                // signals in the catch block fire.
                                return Result.failure<LiveHotBean>(Throwable("201"))
                            }
                        }



                    }



                    else -> {

                    }
                }
            } catch (e: Throwable) {
            logE(e.message.toString(),"+++++++++++++")
                if (i==1) {
                    // The thrown text is the prefix followed by TokenBean.key; stripping the
                    // prefix leaves only the key, which is sent on both bind channels.
                    if ((e.message.toString()).contains("登录接口成功但未绑定手机号")){
                        val wechatMessage=e.message!!
                        sendLivedataMsg("wechat_bind_mobile",wechatMessage.replace("登录接口成功但未绑定手机号",""))
                        val newMessage=e.message!!
                        sendLivedataMsg("new_bind_mobile",newMessage.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")){

                    }

                    if (e.message.toString().contains("不显示错误信息")){
                        
                    }
                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 300 and 600 both end here, clearing state on the top activity.
                    if ((e.message.toString()).contains("清除所有")||(e.message.toString()).contains("鉴权失败")){

                        sendLivedataMsg("trtc_clear","")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if ((e.message.toString()).contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }

            // Reached after any caught error or an unlisted code, so callers get this generic
            // failure rather than the specific message.
            return  Result.failure( Throwable("url:$baseUrl"+"   response_data_is_null"))
    }
}
