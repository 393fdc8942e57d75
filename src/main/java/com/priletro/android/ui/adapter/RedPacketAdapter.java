/*
 * Displays red packet choices as cells with an icon, an amount and a name, and a highlighted frame
 * for the selected item. Rows are reused through a tagged ViewHolder. When a nonzero item width is
 * given, every cell is forced to a square of that size. The icon comes either from a URL through
 * Fresco or from a drawable resource id held as a string.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.ui.custom.MagicTextView;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;

import java.util.List;

public class RedPacketAdapter extends ArrayAdapter<RedPacketItem> {

    private Context mContext;

    /**
     * 0 means the inflated layout params are left unchanged.
     */
    private int mItemWidth = 0;

    private boolean mIsLandse;

    public RedPacketAdapter(Context context, int resource, List<RedPacketItem> objects, int itemWidth, boolean isLandse) {
        super(context, resource, objects);
        this.mContext = context;
        this.mItemWidth = itemWidth;
        this.mIsLandse = isLandse;
    }

    public class ViewHolder {
        public RoundedImageView icon_gold;
        public RelativeLayout item_frame;
        public MagicTextView tv_red_packet_amount;
        public TextView tv_red_packet_desc;

        public void InitView(ViewHolder holder, View view) {
            holder.icon_gold = (RoundedImageView) view.findViewById(R.id.icon_gold);
            holder.item_frame = (RelativeLayout) view.findViewById(R.id.item_frame);
            holder.tv_red_packet_desc = (TextView) view.findViewById(R.id.tv_red_packet_desc);
            holder.tv_red_packet_amount = (MagicTextView) view.findViewById(R.id.tv_red_packet_amount);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_redpacket_dialog_item, parent, false);
            holder = new ViewHolder();
            holder.InitView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // AbsListView params are used because the cell sits in a list-type parent. For example,
        // itemWidth 200 gives a 200x200 cell.
        if (mItemWidth != 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(mItemWidth, mItemWidth));
        }
        final RedPacketItem redPacketBean = getItem(position);

        if (redPacketBean != null) {
            // Money is divided by 100 and rounded half-down to one decimal before the yuan sign is
            // prepended, e.g. 1250 shows ￥12.5.
            holder.tv_red_packet_amount.setText(String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(redPacketBean.getMoney(), 100D), 1)));
            holder.tv_red_packet_desc.setText(redPacketBean.getName());
            // Image values starting with "http" load remotely at 200x200. Any other value must
            // parse as an int resource id, or parseInt throws NumberFormatException.
            if (redPacketBean.getImg().startsWith("http")) {
                FrescoImageLoad.getInstance().displayStaticImage(redPacketBean.getImg(), holder.icon_gold, 200, 200, 0);
            } else {
                holder.icon_gold.setImageResource(Integer.parseInt(redPacketBean.getImg()));
            }
        }

        // The unselected branch sets a transparent color, so a recycled cell drops an earlier
        // highlight.
        if (redPacketBean.isSelected()) {
            holder.item_frame.setBackgroundResource(R.drawable.live_packet_item_bg);
        } else {
            holder.item_frame.setBackgroundColor(Color.parseColor("#00000000"));
        }

        // Requests a redraw of the frame so the new background shows.
        holder.item_frame.postInvalidate();
        return convertView;
    }
}
