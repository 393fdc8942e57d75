/*
 * Turns a WechatShareBean into a WeChat SDK send request and picks the message kind by the bean's
 * type string. Text shares are built and sent at once. Image, web page, mini program and bole
 * shares first fetch the head image through downloadPic at 100 by 100, then build the request
 * inside its callback, where the downloaded bitmap becomes the thumbnail bytes. Every request goes
 * out through the shared BaseApplication.wechatApi, so that API must be set up and registered
 * before share is called. A type string that matches no branch sends nothing.
 */
package com.priletro.android.utils

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.priletro.android.base.BaseApplication
import com.priletro.android.bean.WechatShareBean

object WechatShareUtil {

    fun share(wechatShareBean: WechatShareBean) {
        when (wechatShareBean.type) {
            "share_text" -> {
                val textObj = WXTextObject()
                // The url field is both the text content and the description, so a text share
                // carries no separate body.
                textObj.text = wechatShareBean.url

                val msg = WXMediaMessage()
                msg.mediaObject = textObj
                msg.description = wechatShareBean.url

                val req = SendMessageToWX.Req()
                // transaction is a tag that WeChat echoes back in its response, so the response
                // handler can tell which kind of share it is answering.
                req.transaction = "text_share_youguaishou"
                req.message = msg
                // The scene comes from the bean, so the caller chooses between chat, moments and
                // favourites.
                req.scene = wechatShareBean.scene
                BaseApplication.wechatApi.sendReq(req)
            }
            "share_image" -> {
                // Sending waits for the thumbnail download: the request is only built and sent
                // once downloadPic invokes this callback with the bitmap as it.
                downloadPic(ossUrlRect(wechatShareBean.headImageUrl, 100, 100)) {
                    val shareImage = wechatShareBean.shareImage
                    // The image object is built from shareImage before that bitmap is recycled
                    // below, so shareImage must not be drawn or reused after this branch runs.
                    val imgObj = WXImageObject(shareImage)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    shareImage?.recycle()
                    // The bean's share image is the payload, and the downloaded head image only
                    // becomes the small preview thumbnail.
                    msg.thumbData = bmpToByteArray(it, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = "http_share_img_youguaishou"
                    req.message = msg
                    req.scene = wechatShareBean.scene
                    req.userOpenId = "YOUR_WECHAT_APP_ID"
                    BaseApplication.wechatApi.sendReq(req)
                }
            }
            "share_httppage" -> {
                downloadPic(ossUrlRect(wechatShareBean.headImageUrl, 100, 100)) {
                    val webObj = WXWebpageObject()
                    // The web page share opens url when tapped, and its title and description come
                    // from the bean's http fields.
                    webObj.webpageUrl = wechatShareBean.url
                    val msg = WXMediaMessage(webObj)

                    msg.title = wechatShareBean.httpTitle          // 网页标题
                    msg.description = wechatShareBean.httpDescription   // 网页描述

                    msg.thumbData = bmpToByteArray(it, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = "http_share_youguaishou"
                    req.message = msg
                    req.scene = wechatShareBean.scene
                    req.userOpenId = "YOUR_WECHAT_APP_ID"
                    BaseApplication.wechatApi.sendReq(req)
                }
            }
            "share_miniprogram" -> {
                downloadPic(ossUrlRect(wechatShareBean.headImageUrl, 100, 100)) {
                    val miniProgramObject = WXMiniProgramObject()
                    // webpageUrl is the fallback page WeChat opens when the mini program itself
                    // cannot be launched.
                    miniProgramObject.webpageUrl = wechatShareBean.url
                    // The bean's miniprogramType goes through toInt() to fill the SDK's integer
                    // type field.
                    miniProgramObject.miniprogramType = wechatShareBean.miniprogramType.toInt()
                    miniProgramObject.userName = wechatShareBean.mnp_appid         // 小程序原始Id
                    miniProgramObject.path = wechatShareBean.mnp_url            // 小程序页面路径

                    val msg = WXMediaMessage(miniProgramObject)
                    msg.title = wechatShareBean.httpTitle                  // 小程序消息title
                    msg.description = "小程序消息Desc"          // 小程序消息desc
                    msg.thumbData = bmpToByteArray(it, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = "share_miniProgram"
                    req.message = msg
                    // Unlike the other branches, the scene is fixed to a chat session and the
                    // bean's scene is ignored.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    BaseApplication.wechatApi.sendReq(req)
                }
            }
            "share_bole" -> {
                // share_bole builds the same web page message as share_httppage, with the same
                // transaction tag, so the two cannot be told apart by transaction in a response.
                downloadPic(ossUrlRect(wechatShareBean.headImageUrl, 100, 100)) {

                    val webObj = WXWebpageObject()
                    webObj.webpageUrl = wechatShareBean.url
                    val msg = WXMediaMessage(webObj)

                    msg.title = wechatShareBean.httpTitle          // 网页标题
                    msg.description = wechatShareBean.httpDescription   // 网页描述

                    msg.thumbData = bmpToByteArray(it, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = "http_share_youguaishou"
                    req.message = msg
                    req.scene = wechatShareBean.scene
                    req.userOpenId = "YOUR_WECHAT_APP_ID"
                    BaseApplication.wechatApi.sendReq(req)


                }
            }
        }
    }


}
