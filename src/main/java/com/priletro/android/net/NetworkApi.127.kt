package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.RtcApplyBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import kotlinx.coroutines.DelicateCoroutinesApi

@OptIn(DelicateCoroutinesApi::class)
object NetworkApi : BaseNetworkApi<INetworkService>() {

	override fun getServiceFactory(): Factory<INetworkService> = INetworkService.Companion

	/**
	 * trtc 上麦
	 */
	suspend fun getRtcApply(
		type: String,
		liveid: String
	): Result<RtcApplyBean> {

		// The range 1 until 2 holds only 1, so this body runs once and every index == 1 check
		// below always holds.
		for (index in 1 until 2) {

			runCatching {
				val hm = mapOf(
					"type" to type,
					"liveid" to liveid,
				)

				// Returning from inside the inline runCatching leaves getRtcApply directly. A
				// thrown Throwable is caught and handed to onFailure instead.
				return service.getRtcApply(
					hm.getLoggedHeaderMap(),
					type, liveid,
				).run {
					when (code) {
						200 -> {
							return Result.success(data)
						}

						405 -> throw Throwable("账号被封")

						410 -> throw Throwable("账号注销期间")

						300 -> throw Throwable("鉴权失败")

						301 -> throw Throwable("时间戳超时，需同步时间")

						400 -> {
							if (index == 1 && code == 400) {
								GlobalActivityManager.topActivity?.snackBar(msg)
								throw Throwable("请求失败")
							} else {
								throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
							}
						}

						501 -> {
							throw Throwable("未开播")
						}

						202 -> {
							throw Throwable("家族邀请满足加入条件")
						}

						201 -> {
							if (data!! is TokenBean) {
								// The key is appended after the marker text so onFailure can strip
								// the marker and forward only the key.
								throw Throwable("登录接口成功但未绑定手机号" + (data as TokenBean).key)
							} else {
								if (msg.contains("实名认证")) {
									GlobalActivityManager.topActivity?.snackBar(msg)
									throw Throwable("请先实名认证")
								} else

								return Result.failure(Throwable("201"))
							}
						}

						401 -> {
							GlobalActivityManager.topActivity?.snackBar(msg)
							throw Throwable("账号被禁止登陆")
						}

						402 -> {
							throw Throwable("账号申请注册中")
						}

						406 -> {
							throw Throwable("不显示错误信息")
						}

						203 -> {
							throw Throwable("发红包消息对方未实名")
						}

						600 -> {
							throw Throwable("清除所有，退回登录页")
						}

						601 -> {
							throw Throwable("返回值为空")
						}

						else -> {
							// Unlisted codes end the loop without any failure handling and fall
							// through to the final failure.
							continue
						}
					}
				}
			}.onFailure {
				logE(it.message.toString(), "+++++++++++++")
				// Dispatch matches substrings of the messages thrown above, so rewording any of
				// those texts changes which event is sent.
				if (index == 1) {

					if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
						sendLivedataMsg(
							"wechat_bind_mobile",
							it.message!!.replace("登录接口成功但未绑定手机号", "")
						)
						sendLivedataMsg(
							"new_bind_mobile",
							it.message!!.replace("登录接口成功但未绑定手机号", "")
						)
					}
					if (it.message.toString().contains("账号被禁止登陆")) {
					}
					if (it.message.toString().contains("不显示错误信息")) {
					}
					if (it.message.toString().contains("账号申请注册中")) {
						sendLivedataMsg("account_register", "")
					}
					if (it.message.toString().contains("清除所有")||
						it.message.toString().contains("鉴权失败")) {
						sendLivedataMsg("trtc_clear", "")
						(GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.activity!!)
					}
					if (it.message.toString().contains("时间戳超时")) {
						sendLivedataMsg("sync_time", "")
					}
				}
			}
		}

		// Reached after every thrown error and every unlisted code.
		return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

	}
}
