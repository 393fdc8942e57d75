/*
 * Shares content to Weibo through the app-wide BaseApplication.mWBAPI client as soon as the screen
 * opens, reading title, summary, link, image URL, image bytes and text from intent extras. A
 * thumbnail is downloaded first, and the message is built and sent inside the download callback.
 * The outcome arrives through the WbShareCallback methods, each of which sets a result and closes
 * the screen. onActivityResult hands returned data to the same client so that it can invoke those
 * callbacks.
 */
package com.priletro.android.base.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.SizeUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.priletro.android.base.BaseApplication
import com.priletro.android.databinding.WeiboShareBinding
import com.priletro.android.utils.bmpToByteArray
import com.priletro.android.utils.downloadPic
import com.priletro.android.utils.ossUrlRect
import java.util.UUID

class WeiboShareActivity :
    BaseActivity<WeiboShareBinding>(WeiboShareBinding::inflate), WbShareCallback {

    private val shareTitle by lazy {
        intent.getStringExtra("title")
    }
    private val summary by lazy {
        intent.getStringExtra("summary")
    }
    private val url by lazy {
        intent.getStringExtra("url")
    }

    private val imageUrl by lazy {
        intent.getStringExtra("image_url")
    }

    /**
     * Null when the extra is absent, and also when BitmapFactory cannot decode the bytes, which
     * sends the share to a later branch.
     */
    private val shareImage by lazy {
        intent.getByteArrayExtra("share_Image")?.let { getPicFromBytes(it, null) }
    }

    private val shareText by lazy {
        intent.getStringExtra("share_text")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BaseApplication.mWBAPI?.doResultIntent(data, this);
    }

    override fun onCreate() {
        weiboShare()
    }

    fun weiboShare() {
        // The image URL is sized to 50dp square. toString turns a missing extra into the text
        // "null", and the download happens before any branch, whichever branch is chosen.
        downloadPic(ossUrlRect(imageUrl.toString(), SizeUtils.dp2px(50f), SizeUtils.dp2px(50f))) {
            val message = WeiboMultiMessage()
            val textObject = TextObject()
            // Branch order sets priority: image bytes first, then a share_text extra, and a
            // webpage card only when neither is present. Both of the first two branches post url
            // as the text.
            when {
                shareImage != null -> {
                    val imageObject = ImageObject()
                    imageObject.setImageData(shareImage)
                    message.imageObject = imageObject
                    textObject.text = url
                    message.textObject = textObject
                }
                shareText != null -> {
                    textObject.text = url
                    message.textObject = textObject
                }
                else -> {
                    val webpageObject = WebpageObject()
                    // A new random identifier is made for each share.
                    webpageObject.identify = UUID.randomUUID().toString()
                    webpageObject.title = shareTitle
                    webpageObject.description = summary
                    // The downloaded thumbnail is converted to bytes for the card preview.
                    webpageObject.thumbData = bmpToByteArray(it, true)
                    webpageObject.actionUrl = url
                    textObject.text = summary
                    message.textObject = textObject
                    message.mediaObject = webpageObject
                }
            }
            // mWBAPI must be set before sharing; the non-null assertion throws otherwise.
            BaseApplication.mWBAPI!!.shareMessage(this, message, false)
        }
    }

    /**
     * Decodes the whole array with the given options and returns null when the bytes are not a
     * decodable image.
     */
    fun getPicFromBytes(bytes: ByteArray, opts: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
    }


    override fun onComplete() {
        val shareSuccessIntent = Intent("分享成功")
        setResult(RESULT_OK, shareSuccessIntent)
        finish()
    }

    override fun onError(error: UiError?) {
        val shareSuccessIntent = Intent("分享成功")
        setResult(RESULT_OK, shareSuccessIntent)
        finish()
    }

    override fun onCancel() {
        val shareSuccessIntent = Intent("分享成功")
        setResult(RESULT_OK, shareSuccessIntent)
        finish()
        finish()
    }
}
