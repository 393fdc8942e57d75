// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer; not served on Maven Central): an ImageView showing the placeholder drawable.
// stepToFrame(frame, true) runs the animation's timing from that frame (frames / fps seconds per loop,
// loopCount from the layout, 0 = endless) and calls the callback: onStep, onRepeat, onFinished at the end
// or when stopped.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("loopCount".equals(attrs.getAttributeName(i))) loops = attrs.getAttributeIntValue(i, 0);
        }
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return getDrawable() instanceof SVGADrawable ? ((SVGADrawable) getDrawable()).videoItem : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    public boolean isAnimating() {
        return animator != null && animator.isStarted();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (animator != null) {
            boolean wasRunning = animator.isStarted();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
            if (wasRunning && callback != null) callback.onPause();
        }
        SVGAVideoEntity item = getVideoItem();
        if (!andPlay || item == null) return;
        int from = Math.min(Math.max(frame, 0), item.frames - 1);
        animator = ValueAnimator.ofInt(from, item.frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((item.frames - from) * 1000L / item.fps);
        animator.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int current = (int) a.getAnimatedValue();
            if (callback != null) callback.onStep(current, (current + 1) / (double) item.frames);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) callback.onFinished();
            }
        });
        animator.start();
    }

    /**
     * This only cancels the animator, which still reaches onFinished through the end listener, and
     * the placeholder drawable stays shown; the library's stopAnimation() can also clear the
     * drawable after stopping.
     */
    public void stopAnimation() {
        if (animator != null) animator.cancel();
    }
}
