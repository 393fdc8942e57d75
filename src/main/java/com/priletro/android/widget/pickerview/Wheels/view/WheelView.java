/*
 * Draws a list of strings as a vertical wheel and turns vertical drags into a selected index. Two
 * fields fix the scroll position: currentItem is the row drawn at the center, and offset is the
 * pixel shift applied to all rows, kept within half a row height. setItems and setCurrentItem
 * clamp the index and reset offset to zero. onTouchEvent moves offset and steps currentItem, then
 * snaps back and reports the index on release. Both measuring and drawing use one row height, the
 * text size times lineSpacingMultiplier.
 */
package com.priletro.android.widget.pickerview.Wheels.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.priletro.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: seven rows show, the middle one is the selected item, framed by
 * two divider lines. Dragging turns the wheel one row per row height; on release it rests on a row
 * and tells the OnItemSelectedListener. Attributes (styleable pickerview): wheelview_textSize,
 * wheelview_textColorCenter, wheelview_textColorOut, wheelview_dividerColor,
 * wheelview_dividerWidth, wheelview_lineSpacingMultiplier.
 */
public class WheelView extends View {

    /** FILL: dividers across the whole width; WRAP: only as wide as the text. */
    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Sets both the measured height (seven rows) and the range of rows onDraw visits (three on
     * each side of the center, plus one more).
     */
    private static final int VISIBLE_ITEMS = 7;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float lineSpacingMultiplier;
    private DividerType dividerType = DividerType.FILL;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private int currentItem;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default text size is 18sp converted to pixels for this display, used when the layout
        // sets no wheelview_textSize.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        centerPaint.setTextSize(a.getDimension(R.styleable.pickerview_wheelview_textSize, defaultSize));
        centerPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        outPaint.setTextSize(centerPaint.getTextSize());
        outPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        dividerPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        // The fallback of getDimension is already in pixels, so the default divider is 2 px thick
        // at any density.
        dividerPaint.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, 2));
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f);
        a.recycle();
        // With CENTER alignment, the x given to drawText is the middle of the text, so onDraw
        // passes the view's horizontal center.
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items, String label) {
        this.items = items;
        this.label = label;
        // This keeps the old index but clamps it to the new list. For an empty list, size - 1 is
        // -1, so min gives -1 and max lifts it to 0; onDraw then skips every row.
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public String getItem(int index) {
        return items.get(index);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        // Out-of-range requests land on the nearest end: with 10 items, 15 gives 9 and -3 gives 0.
        this.currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /**
     * With a 54 px text size and the default multiplier of 1.6, each row is 86.4 px tall.
     */
    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows plus padding (86.4 × 7 = 604.8, cast to 604), and resolveSize lets
        // the parent's spec cap it. Width takes whatever the spec allows.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this shift puts the glyphs' vertical middle
        // on y rather than their baseline.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        // For seven visible rows, i runs from -4 to 4. The extra row at each end is drawn so that
        // rows sliding in during a drag are already painted.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            // Row i sits i row heights from the center, shifted by the current drag offset.
            float y = centerY + i * h + offset;
            // Only the row within half a row of the center takes the center colour.
            boolean center = Math.abs(y - centerY) < h / 2;
            canvas.drawText(items.get(index) + label, x, y + baseline, center ? centerPaint : outPaint);
        }
        float left = 0;
        float right = getWidth();
        // WRAP sizes the dividers to the selected item's text plus a quarter row on each side. An
        // empty list keeps the full width, because there is no current text to measure.
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float half = centerPaint.measureText(items.get(currentItem) + label) / 2f + h / 4;
            left = x - half;
            right = x + half;
        }
        // The two dividers lie half a row above and below the center, framing the selected row.
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag once the wheel has
                // the down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A downward drag makes offset positive, which brings earlier items toward the
                // center.
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged past turns the wheel by one item, stopping at either end.
                while (offset > h / 2 && currentItem > 0) {
                    currentItem--;
                    offset -= h;
                }
                while (offset < -h / 2 && currentItem < items.size() - 1) {
                    currentItem++;
                    offset += h;
                }
                // At the first or last item the loops cannot step further, so the drag is capped
                // at half a row past the end.
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing snaps to the row now at the center. The listener is called on every up
                // or cancel, even a plain tap that changed nothing.
                offset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
