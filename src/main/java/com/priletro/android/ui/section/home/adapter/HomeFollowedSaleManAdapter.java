/*
 * Binds a list of SalesMan records into square avatar cards laid out three per row in a
 * RecyclerView, with what each card shows chosen by the tag, index and flags passed to the
 * constructor. setData, addAll and clear change mList and keep selectedMap, a position-to-checked
 * map, in step with it. In follow mode a long press on a card puts every card into selection mode.
 * Checkbox changes are written into selectedMap, which getSelectedInfo reads back, and
 * resetViewState leaves the mode. Follow and unfollow taps update the item locally, call ApiCommon
 * and rebind the whole list.
 */
package com.priletro.android.ui.section.home.adapter;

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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.adapter.FollowedSaleManAdapter;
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
import java.util.List;
import java.util.Map;

public class HomeFollowedSaleManAdapter extends RecyclerView.Adapter<HomeFollowedSaleManAdapter.NormalViewHolder> {

	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_LINE   = 1;

	/**
	 * Set in onCreateViewHolder and again on each bind, so it holds the context of the last view
	 * created or bound.
	 */
	Context mContext;
	/**
	 * Used only by cancelFollow to inflate its dialog, so it is null until the first view holder
	 * has been created.
	 */
	LayoutInflater mInflater;
	/**
	 * When true, the card shows follow controls and accepts long presses for multi-select; when
	 * false, it shows the shop label instead.
	 */
	private boolean mShowFollow = false;
	private boolean mIsShowTotal = false;
    /**
     * Prefix drawn before the amount in setPriceTextView; bindData overwrites it from mIndex on
     * every bind.
     */
    String rankTypeStr = "累计";
	/**
	 * Picks per-screen variants by exact match: "around" shows distance, "family_detail" shows
	 * income, "sort" skips level setup, and "new" or "around" hide the level badge.
	 */
	String mTag = "";
	/**
	 * Chooses the rank label in bindData; -2 skips that choice and, when mIsShowTotal is set, also
	 * skips the verified badge.
	 */
	private int mIndex = 0;
	/**
	 * True while selection mode is on; set by a long press and cleared only by resetViewState.
	 */
	private boolean isLongClick = false;
	FollowedSaleManAdapter.OnItemClickListener mOnItemClick;
	FollowedSaleManAdapter.OnItemLongClickListener  mOnItemLongClick;
	/**
	 * Amounts strictly above this are shown divided by DIVISOR, so 100000 itself is still printed
	 * in full.
	 */
	private static final double MAX_VALUE = 100000.000d;
	private final static double DIVISOR = 10000.00;

	/**
	 * Keys are adapter positions and values are checkbox states; bindData unboxes the value for a
	 * position, so each bound position needs an entry.
	 */
	Map<Integer, Boolean> selectedMap = new HashMap<Integer, Boolean>();

	List<SalesMan> mList = new ArrayList<>();

	/**
	 * Follow mode, total mode, tag and index are fixed here for the adapter's lifetime.
	 */
	public HomeFollowedSaleManAdapter(boolean pFollow, boolean pIsShowTotal, String tag, int pIndex) {
		this.mShowFollow = pFollow;
		this.mIsShowTotal = pIsShowTotal;
		this.mTag = tag;
		this.mIndex = pIndex;
	}

	@Override
	public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View _itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_followed_sale_man, parent, false);
		mContext = parent.getContext();
		mInflater = LayoutInflater.from(mContext);
		return new NormalViewHolder(_itemView);
	}

	@Override
	public void onBindViewHolder(NormalViewHolder holder, final int position) {
		bindData(holder, position);
	}
	/**
	 * Marks the first offline item that comes right after a live one. For example, in [live, live,
	 * offline], position 2 returns true, while position 0 is always false.
	 */
	private boolean isShowLine(int position){
		boolean flag = false;
		if(1<=position){
			if(mList.get(position-1).getOnlive()&&!mList.get(position).getOnlive()){
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Sets 0..size-1 to unchecked; keys at or above the list size are not removed.
	 */
	private void initMap(){
		for (int i=0;i<mList.size();i++){
			selectedMap.put(i,false);
		}
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}
	@Override
	public int getItemViewType(int position) {
		return isShowLine(position)?TYPE_LINE:TYPE_NORMAL;
	}

	/**
	 * Resets every part of the recycled card that depends on the item, because a holder may still
	 * carry state from another position. All click handlers capture this bind's position and rely
	 * on notifyDataSetChanged to rebind after a change.
	 */
	private void bindData(final NormalViewHolder holder , final int position){
		final Activity activity = (Activity) holder.itemView.getContext();
	  final SalesMan _salesMan = mList.get(position);
		mContext = holder.itemView.getContext();
		// With a 1080px screen where 40dp and 10dp convert to 120px and 30px, _width is 960 and
		// each square avatar is (960-30)/3 = 310px.
		int _width = ViewParams.getScreenWidth(mContext)-Tools.dip2px(mContext,40);
		int _cwidth = (_width - Tools.dip2px(mContext, 10))/3;
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(_cwidth,_cwidth);
		holder.avatar_layout.setLayoutParams(param);
		FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.iv_sale_man_pic, _salesMan.getAvatar());
		holder.tv_nickname.setText(_salesMan.getNickname());
		holder.tv_theme_desc.setText(_salesMan.getLive().getTitle());
		// Offline items hide the title, audience count and live badge; live items show the
		// audience count with a shadow for legibility over the image.
		if(!_salesMan.getOnlive()){
			holder.tv_theme_desc.setVisibility(View.GONE);
			holder.tv_sale_man_count.setVisibility(View.GONE);
			holder.online_layout.setVisibility(View.GONE);
		}else{
			ViewParams.setShadowLayer(holder.tv_sale_man_count);
			holder.tv_sale_man_count.setText(_salesMan.getLive().getAudience() + mContext.getString(R.string.live_count_num));
			holder.tv_theme_desc.setVisibility(View.VISIBLE);
			holder.tv_sale_man_count.setVisibility(View.VISIBLE);
			holder.online_layout.setVisibility(View.VISIBLE);
		}
		if(mTag.equals("around")){
			holder.distance_layout.setVisibility(View.VISIBLE);
			// Passes the second location entry, then the first, together with the place name.
			holder.distance.setText(BaiduMapUtil.getDistance(_salesMan.getLocation().get(1),_salesMan.getLocation().get(0),_salesMan.getPlace()));
		}else{
			holder.distance_layout.setVisibility(View.GONE);
		}
		//我的家族显示族长标识
		if(1==_salesMan.getPatriarchflag()){
			holder.iv_family_owner.setVisibility(View.VISIBLE);
		}else{
			holder.iv_family_owner.setVisibility(View.GONE);
		}
		int paddingLeft = 0;

		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
		// Column 0 gets the page margin on the left and column 1 gets the gap between cards.
		// Column 2 has paddingLeft 0, so the second setPadding call also leaves its right padding
		// at 0.
		if (position % 3 == 0) {
			paddingLeft = ViewParams.getHomePageCardLeftMargin(mContext);
		} else if(position % 3 == 2){
			paddingLeft = 0;
		}else{
			paddingLeft = ViewParams.getHomePageCardItemSpace(mContext);
		}
		holder.itemView.setPadding(paddingLeft, 0, 0, 0);
		if(position % 3 == 2) {
			holder.itemView.setPadding(paddingLeft, 0, paddingLeft, 0);
		}

		// Index 2 and 1 pick the weekly and daily labels, and 0 or 3 pick the total label. Any
		// other value, including -2, leaves the previous value, which starts as the cumulative
		// label.
		if (-2 != mIndex) {
			switch (mIndex) {
			case 2:
				rankTypeStr = "本周";
				break;
			case 1:
				rankTypeStr = "今日";
				break;
			case 3:
			case 0:
				rankTypeStr = "总";
				break;
			default:
				break;

			}
		}
		// In total mode with mIndex -2, the nickname's compound drawable is not touched at all, so
		// it keeps whatever the recycled view had.
		if(mIsShowTotal){
			if (-2 != mIndex) {
				if(_salesMan.getVerified()){
					holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.drawable.home_v_1),null);
				}else{
					holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
				}
			}
		}else{
			if(_salesMan.getVerified()){
				holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.drawable.home_v_1),null);
			}else{
				holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
			}

		}
		if(mShowFollow){
		}
		// Family members who are live show no income, and only offline members get the formatted
		// bonus total.
		if(mTag.equals("family_detail")){
			//我的家族 显示时 有直播的 就不显示流水金额
			holder.tv_income.setVisibility(_salesMan.getOnlive()?View.GONE:View.VISIBLE);
			if(!_salesMan.getOnlive()){
				setPriceTextView(holder.tv_income,_salesMan.getBonus_total());
			}
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
            	if (mOnItemClick != null) {
                    mOnItemClick.onItemClickListener(view,position);
                }
				NBSEventTraceEngine.onClickEventExit();
			}
		});


		// The follow view is shown for already-followed items, and tapping it asks for
		// confirmation before unfollowing. The unfollow view is shown for items not yet followed,
		// and tapping it follows at once and flips the local flag before any server reply.
		if(mShowFollow){
		    holder.follow_layout.setVisibility(View.VISIBLE);
		    if(_salesMan.getIs_followed()){
		    	holder.unfollow.setVisibility(View.GONE);
				holder.follow.setVisibility(View.VISIBLE);

		    	holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
		    			cancelFollow(_salesMan.getSid(),activity ,position);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
		    }else{
		    	holder.unfollow.setVisibility(View.VISIBLE);
		    	holder.follow.setVisibility(View.GONE);
		    	 holder.unfollow.setOnClickListener(new View.OnClickListener() {
                     @Override
					public void onClick(View view) {
						 NBSEventTraceEngine.onClickEventEnter(view, this);
		    			 ApiCommon.follow(_salesMan.getSid(), activity);
                         mList.get(position).setIs_followed(true);
                         notifyDataSetChanged();
						 NBSEventTraceEngine.onClickEventExit();
		    		}
				});	
		    }
		   
		 }else{
			 holder.follow_layout.setVisibility(View.GONE);
		 }
		// The level badge text and stroke colour come from getLevel_new, except under the "sort"
		// tag, where the recycled badge is left as it was.
		if(mTag.equals("sort")){
		}else{
			holder.tv_user_level.setBackgroundResource(R.drawable.level_section_common);
			holder.tv_user_level.setText(String.valueOf(_salesMan.getLevel_new()));
			holder.tv_user_level.setStroke(1,UserLevel.getTextLevel(_salesMan.getLevel_new()));
		}
        holder.tv_user_level.setVisibility((mTag.equals("new")||mTag.equals("around"))?View.GONE:View.VISIBLE);

		 // In selection mode, tapping a card toggles its checkbox and selectedMap entry instead of
		 // navigating. The tracing exit call runs before the early return so each enter has a
		 // matching exit. Otherwise, live items open the player with their stream and offline
		 // items open user details.
		 holder.tv_item.setOnClickListener(new View.OnClickListener() {
             @Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				if(_salesMan.getOnlive()){
					if(isLongClick){
                        if (holder.iv_delete_select.isChecked()) {
                            holder.iv_delete_select.setChecked(false);
                            selectedMap.put(position, false);
                        } else {
                            holder.iv_delete_select.setChecked(true);
                            selectedMap.put(position, true);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
					PlayerActivity.startActivity(mContext, _salesMan.getSid(), _salesMan.getLive().getStream());
				}else{
					if(isLongClick){
                        if (holder.iv_delete_select.isChecked()) {
                            holder.iv_delete_select.setChecked(false);
                            selectedMap.put(position, false);
                        } else {
                            holder.iv_delete_select.setChecked(true);
                            selectedMap.put(position, true);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
					UserDetailsActivity.startActivity(mContext, _salesMan.getSid(), _salesMan.getNickname());
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
        // Shop label for type "s" only outside follow mode; in follow mode the view keeps its
        // layout default or recycled state.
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
             // Selection mode starts only if a long-click listener is set. Returning true consumes
             // the press so no tap fires after it, and the full rebind reveals the checkboxes on
             // every visible card.
             holder.tv_item.setOnLongClickListener(new View.OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {
                     if (mOnItemLongClick != null) {
                         mOnItemLongClick.onItemLongClickListener(v,position);
                         isLongClick = true;
                         notifyDataSetChanged();
                     }
                     return true;
                 }
             });

             // The CheckBox has already toggled itself when this runs, so its current checked
             // state is copied into selectedMap.
             holder.iv_delete_select.setOnClickListener(new View.OnClickListener() {
                 @Override
					public void onClick(View view) {
                     NBSEventTraceEngine.onClickEventEnter(view, this);
                     if (holder.iv_delete_select.isChecked()) {
                         selectedMap.put(position, true);
                     } else{
                         selectedMap.put(position, false);
                     }
                     NBSEventTraceEngine.onClickEventExit();
                 }
             });
             // INVISIBLE rather than GONE keeps the checkbox's space so card layout does not shift
             // when selection mode toggles.
             if (isLongClick) {
                 holder.iv_delete_select.setVisibility(View.VISIBLE);
             } else {
                 holder.iv_delete_select.setVisibility(View.INVISIBLE);
             }
             if (selectedMap.get(position)) {
                 holder.iv_delete_select.setChecked(true);

             }else{
                 holder.iv_delete_select.setChecked(false);
             }

         }
	}
    /**
     * In this class it is called only under the "family_detail" tag, so the money branches are the
     * ones reached from bindData. For example, 150000 exceeds MAX_VALUE and becomes 150000/10000 =
     * 15.0 after two-decimal rounding, shown in the highlight colour before the ten-thousand-yuan
     * unit.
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
                // For counts, the amount is truncated toward zero by the int cast, so 99.9 shows
                // as 99.
                textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + (int) amount + "</font>人次"));
            }
        }
    }
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	public void setClickListener(FollowedSaleManAdapter.OnItemClickListener pClickListener) {
		mOnItemClick = pClickListener;
	}

     public void setLongClickListener(FollowedSaleManAdapter.OnItemLongClickListener longClickListener) {
          mOnItemLongClick = longClickListener;
     }
     /**
      * Leaves selection mode and unchecks every current position; callers must trigger a rebind
      * for the checkboxes to disappear.
      */
     public void resetViewState(){
     	isLongClick = false;
     	initMap();
     }
	/**
	 * Returns items whose map value is true, in the map's iteration order, which need not match
	 * list order.
	 */
	public List<SalesMan> getSelectedInfo(){
		List<SalesMan> al = new ArrayList<SalesMan>();
		for (Integer key : selectedMap.keySet()) {
            Boolean b = selectedMap.get(key);
            if (b) {
	            SalesMan salesMan = getItem(key);
	            al.add(salesMan);
            }
        }
		return al;
	}
	/**
	 * Positions come from selectedMap keys, so they must still index into mList.
	 */
	private SalesMan getItem(int position){
		return mList.get(position);
	}

	/**
	 * Replaces the list contents with a copy of pList's elements, so later changes to pList do not
	 * affect the adapter, and then marks every position unchecked.
	 */
	public void setData(final List<SalesMan> pList) {
		mList.clear();
		mList.addAll(pList);
		initMap();
		notifyDataSetChanged();
	}
	/**
	 * New keys continue from the current map size; with 10 entries and 5 new items, keys 10 to 14
	 * are added as unchecked. This assumes the existing keys run from 0 to size-1.
	 */
	public void addAll(final List<SalesMan> pList) {
		mList.addAll(pList);
		int size = selectedMap.size();
		for(int i=0;i<pList.size();i++){

			selectedMap.put(size,false);
			size++;
		}
		notifyDataSetChanged();
	}
	/**
	 * Removes the first equal element from mList only, leaving selectedMap and view refresh to the
	 * caller.
	 */
	public void removeItemData(SalesMan salesMan){
		  mList.remove(salesMan);
	}
	/**
	 * Empties both the list and the selection map so no selection keys outlive their items.
	 */
	public void clear() {
		 mList.clear();
		selectedMap.clear();
		notifyDataSetChanged();
	}

	/**
	 * Looks up every child view once when the holder is created, so binds do not repeat
	 * findViewById; tv_item is the card's root layout with id item.
	 */
	public class NormalViewHolder extends RecyclerView.ViewHolder {
		SimpleDraweeView iv_sale_man_pic;
		TextView          tv_sale_man_count;
		TextView          tv_theme_desc;
		TextView          tv_nickname;
		RelativeLayout tv_item;
		RelativeLayout follow_layout;
		RelativeLayout follow;
		RelativeLayout unfollow;
		RelativeLayout avatar_layout;
		LinearLayout   distance_layout;
		TextView       distance;
		TextView          tv_income;
		ImageView iv_family_owner;
        CheckBox  iv_delete_select;
		StrokeTextView    tv_user_level;
        TextView          tv_anchor_type;
        LinearLayout      online_layout;


		public NormalViewHolder(View itemView) {
			super(itemView);
			iv_sale_man_pic =(SimpleDraweeView) itemView.findViewById(R.id.iv_sale_man_pic);
			tv_sale_man_count= (TextView) itemView.findViewById(R.id.tv_sale_man_count);
			tv_theme_desc = (TextView) itemView.findViewById(R.id.tv_theme_desc);
			tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
			tv_item = (RelativeLayout) itemView.findViewById(R.id.item);
			follow_layout =  (RelativeLayout)itemView.findViewById(R.id.follow_layout);
		    follow =  (RelativeLayout)itemView.findViewById(R.id.follow_btn);
		    unfollow = (RelativeLayout)itemView.findViewById(R.id.unfollow_btn);
		    avatar_layout = (RelativeLayout)itemView.findViewById(R.id.avatar_layout);
		    distance_layout = (LinearLayout)itemView.findViewById(R.id.distance_layout);
		    distance = (TextView)itemView.findViewById(R.id.distance);
		    tv_income = (TextView)itemView.findViewById(R.id.tv_income);
		    iv_family_owner = (ImageView)itemView.findViewById(R.id.iv_family_owner);
			iv_delete_select = (CheckBox) itemView.findViewById(R.id.iv_delete_select);
			tv_user_level = (StrokeTextView) itemView.findViewById(R.id.tv_user_level);
			tv_anchor_type = (TextView) itemView.findViewById(R.id.tv_anchor_type);
			online_layout= (LinearLayout) itemView.findViewById(R.id.online_layout);
		}
	}
	 /**
	  * Shows a confirm dialog built from the cached inflater. Cancel only dismisses it. Submit
	  * calls ApiCommon.unfollow, marks the item at index as not followed, rebinds and dismisses.
	  * The index is the position captured at bind time.
	  */
	 private void cancelFollow(final String id,final Activity ac,final int index) {
		    View mLogoutView = mInflater.inflate(R.layout.center_alert_dialog, null);
			   TextView content = (TextView)mLogoutView.findViewById(R.id.content);
			   content.setText("确定取消关注？");
			   Button cancel = (Button)mLogoutView.findViewById(R.id.choose_cancel);
			   Button submit = (Button)mLogoutView.findViewById(R.id.choose_submit);
			   final AbAlertDialogFragment dialog = AbDialogUtil.showAlertDialog(mLogoutView);
				cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						dialog.dismiss();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				submit.setOnClickListener(new View.OnClickListener() {
                    @Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						ApiCommon.unfollow(id, ac);
						mList.get(index).setIs_followed(false);
						notifyDataSetChanged();
						dialog.dismiss();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
	 }
     /**
      * Callback for a tap on an item, given the tapped view and its adapter position.
      */
     public interface OnItemClickListener{
         public void  onItemClickListener(View v,int position);
     }
     /**
      * Callback for a long press on an item, given the pressed view and its adapter position.
      */
     public interface OnItemLongClickListener{
          public void onItemLongClickListener(View v, int position);
     }
}
