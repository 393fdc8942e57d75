/*
 * Hosts four swipeable pages under a row of four tab labels and a search icon. Tab taps and page
 * swipes both update mCurrentIndex. Whenever that index changes, resetHeadBar restyles the labels,
 * and a tap also moves the ViewPager. Index i of tabList matches page i of fragmentList, so the
 * two must keep the same order.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.ui.activity.SearchActivity;
import com.priletro.android.ui.section.home.adapter.TabFragmentAdapter;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeIndexFragment extends XdjFragment implements View.OnClickListener {
    @Bind(R.id.index_viewpager)
    ViewPager indexViewpager;
    @Bind(R.id.index_live)
    TextView indexLive;
    @Bind(R.id.index_hot)
    TextView indexHot;
    @Bind(R.id.index_nearby)
    TextView indexNearby;
    @Bind(R.id.index_share)
    TextView indexShare;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    private List<Fragment> fragmentList;
    private TabFragmentAdapter fragmentAdapter;
    private TextView[] tabList;

    private int mSelectedIndex;
    /**
     * Index of the tab and page currently shown. mSelectedIndex holds the candidate index from a
     * tap or swipe until it is compared with this value.
     */
    private int mCurrentIndex; // 0:附近,1:直播,2:热门,3:分享

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_index_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because setListener and the init methods dereference views that
        // are null before this call.
        ButterKnife.bind(this, view);

        setListener();
        initHeadBar();
        initFragmentList();
    }

    private void setListener() {
        ivSearch.setOnClickListener(this);
        indexLive.setOnClickListener(this);
        indexHot.setOnClickListener(this);
        indexNearby.setOnClickListener(this);
        indexShare.setOnClickListener(this);
    }

    /**
     * 初始化顶部标签
     */
    private void initHeadBar() {
        tabList = new TextView[4];
        tabList[0] = indexNearby;
        tabList[1] = indexLive;
        tabList[2] = indexHot;
        tabList[3] = indexShare;
        // Page 1 is the start page, so its label starts selected and enlarged. initFragmentList
        // opens the pager on the same index.
        tabList[1].setSelected(true);
        tabList[1].setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
    }

    private void resetHeadBar() {
        // Only the nearby tab swaps its background drawable. All four tabs then get 19sp and the
        // selected state if they match mCurrentIndex, and 16sp with no selection otherwise.
        if (mCurrentIndex == 0) {
            indexNearby.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.honme_nearby_icon_p));
        } else {
            indexNearby.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.honme_nearby_icon_n));
        }
        for (int i=0;i<tabList.length;i++){
            if(mCurrentIndex == i) {
                tabList[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tabList[i].setSelected(true);
            } else {
                tabList[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabList[i].setSelected(false);
            }
        }
    }

    /**
     * 初始化fragment list
     */
    private void initFragmentList() {
        fragmentList = new ArrayList<>(4);
        // The insertion order fixes each page's index, and it must line up with tabList: nearby 0,
        // live 1, hot 2, share 3.
        fragmentList.add(IndexNormalFragment.newInstance(2));
        fragmentList.add(IndexNormalFragment.newInstance(1));
        fragmentList.add(IndexHotFragment.newInstance());
        fragmentList.add(IndexNormalFragment.newInstance(3));
        fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        indexViewpager.setAdapter(fragmentAdapter);

        // With four pages, a limit of 3 keeps every other page alive beside the visible one.
        // setCurrentItem runs before the listener is added, so no callback fires for it, and
        // mCurrentIndex is set by hand to match.
        indexViewpager.setOffscreenPageLimit(3);
        indexViewpager.setCurrentItem(1);
        mCurrentIndex = 1;
        indexViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                mSelectedIndex = position;
                // After a tab tap, mCurrentIndex already equals the new page, so the restyle is
                // not repeated when the pager reports that page.
                if (mCurrentIndex != mSelectedIndex) {
                    mCurrentIndex = mSelectedIndex;
                    resetHeadBar();
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void xdjLoad() {

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // For example, with the live tab shown (index 1), tapping hot sets mSelectedIndex to 2.
        // Because 2 differs from 1, the labels are restyled and the pager moves to page 2. Tapping
        // the tab already shown changes nothing.
        switch (v.getId()){
            case R.id.index_live:
                mSelectedIndex = 1;
                break;
            case R.id.index_hot:
                mSelectedIndex = 2;
                break;
            case R.id.index_nearby:
                mSelectedIndex = 0;
                break;
            case R.id.index_share:
                mSelectedIndex = 3;
                break;
            // Search opens SearchActivity and returns early, closing the trace event itself, so it
            // skips the tab logic below.
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                NBSEventTraceEngine.onClickEventExit();
                return;
        }
        if (mCurrentIndex != mSelectedIndex) {
            mCurrentIndex = mSelectedIndex;
            resetHeadBar();
            indexViewpager.setCurrentItem(mSelectedIndex);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
