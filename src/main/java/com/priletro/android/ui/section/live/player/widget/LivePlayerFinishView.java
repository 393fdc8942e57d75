/*
 * A custom end-of-broadcast overlay for the live player that shows the seller's nickname and
 * avatar, with a return button and a follow button. Both button taps are forwarded to an
 * OnLiveFinishClickListener. Only the two-argument constructor inflates the layout and wires the
 * buttons, and setOnFinishListener must be called before either button is tapped.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.section.live.player.listener.OnLiveFinishClickListener;

public class LivePlayerFinishView extends RelativeLayout {

    private final static String TAG = LivePlayerFinishView.class.getSimpleName();

    private LayoutInflater mInflater;
    private Context mContext;

    OnLiveFinishClickListener mListener;

    Button mFollowBtn;
    Button mFinishBtn;

    private RoundedImageView salemanAvatar;
    private TextView salemanNike;

    public LivePlayerFinishView(Context context) {
        super(context);
    }

    public LivePlayerFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.activity_live_player_finish_view, this);
        mFollowBtn = (Button) findViewById(R.id.follow_again);
        mFinishBtn = (Button) findViewById(R.id.finish_return);
        salemanAvatar = (RoundedImageView) findViewById(R.id.saleman_avatar);
        salemanNike = (TextView) findViewById(R.id.saleman_nike);
        // setListener then sets a listener on mFinishBtn again, and that later one replaces this
        // one; both call onReturnClick.
        mFinishBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onReturnClick();
            }
        });
        setListener();
    }


    private void setListener() {
        mFinishBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onReturnClick();
            }
        });

        mFollowBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onFollowSaleBtnClick();
            }
        });
    }

    public LivePlayerFinishView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The nickname is always set, even to null or empty. The avatar is loaded at 60 by 60 with
     * avatar_default passed to the loader, and only when its url is non-empty; otherwise the
     * previous image stays.
     */
    public void setSalemanAvatar(String nickname, String avatar) {
        salemanNike.setText(nickname);
        if (!TextUtils.isEmpty(avatar)) {
            FrescoImageLoad.getInstance().displayStaticImage(avatar, salemanAvatar, 60, 60, R.drawable.avatar_default);
        }
    }

    public void setOnFinishListener(OnLiveFinishClickListener listener) {
        this.mListener = listener;
    }

    public void showFollowBtn() {
        mFollowBtn.setVisibility(VISIBLE);
    }

    public void hideFollowBtn() {
        mFollowBtn.setVisibility(GONE);
    }
}
