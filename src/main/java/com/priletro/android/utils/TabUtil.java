/*
 * Replaces the default look of each tab already in a TabLayout with an inflated custom view. The
 * view shows the ViewPager adapter's page title and an underline half as wide as that title.
 * setTabStyle must run after the tabs are added, because it only restyles tabs that exist at that
 * moment. It also installs a listener that recolours tabs and moves the pager when a tab is
 * picked. All paths share one selection style: black text with a visible line when selected,
 * another colour with an invisible line otherwise.
 */
package com.priletro.android.utils;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priletro.android.R;

public class TabUtil {
    /**
     * Held for the helper's lifetime to inflate tab layouts and resolve colour resources.
     */
    private Activity activity;

    /**
     * constructor
     *
     * @param activity activity
     *                 used to inflate tab views and read resources
     */
    private TabUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * create new tab helper
     *
     * @param activity activity
     *                 used to inflate tab views and read resources
     * @return tab helper
     */
    public static TabUtil create(Activity activity) {
        // The constructor is private, so this factory is the only way to get a helper.
        return new TabUtil(activity);
    }

    /**
     * 设置tab 样式，和 ViewPager 对应绑定关系。
     *
     * @param tabLayout tab容器
     * @param viewPager viewpager对象
     */
    public void setTabStyle(final TabLayout tabLayout, final ViewPager viewPager) {
        // custom tab 取消 tabLayout 默认的下划线指示器
        tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(android.R.color.transparent));
        // Zero height together with the transparent colour hides the built-in indicator, so only
        // the custom line marks the selected tab.
        tabLayout.setSelectedTabIndicatorHeight(0);

        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            // Titles come from the adapter, so without one no tab can be labelled; failing here is
            // clearer than a null dereference inside the loop.
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }

        // Only tabs present now are styled; tabs added later keep the default view and are ignored
        // by the selection listener.
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                // init each tab's views
                View tabView = activity.getLayoutInflater().inflate(R.layout.custom_tab_layout, null);
                TextView textView = tabView.findViewById(R.id.tv_tab_custom);
                View lineView = tabView.findViewById(R.id.line_tab_custom);

                textView.setText(pagerAdapter.getPageTitle(i));

                // The tab matching the pager's current page starts in the selected style, so the
                // initial state agrees with the page shown.
                if (i == viewPager.getCurrentItem()) {
                    setTabViewStyle(textView, lineView,true);
                } else {
                    setTabViewStyle(textView, lineView,false);
                }
                tab.setCustomView(tabView);
            }
        }

        TabLayout.OnTabSelectedListener viewPagerTabLayoutOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles first, then moves the pager to the same index, keeping pager and tabs
                // in step when the user taps a tab.
                setTabViewOnSelectStatusChange(tab, true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabViewOnSelectStatusChange(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.setOnTabSelectedListener(viewPagerTabLayoutOnTabSelectedListener);
    }

    /**
     * 设置被选中 tab 选择状态改变
     *
     * @param tab      选中tab
     * @param isSelect true=选中状态,false=不是选中状态
     */
    private void setTabViewOnSelectStatusChange(TabLayout.Tab tab, boolean isSelect) {
        View tabView = tab.getCustomView();

        // Tabs whose custom view is null fail this check and are left untouched; this relies on
        // custom_tab_layout having a LinearLayout root.
        if (tabView instanceof LinearLayout) {

            TextView textView = tabView.findViewById(R.id.tv_tab_custom);
            View lineView = tabView.findViewById(R.id.line_tab_custom);

            setTabSelectBg(textView, lineView, isSelect);
        }
    }

    /**
     * 设置 tab 样式
     *
     * @param textView 显示 tab 名称的 textView
     * @param lineView tab 下方的线条
     * @param isSelect 选中状态
     */
    private void setTabViewStyle(TextView textView,View lineView, boolean isSelect) {
        int measuredWidth = textView.getWidth();
        // Before layout the TextView reports width 0, so it is measured with unspecified specs (0,
        // 0) to get the width its title wants.
        if (measuredWidth <= 0){
            textView.measure(0,0);
            measuredWidth = textView.getMeasuredWidth();
        }

        // set line width
        LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        // Integer half of the text width, e.g. a 121px title gives a 60px line. The cast requires
        // the line's parent to be a LinearLayout.
        lineLayoutParams.width = measuredWidth/2;
        lineView.setLayoutParams(lineLayoutParams);

        setTabSelectBg(textView, lineView, isSelect);
    }

    /**
     * 设置被选中 tab 的文字颜色和线条显示
     *
     * @param isSelect true=选中状态,false=不是选中状态
     */
    private void setTabSelectBg(TextView textView,View lineView, boolean isSelect) {
        if (isSelect) {
            textView.setTextColor(activity.getResources().getColor(R.color.black));
            lineView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(activity.getResources().getColor(R.color.new_home_nav_normal_color));
            // INVISIBLE rather than GONE keeps the line's space, so the tab's size does not shift
            // between states.
            lineView.setVisibility(View.INVISIBLE);
        }
    }
}
