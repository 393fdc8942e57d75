package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

	// Fetches the shut-up list, maps response codes to results and reports errors.
	suspend fun getShutUpList(page: String): Result<ShutUpBean?> {
		// The loop body runs only once: attempts goes from 1 to 2 after the first pass, so any
		// thrown code ends at the final failure below.
		var attempts = 1
		while (attempts < 2) {
			try {

				val headersMap = getLoggedHeaderMap(mapOf("page" to page))
				val response = service.getShutUpList(headersMap, page)
				// Codes that throw never reach the caller with their own message; the catch only
				// logs and reacts, and the caller gets the generic failure at the end.
				return when (response.code) {
					200 -> Result.success(response.data) //请求成功
					201 -> {//登录接口成功但是未绑定手机号
						// Null data on 201 throws here and lands in the same catch as the coded
						// errors.
						val data = response.data!!
						if (data is TokenBean) {
							// The catch strips this prefix, so the bind-mobile events carry only
							// data.key.
							throw Throwable("登录接口成功但未绑定手机号${data.key}")
						} else if (response.msg.contains("实名认证")) {
							GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
							throw Throwable("请先实名认证")
						} else {
							Result.failure(Throwable("201"))
						}
					}
					202 -> {//家族邀请满足加入条件
						throw Throwable("家族邀请满足加入条件")
					}
					203 -> {//发红包消息对方未实名
						throw Throwable("发红包消息对方未实名")
					}
					300 -> {
						throw Throwable("鉴权失败")
					}
					301 -> {
						//请求时间超时
						throw Throwable("时间戳超时，需同步时间")
					}
					400 -> {
						// 首次请求提示'请求失败'
						if (attempts == 1) {
							GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
							throw Throwable("请求失败")
						} else {
							throw Throwable("url:${baseUrl} 的第 $attempts 次请求   response_failed")
						}
					}
					401 -> {
						//账号被禁止登陆
						GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
						throw Throwable("账号被禁止登陆")
					}
					402 -> {//账号申请注册中
						throw Throwable("账号申请注册中")
					}
					405 -> {
						throw Throwable("账号被封")
					}
					406 -> {//不显示错误信息
						throw Throwable("不显示错误信息")
					}

					410 -> {//账号注销期
						throw Throwable("账号注销期间")
					}
					501 -> {
						//未开播
						throw Throwable("未开播")
					}
					600 -> {
						//清除所有，退回登录页
						throw Throwable("清除所有，退回登录页")
					}
					601 -> {
						//返回值为空
						throw Throwable("返回值为空")
					}
					else -> Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
				}
			} catch (e: Throwable) {
				// Side effects are picked by substring match on the thrown text, so the messages
				// above must keep these phrases.
				logE(e.message.toString(), "+++++++++++++")
				if (attempts == 1) {
					//处理错误状态码
					if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
						sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
						sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
					}

					if (e.message.toString().contains("账号被禁止登陆")) {
					}
					if (e.message.toString().contains("不显示错误信息")) {
					}

					if (e.message.toString().contains("账号申请注册中")) {
						//申请加入
						sendLivedataMsg("account_register", "")
					}
					// Both 600 and 300 clear the session through the top activity, which is cast
					// to BaseActivity.
					if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {

						sendLivedataMsg("trtc_clear", "")
						(GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
							GlobalActivityManager.getTopActivity()?.getActivity()!!
						)
					}
					if (e.message.toString().contains("时间戳超时")) {
						sendLivedataMsg("sync_time", "")
					}

				}
			}
			attempts++
		}
		return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
	}

}
