/*
 * Builds the NetEase IM SDKOptions from a status bar notification config, a notifier customization
 * that rewrites notification text by message type, vendor push settings and the app key read from
 * MMKV. A single file-level customization object serves both getSDKOptions and
 * getMessageNotifierCustomization, so both hand out the same instance.
 */
package com.priletro.android.utils

import android.content.Context
import android.graphics.Color

import com.google.gson.Gson
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.push.ImPushActivity

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Image, video and custom messages get fixed labels, text keeps the SDK default, and any other
 * type gets the upgrade label.
 */
private val messageNotifierCustomization: com.netease.nimlib.sdk.msg.MessageNotifierCustomization =
    object :
        com.netease.nimlib.sdk.msg.MessageNotifierCustomization {
        override fun makeNotifyContent(nick: String, message: IMMessage): String? {
            return when (message.msgType) {
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text -> {
                    null // 文本消息返回null，不改变通知文本
                }
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.image -> {
                    "[图片]"
                }
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.video -> {
                    "[视频]"
                }
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom -> {
                    // Parses the custom attachment JSON for each notification. The first non-null
                    // field, checked in the order bonuschat, tipschat, bole, lucky, decides the
                    // text.
                    val chatCustomBean: ChatCustomBean = Gson().fromJson(
                        message.attachStr,
                        ChatCustomBean::class.java
                    )
                    if (chatCustomBean.bonuschat != null) {
                        // pos 1..199 and pos 0 or below share the first label, 200..399 get the
                        // second and 400 upward the third, e.g. pos 250 gives the second.
                        if (chatCustomBean.bonuschat.pos in 1..199) {
                            "[红包]"
                        } else if (chatCustomBean.bonuschat.pos in 200..399) {
                            "[礼物]"
                        } else if (chatCustomBean.bonuschat.pos >= 400) {
                            "[豪华礼物]"
                        } else "[红包]"
                    } else if (chatCustomBean.tipschat != null) {
                        "[提示消息]"
                    } else if (chatCustomBean.bole != null) {
                        // Returns the bole content itself rather than a fixed label.
                        chatCustomBean.bole.content
                    } else if (chatCustomBean.lucky != null) {
                        "[随机奖励]"
                    } else removeSpace("[请升级版本后查看此消息]")
                }
                else -> {
                    removeSpace("[请升级版本后查看此消息]")
                }
            }
        }

        // Deletes every whitespace character, e.g. "a b\tc" becomes "abc". The pattern is compiled
        // again on each call.
        fun removeSpace(str: String): String {
            val p: Pattern = Pattern.compile("\\s")
            val m: Matcher = p.matcher(str)
            return m.replaceAll("")
        }

        override fun makeRevokeMsgTip(revokeAccount: String?, item: IMMessage?): String? {
            // Returns an empty revoke tip whatever the revoker or message.
            return ""
        }

        override fun makeTicker(nick: String, message: IMMessage): String? {
            return null
        }
    }

/**
 * Runs its steps in order on one fresh SDKOptions. The app key is read from storage at call time,
 * so it reflects whatever is stored when this is called.
 */
fun getSDKOptions(context: Context): SDKOptions {
    val options = SDKOptions()

    // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
    initStatusBarNotificationConfig(options)
    // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
    options.messageNotifierCustomization = messageNotifierCustomization

    //各厂商推送设置
    initMixPushConfig(options)

    options.appKey = getYunXinAPPKey()

    options.notifyStickTopSession = true

    return options
}

//各厂商推送设置
fun initMixPushConfig(options: SDKOptions) {
    // Fills vendor ids, keys and certificate names into one MixPushConfig. vivo gets only a
    // certificate name, and the finished config replaces any mixPushConfig already on options.
    val config = com.netease.nimlib.sdk.mixpush.MixPushConfig()

    /* 小米推送 */
    config.xmAppId = "YOUR_XM_APP_ID"
    config.xmAppKey = "YOUR_XM_APP_KEY"
    config.xmCertificateName = "男友力小米"

    /* 华为推送 */
    config.hwAppId = "YOUR_HW_APP_ID"
    config.hwCertificateName = "男友力华为"

    /* OPPO推送 */
    config.oppoAppId = "YOUR_OPPO_APP_ID"
    config.oppoAppKey = "YOUR_OPPO_APP_KEY"
    config.oppoAppSercet = "YOUR_OPPO_APP_SECRET"
    config.oppoCertificateName = "男友力OPPO"

    /* VIVO推送 */
    config.vivoCertificateName = "男友力vivo"

    options.mixPushConfig = config
}

private fun initStatusBarNotificationConfig(options: SDKOptions) {
    // load 用户的statusBarNotificationConfig
    options.statusBarNotificationConfig = loadStatusBarNotificationConfig()
}

private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig? {
    val statusBarNotificationConfig = StatusBarNotificationConfig()
    // Sets the activity class the SDK uses as the notification entrance.
    statusBarNotificationConfig.notificationEntrance = ImPushActivity::class.java
    statusBarNotificationConfig.downTimeEnableNotification = true
    statusBarNotificationConfig.ring = true //是否开启声音 true 为开启 默认声音，false为关闭，可以通过设置notificationSound配置提示音
    statusBarNotificationConfig.notificationSound =
        "android.resource://com.priletro.android/raw/shake" //通知铃声的uri字符串
    statusBarNotificationConfig.vibrate = false
    statusBarNotificationConfig.ledARGB = Color.GREEN //呼吸灯颜色数值
    statusBarNotificationConfig.ledOnMs = 1000 //亮灯时间，毫秒
    statusBarNotificationConfig.ledOffMs = 1500 //ledOffMs为配置的暗灯闪烁时间，毫秒
    statusBarNotificationConfig.showBadge = true //是否显示角标
    statusBarNotificationConfig.hideContent = false // 隐藏推送内容
    statusBarNotificationConfig.notificationFoldStyle =
        NotificationFoldStyle.ALL //折叠式通知栏的显示风格
    return statusBarNotificationConfig
}

/**
 * Returns the same file-level instance that getSDKOptions installs.
 */
fun getMessageNotifierCustomization(): com.netease.nimlib.sdk.msg.MessageNotifierCustomization {
    return messageNotifierCustomization
}
