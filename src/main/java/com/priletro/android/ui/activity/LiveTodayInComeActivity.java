/*
 * Shows a bonus ranking screen as four swipeable tabs, each a list fragment built from the channel
 * and ranking key in the launching intent. The "global" channel gets the hour, today, yesterday
 * and week keys, and any other channel gets today, yesterday, week and life. The header title
 * follows the selected page. It comes from the fragment's tag name or a fixed fallback, and a
 * RankEvent from EventBus can overwrite it for the visible page. Registration with EventBus
 * happens in onCreate and is undone in onDestroy.
 */
package com.priletro.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.view.ioc.AbIocView;
import com.priletro.android.R;
import com.priletro.android.base.BaseActivity;
import com.priletro.android.model.event.RankEvent;
import com.priletro.android.ui.adapter.TabFragmentAdapter;
import com.priletro.android.ui.fragment.NormalSortItemFrament;
import com.priletro.android.utils.TabUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveTodayInComeActivity extends BaseActivity {

    /**
     * Intent extra names; startActivity writes them and onCreate reads them back.
     */
    final static String KEY_CHANNEL = "channel";
    final static String KEY_RANK = "key";
    private String channel;
    private TabLayout tabLayout;
    private ViewPager mVpContain;
    private List<Fragment> fragments;
    private ArrayList<String> tabTitleList = new ArrayList<>();
    private String key;
    @AbIocView(id = R.id.return_layout)
    LinearLayout mLayBack;
    @AbIocView(id = R.id.header_title)
    TextView mTvTitle;
    /**
     * Index of the page last reported by onPageSelected, starting at 0; onEventMainThread compares
     * event indexes against it.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_income_layout);
        EventBus.getDefault().register(this);
        mVpContain = (ViewPager) findViewById(R.id.vp_contain);
        tabLayout = (TabLayout) findViewById(R.id.fragment_tab_layout);
        // channel must be non-null, because equals is called on it directly below and
        // startActivity passes through whatever the caller gives.
        channel = getIntent().getStringExtra(KEY_CHANNEL);
        key = getIntent().getStringExtra(KEY_RANK);
        // al and tabTitleList are filled in matching order, four entries each in both branches, so
        // al.get(i) is the ranking key shown under tab i.
        List<String> al;
        if (channel.equals("global")) {
            al = getGlobalKeyList(key);
            tabTitleList.add("小时榜");
            tabTitleList.add("今日红包");
            tabTitleList.add("昨日红包");
            tabTitleList.add("本周红包");
        } else {
            al = getKeyList(key);
            tabTitleList.add("今日红包");
            tabTitleList.add("昨日红包");
            tabTitleList.add("本周红包");
            tabTitleList.add("总红包");
        }
        // With four tabs the limit is 3, so no page is torn down while swiping between them.
        mVpContain.setOffscreenPageLimit(tabTitleList.size() - 1);
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitleList.size(); i++) {
            // Each fragment gets the channel and the key at its own index; for "global", tab 0
            // gets "star_bonus_hour".
            fragments.add(NormalSortItemFrament.newInstance2(0, i, "", channel, al.get(i)));
        }
        TabFragmentAdapter adapter = new
                TabFragmentAdapter(fragments, tabTitleList, getSupportFragmentManager());
        mVpContain.setAdapter(adapter);
        mVpContain.setCurrentItem(0);
        // The adapter is set before setupWithViewPager so the tabs can be created from it.
        tabLayout.setupWithViewPager(mVpContain);
        TabUtil.create(this).setTabStyle(tabLayout, mVpContain);
        mVpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                // A non-empty tag name from the fragment wins. The fixed titles below are used
                // only when it is empty, and an index outside 0 to 3 leaves the title unchanged.
                String name = ((NormalSortItemFrament) fragments.get(i)).getTagName();
                if (!TextUtils.isEmpty(name)) {
                    mTvTitle.setText(name);
                } else {
                    switch (i) {
                        case 0:
                            mTvTitle.setText("播主日榜");
                            break;
                        case 1:
                            mTvTitle.setText("播主昨日榜");
                            break;
                        case 2:
                            mTvTitle.setText("播主周榜");
                            break;
                        case 3:
                            mTvTitle.setText("播主总榜");
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This runs after the listener is attached, so moving to another page here also sets the
        // header title. Staying on page 0 fires no selection. Matching is by substring:
        // "star_bonus_week" selects page 2, or page 3 for the global channel whose tabs start
        // with the hourly one. A null key leaves page 0.
        if (key != null) {
            int offset = channel.equals("global") ? 1 : 0;
            if (key.contains("yesterday")) {
                mVpContain.setCurrentItem(1 + offset);
            } else if (key.contains("week")) {
                mVpContain.setCurrentItem(2 + offset);
            } else if (key.contains("life")) {
                mVpContain.setCurrentItem(3);
            } else {
                mVpContain.setCurrentItem(0);
            }
        }
        // Tapping the back layout just closes this activity.
        mLayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread through the onEventMainThread naming convention. The
     * title changes only when the event's index equals currentPosition, so events for pages not on
     * screen are ignored.
     */
    public void onEventMainThread(RankEvent event) {
        int index = event.getIndex();
        if (currentPosition == index) {
            mTvTitle.setText(event.getTitle());
        }
    }

    /**
     * Keys for non-global channels in tab order: today, yesterday, week, life.
     */
    private List<String> getKeyList(String key) {
        List<String> al = new ArrayList<>();
        al.add("star_bonus_today");
        al.add("star_bonus_yesterday");
        al.add("star_bonus_week");
        al.add("star_bonus_life");
        return al;
    }

    /**
     * Keys for the global channel, shifted by one against getKeyList because of the leading hour
     * tab. This is why onCreate adds an offset of 1 when picking the yesterday or week page from
     * the key.
     */
    private List<String> getGlobalKeyList(String key) {
        List<String> al = new ArrayList<>();
        al.add("star_bonus_hour");
        al.add("star_bonus_today");
        al.add("star_bonus_yesterday");
        al.add("star_bonus_week");
        return al;
    }

    /**
     * Launches this screen with channel and key as the extras read in onCreate; a null key opens
     * it on the first tab.
     */
    public static void startActivity(Context context, String channel, String key) {
        Intent intent = new Intent(context, LiveTodayInComeActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_RANK, key);
        context.startActivity(intent);
    }
}
