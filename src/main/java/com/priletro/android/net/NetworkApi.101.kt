package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FriendAroundHelloBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi :
    BaseNetworkApi<INetworkService>(){


    //--------------------------------------------交友----------------------------------------------

    // 身边人打招呼: maps response codes and failures to results and messages
    suspend fun getFriendAroundHello(id: String): Result<FriendAroundHelloBean?> {
        // The loop makes exactly one pass, so `i` is 1 throughout.
        for (i in 1..1) {
            ////////////////拦截错误部分///////////////////////////////////////
            try {
                val map: Map<String, Any> = mapOf("id" to id)
                val responsedata = service.getFriendAroundHello(
                map.getLoggedHeaderMap(), id = id
            )
                // This is the only success path, and the data it carries may still be null.
                if (responsedata.code == 200) { //成功
                    return Result.success(responsedata.data)
                } else if (responsedata.code == 201) {
                    // If data is null, `!!` throws, which is caught below and also ends in the
                    // generic failure.
                    if (responsedata.data!! is TokenBean) {
                        // The token key is appended after the marker text. The handler below
                        // strips the marker and sends only the key to both bind-mobile listeners.
                        throw Throwable("登录接口成功但未绑定手机号" + (responsedata.data as TokenBean).key)
                    } else {
                        //如果接口返回实名认证
                        if (responsedata.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(it, responsedata.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // A 201 without a real-name message returns directly with "201", skipping
                        // the handler.
                        return Result.failure(Throwable("201"))
                    }
                } else if (responsedata.code == 202) {//"202  家族邀请满足加入条件"
                    throw Throwable("家族邀请满足加入条件")
                } else if (responsedata.code == 203) {//"203  发红包时对方尚未实名"
                    throw Throwable("发红包消息对方未实名")
                } else if (responsedata.code == 300) {
                    throw Throwable("鉴权失败")
                } else if (responsedata.code == 301){//"301  时间戳超时，需同步时间"
                    throw Throwable("时间戳超时，需同步时间")
                } else if (responsedata.code == 600) {//600 清除所有，退回登录页
                    throw Throwable("清除所有，退回登录页")
                }else if (responsedata.code == 601) {//601   返回值为空
                    throw Throwable("返回值为空")
                } else if (responsedata.code == 400) {//客户端统一展示 msg 信息
                    if (i == 1) {
                        if (responsedata.code == 400) {
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(it, responsedata.msg)
                            }
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:" + baseUrl + " 的第 " + i.toString() + " 次请求   response_failed")
                } else if (responsedata.code == 405) {
                    throw Throwable("账号被封")
                } else if (responsedata.code == 406) {
                    throw Throwable("不显示错误信息")
                } else if (responsedata.code == 410) {
                    throw Throwable("账号注销期间")
                } else if (responsedata.code == 401) {
                    GlobalActivityManager.getTopActivity()?.let {
                        snackBar(it, responsedata.msg)
                    }
                    throw Throwable("账号被禁止登陆")
                } else if (responsedata.code == 402) {
                    throw Throwable("账号申请注册中")
                } else if (responsedata.code == 501) {
                //501 未开播
                   throw Throwable("未开播")
                }else {
                    // A code not listed ends the single pass and falls through to the generic
                    // failure below.
                    continue
                }
            } catch (e: Throwable) {
                logE(e.message + "", "+++++++++++++")
                if (i == 1) {
                    // Dispatch is by substring of the thrown message, so each marker text must
                    // stay identical to the one thrown in the try block.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        //微信登录
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        //APP自己账号登录
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))

                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                     if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    // These substrings match the 600 and 300 messages, so both codes clear the
                    // session and the TRTC state.
                    if (e.message.toString().contains("清除所有") ||  e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")//清除trtc状态
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")//需要同步时间
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
