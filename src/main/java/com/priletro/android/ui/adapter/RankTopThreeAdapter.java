/*
 * Shows at most the first three entries of a top-three list in a RecyclerView. Each row has an
 * avatar, an amount with the yuan sign and a rank badge fixed by position. setData replaces the
 * held list and triggers a full refresh. getItemCount caps rows at three, so onBindViewHolder only
 * ever reads positions 0 to 2. Holder views are bound through ButterKnife when each holder is
 * built.
 */
package com.priletro.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.TopThree;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class RankTopThreeAdapter extends RecyclerView.Adapter<RankTopThreeAdapter.RankTopThreeHolder> {
    /**
     * Upper bound on rows shown, however long the list is.
     */
    private final int TOP_SEE_COUNT = 3;

    /**
     * setData copies entries into this list, so later changes to the caller's list only show after
     * setData is called again.
     */
    private List<TopThree> mTopThreeList = new ArrayList<TopThree>();

    @Override
    public RankTopThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankTopThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RankTopThreeHolder holder, int position) {
        TopThree itemInfo = mTopThreeList.get(position);
        // A null or empty avatar URL sets the default drawable directly. Otherwise Fresco loads it
        // at 150x150, with the default drawable passed along.
        if (!TextUtils.isEmpty(itemInfo.getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(itemInfo.getAvatar(), holder.daily_rank_avatar, 150, 150, R.drawable.avatar_default);
        } else {
            holder.daily_rank_avatar.setImageResource(R.drawable.avatar_default);
        }
        // The yuan sign is prepended to the amount, e.g. amount 88 shows ￥88.
        holder.tv_daily_rank.setText(String.valueOf("￥" + itemInfo.getAmount()));
        ViewParams.setShadowLayer(holder.tv_daily_rank);

        // getItemCount caps rows at three, so positions above 2 never reach this switch and no
        // default case is needed.
        switch (position) {
            case 0:
                holder.iv_daily_rank.setBackgroundResource(R.drawable.daily_rank_01);
                break;
            case 1:
                holder.iv_daily_rank.setBackgroundResource(R.drawable.daily_rank_02);
                break;
            case 2:
                holder.iv_daily_rank.setBackgroundResource(R.drawable.daily_rank_03);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 entries give 3 rows, 2 entries give 2 rows and an empty list gives 0.
        return mTopThreeList.size() <= TOP_SEE_COUNT ? mTopThreeList.size() : TOP_SEE_COUNT;
    }

    /**
     * Clearing first makes a shorter new list drop the old rows. A null argument makes addAll
     * throw.
     */
    public void setData(List<TopThree> topThreeList) {
        mTopThreeList.clear();
        mTopThreeList.addAll(topThreeList);
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife from the inflated row, matching the bind ids declared on
     * each field.
     */
    class RankTopThreeHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.daily_rank_avatar)
        public RoundedImageView daily_rank_avatar;

        @Bind(R.id.iv_daily_rank)
        public SimpleDraweeView iv_daily_rank;

        @Bind(R.id.tv_daily_rank)
        public TextView tv_daily_rank;

        public RankTopThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
