/*
 * Draws a row of square dots, one per page, and keeps the dot for the selected ViewPager page
 * white and the rest grey. The constructor adds size dots to dotLayout, with the first one
 * highlighted. onPageSelected then recolours all dots, mapping the page position with position %
 * size so positions past the last dot wrap around. Scroll-state changes update isAutoPlay: false
 * while the user drags, true when idle or settling.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private Context context;
    private ViewPager viewPager;
    private LinearLayout dotLayout; // ViewPager对应的指示点容器布局
    private int size; // 图片集合的长度
    /**
     * Each dot is this many pixels wide and high, since LayoutParams sizes and the 8-pixel side
     * margins are raw pixels.
     */
    private int imgSize = 10; // 指示点图片的尺寸
    /**
     * 指示点相应的视图数组
     */
    private List<ImageView> dotViewLists = new ArrayList<ImageView>();

    private Handler mHandler = new Handler();
    /**
     * Starts true and is set only by onPageScrollStateChanged.
     */
    private boolean isAutoPlay = true;

    int currentitem = 0;


    /**
     * Adds dots to dotLayout without removing existing children, so building a second indicator on
     * the same layout doubles the dots. A size of 0 or less adds none.
     */
    public ViewPagerIndicator(Context context, ViewPager viewPager,
                              LinearLayout dotLayout, final int size) {
        super();
        this.context = context;
        this.viewPager = viewPager;
        this.dotLayout = dotLayout;
        this.size = size;
        // 根据相应的数量，创建指示点视图
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 8;
            layoutParams.rightMargin = 8;
            layoutParams.height = imgSize;
            layoutParams.width = imgSize;

            // The first dot starts highlighted to match the pager's initial page 0.
            if (i == 0) {
                imageView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                imageView.setBackgroundColor(Color.parseColor("#888888"));
            }
            dotLayout.addView(imageView, layoutParams);
            // 使用集合存储指示点视图
            dotViewLists.add(imageView);
        }

    }

    /**
     * 滚动事件
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    /**
     * 页面选中事件
     */
    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // 重置指示点资源
        for (int i = 0; i < size; i++) {
            // Wraps the page position onto a dot: with size 5, position 7 lights dot 2. With size
            // 0 the loop never runs, so the modulo is never evaluated.
            if (position % size == i)// 选中指定的指示点
                dotViewLists.get(i)
                        .setBackgroundColor(Color.parseColor("#ffffff"));
            else
                dotViewLists.get(i)
                        .setBackgroundColor(Color.parseColor("#888888"));
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    /**
     * 页面滚动状态变化事件
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging clears isAutoPlay, and both idle and settling set it back to true. Other state
        // values leave it unchanged.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                isAutoPlay = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isAutoPlay = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isAutoPlay = true;
                break;
        }
    }
}
