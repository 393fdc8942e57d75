/*
 * Draws grey divider lines over a GridView's visible cells. It runs after the children are drawn
 * and works only from each child's bounds on screen.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that draws a 1px line on the right and bottom edge of each cell (none on the last
 * column's right edge).
 */
public class LineGridView extends GridView {
    private final Paint linePaint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Keeps the modulo below from dividing by zero or by a negative value. getNumColumns can
        // report such a value before the grid has worked out its columns.
        int columns = Math.max(getNumColumns(), 1);
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // Child i is at adapter position getFirstVisiblePosition() + i. With 3 columns,
            // positions 2, 5 and 8 give (p + 1) % 3 == 0, so they get no right line. For example,
            // with first visible 3 and i = 2, (3 + 2 + 1) % 3 = 0, so that cell is skipped.
            if ((getFirstVisiblePosition() + i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
        }
    }
}
