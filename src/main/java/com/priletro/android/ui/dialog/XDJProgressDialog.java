/*
 * Dialog that shows a view supplied by the caller, centered in its window and not closed by
 * outside taps.
 */
package com.priletro.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priletro.android.R;

/**
 * 包描述：进度对话框
 */
public class XDJProgressDialog extends Dialog {

    private View mLayout;

    /**
     * The view is kept and only set as content in onCreate; setContentView throws if the view
     * already has a parent.
     */
    public XDJProgressDialog(Context context, View layout) {
        super(context, R.style.myDialogTheme);
        mLayout = layout;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // 设置内容区域
        setContentView( mLayout);

        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity( Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);

    }
}
