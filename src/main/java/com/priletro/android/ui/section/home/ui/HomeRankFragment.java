/*
 * Shows three ranking pages in a ViewPager under a header of three text tabs, and keeps the
 * highlighted tab and the visible page in step. onViewCreated binds the views, wires the tab
 * clicks, fills tabList and then builds the pages and adapter. Later steps rely on the bound
 * TextViews and on tabList, so that order matters. Tab clicks and page swipes both write
 * mSelectedIndex and compare it with mCurrentIndex, and resetHeadBar runs only when the two
 * differ, so the header changes once per real switch.
 */
package com.priletro.android.ui.section.home.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.ui.section.home.adapter.TabFragmentAdapter;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单界面
 */
@NBSInstrumented
public class HomeRankFragment extends XdjFragment implements View.OnClickListener {
    /**
     * 当前Tab页面索引
     */
    private int mCurrentIndex;
    /**
     * 当前选中的tab
     */
    private int mSelectedIndex;

    /**
     * One RankNormalFragment per tab, in the same order as tabList and the ViewPager pages.
     */
    private List<Fragment> fragmentList;
    private TextView[] tabList;//存放Tab
    private TabFragmentAdapter fragmentAdapter;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    //导航栏
    @Bind(R.id.index_redpacket)
    TextView tvRedPacket;
    @Bind(R.id.index_family)
    TextView tvFamily;
    @Bind(R.id.index_richer)
    TextView tvRicher;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_rank_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Has to come before the next three calls, because each of them dereferences the bound
        // views.
        ButterKnife.bind(this, view);
        setListener();
        initHeadBar();
        initFragmentList();
    }

    @Override
    protected void xdjLoad() {

    }

    private void setListener() {
        tvRedPacket.setOnClickListener(this);
        tvFamily.setOnClickListener(this);
        tvRicher.setOnClickListener(this);
    }

    private void initHeadBar() {
        // Index i here is page i of the ViewPager and the index onClick assigns: 0 is the red
        // packet tab, 1 family and 2 richer.
        tabList = new TextView[3];
        tabList[0] = tvRedPacket;
        tabList[1] = tvFamily;
        tabList[2] = tvRicher;
        // Only the first tab is marked selected at 19sp. The other two keep their layout text size
        // until resetHeadBar first runs.
        tabList[0].setSelected(true);
        tabList[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
    }

    private void initFragmentList() {
        fragmentList = new ArrayList<>(3);

        // Page i gets newInstance(i + 1), so the three pages receive 1, 2 and 3.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                fragmentList.add(RankNormalFragment.newInstance(1));
            } else if (i == 1) {
                fragmentList.add(RankNormalFragment.newInstance(2));
            } else {
                fragmentList.add(RankNormalFragment.newInstance(3));
            }
        }
        fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // With only three pages, a limit of 3 keeps every page alive off screen, so switching tabs
        // does not rebuild a page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Swiping from page 0 to page 2 sets both indexes to 2 and resets the header.
                // Selecting the page that is already current changes nothing.
                mSelectedIndex = position;
                if (mCurrentIndex != mSelectedIndex) {
                    mCurrentIndex = mSelectedIndex;
                    resetHeadBar();
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 重置顶部导航栏的状态：改变当前选中项，改变其文字的大小
     */
    private void resetHeadBar() {
        for (int i = 0; i < tabList.length; i++) {
            if (mCurrentIndex == i) {
                tabList[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tabList[i].setSelected(true);
            } else {
                tabList[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabList[i].setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An unknown id leaves mSelectedIndex as it was, which always equals mCurrentIndex after
        // either handler, so nothing below runs.
        switch (v.getId()) {
            case R.id.index_redpacket:
                mSelectedIndex = 0;
                break;
            case R.id.index_family:
                mSelectedIndex = 1;
                break;
            case R.id.index_richer:
                mSelectedIndex = 2;
                break;

            default:
                break;
        }
        if (mCurrentIndex != mSelectedIndex) {
            mCurrentIndex = mSelectedIndex;
            resetHeadBar();
            // setCurrentItem then reports onPageSelected with the same position, where the indexes
            // already match, so the header is not reset a second time.
            viewPager.setCurrentItem(mSelectedIndex);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
