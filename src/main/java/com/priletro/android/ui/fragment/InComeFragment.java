/*
 * Shows a four-tab ranking screen: a ViewPager of ranking pages under a TabLayout. The channel
 * argument set by newInstance picks one of three sets of four tab titles and four matching request
 * keys. Any unknown channel falls back to the channel 0 set. onViewCreated builds one
 * NormalSortItem2Frament per title, passing the channel, the tab position and the key at that
 * position. It then attaches the pages to the pager and tabs, and a tab listener keeps the custom
 * tab styling and the pager position in step.
 */
package com.priletro.android.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.ui.adapter.TabFragmentAdapter;
import com.priletro.android.utils.TabUtil;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 挣钱
 */
public class InComeFragment extends XdjFragment {
    static final String KEY_RANK = "key";
    /**
     * Argument key under which newInstance stores the channel and onViewCreated reads it back.
     */
    static final String KEY_CHANNEL = "channel";
    /**
     * Titles in tab order; the same index selects the key and the page built for that tab.
     */
    private ArrayList<String> tabTitleList = new ArrayList<>();
    private List<Fragment> fragments;
    private int channel = 0;
    private ViewPager mVpContain;
    private TabLayout tabLayout;

    /**
     * clsIndex 0, 1 and 2 select the three tab sets; any other value behaves like 0.
     */
    public static Fragment newInstance(int clsIndex) {
        Fragment fragment = new InComeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHANNEL, clsIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_income_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVpContain = (ViewPager) view.findViewById(R.id.vp_contain);
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_tab_layout);
        // The fragment must be created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        channel = getArguments().getInt(KEY_CHANNEL);
        //初始化tab 标签数据
        tabTitleList.clear();
        List<String> key;
        // Each case pairs four titles with a key list in the same order: yesterday, today, week,
        // month. For example, channel 1 and tab position 2 give the key "family_consume_week".
        switch (channel) {
            case 0:
                key = getBounsKeyList();
                tabTitleList.add("昨日红包");
                tabTitleList.add("今日红包");
                tabTitleList.add("本周红包");
                tabTitleList.add("本月红包");
                break;
            case 1:
                key = getFamilyKeyList();
                tabTitleList.add("昨日流水");
                tabTitleList.add("今日流水");
                tabTitleList.add("本周流水");
                tabTitleList.add("本月流水");
                break;
            case 2:
                key = getConsumeKeyList();
                tabTitleList.add("昨日土豪");
                tabTitleList.add("今日土豪");
                tabTitleList.add("本周土豪");
                tabTitleList.add("本月土豪");
                break;
            default:
                key = getBounsKeyList();
                tabTitleList.add("昨日红包");
                tabTitleList.add("今日红包");
                tabTitleList.add("本周红包");
                tabTitleList.add("本月红包");
                break;
        }
        fragments = new ArrayList();
        // Reads key.get(i) for every title, so the key list must hold at least as many entries as
        // there are titles; both hold four here.
        for (int i = 0; i < tabTitleList.size(); i++) {
            fragments.add(NormalSortItem2Frament.newInstance(channel, i, key.get(i)));
        }
        // The child fragment manager owns the pages because they are nested inside this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(fragments, tabTitleList, getChildFragmentManager());
        mVpContain.setAdapter(adapter);
        mVpContain.setCurrentItem(0);
        // Tabs are created from the adapter's titles, so this call must come after setAdapter.
        tabLayout.setupWithViewPager(mVpContain);

        // The listener below dereferences tab.getCustomView(), so by the time a tab is selected
        // each tab needs a custom view containing R.id.tv_tab_custom and R.id.line_tab_custom.
        TabUtil.create(getActivity()).setTabStyle(tabLayout, mVpContain);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_title = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom);
                View line = tab.getCustomView().findViewById(R.id.line_tab_custom);
                tab_title.setTextColor(Color.parseColor("#1F2C5E"));
                line.setVisibility(View.VISIBLE);
                // Moves the pager explicitly so that tapping a tab always switches to the page at
                // that position.
                mVpContain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_title = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom);
                tab_title.setTextColor(Color.parseColor("#929292"));
                View line = tab.getCustomView().findViewById(R.id.line_tab_custom);
                // INVISIBLE rather than GONE keeps the underline's space, so tab height stays the
                // same when selection changes.
                line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Intentionally empty; the pages start their own loading from their views.
     */
    @Override
    protected void xdjLoad() {

    }

    /**
     * Keys for channel 0 and the fallback case, ordered to match the tab positions.
     */
    private List<String> getBounsKeyList() {
        List<String> key = new ArrayList();
        key.add("star_bonus_yesterday");
        key.add("star_bonus_today");
        key.add("star_bonus_week");
        key.add("star_bonus_month");
        return key;
    }

    /**
     * Keys for channel 1, ordered to match the tab positions.
     */
    private List<String> getFamilyKeyList() {
        List<String> key = new ArrayList();
        key.add("family_consume_yesterday");
        key.add("family_consume_today");
        key.add("family_consume_week");
        key.add("family_consume_month");

        return key;
    }

    /**
     * Keys for channel 2, ordered to match the tab positions.
     */
    private List<String> getConsumeKeyList() {
        List<String> key = new ArrayList();
        key.add("user_consume_yesterday");
        key.add("user_consume_today");
        key.add("user_consume_week");
        key.add("user_consume_month");
        return key;
    }
}
