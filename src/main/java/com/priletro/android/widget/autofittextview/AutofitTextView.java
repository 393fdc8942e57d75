/*
 * Keeps a single-line TextView's text within its width. It lowers the text size 1px at a time from
 * maxTextSize down to a floor of 8sp. A refit runs whenever the text, the width or the requested
 * size changes. maxTextSize is the ceiling: it is taken at construction and from later setTextSize
 * calls, and each refit starts from it again.
 */
package com.priletro.android.widget.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A single-line TextView that shrinks its text size, down to 8sp, until the text fits the width.
 * The size from the layout (or setTextSize) is the largest it will use.
 */
public class AutofitTextView extends TextView {
    private float maxTextSize;
    private final float minTextSize;
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size from XML or the theme becomes the first ceiling.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                context.getResources().getDisplayMetrics());
        setSingleLine(true);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            // Each outside size request becomes the new ceiling. Refitting at once means a larger
            // request is still shrunk to fit the current width.
            maxTextSize = getTextSize();
            refit(getWidth());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Each text change refits at the current width. Before the first layout the width is 0 and
        // refit returns early, so onSizeChanged does the fitting later.
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change is handled here, so a height-only change keeps the current size.
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int width) {
        // Called from the super constructor through onTextChanged, before the fields are set.
        if (maxTextSize == 0) {
            return;
        }
        // The width the text can use, inside the compound padding that also holds any compound
        // drawables.
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        // Sizes are tried on a copy, so the trial sizes never touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        String text = getText().toString();
        float size = maxTextSize;
        paint.setTextSize(size);
        // For example, text 500px wide at 40px in a 400px space gets smaller step by step, ending
        // near 32px. If the text is still too wide at the floor, the loop stops there and the text
        // stays wider than the view. Math.max keeps the last step from going below the floor, for
        // example 24.5 goes to 24.
        while (size > minTextSize && paint.measureText(text) > available) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // The size is set in px only when it differs. Since the search always starts at the
        // ceiling, shorter text also grows back to maxTextSize.
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
