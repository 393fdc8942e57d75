package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FansBatchFollowBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getFansBatchFollow(ids: String): Result<FansBatchFollowBean> {
        // Request is tried once; codes not handled below fall through to the failure result.
        var time = 1
        while (time < 2) {
            try {
                val bean = service.getFansBatchFollow(getLoggedHeaderMap(mapOf("ids" to ids)), ids)
                when (bean.code) {
                    200 -> return Result.success(bean.data)
                    201 -> {
                        // A null data throws NullPointerException here. It is caught below,
                        // matches no branch, and ends in the generic failure.
                        val data: Any = bean.data!!
                        if (data is TokenBean) {
                            throw Throwable("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("\u5b9e\u540d\u8ba4\u8bc1")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                            throw Throwable("\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("\u5bb6\u65cf\u9080\u8bf7\u6ee1\u8db3\u52a0\u5165\u6761\u4ef6")
                    203 -> throw Throwable("\u53d1\u7ea2\u5305\u6d88\u606f\u5bf9\u65b9\u672a\u5b9e\u540d")
                    300 -> throw Throwable("\u9274\u6743\u5931\u8d25")
                    301 -> throw Throwable("\u65f6\u95f4\u6233\u8d85\u65f6\uff0c\u9700\u540c\u6b65\u65f6\u95f4")
                    400 -> {
                        if (time == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                                throw Throwable("\u8bf7\u6c42\u5931\u8d25")
                            }
                        }
                        throw Throwable("url:${getBaseUrl()} \u7684\u7b2c $time \u6b21\u8bf7\u6c42   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                        throw Throwable("\u8d26\u53f7\u88ab\u7981\u6b62\u767b\u9646")
                    }
                    402 -> throw Throwable("\u8d26\u53f7\u7533\u8bf7\u6ce8\u518c\u4e2d")
                    405 -> throw Throwable("\u8d26\u53f7\u88ab\u5c01")
                    406 -> throw Throwable("\u4e0d\u663e\u793a\u9519\u8bef\u4fe1\u606f")
                    410 -> throw Throwable("\u8d26\u53f7\u6ce8\u9500\u671f\u95f4")
                    501 -> throw Throwable("\u672a\u5f00\u64ad")
                    600 -> throw Throwable("\u6e05\u9664\u6240\u6709\uff0c\u9000\u56de\u767b\u5f55\u9875")
                    601 -> throw Throwable("\u8fd4\u56de\u503c\u4e3a\u7a7a")
                    else -> {}
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // This is true on the only pass, so the events fire once for each call.
                if (time == 1) {
                    // Error messages are forwarded to the app as live data events.
                    if (e.message.toString().contains("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7")) {
                        // The 201 branch appends the TokenBean key to this prefix. Stripping the
                        // prefix leaves just the key as the payload for both events.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7", ""))
                    }
                    e.message.toString().contains("\u8d26\u53f7\u88ab\u7981\u6b62\u767b\u9646")
                    e.message.toString().contains("\u4e0d\u663e\u793a\u9519\u8bef\u4fe1\u606f")
                    if (e.message.toString().contains("\u8d26\u53f7\u7533\u8bf7\u6ce8\u518c\u4e2d")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // This branch is reached from both the 600 and the 300 codes, because each
                    // test is a substring match.
                    if (e.message.toString().contains("\u6e05\u9664\u6240\u6709") || e.message.toString().contains("\u9274\u6743\u5931\u8d25")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("\u65f6\u95f4\u6233\u8d85\u65f6")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            time++
        }
        // Every exception thrown in the loop is caught above, so all non-200 codes except the
        // plain 201 return end here. The caller gets this generic failure, not the thrown message.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }

}
