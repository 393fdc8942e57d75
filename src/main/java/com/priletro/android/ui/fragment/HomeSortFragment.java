/*
 * Builds a three-tab ranking screen whose tabs come from a channel list fetched from the server.
 * onViewCreated looks up the pager and tab bar, then getChannelList shows a loading dialog and
 * requests the list. On a successful reply, updateViews fills the titles, builds one
 * HomeSortItemFragment per title with a channel argument, and attaches them to the pager. The
 * selected tab is read back through CommonInfoPre when the tabs are built and written through it
 * in onDestroy.
 */
package com.priletro.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.adapter.TabFragmentAdapter;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.TabUtil;
import com.priletro.android.widget.NoScrollViewPager;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeSortFragment extends XdjFragment {

    Context mContext;
    LayoutInflater mInflater;
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitleList = new ArrayList<>();
    private int currentPosition=0;
    /**
     * These fixed titles set how many fragments initFragments creates.
     */
    private String[] tabTitles = new String[]{"男生榜", "女生榜", "全国榜"};
    XDJLoadingDialog mXDJDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        View mView = inflater.inflate(R.layout.home_sort_frg_layout, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        getChannelList();
    }

    @Override
    protected void xdjLoad() {

    }

    private void initView(View view) {
        viewPager = (NoScrollViewPager) view.findViewById(R.id.fragment_viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_tab_layout);
        // With three tabs, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // The dialog is created here because getChannelList, which runs right after initView,
        // shows it.
        mXDJDialog = new XDJLoadingDialog(mContext);
    }

    private void updateViews(List<ChannelItem> channelList) {
        // If the request fails, this method is never called and the pager is left without an
        // adapter.
        if (channelList != null) {
            // initTabData must run before initFragments, whose loops count tabTitleList. With an
            // empty title list no fragments would be built.
            initTabData();
            initFragments(channelList);
            TabFragmentAdapter adapter = new TabFragmentAdapter(fragments, tabTitleList, getChildFragmentManager());
            viewPager.setAdapter(adapter);
            // The restored position is applied after the adapter is set, so the adapter has pages
            // to select.
            currentPosition=CommonInfoPre.getRankLastPosition(mContext);
            viewPager.setCurrentItem(currentPosition);
            // setupWithViewPager builds the tabs from the adapter already attached, before TabUtil
            // styles them. The cast requires the host activity to be MainActivity.
            tabLayout.setupWithViewPager(viewPager);
            TabUtil.create((MainActivity) mContext).setTabStyle(tabLayout,viewPager);
        }
    }

    private ArrayList<Fragment> initFragments(List<ChannelItem> channelList) {
        fragments.clear();
        // With fewer than two server channels, index 1 cannot be read. An empty or one-item list
        // therefore gives all three tabs fixed channel strings.
        if(channelList == null || channelList.size()<2){
            // Fall back to fixed channel names when the server returns too few channels
            for (int i = 0; i < tabTitleList.size(); i++) {
                HomeSortItemFragment frg = new HomeSortItemFragment();

                Bundle bundle = new Bundle();
                if (i == 0) {
                    bundle.putString("channel", "knskannans");
                } else if (i == 1) {
                    bundle.putString("channel", "knskannvsh");
                } else if (i == 2) {
                    bundle.putString("channel", "global");
                }
                frg.setArguments(bundle);
                fragments.add(frg);
            }
        }else{
            for (int i = 0; i < tabTitleList.size(); i++) {
                HomeSortItemFragment frg = new HomeSortItemFragment();
                Bundle bundle = new Bundle();
                // Only the first two server channels are used, and the third tab is "global". For
                // example, channels [a, b, c] give tabs a, b and "global", and c is dropped.
                if (i == 0 || i ==1) {
                    bundle.putString("channel",channelList.get(i).getChannel());
                } else if (i == 2) {
                    bundle.putString("channel", "global");
                }
                frg.setArguments(bundle);
                fragments.add(frg);
            }
        }
        return fragments;
    }

    private ArrayList<String> initTabData() {
        tabTitleList.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitleList.add(tabTitles[i]);
        }
        return tabTitleList;
    }


    private void getChannelList() {
        mXDJDialog.show();
        // The dialog is dismissed first in both callbacks, so it closes whether parsing succeeds,
        // parsing throws or the request fails.
        ApiUser.getChannelList(String.valueOf(2), new OnResponseListener() {

            @Override
            public void onSuccess(String responseBody) {
                mXDJDialog.dismiss();
                try {
                    AppResponse response = JSON.parseObject(responseBody,
                            AppResponse.class);
                    if (response.success()) {
                        List<ChannelItem> channelList = JSON.parseArray(response.getData(),
                                ChannelItem.class);
                        updateViews(channelList);
                    } else if (response.getCode() == 403) {
                        // Code 403 only calls ApiCommon.setServiceTimeCheck, and neither this
                        // branch nor the other non-success branch builds the tabs.
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                    } else {
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                mXDJDialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the tab shown at teardown; updateViews reads it back the next time the tabs are
        // built.
        CommonInfoPre.saveRankLastPosition(mContext,viewPager.getCurrentItem());
    }
}
