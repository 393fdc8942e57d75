/*
 * Maps each message kind to the type string carried with it, and converts in both directions.
 */
package com.priletro.android.model.rongmsg;

public enum IMMessageType {
	
	MessageTypeText("RC:TxtMsg"),
	MessageTypeImg("RC:ImgMsg"),
	MessageTypeVoice("RC:VcMsg"),
	MessageTypeLBS("RC:LBSMsg"),
	MessageTypePacket("XDJ:GIFTMSG"),
	MessageTypeGoods("XDJ:GOODSMSG"),
	MessageTypeAddress("XDJ:ADDRESS");
	
	private String mType;

	private IMMessageType(String type) {
		this.mType = type;
	}

	public String getType() {
		return mType;
	}

	/**
	 * Matching is exact and case-sensitive. Any other string, such as "RC:Other", falls back to
	 * MessageTypeText, and a null value throws NullPointerException at the string switch.
	 */
	public static IMMessageType toMessageType(String value) {
		switch (value) {
		case "RC:TxtMsg":
			return MessageTypeText;
		case "RC:ImgMsg":
			return MessageTypeImg;
		case "RC:VcMsg":
			return MessageTypeVoice;
		case "RC:LBSMsg":
			return MessageTypeLBS;
		case "XDJ:GIFTMSG":
			return MessageTypePacket;
		case "XDJ:GOODSMSG":
			return MessageTypeGoods;
		case "XDJ:ADDRESS":
			return MessageTypeAddress;
		default:
			return MessageTypeText;
		}
	}
	
	/**
	 * Gives the same string as getType. A constant added to the enum but not to this switch yields
	 * "RC:TxtMsg".
	 */
	public static String toStrMessageType(IMMessageType type) {
		switch (type) {
		case MessageTypeText:
			return "RC:TxtMsg";
		case MessageTypeImg:
			return "RC:ImgMsg";
		case MessageTypeVoice:
			return "RC:VcMsg";
		case MessageTypeLBS:
			return "RC:LBSMsg";
		case MessageTypePacket:
			return "XDJ:GIFTMSG";
		case MessageTypeGoods:
			return "XDJ:GOODSMSG";
		case MessageTypeAddress:
			return "XDJ:ADDRESS";
		default:
			return "RC:TxtMsg";
		}
	}

}
