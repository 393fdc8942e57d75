/*
 * Binds a list of family members (RankStructureFamily rows) into RecyclerView cards. Each card
 * shows an avatar, nickname, live state, badges, an optional distance, income and follow controls.
 * Which parts appear depends on the constructor's tag, index and flags, which stay fixed for the
 * adapter's life. setData or addAll fill the shared mList, and every bind reads its row from that
 * list. Follow, unfollow and card taps call the network helpers or open other screens, then write
 * the new follow state back into mList and refresh the whole list.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.fragment.AbAlertDialogFragment;
import com.ab.util.AbDialogUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.RankStructureFamily;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one card layout per row. getItemViewType marks rows that follow the end of a block of live
 * rows, but onCreateViewHolder inflates the same layout for both types.
 */
public class FamilySaleManAdapter extends RecyclerView.Adapter<FamilySaleManAdapter.NormalViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LINE = 1;
    Context mContext;
    OnItemClickListener mOnItemClick;
    LayoutInflater mInflater;
    /**
     * When true, each card shows follow or unfollow buttons.
     */
    private boolean mShowFollow = false;
    /**
     * Together with mIndex == -2, this stops bindData from setting or clearing the verified badge
     * on the nickname.
     */
    private boolean mIsShowTotal = false;
    /**
     * Prefix written before the income figure in setPriceTextView. bindData replaces it for index
     * 0 to 3; for -2 or any other index this default stays.
     */
    String rankTypeStr = "累计";
    /**
     * Selects per-screen behaviour. bindData compares it with "around", "family_detail", "sort"
     * and "new".
     */
    String mTag = "";
    private int mIndex = 0;
    /**
     * Amounts above this are shown in units of DIVISOR.
     */
    private static final double MAX_VALUE = 100000;
    private static final double DIVISOR = 10000;

    List<RankStructureFamily> mList = new ArrayList<>();

    public FamilySaleManAdapter(boolean pFollow, boolean pIsShowTotal, String tag, int pIndex) {
        mShowFollow = pFollow;
        mIsShowTotal = pIsShowTotal;
        mTag = tag;
        mIndex = pIndex;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_sale_man, parent, false);
        // Both are cached for later use. cancelFollow inflates its dialog with mInflater, so it
        // depends on this method having run at least once.
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        return new NormalViewHolder(_itemView);
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        bindData(holder, position);
    }

    private boolean isShowLine(int position) {
        // True only when the previous row is live and this one is not, which marks the boundary
        // after a block of live rows. For rows [live, live, offline], only position 2 returns
        // true. Position 0 is always false because it has no previous row.
        return 1 <= position ? mList.get(position - 1).isOnlive() && !mList.get(position).isOnlive() : false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 要根据数据源动态的加入一条line数据
    @Override
    public int getItemViewType(int position) {
        return isShowLine(position) ? TYPE_LINE : TYPE_NORMAL;
    }

    private void bindData(NormalViewHolder holder, final int position) {
        // The cast needs the RecyclerView's context to be an Activity. The cast value is passed to
        // the follow APIs.
        final Activity activity = (Activity) holder.itemView.getContext();
        final RankStructureFamily _salesMan = mList.get(position);
        mContext = holder.itemView.getContext();

        // Sizes the avatar as a square a third of the usable width. For example, on a 1080px
        // screen where 40dp is 120px and 20dp is 60px, each side is (960 - 60) / 3 = 300px.
        int _width = ViewParams.getScreenWidth(mContext) - Tools.dip2px(mContext, 40);
        int _cwidth = (_width - Tools.dip2px(mContext, 20)) / 3;
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(_cwidth, _cwidth);
        holder.avatar_layout.setLayoutParams(param);

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _salesMan.getAvatar());
        holder.tv_nickname.setText(_salesMan.getNickname());
        // getLive() is dereferenced for every row, including offline rows whose title is then
        // hidden.
        holder.tv_theme_desc.setText(_salesMan.getLive().getTitle());
        if (!_salesMan.isOnlive()) {
            holder.tv_theme_desc.setVisibility(View.GONE);
            holder.tv_sale_man_count.setVisibility(View.GONE);
            holder.online_layout.setVisibility(View.GONE);
        } else {
            ViewParams.setShadowLayer(holder.tv_sale_man_count);
            holder.tv_sale_man_count.setText(_salesMan.getLive().getAudience() + mContext.getString(R.string.live_count_num));
            holder.tv_theme_desc.setVisibility(View.VISIBLE);
            holder.tv_sale_man_count.setVisibility(View.VISIBLE);
            holder.online_layout.setVisibility(View.VISIBLE);
        }

        if (mTag.equals("around")) {
            holder.distance_layout.setVisibility(View.VISIBLE);
            // Passes location index 1 before index 0, so rows on the "around" screen need a
            // location list with at least two entries.
            holder.distance.setText(BaiduMapUtil.getDistance(_salesMan.getLocation().get(1), _salesMan.getLocation().get(0), _salesMan.getPlace()));
        } else {
            holder.distance_layout.setVisibility(View.GONE);
        }

        if (1 == _salesMan.getPatriarchflag()) {
            holder.iv_family_owner.setVisibility(View.VISIBLE);
        } else {
            holder.iv_family_owner.setVisibility(View.GONE);
        }

        // Runs on every bind but always gives the same result, because mIndex is fixed in the
        // constructor. Index 0 and 3 share one prefix.
        if (-2 != mIndex) {
            switch (mIndex) {
                case 0:
                case 3:
                    rankTypeStr = "总";
                    break;
                case 1:
                    rankTypeStr = "今日";
                    break;
                case 2:
                    rankTypeStr = "本周";
                    break;
                default:
                    break;
            }
        }

        // getType() must be non-null for every row, because equals is called on it.
        if (_salesMan.getType().equals("s")) {
            holder.tv_anchor_type.setVisibility(View.VISIBLE);
            holder.tv_anchor_type.setText("商店");
            ViewParams.setShadowLayer(holder.tv_anchor_type);
        } else {
            holder.tv_anchor_type.setVisibility(View.GONE);
        }

        // In the mIsShowTotal case with mIndex == -2, the nickname's drawable is left as it was. A
        // recycled holder therefore keeps whatever badge its previous row set.
        if (mIsShowTotal) {
            if (-2 != mIndex) {
                if (_salesMan.isVerified()) {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(
                            R.drawable.home_v_1), null);
                } else {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        } else {
            if (_salesMan.isVerified()) {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(
                        R.drawable.home_v_1), null);
            } else {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        if (mShowFollow) {

        }

        if (mTag.equals("family_detail")) {
            // On the family detail screen, income appears only for offline rows. Live rows hide
            // the field and skip formatting.
            holder.tv_income.setVisibility(_salesMan.isOnlive() ? View.GONE : View.VISIBLE);
            if (!_salesMan.isOnlive()) {
                setPriceTextView(holder.tv_income, _salesMan.getBonus_total());
            }
        }

        // The listener keeps the position from bind time. Later inserts only reach here through
        // notifyDataSetChanged, which rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClickListener(v, position);
                }
            }
        });

        if (mShowFollow) {
            holder.follow_layout.setVisibility(View.VISIBLE);
            // A followed row shows the "follow" view, and tapping it opens the unfollow
            // confirmation. An unfollowed row shows the "unfollow" view, which follows right away.
            if (_salesMan.getIs_followed()) {
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.VISIBLE);
                holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelFollow(_salesMan.getSid(), activity, position);
                    }
                });
            } else {
                holder.unfollow.setVisibility(View.VISIBLE);
                holder.follow.setVisibility(View.GONE);
                holder.unfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow request is sent, and the local flag is set without waiting
                        // for the result. The full refresh then swaps the buttons on this card.
                        ApiCommon.follow(_salesMan.getSid(), activity);
                        mList.get(position).setIs_followed(true);
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            holder.follow_layout.setVisibility(View.GONE);
        }

        // On the "sort" screen this code never sets the level text or background. The field keeps
        // whatever the layout or an earlier bind left there.
        if (!mTag.equals("sort")) {
            holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
            holder.tv_user_level.setText(String.valueOf(_salesMan.getLevel_new()));
            holder.tv_user_level.setStroke(1, UserLevel.getTextLevel(_salesMan.getLevel_new()));
        }
        // Visibility is set for every row, so recycled holders stay correct on screens that hide
        // the level.
        holder.tv_user_level.setVisibility(mTag.equals("new") || mTag.equals("around") ? View.GONE : View.VISIBLE);

        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Live rows open the player with the member's id and stream. Other rows open the
                // profile with id and nickname.
                if (_salesMan.isOnlive()){//直播
                    PlayerActivity.startActivity(mContext,_salesMan.getSid(),_salesMan.getLive().getStream());
                }else{
                    UserDetailsActivity.startActivity(mContext,_salesMan.getSid(),_salesMan.getNickname());
                }
            }
        });
    }

    /**
     * Formats an amount as rankTypeStr plus a red number and a unit, parsed through Html.fromHtml.
     * Above MAX_VALUE the amount is divided by 10000 and rounded to two places, so 250000 becomes
     * 25.0 followed by the wan unit.
     */
    private void setPriceTextView(TextView textView, double amount) {
        if (amount > MAX_VALUE) {
            double f = amount / DIVISOR;
            f = ConvertUtil.roundHalfDown(f, 2);
            if (mTag.equals("family_detail")) {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + f + "</font>万元"));
            } else {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + f + "万</font>人次"));
            }
        } else {
            // At or below MAX_VALUE, including exactly 100000: the family detail screen shows the
            // amount rounded and passed through Strings.parseMoney. Other tags truncate it to an
            // int, so 99999.7 shows as 99999.
            if (mTag.equals("family_detail")) {
                textView
                        .setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
            } else {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + (int) amount + "</font>人次"));
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Looks up the card's child views once per inflation, so binds reuse them without further
     * findViewById calls. tv_item is the R.id.item container that bindData uses for the profile or
     * player tap.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        public NormalViewHolder(View itemView) {
            super(itemView);
            iv_sale_man_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
            tv_sale_man_count = (TextView) itemView.findViewById(R.id.tv_sale_man_count);
            tv_theme_desc = (TextView) itemView.findViewById(R.id.tv_theme_desc);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_item = (RelativeLayout) itemView.findViewById(R.id.item);
            follow_layout = (RelativeLayout) itemView.findViewById(R.id.follow_layout);
            follow = (RelativeLayout) itemView.findViewById(R.id.follow_btn);
            unfollow = (RelativeLayout) itemView.findViewById(R.id.unfollow_btn);
            avatar_layout = (RelativeLayout) itemView.findViewById(R.id.avatar_layout);
            distance_layout = (LinearLayout) itemView.findViewById(R.id.distance_layout);
            distance = (TextView) itemView.findViewById(R.id.distance);
            tv_income = (TextView) itemView.findViewById(R.id.tv_income);
            iv_family_owner = (ImageView) itemView.findViewById(R.id.iv_family_owner);
            tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);
            tv_anchor_type = (TextView) itemView.findViewById(R.id.tv_anchor_type);
            online_layout = (LinearLayout) itemView.findViewById(R.id.online_layout);
        }

        SimpleDraweeView iv_sale_man_pic;
        TextView tv_sale_man_count;
        TextView tv_theme_desc;
        TextView tv_nickname;
        RelativeLayout follow_layout;
        RelativeLayout follow;
        RelativeLayout unfollow;
        RelativeLayout tv_item;
        RelativeLayout avatar_layout;

        LinearLayout distance_layout;
        TextView distance;

        TextView tv_income;
        ImageView iv_family_owner;
        StrokeTextView tv_user_level;
        TextView tv_anchor_type;
        LinearLayout online_layout;
    }

    /**
     * Callers receive the tapped view and its adapter position, taken at bind time.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View obj, int position);
    }

    public void setClickListener(OnItemClickListener pClickListener) {
        this.mOnItemClick = pClickListener;
    }

    /**
     * Replaces the contents of the existing list instead of storing pList. Later changes to the
     * caller's list therefore do not reach the adapter until setData or addAll is called again.
     */
    public void setData(List<RankStructureFamily> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and refreshes everything. Rows already shown keep their positions, so
     * live-block boundaries are recomputed across the joined list.
     */
    public void addAll(List<RankStructureFamily> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog before unfollowing. Only the submit button sends the request,
     * clears the flag at index, refreshes the list and dismisses the dialog. The cancel button
     * only dismisses it.
     */
    private void cancelFollow(final String id, final Activity ac, final int index) {
        View mLogoutView = mInflater.inflate(R.layout.center_alert_dialog, null);
        TextView content = (TextView) mLogoutView.findViewById(R.id.content);
        content.setText("确定取消关注？");
        Button cancel = (Button) mLogoutView.findViewById(R.id.choose_cancel);
        Button submit = (Button) mLogoutView.findViewById(R.id.choose_submit);
        final AbAlertDialogFragment dialog = AbDialogUtil.showAlertDialog(mLogoutView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiCommon.unfollow(id, ac);
                // The index comes from the bind that created the listener. It must still match the
                // same row when the user confirms.
                mList.get(index).setIs_followed(false);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }
}
