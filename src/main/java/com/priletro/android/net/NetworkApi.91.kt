package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FirmIdentifyStatusBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

  // Fetches the firm identify status and maps the response code to a result or an error;
  // errors are logged and turned into livedata messages.
  suspend fun getFirmIndentifyStatus(key: String): Result<FirmIdentifyStatusBean> {
    // The range 1 until 2 holds only 1, so there is a single pass and every time == 1 check holds.
    for (time in 1 until 2) {
      try {
        val params = mapOf("key" to key)
        val headers = getLoggedHeaderMap(params)
        val bean = service.getFirmIndentifyStatus(headers = headers, key = key)
        when (bean.code) {
          200 -> {
            return Result.success(
              bean.data as FirmIdentifyStatusBean
            )
          }
            600 -> {
                throw Throwable("清除所有，退回登录页")
            }
          501 -> {
              throw Throwable("未开播")
          }
          300 -> {
            throw Throwable("鉴权失败")
          }
          301 -> throw Throwable("时间戳超时，需同步时间")
          405->{
            throw Throwable("账号被封")
          }
          410->{
            throw Throwable("账号注销期间")
          }
          406->{
            throw Throwable("不显示错误信息")
          }
          402->{
            throw Throwable("账号申请注册中")
          }
          400 -> {
            if (time == 1) {
              if (bean.code == 400) {
                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                throw Throwable("请求失败")
              }
            }
            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
          }
          401 -> {
            GlobalActivityManager.topActivity?.snackBar(bean.msg)
            throw Throwable("账号被禁止登陆")
          }
          201 -> {
            if ((bean.data!! is TokenBean)){
              val type=bean.data as TokenBean
              throw Throwable("登录接口成功但未绑定手机号${type.key}")
            }
            if (bean.msg.contains("实名认证")){
              GlobalActivityManager.topActivity?.snackBar(bean.msg)
              throw Throwable("请先实名认证")
            }
            // This returns without passing through the catch, so none of the livedata messages are
            // sent.
            return Result.failure(Throwable("201"))
          }
          202->{
            throw Throwable("家族邀请满足加入条件")
          }
          203-> {
            throw Throwable("发红包消息对方未实名")
          }
          601 -> {
            throw Throwable("返回值为空")
          }
          else -> {
            // Unlisted codes skip to the next pass. With one pass, they end in the
            // response_data_is_null failure.
            continue
          }
        }
      } catch (e: Throwable) {
        logE("${e.message.toString()}", "+++++++++++++")
        if (time == 1) {
            if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                // Removing the prefix leaves only the TokenBean key, which both bind channels
                // receive.
                sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
            }
          if (e.message.toString().contains("账号被禁止登陆")) {
          }
          if (e.message.toString().contains("不显示错误信息")){
          }
          if (e.message.toString().contains("账号申请注册中")) {
            sendLivedataMsg("account_register", "")
          }
          // These checks match substrings of the messages thrown above, so changing the texts at
          // 31 and 37 silently stops this branch. A failure in the cast or in clear_all_method
          // here is thrown out of the catch and leaves the function.
          if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
            sendLivedataMsg("trtc_clear", "")
            (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
              GlobalActivityManager.topActivity?.getActivity()!!
            )
          }
          if (e.message.toString().contains("时间戳超时")) {
            sendLivedataMsg("sync_time", "")
          }
        }
        continue
      }
    }
    return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
  }
}
