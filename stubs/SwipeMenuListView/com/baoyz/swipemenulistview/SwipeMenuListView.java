// Stand-in for SwipeMenuListView by baoyz (com.baoyz.swipemenulistview; not served on Maven Central): once a
// menu creator is set, each row is put into a horizontal scroller beside its menu buttons. Dragging the row
// left shows them (it snaps open past half the menu, else shut); a tap on the row is an item click; a
// tap on a button calls OnMenuItemClickListener, and the row closes unless that returns true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override public int getCount() { return inner.getCount(); }
        @Override public Object getItem(int position) { return inner.getItem(position); }
        @Override public long getItemId(int position) { return inner.getItemId(position); }
        @Override public int getViewTypeCount() { return inner.getViewTypeCount(); }
        @Override public int getItemViewType(int position) { return inner.getItemViewType(position); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            View content = inner.getView(position, row != null ? row.content : convertView, parent);
            if (menuCreator == null) return content;
            if (row == null || row.content != content) {
                if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
                row = new MenuRow(content);
            }
            row.bind(position);
            return row;
        }
    }

    private class MenuRow extends HorizontalScrollView {
        final View content;
        private final LinearLayout strip;
        private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        private int position;
        private float downX;

        MenuRow(View content) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            setHorizontalScrollBarEnabled(false);
            strip = new LinearLayout(getContext());
            addView(strip);
            strip.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(int position) {
            this.position = position;
            scrollTo(0, 0);
            strip.removeViews(1, strip.getChildCount() - 1);
            SwipeMenu menu = new SwipeMenu();
            // The creator runs on every bind, so each getView call builds a fresh SwipeMenu; the
            // library creates a row's menu only when it makes a new row and reuses that menu when
            // recycling.
            menuCreator.create(menu);
            for (int i = 0; i < menu.items.size(); i++) {
                SwipeMenuItem item = menu.items.get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextColor(item.titleColor);
                button.setTextSize(item.titleSize);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.background);
                int index = i;
                button.setOnClickListener(v -> {
                    if (onMenuItemClickListener == null || !onMenuItemClickListener.onMenuItemClick(position, menu, index)) smoothScrollTo(0, 0);
                });
                strip.addView(button, new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec); // the row fills the list's width
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        /**
         * Each row opens and closes on its own here; unlike the library, touching another row does
         * not close a menu that is already open.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
            boolean handled = super.onTouchEvent(ev);
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                int menuWidth = strip.getWidth() - content.getWidth();
                if (Math.abs(ev.getX() - downX) < touchSlop && getScrollX() == 0) {
                    performItemClick(this, position, getItemIdAtPosition(position));
                } else {
                    smoothScrollTo(getScrollX() > menuWidth / 2 && Math.abs(ev.getX() - downX) >= touchSlop ? menuWidth : 0, 0);
                }
            }
            return handled;
        }
    }
}
