package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.DeviceTimeBean
import com.priletro.android.bean.TestBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * 扩展service函数，进一步包装
 */
//start_region NetworkApi
object NetworkApi : BaseNetworkApi<INetworkService>("https://api.service.example/") {
    /**
     * Maps the server code to a Result: only 200 succeeds. Other codes either return a failure
     * directly or throw a message that the catch turns into LiveData events.
     */
    suspend fun testRequest(): Result<TestBean> {
        try {
            val result = service.testRequest()
            when(result.code) {
                200-> {
                    return Result.success(result.data)
                }
                201 -> {
                    //到这里如果取不到不正确
                    var error_str = result.data!!
                    if (error_str is TokenBean){
                        throw Throwable("登录接口成功但未绑定手机号" + error_str.key)
                    }else{
                        if (result.msg.contains("实名认证")){
                            // The server message is shown here because the catch handles only the
                            // thrown text, not result.msg.
                            GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                            throw Throwable("请先实名认证")
                        }else{
                            // Only this 201 path returns its own failure, "201", without passing
                            // through the catch.
                            return Result.failure(Throwable("201"))
                        }
                    }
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
                    if (result.code == 400){
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("请求失败")
                    }else{
                        throw Throwable("url:" + baseUrl + " 的第 "+ 1 + " 次请求   response_failed")
                    }
                }
                401 -> {
                    GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                    throw Throwable("账号被禁止登陆")
                }
                402 -> {
                    throw Throwable("账号申请注册中")
                }
                405 -> {
                    throw Throwable("账号被封")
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
                600 -> {
                    throw Throwable("清除所有，退回登录页")
                }
                601 -> {
                    throw Throwable("返回值为空")
                }
            }
        } catch (e: Throwable) {
            logE(e.message.toString(), "+++++++++++++")
            // The catch chooses its handler by searching the message text, so each thrown message
            // must keep the exact phrase matched below.
            if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                // Strips the prefix so listeners get only the TokenBean key that was appended to
                // it.
                sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
            }
            if (e.message.toString().contains("账号被禁止登陆")){

            }
            if (e.message.toString().contains("不显示错误信息")){

            }
            if (e.message.toString().contains("账号申请注册中")){
                sendLivedataMsg("account_register", "")
            }
            // Code 600 ("清除所有") and code 300 ("鉴权失败") both clear the session. "trtc_clear" is sent
            // before the top activity is cleared.
            if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                sendLivedataMsg("trtc_clear", "")
                (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                    (GlobalActivityManager.getTopActivity()?.getActivity())!!
                )
            }
            if (e.message.toString().contains("时间戳超时")) {
                sendLivedataMsg("sync_time", "")
            }
        }

        // Every thrown case ends here, because the catch never rethrows. So do codes the when does
        // not list, which fall out of it without returning.
        return Result.failure(
            Throwable(
                "url:" +
                        baseUrl + "   response_data_is_null"
            )
        )
    }

	/** 获取设备时间，请求时携带当前秒级时间戳 */
	suspend fun getDeviceTime(): Result<DeviceTimeBean> {
		try {
			// Uses the not-logged header set with no extra entries, so this call does not depend
			// on a login token.
			var request_header = getNotLoggedHeaderMap(emptyMap())
			// Keeps the first 10 digits of the 13-digit millisecond clock, giving seconds:
			// 1700000000123 becomes "1700000000".
			val timestamp = System.currentTimeMillis().toString().substring(0, 10)
			val result = service.getDeviceTime(request_header, timestamp)
			when(result.code) {
				200-> {
					return Result.success(result.data)
				}
				201 -> {
					//到这里如果取不到不正确
					var error_str = result.data!!
					if (error_str is TokenBean){
						throw Throwable("登录接口成功但未绑定手机号" + error_str.key)
					}else{
						if (result.msg.contains("实名认证")){
							GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
							throw Throwable("请先实名认证")
						}else{
							return Result.failure(Throwable("201"))
						}
					}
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
					if (result.code == 400){
						GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
						throw Throwable("请求失败")
					}else{
						throw Throwable("url:" + baseUrl + " 的第 "+ 1 + " 次请求   response_failed")
					}
				}
				401 -> {
					GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
					throw Throwable("账号被禁止登陆")
				}
				402 -> {
					throw Throwable("账号申请注册中")
				}
				405 -> {
					throw Throwable("账号被封")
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
				600 -> {
					throw Throwable("清除所有，退回登录页")
				}
				601 -> {
					throw Throwable("返回值为空")
				}
			}
		} catch (e: Throwable) {
            logE(e.message.toString(), "+++++++++++++")
			// Same message-text dispatch as testRequest. Thrown messages and matched phrases must
			// change together in both functions.
			if (e.message.toString().contains("登录接口成功但未绑定手机号")){
				sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
				sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
			}
			if (e.message.toString().contains("账号被禁止登陆")){

			}
			if (e.message.toString().contains("不显示错误信息")){

			}
			if (e.message.toString().contains("账号申请注册中")){
				sendLivedataMsg("account_register", "")
			}
			if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
				sendLivedataMsg("trtc_clear", "")
				(GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
					(GlobalActivityManager.getTopActivity()?.getActivity())!!
				)
			}
			if (e.message.toString().contains("时间戳超时")) {
				sendLivedataMsg("sync_time", "")
			}
		}

		return Result.failure(
			Throwable(
				"url:" +
						baseUrl + "   response_data_is_null"
			)
		)
	}

	}

//end_region NetworkApi
