/*
 * Reacts to edit actions from the rows of the custom red packet adapter. For balance and name
 * edits it picks the dialog's starting value from three sources keyed by the system item's pos:
 * the user-changed item, then the custom item, then the system item. A source is used only when it
 * holds a positive money or a non-empty name. Image-style edits store the row in mPosition and
 * open the document picker with codes 3 and 4, so the activity's result handling can find the row
 * again.
 */
package com.priletro.android.ui.activity;

import com.priletro.android.R;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.ui.adapter.CustomRedPacketItemAdapter;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.PhotoPicker.EasyImage;

class CustomRedPacket2Activity$2 implements CustomRedPacketItemAdapter.CustomRedPacketItemListener {

	final CustomRedPacket2Activity activity;

	CustomRedPacket2Activity$2(CustomRedPacket2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void editCustomRedPacket(int position) {
		// Stored before the picker opens because the picked document arrives later in the
		// activity, which needs the row.
		activity.mPosition = position;
		EasyImage.openDocuments(activity, 3);
	}

	// user change wins over the custom packet, which wins over the system one
	@Override
	public void editBalance(int position) {
		double balance;
		// position indexes mSystemRedPacketList, but both override maps are keyed by the item's
		// getPos(), not by the row index.
		RedPacketItem _sItem = activity.mSystemRedPacketList.get(position);
		if (activity.mUserChangePacketMap
				.containsKey(_sItem.getPos())) {
			RedPacketItem _userChangeItem = activity.mUserChangePacketMap
					.get(_sItem.getPos());
			if (activity.mCustomRedPacketMap
					.containsKey(_sItem.getPos())) {
				RedPacketItem _customItem = activity.mCustomRedPacketMap
						.get(_sItem.getPos());
				// Money is held in hundredths: a local_money of 1234 is divided by 100 with
				// Arith.div into 12.34, then passed to roundHalfDown with argument 1.
				if (_userChangeItem.getLocal_money() > 0) {
					balance = ConvertUtil.roundHalfDown(Arith.div(
							_userChangeItem.getLocal_money(), 100), 1);
				} else {
					// A custom money of 0 or less counts as unset, so the system item's money is
					// used instead.
					if (_customItem.getMoney() > 0) {
						balance = ConvertUtil.roundHalfDown(
								Arith.div(_customItem.getMoney(), 100), 1);
					} else {
						balance = ConvertUtil.roundHalfDown(
								Arith.div(_sItem.getMoney(), 100), 1);
					}
				}
			} else {
				// Without a custom item, an unset user change falls straight back to the system
				// money.
				if (_userChangeItem.getLocal_money() > 0) {
					balance = ConvertUtil.roundHalfDown(Arith.div(
							_userChangeItem.getLocal_money(), 100), 1);
				} else {
					balance = ConvertUtil.roundHalfDown(
							Arith.div(_sItem.getMoney(), 100), 1);
				}
			}
		} else {
			if (activity.mCustomRedPacketMap
					.containsKey(_sItem.getPos())) {
				// this item has user custom red packet
				RedPacketItem _custom1Item = activity.mCustomRedPacketMap
						.get(_sItem.getPos());
				if (_custom1Item.getMoney() > 0) {
					balance = ConvertUtil.roundHalfDown(
							Arith.div(_custom1Item.getMoney(), 100), 1);
				} else {
					balance = ConvertUtil.roundHalfDown(
							Arith.div(_sItem.getMoney(), 100), 1);
				}
			} else {
				balance = ConvertUtil.roundHalfDown(
						Arith.div(_sItem.getMoney(), 100), 1);
			}
		}
		// Dialog type 1 edits the balance, and the double is passed as text, so 12.3 becomes
		// "12.3".
		activity.mPosition = position;
		activity.editDialog(1, position,
				R.string.edit_red_packet_balance, balance + "");
	}

	@Override
	public void editRedPacketName(int position) {
		String redPacketName;
		RedPacketItem _sItem = activity.mSystemRedPacketList.get(position);
		if (activity.mUserChangePacketMap
				.containsKey(_sItem.getPos())) {
			RedPacketItem _userChangeItem = activity.mUserChangePacketMap
					.get(_sItem.getPos());
			if (activity.mCustomRedPacketMap
					.containsKey(_sItem.getPos())) {
				RedPacketItem _customItem = activity.mCustomRedPacketMap
						.get(_sItem.getPos());
				// An empty name counts as unset and falls through to the next source; the names
				// must be non-null because equals is called on them.
				if (!_userChangeItem.getLocal_name().equals("")) {
					redPacketName = _userChangeItem.getLocal_name();
				} else {
					if (!_customItem.getName().equals("")) {
						redPacketName = _customItem.getName();
					} else {
						redPacketName = _sItem.getName();
					}
				}
			} else {
				if (!_userChangeItem.getLocal_name().equals("")) {
					redPacketName = _userChangeItem.getLocal_name();
				} else {
					redPacketName = _sItem.getName();
				}
			}
		} else {
			if (activity.mCustomRedPacketMap
					.containsKey(_sItem.getPos())) {
				// this item has user custom red packet
				RedPacketItem _custom1Item = activity.mCustomRedPacketMap
						.get(_sItem.getPos());
				if (!_custom1Item.getName().equals("")) {
					redPacketName = _custom1Item.getName();
				} else {
					redPacketName = _sItem.getName();
				}
			} else {
				redPacketName = _sItem.getName();
			}
		}
		activity.mPosition = position;
		// Dialog type 2 edits the name, filled in with the name chosen above.
		activity.editDialog(2, position,
				R.string.edit_red_packet_name, redPacketName);
	}

	@Override
	public void editDropStyle(int position) {
		activity.mPosition = position;
		EasyImage.openDocuments(activity, 4);
	}

	@Override
	public void resetCustom(int position) {
		// Resetting the row is left to the activity's setReset.
		activity.setReset(position);
	}

}
