/*
 * Binds a list of SalesMan entries into follow cards for a vlayout DelegateAdapter. Each card
 * shows an avatar, a nickname, a level badge, an audience count while the person is live, and a
 * follow toggle. onCreateViewHolder inflates the row, and ButterKnife fills the holder's fields.
 * onBindViewHolder then fills the views from mList, which is kept by reference, not copied. The
 * follow toggle writes its new state back into the same SalesMan object, so a later rebind agrees
 * with what was tapped.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

public class HomeFollowedSaleManV2Adapter extends DelegateAdapter.Adapter<HomeFollowedSaleManV2Adapter.ViewHolder> {
	Context mContext;
	private List<SalesMan> mList;
	private LayoutHelper mLayoutHelper;
	private VirtualLayoutManager.LayoutParams mLayoutParams;
	/**
	 * When true, the item at position 0 gets larger nickname and audience text. Only the
	 * four-argument constructor that takes pIsTop3 can set it.
	 */
	private boolean isTop3 = false;

	public class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.avatar)
		SimpleDraweeView mAvatar;
		@Bind(R.id.online_count)
		TextView mOnlineCount;
		@Bind(R.id.online_layout)
		RelativeLayout mOnlineLayout;
		@Bind(R.id.tv_nickname)
		TextView mNickName;
		@Bind(R.id.tv_level)
		StrokeTextView mLevel;
		@Bind(R.id.btn_follow)
		TextView mBtnFollow;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Keeps the list, helper and params as given; with this constructor isTop3 stays false.
	 */
	public HomeFollowedSaleManV2Adapter(Context pContext,
										List<SalesMan> pLiveRankInfos,
										LayoutHelper pLayoutHelper,
										@NonNull VirtualLayoutManager.LayoutParams
												pLayoutParams) {
		mList = pLiveRankInfos;
		mContext = pContext;
		mLayoutHelper = pLayoutHelper;
		mLayoutParams = pLayoutParams;
	}

	/**
	 * Here the LayoutHelper comes before the list, unlike the other constructor. It delegates with
	 * params of MATCH_PARENT width and 300 height, then sets isTop3.
	 */
	public HomeFollowedSaleManV2Adapter(Context pContext,
										LayoutHelper pLayoutHelper,
										List<SalesMan> pLiveRankInfos,
										boolean pIsTop3) {
		this(pContext, pLiveRankInfos, pLayoutHelper,
			 new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
		this.isTop3 = pIsTop3;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int
			viewType) {
		// attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
		// layout params still shape it.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followed_sale_man_v2, parent,
																	 false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int position) {
		final SalesMan liveRankInfo = mList.get(position);
		// Null entries clear the recycled cell and return before anything is bound.
		if (liveRankInfo == null) {
			viewHolder.mAvatar.setController(null);
			viewHolder.mNickName.setText(null);
			viewHolder.mOnlineCount.setText(null);
			viewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
			viewHolder.mLevel.setText(null);
			viewHolder.mBtnFollow.setVisibility(View.INVISIBLE);
			viewHolder.itemView.setOnClickListener(null);
			return;
		}
		// Both branches set sizes because a recycled holder may still carry the larger size from
		// position 0. For example, with isTop3 true, position 0 gets Tools.sp2px of 6 for both
		// texts and position 1 gets Tools.sp2px of 4.
		if (position == 0 && isTop3) {
			viewHolder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 6));
			viewHolder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 6));
		} else {
			viewHolder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 4));
			viewHolder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 4));
		}
		FrescoImageLoad.getInstance().displaySquareAvatarImage(viewHolder.mAvatar, liveRankInfo.getAvatar());
		ViewParams.setShadowLayer(viewHolder.mNickName);
		viewHolder.mNickName.setText(liveRankInfo.getNickname());
		// getLive() is read only when getOnlive() is true, here and in the row click below. The
		// count is the audience number followed by the live_count_num string.
		if (liveRankInfo.getOnlive()) {
			viewHolder.mOnlineLayout.setVisibility(View.VISIBLE);
			ViewParams.setShadowLayer(viewHolder.mOnlineCount);
			viewHolder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string
																											  .live_count_num));
		} else {
			viewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
		}
		// The badge text is level_new as a string, and setStroke receives 1 and whatever
		// UserLevel.getTextLevel returns for that same level.
		viewHolder.mLevel.setBackgroundResource(R.drawable.level_section_common);
		viewHolder.mLevel.setText(String.valueOf(liveRankInfo.getLevel_new()));
		viewHolder.mLevel.setStroke(1, UserLevel.getTextLevel(liveRankInfo.getLevel_new()));

		// 关注按钮
		viewHolder.mBtnFollow.setVisibility(View.VISIBLE);
		// The selected flag mirrors getIs_followed() on bind, and the click handler reads it back,
		// so text, colour and selection are always changed together.
		if (liveRankInfo.getIs_followed()) {
			viewHolder.mBtnFollow.setText("已关注");
			viewHolder.mBtnFollow.setTextColor(Color.WHITE);
			viewHolder.mBtnFollow.setSelected(true);
		} else {
			viewHolder.mBtnFollow.setText("加关注");
			viewHolder.mBtnFollow.setTextColor(Color.parseColor("#1F2C5E"));
			viewHolder.mBtnFollow.setSelected(false);
		}
		// A new listener is set on each bind so that it captures this position's SalesMan and
		// holder.
		viewHolder.mBtnFollow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// The button's own state decides the action, not getIs_followed(). The bean follows
				// it, so a later rebind shows the new state.
				if (viewHolder.mBtnFollow.isSelected()) {
					// The label, colour and selection flip right after the call, with no check of
					// its outcome here.
					ApiCommon.unfollow(
							liveRankInfo.getSid(),
							mContext);
					liveRankInfo.setIs_followed(false);
					viewHolder.mBtnFollow.setText("加关注");
					viewHolder.mBtnFollow.setTextColor(Color.parseColor("#1F2C5E"));
					viewHolder.mBtnFollow.setSelected(false);
				} else {
					ApiCommon.follow(liveRankInfo.getSid(),
									 mContext);
					liveRankInfo.setIs_followed(true);
					viewHolder.mBtnFollow.setText("已关注");
					viewHolder.mBtnFollow.setTextColor(Color.WHITE);
					viewHolder.mBtnFollow.setSelected(true);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// The onlive check runs at click time on the bound entry. A live person opens the player
		// with their stream; otherwise the user detail screen opens with sid and nickname.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				if (liveRankInfo.getOnlive()) {
					PlayerActivity.startActivity(mContext,
												 liveRankInfo.getSid(),
												 liveRankInfo.getLive().getStream());
				} else {
					UserDetailsActivity.startActivity(mContext,
													  liveRankInfo.getSid(),
													  liveRankInfo.getNickname());
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	@Override
	public int getItemCount() {
		// Null entries count too; they bind as blank cells.
		return mList.size();
	}

	/**
	 * Hands back the helper given to the constructor unchanged for the DelegateAdapter to place
	 * these items.
	 */
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return mLayoutHelper;
	}
}
