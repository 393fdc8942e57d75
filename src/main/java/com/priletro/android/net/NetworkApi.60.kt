package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {


    suspend fun getLivestatus(id:String): Result<LiveStatesBean> {
        // The range 1 until 2 holds only 1, so the body runs once with i == 1. A thrown code or an
        // unlisted one (e.g. 500) falls out of the loop to the final "response_data_is_null"
        // failure.
        for (i in 1 until 2) {
            try {
                val data = service.getLivestatus(getLoggedHeaderMap(mapOf("id" to id)), id)
                if (data.code == 200) {
                    return Result.success(data.data)
                } else if (data.code == 203) {
                    //发红包消息  对方未实名
                    throw  Throwable("发红包消息对方未实名")
                }else if (data.code == 201) {
                    // The TokenBean key is appended to the message so the catch block can strip
                    // the prefix and broadcast it. For key "k1", both bind_mobile messages carry
                    // "k1".
                    if (data.data!! is TokenBean) {
                        throw  Throwable("登录接口成功但未绑定手机号" + (data.data as TokenBean).key)
                    }
                    if (data.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar( data.msg)
                        throw  Throwable("请先实名认证")
                    }

                    // This 201 path returns its failure directly, so it skips the catch-block
                    // logging and broadcasts.
                    return  Result.failure(Throwable("201"))
                }else if (data.code == 202) {
                    throw  Throwable("家族邀请满足加入条件")
                } else if (data.code == 405) {
                    throw  Throwable("账号被封")
                } else if (data.code == 406) {
                    throw  Throwable("不显示错误信息")
                } else if (data.code == 410) {
                    throw  Throwable("账号注销期间")
                } else if (data.code == 300) {
                    throw Throwable("鉴权失败")
                } else if (data.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                } else if (data.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar( data.msg)
                    throw Throwable("账号被禁止登陆")
                } else if (data.code == 402) {
                    throw Throwable("账号申请注册中")
                }  else if (data.code == 400) {
                    // Because i is always 1 here, a 400 shows the server message and throws
                    // "请求失败".
                    if (i == 1) {
                        if (data.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar( data.msg)
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                } else if (data.code == 501) {
                    throw Throwable("未开播")
                } else if (data.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                } else if (data.code == 601) {
                    throw Throwable("返回值为空")
                }
            } catch (e: Throwable) {
                // The handlers below match on substrings of the thrown messages, so those texts
                // and these checks must change together.
                logE(e.message.toString(),"+++++++++++++")
                //首次请求接口报错弹出 ，其他时间不弹出 避免多个报错弹同一个窗，
                if(i==1){
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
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
                    // Code 600 and code 300 both end up here, and both clear all state.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        //请求都失败后走这代码块
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))

    }

}
