/*
 * Message content carrying a user's vip value, id, avatar, name, level, a verified flag and the
 * session id, plus optional user info. It is built in one of three ways: by copying seven fields
 * from a LiveGift, from the UTF-8 JSON that encode() produces, or from a Parcel written by
 * writeToParcel. The numeric fields are boxed Integers, so each may be null, and a null changes
 * what encode() writes.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.livemessage.LiveGift;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
@MessageTag(value = "XDJ:LIVEVIP", flag = MessageTag.NONE)
public class LiveVipMessage extends MessageContent {


    /**
     * These Integer fields may be null, and encode() then leaves their keys out.
     */
    private Integer vip;
    private String uid;                 //用户编号
    private String uavatar;             //用户头像
    private String uname;               //用户昵称
    private Integer ulevel;
    private Integer verified;             //是否认证
    private String sid;                 //会话ID

    /**
     * Copies the seven fields from the given LiveGift. User info is not set here.
     */
    public LiveVipMessage(LiveGift liveComment) {
        this.vip = liveComment.getVip();
        this.uid = liveComment.getUid();
        this.uavatar = liveComment.getUavatar();
        this.uname = liveComment.getUname();
        this.ulevel = liveComment.getUlevel();
        this.verified = liveComment.getVerified();
        this.sid = liveComment.getSid();
    }

    /**
     * The UTF-8 catch cannot fire, since every Java platform must support that charset.
     */
    public LiveVipMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // vip, uid, sid, uavatar, uname and ulevel are required and are read in that order. The
        // first missing one throws, the later setters are skipped, and only the message is logged.
        // getInt also accepts a numeric string such as "3".
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setVip(jsonObj.getInt("vip"));
            setUid(jsonObj.getString("uid"));
            setSid(jsonObj.getString("sid"));
            setUavatar(jsonObj.getString("uavatar"));
            setUname(jsonObj.getString("uname"));
            setUlevel(jsonObj.getInt("ulevel"));
            // verified is optional and accepts an integer or a boolean, stored as 1 for true and 0
            // for false. Any other type leaves it null, for example 1.0, which is parsed as a
            // Double.
            if (jsonObj.has("verified")) {
                if (jsonObj.get("verified") instanceof Integer) {
                    setVerified(jsonObj.getInt("verified"));
                } else if (jsonObj.get("verified") instanceof Boolean) {
                    setVerified(jsonObj.getBoolean("verified") ? 1 : 0);
                }
            }
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Passing a boxed value resolves put to put(String, Object), which on Android removes the key
     * when the value is null. A null vip therefore yields JSON without vip, and the receiver's
     * getInt("vip") throws before reading anything else. A null verified is simply skipped by the
     * receiver's has check.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("vip", vip);
            jsonObj.put("uid", uid);
            jsonObj.put("sid", sid);
            jsonObj.put("uavatar", uavatar);
            jsonObj.put("uname", uname);
            jsonObj.put("ulevel", ulevel);
            jsonObj.put("verified", verified);
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
            e.printStackTrace();
        }

        // Reached only if UTF-8 were unsupported, which the Java platform rules out.
        return null;
    }

    public static final Parcelable.Creator<LiveVipMessage> CREATOR = new Parcelable.Creator<LiveVipMessage>() {
        @Override
        public LiveVipMessage createFromParcel(Parcel source) {
            return new LiveVipMessage(source);
        }

        @Override
        public LiveVipMessage[] newArray(int size) {
            return new LiveVipMessage[size];
        }
    };

    /**
     * Reads vip, uid, sid, uavatar, uname, ulevel, verified and then user info, the order
     * writeToParcel uses. The two methods must stay in step.
     */
    public LiveVipMessage(Parcel in) {
        setVip(ParcelUtils.readIntFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setSid(ParcelUtils.readFromParcel(in));
        setUavatar(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUlevel(ParcelUtils.readIntFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, vip);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, uavatar);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, verified);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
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

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getVip() {
        return vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    /**
     * Lists the seven own fields for logging. User info is not included.
     */
    @Override
    public String toString() {
        return "LiveVipMessage{" +
                "sid='" + sid + '\'' +
                ", uid='" + uid + '\'' +
                ", uavatar='" + uavatar + '\'' +
                ", uname='" + uname + '\'' +
                ", ulevel=" + ulevel +
                ", verified=" + verified +
                ", vip=" + vip +
                '}';
    }
}
