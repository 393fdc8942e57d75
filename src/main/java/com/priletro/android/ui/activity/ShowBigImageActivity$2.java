/*
 * Saves the image shown by ShowBigImageActivity into the Pictures folder under
 * FileUtils.SDCARD_PAHT, then toasts the saved path. A local path is copied under its own file
 * name. An http URL is named by the MD5 of the URL and is copied from the app cache when present,
 * otherwise passed to the activity's downloadImage.
 */
package com.priletro.android.ui.activity;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ab.util.AbToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.FileUtils;

import java.io.File;

@NBSInstrumented
class ShowBigImageActivity$2 implements View.OnClickListener {
    final ShowBigImageActivity activity;

    ShowBigImageActivity$2(ShowBigImageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // "mounted" is the value of Environment.MEDIA_MOUNTED. In any other storage state nothing
        // is saved and only the unavailable message is shown.
        if(!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(this.activity, R.string.sdcard_unavailable, Toast.LENGTH_SHORT).show();
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        // Anything not starting with "http", including a path, counts as local; "https" URLs also
        // start with "http" and take the remote branch.
        if(!this.activity.imageurl.startsWith("http")) {
            // local image: copy it into the public Pictures folder
            File sourceFile = new File(this.activity.imageurl);
            String fileStr = FileUtils.SDCARD_PAHT + "/Pictures/" + sourceFile.getName();
            // An existing target is left as is, so two local images with the same file name from
            // different folders share one target, and only the first is copied.
            if(!FileUtils.fileIsExist(fileStr)) {
                File targetFile = new File(fileStr);
                FileUtils.copyFile(sourceFile, targetFile);
            }

            AbToastUtil.showToast(this.activity.mContext, fileStr);
        } else {
            // remote image: reuse the cached copy if present, otherwise download it
            String avatarMd5Str = CommonUtil.md5(this.activity.imageurl);
            String cacheFileStr = FileUtils.APP_PATH + "/" + avatarMd5Str + ".jpg";
            String fileStr = FileUtils.SDCARD_PAHT + "/Pictures/" + avatarMd5Str + ".jpg";
            if(!FileUtils.fileIsExist(cacheFileStr)) {
                if(FileUtils.fileIsExist(fileStr)) {
                    AbToastUtil.showToast(this.activity.mContext, fileStr);
                } else {
                    // This branch shows no toast itself, unlike the others.
                    this.activity.downloadImage(this.activity.imageurl, fileStr);
                }
            } else {
                // The cached copy is copied only if Pictures lacks the file. The path is toasted
                // in both cases.
                if(!FileUtils.fileIsExist(fileStr)) {
                    File sourceFile = new File(cacheFileStr);
                    File targetFile = new File(fileStr);
                    FileUtils.copyFile(sourceFile, targetFile);
                }

                AbToastUtil.showToast(this.activity.mContext, fileStr);
            }
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
