/*
 * Models the hourly-ranking notice as a RongCloud message that carries only an optional user. The
 * byte constructor turns received JSON bytes into the user, and encode turns it back into UTF-8
 * JSON. The Parcel constructor and writeToParcel transfer the same value for Parcelable use.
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
 * RongCloud custom message of the hourly ranking. Flag NONE: neither stored nor counted.
 */
@MessageTag(value = "XDJ:TOPHOUR", flag = MessageTag.NONE)
public class LiveTopHourMessage extends MessageContent {

    public LiveTopHourMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            // Only the "user" key is read, and any other keys in the payload are ignored.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException | UnsupportedEncodingException e) {
            // Bad JSON is logged and swallowed, leaving a message with no user.
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Without user info nothing is added, and encode returns the bytes of {}.
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
        return null;
    }

    public static final Parcelable.Creator<LiveTopHourMessage> CREATOR = new Parcelable.Creator<LiveTopHourMessage>() {
        @Override
        public LiveTopHourMessage createFromParcel(Parcel source) {
            return new LiveTopHourMessage(source);
        }

        @Override
        public LiveTopHourMessage[] newArray(int size) {
            return new LiveTopHourMessage[size];
        }
    };

    /**
     * Reads the single user that writeToParcel wrote, so the two must stay in step.
     */
    public LiveTopHourMessage(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
