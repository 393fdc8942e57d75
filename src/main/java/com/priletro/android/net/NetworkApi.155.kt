package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getQuestionReplyDel(id: String): Result<Any?> {
        // Only one attempt is made; codes not handled below fall through to the final failure.
        var time = 1
        while (time < 2) {
            try {
                val map = getLoggedHeaderMap(mapOf("id" to id))
                val bean = service.getQuestionReplyDel(map, id)
                // Each code below maps to a thrown message that the catch block matches by
                // substring, so changing a message's wording changes which signal is sent.
                when (bean.getCode()) {
                    200 -> {
                        return Result.success(bean.getData())
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    201 -> {
                        // Null data on a 201 throws here and ends in the final failure, like the
                        // other thrown codes.
                        if (bean.getData()!! is TokenBean) {
                            // The token key is appended after the marker text so that the catch
                            // block can strip the marker and pass on only the key.
                            throw Throwable("登录接口成功但未绑定手机号${(bean.getData() as TokenBean).key}")
                        } else {
                            if (bean.getMsg().contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(bean.getMsg())
                                throw Throwable("请先实名认证")
                            }
                            // This returns directly, so it skips the catch block and sends no
                            // signal.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.getMsg())
                        throw Throwable("账号被禁止登陆")
                    }

                    400 -> {
                        if (time == 1) {
                            if (bean.getCode() == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(bean.getMsg())
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + getBaseUrl() + " 的第 " + time + " 次请求   response_failed")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }


                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    501 -> {
                        //未开播
                        throw Throwable("未开播")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // The caught error is logged and never rethrown, so every thrown code ends in the
                // generic failure returned after the loop.
                e.message.toString().logE("+++++++++++++")
                if (time == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }

                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Both the 300 and 600 codes end here. The open screens are cleared through
                    // the top activity, which is cast to BaseActivity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            time++
        }
        // The caller gets only this message, not the specific error thrown above.
        return Result.failure(Throwable("url:" + getBaseUrl() + "   response_data_is_null"))
    }



}
