/*
 * Shows fragment-based dialogs on the support FragmentManager of the activity behind the given
 * Context, and returns the shown instance so the caller can keep or dismiss it. Each method first
 * casts the Context to FragmentActivity, so any other kind of Context throws ClassCastException
 * before anything is shown.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priletro.android.ui.dialog.PopDialog;
import com.priletro.android.ui.dialog.PremissionGuideDialog;
import com.priletro.android.ui.dialog.SingleButtonWithTitleDialog;

/**
 * 统一管理dialog
 */
public class XdjDialogUtils {

    /**
     * 显示权限申请指南的Dialog
     */
    public static PremissionGuideDialog showPremissionGuideDialog(Context context){
        FragmentActivity activity = (FragmentActivity) context;
        PremissionGuideDialog premissionGuideDialog = PremissionGuideDialog.newInstance();
        // showSingleButtonWithTitleDialog uses the same tag, "dialog", so a tag lookup cannot tell
        // these two dialogs apart.
        premissionGuideDialog.show(activity.getSupportFragmentManager(),"dialog");
        return premissionGuideDialog;
    }

    /**
     * 显示带标题的的单个按钮的弹框
     * @param context
     * @param title
     * @param message
     */
    public static SingleButtonWithTitleDialog showSingleButtonWithTitleDialog(Context context,
                                                                              String title,
                                                                              String message){
        FragmentActivity activity = (FragmentActivity) context;
        SingleButtonWithTitleDialog singleButtonWithTitleDialog = SingleButtonWithTitleDialog.
                newInstance(title, message);
        singleButtonWithTitleDialog.show(activity.getSupportFragmentManager(),"dialog");
        return singleButtonWithTitleDialog;
    }

    public static PopDialog showPopDialog(Context context, String urlStr, int type, XdjDialogOnClickListener listener){
        FragmentActivity activity = (FragmentActivity)context;
        // urlStr, type and listener pass unchanged to PopDialog.newInstance. The dialog is shown
        // under its own tag, "popDialog".
        PopDialog popDialog = PopDialog.newInstance(urlStr , type , listener);
        popDialog.show(activity.getSupportFragmentManager(), "popDialog");
        return popDialog;
    }

    /**
     * The positive/negative callback pair handed to PopDialog; when each fires is decided inside
     * PopDialog.
     */
    public interface XdjDialogOnClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }
}
