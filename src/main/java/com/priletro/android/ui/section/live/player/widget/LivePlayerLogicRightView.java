/*
 * Builds the right-hand column of the live player. The two-argument constructor inflates its
 * layout and lets ButterKnife fill the @Bind fields through the generated ViewBinder. Setters then
 * show the audience count and the anchor's avatar. The one- and three-argument constructors only
 * call super, which leaves mContext and the bound fields null.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;

/**
 * 直播播放页面的右侧操作区域
 */
public class LivePlayerLogicRightView extends LinearLayout {

    private static final String TAG = LivePlayerLogicRightView.class.getSimpleName();

    private Context mContext;
    private LayoutInflater mInflater;

    @Bind(R.id.saleman_avatar)
    RoundedImageView salemanAvatar;

    @Bind(R.id.live_v)
    ImageView liveV;

    @Bind(R.id.lay_play_avatar)
    RelativeLayout layPlayAvatar;

    @Bind(R.id.live_counts)
    TextView liveCounts;

    @Bind(R.id.live_share)
    ImageView liveShare;

    @Bind(R.id.live_envelope)
    ImageView liveEnvelope;

    public LivePlayerLogicRightView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LivePlayerLogicRightView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        mContext = context;
        mInflater = LayoutInflater.from(context);

        mInflater.inflate(R.layout.activity_live_logic_right_view, this);
        // Binding has to follow inflation, since the ids are looked up among the children just
        // added.
        ButterKnife.bind(this);

        setOnClickListener();
    }

    public LivePlayerLogicRightView(Context context) {
        super(context);
    }

    private void setOnClickListener() {

    }

    /**
     * 设置直播间人数
     */
    public void setAudienceNum(final int audienceTotal) {
        // The format is the same as the header's count: the number followed by the
        // live_audience_str resource text.
        liveCounts.setText(audienceTotal + mContext.getString(R.string.live_audience_str));
    }

    /**
     * 设置主播信息
     */
    public void setSaleInfo(SalesMan saleInfo) {
        // The avatar is only loaded for a non-empty URL, as a 200 by 200 request with
        // avatar_default passed along. A null saleInfo throws here.
        if (!TextUtils.isEmpty(saleInfo.getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(
                    saleInfo.getAvatar(), salemanAvatar, 200, 200,
                    R.drawable.avatar_default);
        }
    }
}
