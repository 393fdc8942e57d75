/*
 * Message content with the same payload as the join message: a session id, one Assists record
 * under rtc_user, and optional user info. It is sent under its own tag. encode() and the byte[]
 * constructor convert it to and from UTF-8 JSON through getJSONAssist and parseJsonToAssist.
 * writeToParcel and the Parcel constructor copy the same three values in a fixed order.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.Assists;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
@MessageTag(value = "XDJ:RTCMultiUserQuit", flag = MessageTag.NONE)
public class LiveRTCMultiUserQuitMessage extends MessageContent {

    /**
     * 会话ID
     */
    private String sid;

    /**
     * 辅视频用户
     */
    private Assists rtc_user;

    public LiveRTCMultiUserQuitMessage(String sid, Assists rtc_user) {
        this.sid = sid;
        this.rtc_user = rtc_user;
    }

    /**
     * The UTF-8 catch cannot fire, since every Java platform supports that charset.
     */
    public LiveRTCMultiUserQuitMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // sid is required and is read first. On any JSONException, the remaining setters are
        // skipped and only the message is logged.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setSid(jsonObj.getString("sid"));
            // getString on an object value returns its JSON text, so this logs the raw record. A
            // missing rtc_user throws here, before parsing, leaving rtc_user and user info unset.
            Log.e("LiveRTCMultiUserQuit:", jsonObj.getString("rtc_user"));
            setRtc_user(parseJsonToAssist(jsonObj.getJSONObject("rtc_user")));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Missing keys yield empty strings through optString, so every one of the six Assists fields
     * is set to a string.
     */
    public Assists parseJsonToAssist(JSONObject jsonObject) {
        String user_id = jsonObject.optString("user_id");
        String avatar = jsonObject.optString("avatar");
        String nickname = jsonObject.optString("nickname");
        String user_number = jsonObject.optString("user_number");
        String rtc_id = jsonObject.optString("rtc_id");
        String sid = jsonObject.optString("sid");
        Assists assists = new Assists();
        assists.setUser_id(user_id);
        assists.setAvatar(avatar);
        assists.setNickname(nickname);
        assists.setUser_number(user_number);
        assists.setRtc_id(rtc_id);
        assists.setSid(sid);
        return assists;
    }

    /**
     * When rtc_user is null, getJSONAssist yields null and putOpt leaves the key out, so decoding
     * this output fails at rtc_user. The user key is added only when the base class yields user
     * JSON.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("sid", sid);
            jsonObj.putOpt("rtc_user", getJSONAssist(rtc_user));
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A null input gives null rather than an empty object, which is what lets encode() omit the
     * key.
     */
    public JSONObject getJSONAssist(Assists assists) {

        JSONObject jsonObject = null;
        if (assists != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", assists.getUser_id());
                jsonObject.put("avatar", assists.getAvatar());
                jsonObject.put("nickname", assists.getNickname());
                jsonObject.put("user_number", assists.getUser_number());
                jsonObject.put("rtc_id", assists.getRtc_id());
                jsonObject.put("sid", assists.getSid());
            } catch (JSONException e) {
                RLog.e("MessageContent", "JSONException " + e.getMessage());
            }
        }

        return jsonObject;
    }

    public static final Parcelable.Creator<LiveRTCMultiUserQuitMessage> CREATOR = new Parcelable.Creator<LiveRTCMultiUserQuitMessage>() {
        @Override
        public LiveRTCMultiUserQuitMessage createFromParcel(Parcel source) {
            return new LiveRTCMultiUserQuitMessage(source);
        }

        @Override
        public LiveRTCMultiUserQuitMessage[] newArray(int size) {
            return new LiveRTCMultiUserQuitMessage[size];
        }
    };

    /**
     * Reads sid, rtc_user and then user info, the order writeToParcel writes them. Both sides must
     * change together.
     */
    public LiveRTCMultiUserQuitMessage(Parcel in) {
        setSid(ParcelUtils.readFromParcel(in));
        setRtc_user(ParcelUtils.readFromParcel(in, Assists.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Returns 0 because nothing written needs file-descriptor handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, rtc_user);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Assists getRtc_user() {
        return rtc_user;
    }

    public void setRtc_user(Assists rtc_user) {
        this.rtc_user = rtc_user;
    }
}
