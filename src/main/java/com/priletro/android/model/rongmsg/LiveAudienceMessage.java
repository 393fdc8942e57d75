/*
 * Message type whose whole payload is the attached user info: encode and the byte constructor
 * carry it as UTF-8 JSON under the key user, and the Parcel pair carries the same single field
 * between processes.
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
 * RongCloud custom message of the live room's audience changes. Flag NONE: neither stored nor counted.
 */
@MessageTag(value = "XDJ:AUDIENCE", flag = MessageTag.NONE)
public class LiveAudienceMessage extends MessageContent {

    /**
     * Parses the wire bytes; a message lacking the user key keeps no user info, and malformed JSON
     * is logged and swallowed, so construction never fails on bad content.
     */
    public LiveAudienceMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Emits {"user":{...}} as UTF-8, or {} when user info is absent; if an exception occurs it
        // logs and returns null instead of bytes.
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
        return null;
    }

    /**
     * Android looks up this public static CREATOR to turn a Parcel back into the message; newArray
     * gives a typed array.
     */
    public static final Parcelable.Creator<LiveAudienceMessage> CREATOR = new Parcelable.Creator<LiveAudienceMessage>() {
        @Override
        public LiveAudienceMessage createFromParcel(Parcel source) {
            return new LiveAudienceMessage(source);
        }

        @Override
        public LiveAudienceMessage[] newArray(int size) {
            return new LiveAudienceMessage[size];
        }
    };

    /**
     * Reads back the one UserInfo that writeToParcel writes; both sides must stay in step or
     * unparceling breaks.
     */
    public LiveAudienceMessage(Parcel in) {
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
