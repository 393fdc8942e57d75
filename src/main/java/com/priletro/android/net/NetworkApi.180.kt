package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.RecommendListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * 网络请求代码
 */

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 获取推荐展示数据
     */
    suspend fun getRecommendShow(): Result<RecommendListBean> {
        // The range holds only 1, so the body runs once and i is always 1. Every `i == 1` check
        // below holds, and nothing is retried.
        for (i in 1..1) {
            try {
                val map = mapOf<String?, String?>()
                val response = service.getRecommendShow(getLoggedHeaderMap(map))
                when (response.code) {
                    // 405, 410, 501 and 601 are thrown but have no handler below. They are only
                    // logged and end in the generic failure.
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
                // Codes outside both lists, such as 500, throw nothing. The loop then ends and the
                // generic failure is returned.
                when (response.code) {
                    200 -> {//程序功正常
                        // A 200 with null data still counts as success.
                        return Result.success(response.data)
                    }
                    201 -> {//登录接口成功但未绑定手机
                        // A 201 with null data throws here. That exception is caught and logged,
                        // and the call ends in the generic failure at the end.
                        if (response.data!! is TokenBean) {
                            // The token key goes after the marker phrase, and the handler below
                            // strips the phrase. For example, marker plus "k9" reaches both bind
                            // listeners as "k9".
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        // The real-name case shows the server text on the top activity, when one
                        // exists, before failing.
                        if (response.msg.contains("实名认证")) {
                            val activityResultTemp = GlobalActivityManager.getTopActivity()
                            if (activityResultTemp != null) {
                                snackBar(activityResultTemp, response.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // This failure is returned from inside the try, so the catch handlers
                        // never run for a plain 201.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {//请求接口成功但功功能异常
                        if (i == 1) {
                            if (response.code == 400) {
                                val activityResultTemp = GlobalActivityManager.getTopActivity()
                                if (activityResultTemp != null) {
                                    snackBar(activityResultTemp, response.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                    }
                    401 -> {//账号被禁止登陆
                        val activityResultTemp = GlobalActivityManager.getTopActivity()
                        if (activityResultTemp != null) {
                            snackBar(activityResultTemp, response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {//账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                }
            } catch (e: Throwable) {
                // Thrown messages are the only channel from the code checks to the handlers below.
                // The handlers match substrings, so the thrown text must keep those exact phrases.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆

                    }

                    if (e.message.toString().contains("不显示错误信息")) {//此提示不显示

                    }

                    if (e.message.toString().contains("账号申请注册中")) {//账号申请注册中
                        sendLivedataMsg("account_register", "")
                    }

                    // Both 600 ("清除所有") and 300 ("鉴权失败") end here. Both send the clear message and
                    // run the clear on the top activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {//清除所有，退回登录页
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    // Only a 301 leads here, and it asks listeners to resync the clock.
                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时，需同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // This is reached after any caught exception or unlisted code. The original message is
        // only logged, not passed to the caller.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    /**
     * 获取推荐（None）数据
     */
    suspend fun getRecommendNone(): Result<Any?> {
        // This runs the same single pass and code handling as getRecommendShow, with the data type
        // left as Any?.
        for (i in 1..1){
            try {
                val map = mapOf<String?, String?>()
                val response = service.getRecommendNone(getLoggedHeaderMap(map))
                when(response.code){
                    300 ->  throw Throwable("鉴权失败")
                    301 ->  throw Throwable("时间戳超时，需同步时间")
                    405 ->  throw Throwable("账号被封")
                    406 ->  throw Throwable("不显示错误信息")
                    410 ->  throw Throwable("账号注销期间")
                    501 ->  throw Throwable("未开播")
                    600 ->  throw Throwable("清除所有，退回登录页")
                    601 ->  throw Throwable("返回值为空")
                }
                when (response.code) {
                    200 -> {//程序功正常
                        // This may return success wrapping null, because data is not checked here.
                        return Result.success(response.data)
                    }
                    201 -> {//登录接口成功但未绑定手机
                        // Null data on a 201 throws here and ends in the generic failure below.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号"+(response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            val activityResultTemp = GlobalActivityManager.getTopActivity()
                            if (activityResultTemp != null) {
                                snackBar(activityResultTemp, response.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // This is returned directly, so the catch handlers do not run for a plain
                        // 201.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {//家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {//请求接口成功但功功能异常
                        if (i == 1) {
                            if (response.code == 400) {
                                val activityResultTemp = GlobalActivityManager.getTopActivity()
                                if (activityResultTemp != null) {
                                    snackBar(activityResultTemp, response.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                    }
                    401 -> {//账号被禁止登陆
                        val activityResultTemp = GlobalActivityManager.getTopActivity()
                        if (activityResultTemp != null) {
                            snackBar(activityResultTemp, response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {//账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                }
            } catch (e: Throwable) {
                // Handlers match substrings of the thrown text, so the phrases in the throws above
                // must stay unchanged.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆

                    }

                    if (e.message.toString().contains("不显示错误信息")) {//此提示不显示

                    }

                    if (e.message.toString().contains("账号申请注册中")) {//账号申请注册中
                        sendLivedataMsg("account_register", "")
                    }

                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {//清除所有，退回登录页
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时，需同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // This is reached after any caught exception or unlisted code.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
