/*
 * Shows an overlay with a nickname and a level over an animated light image, and removes itself
 * from its parent after a delay. The constructor inflates level_update, starts the round_right
 * animation on the light image and schedules the removal from the ViewGroup it was given. The
 * caller must add the view to that same parent. setNickName and setLevel fill the two texts.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priletro.android.R;

public class LevelUpdateView extends FrameLayout {
    private TextView mTvUpdateLevel;
    private TextView mTvUpdateName;
    private ViewGroup mViewGroup;
    public LevelUpdateView(@NonNull Context context, ViewGroup pViewGroup) {
        super(context);
        mViewGroup = pViewGroup;
        inflate(context, R.layout.level_update,this);
        initView();
    }
    private ImageView mIvLightBg;
    private void initView(){
        mIvLightBg = (ImageView) findViewById(R.id.iv_light);

        mTvUpdateName = (TextView) findViewById(R.id.tv_update_name);
        mTvUpdateLevel = (TextView) findViewById(R.id.tv_update_level);
        Animation _lightAnim = AnimationUtils.loadAnimation(getContext(),R.anim.round_right);
        mIvLightBg.startAnimation(_lightAnim);


        // Remove this view from its parent after 5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LevelUpdateView.this.destroyDrawingCache();
                mViewGroup.removeView(LevelUpdateView.this);
            }
        },5000L);
    }

    public void setNickName(String pNick){
        mTvUpdateName.setText(pNick);
    }

    public void setLevel(String pLevel){
        mTvUpdateLevel.setText(pLevel);
    }

}
