/*
 * Backs a list of channels in which each row shows a picture, a name, a description picked by a
 * show type, and a check mark that at most one row can carry. setData replaces the items and the
 * show type. selectPosition moves the single selected position under a rule that depends on a
 * type. getPositionInfo reads the selected item back. getView reuses rows through a holder kept in
 * the view tag and resets each changing field on every call.
 */
package com.priletro.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends BaseAdapter {

	/**
	 * setData copies entries into this list, so later changes to the caller's list do not affect
	 * the adapter.
	 */
	private List<ChannelItem> mChannelList = new ArrayList<ChannelItem>();
	
	/**
	 * -1 means nothing is selected, and getPositionInfo then returns null.
	 */
	private int mCurrentPosition = -1;
	/**
	 * Set by setData. It picks the description: 0 uses getDesc, 1 uses getDesc_s, and 2 and 3 use
	 * getDesc_f. Any other value sets no description text.
	 */
	private int mShowType;
	@Override
	public int getCount() {
		return mChannelList.size();
	}

	@Override
	public Object getItem(int pos) {
		return mChannelList.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View pConvertView, ViewGroup pParent) {

		View localView = pConvertView;

		ChannelListAdapterHolder holder;

		ChannelItem pItem = mChannelList.get(pos);

		// A new row is inflated without being attached to the parent, and its holder goes into the
		// tag so later reuse skips the lookups.
		if (null == localView) {
			localView = LayoutInflater.from(pParent.getContext()).inflate(
					R.layout.item_channel, pParent, false);
			holder = new ChannelListAdapterHolder(localView);

			localView.setTag(holder);
		} else {
			holder = (ChannelListAdapterHolder) localView.getTag();
		}

		FrescoImageLoad.getInstance().displayAvatarHalfRadiusConImage(holder.iv_channel_pic, pItem.getImg());
		
		if(mCurrentPosition == pos){
			holder.iv_channel_check.setImageResource(R.drawable.rb_checked);
		}else{
			holder.iv_channel_check.setImageResource(R.drawable.rb_uncheck);
		}
		// Hidden first so that only the type 3 case below can show it, and a reused row that was
		// once last does not keep it.
		holder.tv_auto_fit.setVisibility(View.GONE);
		
		switch (mShowType){
		case 0:
			holder.tv_channel_desc.setText(pItem.getDesc());
			break;
		case 1:
			holder.tv_channel_desc.setText(pItem.getDesc_s());
			break;
		case 2:
			holder.tv_channel_desc.setText(pItem.getDesc_f());
			break;
		case 3:
			holder.tv_channel_desc.setText(pItem.getDesc_f());
			// With 5 items, only position 4 shows the auto-fit text.
			if(pos == (mChannelList.size() -1)){
				holder.tv_auto_fit.setVisibility(View.VISIBLE);
			}
			break;
		}
		
		holder.tv_channel_name.setText(pItem.getName());
		
		// The bottom view is shown only on the last row and is hidden on every other row, because
		// rows are reused.
		if(pos == (getCount() - 1)){
			holder.v_bottom.setVisibility(View.VISIBLE);
		}else{
			holder.v_bottom.setVisibility(View.GONE);
		}
		
		return localView;
	}

	/**
	 * Types 0, 2 and 3 always take the position. Type 1 takes it only when that item's getAble()
	 * is 1, so able 0 leaves the selection unchanged and redraws nothing. Any other type is
	 * ignored. notifyDataSetChanged redraws the rows so the check mark moves.
	 */
	public void selectPosition(int positon,int pType){
		if(0 == pType){
			mCurrentPosition = positon;
			notifyDataSetChanged();
		}else if(1 == pType){
			if(1 == mChannelList.get(positon).getAble()){
				mCurrentPosition = positon;
				notifyDataSetChanged();
			}
		}else if(2 == pType || 3 == pType){
			mCurrentPosition = positon;
			notifyDataSetChanged();
		}
		
	}
	public ChannelItem getPositionInfo(){
		return (-1 != mCurrentPosition)?mChannelList.get(mCurrentPosition):null;
	}
	
	public void setData(List<ChannelItem> pList,int pType){
		mShowType = pType;
		mChannelList.clear();
		mChannelList.addAll(pList);
		notifyDataSetChanged();
	}
	
	/**
	 * ButterKnife.bind in the constructor fills the annotated fields through the matching binder
	 * class, which assigns them directly.
	 */
	public static class ChannelListAdapterHolder {
		public ChannelListAdapterHolder(View pView) {
			ButterKnife.bind(this, pView);
		}

		@Bind(R.id.iv_channel_pic)
		public SimpleDraweeView iv_channel_pic;
		@Bind(R.id.iv_channel_check)
		public ImageView iv_channel_check;
		@Bind(R.id.tv_channel_name)
		public TextView tv_channel_name;
		@Bind(R.id.tv_channel_desc)
		public TextView tv_channel_desc;
		@Bind(R.id.v_bottom)
		public View v_bottom;
		@Bind(R.id.tv_auto_fit)
		public AutofitTextView tv_auto_fit;
	}
}
