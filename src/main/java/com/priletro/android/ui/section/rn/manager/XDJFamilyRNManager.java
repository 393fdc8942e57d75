/*
 * Exposes family actions to React Native JavaScript under the module name "XDJFamilyReactBridge".
 * The navigation methods open native family screens, and getFamilyInfo returns the signed-in
 * user's family fields through a callback. The methods read shared state from the EgApplication
 * singleton, either its family code or its current user object. Most screens are started with the
 * context captured at construction.
 */
package com.priletro.android.ui.section.rn.manager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.ui.activity.FamilyIncomeActivity;
import com.priletro.android.ui.activity.FamilyListActivity;
import com.priletro.android.ui.section.rn.InviteAnchorActivity;

/**
 * 家族相关的 RN 原生模块
 */

public class XDJFamilyRNManager extends ReactContextBaseJavaModule {
    /**
     * Kept from the constructor so the navigation methods can start activities without needing an
     * Activity; only the invite branch of gotoCreateFamily uses the current Activity instead.
     */
    private ReactApplicationContext mContext;
    public XDJFamilyRNManager(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this exact string, so renaming it breaks every JS call
        // site.
        return "XDJFamilyReactBridge";
    }

    @ReactMethod
    public void gotoCreateFamily() {
        // Chooses the screen by the application's family code. A code of 202 opens the family
        // list. Any other value opens the invite screen with the group-creation title, an empty
        // second argument, the user's sid and a new ChannelItem.
        if (EgApplication.getInstance().getFamilyCode() == 202) {
            FamilyListActivity.startActivity(mContext);
        } else {
            InviteAnchorActivity.startActivity(getCurrentActivity(), getCurrentActivity().getString(R.string.group_create_str), "", EgApplication.getInstance().mSelf.getSid(), new ChannelItem());
        }
    }

    @ReactMethod
    public void getFamilyInfo(Callback callback) {
        // Builds a new map on each call from the current user at call time and hands it to the
        // callback once. Note that "level" is filled from getF_level.
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("fid", EgApplication.getInstance().getSelf().getFid());
        writableMap.putString("avatar", EgApplication.getInstance().getSelf().getAvatar());
        writableMap.putString("name", EgApplication.getInstance().getSelf().getName());
        writableMap.putString("show_name", EgApplication.getInstance().getSelf().getShow_name());
        writableMap.putInt("percent", EgApplication.getInstance().getSelf().getPercent());
        writableMap.putInt("level", EgApplication.getInstance().getSelf().getF_level());
        writableMap.putInt("member_numbers", EgApplication.getInstance().getSelf().getMember_numbers());
        callback.invoke(writableMap);
    }

    @ReactMethod
    public void gotoIncome() {
        FamilyIncomeActivity.startActivity(mContext);
    }

    @ReactMethod
    public void gotoFamilyLevel() {

    }

    @ReactMethod
    public void gotoSeeHosts() {
        // Opens the same FamilyListActivity that gotoCreateFamily opens for family code 202.
        FamilyListActivity.startActivity(mContext);
    }

    @ReactMethod
    public void gotoChangePostion() {

    }

    @ReactMethod
    public void gotoBlackHouse() {

    }

}
