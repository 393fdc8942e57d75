/*
 * Shows a user ranking in a RecyclerView. Each row has an avatar in a square sized from the screen
 * width, a nickname with a verified badge, a level, an amount for a period, and live info when the
 * user is live. Binding flows onBindViewHolder to bindData to setPriceTextView. bindData writes
 * rankTypeStr before setPriceTextView reads it, so that order must hold. The constructor's pCls
 * controls row taps and pIndex picks the period prefix. setData replaces the rows and addAll
 * appends to them, both with a full refresh.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class SaleAndBuyRankAdapter extends RecyclerView.Adapter<SaleAndBuyRankAdapter.NormalViewHolder> {

	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_LINE = 1;

	/**
	 * Looks up every row view once when the holder is built, so binding only sets content.
	 */
	public class NormalViewHolder extends RecyclerView.ViewHolder {
		SimpleDraweeView iv_sale_man_pic;
		TextView tv_nickname,tv_income_con;
		ImageView iv_sale_man_rank;
		TextView tv_sale_man_count,tv_theme_desc;
		StrokeTextView tv_user_level;
		RelativeLayout tv_avatar_layout;
		LinearLayout online_layout;

		public NormalViewHolder(View itemView) {
			super(itemView);

			iv_sale_man_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
			tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
			tv_income_con = (TextView) itemView.findViewById(R.id.tv_income_con);
			iv_sale_man_rank = (ImageView) itemView.findViewById(R.id.iv_sale_man_rank);
			tv_avatar_layout = (RelativeLayout) itemView.findViewById(R.id.avatar_layout);
			tv_sale_man_count = (TextView) itemView.findViewById(R.id.tv_sale_man_count);
			tv_theme_desc = (TextView) itemView.findViewById(R.id.tv_theme_desc);
			tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);
			online_layout = (LinearLayout) itemView.findViewById(R.id.online_layout);
		}
	}

	/**
	 * Set in onCreateViewHolder and read while binding, so binding relies on at least one holder
	 * having been created.
	 */
	Context mContext;
	OnItemClickListener mOnItemClick;

	/**
	 * Period prefix for the amount text. bindData overwrites it from mIndex, and an index outside
	 * 0 to 3 leaves the earlier value in place, starting with this default.
	 */
	String rankTypeStr = "今日收入";

	List<RankStructure> mList = new ArrayList<>();

	/**
	 * Page kind given in the constructor. Only the value 6 makes a row tap open the user details
	 * page.
	 */
	private int mCls;
	/**
	 * Period index: 0, 1, 2 and 3 select the today, yesterday, this-week and total prefixes in
	 * bindData.
	 */
	private int mIndex;

	public SaleAndBuyRankAdapter(int pCls,int pIndex) {
		this.mCls = pCls;
		this.mIndex = pIndex;
	}

	@Override public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_rank, parent, false);
		// Every holder comes from the same parent, so storing its context here serves all binds.
		mContext = parent.getContext();
		return new NormalViewHolder(_itemView);
	}

	@Override public void onBindViewHolder(NormalViewHolder holder, int position) {
		bindData(holder, position);
	}

	@Override public int getItemCount() {
		return mList.size();
	}

	private void bindData(final NormalViewHolder holder, final int position) {
		final RankStructure _rankModelItem = mList.get(position);
		final Context _context = holder.itemView.getContext();
		// The avatar box is a third of the screen width after removing 40dp and then 20dp. For
		// example, on a 1080px screen at density 3: (1080 - 120 - 60) / 3 = 300px square.
		int _width = ViewParams.getScreenWidth(holder.itemView.getContext()) - Tools.dip2px(holder.itemView.getContext(), 40);
		int _cwidth = (_width - Tools.dip2px(holder.itemView.getContext(), 20)) / 3;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param.height = _cwidth;
		param.width = _cwidth;
		holder.tv_avatar_layout.setLayoutParams(param);

		// Made visible again because the default branch below may have hidden it on a recycled
		// row.
		holder.iv_sale_man_rank.setVisibility(View.VISIBLE);


		holder.tv_theme_desc.setText(_rankModelItem.getLive().getTitle());
		// When the user is not live, the title, audience count and online marker are hidden,
		// though the title text is still set above.
		if (!_rankModelItem.isOnlive()) {
			holder.tv_theme_desc.setVisibility(View.GONE);
			holder.tv_sale_man_count.setVisibility(View.GONE);
			holder.online_layout.setVisibility(View.GONE);
		} else {
			ViewParams.setShadowLayer(holder.tv_sale_man_count);
			holder.tv_sale_man_count.setText(_rankModelItem.getLive().getAudience() + mContext.getString(R.string.live_count_num));
			holder.tv_theme_desc.setVisibility(View.VISIBLE);
			holder.tv_sale_man_count.setVisibility(View.VISIBLE);
			holder.online_layout.setVisibility(View.VISIBLE);
		}

		// Only the first three positions get medal images; later rows hide the rank image.
		switch (position) {
			case 0:
				holder.iv_sale_man_rank.setImageResource(R.drawable.sort_1);
				break;
			case 1:
				holder.iv_sale_man_rank.setImageResource(R.drawable.sort_2);
				break;
			case 2:
				holder.iv_sale_man_rank.setImageResource(R.drawable.sort_3);
				break;
			default:
				holder.iv_sale_man_rank.setVisibility(View.GONE);
				break;
		}

		// Verified value 1 puts the badge at the nickname's end. Otherwise the drawables are
		// cleared so a recycled row drops the badge.
		if (1 == _rankModelItem.getVerified()) {
			holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.itemView.getContext().getResources().getDrawable(R.drawable.v), null);
		} else {
			holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		// Runs on every bind and must come before setPriceTextView, which reads rankTypeStr.
		switch (mIndex) {
			case 0:
				rankTypeStr = "今日";
				break;
			case 1:
				rankTypeStr = "昨日";
				break;
			case 2:
				rankTypeStr = "本周";
				break;
			case 3:
				rankTypeStr = "总";
				break;
			default:
				break;
		}

		setPriceTextView(holder.tv_income_con, _rankModelItem.getAmount());

		holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
		holder.tv_user_level.setText(String.valueOf(_rankModelItem.getLevel()));
		// The outline color follows the level through UserLevel.
		holder.tv_user_level.setStroke(1,UserLevel.getTextLevel(_rankModelItem.getLevel()));

		FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _rankModelItem.getAvatar());
		holder.tv_nickname.setText(_rankModelItem.getNickname());

		// A new listener is set on every bind and captures this row's item, so a tap acts on the
		// item shown now. The NBS calls mark the start and end of the click for tracing.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// 跳转到个人信息页
				if (6 == mCls) {
					UserDetailsActivity.startActivity(_context, _rankModelItem.getSid(), _rankModelItem.getNickname());
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}


	/**
	 * Amounts above 100000 show in units of ten thousand, rounded to 2 decimals, e.g. 123456 gives
	 * 12.3456, which becomes 12.35 shown with 万元. Exactly 100000 or less is rounded to 2 decimals
	 * and formatted by Strings.parseMoney with 元. Both wrap the number in a colored font tag after
	 * the period prefix.
	 */
	private void setPriceTextView(TextView textView, double amount) {
		if (amount > 100000) {
			double f = amount / 10000;
			f = ConvertUtil.roundHalfDown(f, 2);
			textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + f + "</font>万元"));
		} else {
			textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2))+ "</font>元"));
		}
	}

	@Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	private static final double MAX_VALUE = 100000d;
	private static final double DIVISOR = 10000d;

	public void setClickListener(OnItemClickListener pClickListener) {
		this.mOnItemClick = pClickListener;
	}

	/**
	 * Clears, then copies, so the caller's list object is not held. The full refresh redraws every
	 * row, medals included.
	 */
	public void setData(List<RankStructure> pList) {
		mList.clear();
		mList.addAll(pList);
		notifyDataSetChanged();
	}

	/**
	 * Appends for paging. Existing rows keep their positions, so their rank medals stay the same.
	 */
	public void addAll(List<RankStructure> pList) {
		mList.addAll(pList);
		notifyDataSetChanged();
	}

	/**
	 * Callback shape for row clicks, stored through setClickListener.
	 */
	public interface OnItemClickListener {
		public void onItemClickListener(View v, int position);
	}
}
