/*
 * Holds one live-room chat IM message with flag NONE: event, the sender's uid, uavatar, uname,
 * ulevel, verified and vip, plus the text content. Instances come from a LiveComment when sending,
 * from a UTF-8 JSON payload on receipt, or from a Parcel, and encode and writeToParcel write the
 * same fields back. Every JSON key is optional on decode, and verified is stored as an Integer
 * whether the payload holds a number or a boolean. The parcel reads must mirror the order of
 * writeToParcel, with the inherited UserInfo last.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.util.Log;

import com.priletro.android.model.bean.livemessage.LiveComment;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间：聊天消息
 */
@MessageTag(value = "XDJ:LCMT", flag = MessageTag.NONE)
public class LiveLCMTMessage extends MessageContent {

    /**
     * All fields are Integer or String, so a key absent from the JSON can be kept as null.
     */
    private Integer event;
    private String uid;
    private String uavatar;
    private String uname;
    private Integer ulevel;
    private String content;
    private Integer verified;
    private Integer vip;

    /**
     * Copies the bean's fields, taking vip from getLiveVIP; UserInfo is not set here.
     */
    public LiveLCMTMessage(LiveComment liveComment) {
        event = liveComment.getEvent();
        uid = liveComment.getUid();
        uavatar = liveComment.getUavatar();
        uname = liveComment.getUname();
        ulevel = liveComment.getUlevel();
        content = liveComment.getContent();
        verified = liveComment.getVerified();
        vip = liveComment.getLiveVIP();
    }

    /**
     * Decodes the UTF-8 JSON payload. A missing key leaves only its own field null. A value of
     * the wrong type logs and skips all later keys.
     */
    public LiveLCMTMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The conditional mixes int and null, so Java types it as Integer and the null branch
            // stores null instead of unboxing.
            setEvent(jsonObj.has("event") ? jsonObj.getInt("event") : null);
            setUid(jsonObj.has("uid") ? jsonObj.getString("uid") : null);
            setUavatar(jsonObj.has("uavatar") ? jsonObj.getString("uavatar") : null);
            setUname(jsonObj.has("uname") ? jsonObj.getString("uname") : null);
            setUlevel(jsonObj.has("ulevel") ? jsonObj.getInt("ulevel") : null);
            setContent(jsonObj.has("content") ? jsonObj.getString("content") : null);
            // "verified" may arrive as a number or as a boolean
            if (jsonObj.has("verified")) {
                // A value that is neither Integer nor Boolean, such as 1.5 or "1", matches no
                // branch and verified stays null; true is stored as 1 and false as 0.
                if (jsonObj.get("verified") instanceof Integer) {
                    setVerified(jsonObj.getInt("verified"));
                } else if (jsonObj.get("verified") instanceof Boolean) {
                    setVerified(jsonObj.getBoolean("verified") ? 1 : 0);
                }
            }
            setVip(jsonObj.has("vip") ? jsonObj.getInt("vip") : null);
            // Only an object value is accepted; a user key holding anything else throws and is
            // logged like the other type errors.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * A null Integer or String field is passed to put(String, Object), which removes the key, so
     * the payload carries only the fields that are set and the byte[] constructor reads the others
     * back as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("event", this.event);
            jsonObj.put("uid", this.uid);
            jsonObj.put("uavatar", this.uavatar);
            jsonObj.put("uname", this.uname);
            jsonObj.put("ulevel", this.ulevel);
            jsonObj.put("content", this.content);
            jsonObj.put("verified", this.verified);
            jsonObj.put("vip", this.vip);

            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion above throws, which a conforming Java runtime does
        // not do for UTF-8.
        return null;
    }

    /**
     * Each read matches the write at the same position in writeToParcel: event, uid, uavatar,
     * uname, ulevel, content, verified, vip, then UserInfo.
     */
    public LiveLCMTMessage(Parcel in) {
        setEvent(ParcelUtils.readIntFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setUavatar(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUlevel(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setVip(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Parcelable factory that rebuilds messages through the Parcel constructor.
     */
    public static final Creator<LiveLCMTMessage> CREATOR = new Creator<LiveLCMTMessage>() {

        @Override
        public LiveLCMTMessage createFromParcel(Parcel source) {
            return new LiveLCMTMessage(source);
        }

        @Override
        public LiveLCMTMessage[] newArray(int size) {
            return new LiveLCMTMessage[size];
        }
    };

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.event);
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.uavatar);
        ParcelUtils.writeToParcel(dest, this.uname);
        ParcelUtils.writeToParcel(dest, this.ulevel);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.verified);
        ParcelUtils.writeToParcel(dest, this.vip);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }


    public Integer getEvent() {
        return event;
    }

    public void setEvent(Integer event) {
        this.event = event;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUavatar() {
        return uavatar;
    }

    public void setUavatar(String uavatar) {
        this.uavatar = uavatar;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Integer getUlevel() {
        return ulevel;
    }

    public void setUlevel(Integer ulevel) {
        this.ulevel = ulevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public Integer getVip() {
        return vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    /**
     * Lists the eight message fields; the inherited UserInfo is not included.
     */
    @Override
    public String toString() {
        return "LiveLCMTMessage{" +
                "event=" + event +
                ", uid='" + uid + '\'' +
                ", uavatar='" + uavatar + '\'' +
                ", uname='" + uname + '\'' +
                ", ulevel=" + ulevel +
                ", content='" + content + '\'' +
                ", verified=" + verified +
                ", vip=" + vip +
                '}';
    }
}
