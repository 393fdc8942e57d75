/*
 * Renders one chat-style comment row made of an avatar, a nickname, a level badge and a
 * MagicTextView whose text is built as a span-styled string. setComment sets the visibility of the
 * avatar, nickname and badge first, because getSpannableString reads those visibilities to compute
 * a leading margin that pushes the first text line past them. keepSpans then copies the color
 * spans from the builder onto that indented string. setBuySuccessComment skips the margin and
 * instead builds its text from HTML. Only the two-argument constructor inflates the layout and
 * looks up the child views, and both setters use those references.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.section.listvideo.manage.utils.Utils;
import com.priletro.android.utils.GlideRoundTransform;

public class CommentSingleView extends RelativeLayout {

	private static final String TAG = "CommentSingleView";
	/**
	 * Level badge. setComment always hides it, so its width never counts toward the margin there.
	 * setBuySuccessComment either shows it or makes it INVISIBLE.
	 */
	TextView mLevel;
	MagicTextView mContent;
	ImageView mIvVipBg;
	ImageView mIvV;
	SimpleDraweeView mAvater;
	Context mContext;
	/**
	 * Holds the last listener passed in. The badge click handler in setBuySuccessComment reads
	 * this field at click time, so a later call changes what an earlier badge click invokes.
	 */
	OnLevelClickListener mListener;
	private TextView nikeName;

	/**
	 * Does not inflate the layout, so the child view fields stay null on this path.
	 */
	public CommentSingleView(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Inflates comment_single_view into this layout and caches its children for the setters.
	 */
	public CommentSingleView(Context context, AttributeSet attrs){
		super(context, attrs);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.comment_single_view, this);
		mLevel = (TextView) findViewById(R.id.level);
		mContent = (MagicTextView) findViewById(R.id.content);
		mIvV = (ImageView) findViewById(R.id.iv_v);
		mAvater = (SimpleDraweeView) findViewById(R.id.comment_avater);
		mIvVipBg = (ImageView) findViewById(R.id.iv_vip_bg);

		nikeName = (TextView) findViewById(R.id.comment_nikename);

	}

	public CommentSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context,attrs,defStyleAttr);
		mContext = context;

	}

	/**
	 * Builds the content in one of three ways. A packet line is used when isPacket is true, which
	 * wins over style. A level line is used when style is 7. Otherwise the content itself is used,
	 * with a color span that depends on style 2, 5 or 8. Style 3 or 4 hides the avatar and
	 * nickname.
	 */
	public void setComment(final String avatar,final int level, final String nickname,String content, final boolean isShowV, final boolean isShowLevel, boolean isPacket, int style, int isVip, final OnLevelClickListener listener){
		// Hidden before getSpannableString runs, so its 24dp never adds to the leading margin
		// here.
		mLevel.setVisibility(GONE);
		// Visibility is settled before any text is built, since getSpannableString counts only
		// visible views.
		if (style == 3 || style == 4) {
			mAvater.setVisibility(View.GONE);
			nikeName.setVisibility(View.GONE);
		} else {
			mAvater.setVisibility(View.VISIBLE);
			nikeName.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(avatar)) {
				// Loads through Glide with a center crop and a GlideRoundTransform built with 3.
				// An empty or null URL falls back to the bundled default icon.
				Glide.with(mContext).load(avatar).centerCrop().transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 3)}).into(mAvater);
			} else {
				Glide.with(mContext).load(Integer.valueOf(R.drawable.default_icon)).centerCrop().transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 3)}).into(mAvater);
			}
		}

		mListener = listener;
		nikeName.setText(nickname);



		// sb carries the color spans. Its plain string goes to getSpannableString, and keepSpans
		// copies the spans back; the offsets line up because both hold the same characters.
		SpannableStringBuilder sb = new SpannableStringBuilder();
		Log.e(TAG, "setComment: " + nickname+"->"+mAvater.getVisibility()+"->"+mLevel.getVisibility()) ;

		if(isPacket){
			// The span below covers the whole built string: both resource texts, the fullwidth yen
			// sign and the amount.
			String _tempStr =  getResources().getString(R.string.live_packet_send_str1)+  "\uFFE5" + content+getResources().getString(R.string.live_packet_send_str2);
			sb.append(_tempStr);
			sb.setSpan(new ForegroundColorSpan(Color.parseColor("#80aefb")), 0, _tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mContent.setText(keepSpans(getSpannableString(mAvater,mLevel,nikeName,nickname,sb.toString()), sb));
		}else if (style == 7){
			//升级
			String _tempStr =  "恭喜"+ nickname+ "升级为 Lv."+ level;
			sb.append(_tempStr);
			sb.setSpan(new ForegroundColorSpan(Color.parseColor("#80aefb")), 0, _tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mContent.setText(keepSpans(getSpannableString(mAvater,mLevel,nikeName,nickname,sb.toString()), sb));
		} else {
			// _tempStr stays empty, so every span below starts at 0. For style 2 with content
			// "abc", the span covers 0 to min(2, 3) = 2.
			String _tempStr = "";
			if (style == 5) {
				content = " " + getResources().getString(R.string.enter_live_room);
			}
			sb.append(_tempStr).append(content);
			// This colors up to the first two characters of the content.
			if (style == 2) {
				// Skipped when content is empty. With a single character, Math.min clamps the span
				// end to 1.
				if (sb.length() > _tempStr.length()) {
					sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc640")), _tempStr.length(), Math.min(_tempStr.length() + 2, sb.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} else if (style == 5) {
				// Content here is always the replaced enter-room text, so the span covers all of
				// it.
				sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc640")), _tempStr.length(), _tempStr.length()  + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (style == 8) {
				sb.setSpan(new ForegroundColorSpan(Color.parseColor("#80aefb")), 0, _tempStr.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			mContent.setText(keepSpans(getSpannableString(mAvater,mLevel,nikeName,nickname,sb.toString()), sb));
		}
		// Text color is white in both branches; isVip only changes the stroke width, 1 versus 0.
		if (1 == isVip) {
			mContent.setTextColor(Color.parseColor("#FFFFFF"));
			mContent.setStroke(1, Color.parseColor("#FFFFFF"));
		} else {
			mContent.setTextColor(Color.parseColor("#FFFFFF"));
			mContent.setStroke(0, Color.parseColor("#FFFFFF"));
		}
		mContent.addOuterShadow(3, 2, 2, Color.BLACK);
		// Style 8 installs no click listener, so a listener set by an earlier call on this same
		// view stays in place.
		if (style != 8) {
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					// Calls the listener passed to this invocation, not mListener.
					listener.onLevelClick();
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Fills the row for a transfer message: a fixed prefix, the price in red after a fullwidth yen
	 * sign, then goodsName. Style 3 or 4 hides only the avatar, and the nickname's visibility is
	 * left as it was. It also sets the level badge, the V icon and the VIP background.
	 */
	public void setBuySuccessComment(final String avatar,final int level, final String nickname, final String price, final String goodsName, final boolean isShowV, final boolean isShowLevel, int style, int isVip, final OnLevelClickListener listener){
		if (style == 3 || style == 4) {
			mAvater.setVisibility(View.GONE);
		} else {
			mAvater.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(avatar)) {
				Glide.with(mContext).load(avatar).centerCrop().transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 3)}).into(mAvater);
			} else {
				Glide.with(mContext).load(Integer.valueOf(R.drawable.default_icon)).centerCrop().transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 3)}).into(mAvater);
			}
		}
		mListener = listener;
		mLevel.setText(String.valueOf(level));
		nikeName.setText(nickname);

		// Html.fromHtml turns the font tag into a color span, so the price stays red while the
		// rest takes the text color set below.
		mContent.setText(Html.fromHtml(String.valueOf("给播主转账" + "<font color=\"#FF0000\"> "+ "\uFFE5"+price+"</font> "+ goodsName)));

		// A VIP row gets a width-1 stroke in #D73629 and the VIP background instead of the V icon.
		if (1 == isVip) {
			mContent.setTextColor(Color.parseColor("#FFFFFF"));
			mContent.setStroke(1, Color.parseColor("#D73629"));
			mIvVipBg.setVisibility(View.VISIBLE);
			mIvV.setVisibility(View.GONE);
		} else {
			mContent.setTextColor(Color.parseColor("#FFFFFF"));
			mContent.setStroke(0, Color.parseColor("#FFFFFF"));
			mIvVipBg.setVisibility(View.GONE);
			if (isShowV) {
				mIvV.setVisibility(View.VISIBLE);
			} else {
				mIvV.setVisibility(View.GONE);
			}
		}

		mContent.addOuterShadow(3, 2, 2, Color.BLACK);
		// A hidden badge is INVISIBLE rather than GONE, so it keeps its space in the layout.
		if(isShowLevel){
			mLevel.setVisibility(VISIBLE);
			mLevel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					mListener.onLevelClick();
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}else {
			mLevel.setVisibility(INVISIBLE);
		}

		// Applied after the VIP branch and overriding it, so a VIP row with isShowV true ends up
		// with the icon visible.
		if(isShowV){
			mIvV.setVisibility(View.VISIBLE);
		}else {
			mIvV.setVisibility(View.GONE);
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				listener.onLevelClick();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Copies every span of src onto dest at the same offsets, since a null kind selects all span
	 * types. It then returns dest, which must hold the same text as src; the callers ensure this
	 * by building dest from src.toString().
	 */
	private SpannableString keepSpans(SpannableString dest, SpannableStringBuilder src) {
		TextUtils.copySpansFrom(src, 0, src.length(), null, dest, 0);
		return dest;
	}

	/**
	 * Receives taps on the whole row and, in setBuySuccessComment, taps on the level badge.
	 */
	public interface OnLevelClickListener{
		void onLevelClick();
	}

	/**
	 * 设置左侧图片、level、昵称、消息内容分开的spannableString
	 * @param description
	 * @return SpannableString
	 */
	private SpannableString getSpannableString(SimpleDraweeView avatar,TextView level,TextView nike_name,String nikeName,String description){

		// The margin adds up the widths of the visible parts: the level badge counts 24dp, the
		// avatar 20dp, and the nickname its measured width plus 20dp. Example: with the avatar
		// visible, the level gone and the nickname measured at 60px, distance is 60 + dp2px(20) +
		// dp2px(20).
		int level_width = 0;
		if(level.getVisibility() == View.VISIBLE){
			level_width = 24;
		}
		int avatar_width = 0;
		if(avatar.getVisibility() == View.VISIBLE){
			avatar_width = 20;
		}
		int nick_width = 0;
		if(nike_name.getVisibility() == View.VISIBLE){
			// Measures with a new Paint set to sp2px(14), not with the nickname TextView's own
			// paint.
			Paint paint = new Paint();
			paint.setTextSize(Utils.sp2px(14));
			Rect result = new Rect();
			paint.getTextBounds(nikeName, 0, nikeName.length(), result);
			nick_width = result.width() + Utils.dp2px(getContext(), 20.0);	//20 -->> 昵称左右Padding
		}
		int distance = nick_width + Utils.dp2px(getContext(), level_width + avatar_width);
		SpannableString spannableString = new SpannableString(description);
		// Standard(distance, 0) indents only the first line by distance; later lines get no
		// indent.
		LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard(distance,0);
		spannableString.setSpan(leadingMarginSpan,0,description.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
