/*
 * Carries one public flag, set at construction and writable directly afterward.
 */
package com.priletro.android.model.event;

public class CameraSettingEvent {

    public boolean isVipSetting;

    public CameraSettingEvent(boolean isVipSetting) {
        this.isVipSetting = isVipSetting;
    }
}
