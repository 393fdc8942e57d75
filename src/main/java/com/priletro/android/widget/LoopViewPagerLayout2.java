/*
 * Shows a paged banner of BannerDataInfo items and can advance it on a timer. setData inflates one
 * item view per entry, lets the ImageListener fill each one, and hands the views to an inner
 * PagerAdapter. In cycle mode the list gets a copy of its last item in front and a copy of its
 * first item at the end, and onPageSelected maps those copy pages back to real ones. The Handler
 * and Runnable form a self-reposting timer that reads isScrolling and releaseTime, which the page
 * listener keeps current. setCycle, setWheel and setTime must be called before setData to affect
 * it.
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
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
@NBSInstrumented
public class LoopViewPagerLayout2<T> extends RelativeLayout implements
        ViewPager.OnPageChangeListener, View.OnTouchListener {
    // LoopViewPager
    private ViewPagerAdapter adapter;// 图片适配器
    /**
     * Created in initView; it gets the adapter on the first setData call only.
     */
    private DecoratorViewPager viewPager;// 轮播图片控件
    /**
     * Index-aligned with data: page i shows the view built for data item i, including the cycle
     * copies.
     */
    private List<View> imageViews = new ArrayList<View>();// 图片组
    /**
     * The same list object that getBannerDataInfos returned, after any cycle inserts, so click and
     * title callbacks index it by page position.
     */
    private List<BannerDataInfo> data;// 图片资源；
    private ImageListener listener;// ImageListener对象
    // 轮播控件的属性
    private int time = 4000;// 图片播放时间
    /**
     * Index of the page last selected. In cycle mode it is never left at 0 or the last index,
     * because onPageSelected remaps those.
     */
    private int currentPosition = 0;// 轮播当前位置
    /**
     * True while the user drags; the timer skips its advance then.
     */
    private boolean isScrolling = false;// 滚动框是否滚动着
    // 是否循环播放(默认:false)设置为true时，会添加虚拟头和尾，将你提供的数据的首尾项分别添加到最后和最前，
    // 所以，这个属性请在调用setData前对其进行赋值
    private boolean isCycle = false;
    // 是否自动播放(默认:false)
    private boolean isWheel = false;
    /**
     * Set when a drag settles or the timer advances. The runnable compares it with the current
     * time so that it skips a tick that would come too soon after a swipe.
     */
    private long releaseTime = 0;// 手指松开、页面不滚动时间，防止手机松开后短时间进行切换
    private final static int WHEEL = 100; // 转动
    private final static int WHEEL_WAIT = 101;// 等待
    // 圆点属性
    private int gravity = 1;// 圆点的显示位置
    /**
     * Each message ends by clearing all queued runnables and messages and posting the runnable
     * again after time ms, so ticks do not pile up.
     */
    private Handler handler = new Handler() {// 刷新视图的handler

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHEEL: // 转动
                    if (imageViews.size() != 0) {
                        if (!isScrolling) {
                            // Example: 3 items with cycle on give 5 pages. From currentPosition 3
                            // the next page is 4, the copy of the first item, which onPageSelected
                            // then maps to 1. The modulo wraps to 0 only when cycle is off.
                            int page = (currentPosition + 1)
                                    % imageViews.size();
                            viewPager.setCurrentItem(page, true);// 滚动图片
                            releaseTime = System.currentTimeMillis();
                        }// end if
                        handler.removeCallbacksAndMessages(null);// 移除该容器的所有回调和消息
                        handler.postDelayed(runnable, time);
                    }// end if
                    break;
                case WHEEL_WAIT: // 等待
                    if (imageViews.size() != 0) {
                        handler.removeCallbacksAndMessages(null);// 移除该容器的所有回调和消息
                        handler.postDelayed(runnable, time);
                    }// end if
                    break;
                default:
                    break;
            }
        }
    };
    /* 滑动线程 */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When isWheel is false, no message is sent and so nothing is reposted; the loop ends
            // until something posts the runnable again.
            if (getContext() != null && isWheel) {
                long now = System.currentTimeMillis();
                // 检测上一次滑动时间与本次之间是否有触击(手滑动)操作，有的话等待下次轮播
                if (now - releaseTime > time - 500) {
                    handler.sendEmptyMessage(WHEEL);
                } else {
                    handler.sendEmptyMessage(WHEEL_WAIT);
                }// end if else
            }// end if
        }// end run
    };// end runnable

    // 自定义图片加载接口，实现图片加载和标题设置
    public interface ImageListener<T> {
        void initData(SimpleDraweeView imageView, TextView onLine, T data);

        void onImageClick(T data);

        void onTitleChange(T data);
    }// end interface

    /**
     * 适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {// 获取资源数量
            // Counts the built views, so in cycle mode it includes the two copy pages.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Reuses the prebuilt view for this position instead of inflating one. Its click listener
         * reports the data item at the same index, so in cycle mode a tap on a copy page reports
         * the copied item.
         */
        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            View v = imageViews.get(position);
            v.setOnClickListener(new View.OnClickListener() {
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
            // 图片加载
            container.addView(v);
            return v;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and re-add every page, which
            // a second setData call relies on to show its new views.
            return POSITION_NONE;
        }
    }// end class

    public LoopViewPagerLayout2(Context context) {
        this(context, null);
    }

    public LoopViewPagerLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopViewPagerLayout2(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the gravity (default 1) and spacing (default 5 px) attributes by index. This runs
        // after the field initializer that sets spacing to 10, so the attribute value wins.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopViewPager2);
        gravity = typedArray.getInt(0, 1);
        spacing = typedArray.getDimensionPixelSize(1, 5);
        typedArray.recycle();
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 创建ViewPager
        viewPager = new DecoratorViewPager(getContext());
        // 设置切换监听
        setClipChildren(false);
        // Clipping is off on both layouts so that pages can draw beyond the pager's bounds into
        // the side margins set below.
        viewPager.setClipChildren(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Posts a ViewPagerDecoratorEvent on the default EventBus for every scroll-state
                // change, carrying true only when the pager comes to rest.
                EventBus.getDefault().post(new AppEvent.ViewPagerDecoratorEvent(i == ViewPager.SCROLL_STATE_IDLE));
            }
        });
        // 设置ViewPager的布局参数
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        int margin = Tools.dip2px(getContext(), 8);
        params.leftMargin = margin;
        params.rightMargin = margin;
        viewPager.setLayoutParams(params);
        addView(viewPager);
    }

    /**
     * 设置显示资源
     */
    public void setData(NewsAllBean newsAllBean, ImageListener listener, Context context) {
        // Stored before the empty check, so a null or empty list keeps the previous pages but
        // still replaces the listener.
        this.listener = listener;
        if (newsAllBean.getBannerDataInfos() == null || newsAllBean.getBannerDataInfos().size() == 0) {
            return;
        }
        BannerDataInfo tStart = newsAllBean.getBannerDataInfos().get(0);
        BannerDataInfo tEnd = newsAllBean.getBannerDataInfos().get(newsAllBean.getBannerDataInfos().size() - 1);
        // Changes the caller's list in place. For example, A B C becomes C A B C A.
        if (isCycle) {// 添加虚拟头尾图片资源
            newsAllBean.getBannerDataInfos().add(0, tEnd);
            newsAllBean.getBannerDataInfos().add(tStart);
        }
        this.data = newsAllBean.getBannerDataInfos();
        imageViews.clear();
        // 初始化图片资源
        for (int i = 0; i < newsAllBean.getBannerDataInfos().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_viewpager_banner_item, null);
            SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            TextView online = (TextView) view.findViewById(R.id.online);
            listener.initData(imageView, online, newsAllBean.getBannerDataInfos().get(i));
            imageViews.add(view);
        }
        // 设置显示图片索引位置及标题
        viewPager.setOffscreenPageLimit(3);
        // The page listener and adapter are attached only once; later calls only refresh, so the
        // listener is not added twice.
        if (adapter == null) {
            viewPager.addOnPageChangeListener(this);// 设置翻页监听
            adapter = new ViewPagerAdapter();
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // In cycle mode, page 1 is the first real item.
        viewPager.setCurrentItem(isCycle ? 1 : 0);
        if (isWheel) {
            handler.postDelayed(runnable, time);
        }
    }

    /**
     * 设置是否循环，默认false
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * 是否循环，默认false
     */
    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 设置是否轮播，默认false
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Turning wheel on or off also forces cycle mode on, so call this before setData.
        isCycle = true;
    }

    /**
     * 是否轮播，默认false
     */
    public boolean isWheel() {
        return isWheel;
    }

    /**
     * 设置滚动时间，默认4s，请在setData前调用
     */
    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Forwards touch events to the inner pager for any view that uses this as its touch
        // listener.
        return viewPager.dispatchTouchEvent(event);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
        } else {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                releaseTime = System.currentTimeMillis();
                // When the pager comes to rest it snaps without animation to currentPosition,
                // which for a copy page is the matching real page, so the user never stays on a
                // copy.
                viewPager.setCurrentItem(currentPosition, false);
            }// end if
            isScrolling = false;
        }// end if else

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Example with A B C in cycle mode: 5 pages and max 4. Page 0 maps to 3 (C), page 4 maps
        // to 1 (A), and pages 1 to 3 map to themselves.
        int max = imageViews.size() - 1;
        currentPosition = position;
        // 处理特殊状况的切换
        if (isCycle) {
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }// end if elseif

            int dotPosition = currentPosition - 1;// 圆点位置校正
        }// end if

        // The size check keeps onTitleChange from running until data covers the index.
        if (listener != null && data != null && data.size() > currentPosition) {
            listener.onTitleChange(data.get(currentPosition));
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }// end onPageSelected

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 开始轮播(手动控制自动轮播与否，便于资源控件）
     */
    public void start() {
        // Clears any pending tick first, so calling start repeatedly keeps a single timer. The
        // tick advances pages only while isWheel is true.
        handler.removeCallbacksAndMessages(null);// 移除该容器的所有回调和消息
        handler.postDelayed(runnable, time);
    }

    /**
     * 停止轮播（手动控制自动轮播与否，便于资源控件）
     */
    public void stop() {
        // Removes all pending ticks and messages, which halts the loop because each tick schedules
        // the next.
        handler.removeCallbacksAndMessages(null);// 移除该容器的所有回调和消息
    }

    private int spacing = 10;//圆点之间的间隔
}
