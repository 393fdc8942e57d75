/*
 * Runs an endless animation of four bars on a LivingAnimationView by animating its four bar-top
 * properties through ObjectAnimator. Each bar has its own animator wrapped in its own AnimatorSet,
 * so the bars run on their own with staggered start delays and a shared 1500 ms cycle. Because
 * every height setter on the view calls invalidate, each animated value leads to a redraw.
 */
package com.priletro.android.media.music.livingAnimation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;

public class LivingAnimationHelper {

    /**
     * maxHeight becomes the lowest y the bar tops reach. onDraw uses the value as the top edge of
     * a bar anchored at the bottom, so -5 gives a full bar and maxHeight the shortest one: in a
     * 100 px view with maxHeight 60, a bar shrinks to 40 px.
     */
    public static void AnimStart(LivingAnimationView view, int maxHeight) {
        Log.i("TdddddAG+1", "AnimStart: " + maxHeight);
        // The property name "height1" is resolved to setHeight1 and getHeight1 by reflection, so
        // renaming those view methods breaks this animator.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(view, "height1", -5, maxHeight, -5);
        objectAnimator1.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE, and no animator or set is returned, so nothing here can
        // stop the animation.
        objectAnimator1.setRepeatCount(-1);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(view, "height2", -5, maxHeight, -5);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        // The start delays of 0, 300, 200 and 500 ms keep the four bars out of step.
        objectAnimator2.setStartDelay(300);
        objectAnimator2.setRepeatCount(-1);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofInt(view, "height3", -5, maxHeight, -5);
        objectAnimator3.setInterpolator(new LinearInterpolator());
        objectAnimator3.setStartDelay(200);
        objectAnimator3.setRepeatCount(-1);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofInt(view, "height4", -5, maxHeight, -5);
        objectAnimator4.setInterpolator(new LinearInterpolator());
        objectAnimator4.setStartDelay(500);
        objectAnimator4.setRepeatCount(-1);
        int duration = 1500;
        AnimatorSet animatorSetOne = new AnimatorSet();
        animatorSetOne.playSequentially(objectAnimator1);
        // AnimatorSet.setDuration overrides the child's duration, so one -5 to max to -5 pass
        // takes 1500 ms.
        animatorSetOne.setDuration(duration);
        animatorSetOne.start();
        AnimatorSet animatorSetTwo = new AnimatorSet();
        animatorSetTwo.playSequentially(objectAnimator2);
        animatorSetTwo.setDuration(duration);
        animatorSetTwo.start();
        AnimatorSet animatorSetThree = new AnimatorSet();
        animatorSetThree.playSequentially(objectAnimator3);
        animatorSetThree.setDuration(duration);
        animatorSetThree.start();
        AnimatorSet animatorSetFour = new AnimatorSet();
        animatorSetFour.playSequentially(objectAnimator4);
        animatorSetFour.setDuration(duration);
        animatorSetFour.start();
    }
}
