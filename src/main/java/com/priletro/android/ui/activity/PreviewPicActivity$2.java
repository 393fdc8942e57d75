/*
 * On click, deletes whatever is at PictureUtil.tempPicRoot and closes the preview without calling
 * setResult. The caller therefore gets the default cancelled result and no picture path.
 */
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
    final PreviewPicActivity activity;
    
    PreviewPicActivity$2(final PreviewPicActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        final File file = new File(PictureUtil.tempPicRoot);
        // Deletion runs before finish, so the temporary pictures are removed while the activity is
        // still open.
        FileUtils.deleteFile(file);
        this.activity.finish();
    	NBSEventTraceEngine.onClickEventExit();
    }
}
