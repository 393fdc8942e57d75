/*
 * Binds a list of Fans to list rows. It inflates adapter_my_fans_item only when no recycled row is
 * offered, and keeps the row's child views in a ViewHolder stored as the view tag. getView fills
 * in the nickname, level badge and avatar, plus a consumption line whose amount is scaled by
 * 1/100, rounded, and then formatted by setTextViewPrice. The list given to the constructor is
 * also handed to ArrayAdapter, so refreshAll and addAll change that one shared list in place
 * before notifying.
 */
package com.priletro.android.ui.section.usercenter.v2.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.section.usercenter.v2.bean.Fans;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

public class MyFansAdapter extends ArrayAdapter<Fans> {
    public List<Fans> mList;
    Context mContext;
    /**
     * Amounts strictly above MAX_VALUE are divided by DIVISOR and shown in the 万元 form, so 250000
     * is shown as 25 in ten-thousands, while exactly 100000 still takes the plain 元 branch.
     */
    private static final int MAX_VALUE = 100000;
    private static final int DIVISOR = 10000;

    public MyFansAdapter(Context context, int resource, List<Fans> objects) {
        super(context, resource, objects);
        this.mList = objects;
        this.mContext = context;
    }

    @Override
    public Fans getItem(int position) {
        return this.mList.get(position);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_fans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Fans fans = getItem(position);
           holder.mNickName.setText(fans.getNickname());

        // Consume is divided by 100 and rounded half-down to two places before formatting, so a
        // consume of 12345 reaches setTextViewPrice as 123.45.
        setTextViewPrice(holder.mUserConsumption, ConvertUtil.roundHalfDown(Arith.div(fans.getConsume(),100.0),2));
        holder.mLevel.setBackgroundResource(R.drawable.level_section_common);
        holder.mLevel.setText(String.valueOf(fans.getLevel()));
        holder.mLevel.setStroke(1.0F, UserLevel.getTextLevel(fans.getLevel()));
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConImage(holder.mAvatar, fans.getAvatar());
        return convertView;
    }

    private void setTextViewPrice(TextView textView, double price) {
        if(price > MAX_VALUE){
            double wan = price / DIVISOR;
            textView.setText(Html.fromHtml("已消费<font color=\"#ff2d55\">" + ConvertUtil.roundHalfDown(wan,2) + "</font>万元"));
        } else {
            textView.setText(Html.fromHtml("已消费<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(price,2)) + "</font>元"));
        }
    }

    //用新数据替换全部数据
    public void refreshAll(List<Fans> mList) {
        // Because the list is cleared first, the argument must be a separate list object; passing
        // the adapter's own mList would leave it empty.
        this.mList.clear();
        this.mList.addAll(mList);
        this.notifyDataSetChanged();
    }


    //追加数据
    public void addAll(List<Fans> mList) {
        this.mList.addAll(mList);
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row's views, found once at inflation, so reused rows skip the findViewById
     * lookups.
     */
    public class ViewHolder {

        StrokeTextView mLevel;
        SimpleDraweeView mAvatar;
        TextView mNickName;
        TextView mUserConsumption;
        RelativeLayout mItemLayout;

        public ViewHolder(View view) {
            mAvatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
            mNickName = (TextView) view.findViewById(R.id.nickname);
            mLevel = (StrokeTextView) view.findViewById(R.id.tv_user_level);
            mUserConsumption = (TextView) view.findViewById(R.id.tv_user_consumption);
            mItemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * 点击事件监听器
     */
    public interface OnClickListener {
        void onItemClick(String current);
    }
}
