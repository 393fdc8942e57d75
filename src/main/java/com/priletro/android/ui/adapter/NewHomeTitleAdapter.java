/*
 * Shows channel titles from HomeChannel entries and highlights one selected position. setData
 * replaces the contents and selectPosition moves the highlight; both call notifyDataSetChanged, so
 * every visible row is rebound with the new state. A click reports the position and channel to a
 * NewHomeTitleListener but does not change the selection itself. The listener or caller must call
 * selectPosition to move the highlight.
 */
package com.priletro.android.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.HomeChannel;

import java.util.ArrayList;
import java.util.List;

public class NewHomeTitleAdapter extends RecyclerView.Adapter<NewHomeTitleAdapter.NewHomeTitleAdapterHolder> {

	/**
	 * Owned by the adapter: setData copies the caller's elements into it, so later changes to the
	 * caller's list are not seen.
	 */
	private List<HomeChannel> mChannelList = new ArrayList<>();
	/**
	 * Defaults to the first position and is never checked against the list size, so a value past
	 * the end highlights no row.
	 */
	private int mCurrentPosition = 0;
	private NewHomeTitleListener mListener;

	@Override
	public NewHomeTitleAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new NewHomeTitleAdapterHolder(
			LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_home, parent, false));
	}

	@Override
	public void onBindViewHolder(NewHomeTitleAdapterHolder holder, final int position) {
		final HomeChannel channel = mChannelList.get(position);
		holder.tv_home_title.setText(channel.getName());

		// Every bind sets both the text color and the marker visibility, so a recycled row never
		// keeps an old highlight.
		if (mCurrentPosition == position) {
			holder.tv_home_title.setTextColor(Color.BLACK);
			holder.v_bottom.setVisibility(View.VISIBLE);
		} else {
			holder.tv_home_title.setTextColor(Color.parseColor("#929292"));
			holder.v_bottom.setVisibility(View.GONE);
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// Position is captured at bind time; the size check keeps get within range if the
				// list shrank before the click.
				if (mListener != null && mChannelList.size() > position) {
					mListener.onItemClick(position, mChannelList.get(position));
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	public void selectPosition(int position) {
		mCurrentPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mChannelList.size();
	}

	public static class NewHomeTitleAdapterHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_home_title)
		TextView tv_home_title;

		@Bind(R.id.v_bottom)
		View v_bottom;

		public NewHomeTitleAdapterHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public void setData(List<HomeChannel> list) {
		mChannelList.clear();
		mChannelList.addAll(list);
		notifyDataSetChanged();
	}

	public int getCurrentPosition() {
		return mCurrentPosition;
	}

	public interface NewHomeTitleListener {
		public void onItemClick(int position, HomeChannel channel);
	}

	public void setListener(NewHomeTitleListener l) {
		this.mListener = l;
	}
}
