/*
 * Loads images into an ImageView with rounded corners and an optional border, always through
 * loadCorners. Each public entry maps its arguments to radii in the order top-left, top-right,
 * bottom-right, bottom-left. loadCorners converts them to pixels, can center-crop first, and
 * applies a CornerBorder through a request tied to the activity's lifecycle. CornerBorder is a
 * data class, so its six values decide its equality, hash and disk cache key.
 */
package com.priletro.android.utils.glideUtils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角图片, radius 单位dp
 * centerCrop / bothEsCorner: 先CenterCrop铺满再切圆角; topCorner: 只切上边两个角
 */
fun Activity.loadRoundConnerImg(
    url: Any?,
    radius: Int,
    imageView: ImageView,
    placeHolder: Int = 0,
    centerCrop: Boolean = false,
    topCorner: Boolean = false,
    bothEsCorner: Boolean = false
) {
    // topCorner zeroes both bottom radii, so radius 8 gives 8, 8, 0, 0; bothEsCorner only adds the
    // center crop, as centerCrop does.
    val bottom = if (topCorner) 0 else radius
    loadCorners(this, url, radius, radius, bottom, bottom, 0, 0, imageView, placeHolder, centerCrop || bothEsCorner)
}

/**
 * 带描边的圆角图片, radius/borderWidth 单位dp
 */
fun Activity.loadRoundConnerImgWithBorder(
    url: Any?,
    radius: Int,
    borderWidth: Int,
    borderColor: Int,
    imageView: ImageView,
    placeHolder: Int = 0,
    centerCrop: Boolean = false
) {
    loadCorners(this, url, radius, radius, radius, radius, borderWidth, borderColor, imageView, placeHolder, centerCrop)
}

/**
 * 四个角不同圆角: 右上 tr, 左下 bl, 右下 br, 左上 tl (dp); errorImg 加载失败时显示
 */
fun Activity.loadRoundConnerImg_Diff_Angle(
    url: Any?, tr: Float, bl: Int, br: Int, tl: Int, imageView: ImageView, errorImg: Int = 0
) {
    // Arguments are reordered into tl, tr, br, bl; tr is truncated, so 6.7 becomes 6, and errorImg
    // serves as both placeholder and error image.
    loadCorners(this, url, tl, tr.toInt(), br, bl, 0, 0, imageView, errorImg, false)
}

/**
 * 四个角不同圆角并描边, 参数次序同 loadRoundConnerImg_Diff_Angle
 */
fun Activity.loadRoundConnerImgWithBorder_diff_angle(
    url: Any?, tr: Int, bl: Int, br: Int, tl: Int, borderWidth: Int, borderColor: Int,
    imageView: ImageView, errorImg: Int = 0
) {
    loadCorners(this, url, tl, tr, br, bl, borderWidth, borderColor, imageView, errorImg, false)
}

private fun loadCorners(
    activity: Activity, url: Any?, tl: Int, tr: Int, br: Int, bl: Int, borderWidth: Int, borderColor: Int,
    imageView: ImageView, placeHolder: Int, centerCrop: Boolean
) {
    val corners = CornerBorder(
        dp(tl), dp(tr), dp(br), dp(bl), dp(borderWidth), borderColor
    )
    // CenterCrop comes first, so corners are cut from the already cropped bitmap.
    val transforms: Array<Transformation<Bitmap>> =
        if (centerCrop) arrayOf(CenterCrop(), corners) else arrayOf(corners)
    var request = Glide.with(activity).load(url).transform(*transforms)
    // 0 means no placeholder or error image is set.
    if (placeHolder != 0) request = request.placeholder(placeHolder).error(placeHolder)
    request.into(imageView)
}

/**
 * Zero or negative values become 0 px; others go through SizeUtils.dp2px.
 */
private fun dp(value: Int) = if (value <= 0) 0f else SizeUtils.dp2px(value.toFloat()).toFloat()

// 切圆角(左上, 右上, 右下, 左下)并画描边
private data class CornerBorder(
    val tl: Float, val tr: Float, val br: Float, val bl: Float, val borderWidth: Float, val borderColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val rounded = TransformationUtils.roundedCorners(pool, toTransform, tl, tr, br, bl)
        // With no border the rounded bitmap is returned as is.
        if (borderWidth <= 0f) return rounded
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the bitmap: a 6 px border on 300×300 traces (3, 3, 297, 297).
        val half = borderWidth / 2
        val path = Path().apply {
            // Each corner takes an x and a y radius, clockwise from top-left, matching the order
            // given to roundedCorners.
            addRoundRect(
                RectF(half, half, rounded.width - half, rounded.height - half),
                floatArrayOf(tl, tl, tr, tr, br, br, bl, bl),
                Path.Direction.CW
            )
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = borderColor
        }
        Canvas(rounded).drawPath(path, paint)
        return rounded
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The data class toString lists every field, so a different radius, width or colour gives
        // a different cache key.
        messageDigest.update(toString().toByteArray())
    }
}
