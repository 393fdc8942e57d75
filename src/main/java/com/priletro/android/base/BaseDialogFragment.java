package com.priletro.android.base;

import android.support.v4.app.DialogFragment;

/**
 * 旧版弹窗的基类
 */
public class BaseDialogFragment extends DialogFragment {
}
