/*
 * Holds one live-room IM message built from sender fields (uid, uavatar, uname, ulevel, verified)
 * and item fields (btitle, bimg, amount, multi_num, type). The fields come from a LiveGift when
 * sending, from a UTF-8 JSON payload on receipt, or from a Parcel. encode and writeToParcel
 * produce the matching JSON and parcel forms. The sender's UserInfo is held by the base class and
 * travels with both forms. The parcel reads must follow the writes in the same order, while the
 * JSON keys can come in any order.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.util.Log;

import com.priletro.android.model.bean.livemessage.LiveGift;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间礼物消息内容
 */
@MessageTag(value = "XDJ:GOODSMSG", flag = 3)
public class LiveGoodsMsgMessage extends MessageContent {

    private String uid;
    private String uavatar;
    private String uname;
    /**
     * The numeric fields are boxed so each can be null, and encode then leaves out the key instead
     * of writing 0.
     */
    private Integer ulevel;
    private Integer verified;
    private String btitle;
    private String bimg;
    private Integer amount;
    private Integer multi_num;
    private String type;

    /**
     * Copies every field from the bean as it is, so a null getter result is stored as null; the
     * sender UserInfo is not set here.
     */
    public LiveGoodsMsgMessage(LiveGift liveGift) {
        this.uid = liveGift.getUid();
        this.uavatar = liveGift.getUavatar();
        this.uname = liveGift.getUname();
        this.ulevel = liveGift.getUlevel();
        this.amount = liveGift.getAmount();
        this.verified = liveGift.getVerified();
        this.btitle = liveGift.getBtitle();
        this.bimg = liveGift.getBimg();
        this.multi_num = liveGift.getMulti_num();
        this.type = liveGift.getType();
    }

    /**
     * Reads the keys in a fixed order with getString/getInt, which throw when a key is missing;
     * the catch logs it and the remaining fields stay null. Example: a payload without "amount"
     * sets type, uid, uavatar, uname and ulevel, while amount, multi_num, btitle, bimg, verified
     * and the user are left unset.
     */
    public LiveGoodsMsgMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Every Java runtime must support UTF-8, so this catch does not run in practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setType(jsonObj.getString("type"));
            setUid(jsonObj.getString("uid"));
            setUavatar(jsonObj.getString("uavatar"));
            setUname(jsonObj.getString("uname"));
            setUlevel(jsonObj.getInt("ulevel"));
            setAmount(jsonObj.getInt("amount"));
            setMulti_num(jsonObj.getInt("multi_num"));
            setBtitle(jsonObj.getString("btitle"));
            setBimg(jsonObj.getString("bimg"));
            setVerified(jsonObj.getInt("verified"));
            // The user object is optional; without it the inherited UserInfo stays unset.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Builds one flat JSON object whose keys match what the byte[] constructor reads. A null
     * String or Integer field goes through put(String, Object), which removes the key, so the
     * byte[] constructor stops at that key when it reads this payload.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("type", this.type);
            jsonObj.put("uid", this.uid);
            jsonObj.put("uavatar", this.uavatar);
            jsonObj.put("uname", this.uname);
            jsonObj.put("ulevel", this.ulevel);
            jsonObj.put("amount", this.amount);
            jsonObj.put("multi_num", this.multi_num);
            jsonObj.put("verified", this.verified);
            jsonObj.put("btitle", this.btitle);
            jsonObj.put("bimg", this.bimg);
            // getJSONUserInfo is inherited, and the user key is added only when the message
            // carries a UserInfo.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, type first and UserInfo
     * last; reordering one side without the other shifts every later value into the wrong field.
     */
    public LiveGoodsMsgMessage(Parcel in) {
        setType(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setUavatar(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUlevel(ParcelUtils.readIntFromParcel(in));
        setAmount(ParcelUtils.readIntFromParcel(in));
        setMulti_num(ParcelUtils.readIntFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setBtitle(ParcelUtils.readFromParcel(in));
        setBimg(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Parcelable factory that rebuilds instances through the Parcel constructor.
     */
    public static final Creator<LiveGoodsMsgMessage> CREATOR = new Creator<LiveGoodsMsgMessage>() {

        @Override
        public LiveGoodsMsgMessage createFromParcel(Parcel source) {
            return new LiveGoodsMsgMessage(source);
        }

        @Override
        public LiveGoodsMsgMessage[] newArray(int size) {
            return new LiveGoodsMsgMessage[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout and must match the Parcel constructor; it does not
        // follow the JSON key order.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, uavatar);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, amount);
        ParcelUtils.writeToParcel(dest, multi_num);
        ParcelUtils.writeToParcel(dest, verified);
        ParcelUtils.writeToParcel(dest, btitle);
        ParcelUtils.writeToParcel(dest, bimg);
        ParcelUtils.writeToParcel(dest, getUserInfo());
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

    public String getBtitle() {
        return btitle;
    }

    public void setBtitle(String btitle) {
        this.btitle = btitle;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMulti_num() {
        return multi_num;
    }

    public void setMulti_num(Integer multi_num) {
        this.multi_num = multi_num;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public String getBimg() {
        return bimg;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
