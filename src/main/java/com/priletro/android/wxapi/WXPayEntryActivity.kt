/*
 * Handles WeChat payment callbacks. The launch intent goes to the shared WeChat API, which calls
 * back onReq or onResp, and a pay result is posted as a "pay_result" message before the activity
 * closes.
 */
package com.priletro.android.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityWxentryBinding
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg

class WXPayEntryActivity : BaseActivity<ActivityWxentryBinding>(ActivityWxentryBinding::inflate),
    IWXAPIEventHandler {

    override fun onCreate() {
        logE("p0?.type.toString()", "ihqdiwhiqhwdiuqwd+" + "0")
        // This activity is passed as the event handler, so the API's parsing of the intent drives
        // the onReq or onResp calls below.
        BaseApplication.wechatApi.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {
        logE(p0?.type.toString(), "ihqdiwhiqhwdiuqwd+" + "1")
    }

    override fun onResp(p0: BaseResp?) {
        logE(p0?.type.toString(), "ihqdiwhiqhwdiuqwd+" + "2")
        // Responses of any other type are only logged and leave the activity open; ERR_OK sends
        // the success text, and every other error code sends the failure text.
        if (p0?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付返回的结果
            if (p0.errCode == BaseResp.ErrCode.ERR_OK) {
                sendLivedataMsg("pay_result", "支付成功")
                finish()
            } else {
                sendLivedataMsg("pay_result", "支付失败")
                finish()
            }
        }
    }
}
