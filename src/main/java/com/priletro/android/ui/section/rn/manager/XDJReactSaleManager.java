/*
 * Serves a React Native user-details screen. It takes ReadableMap payloads describing the viewed
 * user and opens the matching native screen: follow list, fans, contribution ranking, live player,
 * private chat or report. It can also compute a location and distance string returned through a
 * callback. Closing the details screen is signalled by posting RnEvent 500 on the default
 * EventBus. The ranking dialog is shown on the fragment manager of the static
 * UserDetailsRNActivity.instance, so that field must be set before gotoRank is called.
 */
package com.priletro.android.ui.section.rn.manager;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.priletro.android.R;
import com.priletro.android.model.event.RnEvent;
import com.priletro.android.ui.activity.LiveTagListActivity;
import com.priletro.android.ui.dialog.ReportActivityDialog;
import com.priletro.android.ui.dialog.UserContributeRankingDialog;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rn.UserDetailsRNActivity;
import com.priletro.android.ui.section.usercenter.v2.ui.MyFansListActivity;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import io.rong.imlib.model.Conversation;

/**
 * 用户详情页的 RN 原生模块
 */

public class XDJReactSaleManager extends ReactContextBaseJavaModule {
    private Context mContext;

    public XDJReactSaleManager(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /**
     * 跳转到关注列表
     */
    @ReactMethod
    public void gotoFollows(ReadableMap readableMap) {
        // Starts from the default follow title. A gender of "m" or "f" replaces it with the
        // gender-specific string, and any other value keeps the default.
        String _followTitle = mContext.getString(R.string.user_details_ta_follow_title);
        if (readableMap.hasKey("gender")) {
            String _gender = readableMap.getString("gender");
            if (_gender.equals("m")) {
                _followTitle = mContext.getString(R.string.user_details_man_follow_title);
            } else if (_gender.equals("f")) {
                _followTitle = mContext.getString(R.string.user_details_female_follow_title);
            }
        }
        // Without a "uid" key nothing opens, even though the title was computed. The list opens in
        // "concer" mode with the last two arguments empty.
        if (readableMap.hasKey("uid")) {
            LiveTagListActivity.startActivity(mContext, "concer", _followTitle, false, readableMap.getString("uid"),"","");
        }

    }

    @ReactMethod
    public void gotoFans(ReadableMap readableMap) {
        // Needs both "gender" and "uid"; if either is missing the call does nothing.
        if (readableMap.hasKey("gender") && readableMap.hasKey("uid")) {
            MyFansListActivity.startActivity(mContext, readableMap.getString("gender"), readableMap.getString("uid"));
        }
    }

    @ReactMethod
    public void gotoRank(ReadableMap readableMap) {
        UserContributeRankingDialog ucrDialog = new UserContributeRankingDialog();
        Bundle args = new Bundle();
        // The user's "sid" is handed to the ranking dialog under the argument key "salemanid", and
        // gender under "gender".
        args.putString("salemanid", readableMap.getString("sid"));
        args.putString("gender", readableMap.getString("gender"));
        ucrDialog.setArguments(args);
        // Uses the static UserDetailsRNActivity.instance rather than getCurrentActivity to find
        // the fragment manager; the empty string is the fragment tag.
        ucrDialog.show(UserDetailsRNActivity.instance.getSupportFragmentManager(), "");
    }

    @ReactMethod
    public void gotoLive(ReadableMap readableMap) {
        // Reads the stream from a nested map, so the payload is shaped like {sid: ..., live:
        // {stream: ...}}.
        PlayerActivity.startActivity(mContext, readableMap.getString("sid"), readableMap.getMap("live").getString("stream"));
    }

    @ReactMethod
    public void finishSaleDetailsActivity() {
        // Code 500 is the event whose subscriber closes the details screen.
        EventBus.getDefault().post(new RnEvent(500));
    }

    /**
     * 举报
     */
    @ReactMethod
    public void gotoComplaint(String saleid) {
        ReportActivityDialog.showShareDialog(mContext, saleid);
    }

    /**
     * 发起私聊
     */
    @ReactMethod
    public void gotoChat(ReadableMap readableMap) {
        // isFastDoubleClick drops repeated taps so one tap opens only one chat. The nickname and
        // uid come from the payload, with a fixed 2 and the private conversation type.
        if(!CommonUtil.isFastDoubleClick()) {
            IMessageActivity.startActivity(mContext, readableMap.getString("nickname"), readableMap.getString("uid"), 2, Conversation.ConversationType.PRIVATE.getValue(), null);
        }
    }

    /**
     * 地址与距离
     */
    @ReactMethod
    public void getSaleLocation(ReadableMap readableMap, Callback callback) {
        // Passes location[1] before location[0]. For example, a location of [a, b] reaches
        // getDistancePlace as (b, a), followed by place, city and district; the resulting string
        // goes straight to the callback.
        String distanceStr = BaiduMapUtil.getDistancePlace(readableMap.getArray("location").getDouble(1), readableMap.getArray("location").getDouble(0), readableMap.getString("place"), readableMap.getString("city"), readableMap.getString("district"));
        callback.invoke(distanceStr);
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this exact string.
        return "XDJReactSaleManager";
    }
}
