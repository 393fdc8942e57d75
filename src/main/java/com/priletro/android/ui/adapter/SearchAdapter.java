/*
 * Lists salesperson search results, one row per SearchBean. Each row shows the nickname, the
 * avatar and the live title, which is visible only while the person is live. A tap opens the
 * player with the sid and stream when the person is live, and otherwise opens the user details
 * with the sid and nickname. Results arrive through clear and addAll. Calling addAll on its own
 * appends a page, and calling clear first replaces the whole result set; both redraw every row.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.priletro.android.model.bean.SearchBean;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list; addAll copies the given elements into it instead of keeping the
     * caller's list.
     */
    private List<SearchBean> mList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The inflater comes from this context, while mContext is replaced by the parent's context
     * once holders are created.
     */
    public SearchAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click handler starts activities with this context, so it follows the RecyclerView's
        // context after the first holder exists.
        this.mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; the parent is used only
        // to resolve layout params.
        View view = mInflater.inflate(R.layout.item_layout_sale_man, parent, false);
        SaleManViewHolder holder = new SaleManViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchBean info = mList.get(position);
        final SaleManViewHolder saleManViewHolder = (SaleManViewHolder) holder;
        // Both visibility branches are set so that a recycled row does not keep the live state of
        // its previous item.
        if (info.getSalesMan().getOnlive()) {
            saleManViewHolder.mLiveTitle.setVisibility(View.VISIBLE);
        } else {
            saleManViewHolder.mLiveTitle.setVisibility(View.GONE);
        }
        // The title is set even when the view is hidden, so getLive() must return an object for
        // offline people too.
        saleManViewHolder.mLiveTitle.setText(info.getSalesMan().getLive().getTitle());
        saleManViewHolder.mNickName.setText(info.getSalesMan().getNickname());

        // A null or empty avatar clears the image with a null Uri, so a recycled row does not show
        // the previous person's picture.
        if (!TextUtils.isEmpty(info.getSalesMan().getAvatar())) {
            FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(saleManViewHolder.mSaleManAvatar, info.getSalesMan().getAvatar());
        } else {
            saleManViewHolder.mSaleManAvatar.setImageURI((Uri) null);
        }
        // info is final per bind, so the tap acts on the bean this row was last bound to.
        saleManViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Live state is read again at tap time from the same bean, so it matches what bind
                // used unless the bean changed.
                if (info.getSalesMan().getOnlive()) {
                    PlayerActivity.startActivity(mContext, info.getSalesMan().getSid(), info.getSalesMan().getLive().getStream());
                } else {
                    UserDetailsActivity.startActivity(mContext, info.getSalesMan().getSid(), info.getSalesMan().getNickname());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * This empties the owned list and redraws, leaving zero rows until addAll is called.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<SearchBean> searchBeanList) {
        mList.addAll(searchBeanList);
        notifyDataSetChanged();
    }

    /**
     * Holds the view lookups from item_layout_sale_man so each bind reuses them instead of
     * searching the view tree again.
     */
    class SaleManViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView mSaleManAvatar;
        public TextView mLiveOnlineCount;
        public TextView mNickName;
        public TextView mVerifiedReason;
        public TextView mLiveTitle;
        StrokeTextView tv_user_level;
        public RelativeLayout item;
        public RelativeLayout mAvatarLayout;
        public RelativeLayout mFollowLayout;
        LinearLayout online_layout;

        public SaleManViewHolder(View convertView) {
            super(convertView);
            mSaleManAvatar = (SimpleDraweeView) convertView.findViewById(R.id.iv_sale_man_pic);
            mLiveOnlineCount = (TextView) convertView.findViewById(R.id.tv_sale_man_count);
            mNickName = (TextView) convertView.findViewById(R.id.tv_nickname);
            mVerifiedReason = (TextView) convertView.findViewById(R.id.tv_verified_reason);
            mLiveTitle = (TextView) convertView.findViewById(R.id.tv_theme_desc);
            item = (RelativeLayout) convertView.findViewById(R.id.item);
            mAvatarLayout = (RelativeLayout) convertView.findViewById(R.id.avatar_layout);
            mFollowLayout = (RelativeLayout) convertView.findViewById(R.id.follow_btn);
            tv_user_level = (StrokeTextView) convertView.findViewById(R.id.tv_user_level);
            online_layout = (LinearLayout) convertView.findViewById(R.id.online_layout);
        }

    }

}
