/*
 * Shows audience members as avatar rows with a level, a VIP mark and, in stream mode, a nickname;
 * tapping an avatar opens that member's LiveUserCardDialog. The list from the constructor is
 * changed in place by addTop, addBottom and addAll, and each change is followed by a RecyclerView
 * notification. mContext is captured in onCreateViewHolder and used for margins, image loading and
 * dialogs. mIsFromStream is set only by addAll; it both controls the nickname and is passed to the
 * dialog.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.Audience;
import com.priletro.android.ui.dialog.LiveUserCardDialog;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.GlideRoundTransform;
import com.priletro.android.utils.Tools;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

public class LiveUserAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public List<Audience> mList;
    private FragmentManager mFragmentManager;
    private boolean mIsFromStream = false;


    public LiveUserAvatarAdapter(List<Audience> objects) {
        this.mList = objects;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.activity_live_avatar_item, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    private String getWithSuffixUrl(String url, int w, int h) {
        if (url.startsWith("http://dn") || url.startsWith("https://dn")) {
            return url + "?imageView2/1/w/" + w + "/h/" + h;
        }
        return url + "?x-oss-process=image/resize,m_fill,h_" + h + ",w_" + w;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        final Audience userList = mList.get(position);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHolder.avatar.getLayoutParams();
        // Every row except the first gets a 5dp left margin; the params are rewritten on each
        // bind, so a recycled row moved to position 0 loses the margin again.
        params.leftMargin = position != 0 ? Tools.dip2px(mContext, 5) : 0;
        mHolder.avatar.setLayoutParams(params);

        // Glide loads the avatar center-cropped and rounded through GlideRoundTransform.
        if (!TextUtils.isEmpty(userList.getAvatar())) {
            Glide
                    .with(mContext)
                    .load(userList.getAvatar())
                    .centerCrop()
                    .transform(new GlideRoundTransform(mContext, 20))
                    .into(mHolder.avatar);
        } else {
            // With no avatar URL, the pending Glide request is cleared before the drawable is
            // removed, so an earlier load for a recycled row cannot finish into it later.
            Glide.with(mContext).clear(mHolder.avatar);
            mHolder.avatar.setImageDrawable(null);
        }

        mHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The early return still calls onClickEventExit, so each onClickEventEnter is
                // paired with an exit.
                if (CommonUtil.isFastDoubleClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                String chatRoomId = EgApplication.getInstance().getSelf().getSid();
                // Uses getId of the Audience captured when this listener was created on the
                // current bind.
                LiveUserCardDialog liveSaleManCardDialog = new LiveUserCardDialog(mContext, chatRoomId, userList.getId(), Gravity.BOTTOM, mIsFromStream);
                liveSaleManCardDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mHolder.level.setText(String.valueOf(userList.getLevel()));
        // The stroke color comes from UserLevel.getTextLevel for the same level number.
        mHolder.level.setStroke(2, UserLevel.getTextLevel(userList.getLevel()));

        // Only an is_vip value of 1 shows the VIP mark; 0 or any other value hides it.
        if (1 == userList.getIs_vip()) {
            mHolder.iv_vip.setVisibility(View.VISIBLE);
        } else {
            mHolder.iv_vip.setVisibility(View.GONE);
        }

        // The nickname is changed only in stream mode; when the flag is false, its visibility
        // stays as the layout or an earlier bind left it.
        if (mIsFromStream) {
            mHolder.avatar_nickname.setVisibility(View.VISIBLE);
            mHolder.avatar_nickname.setText(userList.getNickname());
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void addTop(Audience audience) {
        mList.add(0, audience);
        notifyItemInserted(0);
    }

    public void addBottom(Audience audience) {
        // Inserting at getItemCount appends the item; for example, with 4 members the new one
        // lands at index 4 and only that position is notified.
        int position = getItemCount();
        mList.add(position, audience);
        notifyItemInserted(position);
    }


    public void addAll(List<Audience> data, boolean isFromStream) {
        // A null list is ignored entirely, including the stream flag, which keeps its previous
        // value.
        if (data != null) {
            mList.addAll(data);
            notifyDataSetChanged();
            mIsFromStream = isFromStream;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView avatar_nickname;
        public StrokeTextView level;
        public ImageView iv_vip_bg, iv_vip;

        public ViewHolder(View convertView) {
            super(convertView);
            avatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
            avatar_nickname = (TextView) convertView.findViewById(R.id.avatar_nickname);
            level = (StrokeTextView) convertView.findViewById(R.id.level);
            iv_vip_bg = (ImageView) convertView.findViewById(R.id.iv_vip_bg);
            iv_vip = (ImageView) convertView.findViewById(R.id.iv_vip);
        }
    }

}
