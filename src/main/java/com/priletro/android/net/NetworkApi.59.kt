package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi: BaseNetworkApi<INetworkService>() {

    /**创建红包 */
    suspend fun getBonusCreate(live: String, bid: String, money: String, channel: String, pos: String): Result<BonusCreateBean> {
        var i = 1
        try {
            // The same five parameters are used to build the headers and are also sent as fields.
            val map = mapOf( "live" to live, "bid" to bid, "money" to money, "channel" to channel, "pos" to pos)
            val bean = this.service.getBonusCreate(headerMap = map.getLoggedHeaderMap(), live = live, bid = bid, money = money, channel = channel, pos = pos)

            return when(bean.code){
                200 -> {
                    // The data is cast without any type check.
                    @Suppress("UNCHECKED_CAST")
                    Result.success(bean.data) as Result<BonusCreateBean>
                }
                201 -> {
                    // Null data on a 201 makes this throw, which the catch turns into the generic
                    // failure.
                    when(bean.data!!){
                        is TokenBean -> throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                        else -> {
                            if (bean.msg.contains("实名认证")){
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请先实名认证")
                            } else {Result.failure(Throwable("201"))}
                        }
                    }
                }
                202 -> throw Throwable("家族邀请满足加入条件")
                203 -> throw Throwable("发红包消息对方未实名")
                300 -> throw Throwable("鉴权失败")
                301 -> throw Throwable("时间戳超时，需同步时间")
                400 -> throw Throwable(
                    if (i==1 && bean.code == 400) {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        "请求失败"
                    }else{
                        "url:" + this.baseUrl + " 的第 $i 次请求   response_failed"
                    }
                )
                401 -> {
                    GlobalActivityManager.topActivity?.snackBar(bean.msg)
                    throw Throwable("账号被禁止登陆")
                }
                402 -> throw Throwable("账号申请注册中")
                405 -> throw Throwable("账号被封")
                406 -> throw Throwable("不显示错误信息")
                410 -> throw Throwable("账号注销期间")
                501 -> throw Throwable("未开播")
                600 -> throw Throwable("清除所有，退回登录页")
                601 -> throw Throwable("返回值为空")
                else -> Result.failure(Throwable("url:" + this.baseUrl + "   response_data_is_null"))

            }
        }catch (e: Throwable){

            // The catch tells the branches apart only by message text, so the strings thrown above
            // must keep these exact phrases or the follow-up actions stop firing.
            e.message.toString().logE("+++++++++++++")
            if (i == 1) {
                // The prefix is stripped so listeners receive only the key from the TokenBean.
                if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                    "wechat_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                }
                if (e.message.toString().contains("账号被禁止登陆")) {
                }
                if (e.message.toString().contains("不显示错误信息")) {
                }
                if (e.message.toString().contains("账号申请注册中")){
                    "account_register".sendLivedataMsg("")
                }
                // Both status 600 and status 300 clear the session. This needs a non-null top
                // activity that is a BaseActivity.
                if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                    "trtc_clear".sendLivedataMsg("")
                    (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                }
                if (e.message.toString().contains("时间戳超时")) {
                    "sync_time".sendLivedataMsg("")
                }
            }
            // Every caught error, whether thrown by a status branch or by the service call, ends
            // up as this same failure; callers never see the specific message.
            return Result.failure(Throwable("url:" + this.baseUrl + "   response_data_is_null"))
        }
    }

}
