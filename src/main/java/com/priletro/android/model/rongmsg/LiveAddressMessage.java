/*
 * Message type whose only payload is the attached user info: the byte constructor and encode turn
 * it to and from UTF-8 JSON under the key user, while the Parcel constructor and writeToParcel
 * move it between processes.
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
 * RongCloud custom private message carrying a delivery address; stored and counted as unread.
 */
@MessageTag(value = "XDJ:ADDRESS", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LiveAddressMessage extends MessageContent {

    /**
     * Decodes the wire bytes; a missing user key leaves user info unset, and bad JSON is only
     * logged, so the message is still built, just empty.
     */
    public LiveAddressMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Produces JSON such as {"user":{...}}, or {} when no user info is set; on an exception it
        // logs and returns null.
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
     * Android needs this public static CREATOR to rebuild the message from a Parcel; newArray
     * supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<LiveAddressMessage> CREATOR = new Parcelable.Creator<LiveAddressMessage>() {
        @Override
        public LiveAddressMessage createFromParcel(Parcel source) {
            return new LiveAddressMessage(source);
        }

        @Override
        public LiveAddressMessage[] newArray(int size) {
            return new LiveAddressMessage[size];
        }
    };

    /**
     * Reads exactly what writeToParcel writes, one UserInfo, so changing one side without the
     * other breaks unparceling.
     */
    public LiveAddressMessage(Parcel in) {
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
