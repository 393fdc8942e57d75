/*
 * Plays a one-shot VIP arrival banner, and the constructor builds and starts all of it. The user's
 * avatar, name and level go into the inflated layout. Three cloud images drift sideways and three
 * flame images pulse in endless loops, while a rocket layer and a cloud layer slide up from below.
 * When the rocket's entry ends, a light image shows for two seconds through mHandler; then the
 * rocket flies off the top and the clouds drop back down. The end of the rocket's exit, or
 * detaching from the window, cancels the looping animators, which are kept in fields so they can
 * be stopped.
 */
package com.priletro.android.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priletro.android.R;
import com.priletro.android.widget.CircleImageView;

public class VipEnterView extends LinearLayout {
    /**
     * 头像
     */
    private CircleImageView mIvUserHeader;

    /**
     * 用户名
     */
    private TextView mTvUserName;

    /**
     * 用户等级
     */
    private TextView mTvUserLevel;

    /**
     * Layer moved only on translationY, by rocketEnter and later rocketLeave.
     */
    private RelativeLayout mLayVipRocket;

    /**
     * Moved as a whole on translationY, apart from the translationX loops on the single cloud
     * images, so the two motions never share a property.
     */
    private FrameLayout mLayCloud;

    private ImageView mIvCloud1;
    private ImageView mIvCloud2;
    private ImageView mIvCloud3;

    private ImageView mIvFire1;
    private ImageView mIvFire2;
    private ImageView mIvFire3;

    /**
     * Set VISIBLE when rocketEnter ends and GONE when the 2000 ms hold expires.
     */
    private ImageView mIvVipLight;

    /**
     * Kept as fields, with mFireAnimatorSet, only so cancelLoopAnimators can reach these infinite
     * loops; nothing else reads them.
     */
    private ObjectAnimator mAnimatorCloud1;
    private ObjectAnimator mAnimatorCloud2;
    private ObjectAnimator mAnimatorCloud3;
    private AnimatorSet mFireAnimatorSet;

    /**
     * Passes null attrs; all setup happens in the full constructor.
     */
    public VipEnterView(@NonNull Context context, String vip_avatar, String vip_name, int vip_level, ViewGroup contentView) {
        this(context, null, vip_avatar, vip_name, vip_level, contentView);
    }

    /**
     * Must run on a thread with a Looper, normally the UI thread: mHandler uses the no-argument
     * Handler constructor during field initialization, which Java runs after super() and before
     * the rest of this body.
     */
    public VipEnterView(@NonNull Context context, @Nullable AttributeSet attrs, final String vip_avatar, String vip_name, int vip_level, ViewGroup contentView) {
        super(context, attrs);
        inflate(context, R.layout.view_vip_enter, this);
        // Screen height in pixels drives all four vertical animations, so the rocket and clouds
        // start and end a full screen away on any device size.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mLayVipRocket = (RelativeLayout) findViewById(R.id.lay_rocket);
        mLayCloud = (FrameLayout) findViewById(R.id.lay_cloud);

        mIvCloud1 = (ImageView) findViewById(R.id.iv_cloud_1);
        mIvCloud2 = (ImageView) findViewById(R.id.iv_cloud_2);
        mIvCloud3 = (ImageView) findViewById(R.id.iv_cloud_3);

        mIvFire1 = (ImageView) findViewById(R.id.iv_fire_1);
        mIvFire2 = (ImageView) findViewById(R.id.iv_fire_2);
        mIvFire3 = (ImageView) findViewById(R.id.iv_fire_3);

        mIvVipLight = (ImageView) findViewById(R.id.iv_vip_light);

        mIvUserHeader = (CircleImageView) findViewById(R.id.iv_vip_user_avatar);
        mTvUserName = (TextView) findViewById(R.id.tv_vip_user_name);
        mTvUserLevel = (TextView) findViewById(R.id.tv_vip_user_level);

        // Four evenly spaced keyframes over 3000 ms: 20 px right in the first second, back to 0 in
        // the second, resting in the third. REVERSE then plays it backwards, so the cloud never
        // jumps between cycles.
        ObjectAnimator animatorCloud1 = mAnimatorCloud1 = ObjectAnimator.ofFloat(mIvCloud1, View.TRANSLATION_X, 0f, 20f, 0f, 0f);
        animatorCloud1.setRepeatCount(ValueAnimator.INFINITE);
        animatorCloud1.setRepeatMode(ValueAnimator.REVERSE);
        animatorCloud1.setDuration(3000);
        animatorCloud1.start();

        // Drifts the other way, by -30 px, with a 4000 ms period, so it falls out of step with
        // clouds 1 and 3.
        ObjectAnimator animatorCloud2 = mAnimatorCloud2 = ObjectAnimator.ofFloat(mIvCloud2, View.TRANSLATION_X, 0f, -30f, 0f, 0f);
        animatorCloud2.setRepeatCount(ValueAnimator.INFINITE);
        animatorCloud2.setRepeatMode(ValueAnimator.REVERSE);
        animatorCloud2.setDuration(4000);
        animatorCloud2.start();

        // Same values, period and start moment as cloud 1, so these two clouds move in lockstep.
        ObjectAnimator animatorCloud3 = mAnimatorCloud3 = ObjectAnimator.ofFloat(mIvCloud3, View.TRANSLATION_X, 0f, 20f, 0f, 0f);
        animatorCloud3.setRepeatCount(ValueAnimator.INFINITE);
        animatorCloud3.setRepeatMode(ValueAnimator.REVERSE);
        animatorCloud3.setDuration(3000);
        animatorCloud3.start();

        // A null or empty URL skips the load and leaves whatever the layout already shows in the
        // avatar view.
        if (!TextUtils.isEmpty(vip_avatar)) {
            Glide.with(context).load(vip_avatar).into(mIvUserHeader);
        }

        mTvUserName.setText(vip_name);

        // For vip_level 5 this gives "Lv.5" followed by the fixed suffix; the level is not
        // range-checked.
        mTvUserLevel.setText(String.valueOf(new StringBuilder().append("Lv.").append(vip_level).append("VIP来啦！")));

        // heightPixels / 15 is integer division before widening to float. On a 1920 px screen the
        // rocket moves from 1920 to 128, speeding up as it goes.
        final ObjectAnimator rocketEnter = ObjectAnimator.ofFloat(mLayVipRocket, View.TRANSLATION_Y, metrics.heightPixels, metrics.heightPixels / 15);
        rocketEnter.setInterpolator(new AccelerateInterpolator());
        rocketEnter.setDuration(1500);
        rocketEnter.start();

        // Clouds settle lower, at 1920 / 9 = 213 on a 1920 px screen, and arrive 200 ms before the
        // rocket (1300 vs 1500 ms).
        final ObjectAnimator cloudEnter = ObjectAnimator.ofFloat(mLayCloud, View.TRANSLATION_Y, metrics.heightPixels, metrics.heightPixels / 9);
        cloudEnter.setInterpolator(new AccelerateInterpolator());
        cloudEnter.setDuration(1300);
        cloudEnter.start();

        // Built now but started only from the delayed runnable. It begins at the same heightPixels
        // / 15 where rocketEnter stops, so there is no jump, and ends a full screen height above.
        final ObjectAnimator rocketLeave = ObjectAnimator.ofFloat(mLayVipRocket, View.TRANSLATION_Y, metrics.heightPixels / 15, -metrics.heightPixels);
        rocketLeave.setInterpolator(new AccelerateInterpolator());
        rocketLeave.setDuration(1500);

        // Sends the clouds from their resting offset back down by a full screen height, mirroring
        // cloudEnter but over 1500 ms.
        final ObjectAnimator cloudLeave = ObjectAnimator.ofFloat(mLayCloud, View.TRANSLATION_Y, metrics.heightPixels / 9, metrics.heightPixels);
        cloudLeave.setInterpolator(new AccelerateInterpolator());
        cloudLeave.setDuration(1500);

        // The 800 ms duration set here replaces the duration of each of the six child animators.
        AnimatorSet fireAnimatorSet = mFireAnimatorSet = new AnimatorSet();

        // Each flame scales between 90% and 100% on both axes; equal X and Y values keep its
        // proportions while it pulses.
        ObjectAnimator fire1ScalePropertyX = ObjectAnimator.ofFloat(mIvFire1, View.SCALE_X, 0.9f, 1.0f);
        ObjectAnimator fire1ScalePropertyY = ObjectAnimator.ofFloat(mIvFire1, View.SCALE_Y, 0.9f, 1.0f);

        ObjectAnimator fire2ScalePropertyX = ObjectAnimator.ofFloat(mIvFire2, View.SCALE_X, 0.9f, 1.0f);
        ObjectAnimator fire2ScalePropertyY = ObjectAnimator.ofFloat(mIvFire2, View.SCALE_Y, 0.9f, 1.0f);

        ObjectAnimator fire3ScalePropertyX = ObjectAnimator.ofFloat(mIvFire3, View.SCALE_X, 0.9f, 1.0f);
        ObjectAnimator fire3ScalePropertyY = ObjectAnimator.ofFloat(mIvFire3, View.SCALE_Y, 0.9f, 1.0f);

        fire1ScalePropertyX.setRepeatCount(ValueAnimator.INFINITE);
        fire1ScalePropertyY.setRepeatCount(ValueAnimator.INFINITE);
        fire1ScalePropertyX.setRepeatMode(ValueAnimator.REVERSE);
        fire1ScalePropertyY.setRepeatMode(ValueAnimator.REVERSE);

        fire2ScalePropertyX.setRepeatCount(ValueAnimator.INFINITE);
        fire2ScalePropertyY.setRepeatCount(ValueAnimator.INFINITE);
        fire2ScalePropertyX.setRepeatMode(ValueAnimator.REVERSE);
        fire2ScalePropertyY.setRepeatMode(ValueAnimator.REVERSE);

        fire3ScalePropertyX.setRepeatCount(ValueAnimator.INFINITE);
        fire3ScalePropertyY.setRepeatCount(ValueAnimator.INFINITE);
        fire3ScalePropertyX.setRepeatMode(ValueAnimator.REVERSE);
        fire3ScalePropertyY.setRepeatMode(ValueAnimator.REVERSE);

        fireAnimatorSet.setDuration(800);

        // One start for all six, so the three flames pulse in phase.
        fireAnimatorSet.playTogether(fire1ScalePropertyX, fire1ScalePropertyY, fire2ScalePropertyX, fire2ScalePropertyY, fire3ScalePropertyX, fire3ScalePropertyY);
        fireAnimatorSet.start();

        // Attached after start(), yet it still gets onAnimationEnd because the 1500 ms run
        // finishes on a later frame.
        rocketEnter.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIvVipLight.setVisibility(View.VISIBLE);
                // mHandler posts to the looper it was created on. The light hides and both exits
                // start together 2000 ms after the rocket settles.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvVipLight.setVisibility(GONE);
                        rocketLeave.start();
                        cloudLeave.start();
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Only the rocket's end stops the loops; cloudLeave has no listener and runs the same 1500
        // ms from the same moment.
        rocketLeave.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cancelLoopAnimators();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Also stops the loops when the view leaves its window before the exit ends. A second cancel
     * after rocketLeave's is harmless, because cancelling an animator that isn't running does
     * nothing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoopAnimators();
    }

    /**
     * Cancelling the set also cancels its six flame animators.
     */
    private void cancelLoopAnimators() {
        mAnimatorCloud1.cancel();
        mAnimatorCloud2.cancel();
        mAnimatorCloud3.cancel();
        mFireAnimatorSet.cancel();
    }

    /**
     * Bound to the Looper of the thread that builds the view. It is only used for postDelayed, so
     * handleMessage adds nothing to the base behaviour.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
