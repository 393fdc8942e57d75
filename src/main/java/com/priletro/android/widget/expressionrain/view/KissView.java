/*
 * Puts an image at a random spot inside a given container, grows it from zero to triple size, then
 * fades it and takes it out of the container. The constructor does all the work in one pass: it
 * picks a position, adds the view, builds and starts the animation, and sets the image. There are
 * no other public methods.
 */
package com.priletro.android.widget.expressionrain.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priletro.android.R;

import java.util.Random;

public class KissView extends ImageView {
    private ViewGroup mViewGroup;
    private int mContainerHeight;
    private int mContainerWidth;

    public KissView(Context context, ViewGroup viewGroup) {
        super(context);
        initData(viewGroup);
    }

    private void initData(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
        mContainerWidth = viewGroup.getWidth();
        mContainerHeight = viewGroup.getHeight();
        // Random.nextInt throws on a bound of 0, so the container must already have a non-zero
        // measured width and height. The top-left corner lands anywhere from 0 to width-1 and from
        // 0 to height-1.
        setX(new Random().nextInt(mContainerWidth));
        setY(new Random().nextInt(mContainerHeight));
        // The view is added with wrap-content RelativeLayout params, so callers can later cast
        // getLayoutParams back to that type.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(this, layoutParams);
        // 缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0, 3);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0, 3);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this,"alpha",4,0);
        // One random duration from 1000 to 5999 ms is shared by all three animators. Because the
        // fade runs after the scale, a view lives between 2000 and 11998 ms.
        final int animTime = new Random().nextInt(5000) + 1000;

        scaleX.setDuration(animTime);
        scaleY.setDuration(animTime);
        alphaAnimator.setDuration(animTime);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // The fade is the last animator in the set, so ending it means the whole sequence is
            // done. A cancel does nothing here, so a cancelled view stays in the container.
            @Override
            public void onAnimationEnd(Animator animation) {
                mViewGroup.removeView(KissView.this); // 完成动画移除
                destroyDrawingCache();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        final AnimatorSet animatorSet = new AnimatorSet();
        // Scale X and Y run together, and the alpha animator starts only after both finish.
        animatorSet.play(scaleX).with(scaleY).before(alphaAnimator);
        animatorSet.start();
        setImageResource(R.drawable.gold_kiss);

    }
}
