/*
 * Lists red packet records, showing money, user name, serial number, fee and the update time
 * joined with a status label. The adapter keeps the caller's list object itself, not a copy, so
 * the caller sees and controls every change. Rows are reused through a tagged holder.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.model.bean.RedPacket;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.DateUtils;

import java.util.List;

public class RedPacketListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<RedPacket> mRedPacketList;

	public RedPacketListAdapter(Context pContext, List<RedPacket> pRedPacketList) {
		this.mRedPacketList = pRedPacketList;
		this.mInflater = LayoutInflater.from(pContext);
	}

	@Override public int getCount() {
		return mRedPacketList.size();
	}

	@Override public Object getItem(int position) {
		return mRedPacketList.get(position);
	}

	@Override public long getItemId(int position) {
		// Ids are plain positions, so they do not stay attached to an item when the list changes.
		return position;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is created on every call but only kept when a row is inflated. For a recycled
		// row it is replaced by the holder stored in the tag.
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_redpacket_info, parent, false);
			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_bonus_sn = (TextView) convertView.findViewById(R.id.tv_bonus_sn);
			holder.tv_fee = (TextView) convertView.findViewById(R.id.tv_fee);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		RedPacket _redPacket = mRedPacketList.get(position);

		holder.tv_money.setText(ConvertUtil.getString(_redPacket.getMoney()));
		holder.tv_name.setText(_redPacket.getUser_name());
		holder.tv_bonus_sn.setText("编号" + _redPacket.getBonus_sn());
		holder.tv_fee.setText("应扣流量费" + _redPacket.getFee() + "元");

		// Updated is treated as seconds and scaled to milliseconds before formatting, e.g.
		// 1500000000 becomes 1500000000000. The formatted date and the status label are then
		// joined by a space.
		String dataStr = DateUtils.getDateStr2(Long.valueOf(_redPacket.getUpdated()) * 1000L) + " " + _redPacket.getStatus_label();

		holder.tv_date.setText(dataStr);

		return convertView;
	}

	/**
	 * Static, so holders keep no reference to the adapter.
	 */
	private static class ViewHolder {
		private TextView tv_bonus_sn;
		private TextView tv_date;
		private TextView tv_fee;
		private TextView tv_money;
		private TextView tv_name;
	}
}
