package com.priletro.android.widget.expressionrain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.widget.expressionrain.anim.BezierCurve;

import java.util.Random;

/**
 * One falling picture of the expression rain. Constructing one adds it to the container (with
 * RelativeLayout params) and lets it fall from a random point above the top edge, along a curve,
 * to below the bottom edge in 2 to 4 s; then it removes itself.
 */
public class EmoView extends SimpleDraweeView {

    public EmoView(Context context, final ViewGroup viewGroup) {
        super(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(this, layoutParams);
        Random random = new Random();
        int width = Math.max(viewGroup.getWidth(), 1);
        int height = viewGroup.getHeight();
        final PointF start = new PointF(random.nextInt(width), -height / 10f);
        final PointF control = new PointF(random.nextInt(width), height / 2f);
        final PointF end = new PointF(random.nextInt(width), height);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000 + random.nextInt(2000));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = BezierCurve.bezier((float) animation.getAnimatedValue(), start, control, end);
                setX(p.x);
                setY(p.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewGroup.removeView(EmoView.this);
            }
        });
        animator.start();
    }
}
