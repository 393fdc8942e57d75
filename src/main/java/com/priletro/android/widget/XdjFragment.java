/*
 * A base fragment that calls the subclass's xdjLoad each time it is marked visible to the user. It
 * also reports its class name to the NBS tracing session on create, start and pause.
 */
package com.priletro.android.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public abstract class XdjFragment extends Fragment {
    /**
     * Mirrors the user-visible hint; the fragment's own lifecycle does not change it.
     */
    protected boolean isVisible;

    /**
     * 在这里实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        xdjLoad();
    }

    /**
     * 具体加载
     */
    protected abstract void xdjLoad();

    protected void onInvisible() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String fragmentName = this.getClass().getName();
        NBSTraceEngine.startTracing(fragmentName);
    }

    @Override
    public void onPause() {
        // This isVisible() is Fragment's method, not the isVisible field above.
        NBSFragmentSession.getInstance().fragmentSessionStopped(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
        super.onStart();
    }
}
