/*
 * Banner view inflated from live_buy_goods_animation_layout whose setters fill in the nickname,
 * product image and title, price and VIP styling. setCounterNum shows the count and plays a scale
 * pop through NumAnim, which stops the previous pop first. Only the two-argument constructor
 * inflates the layout and finds the child views; with the other two constructors, the setters that
 * touch children meet null fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;

/**
 * 内容摘要 ：动画布局界面
 */
public class BuyGoodsAnimationView extends RelativeLayout {

    private Context               mContext;
    private SimpleDraweeView iv_custom_img;
    private TextView         tv_red_packet_name;
    private TextView         mNickName;
    private MagicTextView         mGiftNum;
    private TextView         mHredPrice;
    private LinearLayout         lay_good_top;
    private ImageView         iv_good_vip;
    private ImageView iv_star;
    /**
     * A single NumAnim per view, so consecutive count updates share the same lastAnimator and
     * never overlap.
     */
    private NumAnim giftNumAnim;

    public BuyGoodsAnimationView(Context context) {
        super(context);
        mContext = context;
    }

    public BuyGoodsAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.live_buy_goods_animation_layout, this);
        mNickName = (TextView) findViewById(R.id.h_nickname);
        mGiftNum = (MagicTextView) findViewById(R.id.gift_num);
        mHredPrice = (TextView) findViewById(R.id.h_red_price);
        tv_red_packet_name = (TextView) findViewById(R.id.tv_red_packet_name);
        iv_custom_img = (SimpleDraweeView) findViewById(R.id.iv_custom_img);
        lay_good_top = (LinearLayout) findViewById(R.id.lay_good_top);
        iv_good_vip = (ImageView) findViewById(R.id.iv_good_vip);
        iv_star = (ImageView)findViewById(R.id.iv_star);
        giftNumAnim = new NumAnim();
    }

    public BuyGoodsAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public void setUserAvatar(String imgUrl) {
    }

    public void setActPicUrl(String actPicUrl) {
        // The product image is loaded into the SimpleDraweeView through the Fresco loader's
        // displayAvatar call.
        FrescoImageLoad.getInstance().displayAvatar(actPicUrl, iv_custom_img);
    }

    public void setActTvName(String actPicUrl) {
        // The argument is shown as plain text; the container passes the record's title here.
        tv_red_packet_name.setText(actPicUrl);
    }

    public void setUserNickName(String nickName) {
        mNickName.setText(nickName);
    }

    /**
     * 赋值红包金额
     * @param price
     */
    public void setHorizontalRedPrice(double price) {
        // The raw amount goes through Arith.div with 100.0 and ConvertUtil.roundHalfDown with 1
        // before the currency sign is prepended.
        mHredPrice.setText("￥"+ConvertUtil.roundHalfDown(Arith.div(price, 100.0),1));
    }

    /**
     * 显示"×"x..，动画
     * @param num
     */
    public void setCounterNum(int num) {
        // The text changes at once and the pop then animates that new text.
        mGiftNum.setText("×" + num); // 个数直接赋值
        giftNumAnim.start(mGiftNum);
    }

    public void setLevel(int level) {
    }

    public void setV(boolean isV) {
    }

    public class NumAnim{
        private Animator lastAnimator=null;
        /**
         * Listeners are removed before end() so the old animation's end callbacks do not run, and
         * end() snaps it to its final scale of 1 before the new pop begins.
         */
        public void start(View view) {
            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                lastAnimator.end();
                lastAnimator.cancel();
            }
            // Scales from 3x down to 1x over 300 ms; the overshoot interpolator dips slightly
            // below 1 before settling.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 3f, 1f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 3f, 1f);
            AnimatorSet animSet = new AnimatorSet();
            // Stored so the next start call can stop this set.
            lastAnimator = animSet;
            animSet.setDuration(300);
            animSet.setInterpolator(new OvershootInterpolator());
            animSet.playTogether(anim1,anim2);
            animSet.start();
        }
    }

    public void setVip(int isVip){
        // Only the value 1 turns on the VIP background, star and badge; every other value restores
        // the plain background and hides both icons.
        if(1==isVip){
            lay_good_top.setBackgroundResource(R.drawable.tip_bg);
            iv_star.setVisibility(View.VISIBLE);
            iv_good_vip.setVisibility(View.VISIBLE);
        }else{
            lay_good_top.setBackgroundResource(R.drawable.live_buy_goods_top_shape);
            iv_star.setVisibility(View.GONE);
            iv_good_vip.setVisibility(View.GONE);
        }
    }
}
