/*
 * Gathers the withdrawal and payment helpers for WeChat and Alipay. WithdrawUtil asks its
 * WithDrawViewModel for the bound accounts of the live or bole withdrawal kind, reports each
 * account kind through its own callback, then reports the real name. The top-level functions start
 * a WeChat login for binding, start a WeChat payment from a JSON order, and run an Alipay payment
 * or authorization on a background thread. The Alipay calls post their result map to a Handler
 * tagged with SDK_PAY_FLAG or SDK_AUTH_FLAG, and getAlipayHandler builds the main-thread Handler
 * that decodes those messages into a success flag and an auth code.
 */
package com.priletro.android.utils.WithdrawUtil

import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.net.model.WithDrawViewModel
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.priletro.android.base.BaseApplication
import com.priletro.android.bean.WechatPayRequestBean
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.alipayUtil.AuthResult
import com.priletro.android.utils.alipayUtil.PayResult

class WithdrawUtil(val withdrawViewModel: WithDrawViewModel) {

    fun queryBindState(
        withdrawType: String,
        bindAlipayCallback: (Boolean, isBind:Boolean, alipayBean: WithdrawBindBean.AlipayBean?) -> Unit,
        bindWechatCallback:  (Boolean, isBind:Boolean, wechatBean: WithdrawBindBean.WechatBean?) -> Unit,
        bindBankCallback:  (Boolean, isBind:Boolean, bankBean: WithdrawBindBean.BankBean?) -> Unit,
        realNameCallback:  (String?)-> Unit
    ) {

        // Only "live" and "bole" are handled; any other type, or a failed result, invokes no
        // callback at all.
        if (withdrawType == "live") {
            withdrawViewModel.getWithdrawBind_live {
                if (it.isSuccess) {
                    getBindInfoMethod(it.getOrNull(), bindAlipayCallback, bindWechatCallback, bindBankCallback, realNameCallback)
                }
            }
        } else if (withdrawType == "bole") {
            withdrawViewModel.getWithdrawBind_bole {
                if (it.isSuccess) {
                    getBindInfoMethod(it.getOrNull(), bindAlipayCallback, bindWechatCallback, bindBankCallback, realNameCallback)
                }
            }
        }
    }


    // 回调参数：是否存在该账户、是否已完成绑定、账户信息
    private fun getBindInfoMethod(
        bean: WithdrawBindBean?,
        bindAlipayCallback: (Boolean, isBind:Boolean, alipayBean: WithdrawBindBean.AlipayBean?) -> Unit,
        bindWechatCallback:  (Boolean, isBind:Boolean, wechatBean: WithdrawBindBean.WechatBean?) -> Unit,
        bindBankCallback:  (Boolean, isBind:Boolean, bankBean: WithdrawBindBean.BankBean?) -> Unit,
        realNameCallback:  (String?)-> Unit
    ) {
        // A null bean also invokes nothing. Otherwise the callbacks fire in the order alipay,
        // wechat, bank, then realname, each with the arguments (account exists, bound, bean or
        // null).
        bean?.apply {
            if (alipay != null) {
                // Alipay counts as bound when its avatar is non-empty, and the !! makes a non-null
                // avatar a precondition once alipay itself is present. For example, an account
                // with an empty avatar gives (true, false, null).
                if (alipay?.avatar?.isNotEmpty()!!) bindAlipayCallback.invoke(true, true, alipay!!)
                else bindAlipayCallback.invoke(true, false, null)
            } else {
                bindAlipayCallback.invoke(false, false, null)
            }

            if (wechat != null) {
                // WeChat counts as bound only when both nickname and avatar are non-empty; &&
                // stops at an empty nickname, so avatar is only read after that.
                if (wechat?.nickname?.isNotEmpty()!! && wechat?.avatar?.isNotEmpty()!!) bindWechatCallback.invoke(true, true, wechat)
                else bindWechatCallback.invoke(true, false, null)
            } else {
                bindWechatCallback.invoke(false, false, null)
            }


            if (bank != null) {
                if (bank?.nickname?.isNotEmpty()!! && bank?.avatar?.isNotEmpty()!!){
                    // The bean's top-level realname is copied into the bank account before it is
                    // passed on, so the bank callback sees the holder's name.
                    bank?.realname = realname
                    bindBankCallback.invoke(true, true, bank)
                }else{
                    bindBankCallback.invoke(true, false, null)
                }
            } else {
                bindBankCallback.invoke(false, false, null)
            }

            // realNameCallback may receive null when the bean carries no real name.
            realNameCallback.invoke(realname)
        }

    }
}



/**
 * These Message.what codes let the single Handler from getAlipayHandler tell payment results from
 * authorization results.
 */
val SDK_PAY_FLAG = 1

val SDK_AUTH_FLAG = 2

/*
* 微信绑定
* */
fun wechatBind(context: Context) {
    // Without WeChat installed, the user only sees a snackbar and no request is sent.
    if (!BaseApplication.wechatApi.isWXAppInstalled) {
        context.snackBar("请安装微信")
    } else {
        val req = SendAuth.Req()
        // snsapi_userinfo asks for a login that also grants access to the user's profile; the
        // answer arrives later through WeChat's response, not as a return value.
        req.scope = "snsapi_userinfo"
        // state joins a fixed prefix to the current millisecond time, so each bind request carries
        // a distinct value that WeChat echoes back in its response.
        req.state = "youguaishou_weixin_bind" + System.currentTimeMillis()
        req.extData = ""
        BaseApplication.wechatApi.sendReq(req)
    }
}

/*
* 获取微信充值任务
* */
fun wechatRecharge(orderInfo: String) {
    // All backslashes are stripped before logging and parsing, so an escaped payload such as
    // {\"appid\":\"a\"} becomes {"appid":"a"}; malformed JSON makes Gson throw.
    logE(orderInfo.replace("\\", ""), "j9qwiudhiqwudh")
    val wechatRechargeItem = Gson().fromJson<WechatPayRequestBean>(
        orderInfo.replace("\\", ""),
        WechatPayRequestBean::class.java
    )
    val payReq = PayReq()
    payReq.appId = wechatRechargeItem.appid
    payReq.partnerId = wechatRechargeItem.partnerid
    payReq.prepayId = wechatRechargeItem.prepayid
    // packageValue is the fixed value that WeChat app payment expects; the other fields come
    // straight from the parsed order.
    payReq.packageValue = "Sign=WXPay"
    payReq.nonceStr = wechatRechargeItem.noncestr
    payReq.timeStamp = wechatRechargeItem.timestamp
    payReq.sign = wechatRechargeItem.sign
    BaseApplication.wechatApi.sendReq(payReq)
}

/*
* 获取支付宝充值任务
* */
fun alipayRecharge(activity: Activity, orderInfo: String, mHandler: Handler) {
    // payV2 returns its result directly, so it runs on a new thread, and the result map is handed
    // to mHandler tagged with SDK_PAY_FLAG.
    val payRunnable = Runnable {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    val payThread = Thread(payRunnable)
    payThread.start()
}

/*
* 获取支付宝授权任务
* */
fun alipayAuth(activity: Activity, authInfo: String, mHandler: Handler) {
    // Follows the same pattern as alipayRecharge, tagging the authV2 result map with
    // SDK_AUTH_FLAG.
    val authRunnable = Runnable {
        val authTask = AuthTask(activity)
        val result = authTask.authV2(authInfo, true)
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }
    val authThread = Thread(authRunnable)
    authThread.start()

}

/*
* 事件处理
* */
fun getAlipayHandler(context: Context, callback: (result: Boolean, result_code: String) -> Unit): Handler {
    // The Handler runs on the main looper, so callback is always invoked on the main thread,
    // whatever thread sent the message.
    return Handler(Looper.getMainLooper()) {
        when (it.what) {
            SDK_PAY_FLAG -> {
                // obj holds the result map that payV2 returned in alipayRecharge, hence the
                // unchecked cast.
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(it.obj as Map<String?, String?>)
                //*** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                val resultInfo = payResult.result // 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // Only status 9000 reports success. Every other status, such as 6001, gives
                // callback(false, "") and the status itself is not passed on.
                if (TextUtils.equals(resultStatus, "9000")) {
                    callback.invoke(true, "")
                } else {
                    callback.invoke(false, "")
                    if (TextUtils.equals(resultStatus, "8000")) {
                    } else if (TextUtils.equals(
                            resultStatus,
                            "4000"
                        )
                    ) {
                    } else if (TextUtils.equals(
                            resultStatus,
                            "5000"
                        )
                    ) {
                    } else if (TextUtils.equals(
                            resultStatus,
                            "6001"
                        )
                    ) {
                    } else if (TextUtils.equals(
                            resultStatus,
                            "6002"
                        )
                    ) {
                    } else if (TextUtils.equals(
                            resultStatus,
                            "6004"
                        )
                    ) {
                    }
                }
            }
            SDK_AUTH_FLAG -> {
                @Suppress("UNCHECKED_CAST")
                val authResult = AuthResult(it.obj as Map<String?, String?>, true)
                // Success needs both resultStatus 9000 and resultCode 200; only then is authCode
                // passed to callback, and every other case passes an empty string.
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                        authResult.resultCode,
                        "200"
                    )
                ) {
                    logE("绑定成功", "hiqiwudh")
                    callback.invoke(true, authResult.authCode)

                } else {
                    logE("失败", "hiqiwudh")
                    // 鉴权失败
                    callback.invoke(false, "")
                }
            }
        }
        // Returning false marks the message as not consumed, so the Handler's own handleMessage
        // still runs; messages with any other what code reach only that.
        return@Handler false
    }


}
