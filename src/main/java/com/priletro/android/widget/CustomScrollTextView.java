/*
 * Builds a single-line white text view from a lantern's content and slides it once from near the
 * right edge of the screen to past the left. When the slide ends, it removes itself from the given
 * parent. Adding it to that parent is left to the caller, since only removal happens here.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.priletro.android.model.bean.Lantern;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class CustomScrollTextView extends AutofitTextView{

    public CustomScrollTextView(Context context, final ViewGroup viewGroup,Lantern lantern) {
        this(context,null,viewGroup,lantern);
    }

    public CustomScrollTextView(Context context, @Nullable AttributeSet attrs, final ViewGroup viewGroup, Lantern lantern) {
        super(context, attrs);
        final String text = lantern.getContent();
        int height = (int) (this.getTextSize());
        // Width allows one text-size square per character plus 30 px: for example, 40 px text with
        // 5 characters gives 230 px.
        this.setWidth(height*text.length()+30);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setSingleLine(true);
        this.setTextColor(Color.parseColor("#FFFFFF"));
        this.setText(text);
        DisplayMetrics dm = getResources().getDisplayMetrics();
          int time = text.length();
          int count = dm.widthPixels/30;
          // Starts 20 px inside the screen's right edge and ends 30 px per character left of the
          // origin, so longer text travels further.
          TranslateAnimation translateAnimation = new TranslateAnimation(dm.widthPixels-20, -time*30,0,0);
          // Duration grows with text length and screen width: on a 1080 px screen count is 36, so
          // 5 characters last 5*36*6+6000 = 7080 ms.
          translateAnimation.setDuration(time*count*6+6000);
          this.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewGroup.removeView(CustomScrollTextView.this);
                CustomScrollTextView.this.destroyDrawingCache();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
