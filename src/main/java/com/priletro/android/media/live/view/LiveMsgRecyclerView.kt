/*
 * A message list that stops its parent from intercepting touches for the length of each gesture.
 * When its context resolves to an AudienceListActivity, it also calls that activity's listConflict
 * with false when a gesture starts and true when it ends. Like the gift list, it draws no bottom
 * fading edge, and every event still goes through RecyclerView's normal dispatch.
 */
package com.priletro.android.media.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.getActivity

class LiveMsgRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Zero means no bottom fade is drawn, so with fading edges on only the top edge fades.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0.0f
    }

    private var startX = 0
    private var startY = 0

    /**
     * Adjusts parent interception and the activity flag only; the event itself always goes on to
     * the normal dispatch at the end, and its result is returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            //所有事件由当前控件处理
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                //通知父view不要拦截
                parent.requestDisallowInterceptTouchEvent(true)
                // listConflict(false) holds for the whole gesture and is switched back to true on
                // up or cancel.
                if (context.getActivity() is AudienceListActivity) {
                    (context.getActivity() as AudienceListActivity).listConflict(
                        false
                    )
                }


            }

            MotionEvent.ACTION_MOVE -> {
                // Repeated on every move so the request stays in force throughout the drag.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Cancel is handled like up, so the parent and the activity are released even when the
            // gesture is taken away.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (context.getActivity() is AudienceListActivity) {
                    (context.getActivity() as AudienceListActivity).listConflict(
                        true
                    )
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }

}
