/*
 * Turns the preview's smallBitmap by 90 degrees on each click and shows the turned image in the
 * activity's image view.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.utils.PictureUtil;

@NBSInstrumented
class PreviewPicActivity$3 implements View.OnClickListener
{
    final PreviewPicActivity activity;
    
    PreviewPicActivity$3(final PreviewPicActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        // The rotated bitmap replaces smallBitmap, so turns add up, and two clicks give 180
        // degrees. A later save writes the turned image.
        this.activity.smallBitmap = PictureUtil.rotate(this.activity.smallBitmap, 90.0F);
        this.activity.image.setImageBitmap(this.activity.smallBitmap);
    	NBSEventTraceEngine.onClickEventExit();
    }
}
