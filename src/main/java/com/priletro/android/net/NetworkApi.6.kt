package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * APP版本升级信息检查
     *
     * @param sn APP唯一码,string
     * @param os Android或iOS,string
     * @param package_name 包名（当前模块名），string
     * */
    suspend fun appUpdateChecking(
        sn: String, os: String, package_name: String
    ): Result<VersionBean?> {
        return executeResponse {
            //创建接口方法类
            val service = getService()
            //创建请求参数
            val params = mutableMapOf<String, Any>(
                "sn" to sn, "os" to os, "package_name" to package_name
            )
            val body = getLoggedHeaderMap(params)

            //读取数据
            val response = service.appUpdateChecking(body, sn, os, package_name)
            //返回Result数据
            response
        }
    }

    /**
     * 获取五级关系
     *
     * @param account      当前登陆账号,string
     * @param invitor      邀请的账号或分享允许别的账号加入赛事,string
     * @param scene_code   场景代码,string
     * @param from_user_id 用户ID,int
     * */
    suspend fun getInvite(
        account: String, invitor: String, scene_code: String, from_user_id: Int
    ): Result<RelationBean?> {
        return executeResponse {
            //创建接口方法类
            val service = getService()
            //创建请求参数
            val params = mutableMapOf<String, Any>(
                "account" to account,
                "invitor" to invitor,
                "scene_code" to scene_code,
                "from_user_id" to from_user_id
            )
            val body = getLoggedHeaderMap(params)

            //读取数据
            val response = service.getInvite(
                body, account, invitor, scene_code, from_user_id
            )
            //返回Result数据
            response
        }
    }

    /**
     * 微博获取链接
     * @param code 请求参数
     * @param account 当前登陆账号
     * */
    suspend fun getWeiBoLink(
        code: String,
        account: String
    ): Result<GetWeiBoLinkDataBean?> {
        //当前请求次数
        var times = 1
        // Only one request is ever made: the first pass runs with times = 1, and the next pass
        // hits the limit check below and returns failure.
        while (true) {
            //超过请求次数后返回失败
            if (times >= 2) {
                // Every thrown status, and any other unhandled code, ends here after the catch
                // block has run.
                return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
            }
            try {
                //创建接口方法类
                val service = getService()
                //创建请求参数
                val params = mapOf(
                    "code" to code,
                    "account" to account
                )
                val body = getLoggedHeaderMap(params)

                //读取数据
                val response = service.getWeiBoLink(
                    body, code, account
                )
                //根据返回码处理数据
                when (response.code) {
                    // The catch block matches these messages by substring, so changing a text also
                    // means changing the matching contains() check below.
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    // A 200 counts as success even when data is null.
                    200 -> return Result.success(response.data)
                    201 -> {
                        // If data is null this throws NullPointerException. Its message contains
                        // none of the matched texts, so the call simply ends in failure.
                        val data: Any = response.data!!
                        if (data is TokenBean) {
                            // The token key is appended to the marker text, and the catch block
                            // strips the marker off to recover it.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This is returned directly, so the catch-block handling does not run for
                        // it.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        // On the single attempt times is 1, so the server message is always shown
                        // here.
                        if (times == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + times + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    //其他返回码直接重试
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (times == 1) {
                    // The same key is broadcast on both the WeChat and the new-account bind
                    // channels.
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
                    // Both a 600 and a 300 clear the session through the top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            times++
        }
    }

}
