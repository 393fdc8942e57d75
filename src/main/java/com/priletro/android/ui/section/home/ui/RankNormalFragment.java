/*
 * Hosts one rank type as four period pages (yesterday, today, week, month) in a ViewPager, with
 * four tab labels kept in step with the pager. The type from newInstance picks a list of four
 * server keys. Each page gets a RankChildFragment built from the type, its position and the
 * matching key. Tab clicks and page swipes both update mCurrentIndex and call resetHeadBar, so the
 * label at mCurrentIndex is the only one selected. Separately, it requests page 1 of the today key
 * and shows the first entry's avatar as the cover image.
 */
package com.priletro.android.ui.section.home.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.section.home.adapter.TabFragmentAdapter;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class RankNormalFragment extends XdjFragment implements View.OnClickListener {
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Bind(R.id.rl_today)
    RelativeLayout rlToday;
    @Bind(R.id.rl_yesterday)
    RelativeLayout rlYesterday;
    @Bind(R.id.rl_week)
    RelativeLayout rlWeek;
    @Bind(R.id.rl_month)
    RelativeLayout rlMonth;
    @Bind(R.id.tv_today)
    TextView tvToday;
    @Bind(R.id.tv_yesterday)
    TextView tvYesterday;
    @Bind(R.id.tv_week)
    TextView tvWeek;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.sd_cover)
    SimpleDraweeView sdCover;
    /**
     * Ordered yesterday, today, week, month, so an index here is also the pager position and the
     * index into the key list.
     */
    private TextView[] tabList;
    private List<Fragment> fragmentList;
    private int mType; //1 主播收益榜 2 家族榜 3 用户消费榜
    /**
     * Tab currently shown. It starts at 1 (today) to match the pager's first item; mSelectedIndex
     * holds the tab just asked for by a click or a swipe.
     */
    private int mCurrentIndex = 1;
    private int mSelectedIndex = 1;
    /**
     * Compared with mType. Type 2 picks the family keys, 3 the user consume keys, and 1 or any
     * other value the bonus keys.
     */
    public static final int INDEX_TYPE_HOT = 1;
    public static final int INDEX_TYPE_NEARBY = 2;
    public static final int INDEX_TYPE_CONCER = 3;

    public static RankNormalFragment newInstance(int type) {
        RankNormalFragment rankNormalFragment = new RankNormalFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        rankNormalFragment.setArguments(args);
        return rankNormalFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_normal_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Read before initTabList because the key list and the children's channel both depend on
        // it.
        mType = getArguments().getInt("type");
        initTabList();
        setListener();
    }

    private void initTabList() {
        tabList = new TextView[4];
        tvYesterday.setText("昨日榜");
        tvToday.setText("日榜");
        tvWeek.setText("周榜");
        tvMonth.setText("月榜");
        tabList[0] = tvYesterday;
        tabList[1] = tvToday;
        tabList[2] = tvWeek;
        tabList[3] = tvMonth;
        // Today starts selected to match setCurrentItem(1) below.
        tabList[1].setSelected(true);
        List<String> tags;
        switch (mType) {
            case INDEX_TYPE_HOT:
                tags = getBounsKeyList();
                break;
            case INDEX_TYPE_NEARBY:
                tags = getFamilyKeyList();
                break;
            case INDEX_TYPE_CONCER:
                tags = getConsumeKeyList();
                break;
            default:
                tags = getBounsKeyList();
                break;
        }
        //传key到子Fragment
        fragmentList = new ArrayList<>();
        // Every key list holds exactly four entries, one per tab, so tags.get(i) stays in range
        // for i = 0 to 3.
        for (int i = 0; i < tabList.length; i++) {
            // mType becomes the child's channel, and the child treats 2 as the family list, so
            // type 2 shows family rows.
            fragmentList.add(RankChildFragment.newInstance(mType, i, tags.get(i)));
        }
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // With four pages, a limit of 3 keeps every page alive from any position, so each child
        // loads once and keeps its list while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // Set before the page listener is added, so this first selection does not go through
        // onPageSelected; mCurrentIndex is set by hand instead.
        viewPager.setCurrentItem(1);
        mCurrentIndex = 1;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                mSelectedIndex = i;
                // A click has already set mCurrentIndex before moving the pager, so the
                // onPageSelected it causes finds the indices equal and skips the restyle.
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
        // Index 1 is today's key, whatever the type.
        getEachRankData(tags.get(1));
    }


    /**
     * Key order must match tabList order: yesterday, today, week, month.
     */
    private List<String> getBounsKeyList() {
        List<String> al = new ArrayList<>();
        al.add("star_bonus_yesterday");
        al.add("star_bonus_today");
        al.add("star_bonus_week");
        al.add("star_bonus_month");
        return al;
    }

    private List<String> getFamilyKeyList() {
        List<String> al = new ArrayList<>();
        al.add("family_consume_yesterday");
        al.add("family_consume_today");
        al.add("family_consume_week");
        al.add("family_consume_month");
        return al;
    }

    private List<String> getConsumeKeyList() {
        List<String> al = new ArrayList<>();
        al.add("user_consume_yesterday");
        al.add("user_consume_today");
        al.add("user_consume_week");
        al.add("user_consume_month");
        return al;
    }

    @Override
    protected void xdjLoad() {

    }

    private void setListener() {
        rlToday.setOnClickListener(this);
        rlYesterday.setOnClickListener(this);
        rlWeek.setOnClickListener(this);
        rlMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An id outside these four leaves mSelectedIndex unchanged, so the check below does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_yesterday://昨日榜
                mSelectedIndex = 0;
                break;
            case R.id.rl_today:
                mSelectedIndex = 1;
                break;
            case R.id.rl_week:
                mSelectedIndex = 2;
                break;
            case R.id.rl_month:
                mSelectedIndex = 3;
                break;
        }
        // Example: on today (1), tapping week sets mSelectedIndex to 2; it differs, so the tabs
        // are restyled and the pager moves to page 2.
        if (mSelectedIndex != mCurrentIndex) {
            mCurrentIndex = mSelectedIndex;
            /*设置顶部TitleBar样式*/
            resetHeadBar();
            /*设置viewPage当前项*/
            viewPager.setCurrentItem(mSelectedIndex);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置头部分类title
     */
    private void resetHeadBar() {
        // Exactly one label ends up selected, the one at mCurrentIndex.
        for (int i = 0; i < tabList.length; i++) {
            if (mCurrentIndex == i) {
                tabList[i].setSelected(true);
            } else {
                tabList[i].setSelected(false);
            }
        }
    }

    private void getEachRankData(String key) {
        // Always page 1, since only the top entry is used.
        ApiLive.getEachRankData(1, "global", key, new OnResponseListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    AppResponse response = JSON.parseObject(s, AppResponse.class);
                    if (response.success()) {
                        RankAllBean rankAllBean = JSON.parseObject(response.getData(), RankAllBean.class);
                        List<RankStructure> list = rankAllBean.getList();
                        // An empty list throws on get(0), and the catch swallows it, so the cover
                        // keeps whatever it showed before.
                        Glide.with(getActivity()).load(list.get(0).getAvatar()).into(sdCover);
                    }
                } catch (Exception e) {
                }
            }

            // A failed request leaves the cover unchanged.
            @Override
            public void onError() {
            }
        });
    }

}
