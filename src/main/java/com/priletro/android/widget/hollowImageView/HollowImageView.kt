/*
 * Draws an image inside a colored frame. Everything outside an inset rounded rectangle is painted
 * one solid color, and the image is drawn only in that same outer region, so the rectangle stays
 * hollow. Radii, insets and color come from XML in init and can be changed later through chainable
 * setters that invalidate. onDraw builds its path from the size cached in onLayout. Taps and long
 * presses go to optional callback interfaces.
 */
package com.priletro.android.widget.hollowImageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.priletro.android.R
import com.priletro.android.utils.glideCenterInside

class HollowImageView : AppCompatImageView, View.OnClickListener, View.OnLongClickListener {
    /**
     * Uniform radius from XML or setRadius; it only copies one value into all four corners, and
     * the per-corner setters leave it unchanged.
     */
    private var radius = 0
    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var rightBottomRadius = 0
    private var leftBottomRadius = 0
    private var defaultRadius = 0
    private var viewHeight = 0f
    private var viewWidth = 0f
    /**
     * Insets in pixels of the rounded rectangle from each edge; the band between an edge and the
     * path is filled with color like the corners.
     */
    private var leftMargin = 0f
    private var topMargin = 0f
    private var rightMargin = 0f
    private var bottomMargin = 0f
    private val path = Path()
    private val marginDefaultRadius = 0f
    private var iRoundImageClick: IRoundImageClick? = null
    private var iRoundImageLongClick: IRoundImageLongClick? = null
    /**
     * Fill color for the area outside the path; it is transparent unless the color attribute is
     * given.
     */
    private var color = 0

    constructor(context: Context) : this(context, null) {
        if (isInEditMode) return
        init(context, null)
    }

    /**
     * Passes a zero default style to the three-argument constructor, then reads the XML attributes
     * through init.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (isInEditMode) return
        init(context, attrs)
    }

    /**
     * Only hands its arguments to AppCompatImageView; attributes, listeners and the crop scale
     * type are set in init by the shorter constructors.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }

    fun OnRoundImageClick(iRoundImageClick: IRoundImageClick?): HollowImageView {
        this.iRoundImageClick = iRoundImageClick
        return this
    }

    fun OnRoundImageLongClick(iRoundImageLongClick: IRoundImageLongClick?): HollowImageView {
        this.iRoundImageLongClick = iRoundImageLongClick
        return this
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        if (isInEditMode) return
        //先给一个默认背景
        glideCenterInside(R.mipmap.live_bg)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundAngleImageView)
        // Radii are read as whole pixels and margins as float pixels; a missing attribute gives 0,
        // since defaultRadius and marginDefaultRadius are both 0.
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundAngleImageView_leftTopRadius, defaultRadius)
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundAngleImageView_rightTopRadius, defaultRadius)
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundAngleImageView_rightBottomRadius, defaultRadius)
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundAngleImageView_leftBottomRadius, defaultRadius)
        topMargin = typedArray.getDimension(R.styleable.RoundAngleImageView_topMargin, marginDefaultRadius)
        rightMargin = typedArray.getDimension(R.styleable.RoundAngleImageView_rightMargin, marginDefaultRadius)
        leftMargin = typedArray.getDimension(R.styleable.RoundAngleImageView_leftMargin, marginDefaultRadius)
        bottomMargin = typedArray.getDimension(R.styleable.RoundAngleImageView_bottomMargin, marginDefaultRadius)
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundAngleImageView_radius, defaultRadius)
        color = typedArray.getColor(R.styleable.RoundAngleImageView_color, ContextCompat.getColor(context, R.color.transparent))
        // A nonzero radius attribute overrides all four per-corner attributes.
        if (radius != 0) {
            rightTopRadius = radius
            leftTopRadius = rightTopRadius
            rightBottomRadius = leftTopRadius
            leftBottomRadius = rightBottomRadius
        }
        typedArray.recycle()
        // The view listens to its own clicks and forwards them to the callbacks set through
        // OnRoundImageClick and OnRoundImageLongClick.
        setOnClickListener(this)
        setOnLongClickListener(this)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Caches the laid-out size for onDraw; drawWidth and drawHeight can overwrite it until the next
     * layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isInEditMode) return
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }

    protected override fun onDraw(canvas: Canvas) {
        if (isInEditMode) return
        //如果四个角的矩形有交集，则取消圆角
        val w: Int = if (leftTopRadius > leftBottomRadius) leftTopRadius else leftBottomRadius
        val right = if (rightTopRadius > rightBottomRadius) rightTopRadius else rightBottomRadius
        val h: Int = if (leftTopRadius > rightTopRadius) leftTopRadius else rightTopRadius
        val b = if (leftBottomRadius > rightBottomRadius) leftBottomRadius else rightBottomRadius
        if (viewWidth >= w + right && viewHeight > h + b) {
            // The path runs clockwise from the top edge. With width 200, height 100, radii 20 and
            // no margins it starts at (20,0), enters the top-right arc in RectF(160,0,200,40) at
            // 270 degrees and comes down the right edge to (200,80); every arc box is twice its
            // radius wide and shifted in by the margins.
            path.reset()
            path.moveTo(leftTopRadius + leftMargin, topMargin) //代表这个点的左上角
            path.lineTo(viewWidth - rightTopRadius - rightMargin, topMargin)
            path.arcTo(
                RectF(
                    viewWidth - rightTopRadius * 2 - rightMargin, topMargin,  //代表这个点的左上角
                    viewWidth - rightMargin,
                    rightTopRadius * 2 + topMargin
                ),  //代表这个点的右下角
                270f, 90f
            )
            path.lineTo(viewWidth - rightMargin, viewHeight - rightBottomRadius - bottomMargin)
            path.arcTo(
                RectF(
                    viewWidth - rightBottomRadius * 2 - rightMargin,
                    viewHeight - rightBottomRadius * 2 - bottomMargin, viewWidth - rightMargin,
                    viewHeight - bottomMargin
                ),
                0f, 90f
            )
            path.lineTo(leftBottomRadius + leftMargin, viewHeight - bottomMargin)
            path.arcTo(
                RectF(
                    leftMargin, viewHeight - leftBottomRadius * 2 - bottomMargin,
                    leftBottomRadius * 2 + leftMargin, viewHeight - bottomMargin
                ), 90f, 90f
            )
            path.lineTo(leftMargin, topMargin)
            path.arcTo(
                RectF(
                    leftMargin, topMargin,
                    leftTopRadius * 2 + leftMargin, leftTopRadius * 2 + topMargin
                ), 180f, 90f
            )
            path.close()
            // clipOutPath exists from API 26; older releases get the same outside-only clip from
            // clipPath with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(path)
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE)
            }
            // drawPaint fills the whole clip, so only the corners and the margin band get the
            // color.
            val paint = Paint()
            paint.setColor(color)
            canvas.drawPaint(paint)
        }
        // The clip is not restored first, so after the frame branch the image is also drawn only
        // outside the path, over the color, while the view background shows inside it.
        super.onDraw(canvas)
    }

    /**
     * Sets all four corners to one value and redraws; a radius too large for the current size
     * turns the frame off in onDraw.
     */
    fun setRadius(radius: Int): HollowImageView {
        if (isInEditMode) return this
        this.radius = radius
        rightTopRadius = radius
        leftTopRadius = rightTopRadius
        rightBottomRadius = leftTopRadius
        leftBottomRadius = rightBottomRadius
        invalidate()
        return this
    }

    /**
     * Each margin and corner setter stores one value and calls invalidate so onDraw rebuilds the
     * path; no value is checked, and in edit mode the change is skipped.
     */
    fun setLeftMargin(leftMargin: Float): HollowImageView {
        if (isInEditMode) return this
        this.leftMargin = leftMargin
        invalidate()
        return this
    }

    fun setRightMargin(rightMargin: Float): HollowImageView {
        if (isInEditMode) return this
        this.rightMargin = rightMargin
        invalidate()
        return this
    }

    fun setTopMargin(topMargin: Float): HollowImageView {
        if (isInEditMode) return this
        this.topMargin = topMargin
        invalidate()
        return this
    }

    fun setBottomMargin(bottomMargin: Float): HollowImageView {
        if (isInEditMode) return this
        this.bottomMargin = bottomMargin
        invalidate()
        return this
    }

    fun setLeftTopRadius(leftTopRadius: Int): HollowImageView {
        if (isInEditMode) return this
        this.leftTopRadius = leftTopRadius
        invalidate()
        return this
    }

    fun setLeftBottomRadius(leftBottomRadius: Int): HollowImageView {
        if (isInEditMode) return this
        this.leftBottomRadius = leftBottomRadius
        invalidate()
        return this
    }

    fun setRightTopRadius(rightTopRadius: Int): HollowImageView {
        if (isInEditMode) return this
        this.rightTopRadius = rightTopRadius
        invalidate()
        return this
    }

    fun setRightBottomRadius(rightBottomRadius: Int): HollowImageView {
        if (isInEditMode) return this
        this.rightBottomRadius = rightBottomRadius
        invalidate()
        return this
    }

    /**
     * Setting these does not request a redraw, so invalidate is needed to see the new size;
     * JvmName gives Java callers setWidth and setHeight.
     */
    var drawWidth: Float
        get() = viewWidth
        @JvmName("setWidth")
        set(value) {
            viewWidth = value
        }
    var drawHeight: Float
        get() = viewHeight
        @JvmName("setHeight")
        set(value) {
            viewHeight = value
        }

    override fun onClick(v: View) {
        if (isInEditMode) return
        val roundImageClick = iRoundImageClick
        roundImageClick?.onclick()
    }

    override fun onLongClick(v: View): Boolean {
        val roundImageLongClick = iRoundImageLongClick
        if (roundImageLongClick != null) {
            roundImageLongClick.onLongClick()
        }
        // Returning true consumes the long press even with no callback set, so no click follows
        // it.
        return true
    }

    interface IRoundImageClick {
        fun onclick()
    }

    interface IRoundImageLongClick {
        fun onLongClick()
    }
}
