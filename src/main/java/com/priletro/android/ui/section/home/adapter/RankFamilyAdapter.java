/*
 * Displays a ranked list of families in a RecyclerView, one row per RankStructure, and opens the
 * family's detail screen when a row is tapped. onCreateViewHolder inflates the row and captures
 * the parent's Context. onBindViewHolder then fills in the avatar, name, 1-based rank, amount and
 * live title, using that stored Context for the title icon and the click target. setData appends
 * entries and clearData empties the list; both trigger a full refresh.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;

import java.util.ArrayList;
import java.util.List;

/***
 * 家族榜单
 */
public class RankFamilyAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for all rows; setData only appends to it, so replacing the contents needs
     * clearData first.
     */
    List<RankStructure> structures = new ArrayList<>();
    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before any bind of a holder it
     * created, so onBindViewHolder and the click listener can rely on it.
     */
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflating with a null root means the root attributes of the row XML get no parent
        // LayoutParams at this point.
        View view = View.inflate(context, R.layout.item_rank_family, null);
        return new RankFamilyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RankStructure salesMan = structures.get(position);
        RankFamilyAdapter.ViewHolder viewHolder = (RankFamilyAdapter.ViewHolder) holder;
        viewHolder.icon_avatar.setImageURI(salesMan.getAvatar());
        viewHolder.nick_name.setText(salesMan.getNickname());
        // Rank is the 1-based position, so position 0 shows "1".
        viewHolder.rank_num.setText(position + 1 + "");
        // The first three rows get their own colours and every other row gets #999999; every
        // branch sets a colour, so a recycled holder never keeps a previous row's colour.
        if (position == 0) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#ebc72b"));
        } else if (position == 1) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#c5c5c5"));
        } else if (position == 2) {
            viewHolder.rank_num.setTextColor(Color.parseColor("#ccab7e"));
        } else {
            viewHolder.rank_num.setTextColor(Color.parseColor("#999999"));
        }
        // The amount is shown as-is after a ￥ sign.
        viewHolder.income.setText("￥" + salesMan.getAmount());

        // A new listener is created on every bind and captures this row's salesMan, so a recycled
        // holder opens the family it currently shows.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                FamilyDetailActivity.startActivity(context, salesMan.getFid());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // getLive() is called only when isOnlive() is true; rows that are not live get an empty
        // title.
        viewHolder.title.setText(salesMan.isOnlive() ? salesMan.getLive().getTitle() : "");
        if (salesMan.isOnlive()) {
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_theme), null, null, null);
        } else {
            // Clears the icon so a recycled row that showed a live entry does not keep it.
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return structures.size();
    }

    /**
     * Appends rather than replaces: 10 existing rows plus 5 new ones gives 15 rows.
     */
    public void setData(List<RankStructure> structures) {
        this.structures.addAll(structures);
        notifyDataSetChanged();
    }

    public void clearData() {
        structures.clear();
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated binder,
     * so they are non-null once construction completes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rank_num)
        TextView rank_num;
        @Bind(R.id.icon_avatar)
        SimpleDraweeView icon_avatar;
        @Bind(R.id.nick_name)
        TextView nick_name;
        @Bind(R.id.title)
        TextView title;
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
