// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; not served): the one-tap login page
// configuration. It only holds the values set on the builder; no auth page is ever shown.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Records each setter's argument in a map under a key named after that setter, so a later call for
 * the same key replaces the earlier value. The two-part setters store their pair as one array.
 * create passes the config a copy of the map, so setter calls made after create leave that config
 * unchanged.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();

        private Builder put(String key, Object value) {
            v.put(key, value);
            return this;
        }

        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(v)); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setStatusBarHidden(boolean hidden) { return put("statusBarHidden", hidden); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setSloganTextSizeDp(int size) { return put("sloganTextSizeDp", size); }
        public Builder setUncheckedImgDrawable(Drawable d) { return put("uncheckedImgDrawable", d); }
        public Builder setCheckedImgDrawable(Drawable d) { return put("checkedImgDrawable", d); }
        public Builder setCheckBoxWidth(int w) { return put("checkBoxWidth", w); }
        public Builder setCheckBoxHeight(int h) { return put("checkBoxHeight", h); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextSizeDp(int size) { return put("logBtnTextSizeDp", size); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setLogBtnMarginLeftAndRight(int m) { return put("logBtnMarginLeftAndRight", m); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnBackgroundDrawable(Drawable d) { return put("logBtnBackgroundDrawable", d); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", new int[]{base, link}); }
        public Builder setPrivacyBefore(String text) { return put("privacyBefore", text); }
        public Builder setPrivacyEnd(String text) { return put("privacyEnd", text); }
        public Builder setPrivacyConectTexts(String[] texts) { return put("privacyConectTexts", texts); }
        public Builder setPrivacyOffsetY_B(int y) { return put("privacyOffsetY_B", y); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
        public Builder setDialogBottom(boolean bottom) { return put("dialogBottom", bottom); }
        public Builder setPageBackgroundDrawable(Drawable d) { return put("pageBackgroundDrawable", d); }
        public Builder setDialogWidth(int w) { return put("dialogWidth", w); }
        public Builder setDialogHeight(int h) { return put("dialogHeight", h); }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("authPageActIn", new String[]{enterAnim, exitAnim}); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
    }
}
