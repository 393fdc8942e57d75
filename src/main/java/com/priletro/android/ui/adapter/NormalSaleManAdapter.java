/*
 * Binds a list of RankStructure entries into RecyclerView rows that show the avatar, nickname and
 * level badge. Depending on state, a row can also show the live audience, distance, family-owner
 * mark, shop label, verified mark, follow buttons and a formatted bonus. The constructor's flags,
 * tag and index fix the behaviour for each instance. setData replaces the list and addAll extends
 * it, and both refresh every row. Tapping the whole row calls the registered OnItemClickListener,
 * tapping the inner item area opens the player or user details, and follow taps flip the entry's
 * followed flag and refresh the list.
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class NormalSaleManAdapter extends RecyclerView.Adapter<NormalSaleManAdapter.NormalViewHolder> {

    private static final int TYPE_NORMAL = 0; // 普通条目
    private static final int TYPE_LINE = 1; // 分隔线
    /**
     * Only amounts strictly above 100000 are divided by DIVISOR and shown in ten-thousands, so an
     * amount of exactly 100000 stays in plain units.
     */
    private static final double MAX_VALUE = 100000; // 超过这个值，按万显示
    private static final double DIVISOR = 10000; // 显示为万级别时的除数（显示单位是W）

    /**
     * When true, bindData shows the follow area and wires its buttons to change the entry's
     * followed state; when false it hides the area.
     */
    private boolean mShowFollow = false; // 是否显示关注
    /**
     * Only affects the verified mark: when this is true and mIndex is -2, bindData does not set
     * the nickname's drawables at all.
     */
    private boolean mIsShowTotal = false; // 是否显示总榜

    /**
     * Set only in onCreateViewHolder. cancelFollow inflates its dialog with it, which works
     * because a follow button exists only on a holder that has already been created.
     */
    LayoutInflater mInflater;

    /**
     * Prefix read by setPriceTextView. bindData overwrites it only for mIndex 0 to 3, so any other
     * index keeps the value it already had.
     */
    String rankTypeStr = "累计";

    /**
     * Reassigned from the parent in onCreateViewHolder and from the row's view on every bind. It
     * is used for resources, dp conversion and starting activities.
     */
    Context mContext;

    OnItemClickListener mOnItemClick;

    List<RankStructure> mList = new ArrayList<>();

    /**
     * Compared with "around", which shows the distance, and "family_detail", which shows income
     * and picks the yuan formats. equals is called on it, so it must not be null.
     */
    String mTag = ""; // 传递的标识：不同的页面产生不同的效果
    /**
     * bindData maps 0 and 3 to the total label, 1 to today and 2 to this week. The value -2 skips
     * the label update and, when mIsShowTotal is set, the verified-mark update as well.
     */
    private int mIndex = 0; // 日排行榜，周排行榜，累计排行榜 分别为1，2，0

    public NormalSaleManAdapter(boolean pFollow, boolean pIsShowTotal, String tag, int pIndex) {
        mShowFollow = pFollow;
        mIsShowTotal = pIsShowTotal;
        mTag = tag;
        mIndex = pIndex;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView iv_sale_man_pic;
        TextView tv_sale_man_count;
        TextView tv_theme_desc;
        TextView tv_nickname;
        RelativeLayout tv_item;

        RelativeLayout follow_layout;
        RelativeLayout follow;
        RelativeLayout unfollow;

        RelativeLayout avatar_layout;

        LinearLayout distance_layout;
        TextView distance;

        TextView tv_income;

        ImageView iv_family_owner;

        StrokeTextView tv_user_level;

        TextView tv_anchor_type;

        LinearLayout online_layout;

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
    }

    @Override
    public NormalSaleManAdapter.NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_layout_sale_man, parent, false);

        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        return new NormalViewHolder(_itemView);
    }

    @Override
    public void onBindViewHolder(NormalSaleManAdapter.NormalViewHolder holder, final int position) {
        bindData(holder, position);
    }

    /**
     * True when the previous entry is live and this one is not, which marks the boundary between
     * live and offline entries. Position 0 has no predecessor and returns false. For example,
     * live, live, offline gives true only at position 2.
     */
    private boolean isShowLine(int position) {
        if (1 <= position) {
            return mList.get(position - 1).isOnlive() && !mList.get(position).isOnlive() ? true : false;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Classifies each position through isShowLine, so the result depends on the order of mList.
     */
    @Override
    public int getItemViewType(int position) {
        return (isShowLine(position)) ? TYPE_LINE : TYPE_NORMAL;
    }

    /**
     * Rebuilds a possibly recycled row from the entry at position. Most optional views get their
     * visibility set in both branches of their condition, so they match the current entry.
     */
    private void bindData(NormalSaleManAdapter.NormalViewHolder holder, final int position) {

        // Casts the row's context to Activity for the follow calls, which requires the list to be
        // hosted in an Activity context.
        final Activity activity = (Activity) holder.itemView.getContext();

        final RankStructure _salesMan = mList.get(position);

        mContext = holder.itemView.getContext();

        // The avatar side is the screen width minus 40dp, then minus 20dp, split in three. For
        // example, a 1080px screen where 40dp and 20dp convert to 120px and 60px gives (960 - 60)
        // / 3 = 300px, so the avatar box is 300x300.
        int _width = ViewParams.getScreenWidth(mContext) - Tools.dip2px(mContext, 40);

        int _cwidth = (_width - Tools.dip2px(mContext, 20)) / 3;

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(_cwidth, _cwidth);

        holder.avatar_layout.setLayoutParams(param);

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(
                holder.iv_sale_man_pic,
                _salesMan.getAvatar());

        holder.tv_nickname.setText(_salesMan.getNickname());
        // getLive() is dereferenced for every entry, live or not, so each entry needs a non-null
        // live object.
        holder.tv_theme_desc.setText(_salesMan.getLive().getTitle());

        // Offline entries hide the title, the audience count and the online marker. Live ones show
        // the audience count in the shadow style, followed by the string-resource suffix.
        if (_salesMan.isOnlive() == false) {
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

        // Only the "around" page shows distance. Location element 1 is passed before element 0,
        // together with the place, so the location list needs at least two elements.
        if (mTag.equals("around")) {
            holder.distance_layout.setVisibility(View.VISIBLE);

            holder.distance.setText(BaiduMapUtil.getDistance(
                    _salesMan.getLocation().get(1),
                    _salesMan.getLocation().get(0),
                    _salesMan.getPlace()));
        } else {
            holder.distance_layout.setVisibility(View.GONE);
        }

        // A patriarch flag of exactly 1 shows the family-owner icon; any other value hides it.
        if (1 == _salesMan.getPatriarchflag()) {
            holder.iv_family_owner.setVisibility(View.VISIBLE);
        } else {
            holder.iv_family_owner.setVisibility(View.GONE);
        }

        // Must run before the family_detail block below, which reads rankTypeStr through
        // setPriceTextView.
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

        // Type "s" shows the shop label in the shadow style, and other types hide it. getType must
        // not return null, since equals is called on it.
        if (_salesMan.getType().equals("s")) {
            holder.tv_anchor_type.setVisibility(View.VISIBLE);
            holder.tv_anchor_type.setText("商店");
            ViewParams.setShadowLayer(holder.tv_anchor_type);
        } else {
            holder.tv_anchor_type.setVisibility(View.GONE);
        }

        // Both branches set the verified mark the same way. They differ only when mIsShowTotal is
        // set and mIndex is -2, in which case the nickname's drawables are left as they were.
        if (mIsShowTotal) {

            if (-2 != mIndex) {

                if (_salesMan.getVerified() == 1) {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_v_1), null);
                } else {
                    holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        } else {

            if (_salesMan.getVerified() == 1) {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_v_1), null);
            } else {
                holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        if (mShowFollow) {

        }

        // On the family_detail page, income is visible only for offline entries, and the bonus
        // total is formatted only for them.
        if (mTag.equals("family_detail")) {
            holder.tv_income.setVisibility(_salesMan.isOnlive() ? View.GONE : View.VISIBLE);
            if (_salesMan.isOnlive() == false) {
                setPriceTextView(holder.tv_income, _salesMan.getBonus_total());
            }
        }


        // position is captured at bind time, and the callback receives that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClickListener(v, position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // When the entry is followed, the follow view is shown and its tap opens the confirmation
        // dialog in cancelFollow. Otherwise the unfollow view is shown, and its tap calls
        // ApiCommon.follow at once, marks the entry followed and refreshes all rows, which rebinds
        // this row with the other view.
        if (mShowFollow) {

            holder.follow_layout.setVisibility(View.VISIBLE);

            if (_salesMan.getIs_followed()) {
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.VISIBLE);
                holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        cancelFollow(_salesMan.getSid(), activity, position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                holder.unfollow.setVisibility(View.VISIBLE);
                holder.follow.setVisibility(View.GONE);
                holder.unfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        ApiCommon.follow(_salesMan.getSid(), activity);
                        mList.get(position).setIs_followed(true);
                        notifyDataSetChanged();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        } else {
            holder.follow_layout.setVisibility(View.GONE);
        }

        // The level badge gets the common background, the level number as text, and a stroke
        // colour chosen by UserLevel for that level.
        holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
        holder.tv_user_level.setText(String.valueOf(_salesMan.getLevel_new()));
        holder.tv_user_level.setStroke(1, UserLevel.getTextLevel(_salesMan.getLevel_new()));

        // Tapping the inner item area opens the player with the stream when the entry is live, or
        // the user details page with sid and nickname otherwise. This is separate from the
        // whole-row listener above.
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (_salesMan.isOnlive()) {
                    PlayerActivity.startActivity(mContext,
                            _salesMan.getSid(),
                            _salesMan.getLive().getStream()
                    );
                } else {
                    UserDetailsActivity.startActivity(mContext, _salesMan.getSid(),
                            _salesMan.getNickname());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Builds an HTML string from rankTypeStr, the amount in #ff2d55 and a unit. For example,
     * 123456 on family_detail becomes 12.3456 after the division, is rounded to two places by
     * ConvertUtil.roundHalfDown and is shown with the ten-thousand yuan unit. An amount of 5000
     * stays in plain units and is formatted by Strings.parseMoney.
     */
    private void setPriceTextView(TextView textView, double amount) {

        if (amount > MAX_VALUE) {
            amount /= DIVISOR;
            amount = ConvertUtil.roundHalfDown(amount, 2);

            if (mTag.equals("family_detail")) {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + amount + "</font>万元"));
            } else {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + amount + "万</font>人次"));
            }
        } else {

            if (mTag.equals("family_detail")) {
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
            } else {
                // Other tags show a head count truncated by the int cast, so 99999.9 shows as
                // 99999.
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + (int) amount + "</font>人次"));
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the delivery of row
     * taps.
     */
    public void setClickListener(OnItemClickListener pClickListener) {
        this.mOnItemClick = pClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Copies the entries into the adapter's own list, so adding to or removing from pList later
     * does not change the adapter. ArrayList.addAll throws on a null list.
     */
    public void setData(List<RankStructure> pList) {

        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, then refreshes every row, which also recomputes isShowLine across
     * the join.
     */
    public void addAll(List<RankStructure> pList) {

        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog. Cancel only dismisses it, while submit calls
     * ApiCommon.unfollow, clears the followed flag at index, refreshes and then dismisses. Nothing
     * changes locally until submit is tapped.
     */
    private void cancelFollow(final String id, final Activity ac, final int index) {
        View mLogoutView = mInflater.inflate(R.layout.center_alert_dialog, null);
        TextView content = (TextView) mLogoutView.findViewById(R.id.content);
        content.setText("确定取消关注？");
        Button cancel = (Button) mLogoutView.findViewById(R.id.choose_cancel);
        Button submit = (Button) mLogoutView.findViewById(R.id.choose_submit);
        final AbAlertDialogFragment dialog = AbDialogUtil
                .showAlertDialog(mLogoutView);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                ApiCommon.unfollow(id, ac);
                mList.get(index).setIs_followed(false);
                notifyDataSetChanged();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
