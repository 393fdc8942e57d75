/*
 * Wraps children into rows in two passes that share the rows list. onMeasure measures the
 * children, groups the visible ones into at most maxLines rows, stretches full rows when isFull is
 * set, and adds up the height. onLayout then places exactly the rows onMeasure left. This means a
 * layout relies on the last measure of the current children. setMaxLines calls requestLayout so
 * that both passes run again.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.priletro.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * Attributes (styleable WarpLinearLayout, defaults from style WarpLinearLayoutDefault): grivate
 * aligns each row (0 left, 1 right, 2 center), horizontal_Space and vertical_Space separate
 * children and rows, isFull stretches the children of every row but the last to fill the width.
 * Children past maxLines rows are not shown.
 */
public class WarpLinearLayout extends ViewGroup {
    private int grivate;
    private int horizontalSpace;
    private int verticalSpace;
    private boolean isFull;
    private int maxLines = Integer.MAX_VALUE;
    /**
     * Built by onMeasure and read by onLayout. Each entry is one row of visible children, in child
     * order. A child that is in no row was cut off by maxLines.
     */
    private final List<List<View>> rows = new ArrayList<>();

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When defStyleAttr is 0, values come from the layout attributes and then from style
        // WarpLinearLayoutDefault. Any attribute still missing falls back to the defaults passed
        // below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout,
                defStyleAttr, R.style.WarpLinearLayoutDefault);
        grivate = a.getInt(R.styleable.WarpLinearLayout_grivate, 0);
        horizontalSpace = a.getDimensionPixelSize(R.styleable.WarpLinearLayout_horizontal_Space, 0);
        verticalSpace = a.getDimensionPixelSize(R.styleable.WarpLinearLayout_vertical_Space, 0);
        isFull = a.getBoolean(R.styleable.WarpLinearLayout_isFull, false);
        a.recycle();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // This is the width for children inside the padding. An UNSPECIFIED width means no limit,
        // so every child lands in the first row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An EXACTLY width is handed down as AT_MOST of the same size, so wrap_content children
        // keep their natural width. measureChildren takes off the padding and skips GONE children
        // itself.
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                heightMeasureSpec);
        rows.clear();
        List<View> row = null;
        int rowWidth = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // A new row opens for the first child, or when the gap plus this child would pass
            // available. For example, with available 300, space 10, a row already at 200 and a
            // 100px child, 200 + 10 + 100 = 310 > 300, so a new row starts. A child wider than
            // available still gets a row to itself.
            if (row == null || rowWidth + horizontalSpace + w > available) {
                // Once maxLines rows exist, the child that would open the next row ends the loop.
                // It and every later child are left out, whatever their width.
                if (rows.size() == maxLines) {
                    break;
                }
                row = new ArrayList<>();
                rows.add(row);
                rowWidth = w;
            } else {
                rowWidth += horizontalSpace + w;
            }
            row.add(child);
            // widest is the longest row, gaps included. A wrap_content width is taken from it.
            widest = Math.max(widest, rowWidth);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int r = 0; r < rows.size(); r++) {
            List<View> cells = rows.get(r);
            // The last row is never stretched. No row is stretched when the width is unlimited.
            if (isFull && r < rows.size() - 1 && available != Integer.MAX_VALUE) {
                int used = horizontalSpace * (cells.size() - 1);
                for (View child : cells) {
                    used += child.getMeasuredWidth();
                }
                // The spare width is split evenly and any remainder is dropped. For example, with
                // available 300, two 100px children and space 10: used = 210, extra = 45, and each
                // child is measured again at exactly 145. Heights are fixed at their measured
                // values, so the row height stays the same.
                int extra = (available - used) / cells.size();
                for (View child : cells) {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra,
                            MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                            child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                // A stretched row fills the whole width, so the content width becomes available.
                widest = available;
            }
            // verticalSpace is added only between rows, not above the first one.
            height += rowHeight(cells) + (r > 0 ? verticalSpace : 0);
        }
        // Under EXACTLY the given size is used. Otherwise the widest row plus the padding is used,
        // even when that passes an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the content height under an AT_MOST limit, and replaces it with the
        // given size under EXACTLY.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private static int rowHeight(List<View> cells) {
        int h = 0;
        for (View child : cells) {
            h = Math.max(h, child.getMeasuredHeight());
        }
        return h;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children left out of the rows (past maxLines) get an empty frame.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        // Rows are aligned within the width actually assigned here, which can differ from the
        // width onMeasure worked with.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> cells : rows) {
            int used = horizontalSpace * (cells.size() - 1);
            for (View child : cells) {
                used += child.getMeasuredWidth();
            }
            int left = getPaddingLeft();
            // A value of 1 puts all the spare width before the row, and 2 puts half of it. For
            // example, with available 300 and used 210, the row moves 90 or 45 px. Any other value
            // keeps the row at the left padding.
            if (grivate == 1) {
                left += available - used;
            } else if (grivate == 2) {
                left += (available - used) / 2;
            }
            for (View child : cells) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontalSpace;
            }
            // verticalSpace follows every row, matching the gaps onMeasure counted between rows.
            // The extra gap after the last row lies below every child.
            top += rowHeight(cells) + verticalSpace;
        }
    }
}
