/*
 * Draws four bars anchored at the bottom, whose widths are derived from the measured height and
 * whose top edges come from height1 to height4. Starting tops are read from the MyMusicViewLayout
 * styleable. After that, animators drive them through the setters, and each setter invalidates so
 * that onDraw repaints. onMeasure caches the measured size that onDraw uses.
 */
package com.priletro.android.media.music.livingAnimation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.priletro.android.R;

public class LivingAnimationView extends View {
    private int color = Color.RED;
    private Paint mPaint;

    private int layoutWidth;
    private int layoutHeight;
    private Context mContext;
    /**
     * These four values are pixel offsets of each bar's top edge from the view's top. A larger
     * value means a shorter bar, and a negative value extends above the view.
     */
    private int height1 = 0;
    private int height2 = 0;
    private int height3 = 0;
    private int height4 = 0;
    /**
     * When nonzero, this overrides all four per-bar tops in init.
     */
    int all_height = 0;
    /**
     * This stays 0, so a missing attribute yields a top of 0, which is a full-height bar.
     */
    int defultHeight = 0;
    private AttributeSet attributeSet;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // mPaint is created in init during construction, so it exists by the time this setter
        // runs.
        this.mPaint.setColor(color);
        invalidate();
    }

    public int getHeight2() {
        return height2;
    }

    /**
     * The first bar starts gap px from the left. Between bars, each side gives up gap / 2, which
     * is 1 px by integer division.
     */
    private int gap = 2;

    public void setHeight2(int height2) {
        this.height2 = height2;
        invalidate();
    }

    public int getHeight3() {
        return height3;
    }

    public void setHeight3(int height3) {
        this.height3 = height3;
        invalidate();
    }

    public int getHeight1() {
        return height1;
    }

    public void setHeight1(int height1) {
        this.height1 = height1;
        invalidate();
    }

    public int getHeight4() {
        return height4;
    }

    public void setHeight4(int height4) {
        this.height4 = height4;
        invalidate();
    }

    public int getAll_height() {
        return all_height;
    }

    public void setAll_height(int all_height) {
        this.all_height = all_height;
        invalidate();
    }

    public LivingAnimationView(Context context) {
        super(context);
        this.mContext = context;
        this.attributeSet = null;
        init();
    }

    public LivingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.attributeSet = attrs;
        init();
    }

    public LivingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.attributeSet = attrs;
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        // The one-argument constructor passes a null attributeSet, in which case every read falls
        // back to defultHeight. Indices 1 to 4 feed the bars, and index 0 feeds all_height.
        TypedArray a = mContext.obtainStyledAttributes(attributeSet, R.styleable.MyMusicViewLayout);
        height1 = a.getDimensionPixelOffset(1, defultHeight);
        height2 = a.getDimensionPixelOffset(2, defultHeight);
        height3 = a.getDimensionPixelOffset(3, defultHeight);
        height4 = a.getDimensionPixelOffset(4, defultHeight);

        all_height = a.getDimensionPixelOffset(0, defultHeight);

        // Zero counts as unset, so an explicit 0 for all_height cannot override the per-bar
        // values.
        if (all_height != 0) {
            height1 = all_height;
            height2 = all_height;
            height3 = all_height;
            height4 = all_height;
        }
        // recycle must come after every read, because the TypedArray must not be used afterwards.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("TAG", "onDra2d23d2982439849849a43r23rw: " + layoutWidth + "------" + layoutHeight + "---" + height2 + "-----" + height1);
        // The x positions use layoutHeight rather than layoutWidth, so the bars fill a square of
        // the view's height. With a height of 40 and gap 2, the bars span x 2–9, 11–19, 21–29 and
        // 31–39, each reaching down to y 40.
        RectF rectF = new RectF(
                gap, height1,
                layoutHeight / 4 - gap / 2, layoutHeight);
        canvas.drawRect(rectF, mPaint);

        rectF = new RectF(
                layoutHeight / 4 + gap / 2, height2,
                layoutHeight / 2 - gap / 2, layoutHeight);
        canvas.drawRect(rectF, mPaint);

        rectF = new RectF(
                layoutHeight / 2 + gap / 2, height3,
                layoutHeight * 3 / 4 - gap / 2, layoutHeight);
        canvas.drawRect(rectF, mPaint);

        rectF = new RectF(
                layoutHeight * 3 / 4 + gap / 2, height4,
                layoutHeight - gap / 2, layoutHeight);
        canvas.drawRect(rectF, mPaint);
    }

    /**
     * 计算
     *
     * @param widthMeasureSpec  宽度
     * @param heightMeasureSpec 高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutWidth = getMeasuredWidth();//获取宽度
        // onDraw reads these values. Before the first measure pass they are 0, so nothing visible
        // is drawn.
        layoutHeight = getMeasuredHeight();//获取高度
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This adds nothing beyond the superclass call.
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
