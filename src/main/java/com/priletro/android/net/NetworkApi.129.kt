package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.LinkListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// One part of the NetworkApi members: the suspend request for the RTC link list,
// mapping response codes to errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {



    /**
     * 获取rtc链接列表
     */
     suspend fun getRtcLists(): Result<LinkListBean?> {

        // The range 1 until 2 runs once, with index 1, so every index == 1 check below holds.
        for (index in 1 until 2) {
            try {
                val map = getLoggedHeaderMap(mapOf())

                val res: BaseBean<LinkListBean> =
                    service.getRtcLists(map)

                // Each error is thrown with a fixed message that the catch block matches by
                // substring, so changing a message text changes which handler runs.
                if (res.code == 300) throw (Throwable("鉴权失败"))
                if (res.code == 301) throw (Throwable("时间戳超时，需同步时间"))
                if (res.code == 405) throw (Throwable("账号被封"))
                if (res.code == 406) throw (Throwable("不显示错误信息"))
                if (res.code == 410) throw (Throwable("账号注销期间"))
                if (res.code == 501) throw (Throwable("未开播"))
                if (res.code == 600) throw (Throwable("清除所有，退回登录页"))
                if (res.code == 601) throw (Throwable("返回值为空"))
                when (res.code) {
                    200 -> {
                        return Result.success(res.data)
                    }

                    400 -> {
                        if (index == 1 && res.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(res.msg)
                            throw (Throwable("请求失败"))
                        }
                        throw (Throwable("url:$baseUrl 的第 " + index + " 次请求   response_failed"))
                    }

                    402 -> {
                        throw (Throwable("账号申请注册中"))
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(res.msg)
                        throw (Throwable("账号被禁止登陆"))
                    }

                    201 -> {
                        // A null data makes the !! throw a NullPointerException, which is caught,
                        // matches no handler and ends in the final failure.
                        val data: Any = res.data!!
                        if (data is TokenBean) {
                            // The key is appended to the marker text so the catch block can strip
                            // the marker and pass on only the key.
                            throw (Throwable("登录接口成功但未绑定手机号" + data.key))
                        } else if (res.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(res.msg)
                            throw (Throwable("请先实名认证"));
                        } else {
                            // This failure is returned from inside the try, so the catch block
                            // never sees it.
                            return Result.failure(Throwable("201"))
                        }
                    }

                    else -> {}
                }

            } catch (t: Throwable) {
                // A null message is logged and matched as the text "null".
                t.message.toString().logE("+++++++++++++")

                if (index == 1) {
                    if (
                        t.message.toString().contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg("wechat_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (t.message.toString().contains("账号被禁止登陆")) {

                    }

                    if (t.message.toString().contains("不显示错误信息")) {

                    }
                    if (t.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Codes 600 and 300 both clear local data.
                    if (t.message.toString().contains("清除所有") || t.message.toString()
                            .contains("鉴权失败")
                    ) {//清除所有本地数据 并 跳转到登录注册页
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (t.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }

                }

            }
        }


        // Reached after every caught error and for any code not listed above, so callers get this
        // generic failure rather than the thrown message.
        return Result.failure(Throwable("url:$baseUrl" + "   " + "response_data_is_null"))
    }



}
