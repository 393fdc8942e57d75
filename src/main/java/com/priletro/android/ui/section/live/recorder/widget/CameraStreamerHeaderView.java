/*
 * Inflates a header layout into itself and fills the avatar, verified icon and ID text from the
 * profile that EgApplication's getSelf returns, with setters for the title, tag and level text.
 * Views are reached two ways: ButterKnife fills the annotated fields and wires the @OnClick
 * methods, while initView looks up several of the same ids again into m-prefixed fields. Taps on
 * the avatar and the close layout go through onClick, and taps on the header buttons go through
 * onViewClicked. Both paths call the stored listener directly.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerHeaderClickListener;
import com.priletro.android.utils.ViewParams;

@NBSInstrumented
public class CameraStreamerHeaderView extends RelativeLayout implements View.OnClickListener {
 

    private Context mContext;
    private LayoutInflater mInflater;
    private RoundedImageView  mAvatar;
    private ImageView mVerifyIcon;
    private TextView  mLiveTitle;
    private ImageView mWaterLogo;
    /**
     * Must be set through setStreamerHeaderClickListener before any header click arrives, because
     * every click handler in this class calls it directly.
     */
    OnStreamerHeaderClickListener mStreamerHeaderClickListener;
    private RelativeLayout mCloseStreamBtn;
    private TextView mTvLiveTag;
    @Bind(R.id.more_btn)
    ImageView moreBtn;
    @Bind(R.id.btn_mirror)
    ImageButton btnMirror;
    @Bind(R.id.btn_beauty)
    ImageButton btnBeauty;
    @Bind(R.id.btn_camera)
    ImageButton btnCamera;
    @Bind(R.id.clost_layout)
    LinearLayout clostLayout;
    @Bind(R.id.close_btn)
    ImageView closeBtn;

    @Bind(R.id.left_view)
    View leftView;
    @Bind(R.id.live_sale_id)
    TextView liveSaleId;
    @Bind(R.id.close_layout)
    RelativeLayout closeLayout;
    @Bind(R.id.live_tag)
    TextView liveTag;
    @Bind(R.id.live_title)
    TextView liveTitle;
    @Bind(R.id.saleman_avatar)
    RoundedImageView salemanAvatar;
    @Bind(R.id.live_v)
    ImageView liveV;
    @Bind(R.id.iv_level)
    ImageView ivLevel;
    @Bind(R.id.avatar_container)
    RelativeLayout avatarContainer;
    @Bind(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    /**
     * Filled by initView from live_sale_id, which is the same view ButterKnife stores in
     * liveSaleId.
     */
    TextView mLiveID;
    @Bind(R.id.tv_anchor_up_level)
    TextView tvAnchorUpLevel;

    TextView mTvAnchorLevel;

    public CameraStreamerHeaderView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout and binds views. The one- and two-argument forms call
     * it, so the setters and clicks work whichever one created the view.
     */
    public CameraStreamerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;

        mInflater=LayoutInflater.from(context);

        // With a non-null parent, inflate attaches the layout's children to this view and returns
        // this view itself, so root is this header.
        View root = mInflater.inflate(R.layout.include_live_avatar_layout, this);
        // Binding root fills this header's annotated fields and wires its @OnClick methods. It
        // must run before anything touches btnMirror or the other bound fields.
        ButterKnife.bind(root);
        initView();
        setOnClickListener();
        setHeaderView();

        
    }

    public CameraStreamerHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    
    private void initView() {
        // mAvatar and mCloseStreamBtn are the same views as salemanAvatar and closeLayout. The
        // plain listeners set on them route those taps to onClick rather than onViewClicked.
        mAvatar=(RoundedImageView) findViewById(R.id.saleman_avatar);
        mVerifyIcon=(ImageView) findViewById(R.id.live_v);
        mLiveTitle=(TextView) findViewById(R.id.live_title);
        mWaterLogo=(ImageView) findViewById(R.id.live_logo);
        mCloseStreamBtn=(RelativeLayout) findViewById(R.id.close_layout);
        mTvLiveTag=(TextView) findViewById(R.id.live_tag);
        mLiveID=(TextView) findViewById(R.id.live_sale_id);

        mTvAnchorLevel = (TextView) findViewById(R.id.tv_anchor_up_level);

        ViewParams.setShadowLayer(mTvAnchorLevel);
    }

    public void setLevel(int _resId,String _str){
        mTvAnchorLevel.setText(_str);
    }
    
    private void setOnClickListener() {
        mAvatar.setOnClickListener(this);
        mCloseStreamBtn.setOnClickListener(this);
    }

    
    private void setHeaderView() {

        
        // INVISIBLE rather than GONE keeps the icon's space, so the header does not shift between
        // verified and unverified profiles.
        if (EgApplication.getInstance().getSelf().getVerified()) {
            mVerifyIcon.setVisibility(View.VISIBLE);
        }
        else {
            mVerifyIcon.setVisibility(View.INVISIBLE);
        }
        
        // When the avatar URL is null or empty nothing is loaded and the image stays as the layout
        // set it. Otherwise FrescoImageLoad loads it into mAvatar with 200, 200 and avatar_default
        // as its further arguments.
        if (!TextUtils.isEmpty(EgApplication.getInstance().getSelf().getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(
            		EgApplication.getInstance().getSelf().getAvatar(), mAvatar, 200, 200, R.drawable.avatar_default);
        }
        mLiveID.setText("ID: "+EgApplication.getInstance().getSelf().getUser_number());
    }
    public void setLivetitle(String livetitle) {
        // The title is prefixed with the profile nickname and a colon: nickname "host" and title
        // "hello" show "host: hello".
        mLiveTitle.setText(EgApplication.getInstance().getSelf().getNickname()+": "+livetitle);
        mLiveTitle.setVisibility(View.VISIBLE);
    }
    
    public void setStreamerHeaderClickListener(OnStreamerHeaderClickListener listener) {
        mStreamerHeaderClickListener = listener;
    }
    public void setLiveTag(String tag){
        mTvLiveTag.setText(tag);
        mTvLiveTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        final int id=view.getId();
        // Only the avatar and the close layout reach this method, because setOnClickListener
        // registered just those two. Any other id falls through without a call.
        if (id==mAvatar.getId()) {
            mStreamerHeaderClickListener.onAvatarClick();
        }
        else if (id==mCloseStreamBtn.getId()) {
            mStreamerHeaderClickListener.onStreamerCloseClick();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @OnClick({R.id.more_btn, R.id.btn_mirror, R.id.btn_beauty, R.id.btn_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The more button fires the same close callback as close_btn and the close layout.
            case R.id.more_btn://更多
                mStreamerHeaderClickListener.onStreamerCloseClick();
                break;
            case R.id.btn_mirror://镜像
                // Mirror notifies the listener before flipping its selected state, so a listener
                // that reads btnMirror.isSelected() sees the state from before this tap. Beauty
                // and camera flip first, so their listeners see the new state.
                mStreamerHeaderClickListener.onHeaderMirrorClick();
                if (btnMirror.isSelected()) {
                	btnMirror.setSelected(false);
				} else {
					btnMirror.setSelected(true);

				}
                break;
            case R.id.btn_beauty://美颜
            	if (btnBeauty.isSelected()) {
            		btnBeauty.setSelected(false);

				} else {
					btnBeauty.setSelected(true);

				}
            	mStreamerHeaderClickListener.onHeaderBeaytyClick();
                break;
            case R.id.btn_camera://切换摄像头
            	if (btnCamera.isSelected()) {
            		btnCamera.setSelected(false);

				} else {
					btnCamera.setSelected(true);

				}
                mStreamerHeaderClickListener.onHeaderCameraClick();
                break;
        }
    }

    @OnClick(R.id.close_btn)
    public void onViewClicked() {
        mStreamerHeaderClickListener.onStreamerCloseClick();
    }

    public void changeMirrState(boolean isPreview){
        // In preview the mirror button stops taking taps and shows ic_local_open. Otherwise it
        // becomes clickable again with the mirror icon. The drawable is set on every call, so the
        // icon matches the most recent call.
        if (isPreview){
            btnMirror.setClickable(false);
            btnMirror.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_local_open));
        }else{
            btnMirror.setClickable(true);
            btnMirror.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.live_stream_switch_mirror));
        }


    }
}
