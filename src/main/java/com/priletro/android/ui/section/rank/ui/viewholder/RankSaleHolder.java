/*
 * Renders one person entry in a rank list. onBind sets a medal icon for positions 0 to 2, a
 * verified badge, the rank number, the nickname, the avatar and a colored amount whose unit and
 * prefix come from the list key. The click handler uses the same key to decide whether a tap does
 * anything. If it does, the tap opens the live player when the person is live, and their details
 * screen otherwise.
 */
package com.priletro.android.ui.section.rank.ui.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rank.ui.item.RankSaleItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

public class RankSaleHolder extends RankBaseViewHolder<RankSaleItem> {
    @Bind(R.id.iv_pic)
    SimpleDraweeView iv_pic;
    @Bind(R.id.tv_item_rank)
    TextView tv_item_rank;
    @Bind(R.id.tv_item_name)
    TextView tv_item_name;
    @Bind(R.id.tv_item_income)
    TextView tv_item_income;
    @Bind(R.id.iv_sort)
    ImageView iv_sort;
    @Bind(R.id.iv_v)
    ImageView iv_v;
    @Bind(R.id.item_view)
    LinearLayout item_view;
    Context mContext;
    /**
     * Key of the current list; it must be non-null, because both the click handler and
     * setPriceTextView call indexOf or equals on it.
     */
    String mCurKey;

    private static final double DIVISOR = 10000;
    private static final double MAX_VALUE = 10 * 10000;

    public RankSaleHolder(View itemView, Context context, String key) {
        super(itemView);
        mContext = context;
        mCurKey = key;
    }

    @Override
    public void onBind(int position, final RankSaleItem iItem) {

        // Visibility is restored before choosing an icon because a reused holder may still hold
        // the hidden state from a row ranked fourth or lower.
        iv_sort.setVisibility(View.VISIBLE);
        if (position == 0) {
            iv_sort.setImageResource(R.drawable.sort_1_1);
        } else if (1 == position) {
            iv_sort.setImageResource(R.drawable.sort_2_2);
        } else if (2 == position) {
            iv_sort.setImageResource(R.drawable.sort_3_3);
        } else {
            iv_sort.setVisibility(View.GONE);
        }

        // Only a verified value of exactly 1 shows the badge; any other value hides it, which also
        // clears a badge left from a previous bind.
        if (1 == iItem.getVerified()) {
            iv_v.setVisibility(View.VISIBLE);
            iv_v.setImageResource(R.drawable.v);
        } else {
            iv_v.setVisibility(View.GONE);
        }


        tv_item_name.setText(iItem.getNickname());

        tv_item_rank.setText(String.valueOf(position + 1));

        setPriceTextView(tv_item_income, iItem.getAmount());

        FrescoImageLoad.getInstance().displayImage(iv_pic, iItem.getAvatar(), 10f, false);

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // For keys containing user_consume, the tap only enters and exits the click trace,
                // so nothing opens.
                if (mCurKey.indexOf("user_consume") != -1) {//消费榜不可点击进入
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    // getLive is only read when the item reports it is live, and its stream is
                    // passed with the sid to the player.
                    if (iItem.isOnlive()) {
                        PlayerActivity.startActivity(mContext, iItem.getSid(), iItem.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, iItem.getSid(), iItem.getNickname());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });
    }

    @Override
    public void onRecycled(int position, RankSaleItem item) {

    }

    /**
     * 设置富文本数字
     */
    private void setPriceTextView(TextView textView, double amount) {
        String unitPrice;
        String price;
        // For example, 123456 under a money key is above 100000, so 12.3456 is passed to
        // roundHalfDown with 2 and the ten-thousand yuan unit is used.
        if (amount > MAX_VALUE) {

            if (mCurKey.indexOf("ratings") != -1) {
                unitPrice = "万人次";
            } else {
                unitPrice = "万元";
            }
            price = String.valueOf(ConvertUtil.roundHalfDown(amount / DIVISOR, 2));
        } else {
            if (mCurKey.indexOf("ratings") != -1) {
                // Ratings counts are truncated by the int cast; money amounts at or below 100000
                // are rounded with 2 and formatted by Strings.parseMoney.
                price = String.valueOf((int) amount);
                unitPrice = "人次";
            } else {
                price = Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2));
                unitPrice = "元";
            }
        }

        String one = "";

        // Only these four exact keys set a prefix; other keys leave it empty.
        if (mCurKey.equals("star_bonus_today")) {
            one = "今日红包";
        } else if(mCurKey.equals("star_order_today") || mCurKey.equals("family_consume_today")){
            one = "今日流水";
        }else if ( mCurKey.equals("user_consume_today")) {
            one = "今日流水";
        }else if ( mCurKey.equals("star_ratings_today")) {
            one = "实时收视";
        }

        // The font tag colors only the number, while the prefix and unit keep the view's own
        // color.
        textView.setText(Html.fromHtml(one + "<font color=\"#ff2d55\">" + price + "</font>" + unitPrice));

    }
}
