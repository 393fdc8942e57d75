package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.DeviceIdBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getDeviceJoinInHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Sends the device join request and maps the server's response code to a result or an error;
    // errors are logged and turned into app events.
    suspend fun getDeviceJoin(aid: String): Result<DeviceIdBean> {
		// The range holds only 1, so the body runs once and `time` is always 1 inside it.
		for (time in 1 until 2) {
            try {
				val map = mapOf("aid" to aid)
				val getDeviceJoinInHeaderMap = getDeviceJoinInHeaderMap(map)
				var res = service.getDeviceJoin(getDeviceJoinInHeaderMap, aid);
				when (res.code) {
                    200 -> return Result.success(res.data)
					201 -> {
						val dataBean = res.data!!
                        if (dataBean is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (res.data as TokenBean).key)
                        }

						if (res.msg.contains("实名认证")) {
							GlobalActivityManager.getTopActivity()
                                ?.let { res.msg.let { it1 -> it.snackBar(it1) } }
                            throw Throwable("请先实名认证")
                        }
						return Result.failure(Throwable("201"))
                    }
					600 -> {
						throw Throwable("清除所有，退回登录页")
                    }
					202 -> {
						throw Throwable("家族邀请满足加入条件")
                    }
					203 -> {
						throw Throwable("发红包消息对方未实名")
                    }
					300 -> {
						throw Throwable("鉴权失败")
                    }
					301 -> {
						throw Throwable("时间戳超时，需同步时间")
                    }
					400 -> {
						if (time == 1) {
							if (res.code == 400) {
								GlobalActivityManager.getTopActivity()
                                    ?.let { res.msg.let { it1 -> it.snackBar(it1) } }
								throw Throwable("请求失败")
							}
						}
						throw Throwable("url:${baseUrl} 的第 $time 次请求" + "   response_failed")
					}
					601 -> {
						throw Throwable("返回值为空")
                    }
					401 -> {
						GlobalActivityManager.getTopActivity()
                            ?.let { res.msg.let { it1 -> it.snackBar(it1) } }
                        throw Throwable("账号被禁止登陆")
                    }
					405 -> {
						throw Throwable("账号被封")
                    }
					402 -> {
						throw Throwable("账号申请注册中")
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
				}


			} catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
				if (time == 1) {

					// The catch dispatches on the thrown message text, so each message above must
					// keep the substring tested here.
					if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
						// The 201 TokenBean message is the prefix followed by the key, so
						// stripping the prefix leaves only the key.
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

					// Codes 600 and 300 both end in clearing all state through the top activity.
					if (e.message.toString().contains("清除所有") || e.message.toString()
							.contains("鉴权失败")
					) {
						sendLivedataMsg("trtc_clear", "")
						(GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
							GlobalActivityManager.getTopActivity()?.activity!!
                        )
                    }
					if (e.message.toString().contains("时间戳超时")) {
						sendLivedataMsg("sync_time", "")
					}
				}

            }

        }

        // Reached for codes the `when` does not handle and after every caught throwable, since the
        // catch neither returns nor rethrows. So a 201 with null data, or any error code, ends
        // here.
        return Result.failure(Throwable("url:${baseUrl}" + "   response_data_is_null"))
    }

}
