/*
 * Displays a ranked list of people in a RecyclerView and routes a row tap to the live player or a
 * user profile. onCreateViewHolder inflates the row and stores the parent Context, which binding
 * and click handling use later. Each bind sets the avatar, name, coloured 1-based rank and amount.
 * It then shows either the live title with a live label and icon, or the person's slogan. An
 * optional HourRankListener hears about each tap before navigation starts. setData appends and
 * clearData empties, and both refresh every row.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;

import java.util.ArrayList;
import java.util.List;

public class RankPersonAdapter extends RecyclerView.Adapter {
    private static final String TAG = "RankPersonAdapter";
    /**
     * Rows in display order; setData appends to this list, so callers clear it first to replace
     * the contents.
     */
    private List<RankStructure> salesManList = new ArrayList<>();
    /**
     * Captured from the parent in onCreateViewHolder; bind and the click handler use it to load
     * the drawable and start activities.
     */
    private Context mContext;
    /**
     * Optional and may stay null; when set, it is called on each row tap before any activity
     * starts.
     */
    public HourRankListener hourRankListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_rank_person, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RankStructure salesMan = salesManList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The avatar is loaded through the app's Fresco helper rather than by setting the URI
        // directly.
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(viewHolder.icon_avatar, salesMan.getAvatar());
        viewHolder.nick_name.setText(salesMan.getNickname());
        // Position 0 shows "1". The top three rows get distinct colours and all others get
        // #999999, and each branch sets a colour so recycled holders stay correct.
        viewHolder.rank_num.setText(position + 1 + "");
        if (position == 0) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#ebc72b"));

        } else if (position == 1) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#c5c5c5"));

        } else if (position == 2) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#ccab7e"));
        } else {
            viewHolder.rank_num.setTextColor(Color.parseColor("#999999"));
        }
        viewHolder.income.setText("￥" + salesMan.getAmount());

        // The listener is rebuilt on each bind and captures the current salesMan, so a recycled
        // holder acts on the row it now shows.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (null != hourRankListener) {
                    hourRankListener.onItemClicked(salesMan);
                }
                // A live entry opens the player with its sid and stream. Otherwise the profile
                // opens by sid and nickname when sid is non-empty. When sid is null or empty, it
                // falls back to the overload that also takes uid.
                if (salesMan.isOnlive()) {
                    PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                } else {
                    if (!TextUtils.isEmpty(salesMan.getSid())) {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    } else {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getUid(), salesMan.getNickname());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Both branches set the title, the live label visibility and the icon, so no state carries
        // over from a recycled row. getLive() is only read when isOnlive() is true.
        if (salesMan.isOnlive()) {
            viewHolder.title.setText(salesMan.getLive().getTitle());
            viewHolder.tvLivingStatus.setVisibility(View.VISIBLE);
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_theme), null, null, null);
        } else {
            viewHolder.title.setText("");
            viewHolder.tvLivingStatus.setVisibility(View.GONE);
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // TextUtils.isEmpty treats null and "" alike, so a missing slogan leaves the title
            // blank.
            if (TextUtils.isEmpty(salesMan.getSlogan())) {
                viewHolder.title.setText("");
            } else {
                viewHolder.title.setText(salesMan.getSlogan());
            }
        }
    }

    @Override
    public int getItemCount() {
        return salesManList.size();
    }

    /**
     * Appends without replacing; for example, 20 rows plus 10 more gives 30.
     */
    public void setData(List<RankStructure> salesManList) {
        this.salesManList.addAll(salesManList);
        notifyDataSetChanged();
    }

    public void clearData() {
        salesManList.clear();
        notifyDataSetChanged();
    }


    /**
     * Callback for row taps; it receives the tapped RankStructure.
     */
    public interface HourRankListener {
        void onItemClicked(RankStructure salesMan);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rank_num)
        TextView rank_num;
        @Bind(R.id.icon_avatar)
        SimpleDraweeView icon_avatar;
        @Bind(R.id.nick_name)
        TextView nick_name;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.tv_living_status)
        TextView tvLivingStatus;
        @Bind(R.id.income)
        TextView income;
        @Bind(R.id.rl_item_layout)
        RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
