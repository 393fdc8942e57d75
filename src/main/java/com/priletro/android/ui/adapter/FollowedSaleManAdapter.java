/*
 * Binds a list of SalesMan records to a RecyclerView in which every row uses the same item layout,
 * showing avatar, nickname, live status and audience, and optional distance, income, level and
 * follow controls. The constructor's tag and index flags choose which parts each row shows and how
 * the income label is worded. Follow and unfollow taps call ApiCommon, flip the local followed
 * flag and redraw every row. A long click switches the adapter into a selection mode in which row
 * taps tick checkboxes instead of opening screens. The ticks live in selectedMap, which is kept in
 * step with mList by setData, addAll, removeItemData and clear, and read back by getSelectedInfo.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.fragment.AbAlertDialogFragment;
import com.ab.util.AbDialogUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Based on RecyclerView
 */
public class FollowedSaleManAdapter extends RecyclerView.Adapter<FollowedSaleManAdapter.NormalViewHolder> {

    /**
     * Returned by getItemViewType for ordinary rows; onCreateViewHolder inflates the same layout
     * whatever the type.
     */
    private static final int TYPE_NORMAL = 0;
    /**
     * Returned for the first offline row that directly follows an online row.
     */
    private static final int TYPE_LINE = 1;
    Context mContext;
    /**
     * When true, rows show follow/unfollow buttons and long click can enter selection mode.
     */
    private boolean mShowFollow = false;
    private boolean mIsShowTotal = false;
    /**
     * Prefix for the income label; bindData overwrites it from mIndex, and because it is a field
     * the last value carries over to later binds.
     */
    String rankTypeStr = "累计";
    LayoutInflater mInflater;
    /**
     * Tag values checked in this class are "around", "family_detail", "sort" and "new"; any other
     * value falls through to the default branches.
     */
    String mTag = "";
    /**
     * Picks the wording of rankTypeStr; -2 skips that choice and also skips the verified badge
     * when mIsShowTotal is set.
     */
    private int mIndex = 0;
    /**
     * Selection mode flag; set by a long click and cleared only by resetViewState.
     */
    private boolean isLongClick = false;
    OnItemClickListener mOnItemClick;
    OnItemLongClickListener mOnItemLongClick;
    /**
     * Amounts strictly above this are shown in units of ten thousand.
     */
    private static final double MAX_VALUE = 100000.00;
    private static final double DIVISOR = 10000.00;
    /**
     * 记录选中状态*
     */
    Map<Integer, Boolean> selectedMap = new HashMap<>();


    /**
     * Stores the display flags once; they are not changed anywhere else in this class.
     */
    public FollowedSaleManAdapter(boolean pFollow, boolean pIsShowTotal, String tag, int pIndex) {
        mShowFollow = pFollow;
        mIsShowTotal = pIsShowTotal;
        mTag = tag;
        mIndex = pIndex;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _itemView;
        _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followed_sale_man, parent, false);

        // mContext and mInflater are set here, so cancelFollow can only inflate its dialog after
        // at least one holder has been created, which is always true once a row can be tapped.
        mContext = parent.getContext();

        mInflater = LayoutInflater.from(mContext);

        NormalViewHolder holder = new NormalViewHolder(_itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        bindData(holder, position);
    }

    /**
     * Compares each row with the one before it: if position 2 is online and position 3 is offline,
     * position 3 returns true; position 0 has no predecessor and always returns false.
     */
    private boolean isShowLine(int position) {
        if (1 <= position) {
            if (mList.get(position - 1).getOnlive() == true && mList.get(position).getOnlive() == false) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Clears the map, then writes false for every current index.
     */
    private void initMap() {
        selectedMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            selectedMap.put(i, false);
        }
    }


    /**
     * Caches the row's child views once per holder, so bindData can reuse them instead of
     * searching the view tree on every bind.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_sale_man_pic;

        TextView tv_sale_man_count;

        LinearLayout online_layout;

        TextView tv_theme_desc;

        TextView tv_nickname;

        RelativeLayout tv_item;

        RelativeLayout follow_layout, follow, unfollow;

        RelativeLayout avatar_layout;

        LinearLayout distance_layout;

        TextView distance, tv_income;

        ImageView iv_family_owner;

        CheckBox iv_delete_select;

        StrokeTextView tv_user_level;

        TextView tv_anchor_type;

        RelativeLayout lay_container;

        RelativeLayout item_container;

        public NormalViewHolder(View itemView) {

            super(itemView);
            iv_sale_man_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
            tv_sale_man_count = (TextView) itemView.findViewById(R.id.tv_sale_man_count);
            online_layout = (LinearLayout) itemView.findViewById(R.id.online_layout);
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
            iv_delete_select = (CheckBox) itemView.findViewById(R.id.iv_delete_select);
            tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);
            tv_anchor_type = (TextView) itemView.findViewById(R.id.tv_anchor_type);
            lay_container = (RelativeLayout) itemView.findViewById(R.id.lay_container);
            // Looks up the same id as tv_item, so both fields point at one RelativeLayout.
            item_container = (RelativeLayout) itemView.findViewById(R.id.item);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowLine(position) == true) {
            return TYPE_LINE;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Sets every visible part of one row from mList at this position. Click listeners capture this
     * position at bind time, and the notifyDataSetChanged calls after each state change rebind the
     * rows so those captured positions stay current.
     */
    private void bindData(final NormalViewHolder holder, final int position) {

        // Assumes the RecyclerView was inflated with an Activity context; the cast throws
        // otherwise.
        final Activity activity = (Activity) holder.itemView.getContext();

        final SalesMan _salesMan = mList.get(position);

        mContext = holder.itemView.getContext();

        // Avatar cells are a third of the screen width less 30dp: a 1080px screen at density 3
        // gives (1080 - 90) / 3 = 330px square.
        int _width = ViewParams.getScreenWidth(mContext) - Tools.dip2px(mContext, 30);
        int _cwidth = _width / 3;
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(_cwidth, _cwidth);
        holder.avatar_layout.setLayoutParams(param);
        holder.avatar_layout.setPadding(0, Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 10), 0);

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) holder.lay_container.getLayoutParams();
        containerParams.width = _cwidth;
        holder.lay_container.setLayoutParams(containerParams);

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _salesMan.getAvatar());

        holder.tv_nickname.setText(_salesMan.getNickname());
        // getLive() is read for every row, online or not, so it must not be null for any item.
        holder.tv_theme_desc.setText(_salesMan.getLive().getTitle());

        if (_salesMan.getOnlive() == false) {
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

        // In the "around" list the distance is computed from the location's element 1, then
        // element 0, plus the place string.
        if (mTag.equals("around")) {
            holder.distance_layout.setVisibility(View.VISIBLE);
            holder.distance.setText(BaiduMapUtil.getDistance(_salesMan.getLocation().get(1), _salesMan.getLocation().get(0), _salesMan.getPlace()));
        } else {
            holder.distance_layout.setVisibility(View.GONE);
        }

        if (1 == _salesMan.getPatriarchflag()) {
            holder.iv_family_owner.setVisibility(View.VISIBLE);
        } else {
            holder.iv_family_owner.setVisibility(View.GONE);
        }

        // Indices 0 and 3 both give "总"; any other index except -2 leaves the previous text in
        // place.
        if (-2 != mIndex) {
            switch (mIndex) {
                case 0:
                    rankTypeStr = "总";
                    break;
                case 1:
                    rankTypeStr = "今日";
                    break;
                case 2:
                    rankTypeStr = "本周";
                    break;
                case 3:
                    rankTypeStr = "总";
                    break;
            }
        }

        // With mIsShowTotal set and mIndex at -2 the nickname drawable is left as it was, so a
        // recycled row keeps the badge state from its previous bind.
        if (mIsShowTotal) {
            if (-2 != mIndex) {
                if (_salesMan.getVerified()) {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_v_1), null);
                } else {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        } else {
            if (_salesMan.getVerified()) {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_v_1), null);
            } else {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        if (mShowFollow) {
        }

        // The family income appears only for offline members, replacing the live info hidden
        // above.
        if (mTag.equals("family_detail")) {
            holder.tv_income.setVisibility(_salesMan.getOnlive() == true ? View.GONE : View.VISIBLE);
            if (_salesMan.getOnlive() == false) {
                setPriceTextView(holder.tv_income, _salesMan.getBonus_total());
            }
        }

        // The whole row reports taps to the external listener, while tv_item, a child view, gets
        // its own navigation listener below.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null)
                    mOnItemClick.onItemClickListener(v, position);
            }
        });


        if (mShowFollow) {
            holder.follow_layout.setVisibility(View.VISIBLE);
            // Already-followed rows show the follow_btn view, whose tap asks for confirmation
            // before unfollowing.
            if (_salesMan.getIs_followed()) {
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.VISIBLE);
                holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelFollow(_salesMan.getSid(), activity, position);
                    }
                });
            } else {
                holder.unfollow.setVisibility(View.VISIBLE);
                holder.follow.setVisibility(View.GONE);
                holder.unfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The local flag is set right after the request call, so the row changes
                        // to followed without waiting for a server reply.
                        ApiCommon.follow(_salesMan.getSid(), activity);

                        mList.get(position).setIs_followed(true);
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            holder.follow_layout.setVisibility(View.GONE);
        }

        // In the "sort" list the level badge is not rebuilt but stays visible, so it shows
        // whatever a recycled view last held.
        if (!mTag.equals("sort")) {
            holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
            holder.tv_user_level.setText(String.valueOf(_salesMan.getLevel_new()));
            holder.tv_user_level.setStroke(1, UserLevel.getTextLevel(_salesMan.getLevel_new()));
        }
        holder.tv_user_level.setVisibility(mTag.equals("new") || mTag.equals("around") ? View.GONE : View.VISIBLE);

        // Outside selection mode, online members open the player with their stream and offline
        // members open the profile screen; in selection mode, both toggle the checkbox and the
        // matching selectedMap entry.
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (_salesMan.getOnlive()) {
                    if (isLongClick) {
                        if (holder.iv_delete_select.isChecked()) {
                            holder.iv_delete_select.setChecked(false);
                            selectedMap.put(position, false);
                        } else {
                            holder.iv_delete_select.setChecked(true);
                            selectedMap.put(position, true);
                        }
                    } else {
                        PlayerActivity.startActivity(mContext, _salesMan.getSid(), _salesMan.getLive().getStream());
                    }
                } else {
                    if (isLongClick) {
                        if (holder.iv_delete_select.isChecked()) {
                            holder.iv_delete_select.setChecked(false);
                            selectedMap.put(position, false);
                        } else {
                            holder.iv_delete_select.setChecked(true);
                            selectedMap.put(position, true);
                        }
                    } else {
                        UserDetailsActivity.startActivity(mContext, _salesMan.getSid(), _salesMan.getNickname());
                    }
                }
            }
        });

        // The store label is only updated when follow controls are hidden, so rows in follow lists
        // keep their previous label state.
        if (!mShowFollow) {
            if (_salesMan.getType().equals("s")) {
                holder.tv_anchor_type.setVisibility(View.VISIBLE);
                holder.tv_anchor_type.setText("商店");
                ViewParams.setShadowLayer(holder.tv_anchor_type);
            } else {
                holder.tv_anchor_type.setVisibility(View.GONE);
            }
        }


        if (mShowFollow) {
            // Selection mode starts only when a long-click listener is registered; returning true
            // consumes the event, so no normal click fires after it.
            holder.tv_item.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClick != null) {
                        mOnItemLongClick.onItemLongClickListener(v, position);
                        isLongClick = true;
                        // Rebinding every row makes all checkboxes visible at once.
                        notifyDataSetChanged();
                    }
                    return true;
                }
            });

            // The checkbox has already toggled itself by the time this runs, so the map just
            // copies its new state.
            holder.iv_delete_select.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (holder.iv_delete_select.isChecked()) {
                        selectedMap.put(position, true);
                    } else {
                        selectedMap.put(position, false);
                    }
                }
            });
            if (isLongClick) {
                holder.iv_delete_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_delete_select.setVisibility(View.INVISIBLE);
            }

            // Restores the tick from the map on every bind, because recycled holders still carry
            // the checkbox state of their previous row.
            if (selectedMap.get(position)) {
                holder.iv_delete_select.setChecked(true);
            } else {
                holder.iv_delete_select.setChecked(false);
            }
        }
    }


    /**
     * For family_detail, 123456 is above 100000, so it becomes 12.3456 rounded to two places and
     * is shown with "万元"; 100000 or less is shown as money in "元". Other tags show a count in
     * "人次", with (int) cutting off any fraction.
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
            if (mTag.equals("family_detail")) {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
            } else {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + (int)amount + "</font>人次"));
            }
        }
    }


    /**
     * 数据
     */
    List<SalesMan> mList = new ArrayList<>();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setClickListener(OnItemClickListener listener) {
        mOnItemClick = listener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        mOnItemLongClick = longClickListener;
    }

    /**
     * Leaves selection mode and sets every position to unselected; it does not call
     * notifyDataSetChanged, so the caller must refresh the list to hide the checkboxes.
     */
    public void resetViewState() {
        this.isLongClick = false;
        initMap();
    }



    public interface OnItemClickListener {
        public void onItemClickListener(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClickListener(View v, int position);
    }

    /**
     * Collects items whose map value is true, in the map's iteration order, which HashMap does not
     * tie to list order.
     */
    public List<SalesMan> getSelectedInfo() {
        List<SalesMan> al = new ArrayList<SalesMan>();
        Iterator it = selectedMap.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            Boolean b = selectedMap.get(key);
            if (b) {
                SalesMan salesMan = getItem((Integer) key);
                al.add(salesMan);
            }
        }
        return al;
    }

    private SalesMan getItem(int position) {
        return mList.get(position);
    }


    /**
     * Replaces the list contents by copying, then resets selections to match the new size before
     * redrawing.
     */
    public void setData(List<SalesMan> pList) {
        mList.clear();
        mList.addAll(pList);
        initMap();
        notifyDataSetChanged();
    }

    /**
     * Adds one false entry per new item, numbered from the current map size; this keeps keys lined
     * up only while the map size equals the old list size.
     */
    public void addAll(List<SalesMan> pList) {
        mList.addAll(pList);
        int size = selectedMap.size();
        for (int i = 0; i < pList.size(); i++) {
            selectedMap.put(size, false);
            size++;
        }
        notifyDataSetChanged();
    }

    /**
     * Shifts selection flags down to fill the gap: with 5 items and index 1 removed, keys 1 to 3
     * take the values of keys 2 to 4, then key 4 is dropped. Missing entries become false, and
     * nothing changes if the item is not in the list.
     */
    public void removeItemData(SalesMan salesMan) {
        int index = mList.indexOf(salesMan);
        if (mList.remove(salesMan)) {
            for (int i = index; i < mList.size(); i++) {
                selectedMap.put(i, Boolean.TRUE.equals(selectedMap.get(i + 1)));
            }
            selectedMap.remove(mList.size());
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        selectedMap.clear();
        notifyDataSetChanged();
    }


    /**
     * Shows a confirm dialog; only the submit button sends the unfollow request, clears the local
     * followed flag at index, redraws and closes the dialog.
     */
    private void cancelFollow(final String id, final Activity ac, final int index) {
        View mLogoutView = mInflater.inflate(R.layout.center_alert_dialog, null);
        TextView mLogoutTv = (TextView) mLogoutView.findViewById(R.id.content);
        mLogoutTv.setText("确定取消关注？");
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

                mList.get(index).setIs_followed(false);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }
}
