/*
 * Shows a ranked list of RankStructure entries with a rank number, avatar, name, level, amount and
 * online marker, plus one extra row at the end. That last row serves as an empty placeholder or a
 * loading footer. getItemCount is always the list size plus one, and getItemViewType picks the
 * type from the position and from isHiddenProgress, which showLoading and dismissLoading set.
 * Binding the last row while loading is shown and more than ten rows exist asks the listener for
 * more data. Row clicks pass the row's RankStructure to the AdapterListener.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

import java.util.List;

public class MyRedPacketRankAdapter extends RecyclerView.Adapter<MyRedPacketRankAdapter.ViewHolder> {

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private static final int TYPE_EMPTY = 2;

	/**
	 * Held by reference; the caller's list backs the adapter, and positions below its size index
	 * it directly.
	 */
	private List<RankStructure> mList;
	private Activity mActivity;
	/**
	 * Starts true, so the trailing row is not a footer until showLoading is called.
	 */
	private boolean isHiddenProgress = true;

	public MyRedPacketRankAdapter(Activity mActivity, List<RankStructure> mList) {
		this.mActivity = mActivity;
		this.mList = mList;
	}

	@Override
	public MyRedPacketRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		switch (viewType) {
			case TYPE_ITEM:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_red_packet_rank, parent,
					false);
				break;
			case TYPE_FOOTER:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_foot_view, parent, false);
				break;
			case TYPE_EMPTY:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
				break;
			default:
				break;
		}
		return new ViewHolder(view, viewType);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		int type = getItemViewType(position);
		switch (type) {
			case TYPE_ITEM:
				// Only reached for positions below mList.size(), since the trailing row never gets
				// TYPE_ITEM.
				final RankStructure model = mList.get(position);
				holder.tvUserName.setText(model.getNickname());
				holder.ivUserAvatar.setImageURI(model.getAvatar());
				// Amounts above 100000 are shown scaled by formatPrice rather than in full digits.
				holder.tvMoney.setText("￥" + formatPrice(model.getAmount()));
				holder.tvSignature.setText("等级: " + model.getLevel());
				if (model.isOnlive()) {
					holder.onlineLayout.setVisibility(View.VISIBLE);
				} else {
					holder.onlineLayout.setVisibility(View.GONE);
				}
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						if (mListener != null)
							mListener.onItemClick(model);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				// Ranks are one-based: the expression is evaluated left to right, so position 0
				// gives 0 + 1 = 1 and then "1".
				holder.tvRank.setText(position + 1 + "");
				// The first three ranks each get their own color and every later rank shares one;
				// setting a color in every branch resets recycled rows.
				if (position == 0) {
					holder.tvRank.setTextColor(Color.parseColor("#EBC72B"));
				} else if (position == 1) {
					holder.tvRank.setTextColor(Color.parseColor("#D1AD14"));
				} else if (position == 2) {
					holder.tvRank.setTextColor(Color.parseColor("#CCAB7E"));
				} else {
					holder.tvRank.setTextColor(Color.parseColor("#999999"));
				}
				break;
			default:
				break;
		}
		// Runs for every row type, after the switch. Example: with 15 entries getItemCount is 16,
		// so binding position 15 while showLoading is in effect calls onLoadMore. With 8 entries
		// the count is 9 and it never fires. It fires again each time that last row is rebound
		// until dismissLoading.
		if (position + 1 == getItemCount() && getItemCount() > 10 && !isHiddenProgress) {
			if (mListener != null)
				mListener.onLoadMore();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Starts as TYPE_EMPTY so the trailing row stays a placeholder while loading is hidden.
		// Example with 3 entries (count 4): positions 0–2 are TYPE_ITEM, and position 3 is
		// TYPE_FOOTER after showLoading and TYPE_EMPTY otherwise. With no entries the only row is
		// TYPE_EMPTY.
		int type = TYPE_EMPTY;
		if (getItemCount() == 1) {
			type = TYPE_EMPTY;
		} else if (position + 1 == getItemCount()) {
			if (!isHiddenProgress) {
				type = TYPE_FOOTER;
			}
		} else {
			type = TYPE_ITEM;
		}
		return type;
	}

	@Override
	public int getItemCount() {
		// The extra row is the trailing placeholder or footer, so an empty list still yields one
		// row.
		return mList.size() + 1;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_rank)
		TextView tvRank;

		@Bind(R.id.v_flag)
		View vFlag;

		@Bind(R.id.iv_user_avatar)
		SimpleDraweeView ivUserAvatar;

		@Bind(R.id.tv_user_name)
		TextView tvUserName;

		@Bind(R.id.tv_sale_man_count)
		TextView tvSaleManCount;

		@Bind(R.id.online_layout)
		LinearLayout onlineLayout;

		@Bind(R.id.tv_signature)
		TextView tvSignature;

		@Bind(R.id.tv_money)
		TextView tvMoney;

		/**
		 * Only item rows bind fields; placeholder and footer holders leave them null, and
		 * onBindViewHolder touches them only for TYPE_ITEM.
		 */
		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			switch (viewType) {
				case TYPE_ITEM:
					ButterKnife.bind(this, itemView);
					break;
				case TYPE_FOOTER:
					break;
				case TYPE_EMPTY:
					break;
				default:
					break;
			}
		}
	}

	public void dismissLoading() {
		isHiddenProgress = true;
	}

	public void showLoading() {
		isHiddenProgress = false;
	}

	public interface AdapterListener {
		void onItemClick(RankStructure model);

		void onLoadMore();
	}

	/**
	 * Null until setListener is called; both the click handler and the load-more check test it
	 * first.
	 */
	public AdapterListener mListener;

	public void setListener(AdapterListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * Amounts above 100000 are divided by 10000 and suffixed with 万; the rest go through
	 * Strings.parseMoney. Both paths first apply ConvertUtil.roundHalfDown to two places. Example:
	 * 250000 gives 25.0 before rounding, and the rounded value is appended in Java's default
	 * double text. Exactly 100000 takes the second branch because the test is strict.
	 */
	private String formatPrice(double price) {
		final double MAX_VALUE = 100000;
		final double DIVISOR = 10000.0;
		StringBuilder str = new StringBuilder();
		if (price > MAX_VALUE) {
			// 大于十万
			double temp = price / DIVISOR;
			temp = (double) ConvertUtil.roundHalfDown(temp, 2);
			str.append(temp).append("万");
		} else {
			// 换算以元为单位的数
			str.append(Strings.parseMoney((double) ConvertUtil.roundHalfDown(price, 2)));
		}
		return str.toString();
	}

	private static final String TAG = "MyRedPacketRankAdapter";
}
