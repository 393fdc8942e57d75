/*
 * Backs an AdapterView with editable goods entries. setData replaces the internal copy and
 * refreshes. getView recycles each row through a CustomGoodsHolder stored in the view's tag, then
 * fills the index, picture, title, description and price. Each editable area of a row reports its
 * clicks, with the row position, to one CustomGoodsListener method per action, and clicks do
 * nothing while no listener is set.
 */
package com.priletro.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.GoodsItem;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsAdapter extends BaseAdapter {

    private CustomGoodsListener mListener;
    /**
     * Owned copy of the goods; setData clears and refills it, so later changes to the caller's
     * list are not seen here.
     */
    private List<GoodsItem> mList = new ArrayList<>();
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Row ids are just positions, so they shift whenever setData reorders or removes entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        GoodsItem _item = mList.get(position);
        CustomGoodsHolder holder = null;
        // The first use of a row view inflates the layout and caches its children in the tag; a
        // recycled view reuses that holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_goods_item, parent, false);
            holder = new CustomGoodsHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CustomGoodsHolder) convertView.getTag();
        }

        // The label appends the suffix to the sort number, so sort 3 shows "3号商品".
        holder.tv_good_index.setText(String.valueOf(_item.getSort()+"号商品"));


        // getImg and getLocalImg must not be null because equals is called on them. An address
        // starting with http is loaded from getImg, otherwise a non-empty local path is used, and
        // with neither the picture becomes the white color resource.
        if(!_item.getImg().equals(""))
            FrescoImageLoad.getInstance().displayImage(holder.iv_goods_pic,_item.getImg());
        //如果原图片地址为空或者第一次没有及时设置，无法通过 _item.getImg() 尝试获取图片，此时需要使用本地地址
        if(!_item.getImg().equals("") && _item.getImg().startsWith("http") )
            FrescoImageLoad.getInstance().displayImage(holder.iv_goods_pic,_item.getImg());
        else if(!_item.getLocalImg().equals(""))
            FrescoImageLoad.getInstance().displayImage(holder.iv_goods_pic,_item.getLocalImg());
        else
            holder.iv_goods_pic.setImageResource(R.color.white);


        // Only the last row shows the bottom divider; the others hide it explicitly because a
        // recycled view may still be showing it from before.
        if (position == mList.size() - 1)
        {
            holder.v_bottom.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.v_bottom.setVisibility(View.GONE);
        }
        holder.tv_edit_goods_title.setText(_item.getName());
        holder.tv_goods_desc.setText(_item.getDesc());

        // Price is kept in hundredths: a getPrice of 1250 is divided by 100.0 through Arith.div to
        // 12.5, then passed to ConvertUtil.roundHalfDown with one decimal, showing ￥12.5. Zero or
        // negative prices show ￥0.0.
        if(_item.getPrice()>0)
            holder.tv_edit_goods_price.setText(String.valueOf("￥"+ ConvertUtil.roundHalfDown(Arith.div(_item.getPrice(),100.0),1)));
        else
            holder.tv_edit_goods_price.setText(String.valueOf("￥0.0"));

        // Listeners are set again on every bind so each one captures the current position;
        // otherwise a recycled view would report the row it showed before.
        holder.iv_custom_goods_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editGoodsPic(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.lay_edit_goods_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editGoodsTitle(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.lay_edit_goods_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editGoodsDesc(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.lay_edit_goods_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editGoodsPrice(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.tv_good_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.delGoods(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Copies pList into the owned list and redraws the rows; a null pList makes addAll throw.
     */
    public void setData(List<GoodsItem> pList){
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }
    public void setListener(CustomGoodsListener listener) {
        mListener = listener;
    }

    public interface CustomGoodsListener {
        void delGoods(int postion);   //删除
        void editGoodsPic(int postion);   //编辑图片
        void editGoodsTitle(int postion);   //编辑标题
        void editGoodsDesc(int postion);   //编辑描述
        void editGoodsPrice(int postion);   //编辑价格
    }

    /**
     * Holds the child views of custom_goods_item, looked up once per inflated row, so getView
     * avoids repeated findViewById calls.
     */
    private static class CustomGoodsHolder  {
       TextView tv_good_index;
       TextView tv_good_del;       //删除
       SimpleDraweeView iv_goods_pic;
       ImageView iv_custom_goods_edit;
       RelativeLayout lay_edit_goods_title;
       TextView tv_edit_goods_title;    //标题
       RelativeLayout lay_edit_goods_desc;
       TextView tv_goods_desc;   //描述
       RelativeLayout lay_edit_goods_price;
       TextView tv_edit_goods_price;      //价格
       View v_bottom;              //下方分割线


        CustomGoodsHolder(View view) {

            tv_good_index=(TextView) view.findViewById(R.id.tv_good_index);
            tv_good_del=(TextView) view.findViewById(R.id.tv_good_del);
            iv_goods_pic=(SimpleDraweeView) view.findViewById(R.id.iv_goods_pic);
            iv_custom_goods_edit=(ImageView) view.findViewById(R.id.iv_custom_goods_edit);
            lay_edit_goods_title=(RelativeLayout) view.findViewById(R.id.lay_edit_goods_title);
            tv_edit_goods_title=(TextView) view.findViewById(R.id.tv_edit_goods_title);
            lay_edit_goods_desc=(RelativeLayout) view.findViewById(R.id.lay_edit_goods_desc);
            tv_goods_desc=(TextView) view.findViewById(R.id.tv_goods_desc);
            lay_edit_goods_price=(RelativeLayout) view.findViewById(R.id.lay_edit_goods_price);
            tv_edit_goods_price=(TextView) view.findViewById(R.id.tv_edit_goods_price);
            v_bottom=view.findViewById(R.id.v_bottom);

        }
    }
}
