package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.utils.PictureUtil;

@NBSInstrumented
class PreviewPicActivity$3 implements View.OnClickListener
{
    final PreviewPicActivity this$0;
    
    PreviewPicActivity$3(final PreviewPicActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        // Each tap turns a further 90 degrees; replacing smallBitmap means a later save writes the
        // rotated image.
        this.this$0.smallBitmap = PictureUtil.rotate(this.this$0.smallBitmap, 90.0F);
        this.this$0.image.setImageBitmap(this.this$0.smallBitmap);
    	NBSEventTraceEngine.onClickEventExit();
    }
}
