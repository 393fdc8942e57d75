/*
 * Binds a list of LiveReview items to rows that each hold one CommentSingleView. The list passed
 * to the constructor is kept and changed in place by refreshAll, add, addAll, remove and
 * removeTop100, and each of these then notifies the RecyclerView. onCreateViewHolder captures the
 * parent's Context, which the level-click handler later uses to open a LiveUserCardDialog for the
 * comment's user id. The stream flag last passed to add or addAll is handed to that dialog when it
 * is opened.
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
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.ui.custom.CommentSingleView;
import com.priletro.android.ui.dialog.LiveUserCardDialog;
import com.priletro.android.utils.CommonUtil;

import java.util.List;

public class LiveReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created;
     * startToLiveSaleMan relies on it having been set by then.
     */
    public Context mContext;
    public List<LiveReview> mList;

    FragmentManager mFragmentManager;
    boolean mIsFromStream = false;


    public LiveReviewAdapter(List<LiveReview> objects) {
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
        LiveReview liveReview = mList.get(position);

        // whether the level badge is shown depends on the event type
        boolean isShowLevel = false;
        // Events 0, 1, 2, 5, 6 and 7 show the level badge, while 3, 4, 8 and 100 hide it; any
        // other value keeps the false default.
        switch (liveReview.getEvent()) {
            case 0: {
                isShowLevel = true;
                break;
            }
            case 1: {
                isShowLevel = true;
                break;
            }
            case 2: {
                isShowLevel = true;
                break;
            }
            case 3: {
                isShowLevel = false;
                break;
            }
            case 4: {
                isShowLevel = false;

                break;
            }
            case 5: {
                isShowLevel = true;
                break;
            }
            case 6: {
                isShowLevel = true;
                break;
            }
            case 7: {
                isShowLevel = true;
                break;
            }
            case 8: {
                isShowLevel = false;
                break;
            }
            case 100: {
                isShowLevel = false;
                break;
            }


        }

        // Captured by the listener built below on every bind, so a later click opens the card of
        // the user this row was last bound to.
        String uid = liveReview.getU_id();
        // Event 5 skips setComment and hides the row's view, so a recycled row does not show the
        // previous item.
        mHolder.mCommentSingleView.setVisibility(liveReview.getEvent() == 5 ? View.GONE : View.VISIBLE);
        if (liveReview.getEvent() != 5) {
            mHolder.mCommentSingleView.setComment(liveReview.getAvatar(), liveReview.getUlevel(), liveReview.getNickname(), liveReview.getContent(), (liveReview.getVerified() != 0), isShowLevel, false, liveReview.getEvent(),liveReview.getLiveVIP(),new CommentSingleView.OnLevelClickListener() {
                @Override
                public void onLevelClick() {
               startToLiveSaleMan(uid);
            }
        });


        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void refreshAll(List<LiveReview> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void add(LiveReview liveReview, int position, boolean isFromSttream) {
        mList.add(position, liveReview);
        notifyItemInserted(position);
        // The flag is stored but not bound to any view, so it affects only dialogs opened after
        // this call.
        mIsFromStream = isFromSttream;
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Once the list passes 100 items, this clears indices 1 through 98 (98 items) and keeps the
     * first item; for example, 105 items shrink to 7.
     */
    public void removeTop100() {
        if (mList.size() > 100) {
            mList.subList(1, 99).clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the content the same way refreshAll does, then also records the stream flag used by
     * later dialogs.
     */
    public void addAll(List<LiveReview> data, boolean isFromSttream) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
        mIsFromStream = isFromSttream;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CommentSingleView mCommentSingleView;

        public ViewHolder(View convertView) {
            super(convertView);
            mCommentSingleView = (CommentSingleView) convertView.findViewById(R.id.comment_single_view);
        }
    }

    private void startToLiveSaleMan(String uid) {
        // Stops a rapid repeat tap, as reported by CommonUtil, from opening a second card.
        if (CommonUtil.isFastDoubleClick())
            return;
        // The chat room id comes from the current self user's sid held by the application
        // singleton, not from the review item.
        String chatRoomId = EgApplication.getInstance().getSelf().getSid();
        LiveUserCardDialog liveSaleManCardDialog = new LiveUserCardDialog(mContext, chatRoomId, uid, Gravity.BOTTOM, mIsFromStream);
        liveSaleManCardDialog.show();
    }

}
