/*
 * Shows a banner carousel. setData inflates one page view per item, lets the ImageListener fill it
 * and hands the views to a pager adapter. In cycle mode the list gets a copy of the last item in
 * front and of the first item behind, and page selection plus the scroll-idle snap move off those
 * copies so swiping seems endless. Auto-advance runs on a Handler: the runnable checks how long it
 * has been since the last release, then either moves one page or waits another interval. setCycle
 * or setWheel must come before setData for padding to apply.
 */
package com.priletro.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
@NBSInstrumented
public class LoopViewPagerLayout<T> extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {

    /**
     * WHEEL advances a page, while WHEEL_WAIT only reschedules the runnable.
     */
    private static final int WHEEL = 100; // 转动
    private static final int WHEEL_WAIT = 101; // 等待

    private List<View> imageViews = new ArrayList<>();
    private DecoratorViewPager viewPager;

    private int time = 4000; //自动固定轮播时间
    /**
     * Index into the padded list; in cycle mode the real items sit at 1 through size-2.
     */
    private int currentPosition = 0; // 轮播当前位置

    private boolean isScrolling = false; // 滚动框是否滚动着
    private boolean isCycle = false; // 是否循环
    private boolean isWheel = false; // 是否轮播
    /**
     * Set on scroll idle and on each automatic move; the runnable advances only after nearly a
     * full interval has passed since then.
     */
    private long releaseTime = 0;// 手指松开、页面不滚动时间，防止手殴拖动后的一次跳转
    private LoopViewPagerLayout<T>.ViewPagerAdapter adapter;
    private int gravity = 1;
    private int spacing = 10;

    private List<BannerDataInfo> data;

    public LoopViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //TypedArray 用于获取样式信息
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopViewPager2);
        // Attribute index 0 defaults to 1 and index 1 to 5 px, replacing the field initialisers
        // once attributes are read.
        gravity = typedArray.getInt(0, 1);
        spacing = typedArray.getDimensionPixelSize(1, 5);
        typedArray.recycle();
        initView();
    }

    public LoopViewPagerLayout(Context context) {
        this(context, null);//具有两个参数的构造函数可以在布局文件中使用
    }

    public LoopViewPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0); //代用具有三个参数的构造函数
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 创建ViewPager
        viewPager = new DecoratorViewPager(getContext());
        setClipChildren(false); //意味着这些子视图将被允许绘制在他们通常边界之外的
        viewPager.setClipChildren(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //当前ViewPager是否正在被拖动
                final boolean isViewPagerDragging = state != ViewPager.SCROLL_STATE_IDLE;
                // Posts true when the pager is idle and false while dragging or settling.
                EventBus.getDefault().post(new AppEvent.ViewPagerDecoratorEvent(!isViewPagerDragging));
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 计算边距

        final int padding = Tools.dip2px(getContext(), 15);
        params.leftMargin = padding;
        params.rightMargin = padding;
        viewPager.setLayoutParams(params);
        addView(viewPager);
    }

    /**
     * 设置轮播数据
     */
    public void setData(List<BannerDataInfo> data, ImageListener listener, Context context) {
        this.listener = listener;
        // The listener is kept even for null or empty data, in which case no pages are built and
        // autoplay is not scheduled.
        if (data == null || data.size() == 0)
            return;
        BannerDataInfo fBanner = data.get(0);
        BannerDataInfo eBanner = data.get(data.size() - 1);
        // Padding is inserted into the passed list itself: [a, b, c] becomes [c, a, b, c, a].
        if (isCycle) {
            data.add(0, eBanner);
            data.add(fBanner);
        }
        this.data = data;
        // 清空
        imageViews.clear();
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_viewpager_banner_item, null);
            SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            TextView online = (TextView) view.findViewById(R.id.online);
            ViewParams.setShadowLayer(online);
            listener.initData(imageView, online, data.get(i));
            imageViews.add(view);
        }
        // 设置屏幕最大缓存
        viewPager.setOffscreenPageLimit(3);
        // The adapter and this listener are attached only once; later calls rebuild the pages
        // through notifyDataSetChanged.
        if (adapter == null) {
            viewPager.addOnPageChangeListener(this);
            adapter = new ViewPagerAdapter();
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // With padding, index 1 is the first real item.
        viewPager.setCurrentItem(isCycle ? 1 : 0);
        // Schedules only the first tick; later ticks come from the handler re-posting the
        // runnable.
        if (isWheel) {
            handler.postDelayed(runnable, time);
        }
    }

    public interface ImageListener<T> {
        void onImageClick(T t);

        void onTitleChange(T t);

        public void initData(SimpleDraweeView imageView, TextView online,  T t);
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 轮播开关
     * @param wheel
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Turning on autoplay also forces cycle mode, so it must be called before setData to get
        // padded data.
        isCycle = true;
    }

    public boolean isWheel() {
        return isWheel;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 手动控制
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Forwards touches received by any view using this as its listener straight to the pager.
        return viewPager.dispatchTouchEvent(event);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is dragging: marking the pager busy makes a due WHEEL tick skip its move but
        // still re-post.
        if (state == 1) { //SCROLL_STATE_DRAGGING
            isScrolling = true;
        } else {
            if (state == 0) { //SCROLL_STATE_IDLE
                releaseTime = System.currentTimeMillis();
                // On idle, snap without animation to currentPosition, which onPageSelected may
                // have redirected from a padded copy to its real item.
                viewPager.setCurrentItem(currentPosition, false);
            }
            isScrolling = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 页面监控
     *
     * @param position 如果是wheel轮播图，position就比真实的顺序+1，因为前面多了一个
     *                 如果继续往前拖，position就是0，如果往后拖，position就到了末尾
     */
    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // With 3 real items the padded list has 5 views and max is 4. Landing on 0, the copy of c,
        // maps to 3, the real c; landing on 4, the copy of a, maps to 1.
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isCycle) {
            if (position == 0) {
                currentPosition = max - 1;

            } else if (position == max) {
                currentPosition = 1;
            }
            //当前滑动位置，0开始
            int realPosition = currentPosition - 1;
        }
        if (listener != null) {
            // currentPosition indexes data directly, so in cycle mode the title callback gets the
            // entry at that padded index.
            if (listener != null && data != null && data.size() > currentPosition)
                listener.onTitleChange(data.get(currentPosition));
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {

            // Views are prebuilt in setData and only attached here. The click reports the data
            // entry at this page's index, so a padded copy reports the item it duplicates.
            View v = imageViews.get(position);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.onImageClick(data.get(position));
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            container.setClipChildren(false);
            container.addView(v);
            return v;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes each notifyDataSetChanged drop every page and
            // re-instantiate it from the new imageViews.
            return POSITION_NONE;
        }
    }

    private ImageListener listener;

    /**
     * Bound to the looper of the thread that constructs the view. Both cases clear pending
     * callbacks and messages before re-posting the runnable after time ms.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHEEL: // 播放
                    if (imageViews.size() != 0) {
                        if (!isScrolling) {//不滚动
                            // The next page wraps modulo the view count. With 3 real items, moving
                            // from 3 lands on the trailing copy at 4, which onPageSelected maps to
                            // 1 before the idle snap.
                            int position = (currentPosition + 1) % imageViews.size();
                            viewPager.setCurrentItem(position, true);
                            releaseTime = System.currentTimeMillis();
                        }
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(runnable, time);
                    }
                    break;
                case WHEEL_WAIT: // 轮播等待
                    if (imageViews.size() != 0) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(runnable, time);
                    }
                    break;
            }
        }
    };
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }
            if (isWheel) {
                long now = System.currentTimeMillis();
                // Advances only if more than time - 500 ms have passed since releaseTime. With
                // time 4000, a release 3000 ms earlier sends WHEEL_WAIT and another full wait.
                if (now - releaseTime > time - 500) {
                    handler.sendEmptyMessage(WHEEL);
                } else {
                    handler.sendEmptyMessage(WHEEL_WAIT);
                }
            }
        }
    };

    /**
     * Restarts ticking from an empty queue, though ticks do nothing unless isWheel is true.
     */
    public void start() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, time);
    }

    public void stop() {
        // Clears every pending tick and message, stopping autoplay until start or setData posts
        // again.
        handler.removeCallbacksAndMessages(null);
    }



}
