/*
 * Builds one red-packet card showing the sender's nickname, round avatar, packet title, amount
 * text, combo counter and VIP styling. The lane container fills it through the setters, and
 * setCounterNum replays a scale pop on the counter. The child views and the NumAnim are set up
 * only by the two-argument constructor, which inflates the layout.
 */
package com.priletro.android.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.GlideRoundTransform;

public class RedPacketAnimationView extends RelativeLayout {

    //昵称
    private TextView mNickName;

    //连击
    private MagicTextView mGiftNum;
    //红包金额
    private TextView mHredPrice;

    private SimpleDraweeView iv_custom_img;
    private android.widget.TextView tv_red_packet_name;
    private android.widget.LinearLayout lay_red_packet_tip_top;
    private android.widget.ImageView iv_red_packet_vip;
    private android.widget.ImageView iv_start;
    private NumAnim giftNumAnim;

    private Context mContext;

    public RedPacketAnimationView(Context context) {
        super(context);
        mContext = context;
    }

    public RedPacketAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.live_redpacket_animation_layout2, this);

        mNickName = (TextView) findViewById(R.id.h_nickname);

        mGiftNum = (MagicTextView) findViewById(R.id.gift_num);

        mHredPrice = (TextView) findViewById(R.id.h_red_price);
        tv_red_packet_name = (TextView) findViewById(R.id.tv_red_packet_name);
        iv_custom_img = (SimpleDraweeView) findViewById(R.id.iv_custom_img);
        lay_red_packet_tip_top = (LinearLayout) findViewById(R.id.lay_red_packet_tip_top);
        iv_red_packet_vip = (ImageView) findViewById(R.id.iv_red_packet_vip);
        iv_start = (ImageView) findViewById(R.id.iv_start);
        giftNumAnim = new NumAnim();
    }

    public RedPacketAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
    }

    public void setUserAvatar(String imageUrl) {
        Glide.with(mContext)
                .load(imageUrl)
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, px2dp(mContext, 15))})
                .into(iv_custom_img);
    }

    /**
     * Divides by screen density and adds 0.5 before truncating, which rounds to the nearest
     * integer. At density 2, 15 gives 8; at density 3 it gives 5. The result is the radius passed
     * to GlideRoundTransform.
     */
    private int px2dp(Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    public void setActPicUrl(String imgUrl) {
    }

    public void setActTvName(String name) {
        tv_red_packet_name.setText(name);
    }

    public void setUserNickName(String nickname) {
        mNickName.setText(nickname);
    }

    public void setHorizontalRedPrice(double amount) {
        // Callers pass an int amount widened to double. It goes through Arith.div with 100 and
        // ConvertUtil.roundHalfDown with 1 before being wrapped in the 送…红包 text.
        mHredPrice.setText("送" + (ConvertUtil.roundHalfDown(Arith.div(amount, 100), 1)) + "红包");
    }

    public void setCounterNum(int num) {
        mGiftNum.setText(num + "");
        // Every call replays the pop, including a repeat of the same number.
        giftNumAnim.start(mGiftNum);
    }

    public void setLevel(int level) {
    }

    public void setV(boolean v) {
    }

    public void setVip(int vip) {
        // Only 1 selects the VIP background and shows both icons. Any other value uses the plain
        // shape and sets the icons to GONE, so they take no layout space.
        if (1 == vip) {
            lay_red_packet_tip_top.setBackgroundResource(R.drawable.tip_bg);
            iv_red_packet_vip.setVisibility(VISIBLE);
            iv_start.setVisibility(VISIBLE);
        } else {
            lay_red_packet_tip_top.setBackgroundResource(R.drawable.live_red_packet_top_shape);
            iv_red_packet_vip.setVisibility(GONE);
            iv_start.setVisibility(GONE);
        }
    }

    public class NumAnim {
        private Animator lastAnimator = null;

        public void start(View view) {
            // Listeners are removed before ending, so the previous set runs no callbacks as it
            // finishes.
            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                // end jumps the previous set to its final scale of 1, so a quick second call
                // starts from a settled view.
                lastAnimator.end();
                lastAnimator.cancel();
            }

            // Both axes shrink from three times size to normal over 300 ms, and the overshoot
            // interpolator dips briefly past 1 before settling.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 3f, 1);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 3f, 1);
            AnimatorSet animSet = new AnimatorSet();

            lastAnimator = animSet;

            animSet.setDuration(300);
            animSet.setInterpolator(new OvershootInterpolator());
            animSet.playTogether(anim1, anim2);
            animSet.start();
        }
    }
}
