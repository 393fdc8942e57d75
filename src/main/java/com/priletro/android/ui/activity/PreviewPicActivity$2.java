package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.utils.FileUtils;
import com.priletro.android.utils.PictureUtil;

import java.io.File;

@NBSInstrumented
class PreviewPicActivity$2 implements View.OnClickListener
{
    final PreviewPicActivity this$0;
    
    PreviewPicActivity$2(final PreviewPicActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        // Cancelling removes the temp picture root and closes without setting a result, so the
        // caller gets the default cancelled code.
        final File file = new File(PictureUtil.tempPicRoot);
        FileUtils.deleteFile(file);
        this.this$0.finish();
    	NBSEventTraceEngine.onClickEventExit();
    }
}
