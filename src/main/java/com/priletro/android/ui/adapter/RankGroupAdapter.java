/*
 * Fills a ListView ranking of RankGroup entries and reuses row views through a holder stored in
 * the view's tag. setData sets the row mode (mType), the label mode (mIndex) and the list
 * together, then refreshes, and getView reads all three. Mode 0 draws family rows with a wide
 * image that open the family page. Mode 1 draws user rows with a square image and a verified mark
 * that open the player when live or user details otherwise. Each row shows its 1-based rank, name
 * and an amount formatted by setPriceTextView, and positions 0 to 2 get medal images.
 */
package com.priletro.android.ui.adapter;

import android.text.Html;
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
import com.priletro.android.model.bean.RankGroup;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class RankGroupAdapter extends BaseAdapter {

    private static final double MAX_VALUE = 100000; // 超过这个值，按万显示
    /**
     * Row mode: 0 for family rows, 1 for user rows. Any other value, including the initial -1,
     * uses the square layout, and its click does nothing beyond the tracing calls.
     */
    private int mType = -1;
    /**
     * Selects the label and unit in setPriceTextView; values outside 0 to 7 set no text.
     */
    private int mIndex = -1;
    private static final double DIVISOR = 10000; // 显示为万级别时的除数（显示单位是W）
    /**
     * The adapter's own copy of the data, replaced only through setData.
     */
    private List<RankGroup> mList = new ArrayList<>();

    /**
     * Holds the row's child views and is stored as the row view's tag, so recycled rows skip
     * findViewById.
     */
    public static class RankGroupHolder {

        SimpleDraweeView iv_pic;
        TextView tv_item_rank;
        TextView tv_item_name;
        TextView tv_item_income;
        ImageView iv_sort;
        ImageView iv_v;

        public RankGroupHolder(View view) {

            iv_pic = (SimpleDraweeView) view.findViewById(R.id.iv_pic);
            tv_item_rank = (TextView) view.findViewById(R.id.tv_item_rank);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
            tv_item_income = (TextView) view.findViewById(R.id.tv_item_income);
            iv_sort = (ImageView) view.findViewById(R.id.iv_sort);
            iv_v = (ImageView) view.findViewById(R.id.iv_v);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final RankGroupHolder holder;

        // A null convertView means there is no recycled row, so a new row is inflated and a holder
        // attached; otherwise the holder stored in the tag is reused.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
            holder = new RankGroupHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (RankGroupHolder) convertView.getTag();

        }

        // Visibility is reset to VISIBLE first because a recycled row may have had the medal
        // hidden. Positions 0, 1 and 2 get the three medal images, and later rows hide it.
        holder.iv_sort.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.iv_sort.setImageResource(R.drawable.sort_1_1);
        } else if (1 == position) {
            holder.iv_sort.setImageResource(R.drawable.sort_2_2);
        } else if (2 == position) {
            holder.iv_sort.setImageResource(R.drawable.sort_3_3);
        } else {
            holder.iv_sort.setVisibility(View.GONE);
        }

        // Changes the existing layout params in place: 80x50dp for family images and 50x50dp
        // otherwise.
        RelativeLayout.LayoutParams _params = (RelativeLayout.LayoutParams) holder.iv_pic.getLayoutParams();
        if (mType == 0) {
            _params.width = Tools.dip2px(parent.getContext(), 80);
            _params.height = Tools.dip2px(parent.getContext(), 50);
            holder.iv_v.setVisibility(View.GONE);
        } else {
            _params.width = Tools.dip2px(parent.getContext(), 50);
            _params.height = Tools.dip2px(parent.getContext(), 50);
            // Family rows always hide iv_v; other rows show it only for verified entries.
            if (1 == mList.get(position).getVerified()) {
                holder.iv_v.setVisibility(View.VISIBLE);
                holder.iv_v.setImageResource(R.drawable.v);
            } else {
                holder.iv_v.setVisibility(View.GONE);
            }
        }

        // The rank shown is 1-based, so position 0 reads 1.
        holder.tv_item_rank.setText(String.valueOf(position + 1));
        holder.tv_item_name.setText(mList.get(position).getName());

        setPriceTextView(holder.tv_item_income, mList.get(position).getAmount());

        // Family rows load through displayFamilyImage and others through displayImage, both with
        // the same two extra arguments.
        if (mType == 0) {
            FrescoImageLoad.getInstance().displayFamilyImage(holder.iv_pic,
                    mList.get(position).getImg_src(), 10, false);
        } else {
            FrescoImageLoad.getInstance().displayImage(holder.iv_pic,
                    mList.get(position).getImg_src(), 10, false);
        }

        // A new listener is set on each getView call, so a recycled row opens the entry now at
        // this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mType == 0) {
                    FamilyDetailActivity.startActivity(parent.getContext(), mList.get(position).getFid());
                } else if (1 == mType) {

                    if (mList.get(position).isOnlive()) {
                        PlayerActivity.startActivity(
                                parent.getContext(),
                                mList.get(position).getSid(),
                                mList.get(position).getLive().getStream()
                        );
                    } else {
                        UserDetailsActivity.startActivity(parent.getContext(), mList.get(position).getSid(), mList.get(position).getName());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Amounts above 100000 are divided by 10000, rounded to two places and shown with a 万 suffix
     * inside the coloured span. For example, 250000 with mIndex 4 becomes 25.0 before rounding and
     * is shown as live viewers in ten-thousands. Up to 100000, money labels go through
     * Strings.parseMoney and viewer labels are truncated to an int.
     */
    private void setPriceTextView(TextView textView, double amount) {
        String rankStr = "";

        if (amount > MAX_VALUE) {

            amount /= DIVISOR;
            amount = ConvertUtil.roundHalfDown(amount, 2);

            // Indices 1 and 3 share the weekly red-packet label and 0 and 2 the daily one; 4 and 5
            // are viewer counts, and 6 and 7 are daily and weekly spending.
            switch (mIndex) {
                case 1:
                case 3:
                    rankStr = "本周红包 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 元"));
                    break;
                case 0:
                case 2:
                    rankStr = "今日红包 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 元"));
                    break;
                case 4:
                    rankStr = "实时收看 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 人次"));
                    break;
                case 5:
                    rankStr = "累计收看 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 人次"));
                    break;
                case 6:
                    rankStr = "今日消费 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 元"));
                    break;
                case 7:
                    rankStr = "本周消费 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + amount + "万</font> 元"));
                    break;
                default:
                    break;
            }

        } else {

            switch (mIndex) {

                case 1:
                case 3:
                    rankStr = "本周红包 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font> 元"));
                    break;
                case 0:
                case 2:
                    rankStr = "今日红包 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font> 元"));
                    break;
                case 4:
                    rankStr = "实时收看 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + (int) amount + "</font> " + "人次"));
                    break;
                case 5:
                    rankStr = "累计收看 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + (int) amount + "</font> " + "人次"));
                    break;
                case 6:
                    rankStr = "今日消费 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font> 元"));
                    break;
                case 7:
                    rankStr = "本周消费 ";
                    textView.setText(Html.fromHtml(rankStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font> 元"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Mode and index are stored before notifyDataSetChanged, so every redrawn row uses them. The
     * data is copied into the adapter's list, and a null list throws.
     */
    public void setData(List<RankGroup> data, int pType, int pIndex) {

        mType = pType;
        mIndex = pIndex;
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }
}
