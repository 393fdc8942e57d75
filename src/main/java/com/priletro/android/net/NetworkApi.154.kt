package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getUserList(size: String, page: String, mobile: String):Result<Any?>{
        // The same values go into the header map and as call arguments, so a parameter added to
        // one needs adding to the other.
        val map = mapOf("size" to size, "page" to page, "mobile" to mobile)
        return executeResponse({ service?.getUserList(
            getLoggedHeaderMap(map),size,page,mobile) }, { "" },{})
    }


    suspend fun getRoomNotice(roomId: String):Result<Any?>{
        val map = mapOf("roomId" to roomId)
        return executeResponse({ service.getRoomNotice(getLoggedHeaderMap(map),roomId) }, { "" },{})
    }



    suspend fun sendPortFlowAccount(appId: String,
                                    callType: String,
                                    cdrType: String,
                                    duration: String,
                                    id: String,
                                    nowTimeStamp: String,
                                    reason: String,
                                    stopTime: String?):Result<Any?>{
        // A null stopTime becomes "" in the header map, but the service still receives the raw
        // null.
        val map = mapOf(
                "appId" to appId,
                "callType" to callType,
                "cdrType" to cdrType,
                "duration" to duration,
                "id" to id,
                "nowTimeStamp" to nowTimeStamp,
                "reason" to reason,
                "stopTime" to (stopTime?:""))
        return executeResponse({ service?.sendPortFlowAccount(
                getLoggedHeaderMap(map),
                appId, callType, cdrType, duration, id, nowTimeStamp, reason, stopTime
        ) }, { "" },{})
    }

    suspend fun getQuestionInfo(id: String):Result<Any?>{
        val map = mapOf("id" to id)
        return executeResponse({ service?.getQuestionInfo(
            getLoggedHeaderMap(map),id
        ) }, { "" },{})
    }

    suspend fun getQuestionUpdate(id: String,questionType:String):Result<Any?>{
        val map = mapOf(
                "id" to id,
                "questionType" to questionType)
        return executeResponse({ service?.getQuestionUpdate(
            getLoggedHeaderMap(map),id,questionType
        ) }, { "" },{})
    }

    /**
     * The loop body runs exactly once, because attempt starts at 1 and the bound is 2. Every
     * attempt == 1 check below therefore holds.
     */
    suspend fun getQuestionDel(id: String):Result<Any?>{
        var attempt = 1
        // Codes without a branch below end the attempt silently; once attempts run out the failure at the end is returned
        while (attempt < 2) {
            try {
                val bean = service.getQuestionDel(getLoggedHeaderMap(mapOf("id" to id)), id)
                when (bean.code) {
                    300 -> throw Throwable("\u9274\u6743\u5931\u8d25")
                    301 -> throw Throwable("\u65f6\u95f4\u6233\u8d85\u65f6\uff0c\u9700\u540c\u6b65\u65f6\u95f4")
                    405 -> throw Throwable("\u8d26\u53f7\u88ab\u5c01")
                    406 -> throw Throwable("\u4e0d\u663e\u793a\u9519\u8bef\u4fe1\u606f")
                    410 -> throw Throwable("\u8d26\u53f7\u6ce8\u9500\u671f\u95f4")
                    501 -> throw Throwable("\u672a\u5f00\u64ad")
                    600 -> throw Throwable("\u6e05\u9664\u6240\u6709\uff0c\u9000\u56de\u767b\u5f55\u9875")
                    601 -> throw Throwable("\u8fd4\u56de\u503c\u4e3a\u7a7a")
                    200 -> return Result.success(bean.data)
                    201 -> {
                        // If data is null, !! throws a NullPointerException. It is caught below
                        // and ends in the failure at the end of the method.
                        if (bean.data!! is TokenBean) {
                            // The TokenBean key is appended after the fixed prefix so the catch
                            // can strip the prefix and forward only the key.
                            throw Throwable("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7"
                                    + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("\u5b9e\u540d\u8ba4\u8bc1")) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1")
                        }
                        // This returns directly, skipping the catch, so no live-data message is
                        // sent for a plain 201.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("\u5bb6\u65cf\u9080\u8bf7\u6ee1\u8db3\u52a0\u5165\u6761\u4ef6")
                    203 -> throw Throwable("\u53d1\u7ea2\u5305\u6d88\u606f\u5bf9\u65b9\u672a\u5b9e\u540d")
                    400 -> {
                        if (attempt == 1 && bean.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("\u8bf7\u6c42\u5931\u8d25")
                        }
                        throw Throwable("url:" + baseUrl + " \u7684\u7b2c " + attempt
                                + " \u6b21\u8bf7\u6c42   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("\u8d26\u53f7\u88ab\u7981\u6b62\u767b\u9646")
                    }
                    402 -> throw Throwable("\u8d26\u53f7\u7533\u8bf7\u6ce8\u518c\u4e2d")
                }
            } catch (e: Throwable) {
                // Every Throwable thrown above lands here, and the branches below match on message
                // text. Each thrown string and its contains check must stay identical, or the side
                // effect silently stops firing.
                logE(e.message.toString(), "+++++++++++++")
                if (attempt == 1) {
                    if (e.message.toString().contains("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7")) {
                        sendLivedataMsg("wechat_bind_mobile",
                                e.message!!.replace("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7", ""))
                        sendLivedataMsg("new_bind_mobile",
                                e.message!!.replace("\u767b\u5f55\u63a5\u53e3\u6210\u529f\u4f46\u672a\u7ed1\u5b9a\u624b\u673a\u53f7", ""))
                    }
                    e.message.toString().contains("\u8d26\u53f7\u88ab\u7981\u6b62\u767b\u9646")
                    e.message.toString().contains("\u4e0d\u663e\u793a\u9519\u8bef\u4fe1\u606f")
                    if (e.message.toString().contains("\u8d26\u53f7\u7533\u8bf7\u6ce8\u518c\u4e2d")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // This is reached from both the 600 and 300 messages.
                    if (e.message.toString().contains("\u6e05\u9664\u6240\u6709")
                            || e.message.toString().contains("\u9274\u6743\u5931\u8d25")) {
                        sendLivedataMsg("trtc_clear", "")
                        // This needs the top activity to be a BaseActivity. Because it runs inside
                        // the catch, a failed cast or a null activity escapes getQuestionDel
                        // instead of producing a Result.
                        val activity = GlobalActivityManager.topActivity as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    // This matches a substring of the 301 message, so that message must keep this
                    // text as written.
                    if (e.message.toString().contains("\u65f6\u95f4\u6233\u8d85\u65f6")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            attempt++
        }
        // This is reached after any caught error or any code without a returning branch.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
