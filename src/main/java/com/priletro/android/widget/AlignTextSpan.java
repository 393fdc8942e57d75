/*
 * Draws an ImageSpan's drawable with its centre on the middle of the text's font metrics. It also
 * makes the span wider by a fixed right margin, so the text that follows starts after that gap.
 */
package com.priletro.android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An icon in a line of text, centred on the text's height and followed by marginRight px of
 * space.
 */
public class AlignTextSpan extends ImageSpan {
    private final int marginRight;

    public AlignTextSpan(Drawable drawable, int verticalAlignment, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginRight = marginRight;
    }

    /**
     * The margin is added to the width the text layout reserves. draw never paints into those
     * extra marginRight px, so they stay as empty space before the next character.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ascent is negative, so y + (descent + ascent) / 2 is the middle of the text. Taking half
        // the icon height off puts the icon's centre there. For example, with ascent -40, descent
        // 10 and a 30px icon, transY = y - 15 - 15 = y - 30. This method does not use the
        // verticalAlignment given to the constructor.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
