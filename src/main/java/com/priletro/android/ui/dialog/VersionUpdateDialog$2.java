/*
 * Click listener for the update button: the install decision, APK path and version are fixed when
 * it is built, and a tap either installs the file at that path or downloads it there from the
 * version's update URL.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.Version;

@NBSInstrumented
class VersionUpdateDialog$2 implements View.OnClickListener{
    final VersionUpdateDialog dialog;
    final boolean isCanInstall;
    final String apkFilePath;
    final Version version;

    VersionUpdateDialog$2(VersionUpdateDialog dialog, boolean isCanInstall, String apkFilePath, Version version){
        this.dialog = dialog;
        this.isCanInstall = isCanInstall;
        this.apkFilePath = apkFilePath;
        this.version = version;
    }

    @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Because isCanInstall never changes, a new listener is needed once the file's state
            // changes.
            if (isCanInstall) {
                dialog.installApk(apkFilePath);
            } else {
                dialog.downloadApk(version.getUpdate_url(), apkFilePath);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
