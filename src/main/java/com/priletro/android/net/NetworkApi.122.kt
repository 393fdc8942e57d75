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

    /**
     * 直播切换
     * @param [livetype] String
     * @return Result<Any?>
     */
    suspend fun getSwitchType(livetype: String): Result<Any?> {
        // The range 1..1 gives a single pass, so i is always 1 here.
        for (i in 1..1) {
            try {
                val map = mapOf("livetype" to livetype)
                val acc = service.getSwitchType(map.getLoggedHeaderMap(), livetype)
                when (acc.code) {
                    200 -> {
                        return Result.success(acc.data)
                    }

                    201 -> {
                        // TokenBean data on 201 means login worked but no phone number is bound;
                        // its key is appended to the message.
                        if (acc.data!! is TokenBean) {
                            val tokenBean = acc.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号" + tokenBean.key)
                        } else if (acc.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(acc.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // This returns at once, so a plain 201 never goes through the catch
                            // block.
                            return Result.failure(Throwable("201"))
                        }
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(acc.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(acc.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                        }
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }
                }

            } catch (e: Throwable) {
                // Every exception from this try block, including the service call itself, is
                // caught and logged here, so none reaches the caller; the caller then gets the
                // failure from the final return.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // Reactions are chosen by message text, so the strings thrown above must keep
                    // these substrings.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Removing the prefix leaves only the token key that was appended after
                        // it.
                        sendLivedataMsg("wechat_bind_mobile", (e.message!!).replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", (e.message!!).replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both lead here; the cast needs the top activity to be a
                    // BaseActivity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for any unlisted code and after every thrown case, so the caller never sees the
        // specific message.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
