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
    //绑定微信提现账号
    suspend fun getAccountLinkWechatWithdraw(type: String, code: String): Result<Any?> {
        //接口失败重试  超出次数返回失败
        fun handleError(e: Throwable, now_try: Int) {
            // Every caught error is logged, including ones that match no branch below.
            logE(e.message.toString(), "+++++++++++++")
            //异常处理 只有第一次错误 才会处理   否则会出现多次弹窗情况
            if (now_try == 1) {
                //非正常需要弹窗弹条显示的情况
                if (e.message.toString()
                        .contains("登录接口成功但未绑定手机号")
                ) {//去手机号绑定页面
                    "wechat_bind_mobile".sendLivedataMsg(
                        e.message!!.replace("登录接口成功但未绑定手机号", "")
                    )
                    "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                }
                // Code 401 has already shown its snackbar before throwing, so nothing more is done
                // here.
                if (e.message.toString().contains("账号被禁止登陆")) {}
                if (e.message.toString().contains("不显示错误信息")) {}
                // The 402 message carries this key and opens the registration flow with an empty
                // payload.
                if (e.message.toString().contains("账号申请注册中")) {
                    "account_register".sendLivedataMsg("")
                }
                // Code 600 throws "清除所有，退回登录页" and 300 throws "鉴权失败", so both reach this branch.
                // The cast and !! throw if there is no top activity or it is not a BaseActivity,
                // and that throw leaves this function because it happens inside the catch block.
                if (e.message.toString().contains("清除所有")
                    || e.message.toString().contains("鉴权失败")
                ) {
                    "trtc_clear".sendLivedataMsg("")
                    (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                        GlobalActivityManager.topActivity?.getActivity()!!
                    )
                }
                // This matches the "时间戳超时，需同步时间" message thrown for code 301.
                if (e.message.toString().contains("时间戳超时")) {
                    "sync_time".sendLivedataMsg("")
                }
            }
        }

        // The range 1 until 2 yields only now_try = 1, so the request is sent once. A thrown code
        // or an unknown code ends in the failure result after the loop.
        for (now_try in 1 until 2) {
            //去请求接口
            return try {
                //-------读取map-----
                val map = getLoggedHeaderMap(
                    mapOf(
                        "type" to type,
                        "code" to code,
                    )
                )
                //-------请求接口----
                val response =
                    service.getAccountLinkWechatWithdraw(map, type, code)
                //提取接口返回 转为基本类 后续code判断用
                val response_code = response as BaseBean
                when (response_code.code) {
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        //不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        //账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    402 -> {
                        //账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    600 -> {
                        //清除所有
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    401 -> {
                        val result_toast = response_code.msg

                        GlobalActivityManager.topActivity?.snackBar(result_toast)
                        throw Throwable("账号被禁止登陆")
                    }
                    400 -> {
                        if (now_try == 1) {//弹框 只弹一次
                            if (response_code.code == 400) {
                                val result_toast = response_code.msg
                                GlobalActivityManager.topActivity?.snackBar(result_toast)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $now_try 次请求   response_failed")
                    }
                    200 -> {//请求成功展示
                        Result.success(response_code.data)
                    }
                    300 -> {
                        //鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        //时间戳超时
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    201 -> {
                        // A 201 with null data throws here. The catch block handles it like any
                        // other error, and its message matches no branch in handleError.
                        val list = response_code.data!!
                        if (list is TokenBean) {
                            //登录接口成功但未绑定手机号  附带key
                            throw Throwable("登录接口成功但未绑定手机号${list.key}")
                        }
                        if (response_code.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response_code.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This returns directly, not by throwing, so handleError is not called and
                        // no message is sent for a plain 201.
                        return Result.failure(
                            Throwable(
                                "201"
                            )
                        )
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    else -> {
                        //未知code 直接进入下一次请求
                        continue
                    }
                }
            } catch (e: Throwable) {
                handleError(e, now_try)
                continue
            }
        }
        //重试次数用完仍无数据
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
