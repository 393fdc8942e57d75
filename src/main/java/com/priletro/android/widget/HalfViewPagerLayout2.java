/*
 * Hosts a fragment pager inflated from a layout and filled through setLoopData, which stores the
 * fragment list, builds the state adapter and registers this view as page listener. The adapter
 * reads the shared bannerInfos list on every call, so setData only swaps that list and notifies.
 * setData needs setLoopData to have run first, or the adapter is still null. Page selection is
 * only passed to the tracing engine.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

import java.util.ArrayList;

@NBSInstrumented
public class HalfViewPagerLayout2 extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private MyViewPager loopViewPager;
    public LoopPagerAdapterWrapper loopPagerAdapterWrapper;
    /**
     * Fragments backing the pages; the adapter reads this field live rather than keeping its own
     * copy.
     */
    public ArrayList<Fragment> bannerInfos;
    private OnBannerItemClickListener onBannerItemClickListener = null;

    public HalfViewPagerLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }


    private void initializeView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_my, this);
        loopViewPager = (MyViewPager) findViewById(R.id.edwin_LoopViewPager);
    }


    public void setLoopData(final ArrayList<Fragment> pBannerInfos, final FragmentManager fragmentManager, final OnBannerItemClickListener listener) {
        bannerInfos = pBannerInfos;
        this.onBannerItemClickListener = listener;
        loopPagerAdapterWrapper = new LoopPagerAdapterWrapper(fragmentManager);
        loopViewPager.setAdapter(loopPagerAdapterWrapper);
        loopViewPager.addOnPageChangeListener(this);
        loopViewPager.setCurrentItem(0);
        // ViewPager treats limits below 1 as 1, so one page on each side stays alive.
        loopViewPager.setOffscreenPageLimit(0);

    }
    public void setData(ArrayList<Fragment> bannerInfos){
        this.bannerInfos = bannerInfos;
        loopPagerAdapterWrapper.notifyDataSetChanged();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position,this);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnBannerItemClickListener{
        void onBannerClick(int position, ArrayList<Fragment> bannerInfos);
    }

    class LoopPagerAdapterWrapper extends FragmentStatePagerAdapter {


        public LoopPagerAdapterWrapper(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // Returns the caller's fragment instance at that index; the state adapter may destroy
            // it and later ask for it again as pages leave and re-enter the offscreen limit.
            return   bannerInfos.get(position);
        }

        @Override
        public int getCount() {
            return bannerInfos.size();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 90% of the pager width, so part of the next page shows beside the
            // current one.
            return 0.90f;
        }


    }






}
