/*
 * Carries one user's identity and call details so they can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order, because a Parcel is read back strictly in the order it was written. CREATOR is the hook
 * the platform uses to rebuild single instances and arrays. The three public constants are
 * candidate values for rtc_type, which nothing here restricts.
 */
package com.priletro.android.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

public class Assists implements Parcelable {
    private String user_id = "";
    private String avatar = "";
    private String nickname = "";
    private String user_number = "";
    private String rtc_id = "";
    private String sid = "";
    /**
     * Defaults to 0, which matches none of the three type constants below, so an instance whose
     * type was never set has no type.
     */
    private Integer rtc_type = 0;
    private String rtc_channel = "";
    public static final int RTC_TYPE_VIDEO = 1;
    public static final int RTC_TYPE_VOICE = 2;
    public static final int RTC_TYPE_ROOM = 3;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getRtc_id() {
        return rtc_id;
    }

    public void setRtc_id(String rtc_id) {
        this.rtc_id = rtc_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getRtc_type() {
        return rtc_type;
    }

    public void setRtc_type(Integer rtc_type) {
        this.rtc_type = rtc_type;
    }

    public String getRtc_channel() {
        return rtc_channel;
    }

    public void setRtc_channel(String rtc_channel) {
        this.rtc_channel = rtc_channel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the usual value 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getUser_id());
        ParcelUtils.writeToParcel(dest, getAvatar());
        ParcelUtils.writeToParcel(dest, getNickname());
        ParcelUtils.writeToParcel(dest, getUser_number());
        ParcelUtils.writeToParcel(dest, getRtc_id());
        ParcelUtils.writeToParcel(dest, getSid());
        // This is the seventh slot. It passes the boxed Integer to the helper, and the constructor
        // reads this same slot back with readIntFromParcel, so the two calls must stay a matching
        // pair.
        ParcelUtils.writeToParcel(dest, getRtc_type());
        ParcelUtils.writeToParcel(dest, getRtc_channel());
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one. An instance made here keeps every empty or zero default.
     */
    public Assists() {
    }

    /**
     * Reads exactly in the order writeToParcel wrote. Each setter replaces the default, so
     * whatever a read returns, null included, is stored as is.
     */
    public Assists(Parcel in) {
        setUser_id(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setNickname(ParcelUtils.readFromParcel(in));
        setUser_number(ParcelUtils.readFromParcel(in));
        setRtc_id(ParcelUtils.readFromParcel(in));
        setSid(ParcelUtils.readFromParcel(in));
        setRtc_type(ParcelUtils.readIntFromParcel(in));
        setRtc_channel(ParcelUtils.readFromParcel(in));
    }

    /**
     * Platform hook for rebuilding objects: createFromParcel delegates to the Parcel constructor,
     * and newArray returns a typed array of the requested size with every element null.
     */
    public static final Parcelable.Creator<Assists> CREATOR = new Parcelable.Creator() {
        @Override
        public Assists createFromParcel(Parcel source) {
            return new Assists(source);
        }

        @Override
        public Assists[] newArray(int size) {
            return new Assists[size];
        }
    };
}
