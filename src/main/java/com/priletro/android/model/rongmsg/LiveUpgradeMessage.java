/*
 * Carries a level-up event through RongCloud: a user id, the new level and an optional user. The
 * byte constructor and encode translate it to and from UTF-8 JSON such as
 * {"uid":"12","ulevel":5,"user":{...}}. The Parcel constructor and writeToParcel copy the same
 * three values in one fixed order, and both sides must keep that order.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RongCloud custom message that user uid reached level ulevel. Flag NONE: neither stored nor counted.
 */
@MessageTag(value = "XDJ:UPGRADE", flag = MessageTag.NONE)
public class LiveUpgradeMessage extends MessageContent {

    private String uid;
    private Integer ulevel;

    /**
     * If the bytes are not valid JSON, the exception is logged and uid and ulevel stay null, since
     * they have no initial values.
     */
    public LiveUpgradeMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            // optString and optInt do not throw on missing keys. No uid gives "", and a missing or
            // non-numeric ulevel gives 0, so {"uid":"12"} decodes as level 0.
            uid = jsonObj.optString("uid");
            ulevel = jsonObj.optInt("ulevel");
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uid", uid);
            jsonObj.put("ulevel", ulevel);
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
        return null;
    }

    public static final Parcelable.Creator<LiveUpgradeMessage> CREATOR = new Parcelable.Creator<LiveUpgradeMessage>() {
        @Override
        public LiveUpgradeMessage createFromParcel(Parcel source) {
            return new LiveUpgradeMessage(source);
        }

        @Override
        public LiveUpgradeMessage[] newArray(int size) {
            return new LiveUpgradeMessage[size];
        }
    };

    /**
     * Reads uid, then ulevel, then user, the exact order writeToParcel writes them; changing
     * either side alone would misread the parcel.
     */
    public LiveUpgradeMessage(Parcel in) {
        uid = ParcelUtils.readFromParcel(in);
        ulevel = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the level as decoded: 0 when the JSON lacked it, and null if parsing failed before
     * it was set.
     */
    public Integer getUlevel() {
        return ulevel;
    }
}
