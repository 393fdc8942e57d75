/*
 * Clips a RelativeLayout to a rounded rectangle. The path is rebuilt on each size change.
 * dispatchDraw always uses it for the children. draw also uses it for the whole view, background
 * included, when dbz_clip_back_ground is set.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.priletro.android.R;

/**
 * A RelativeLayout with rounded corners: its children are clipped to a round rect of radius
 * dbz_radius, and so is its background when dbz_clip_back_ground is true.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final float radius;
    private final boolean clipBackground;
    private final Path path = new Path();

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        clipBackground = a.getBoolean(R.styleable.RoundRelativeLayout_dbz_clip_back_ground, false);
        // The radius is in px from the dimension attribute. If the attribute is absent it is 0,
        // and the clip is a plain rectangle.
        radius = a.getDimension(R.styleable.RoundRelativeLayout_dbz_radius, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The reset is needed so that each size change replaces the shape. Without it, another
        // round rect would be added to the same path.
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipBackground) {
            canvas.save();
            canvas.clipPath(path);
            // super.draw calls dispatchDraw as well, so the children are clipped to the same path
            // a second time. Since both clips are identical, the result does not change.
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep this clip from staying on the canvas for whatever View.draw paints
        // after the children.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
