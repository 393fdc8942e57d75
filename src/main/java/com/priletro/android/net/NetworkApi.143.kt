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

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getPkAgain(): Result<Any?> {
        // 只请求一次；未处理的返回码进入下一轮，次数用完后返回失败
        var attempt = 1
        // With attempt starting at 1, the body runs once; success and 201 without TokenBean or
        // real-name text return directly.
        while (attempt < 2) {
            try {
                val response: BaseBean<*> =
                    service.getPkAgain(getLoggedHeaderMap(emptyMap()))

                when (response.code) {
                    //200
                    200 -> {
                        return Result.success(response.data)
                    }

                    //201用户登录接口成功，但未绑定手机号
                    201 -> {
                        // A TokenBean payload means login succeeded without a bound phone; the key
                        // rides in the message for the catch block to extract.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }

                        // The real-name notice is shown on the top activity before throwing; a
                        // null top activity skips only the snackbar.
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()//通过activitystack获取栈顶的activity
                                ?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable(response.code.toString()))
                    }

                    //202
                    202 -> throw Throwable("家族邀请满足加入条件")

                    //203
                    203 -> throw Throwable("发红包消息对方未实名")

                    //400 message 提示 请求错误
                    400 -> {
                        if (attempt == 1
                            && response.code == 400
                        ) {
                            GlobalActivityManager.getTopActivity()//通过activitystack获取栈顶的activity
                                ?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 $attempt 次请求   response_failed")
                        }
                    }

                    //401账号被禁止登陆 message 提示
                    401 -> {
                        GlobalActivityManager.getTopActivity()//通过activitystack获取栈顶的activity
                            ?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    //402账号信息注册中，提示先去注册信息
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    //403缺省
                    //404缺省

                    //405账号被封
                    405 -> {
                        throw Throwable("账号被封")
                    }

                    //406不显示错误信息
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    //410账号注销期间
                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    //500缺省

                    //501 主播未开播
                    501 -> {
                        throw Throwable("未开播")
                    }

                    //600清除所有，退回登录页
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    //601 返回值为空
                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    //300无权限
                    300 -> throw Throwable("鉴权失败")

                    //301时间戳超时，需同步时间
                    301 -> throw Throwable("时间戳超时，需同步时间")

                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // Every throw above lands here, so the message text is the signal: the checks
                // below match on substrings of it, and rewording a thrown message silently drops
                // its follow-up action.
                logE(e.message.toString(), "+++++++++++++")

                if (attempt == 1) {
                    // The prefix is stripped, so both channels receive only the TokenBean key that
                    // was appended after it in the 201 branch.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        //路由到新手机号绑定界面
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }

                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Codes 600 and 300 both send "trtc_clear" and then close every activity
                    // through the top one, which must be a BaseActivity.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        //退出所有activity
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    //时间戳超时，同步服务器时间
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            attempt++
        }
        // Reached for codes with no branch (403, 404, 500, others) and after any caught throwable,
        // including network errors.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
