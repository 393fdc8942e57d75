/*
 * Supplies the rows of a red packet list. Each row shows an amount, a name, a packet image and a
 * rain image, with tap targets for editing. Displayed values come from three sources held side by
 * side: the system list, which fixes row count and order, a map of custom packets and a map of
 * in-progress changes, both keyed by each system item's getPos() value. getView merges them per
 * row: a non-empty changed field wins over the custom item, and the custom item wins over the
 * system item. setData replaces all three at once and refreshes, and taps are forwarded by row
 * position to the listener set through setListener.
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
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomRedPacketItemAdapter extends BaseAdapter {
    private static final String TAG = "CustomRedPacketItemAdap";

    /**
     * Defines the rows: getCount, getItem and getView all index into this list, so a map entry
     * whose key matches no item's pos here is never shown.
     */
    private List<RedPacketItem> mSystemRedPacketList = new ArrayList<>();   // 系统红包
    private Map<String, RedPacketItem> mCustomMap = new HashMap<>();        // 自定义红包的map
    /**
     * Entries here override the custom or system item field by field; a field counts as edited
     * only when its local value is a non-empty string or, for money, above zero.
     */
    private Map<String, RedPacketItem> mChangeMap = new HashMap<>();        // 修改了部分内容的map

    /**
     * May stay null; every click handler checks it before calling, so taps do nothing until
     * setListener is called.
     */
    CustomRedPacketItemListener mListener;

    public CustomRedPacketItemAdapter() {

    }

    @Override
    public int getCount() {
        return mSystemRedPacketList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSystemRedPacketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not stay with an item when setData reorders the
        // list.
        return position;
    }

    /*
    显示优先级: 修改map中的内容 > 自定义map中的内容 > 系统红包的内容
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The system item supplies the lookup key for both maps and, through isAnimation_status,
        // decides whether the rain-image row is shown.
        final RedPacketItem _sItem = mSystemRedPacketList.get(position);

        CustomRedPacketItemAdapterHolder holder;

        // Inflates and looks up child views once per row view; recycled views reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packet, parent, false);
            holder = new CustomRedPacketItemAdapterHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (CustomRedPacketItemAdapterHolder) convertView.getTag();
        }

        String _showBalance;
        String _showName;
        String _showImg;
        String _showAnimation;

        int _customImg;                 // 红包图片是否自定义的:0:否 1:是(自定义)
        int _customDrop;                // 红包雨图片是否自定义的:0:否 1:是

        // 存在修改过的内容
        if (mChangeMap.containsKey(_sItem.getPos())) {
            RedPacketItem _changeItem = mChangeMap.get(_sItem.getPos());

            if (mCustomMap.containsKey(_sItem.getPos())) {
                RedPacketItem _ccItem = mCustomMap.get(_sItem.getPos());

                // A local money of 0.0 or less means not edited. For example, a local money of 0
                // with a custom money of 500 shows ￥ followed by
                // ConvertUtil.roundHalfDown(Arith.div(500, 100.0), 1).
                if (_changeItem.getLocal_money() > 0.0) {     // 当前编辑过
                    _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_changeItem.getLocal_money(), 100.0), 1));
                } else {                                    // 若没编辑过.则显示自定义的
                    _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_ccItem.getMoney(), 100.0), 1));
                }

                // The local getters must not return null because equals is called on them; an
                // empty string means the field was left unchanged.
                if (!_changeItem.getLocal_name().equals("")) {
                    _showName = _changeItem.getLocal_name();
                } else {
                    _showName = _ccItem.getName();
                }

                if (!_changeItem.getLocal_img().equals("")) {
                    _showImg = _changeItem.getLocal_img();
                } else {
                    _showImg = _ccItem.getImg();
                }

                if (!_changeItem.getLocal_animation().equals("")) {
                    _showAnimation = _changeItem.getLocal_animation();
                } else {
                    _showAnimation = _ccItem.getAnimation();
                }

                // With a custom item present, both images count as custom whatever was changed.
                _customImg = 1;
                _customDrop = 1;

            } else {

                if (_changeItem.getLocal_money() > 0.0) {     // 当前编辑过
                    _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_changeItem.getLocal_money(), 100.0), 1));
                } else {                                    // 若没编辑过,则显示系统的
                    _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_sItem.getMoney(), 100.0), 1));
                }

                if (!_changeItem.getLocal_name().equals("")) {
                    _showName = _changeItem.getLocal_name();
                } else {
                    _showName = _sItem.getName();
                }

                if (!_changeItem.getLocal_img().equals("")) {
                    _showImg = _changeItem.getLocal_img();
                } else {
                    _showImg = _sItem.getImg();
                }

                // 判断红包图片是否算作自定义
                if (_changeItem.getLocal_img().equals("")) {
                    _customImg = 0;
                } else {
                    if (_changeItem.getLocal_img().equals(_sItem.getImg())) {
                        _customImg = 0;
                    } else {
                        _customImg = 1;
                    }
                }

                if (!_changeItem.getLocal_animation().equals("")) {
                    _showAnimation = _changeItem.getLocal_animation();
                } else {
                    _showAnimation = _sItem.getAnimation();
                }

                // 判断红包雨图片是否算作自定义
                if (!_changeItem.getLocal_animation().equals("")) {
                    _customDrop = 0;
                } else {
                    if (_changeItem.getLocal_animation().equals(_sItem.getImg())) {
                        _customDrop = 0;
                    } else {
                        _customDrop = 1;
                    }
                }

            }

        } else {
            // 若自定义map未修改,判断是否存在自定义map的数据
            if (mCustomMap.containsKey(_sItem.getPos())) {
                RedPacketItem _customItem = mCustomMap.get(_sItem.getPos());

                _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_customItem.getMoney(), 100.0), 1));
                _showName = _customItem.getName();
                _showImg = _customItem.getImg();
                _showAnimation = _customItem.getAnimation();

                _customImg = 1;
                _customDrop = 1;
            } else {
                // 若都没修改
                _showBalance = String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(_sItem.getMoney(), 100.0), 1));
                _showName = _sItem.getName();
                _showImg = _sItem.getImg();
                _showAnimation = _sItem.getAnimation();

                _customImg = 0;
                _customDrop = 0;
            }
        }

        // The same formatted amount is shown twice, once alone and once after the description
        // prefix.
        holder.tv_edit_red_packet_balance.setText(_showBalance);
        holder.tv_red_packet_desc.setText(String.valueOf("当前红包金额" + _showBalance));
        holder.tv_edit_red_packet_name.setText(_showName);

        // Both images are loaded through FrescoImageLoad on every bind, so a recycled row does not
        // keep the previous row's images.
        FrescoImageLoad.getInstance().displayImage(holder.iv_custom, _showImg);
        FrescoImageLoad.getInstance().displayImage(holder.iv_drop, _showAnimation);

        holder.iv_drop_edit.setImageResource(R.drawable.icon_custom_red_packet_edit);

        if (_customDrop == 0) {
            holder.tv_edit_red_packet_drop_desc.setText("编辑红包雨图片");
        } else {
            holder.tv_edit_red_packet_drop_desc.setText("编辑红包雨图片");
        }

        // The packet label depends only on _customImg: 0 gives the default label, 1 the custom
        // one.
        if (_customImg == 0) {
            holder.tv_edit_red_packet_custom_desc.setText("男友力红包");
        } else {
            holder.tv_edit_red_packet_custom_desc.setText("自定义红包");
        }

        // 是否显示红包雨图片的设置
        if (_sItem.isAnimation_status()) {
            holder.lay_edit_red_packet_drop.setVisibility(View.VISIBLE);
        } else {
            holder.lay_edit_red_packet_drop.setVisibility(View.GONE);
        }

        /*
        事件监听
         */
        holder.lay_edit_red_packet_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler brackets the listener call with the NBSEventTraceEngine enter and
                // exit calls; the exit call is still reached when no listener is set.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editRedPacketName(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.resetCustom(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.lay_edit_red_packet_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // 编辑红包金额
                if (mListener != null) {
                    mListener.editBalance(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.iv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editCustomRedPacket(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The image and its edit icon both route to editCustomRedPacket.
        holder.iv_custom_red_packet_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editCustomRedPacket(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.iv_drop_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.editDropStyle(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Only the last row shows the bottom view; the else branch hides it again when that view
        // is recycled for another row.
        if (position == mSystemRedPacketList.size() - 1) {
            holder.v_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.v_bottom.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The contents of the arguments are added to the adapter's own collections, so later changes
     * to the caller's collections appear only after another setData call. None of the arguments
     * may be null, because addAll and putAll throw NullPointerException on null.
     */
    public void setData(List<RedPacketItem> sList, Map<String, RedPacketItem> cMap, Map<String, RedPacketItem> changeMap) {
        mSystemRedPacketList.clear();
        mCustomMap.clear();
        mChangeMap.clear();

        mSystemRedPacketList.addAll(sList);
        mCustomMap.putAll(cMap);
        mChangeMap.putAll(changeMap);

        // Refreshes only after all three sources are replaced, so no row renders from a mix of old
        // and new data.
        notifyDataSetChanged();
    }

    public void setListener(CustomRedPacketItemListener pListener) {
        mListener = pListener;
    }

    /**
     * Caches child view lookups for one row view; it is created only when a new row is inflated
     * and is then kept as that view's tag.
     */
    private static class CustomRedPacketItemAdapterHolder {
        TextView tv_red_packet_desc;
        RelativeLayout lay_edit_red_packet_custom;      // 红包图片
        SimpleDraweeView iv_custom;
        ImageView iv_custom_red_packet_edit;
        RelativeLayout lay_edit_red_packet_drop;        // 红包雨图片
        SimpleDraweeView iv_drop;
        ImageView iv_drop_edit;
        RelativeLayout lay_edit_red_packet_balance;
        TextView tv_edit_red_packet_balance_desc;
        TextView tv_edit_red_packet_balance;
        RelativeLayout lay_edit_red_packet_name;
        TextView tv_edit_red_packet_name_desc;
        TextView tv_edit_red_packet_name;
        TextView tv_reset;
        View v_bottom;
        TextView tv_edit_red_packet_drop_desc;              // 编辑红包雨图片
        TextView tv_edit_red_packet_custom_desc;            // 男友力红包

        public CustomRedPacketItemAdapterHolder(View view) {
            tv_red_packet_desc = (TextView) view.findViewById(R.id.tv_red_packet_desc);
            tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            lay_edit_red_packet_custom = (RelativeLayout) view.findViewById(R.id.lay_edit_red_packet_custom);
            tv_edit_red_packet_custom_desc = (TextView) view.findViewById(R.id.tv_edit_red_packet_custom_desc);
            iv_custom = (SimpleDraweeView) view.findViewById(R.id.iv_custom);
            iv_custom_red_packet_edit = (ImageView) view.findViewById(R.id.iv_custom_red_packet_edit);
            lay_edit_red_packet_balance = (RelativeLayout) view.findViewById(R.id.lay_edit_red_packet_balance);
            tv_edit_red_packet_balance_desc = (TextView) view.findViewById(R.id.tv_edit_red_packet_balance_desc);
            tv_edit_red_packet_balance = (TextView) view.findViewById(R.id.tv_edit_red_packet_balance);
            lay_edit_red_packet_name = (RelativeLayout) view.findViewById(R.id.lay_edit_red_packet_name);
            tv_edit_red_packet_name_desc = (TextView) view.findViewById(R.id.tv_edit_red_packet_name_desc);
            tv_edit_red_packet_name = (TextView) view.findViewById(R.id.tv_edit_red_packet_name);
            lay_edit_red_packet_drop = (RelativeLayout) view.findViewById(R.id.lay_edit_red_packet_drop);
            iv_drop = (SimpleDraweeView) view.findViewById(R.id.iv_drop);
            iv_drop_edit = (ImageView) view.findViewById(R.id.iv_drop_edit);

            v_bottom = view.findViewById(R.id.v_bottom);
            tv_edit_red_packet_drop_desc = (TextView) view.findViewById(R.id.tv_edit_red_packet_drop_desc);
        }
    }

    /**
     * Each method receives the position of the tapped row, which is an index into the system list
     * passed to setData.
     */
    public interface CustomRedPacketItemListener {
        void editRedPacketName(int position);

        void editCustomRedPacket(int position);

        void editDropStyle(int position);

        void editBalance(int position);

        void resetCustom(int position); // 重置该红包的相关设置
    }

}
