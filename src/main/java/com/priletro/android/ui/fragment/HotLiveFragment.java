/*
 * Shows a view pager under two radio buttons and styles whichever button is checked larger and
 * bold. onViewCreated binds the views and fills the pager with a single RankFragment. It then
 * registers this fragment as the checked-change listener on both buttons and checks the hot-live
 * button.
 */
package com.priletro.android.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.ui.adapter.ViewPagerFragmentAdapter;
import com.priletro.android.ui.section.rank.ui.RankFragment;
import com.priletro.android.widget.NoScrollViewPager;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

public class HotLiveFragment extends XdjFragment implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.rb_hot_live)
    RadioButton mRbHotLive;
    @Bind(R.id.rb_rank)
    RadioButton mRbRank;
    @Bind(R.id.vp_fragment_hot_live)
    NoScrollViewPager mVpHotLive;
    /**
     * Holds the pages for mVpHotLive; onCheckedChanged switches pages only when this list holds
     * two entries.
     */
    private List<Fragment> mHotLiveList;
    private RankFragment mRankFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hot_live, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every following line uses the bound fields.
        ButterKnife.bind(this, view);
        mHotLiveList = new ArrayList<>();
        mRankFragment = new RankFragment();
        mHotLiveList.add(mRankFragment);
        // Listeners are registered before setChecked(true) so that, if the call changes the state,
        // onCheckedChanged applies the selected styling at startup.
        checkListener();
        mVpHotLive.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), mHotLiveList));
        mRbHotLive.setChecked(true);
    }

    private void checkListener() {
        mRbRank.setOnCheckedChangeListener(this);
        mRbHotLive.setOnCheckedChangeListener(this);
    }

    @Override
    protected void xdjLoad() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored. Each branch sets size and typeface on both buttons, so the
        // checked button's event alone restyles the pair.
        if (isChecked) {
            if(buttonView == mRbHotLive){
                if(2 == mHotLiveList.size()){
                    mVpHotLive.setCurrentItem(0,true);
                }
                // setTextSize(float) takes scaled pixels, so the checked button becomes 30sp and
                // the other 26sp.
                mRbHotLive.setTextSize(30f);
                mRbRank.setTextSize(26f);
                mRbHotLive.setTypeface(Typeface.DEFAULT_BOLD);
                mRbRank.setTypeface(Typeface.DEFAULT);
            }else if(buttonView == mRbRank){
                if(2 == mHotLiveList.size()){
                    mVpHotLive.setCurrentItem(1,true);
                }
                mRbHotLive.setTextSize(26f);
                mRbRank.setTextSize(30f);
                mRbHotLive.setTypeface(Typeface.DEFAULT);
                mRbRank.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }
}
