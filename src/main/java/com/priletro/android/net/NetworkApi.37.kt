package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.UploadVideoTokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * Every error code is thrown as a message string and matched by substring in the catch, so a
 * thrown text and its matching check must change together.
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

   suspend fun getUploadVideoToken(): Result<UploadVideoTokenBean?> {
       // Makes exactly one attempt, so i is 1 throughout.
       for (i  in 1 ..1) {
           try {
               val map = getLoggedHeaderMap(emptyMap())
               val response = service.getUploadVideoToken(map)
               // Any code not listed here leaves the try without returning and ends at the failure
               // below.
               when (response.code) {
                   200 -> {
                       return Result.success(response.data)
                   }
                   400 -> {
                       if (i == 1 && response.code == 400) {
                           GlobalActivityManager.topActivity?.snackBar(
                               response.msg
                           )
                           throw Throwable("请求失败")
                       } else {
                           throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                       }
                   }
                   401 -> {
                       GlobalActivityManager.topActivity?.snackBar(
                           response.msg
                       )
                       throw Throwable("账号被禁止登陆")
                   }
                   402 -> {
                       throw Throwable("账号申请注册中")
                   }
                   201 -> {
                       // Data that is null throws here; the catch matches none of its checks and
                       // the call ends in the failure below.
                       if (response.data!! is TokenBean) {
                           val mobile: String =
                                  "登录接口成功但未绑定手机号" + (response.data as TokenBean).key
                           throw Throwable(mobile)
                       } else if (response.msg.contains("实名认证")) {
                           GlobalActivityManager.topActivity?.snackBar(
                               response.msg
                           )
                           throw Throwable("请先实名认证")
                       } else {
                           return Result.failure(Throwable("201"))
                       }
                   }
                   405 -> {
                       throw Throwable("账号被封")
                   }
                   203 -> {
                       throw Throwable("发红包消息对方未实名")
                   }
                   202 -> {
                       throw Throwable("家族邀请满足加入条件")
                   }
                   301 -> {
                       throw Throwable("时间戳超时，需同步时间")
                   }
                   300 -> {
                       throw Throwable("鉴权失败")
                   }
                   601 -> {
                       throw Throwable("返回值为空")
                   }
                   600 -> {
                       throw Throwable("清除所有，退回登录页")
                   }
                   406 -> {
                       throw Throwable("不显示错误信息")
                   }
                   501 -> {
                       throw Throwable("未开播")
                   }
                   410 -> {
                       throw Throwable("账号注销期间")
                   }
               }
           } catch (throwable: Throwable) {
               throwable.message.toString().logE("+++++++++++++")
               if (i == 1) {
                   if (throwable.message.toString()
                           .contains("登录接口成功但未绑定手机号")
                   ) {
                       // The same stripped key goes to both bind-mobile channels.
                       sendLivedataMsg(
                           "wechat_bind_mobile",
                           throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                       )
                       sendLivedataMsg(
                           "new_bind_mobile",
                           throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                       )
                   }
                   if (throwable.message.toString()
                           .contains("账号被禁止登陆")
                   ) {
                   }
                   if (throwable.message.toString()
                           .contains("不显示错误信息")
                   ) {
                   }
                   if (throwable.message.toString()
                           .contains("账号申请注册中")
                   ) {
                       sendLivedataMsg(
                           "account_register",
                           ""
                       )
                   }
                   // Both 300 and 600 clear state; the cast requires the top activity to be a
                   // BaseActivity, else the exception leaves this catch.
                   if (throwable.message.toString()
                           .contains("清除所有") || throwable.message.toString()
                           .contains("鉴权失败")
                   ) {
                       sendLivedataMsg("trtc_clear", "")
                       (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                           GlobalActivityManager.topActivity?.getActivity()!!
                       )
                   }
                   if (throwable.message.toString()
                           .contains("时间戳超时")
                   ) {
                       sendLivedataMsg("sync_time", "")
                   }
               }
           }

       }
       // Reached after any caught exception or any unlisted code.
       return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
   }



}
