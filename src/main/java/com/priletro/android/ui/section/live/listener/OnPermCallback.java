/*
 * Callback that fires once a requested permission has been granted.
 */
package com.priletro.android.ui.section.live.listener;

/**
 * 权限申请回调.
 */

public interface OnPermCallback {
    void onPermissionSuccess();
}
