/*
 * Feeds a looping banner pager from a list of BannerDataInfo. With two or more banners the pager
 * sees a near-endless page count, and each page maps back onto the list by modulo, while
 * getRealCount reports the true size. Each page shows the banner's image and two titles, and a tap
 * opens a screen chosen by the banner's type.
 */
package com.priletro.android.ui.section.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.activity.FamilyJoinMembersActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.widget.autoscrollviewpager.RecyclingPagerAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public class AutoScrollPagerAdapter extends RecyclingPagerAdapter {
    private List<BannerDataInfo> viewlist;
    private Activity activity;

    public AutoScrollPagerAdapter(Activity activity, List<BannerDataInfo> viewList) {
        this.activity = activity;
        this.viewlist = viewList;
    }

    @Override
    public int getCount() {
        // Zero or one banner returns the real count, so a single banner does not scroll; more
        // returns Integer.MAX_VALUE so swiping keeps producing pages.
        return viewlist.size() <= 1 ? viewlist.size() : Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.home_follow_banner_item, container, false);
        }
        // With no banners the inflated view is returned unfilled, which also keeps the modulo
        // below from dividing by zero.
        if (viewlist.size() == 0) {
            return view;
        }
        // Wraps the page index onto the list; e.g. with 3 banners, position 7 gives 7 % 3 = 1, the
        // second banner.
        final BannerDataInfo bannerDataInfo = viewlist.get(position % viewlist.size());
        // Views are looked up on every call because no holder is cached on the recycled view.
        SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        TextView tv_title = (TextView) view.findViewById(R.id.banner_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.banner_details);
        avatar.setImageURI(bannerDataInfo.getImage());
        tv_title.setText(bannerDataInfo.getMain_title());
        tv_desc.setText(bannerDataInfo.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                bannerClick(bannerDataInfo);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    //Banner的点击事件
    //URL地址，h5的地址
    //直播，不管是正常的直播还是连麦直播
    //family，公会的加入页面
    private void bannerClick(BannerDataInfo bannerDataInfo) {
        // getType must be non-null; a type that matches none of the three branches does nothing on
        // tap.
        if (bannerDataInfo.getType().equals("h5")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("loadUrl", bannerDataInfo.getUrl());
            activity.startActivity(intent);
        } else if (bannerDataInfo.getType().equals("stream")) {
            // Online state 1 opens the player with the live id and stream; any other state opens
            // the user details screen instead.
            if (bannerDataInfo.getOnline_state() == 1) {
                PlayerActivity.startActivity(activity, bannerDataInfo.getLive_id(), bannerDataInfo.getStream());
            } else {
                UserDetailsActivity.startActivity(activity, bannerDataInfo.getLive_id(), bannerDataInfo.getNickname());
            }

        } else if (bannerDataInfo.getType().equals("family")) {
            FamilyJoinMembersActivity.startActivity(activity, bannerDataInfo.getFid());
        }
    }

    @Override
    public int getRealCount() {
        // The true banner count, separate from the looping value that getCount returns.
        return viewlist.size();
    }
}
