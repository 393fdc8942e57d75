/*
 * Inflates a layout and shows it as a non-focusable popup centred above an anchor view, then
 * returns the window so the caller can dismiss it.
 */
package com.priletro.android.utils.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 在 anchor 上方弹出提示; outsideTouchable 为 true 时点外面即关闭
 */
public class CustomPopupWindow {

    public static PopupWindow showTipPopupWindow(View anchor, int layoutId, boolean outsideTouchable) {
        View content = LayoutInflater.from(anchor.getContext()).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(outsideTouchable);
        // The content is measured before showing because its size sets the offsets; the anchor
        // must already be laid out, or its width and height read as 0.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown starts below the anchor, so moving up by both heights puts the popup on
        // top: an anchor of 200×60 and content of 120×80 give x 40, y -140.
        popupWindow.showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2,
                -(anchor.getHeight() + content.getMeasuredHeight()));
        return popupWindow;
    }
}
