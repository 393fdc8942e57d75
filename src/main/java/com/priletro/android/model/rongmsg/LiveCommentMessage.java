/*
 * Live-room comment carried as an io.rong MessageContent under the tag XDJ:CMT. The sender builds
 * it from a LiveComment bean, encode() turns the fields plus the base class's user info into UTF-8
 * JSON, and the receiver rebuilds it from those bytes with the byte[] constructor. writeToParcel,
 * the Parcel constructor and CREATOR move the same fields between Android components, and the read
 * and write sides must keep one field order. Every numeric field is a nullable Integer, so an
 * absent value stays null instead of becoming zero.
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
 * The tag value is the type name the io.rong library ties to this class, so sender and receiver
 * must use the same string.
 */
@MessageTag(value = "XDJ:CMT", flag = MessageTag.NONE)
public class LiveCommentMessage extends MessageContent {

	private Integer event;
	private String uid;
	private String uavatar;
	private String uname;
	private Integer ulevel;
	private String content;
	private Integer verified;
	private Integer vip; //是否是直播VIP 
	
	/**
	 * Copies the bean field by field. The bean's getLiveVIP value goes into vip, which encode()
	 * writes under the JSON key vip.
	 */
	public LiveCommentMessage(LiveComment liveComment) {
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
	 * Decodes the JSON written by encode(). A missing key leaves only its own field null. A value
	 * of the wrong type throws JSONException, which is only logged, and every field after it
	 * stays null.
	 */
	public LiveCommentMessage(byte[] data) {
		String jsonStr = null;
		try {
			// Every Java platform must support UTF-8, so this catch is not reached in practice.
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
	 
			setEvent(jsonObj.has("event") ? jsonObj.getInt("event") : null);
			setUid(jsonObj.has("uid") ? jsonObj.getString("uid") : null);
			setUavatar(jsonObj.has("uavatar") ? jsonObj.getString("uavatar") : null);
			setUname(jsonObj.has("uname") ? jsonObj.getString("uname") : null);
			setUlevel(jsonObj.has("ulevel") ? jsonObj.getInt("ulevel") : null);
			setContent(jsonObj.has("content") ? jsonObj.getString("content") : null);
			setLiveVIP(jsonObj.has("vip") ? jsonObj.getInt("vip") : null);
			// verified accepts a JSON integer or a boolean: 1 stays 1, true becomes 1 and false
			// becomes 0. Any other type, such as the string "1" or a number too large for int
			// (parsed as Long), leaves verified null and raises no error.
			if (jsonObj.has("verified")) {
				if (jsonObj.get("verified") instanceof Integer) {
					setVerified(jsonObj.getInt("verified"));
				} else if (jsonObj.get("verified") instanceof Boolean) {
					setVerified(jsonObj.getBoolean("verified") ? 1 : 0);
				}
			}  
			// user is optional. When present, the base class turns it into a UserInfo and attaches
			// it, mirroring the conditional write in encode().
			if (jsonObj.has("user")) {
				setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
			}
		} catch (JSONException e) {
			Log.e("JSONException", e.getMessage());
		}
	} 

	/**
	 * JSONObject.put with a null value removes the key. A null event, ulevel or vip is therefore
	 * left out, and the receiving side then leaves that field null.
	 */
	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("event", event);
			jsonObj.put("uid", uid);
			jsonObj.put("uavatar", uavatar);
			jsonObj.put("uname", uname);
			jsonObj.put("ulevel", ulevel);
			jsonObj.put("content", content);
			jsonObj.put("verified", verified);
			jsonObj.put("vip", vip);
			// user is written only when the base class has user info to give, so a message without
			// it carries no user key.
			if (getJSONUserInfo() != null) {
				jsonObj.putOpt("user", getJSONUserInfo());
			}
		} catch (JSONException e) {
			Log.e("JSONException", e.getMessage());
		}

		try {
			// UTF-8 here matches the charset the byte[] constructor decodes with.
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("JSONException", e.getMessage());
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Reads must follow writeToParcel's order exactly: event, uid, uavatar, uname, ulevel,
	 * content, verified, vip, then UserInfo. A new field has to go in at the same position on both
	 * sides, or every later value is read into the wrong field.
	 */
	public LiveCommentMessage(Parcel in) {
		setEvent(ParcelUtils.readIntFromParcel(in));
		setUid(ParcelUtils.readFromParcel(in));
		setUavatar(ParcelUtils.readFromParcel(in));
		setUname(ParcelUtils.readFromParcel(in));
		setUlevel(ParcelUtils.readIntFromParcel(in));
		setContent(ParcelUtils.readFromParcel(in));
		setVerified(ParcelUtils.readIntFromParcel(in));
		setLiveVIP(ParcelUtils.readIntFromParcel(in));
		setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		ParcelUtils.writeToParcel(dest, event);
		ParcelUtils.writeToParcel(dest, uid);
		ParcelUtils.writeToParcel(dest, uavatar);
		ParcelUtils.writeToParcel(dest, uname);
		ParcelUtils.writeToParcel(dest, ulevel);
		ParcelUtils.writeToParcel(dest, content);
		ParcelUtils.writeToParcel(dest, verified);
		ParcelUtils.writeToParcel(dest, vip);
		ParcelUtils.writeToParcel(dest, getUserInfo());
	}

	/**
	 * Android's Parcelable contract looks up this public static CREATOR to rebuild instances from
	 * a Parcel and to allocate arrays of them.
	 */
	public static final Creator<LiveCommentMessage> CREATOR = new Creator<LiveCommentMessage>() {

		@Override
		public LiveCommentMessage createFromParcel(Parcel source) {
			return new LiveCommentMessage(source);
		}

		@Override
		public LiveCommentMessage[] newArray(int size) {
			return new LiveCommentMessage[size];
		}
	};

	public Integer getEvent() {
		return event;
	}

	public void setEvent(Integer event) {
		this.event = event;
	}

	public Integer getVerified() {
		return verified;
	}

	public void setVerified(Integer verified) {
		this.verified = verified;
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

	/**
	 * The accessors for vip are named getLiveVIP and setLiveVIP, while the field and the JSON key
	 * are vip.
	 */
	public Integer getLiveVIP() {
		return vip;
	}

	public void setLiveVIP(Integer isLiveVIP) {
		this.vip = isLiveVIP;
	}
	
}
