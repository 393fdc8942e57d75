/*
 * Shows goods as rows to choose from. Each row has an image, a title, a price, a struck-through
 * market price, a selected icon and sold-out markers, and taps on a row go to a ClickListener
 * given at construction. Items come from ArrayAdapter's own list. getView reuses rows through a
 * ViewHolder kept in the view tag and sets each changing field on every call. The
 * NBSEventTraceEngine enter and exit calls wrap each tap callback.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.GoodsInfo;
import com.priletro.android.utils.ConvertUtil;

import java.util.List;

public class ChooseGoodsListAdapter extends ArrayAdapter<GoodsInfo> {
	
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Called on each tap of a row's item layout without a null check, so the constructor must
	 * receive a non-null listener.
	 */
	private ClickListener mClickListener;
	
	public ChooseGoodsListAdapter(Context context, int resource, List<GoodsInfo> objects,ClickListener pClickListener) {
		super(context, resource, objects);
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		this.mClickListener = pClickListener;
	}
	
	/**
	 * Receives the tapped item together with its position in the adapter.
	 */
	public interface ClickListener{
		void onItemClick(GoodsInfo pGoodsInfo,int pPosition);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.choose_goods_item, parent, false);
			holder = new ViewHolder();
			// InitView fills the holder passed to it, which here is the new holder itself, so each
			// lookup happens once per inflated row.
			holder.InitView(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GoodsInfo info = getItem(position);
		// getMarket_price() must be non-null, because it is unboxed with doubleValue before
		// ConvertUtil formats it.
		holder.retail_price.setText(ConvertUtil.getString(info.getMarket_price().doubleValue()));
		// OR-ing in the strike-through flag keeps the other paint flags, and repeating it on a
		// reused row changes nothing.
		holder.retail_price.getPaint().setFlags(holder.retail_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		
		if(info.getIsSelected()){
			holder.iconSelectedBtn.setImageResource(R.drawable.icon_red_selected);
		}else{
			holder.iconSelectedBtn.setImageResource(R.drawable.icon_no_selected);
		}
		
		// A stock of 0 or less shows both the sold-out image and the stock text. A stock of 3
		// hides both.
		if(info.getStock().intValue() <= 0){
			holder.sell_out.setVisibility(View.VISIBLE);
			holder.stockText.setVisibility(View.VISIBLE);
		}else{
			holder.sell_out.setVisibility(View.GONE);
			holder.stockText.setVisibility(View.GONE);
		}
		// A null or empty image skips the load and clears the view, so a recycled row does not
		// keep its last picture.
		if(!TextUtils.isEmpty(info.getImage())){
			FrescoImageLoad.getInstance().displayGoodsImage(info.getImage(), holder.good_img);
		}else{
			holder.good_img.setImageURI((Uri) null);
		}
		
		holder.good_title.setText(info.getGoods_name());
		// The price is joined after the ¥ sign by string concatenation.
		holder.good_price.setText("¥" + info.getPrice());
		// A new listener is set on every call so that the captured info and position belong to the
		// item now shown, not to whatever item the reused row held before.
		holder.item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mClickListener.onItemClick(info, position);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}
	
	/**
	 * Caches the row's child views so that a reused row skips findViewById.
	 */
	class ViewHolder {
		SimpleDraweeView good_img;
		TextView good_price;
		TextView good_title;
		TextView retail_price;
		ImageView sell_out;
		RelativeLayout item;
		ImageView iconSelectedBtn;
		TextView stockText;
		
		/**
		 * Each cast assumes the view with that id in choose_goods_item has a matching type;
		 * otherwise the cast throws ClassCastException.
		 */
		public void InitView(ViewHolder holder, View convertView) {
			holder.good_img = (SimpleDraweeView) convertView.findViewById(R.id.good_img);
			holder.good_price = (TextView) convertView.findViewById(R.id.good_price);
			holder.good_title = (TextView) convertView.findViewById(R.id.good_title);
			holder.retail_price = (TextView) convertView.findViewById(R.id.retail_price);
			holder.sell_out = (ImageView) convertView.findViewById(R.id.sell_out);
			holder.item = (RelativeLayout)convertView.findViewById(R.id.item);
			holder.iconSelectedBtn = (ImageView)convertView.findViewById(R.id.iconSelectedBtn);
			holder.stockText = (TextView)convertView.findViewById(R.id.stockText);
		}
	}

}
