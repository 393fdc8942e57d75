/*
 * Lists family search results, one row per FamilySearch. Each row shows an avatar forced to 80x50
 * dp, the family name, the owner's nickname, a verified badge and the total income, whose amount
 * is colored through HTML. A tap opens the family detail screen with the family's fid. As in the
 * other search list, addAll appends and clear empties the owned list, and both redraw every row.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.FamilySearch;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SearchFamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list, and addAll copies references into it.
     */
    private List<FamilySearch> mList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflater;

    public SearchFamilyAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is replaced by the parent's context, though the click handler here uses the row
        // view's context instead.
        this.mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.item_search_family, parent, false);
        FamilyHolder holder = new FamilyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyHolder familyHolder = (FamilyHolder) holder;
        bindData(familyHolder, position);
    }

    private void bindData(final FamilyHolder holder, int position) {

        // Sizes are converted from dp on every bind. The new RelativeLayout.LayoutParams carries
        // no rules, so any alignment rules the XML gave the avatar are dropped.
        int width = Tools.dip2px(EgApplication.getInstance().getApplicationContext(), 80.0F);
        int height = Tools.dip2px(EgApplication.getInstance().getApplicationContext(), 50.0F);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
        holder.iv_family_avatar.setLayoutParams(param);
        final FamilySearch info = mList.get(position);
        // A null or empty avatar clears the image, so a recycled row does not keep an old family's
        // picture.
        if (!TextUtils.isEmpty(info.getAvatar())) {
            FrescoImageLoad.getInstance().displayAvatarHalfRadiusConImage1(holder.iv_family_avatar, info.getAvatar());
        } else {
            holder.iv_family_avatar.setImageURI((Uri) null);
        }
        holder.tv_family_name.setText(info.getName());
        holder.tv_family_owner.setText(info.getNickname());
        // Only a verified value of 1 shows the badge; any other value hides it. The badge resource
        // is set again each time it is shown.
        if (1 == info.getVerified()){
            holder.iv_family_owner_v.setVisibility(View.VISIBLE);
            holder.iv_family_owner_v.setImageResource(R.drawable.v);
        } else {
            holder.iv_family_owner_v.setVisibility(View.GONE);
        }
        // The income is rounded to two places, formatted by parseMoney, and wrapped in a font tag
        // so that only the number is colored, with the label before it and the currency unit
        // after.
        holder.tv_amount.setText(Html.fromHtml("总流水 <font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(info.getIncome_d(),2)) + "</font> 元"));
        // holder is final and read at click time, so the context comes from the row view when it
        // is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               NBSEventTraceEngine.onClickEventEnter(v, this);
               // fid is taken from the bean this row was bound to.
               FamilyDetailActivity.startActivity(holder.itemView.getContext(),info.getFid());
               NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * This empties the list and redraws, leaving zero rows until the next addAll.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * This appends without removing duplicates, so adding the same page twice shows its rows
     * twice.
     */
    public void addAll(List<FamilySearch> familySearches) {
        mList.addAll(familySearches);
        notifyDataSetChanged();
    }


    /**
     * Holds the view lookups from item_search_family so they are done once per holder rather than
     * once per bind.
     */
    class FamilyHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView iv_family_avatar;
        TextView tv_family_name,tv_amount,tv_family_owner;
        LinearLayout lay_family_item;
        ImageView iv_family_owner_v;
        public FamilyHolder(View itemView) {
            super(itemView);

            iv_family_avatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_family_avatar);
            tv_family_name = (TextView) itemView.findViewById(R.id.tv_family_name);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            lay_family_item = (LinearLayout) itemView.findViewById(R.id.lay_family_item);
            tv_family_owner = (TextView) itemView.findViewById(R.id.tv_family_owner);
            iv_family_owner_v = (ImageView) itemView.findViewById(R.id.iv_family_owner_v);
        }
    }

}
