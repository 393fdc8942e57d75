/*
 * Numeric codes 1 to 8 for kinds of chat content, with two static lookups that convert between a
 * code and its constant.
 */
package com.priletro.android.model.rongmsg;

public enum IMConversationType {

	ConversationTypeText(1),
	ConversationTypeLocation(2),
	ConversationTypePicture(3),
	ConversationTypeVoice(4),
	ConversationTypeGiftPacket(5),
	ConversationTypeGoods(6),
	ConversationTypeAddress(7),
	ConversationTypeAddGoods(8);
	
	private int index;

	private IMConversationType(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Any code outside 1..8, for example 0 or 9, falls back to ConversationTypeText, so after the
	 * lookup an unknown code looks the same as 1.
	 */
	public static IMConversationType valueOf(int type) {
		switch (type) {
		case 1:
			return ConversationTypeText;
		case 2:	
			return ConversationTypeLocation;
		case 3:
			return ConversationTypePicture;
		case 4:
			return ConversationTypeVoice;
		case 5:
			return ConversationTypeGiftPacket;
		case 6:
			return ConversationTypeGoods;
		case 7:
			return ConversationTypeAddress;
		case 8:
			return ConversationTypeAddGoods;
		default:
			return ConversationTypeText;
		}
	}
	
	/**
	 * Returns the same numbers as getIndex. A new constant has to be added here and in the switch
	 * above, or it maps to 1 here and is never returned there. A null argument throws
	 * NullPointerException at the switch.
	 */
	public static int valueOf(IMConversationType type) {
		int typeInt = 1;
		switch (type) {
		case ConversationTypeText:
			typeInt = 1;
			break;
		case ConversationTypeLocation:
			typeInt = 2;
			break;
		case ConversationTypePicture:
			typeInt = 3;
			break;
		case ConversationTypeVoice:
			typeInt = 4;
			break;
		case ConversationTypeGiftPacket:
			typeInt = 5;
			break;
		case ConversationTypeGoods:
			typeInt = 6;
			break;
		case ConversationTypeAddress:
			typeInt = 7;
			break;
		case ConversationTypeAddGoods:
			typeInt = 8;
			break;
		default:
			break;
		}
		return typeInt;
	}

}
