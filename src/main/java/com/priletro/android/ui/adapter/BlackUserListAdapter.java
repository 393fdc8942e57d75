/*
 * RecyclerView adapter for a blocked-user list. It keeps its own list of BlackUser entries, fills
 * each row with avatar, name, ID and level, and sets the button's label and activated state from
 * the entry's isCannel flag. A button tap reports only the row's adapter position through
 * BlackUserCallBack; the receiver then calls getClickInfo to fetch the entry and decides what to
 * change. setData replaces the list and addData appends to it, both refreshing the whole view.
 */
package com.priletro.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.BlackUser;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class BlackUserListAdapter extends RecyclerView.Adapter<BlackUserListAdapter.BlackUserHolder> {

    public static class BlackUserHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_avatar)
        SimpleDraweeView iv_user_avatar;
        @Bind(R.id.btn_remove_black)
        Button btn_remove_black;
        @Bind(R.id.tv_user_name)
        TextView tv_user_name;
        @Bind(R.id.tv_user_id)
        TextView tv_user_id;
        @Bind(R.id.tv_user_level)
        StrokeTextView tv_user_level;

        public BlackUserHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields above through the generated
            // BlackUserListAdapter$BlackUserHolder$$ViewBinder, so each row's views are looked up
            // once when its holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    private List<BlackUser> mBlackList = new ArrayList<>();

    @Override
    public BlackUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BlackUserHolder holder = new BlackUserHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_black_user, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BlackUserHolder holder, int position) {
        bindHolder(holder, mBlackList.get(position));
    }


    /**
     * Runs for every bind, including recycled holders, so each view property written here is
     * overwritten for the new row.
     */
    private void bindHolder(final BlackUserHolder holder, BlackUser blackUser) {
        // With an empty or null avatar URL no image load is started for this row.
        if (!TextUtils.isEmpty(blackUser.getAvatar())) {
            FrescoImageLoad.getInstance().displayImage(holder.iv_user_avatar, blackUser.getAvatar(), 10, false);
        }
        holder.tv_user_name.setText(blackUser.getNickname());
        // Shows the user number with an "ID:" prefix, e.g. 1024 becomes "ID:1024".
        holder.tv_user_id.setText(String.valueOf("ID:" + blackUser.getUser_number()));
        // isCannel picks the button's state: true shows the activated look with the "取消拉黑" label,
        // false the normal look with "拉黑".
        if (blackUser.isCannel()) {
            holder.btn_remove_black.setActivated(true);
            holder.btn_remove_black.setText("取消拉黑");
        } else {
            holder.btn_remove_black.setActivated(false);
            holder.btn_remove_black.setText("拉黑");
        }
        holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
        holder.tv_user_level.setText(String.valueOf(blackUser.getLevel()));
        // The stroke color comes from UserLevel.getTextLevel, given the level converted through
        // Integer.valueOf.
        holder.tv_user_level.setStroke(1, UserLevel.getTextLevel(Integer.valueOf(blackUser.getLevel())));
        // A new listener replaces the old one on each bind. It reads getAdapterPosition at click
        // time, not the bound position, so it reports the row's current place even after items
        // move.
        holder.btn_remove_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A tap with no callback set does nothing besides the trace calls around it.
                if (mCallBack != null) {
                    mCallBack.clickPosition(holder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    BlackUserCallBack mCallBack;

    public void setBlackUserCallBack(BlackUserCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Returns the entry at the position the callback reported; the position has to be within the
     * current list.
     */
    public BlackUser getClickInfo(int position) {
        return mBlackList.get(position);
    }


    @Override
    public int getItemCount() {
        return mBlackList.size();
    }

    /**
     * A null list clears the rows and refreshes; otherwise the list is cleared and refilled
     * through addData, which triggers the refresh.
     */
    public void setData(List<BlackUser> pList) {
        if (pList == null) {
            mBlackList.clear();
            notifyDataSetChanged();
        } else {
            mBlackList.clear();
            addData(pList);
        }
    }


    /**
     * Appends to the end and redraws all rows, not just the new ones.
     */
    public void addData(List<BlackUser> pList) {
        mBlackList.addAll(pList);
        notifyDataSetChanged();
    }

    public interface BlackUserCallBack {
        void clickPosition(int position);
    }
}
