/*
 * Outer list adapter for the rank section: each row shows one RankAllBean as a title, a "show all"
 * link and a nested vertical list of up to four entries. replaceAll or addAll supply the beans. On
 * bind, the bean's link key chooses both the item class built for the nested RankDetailAdapter and
 * the activity that the "show all" click opens. The channel is read when the click happens, so
 * setChannel also changes rows that are already bound.
 */
package com.priletro.android.ui.section.rank.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.activity.FamilyActivity;
import com.priletro.android.ui.activity.FansActivity;
import com.priletro.android.ui.activity.InComeActivity;
import com.priletro.android.ui.activity.SaleActivity;
import com.priletro.android.ui.activity.SaleGoodsRankActivity;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.rank.ui.item.RankBaseItem;
import com.priletro.android.ui.section.rank.ui.item.RankFamilyItem;
import com.priletro.android.ui.section.rank.ui.item.RankSaleItem;
import com.priletro.android.widget.CustomRecycleView;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    /**
     * Backing rows, changed only through replaceAll and addAll, which both refresh the whole list.
     */
    private List<RankAllBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * 父类栏目
     */
    private String mChannel;

    public RankAdapter(Context context, String channel) {
        mContext = context;
        mChannel = channel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held as final so the click listener below acts on this row's bean.
        final RankAllBean info = mList.get(position);
        holder.mTitle.setText(info.getTitle());
        holder.mMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Read when the click happens, not at bind time; a bean marked global sends the
                // fixed channel "global" instead.
                String tempChannel = mChannel;
                if (info.isGlobal()) {
                    tempChannel = "global";
                }
                // The substring tests run in this order and the first match wins, so a key
                // containing several markers goes to the earliest branch, and a key matching none
                // opens nothing. For example, "family_consume" fails the first four tests and
                // opens FamilyActivity.
                if (info.getLink().getKey().indexOf("star_bonus") != -1) {
                    InComeActivity.startActivity(mContext, tempChannel, info.getLink().getKey());
                } else if (info.getLink().getKey().indexOf("order") != -1) {
                    SaleGoodsRankActivity.startActivity(mContext, tempChannel, info.getLink().getKey());
                } else if (info.getLink().getKey().indexOf("user_consume") != -1) {
                    SaleActivity.startActivity(mContext, tempChannel, info.getLink().getKey());
                } else if (info.getLink().getKey().indexOf("ratings") != -1) {
                    FansActivity.startActivity(mContext, tempChannel, info.getLink().getKey());
                } else if (info.getLink().getKey().indexOf("family_consume") != -1) {
                    FamilyActivity.startActivity(mContext, tempChannel, info.getLink().getKey());
                }
                // Closes the tracing pair opened at the start of the handler.
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Caps the nested list at four entries: a bean with 7 entries shows 4, one with 2 shows 2,
        // and an empty list shows none.
        int showSize = 4;
        List<RankBaseItem> list = new ArrayList<>();
        // Any key containing "family", such as "family_consume", builds RankFamilyItem rows, and
        // every other key builds RankSaleItem rows. Both copy the same fields from RankStructure,
        // except that the family item takes the nickname through setName.
        if (info.getLink().getKey().indexOf("family") != -1) {
            if (info.getList().size() <= 4) {
                showSize = info.getList().size();
            }
            for (int i = 0; i < showSize; i++) {
                RankStructure tempRankStructure = info.getList().get(i);
                RankFamilyItem rankFamilyItem = new RankFamilyItem();
                rankFamilyItem.setName(tempRankStructure.getNickname());
                rankFamilyItem.setAmount(tempRankStructure.getAmount());
                rankFamilyItem.setAvatar(tempRankStructure.getAvatar());
                rankFamilyItem.setHref(tempRankStructure.getHref());
                rankFamilyItem.setId(tempRankStructure.getId());
                rankFamilyItem.setLevel(tempRankStructure.getLevel());
                rankFamilyItem.setLive(tempRankStructure.getLive());
                rankFamilyItem.setOnlive(tempRankStructure.isOnlive());
                rankFamilyItem.setVerified(tempRankStructure.getVerified());
                rankFamilyItem.setSid(tempRankStructure.getSid());
                rankFamilyItem.setFid(tempRankStructure.getFid());
                list.add(rankFamilyItem);
            }
        } else {
            if (info.getList().size() <= 4) {
                showSize = info.getList().size();
            }
            for (int i = 0; i < showSize; i++) {
                RankStructure tempRankStructure = info.getList().get(i);
                RankSaleItem rankSaleItem = new RankSaleItem();
                rankSaleItem.setNickname(tempRankStructure.getNickname());
                rankSaleItem.setAmount(tempRankStructure.getAmount());
                rankSaleItem.setAvatar(tempRankStructure.getAvatar());
                rankSaleItem.setHref(tempRankStructure.getHref());
                rankSaleItem.setId(tempRankStructure.getId());
                rankSaleItem.setLevel(tempRankStructure.getLevel());
                rankSaleItem.setLive(tempRankStructure.getLive());
                rankSaleItem.setOnlive(tempRankStructure.isOnlive());
                rankSaleItem.setVerified(tempRankStructure.getVerified());
                rankSaleItem.setSid(tempRankStructure.getSid());
                rankSaleItem.setFid(tempRankStructure.getFid());
                list.add(rankSaleItem);
            }
        }

        // The nested list gets a fresh layout manager and adapter on every bind because a recycled
        // holder may have shown another bean before. The detail adapter also receives the link
        // key, which the factory passes on to each holder.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setAdapter(new RankDetailAdapter(mContext, list, info.getLink().getKey()));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setChannel(String channel) {
        // Only later clicks see the new value; bound rows need no rebind since the listener reads
        // the field when clicked.
        mChannel = channel;
    }

    public void replaceAll(List<RankAllBean> list) {
        // Copies the elements into this adapter's own list, so later changes to the caller's list
        // are not seen.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<RankAllBean> it) {
        // Appends after the existing rows but still refreshes every row.
        mList.addAll(it);
        notifyDataSetChanged();
    }

    /**
     * Row holder whose three views are injected by the generated binder when ButterKnife.bind runs
     * in the constructor; the fields stay package-visible so that binder can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_rank_desc)
        TextView mTitle;
        @Bind(R.id.lay_show_all)
        LinearLayout mMoreLayout;
        @Bind(R.id.lv_list)
        CustomRecycleView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
