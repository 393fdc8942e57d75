/*
 * Shows a list of SalesMan entries as rows with an avatar, nickname, slogan and follow button, and
 * reports clicks to an AdapterListener. The caller supplies the list and a flag that decides
 * whether the follow button appears. onCreateViewHolder inflates a layout by view type.
 * onBindViewHolder fills the row and attaches click handlers that forward to mListener.
 * getItemViewType returns TYPE_ITEM for every position, so each row uses the item layout and
 * getItemCount equals the list size.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;

import java.util.List;

public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.ViewHolder> {
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private static final int TYPE_EMPTY = 2;

	private Activity mActivity;
	private boolean isHiddenProgress = true;
	/**
	 * Held by reference, not copied: changes the caller makes to this list appear after a notify
	 * call, and positions index into it directly.
	 */
	private List<SalesMan> salesManList;
	/**
	 * Set once in the constructor; decides the follow button's visibility on every bind.
	 */
	private boolean isShowFollow;

	public MyFollowAdapter(Activity mActivity, List<SalesMan> salesManList, boolean isShowFollow) {
		this.mActivity = mActivity;
		this.salesManList = salesManList;
		this.isShowFollow = isShowFollow;
	}

	/**
	 * May be null; each click handler checks it before calling.
	 */
	public AdapterListener mListener;

	public void setListener(AdapterListener mListener) {
		this.mListener = mListener;
	}

	@Override
	public MyFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		// An unrecognized viewType leaves view null, and RecyclerView.ViewHolder rejects a null
		// itemView.
		switch (viewType) {
			case TYPE_ITEM:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_fan_list, parent, false);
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
	public int getItemViewType(int position) {
		return TYPE_ITEM;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		int type = getItemViewType(position);
		switch (type) {
			case TYPE_ITEM:
				// Position indexes salesManList directly because there are no header or footer
				// rows; the final local lets the follow handler keep this entry.
				final SalesMan salesMan = salesManList.get(position);
				FrescoImageLoad.getInstance().displayImage(salesMan.getAvatar(), holder.icon_avatar, 5f);
				holder.tv_nick_name.setText(salesMan.getNickname());
				// A null or empty slogan is replaced with an empty string before setText.
				holder.tv_des.setText(TextUtils.isEmpty(salesMan.getSlogan()) ? "" : salesMan.getSlogan());
				holder.icon_avatar.setImageURI(salesMan.getAvatar());
				// Visibility is set in both branches because holders are recycled; setting only
				// one would leave a previous row's state behind.
				if (isShowFollow) {
					holder.tv_follow_btn.setVisibility(View.VISIBLE);
				} else {
					holder.tv_follow_btn.setVisibility(View.GONE);
				}
				// Both branches set text, color and background together, so a recycled row never
				// mixes the followed and unfollowed styles.
				if (salesMan.getIs_followed()) {
					holder.tv_follow_btn.setText("已关注");
					holder.tv_follow_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
					holder.tv_follow_btn.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.follow_btn_highlight_bg));
				} else {
					holder.tv_follow_btn.setText("关注");
					holder.tv_follow_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
					holder.tv_follow_btn.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.follow_btn_normal_bg));
				}
				// A new listener is attached on every bind and replaces the one from the holder's
				// previous row; it passes the captured SalesMan rather than a position.
				holder.tv_follow_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						if (mListener != null) {
							mListener.onFollowBtnClicked(salesMan);
						}
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				// Reports the position captured at bind time; if items move without a rebind, this
				// number can differ from the row's current place.
				holder.rl_item_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						if (mListener != null) {
							mListener.onItemClick(position);
						}
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				break;
		}
	}

	@Override
	public int getItemCount() {
		return salesManList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.icon_avatar)
		SimpleDraweeView icon_avatar;

		@Bind(R.id.tv_nick_name)
		TextView tv_nick_name;

		@Bind(R.id.tv_des)
		TextView tv_des;

		@Bind(R.id.tv_follow_btn)
		TextView tv_follow_btn;

		@Bind(R.id.rl_item_layout)
		RelativeLayout rl_item_layout;

		/**
		 * Fields are bound only for TYPE_ITEM; footer and empty holders keep them null, so
		 * onBindViewHolder touches them only in its TYPE_ITEM case.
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

	/**
	 * Implemented by the hosting screen: the follow handler receives the SalesMan, the row handler
	 * receives its position.
	 */
	public interface AdapterListener {
		void onFollowBtnClicked(SalesMan salesMan);

		void onItemClick(int position);

		void onLoadMore();
	}
}
