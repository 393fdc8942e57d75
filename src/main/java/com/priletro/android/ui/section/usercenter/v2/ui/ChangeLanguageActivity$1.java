/*
 * Item click listener for the ChangeLanguageActivity list: the tapped row's position goes to the
 * activity's mLangAdapter as the selected entry.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeLanguageActivity$1 implements AdapterView.OnItemClickListener {
    final ChangeLanguageActivity activity;

    ChangeLanguageActivity$1(ChangeLanguageActivity changeLanguageActivity) {
        this.activity = changeLanguageActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The NBS trace enter and exit calls bracket the handler, so new work belongs between
        // them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        this.activity.mLangAdapter.setSelected(position);
        NBSEventTraceEngine.onItemClickExit();
    }
}
