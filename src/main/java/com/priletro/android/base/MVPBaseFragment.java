/*
 * Builds the presenter once per onCreate through the subclass's createPresenter, so mPresenter
 * stays null until onCreate runs.
 */
package com.priletro.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 旧版MVP的Fragment基类: onCreate 时创建Presenter
 */
public abstract class MVPBaseFragment<V, T extends MVPBasePresenter<V>> extends Fragment {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    protected abstract T createPresenter();
}
