/*
 * Builds a shareable poster from a user's profile. setData fills in the nickname, ID, gender and
 * level icons, a row of profile tags, a QR code rendered from the share URL, and the avatar. It
 * then runs its callback once the avatar load has been started, or once a GIF avatar's first frame
 * has been decoded on a worker thread and handed to Glide. getBitmap snapshots the con1 container,
 * so a snapshot taken before that callback may not include the avatar. loadGifFirstBitmap is a
 * separate helper that decodes a GIF's first frame with Movie and reports back on its own
 * background thread.
 */
package com.priletro.android.base.dialogFragments.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Movie
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color
import com.priletro.android.R
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.databinding.LabelSharePostViewBinding
import com.priletro.android.utils.gifUtil.GifImageDecoder
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getExpandedName
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.getViewSnapshot
import com.priletro.android.utils.visible
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

class LabelSharePosterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the poster layout becomes a child of this
     * ConstraintLayout. The public binding lets callers reach its views.
     */
    val viewBinding = LabelSharePostViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(shareUrl: String, personalInfoBean: PersonalInfoBean, content: String, callback: () -> Unit) {

        // The layout editor preview has no real data, so all filling is skipped. The callback
        // still fires so that anything waiting on it can continue.
        if (isInEditMode) {
            callback()
            return
        }

        viewBinding.apply {
            tvContent.text = "问："+content
            name.text = personalInfoBean.user?.nickname
            id.text = "ID："+personalInfoBean.user?.id
            (personalInfoBean.user?.gender == "m").let {
                // "m" gets the male icon and "f" the female icon. Any other value leaves
                // genderIcon unchanged, so a reused view keeps its old icon.
                if (it) {
                    genderIcon.glideCenterInside(R.mipmap.login_male_icon)
                } else if (personalInfoBean.user?.gender == "f") {
                    genderIcon.glideCenterInside(R.mipmap.login_female_icon)
                }
            }
            // Level 0 maps directly to its own mipmap. Every other level goes through
            // getUserLevel, which needs a non-null user and level here.
            if (personalInfoBean.user?.level == 0) {
                levelIcon.visible()
                levelIcon.glideCenterInside(R.mipmap.iv_level_0)
            } else {
                levelIcon.visible()
                levelIcon.glideCenterInside(getUserLevel(personalInfoBean.user?.level!!))
            }
            //个人信息标签
            val tags = ArrayList<String>()
            // Requires a non-null user. Tags are collected in a fixed order: age, height, weight,
            // city, zodiac sign, then each interest.
            personalInfoBean.user!!.let {
                //年龄
                val year = Calendar.getInstance().get(Calendar.YEAR)
                if (it.birthday?.isNotEmpty() == true) {
                    // Age counts whole years only: the current year minus the first four
                    // characters of birthday. A birthday shorter than four characters makes
                    // substring throw, and non-digit characters make parseInt throw.
                    val birYear = it.birthday!!.substring(0, 4)
                    tags.add((year - Integer.parseInt(birYear)).toString() + "岁")
                }
                //身高
                if (it.height?.isNotEmpty() == true) {
                    tags.add(it.height + "cm")
                }
                //体重
                if (it.weight?.isNotEmpty() == true) {
                    tags.add(it.weight + "kg")
                }
                //地区
                if (it.city?.isNotEmpty() == true) {
                    tags.add(it.city.toString())
                }
                //星座
                if (it.birthday?.isNotEmpty() == true) {
                    // The same birthday string is parsed again by changeAstro for the month and
                    // day.
                    tags.add(changeAstro(it.birthday!!))
                }
                //爱好
                it.interest?.let { l ->
                    l.forEach { i ->
                        tags.add(i)
                    }
                }
            }
            // With no tags the wrap layout is hidden. Otherwise the old chips are removed first,
            // so calling setData again does not stack duplicates. wlContent is nullable in the
            // binding, so every access to it is guarded.
            if (tags.isEmpty()) {
                wlContent?.gone()
            } else {
                wlContent?.removeAllViews()
                for (na in tags) {
                    // Inflating with a null parent means the item root's own layout params are
                    // ignored. addView then gives each chip default params.
                    val view = LayoutInflater.from(context).inflate(R.layout.share_poster_personal_info_item, null)
                    view.findViewById<TextView>(R.id.textView).text = na
                    viewBinding.wlContent?.addView(view)
                }
                wlContent?.visible()
            }

            // The QR code encodes the share URL as a 90dp square with no border, pattern scale
            // 0.8, square patterns and fixed black and white colours.
            val renderOption = RenderOption().apply {
                //分享链接
                this.content = shareUrl
                //生成二维码的边长
                size = SizeUtils.dp2px(90f)
                //边框宽度
                borderWidth = 0
                //定位环的缩放
                patternScale = 0.8f
                //圆角
                roundedPatterns = false
                //清除边框
                clearBorder = true
                //颜色
                color = Color(false, 0xffffffff.toInt(), 0xffffffff.toInt(), 0xff000000.toInt())
            }
            try {
                // Any rendering exception is only printed, which leaves qrCode without an image.
                val renderResult = AwesomeQrRenderer.render(renderOption)
                if (renderResult.bitmap != null) {
                    qrCode.glideCenterInside(renderResult.bitmap!!)
                } else {
                    // When no bitmap comes back, neither output type sets anything on qrCode.
                    when (renderResult.type) {
                        RenderResult.OutputType.GIF -> {
                            //背景为gif
                        }

                        else -> {
                            //背景为位图
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The avatar URL's extension chooses the path, and the avatar must be non-null. For
            // GIFs, the download and decode happen off the main thread.
            if (personalInfoBean.user?.avatar!!.getExpandedName() == "gif") {
                //头像是GIF时取第一帧显示
                Thread {
                    try {
                        val decoder = GifImageDecoder()
                        // Requests a resized 260dp by 260dp variant of the avatar through
                        // ossUrlRect.
                        val url = URL(ossUrlRect(personalInfoBean.user!!.avatar, SizeUtils.dp2px(260f), SizeUtils.dp2px(260f)))
                        val httpConn = url.openConnection() as HttpURLConnection
                        try {
                            // use closes the stream, and the finally block disconnects even if
                            // decoder.read throws.
                            httpConn.inputStream.use { input -> decoder.read(input) }
                        } finally {
                            httpConn.disconnect()
                        }
                        val frameCount = decoder.frameCount
                        val mBitmap = decoder.getFrame(0)
                        // Glide's into must run on the main thread. The !! requires the context to
                        // resolve to an Activity.
                        context.getActivity()!!.runOnUiThread {
                            val options = RequestOptions.bitmapTransform(RoundedCorners(12))
                            Glide.with(context)
                                .load(mBitmap)
                                .apply(options)
                                .into(headImage)
                            callback()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On failure the callback still runs on the UI thread so the caller is not
                        // left waiting. If no Activity is found, the callback is skipped.
                        context.getActivity()?.runOnUiThread {
                            callback()
                        }
                    }
                }.start()
            } else {
                // Non-GIF avatars load as a 64dp by 96dp resized image with 12px rounded corners.
                // The callback runs right after the call returns and does not wait for the image
                // to finish loading.
                context.getActivity()?.loadRoundConnerImg(
                    ossUrlRect(personalInfoBean.user!!.avatar, 
                        SizeUtils.dp2px(64f),
                        SizeUtils.dp2px(96f)
                    ), 12, headImage
                )
                callback()
            }
        }
    }

    fun getBitmap(callback: (layoutBitmap: Bitmap) -> Unit) {
        // The con1 view must exist and be a ViewGroup, or the cast throws.
        val clView = findViewById<View>(R.id.con1) as ViewGroup
        getViewSnapshot(clView) {
            // A null snapshot means the callback is never called.
            if (it != null) {
                callback.invoke(it)
            }
        }
    }

    /**
     * The callback runs on the worker thread, not the main thread. Only IOException is caught and
     * turned into a null result.
     */
    fun loadGifFirstBitmap(url: String, callback: (bitmap: Bitmap?) -> Unit) {
        Thread {
            try {
                val connection = URL(url).openConnection()
                val firstFrame = (connection as HttpURLConnection).inputStream.use { inputStream ->
                    val bitmap =
                        Movie.decodeStream(inputStream) ?: throw IOException("Not a decodable GIF")
                    val bmp = Bitmap.createBitmap(
                        bitmap.width(),
                        bitmap.height(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    // No time is set on the Movie before drawing, so it draws the frame at time 0,
                    // which is the first frame.
                    bitmap.draw(canvas, 0f, 0f)
                    canvas.save()
                    bmp
                }
                callback(firstFrame)
            } catch (e: IOException) {
                e.printStackTrace()
                callback(null)
            }
        }.start()
    }


    /**
     * 根据日期获取 星座
     */
    private fun changeAstro(birth: String): String {
        // Strips "-" and "." and then reads characters 5–6 as the month and 7–8 as the day. For
        // example, the pattern yyyy-MM-dd becomes yyyyMMdd before month and day are read. If the
        // stripped text is under six characters, month or day stays empty and the placeholder text
        // is returned. A non-digit character in those positions makes toInt throw.
        val month = StringBuffer()
        val day = StringBuffer()
        var j = 0
        if (birth.isNotEmpty()) {
            val str = birth.replace("-", "").replace(".", "")
            for (m in str.indices) {
                if (j == 4 || j == 5) {
                    month.append(str[m])
                }
                if (j == 6 || j == 7) {
                    day.append(str[m])
                }
                j++
            }
        }
        if (month.isEmpty() || day.isEmpty()) {
            return "暂未填写"
        }
        val result: String = getAstro(month.toString().toInt(), day.toString().toInt())
        return if (result.isEmpty()) {
            ""
        } else {
            result
        }
    }

}
