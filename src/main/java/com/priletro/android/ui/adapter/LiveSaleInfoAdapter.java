/*
 * Shows a live room's sale messages in the same comment row layout used for reviews, choosing how
 * CommentSingleView is set up from each item's message type. Type 24 shows a purchase line with
 * the buy title, type 5 rows are hidden, and every other type shows the amount as the comment
 * text. Clicking the level opens a LiveUserCardDialog for the message's user. That dialog uses the
 * Context captured in onCreateViewHolder and the stream flag last given to addAll or add.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.ui.custom.CommentSingleView;
import com.priletro.android.ui.dialog.LiveUserCardDialog;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;

import java.util.List;

public class LiveSaleInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context mContext;
    public List<LiveSaleInfo> mList;


    FragmentManager mFragmentManager;
    boolean mIsFromStream = false;


    public LiveSaleInfoAdapter(List<LiveSaleInfo> objects) {
        this.mList = objects;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.activity_live_review_item, null);

        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        LiveSaleInfo liveSaleInfo = mList.get(position);

        final String uid = liveSaleInfo.getUid();
        int type = liveSaleInfo.getMsgType();
        // Visibility is set before the branch, so a recycled row is hidden for type 5 and shown
        // again for any other type.
        mHolder.mCommentSingleView.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        if (type == 24){
            // The amount is divided by 100 and passed to ConvertUtil.roundHalfDown with 1 as its
            // second argument; for example, 2550 goes in as 25.5. The level badge is always
            // requested here.
            mHolder.mCommentSingleView.setBuySuccessComment(liveSaleInfo.getUavatar(), liveSaleInfo.getUlevel(), liveSaleInfo.getNickname(), String.valueOf(ConvertUtil.roundHalfDown(liveSaleInfo.getAmount()/100.0, 1)), liveSaleInfo.getBtitle(), (liveSaleInfo.getVerified() != 0),  true,  0,liveSaleInfo.getLiveVIP(),new CommentSingleView.OnLevelClickListener() {
                @Override
                public void onLevelClick() {
                    startToLiveSaleManCard(uid);
                }
            });

        }else if (type == 5){
            // type 5 is not shown in this list

        }else {
            // Other types reuse setComment with the same formatted amount in place of comment
            // text, passing 0 as the event argument for every item.
            mHolder.mCommentSingleView.setComment(liveSaleInfo.getUavatar(), liveSaleInfo.getUlevel(), liveSaleInfo.getNickname(), String.valueOf(ConvertUtil.roundHalfDown(liveSaleInfo.getAmount()/100.0, 1)), (liveSaleInfo.getVerified() != 0),  true, true, 0,liveSaleInfo.getLiveVIP(),new CommentSingleView.OnLevelClickListener() {
                @Override
                public void onLevelClick() {
                    startToLiveSaleManCard(uid);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Appends rather than replacing, so calling it twice with the same data shows each item twice.
     */
    public void addAll(List<LiveSaleInfo> data, boolean isFromStream) {
        mList.addAll(data);
        notifyDataSetChanged();
        mIsFromStream = isFromStream;
    }

    public void add(LiveSaleInfo liveSaleInfo, int position, boolean isFromSttream) {
        mList.add(position, liveSaleInfo);
        notifyItemInserted(position);
        mIsFromStream = isFromSttream;
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();

    }


    /**
     * Once the list passes 100 items, this drops indices 1 to 98 and keeps the first item; for
     * example, 101 items become 3.
     */
    public void removeTop100() {
        if (mList.size() > 100) {
            mList.subList(1, 99).clear();
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CommentSingleView mCommentSingleView;

        public ViewHolder(View convertView) {
            super(convertView);
            mCommentSingleView = (CommentSingleView) convertView.findViewById(R.id.comment_single_view);

        }
    }

    private void startToLiveSaleManCard(String uid) {
        if (CommonUtil.isFastDoubleClick())
            return;
        // The room id is the current self user's sid from the application singleton, not a field
        // of the message.
        String chatRoomId = EgApplication.getInstance().getSelf().getSid();
        LiveUserCardDialog liveSaleManCardDialog = new LiveUserCardDialog(mContext, chatRoomId, uid, Gravity.BOTTOM, mIsFromStream);
        liveSaleManCardDialog.show();

    }
}
