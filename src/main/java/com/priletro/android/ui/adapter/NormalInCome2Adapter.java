/*
 * Fills a RecyclerView with income-ranking rows from a list of RankStructure entries, inflating
 * one item layout for every row. setData and addAll change the backing list and redraw the whole
 * view. onBindViewHolder passes each position to bindData, which resets every view a reused holder
 * may still carry from an earlier row. It then sets the avatar size, live status, a top-three
 * badge, the verification mark, the level and the income. The income prefix sits in the shared
 * rankTypeStr field: bindData picks it from the period index before setPriceTextView reads it.
 * Tapping a row does something only when the category is 0.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入排行榜的列表适配器
 */
public class NormalInCome2Adapter extends RecyclerView.Adapter<NormalInCome2Adapter.NormalViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LINE = 1;
    /**
     * Amounts strictly above this are shown in units of 万 (ten thousand); an amount of exactly
     * 100000 is still shown in 元.
     */
    private static final double MAX_VALUE = 100000.0d;//需要转换到单位“万”
    /**
     * Dividing by this turns 元 into 万, so 250000 becomes 25.0.
     */
    private static final double DIVISOR = 10000.0d;//转化单位的倍数

    Context mContext;
    OnItemClickListener mOnItemClick;
    /**
     * Initial prefix. It stays in use for every row when the period index is outside 0..3, because
     * bindData then leaves it unchanged.
     */
    String rankTypeStr = "今日收入";
    /**
     * Backing list owned by the adapter. The callers' elements are copied into it, so changes to
     * their lists only show after another setData or addAll.
     */
    List<RankStructure> mList = new ArrayList<>();
    private int mCls;//类别，用于区分调用地方
    private int mIndex;//周期
    /**
     * 构造函数
     * @param pCls 类别，为0时点击条目进入直播间或用户详情
     * @param pIndex 周期：昨日0 今日1 本周2 本月3
     */
    public NormalInCome2Adapter(int pCls, int pIndex) {

        mCls = pCls;

        mIndex = pIndex;
    }


    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /*使用一套布局*/
        View _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_income, parent, false);
        // bindData uses this for padding, audience text and starting activities. It is only set
        // here, so it holds the context of the last parent a holder was created for.
        mContext = parent.getContext();
        return new NormalViewHolder(_itemView);
    }


    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        bindData(holder, position);
    }


    @Override
    public int getItemCount() {

        return mList.size();
    }


    private void bindData(NormalViewHolder holder, int position) {

        final RankStructure _rankModelItem = mList.get(position);
        final Context _context = holder.itemView.getContext();

        // The avatar box is a square one third of the screen width less 30dp. If Tools.dip2px
        // gives 90 for 30 on a 1080-px screen, each side is (1080 - 90) / 3 = 330 px, and integer
        // division drops any remainder.
        int _width = ViewParams.getScreenWidth(holder.itemView.getContext()) - Tools.dip2px(holder.itemView.getContext(), 30);
        int _cwidth = _width / 3;

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.height = _cwidth;
        param.width = _cwidth;
        holder.tv_avatar_layout.setLayoutParams(param);
        holder.tv_avatar_layout.setPadding(0, Tools.dip2px(mContext, 10), Tools.dip2px(mContext,10), 0);
        // Reset to visible because holders are reused: the default branch below hides the badge
        // for rows past the third, and a reused holder would otherwise stay hidden.
        holder.iv_sale_man_rank.setVisibility(View.VISIBLE);


        holder.tv_theme_desc.setText(_rankModelItem.getLive().getTitle());

        // Both branches set the visibility of all three views, so a holder reused from a live row
        // does not keep showing an old audience count.
        if (!_rankModelItem.isOnlive()) {
            holder.tv_theme_desc.setVisibility(View.GONE);
            holder.tv_sale_man_count.setVisibility(View.GONE);
            holder.online_layout.setVisibility(View.GONE);
        } else {
            ViewParams.setShadowLayer(holder.tv_sale_man_count);
            // Audience number followed by the live_count_num string resource.
            holder.tv_sale_man_count.setText(_rankModelItem.getLive().getAudience() + mContext.getString(R.string.live_count_num));

            holder.tv_theme_desc.setVisibility(View.VISIBLE);
            holder.tv_sale_man_count.setVisibility(View.VISIBLE);
            holder.online_layout.setVisibility(View.VISIBLE);
        }

        // Only list positions 0, 1 and 2 get a medal image, so the first item is shown as rank 1.
        switch (position) {
            case 0:
                holder.iv_sale_man_rank.setImageResource(R.drawable.sort_1);
                break;
            case 1:
                holder.iv_sale_man_rank.setImageResource(R.drawable.sort_2);
                break;
            case 2:
                holder.iv_sale_man_rank.setImageResource(R.drawable.sort_3);
                break;
            default:
                holder.iv_sale_man_rank.setVisibility(View.GONE);
                break;
        }
        // A verified value of exactly 1 puts the v drawable to the right of the nickname. Any
        // other value clears all compound drawables, which also removes one left by a reused row.
        if (1 == _rankModelItem.getVerified()) {
            holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,holder.itemView.getContext().getResources().getDrawable(R.drawable.v),null);
        } else {
            holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        //根据周期设置收入前的文字
        switch (mIndex) {
            // mIndex never changes after construction, so every row writes the same prefix. It
            // must be set here, before setPriceTextView below reads rankTypeStr.
            case 0: {
                rankTypeStr = "昨日";
            }
            break;
            case 1: {
                rankTypeStr = "今日";
            }
            break;
            case 2: {
                rankTypeStr = "本周";
            }
            break;
            case 3: {
                rankTypeStr = "本月";
            }
            break;
            default:
                break;
        }

        holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
        // The level number is shown as text, with a stroke of width 1 in the colour
        // UserLevel.getTextLevel gives for that level.
        holder.tv_user_level.setText(String.valueOf(_rankModelItem.getLevel()));
        //描边颜色
        holder.tv_user_level.setStroke(1f, UserLevel.getTextLevel(_rankModelItem.getLevel()));

        // Must run after the period switch above, because setPriceTextView builds its text from
        // rankTypeStr.
        setPriceTextView(holder.tv_income_con, _rankModelItem.getAmount());

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _rankModelItem.getAvatar());
        holder.tv_nickname.setText(_rankModelItem.getNickname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These enter and exit calls bracket the handler for click tracing and stay paired
                // on every path.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only category 0 reacts to taps. A row that is live opens the player with the
                // row's sid and stream; any other row opens the user details with sid and
                // nickname.
                if (mCls == 0) {
                    if (_rankModelItem.isOnlive()){
                        PlayerActivity.startActivity(mContext,_rankModelItem.getSid(),_rankModelItem.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(_context,_rankModelItem.getSid(),_rankModelItem.getNickname());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
    /**
     * 处理收入显示的问题
     * @param textView textView
     * @param amount 实际获取的金额
     * */
    private void setPriceTextView(TextView textView, double amount) {
        /**超过10万显示带万字的*/
        if (amount > MAX_VALUE) {
            // For 123456 this gives 12.3456, which then goes through ConvertUtil.roundHalfDown
            // with 2. The double is appended in Java's default format, so a whole result such as
            // 25.0 keeps its trailing .0.
            amount = amount /DIVISOR;
            amount = ConvertUtil.roundHalfDown(amount, 2);
            // Html.fromHtml colours only the number; the prefix and the 万元 unit keep the view's
            // own text colour.
            textView.setText(Html.fromHtml(rankTypeStr+"<font color=\"#ff2d55\">" + amount + "</font>万元"));
        } else {
            // Up to and including 100000 the amount stays in 元, and Strings.parseMoney formats the
            // rounded value.
            amount = ConvertUtil.roundHalfDown(amount, 2);
            textView.setText(Html.fromHtml(rankTypeStr+"<font color=\"#ff2d55\">" + Strings.parseMoney(amount)+ "</font>元"));
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    public void setClickListener(OnItemClickListener pClickListener) {
        mOnItemClick = pClickListener;
    }

    public void setData(List<RankStructure> pList) {
        // Replaces all rows. The old list is cleared first and the given elements are then copied
        // in.
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    public void addAll(List<RankStructure> pList) {
        // Appends after the existing rows, so the new items take later positions and get no medal
        // image unless the list held fewer than three rows.
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClickListener(View pItemView, int pPos);
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {


        SimpleDraweeView iv_sale_man_pic;
        TextView tv_nickname;

        TextView tv_income_con;

        ImageView iv_sale_man_rank;
        RelativeLayout tv_avatar_layout;
        TextView tv_sale_man_count;

        TextView tv_theme_desc;
        StrokeTextView tv_user_level;
        LinearLayout online_layout;

        public NormalViewHolder(View itemView) {
            super(itemView);
                // Views are looked up once for each holder here, so bindData only has to set their
                // contents.
                iv_sale_man_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
                tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
                tv_income_con = (TextView) itemView.findViewById(R.id.tv_income_con);

                iv_sale_man_rank = (ImageView) itemView.findViewById(R.id.iv_sale_man_rank);
                tv_avatar_layout = (RelativeLayout) itemView.findViewById(R.id.avatar_layout);
                tv_sale_man_count = (TextView) itemView.findViewById(R.id.tv_sale_man_count);

                tv_theme_desc = (TextView) itemView.findViewById(R.id.tv_theme_desc);

                tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);

            online_layout = (LinearLayout) itemView.findViewById(R.id.online_layout);


        }
    }
}
