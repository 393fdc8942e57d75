package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import kotlin.Result

/**
 * 网络请求管理 可单独处理每个接口的异常
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {



    /**
     * 请求歌单列表
     */
    suspend fun getAlbumLists2(
        id: String,
        page: String
    ): Result<AlbumListBean> {
        // The loop makes one pass, so i is always 1. The i == 1 checks here and in the catch
        // always hold.
        for (i in 1..1) {
            try {
                val param = mapOf("id" to id, "page" to page)
                var pairMap = getLoggedHeaderMap(param)

                val playListBean =
                    service.getAlbumLists2(
                        pairMap,
                        id,
                        page
                    )

                when (playListBean.code) {
                    200 -> {
                        // Only code 200 returns data. A 201 that is neither a TokenBean nor a
                        // real-name case returns a failure without going through the catch.
                        return Result.success(playListBean.data)
                    }


                    //201：已登录但未绑定手机号，或需实名认证
                    201 -> {
                        var data = playListBean.data
                        if (data!! is TokenBean) {
                            // The key is appended to the marker text. The catch strips the marker
                            // and sends the rest as the payload to both bind-mobile events. For
                            // example, a key "abc" is sent as "abc".
                            throw Throwable("登录接口成功但未绑定手机号" + (playListBean.data as TokenBean).key)
                        } else if (playListBean.msg.contains("实名认证")) {
                            // The server message is shown first because the thrown text for this
                            // case triggers no event in the catch.
                            GlobalActivityManager.getTopActivity()
                                ?.let { it1 ->
                                    snackBar(
                                        it1,
                                        playListBean.msg
                                    )
                                }
                            throw Throwable("请先实名认证")
                        } else return Result.failure(Throwable("201"))
                    }
                    //家族邀请满足加入条件
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    //发红包消息对方未实名
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    400 -> {
                        if (i == 1) {
                            if (playListBean.code == 400) {
                                GlobalActivityManager.getTopActivity()
                                    ?.let { it1 -> snackBar(it1, playListBean.msg) }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl" + " 的第 $i 次请求   response_failed")
                    }


                    //账号被禁止登陆
                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.let { it1 -> snackBar(it1, playListBean.msg) }
                        throw Throwable("账号被禁止登陆")


                    }
                    //账号申请注册中
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }







                    //鉴权失败
                    300 -> {
                        throw Throwable("鉴权失败")

                    }
                    //返回数据为空
                    601 -> {
                        throw Throwable("返回值为空")

                    }
                    //请清除所有退回登录界面
                    600 -> {
                        throw Throwable("清除所有，退回登录页")

                    }
                    //账号被封
                    405 -> {
                        throw Throwable("账号被封")

                    }

                    //不显示错误信息
                    406 -> {
                        throw Throwable("不显示错误信息")

                    }

                    //账号注销期间
                    410 -> {
                        throw Throwable("账号注销期间")

                    }
                    //未开播
                    501 -> {
                        throw Throwable("未开播")

                    }

                    //时间戳超时，需要同步时间戳
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")

                    }

                    else -> {}
                }

            } catch (e: Throwable) {
                // Each status code above becomes a thrown message, and the side effects here are
                // chosen by matching that text. A changed throw string must keep the substring
                // checked below, or its event stops firing. Every caught case then falls through
                // to the generic failure at the end.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )//触发绑定手机号  wechat微信接口

                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )//触发绑定手机号  wechat新增接口
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        // Code 402 starts the account application flow with an empty payload.
                        sendLivedataMsg("account_register", "")   //触发申请账号流程
                    }
                    if (e.message.toString()
                            .contains("清除所有") || e.message.toString().contains("鉴权失败")
                    ) {
                        // Both 600 ("清除所有") and 300 ("鉴权失败") end here. They send trtc_clear and
                        // run clear_all_method on the top activity.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()
                                ?.let { it1 -> it1.getActivity() }!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {


                        // Code 301 asks the app to resync its timestamp before the next request.
                        sendLivedataMsg("sync_time", "")


                    }

                }
            }


        }
        // Reached after any caught throw and for any code with no branch. The caller sees only
        // this generic failure, not the thrown message.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))


    }

}
