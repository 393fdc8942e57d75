/*
 * Declares five swipe-stage callbacks; onMove receives an offset y and two flags.
 */
package com.priletro.android.widget.swipetoloadlayout;

public interface SwipeTrigger {

    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
