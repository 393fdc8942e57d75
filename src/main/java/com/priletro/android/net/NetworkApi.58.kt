package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BonusListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 获取抢红包列表
     */
    suspend fun getBonusList(liveid:String): Result<BonusListBean> {

        // The range holds one value, so i is always 1 and every i == 1 branch is taken.
        for (i in 1..1){
            try {
                val headerMap = getLoggedHeaderMap(mapOf("liveid" to liveid))
                val interceptResult = service.getBonusList(headerMap, liveid)
                // Each status code becomes a Throwable whose message text is matched in the catch
                // block below, so these strings act as keys; changing one breaks its handling
                // there.
                when (interceptResult.code) {
                    201 -> {
                        if (interceptResult.data!! is TokenBean) {//登录接口成功但未绑定手机号
                            // The key is appended after the marker text; the catch block strips
                            // the marker and sends only the key to both bind listeners.
                            throw Throwable("登录接口成功但未绑定手机号" + (interceptResult.data as TokenBean).key)
                        } else if (interceptResult.msg.contains("实名认证")) {//未实名认证
                            GlobalActivityManager.topActivity?.let { snackBar(it, interceptResult.msg) }
                            throw Throwable("请先实名认证")
                        }
                        // A 201 matching neither case returns here directly and skips the catch
                        // handling.
                        return Result.failure(Throwable("201"))
                    }
                    203 -> throw Throwable("发红包消息对方未实名") //发红包消息对方未实名
                    // Only 200 returns success; codes not listed fall through to the failure after
                    // the loop.
                    200 -> return Result.success(interceptResult.data) //返回消息
                    405 -> throw Throwable("账号被封")
                    402 -> throw Throwable("账号申请注册中")
                    410 -> throw Throwable("账号注销期间")
                    406 -> throw Throwable("不显示错误信息")
                    400 -> {
                        if (i == 1) {
                            if (interceptResult.code == 400) {
                                GlobalActivityManager.topActivity?.let { snackBar(it, interceptResult.msg) }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求" + "   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let { snackBar(it, interceptResult.msg) }
                        throw Throwable("账号被禁止登陆")
                    } //帐号被禁止登陆msg
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    //接口数据返回 code=501 则为未开播 code==601返回值为空
                    501 -> throw Throwable("未开播")
                    601 -> throw Throwable("返回值为空")
                    600 -> throw Throwable("清除所有，退回登录页")
                    202 -> throw Throwable("家族邀请满足加入条件")
                }

            } catch (e: Throwable) {
                // Every thrown error is logged and swallowed here, ending at the failure below.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )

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

                    // This needs the top activity to be a non-null BaseActivity, or the cast
                    // throws out of this catch.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        //主动上报，退出登录
                        sendLivedataMsg("trtc_clear", "")
                        //清除所有，退回登录页
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        //同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // This is reached after any caught error or unlisted code.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
