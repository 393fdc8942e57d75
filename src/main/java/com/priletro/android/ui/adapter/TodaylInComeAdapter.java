/*
 * Renders a ranking list of RankStructure rows. Each row shows a position number (colored for the
 * top three), an avatar, a nickname with a verified mark, a level badge and a formatted amount,
 * plus live details only while the person is online. The cls, index and channel values are fixed
 * at construction: cls decides whether a tap navigates (only 0 does), and all three together
 * choose rankTypeStr. setData replaces the rows, addAll appends them, and both redraw everything.
 * mContext is assigned only in onCreateViewHolder, so it is null until the first holder has been
 * created.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class TodaylInComeAdapter extends RecyclerView.Adapter<TodaylInComeAdapter.NormalViewHolder> {


    /**
     * Amounts strictly above this are shown in units of DIVISOR followed by 万 (ten thousand); an
     * amount of exactly 100000 uses the plain branch.
     */
    private static final double MAX_VALUE = 100000.0;
    private static final double DIVISOR = 10000.0;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LINE = 1;
    /**
     * The channel is compared with equals during bind when cls is 0, so a null channel would throw
     * at that point.
     */
    private String mChannel = "";
    private int mCls;
    private int mIndex;
    Context mContext;

    /**
     * This starts as a default label and is reassigned in bindData. A cls or index with no
     * matching case leaves it at whatever value it last held.
     */
    String rankTypeStr = "今日收入";
    List<RankStructure> mList = new ArrayList<>();
    OnItemClickListener mOnItemClick;

    /**
     * pCls and pIndex are stored unchecked; values outside the switch cases simply select no label
     * and no tap action.
     */
    public TodaylInComeAdapter(int pCls, int pIndex,String channel) {
        mCls = pCls;
        mIndex = pIndex;
        mChannel = channel;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_today_income, parent, false);
        // Setting mContext here is what allows bind to look up the audience string and what the
        // player launch in the click handler relies on.
        mContext = parent.getContext();
        return new NormalViewHolder(_itemView);
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void bindData(final NormalViewHolder holder, final int position) {
        // _context is the row's own context; the offline tap uses it, while the live tap uses
        // mContext.
        final RankStructure _rankModelItem = mList.get(position);
        final Context _context = holder.itemView.getContext();
        holder.iv_sale_man_rank.setVisibility(View.VISIBLE);
        // The title is set before the online check, so getLive() must be non-null even for people
        // who are offline.
        holder.tv_theme_desc.setText(_rankModelItem.getLive().getTitle());

        // Offline rows hide all three live views, and online rows show them again. Setting both
        // directions keeps recycled rows consistent.
        if (!_rankModelItem.isOnlive()){
            holder.tv_theme_desc.setVisibility(View.GONE);
            holder.tv_sale_man_count.setVisibility(View.GONE);
            holder.online_layout.setVisibility(View.GONE);

        }else {
            ViewParams.setShadowLayer(holder.tv_sale_man_count);
            // The audience count is joined directly to a localized suffix, with no separator added
            // here.
            holder.tv_sale_man_count.setText(_rankModelItem.getLive().getAudience()+mContext.getString(R.string.live_count_num));

            holder.tv_theme_desc.setVisibility(View.VISIBLE);
            holder.tv_sale_man_count.setVisibility(View.VISIBLE);
            holder.online_layout.setVisibility(View.VISIBLE);
        }
        // Every branch shows position plus one followed by two spaces, so position 2 shows "3  ".
        // Only the color differs: positions 0 to 2 each have their own color, and every later
        // position gets #999999.
        switch (position) {
            case 0:
                holder.iv_sale_man_rank.setText(position  + 1+ "  ");
                holder.iv_sale_man_rank.setTextColor(Color.parseColor("#EBC72B"));
                break;
            case 1:
                holder.iv_sale_man_rank.setText(position  + 1+ "  ");
                holder.iv_sale_man_rank.setTextColor(Color.parseColor("#C5C5C5"));
                break;
            case 2:
                holder.iv_sale_man_rank.setText(position  + 1+ "  ");
                holder.iv_sale_man_rank.setTextColor(Color.parseColor("#CCAB7E"));
                break;
            default:
                holder.iv_sale_man_rank.setText(position  + 1+ "  ");
                holder.iv_sale_man_rank.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // A verified value of 1 puts the v drawable at the end of the nickname. Any other value
        // clears all four drawables, so a recycled row drops an earlier badge.
        if (1 == _rankModelItem.getVerified()) {
            holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.itemView.getContext().getResources().getDrawable(R.drawable.v), null);
        } else {
            holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The label depends only on the constructor values, so every row computes the same result.
        // For example, cls 0 with channel "global" and index 2 gives 昨日 (yesterday), while another
        // channel with index 3 gives 总 (total). cls 1 and 3 share one mapping that has only three
        // indices.
        switch (mCls) {
            case 1:
            case 3:
                switch (mIndex) {
                    case 0:
                        rankTypeStr = "今日";
                        break;
                    case 1:
                        rankTypeStr = "本周";
                        break;
                    case 2:
                        rankTypeStr = "总";
                        break;
                    default:
                        break;
                }
                break;
            case 0:
                if (mChannel.equals("global")){
                    switch (mIndex) {
                        case 0:
                            rankTypeStr = "小时";
                            break;
                        case 1:
                            rankTypeStr = "今日";
                            break;
                        case 2:
                            rankTypeStr = "昨日";
                            break;
                        case 3:
                            rankTypeStr = "本周";
                            break;
                        default:
                            break;
                    }
                }else {
                    switch (mIndex) {
                        case 0:
                            rankTypeStr = "今日";
                            break;
                        case 1:
                            rankTypeStr = "昨日";
                            break;
                        case 2:
                            rankTypeStr = "本周";
                            break;
                        case 3:
                            rankTypeStr = "总";
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
        // The level badge gets a common background, the numeric level as text, and a stroke color
        // that UserLevel derives from that level.
        holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
        holder.tv_user_level.setText(String.valueOf(_rankModelItem.getLevel()));
        holder.tv_user_level.setStroke(1.0F, UserLevel.getTextLevel(_rankModelItem.getLevel()));

        // The amount text is built as shown in setPriceTextView below.
        setPriceTextView(holder.tv_income_con, _rankModelItem.getAmount());

        // The avatar URL is passed to the loader without an empty check.
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _rankModelItem.getAvatar());
        holder.tv_nickname.setText(_rankModelItem.getNickname());
        // Only cls 0 reacts to a tap: an online person opens the player with the sid and stream,
        // and an offline person opens user details. Any other cls does nothing on a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mCls == 0) {
                    if (_rankModelItem.isOnlive())
                        PlayerActivity.startActivity(mContext, _rankModelItem.getSid(), _rankModelItem.getLive().getStream());
                    else
                        UserDetailsActivity.startActivity(_context, _rankModelItem.getSid(),_rankModelItem.getNickname());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * An amount above MAX_VALUE is divided and rounded to two places. For example, 123456 becomes
     * 12.3456 before rounding and is shown with 万. Smaller amounts are rounded and formatted by
     * parseMoney.
     */
    private void setPriceTextView(TextView textView, double amount) {
        if (amount > MAX_VALUE) {
            double f = amount / DIVISOR;
            f  = ConvertUtil.roundHalfDown(f,2);
            textView.setText(Html.fromHtml("¥ "+f + "</font>万"));
        } else {
            textView.setText(Html.fromHtml("¥ "+Strings.parseMoney(ConvertUtil.roundHalfDown(amount,2)) + "</font>"));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The stored listener is replaced on each call; null is accepted.
     */
    public void setClickListener(OnItemClickListener pClickListener) {
        mOnItemClick = pClickListener;
    }

    /**
     * The rows are copied into the owned list, so later changes to pList do not reach the adapter.
     */
    public void setData(List<RankStructure> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * This appends without removing duplicates and then redraws every row, not only the new ones.
     */
    public void addAll(List<RankStructure> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * The listener receives both the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View pView, int pPosition);
    }

    /**
     * Holds the view lookups from item_layout_today_income; tv_avatar_layout refers to the
     * avatar_layout view.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView iv_sale_man_pic;
        RelativeLayout tv_avatar_layout;
        TextView tv_nickname, tv_income_con, iv_sale_man_rank;
        TextView tv_sale_man_count, tv_theme_desc;
        StrokeTextView tv_user_level;
        LinearLayout online_layout;
        public NormalViewHolder(View itemView) {
            super(itemView);
            iv_sale_man_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_income_con = (TextView) itemView.findViewById(R.id.tv_income_con);
            iv_sale_man_rank = (TextView) itemView.findViewById(R.id.iv_sale_man_rank);
            tv_avatar_layout = (RelativeLayout) itemView.findViewById(R.id.avatar_layout);
            tv_sale_man_count = (TextView) itemView.findViewById(R.id.tv_sale_man_count);
            tv_theme_desc = (TextView) itemView.findViewById(R.id.tv_theme_desc);
            tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);
            online_layout = (LinearLayout) itemView.findViewById(R.id.online_layout);
        }
    }
}
