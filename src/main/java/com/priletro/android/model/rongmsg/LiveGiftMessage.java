/*
 * Live-room gift payload carried as an io.rong MessageContent under the tag XDJ:GIFT, built from a
 * LiveGift bean on the sending side. encode() writes every field plus the base class's user info
 * as UTF-8 JSON, and the byte[] constructor reads them back. writeToParcel, the Parcel constructor
 * and CREATOR copy the same fields through a Parcel. Unlike the comment message, decoding needs
 * every key except user, and vip is a primitive int, so it reads 0 instead of null when never set.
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

@MessageTag(value = "XDJ:GIFT", flag = MessageTag.NONE)
public class LiveGiftMessage extends MessageContent {
	
	private String uid; // 数字ID
	private String uavatar; // 头像
	private String uname; // 用户昵称
	private Integer ulevel; // 用户等级
	private Integer amount; // 礼物数量
	private Integer multi_s;
	private Integer multi_e;
	private String bsn; // 百宝箱ID
	private Integer verified;
	private String bpos;
	private String btitle;// 百宝箱标题
	private String bimg; // 百宝箱图片
	private String banimation; // 百宝箱动画
	/**
	 * This is a primitive, unlike the other numeric fields, so it defaults to 0 and is always
	 * present in encode()'s JSON.
	 */
	private int vip; // 直播VIP状态

	/**
	 * The bean's getVip value is unboxed into the int field vip.
	 */
	public LiveGiftMessage(LiveGift liveGift) {
		uid = liveGift.getUid();
		uavatar = liveGift.getUavatar();
		uname = liveGift.getUname();
		ulevel = liveGift.getUlevel();
		amount = liveGift.getAmount();
		multi_s = liveGift.getMulti_s();
		multi_e = liveGift.getMulti_e();
		bsn = liveGift.getBsn();
		verified = liveGift.getVerified();
		
		bpos = liveGift.getBpos();
		btitle = liveGift.getBtitle();
		bimg = liveGift.getBimg();
		banimation = liveGift.getBanimation();
		
		vip = liveGift.getVip();
	}
	
	public LiveGiftMessage(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			// Each key is read with getString or getInt and no has() check, so the first missing
			// or mistyped key throws JSONException. That exception is only logged, and that field
			// and every one read after it keep their defaults (null, or 0 for vip), with user not
			// read either. For example, a payload without bsn sets only uid through multi_e.
			// getInt also accepts a numeric string such as "5", and getString returns a number as
			// text.
			JSONObject jsonObj = new JSONObject(jsonStr);
			setUid(jsonObj.getString("uid"));
			setUavatar(jsonObj.getString("uavatar"));
			setUname(jsonObj.getString("uname"));
			setUlevel(jsonObj.getInt("ulevel"));
			setAmount(jsonObj.getInt("amount"));
			setMulti_s(jsonObj.getInt("multi_s"));
			setMulti_e(jsonObj.getInt("multi_e"));
			setBsn(jsonObj.getString("bsn"));
			setBpos(jsonObj.getString("bpos"));
			setBtitle(jsonObj.getString("btitle"));
			setBimg(jsonObj.getString("bimg"));
			setBanimation(jsonObj.getString("banimation"));
			setVerified(jsonObj.getInt("verified"));
			setVip(jsonObj.getInt("vip"));
			
			// user is the only optional key and is read only when present.
			if (jsonObj.has("user")) {
				setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
			}
		} catch (JSONException e) {
			Log.e("JSONException", e.getMessage());
		}
	}
	
	@Override
	public byte[] encode() {
		// JSONObject.put with a null value removes the key, so a null String or Integer field is
		// left out of the JSON. The byte[] constructor then stops at that key as described there.
		// vip is an int, so it is always written.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("uid", uid);
			jsonObj.put("uavatar", uavatar);
			jsonObj.put("uname", uname);
			jsonObj.put("ulevel", ulevel);
			jsonObj.put("amount", amount);
			jsonObj.put("multi_s", multi_s);
			jsonObj.put("multi_e", multi_e);
			jsonObj.put("bsn", bsn);
			jsonObj.put("verified", verified);
			jsonObj.put("bpos", bpos);
			jsonObj.put("btitle", btitle);
			jsonObj.put("bimg", bimg);
			jsonObj.put("banimation", banimation);
			jsonObj.put("vip", vip);
			// user is added only when the base class supplies user info, which matches the
			// has("user") check on the read side.
			if (getJSONUserInfo() != null) {
				jsonObj.putOpt("user", getJSONUserInfo());
			}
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
	 * Reads must match writeToParcel's order: uid, uavatar, uname, ulevel, amount, multi_s,
	 * multi_e, bsn, verified, bpos, btitle, bimg, banimation, vip, then UserInfo. Here verified
	 * comes right after bsn, not after banimation as in the JSON read, because Parcel values are
	 * matched by position while JSON values are matched by key.
	 */
	public LiveGiftMessage(Parcel in) {
		setUid(ParcelUtils.readFromParcel(in));
		setUavatar(ParcelUtils.readFromParcel(in));
		setUname(ParcelUtils.readFromParcel(in));
		setUlevel(ParcelUtils.readIntFromParcel(in));
		setAmount(ParcelUtils.readIntFromParcel(in));
		setMulti_s(ParcelUtils.readIntFromParcel(in));
		setMulti_e(ParcelUtils.readIntFromParcel(in));
		setBsn(ParcelUtils.readFromParcel(in));
		setVerified(ParcelUtils.readIntFromParcel(in));
		
		setBpos(ParcelUtils.readFromParcel(in));
		setBtitle(ParcelUtils.readFromParcel(in));
		setBimg(ParcelUtils.readFromParcel(in));
		setBanimation(ParcelUtils.readFromParcel(in));
		// readIntFromParcel yields an Integer, which setVip unboxes into the int field.
		setVip(ParcelUtils.readIntFromParcel(in));
		
		 setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, uid);
		ParcelUtils.writeToParcel(dest, uavatar);
		ParcelUtils.writeToParcel(dest, uname);
		ParcelUtils.writeToParcel(dest, ulevel);
		ParcelUtils.writeToParcel(dest, amount);
		ParcelUtils.writeToParcel(dest, multi_s);
		ParcelUtils.writeToParcel(dest, multi_e);
		ParcelUtils.writeToParcel(dest, bsn);
		ParcelUtils.writeToParcel(dest, verified);
		ParcelUtils.writeToParcel(dest, bpos);
		ParcelUtils.writeToParcel(dest, btitle);
		ParcelUtils.writeToParcel(dest, bimg);
		ParcelUtils.writeToParcel(dest, banimation);
		// vip is boxed so it is written as an Integer, the same way as the other numeric fields,
		// which matches readIntFromParcel on the read side.
		ParcelUtils.writeToParcel(dest, Integer.valueOf(vip));
		
		ParcelUtils.writeToParcel(dest, getUserInfo());
	}

	/**
	 * Parcelable looks up this field to rebuild instances through the Parcel constructor and to
	 * allocate arrays of them.
	 */
	public static final Creator<LiveGiftMessage> CREATOR = new Creator<LiveGiftMessage>() {

		@Override
		public LiveGiftMessage createFromParcel(Parcel source) {
			return new LiveGiftMessage(source);
		}

		@Override
		public LiveGiftMessage[] newArray(int size) {
			return new LiveGiftMessage[size];
		}
	};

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

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getMulti_s() {
		return multi_s;
	}

	public void setMulti_s(Integer multi_s) {
		this.multi_s = multi_s;
	}

	public Integer getMulti_e() {
		return multi_e;
	}

	public void setMulti_e(Integer multi_e) {
		this.multi_e = multi_e;
	}

	public String getBsn() {
		return bsn;
	}

	public void setBsn(String bsn) {
		this.bsn = bsn;
	}

	public Integer getVerified() {
		return verified;
	}

	public void setVerified(Integer verified) {
		this.verified = verified;
	}

	public String getBpos() {
		return bpos;
	}

	public void setBpos(String bpos) {
		this.bpos = bpos;
	}

	public String getBtitle() {
		return btitle;
	}

	public void setBtitle(String btitle) {
		this.btitle = btitle;
	}

	public String getBimg() {
		return bimg;
	}

	public void setBimg(String bimg) {
		this.bimg = bimg;
	}

	public String getBanimation() {
		return banimation;
	}

	public void setBanimation(String banimation) {
		this.banimation = banimation;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}
	
}
