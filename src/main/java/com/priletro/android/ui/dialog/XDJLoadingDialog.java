/*
 * Loading dialog with an optional message: text given to the constructor or to setLoadingContent
 * before creation is kept in mContent and applied in onCreate, while later calls update the label
 * at once.
 */
package com.priletro.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.priletro.android.R;

/**
 * 加载条对话框
 */
public class XDJLoadingDialog extends Dialog {

    TextView mTvLoad;
    private String mContent = null;

    public XDJLoadingDialog(Context context) {
        super(context, R.style.myDialogTheme);
    }

    public XDJLoadingDialog(Context context, String content) {
        super(context, R.style.myDialogTheme);

        mContent = content;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.commom_loading_layout );
        mTvLoad = (TextView) findViewById( R.id.tv_load );
        setCanceledOnTouchOutside(false);

        // Null or empty content leaves the layout's default text in place.
        if( !TextUtils.isEmpty( mContent ) ) {
            mTvLoad.setText( mContent );
        }
    }

    /**
     * 设置加载文字
     *
     * @param content
     */
    public void setLoadingContent( String content ) {
        mContent = content;
        // mTvLoad stays null until onCreate runs; the stored mContent covers that case.
        if( mTvLoad != null ) {
            mTvLoad.setText( content );
        }
    }
}
