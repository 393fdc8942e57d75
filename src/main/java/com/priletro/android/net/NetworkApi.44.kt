package com.priletro.android.net

import com.priletro.android.BuildConfig
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.SearchBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    override fun getServiceClass(): Class<INetworkService> {
        return INetworkService::class.java
    }

    override fun getHost(): String {
        return BuildConfig.BASE_URL
    }

//搜索
suspend fun getSearch(word: String?, page: String?): Result<SearchBean?> {
    // The loop runs once, so i is always 1 and every "i == 1" check below holds.
    for (i in 1..1) {
        try {
            val body = getLoggedHeaderMap(
                mapOf(
                    Pair("word", word),
                    Pair("page", page)
                )
            )

            // A network or parsing exception here is also caught below and ends in the generic
            // failure at the end.
            val response = service.getSearch(body, word, page)

            // Codes with no branch here, such as 500, skip the catch and return the final failure.
            when (response.code) {
                200 -> {  //响应成功
                    return Result.success(response.data as SearchBean?)
                }

                401 -> {
                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                    throw Throwable("账号被禁止登陆")
                }

                410 -> {
                    throw Throwable("账号注销期间")
                }
                405  ->{
                    throw Throwable("账号被封")
                }

                402 -> {
                    throw Throwable("账号申请注册中")
                }

                201 -> {  //登陆接口成功但未绑定手机号
                    if (response.data!! is TokenBean) {
                        // The key is appended to the marker text so the catch block can cut the
                        // marker off and forward the key.
                        throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                    }
                    if (response.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("请先实名认证")
                    }
                    // This 201 case returns directly and bypasses the catch handling.
                    return Result.failure(Throwable("201"))
                }

                501 -> {
                    throw Throwable("未开播")
                }

                202 -> {
                    throw Throwable("家族邀请满足加入条件")
                }

                203 ->{
                    throw Throwable("发红包消息对方未实名")
                }

                406 -> { //406码不执行错误提示
                    throw Throwable("不显示错误信息")
                }

                300 -> {
                    throw Throwable("鉴权失败")
                }
                //清除所有，退回登录页
                600 -> {
                    throw Throwable("清除所有，退回登录页")
                }

                601 -> {
                    throw Throwable("返回值为空")
                }

                301 ->{
                    throw Throwable("时间戳超时，需同步时间")
                }

                400 ->{
                    if (i == 1) {
                        if (response.code == 400) {

                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)

                        throw Throwable("请求失败")
                    }

                       }
                    throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                }
            }

        } catch (e: Throwable) {
       // The branches below match on message text, so rewording any thrown message above silently
       // disables its handling.
       logE(e.message.toString(),"+++++++++++++")
            if (i == 1) {  //首次出错
                if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                    // Both channels receive the same key string with the marker removed.
                    sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                }

                if(e.message.toString().contains("账号被禁止登陆")){
                }

                if (e.message.toString().contains("不显示错误信息")) {
                }

                if (e.message.toString().contains("账号申请注册中")) {
                    sendLivedataMsg("account_register","")
                }

                // Codes 600 and 300 both send "trtc_clear" first and then clear the top activity's
                // state.
                if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                    sendLivedataMsg("trtc_clear","")
                    (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                        GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!!
                    )
                }

                if(e.message.toString().contains("时间戳超时")){
                    sendLivedataMsg("sync_time","")
                }
            }
        }
    }
    // Every thrown status ends here, so callers never see the specific message.
    return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
}
}
