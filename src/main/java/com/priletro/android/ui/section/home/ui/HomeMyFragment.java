/*
 * Shows the signed-in user's profile on a home tab: avatar, nickname, id and level line, follow
 * and fan counts, slogan, and tags for city, gender, age and constellation. All of this comes from
 * the application's cached user object when the view is created. The avatar is also downloaded on
 * a background thread, blurred, and handed through a Handler to become the header background. View
 * fields are bound with ButterKnife and the fragment is registered on EventBus for the lifetime of
 * its view. Buttons open dialogs and activities for VIP, consumption ranking, custom red packets,
 * settings and recharge.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorInCome;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.FInfo;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.bean.UserAmount;
import com.priletro.android.model.event.UserFragmentEvent;
import com.priletro.android.model.net.ApiFamily;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.activity.RechargeActivity;
import com.priletro.android.ui.activity.SettingActivity;
import com.priletro.android.ui.dialog.BuyGoodsRankFragment;
import com.priletro.android.ui.dialog.CustomVipFragment;
import com.priletro.android.ui.dialog.UserContributeRankingDialog;
import com.priletro.android.ui.section.live.recorder.ui.CustomRedPaketFragment;
import com.priletro.android.ui.section.usercenter.v2.ui.IUserCenterView;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.widget.XdjFragment;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the IUserCenterView callbacks, only onAmountSuccess and onLevelSuccess act on their input.
 */
public class HomeMyFragment extends XdjFragment implements IUserCenterView {

    /**
     * Set in onAttach; holds whatever context the fragment was attached to.
     */
    Context context;
    @Bind(R.id.rl_header)
    RelativeLayout rlCover;
    @Bind(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    @Bind(R.id.tv_nick_name)
    TextView tvNickname;
    @Bind(R.id.tv_user_number)
    TextView tvUserNumber;
    @Bind(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @Bind(R.id.rl_setting)
    RelativeLayout rlSetting;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_sexy)
    TextView tvSexy;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_constellation)
    TextView tvConstellation;
    @Bind(R.id.tv_follow_count)
    TextView tvFollowCount;
    @Bind(R.id.tv_fans_count)
    TextView tvFansCount;
    @Bind(R.id.tv_share_count)
    TextView tvShareCount;
    @Bind(R.id.tv_slogon)
    TextView tvSlogon;
    @Bind(R.id.ll_tags)
    LinearLayout llTags;
    @Bind(R.id.ll_follow)
    LinearLayout llFollow;
    @Bind(R.id.ll_fans)
    LinearLayout llFans;
    @Bind(R.id.iv_user_level)
    ImageView ivUserLevel;
    @Bind(R.id.ll_share)
    LinearLayout llShare;


    @Bind(R.id.tv_money)
    TextView tvMoney;


    /**
     * Written by the download thread and read by the handler on the thread whose looper it uses;
     * it is assigned before message 2 is sent.
     */
    private Bitmap bitmap;

    /**
     * Query appended to the avatar URL that asks the image server for a 300x300 fill-resized copy,
     * keeping the blurred download small.
     */
    private String _300AvatarSuffix = "?x-oss-process=image/resize,m_fill,h_300,w_300";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_home_my_layout, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the same view again, setting the fields to the same views already found in
        // onCreateView.
        ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView, so each created view
        // registers the fragment once.
        EventBus.getDefault().register(this);
        // Runs after binding so the view fields used by initView are set.
        initView();
    }
    // Message 2: the blurred avatar is ready to be used as the header background
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // rlCover is null once onDestroyView has unbound the fields, so a download
                    // that finishes after the view is gone is dropped here.
                    if (rlCover != null) {
                        rlCover.setBackground(new BitmapDrawable(bitmap));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Fills the profile views from EgApplication's cached user. If no user is cached, the views
     * keep their layout defaults.
     */
    private void initView() {
        if (EgApplication.getInstance().getSelf() != null) {
            Log.e("initView: ", EgApplication.getInstance().getSelf().getBirthday());


            // Starts the blurred header download first; it runs on its own thread, so the text
            // binding below does not wait for it.
            returnBitMap(EgApplication.getInstance().getSelf().getAvatar() + _300AvatarSuffix);
            // 绑定头像和昵称
            FrescoImageLoad.getInstance().displayCircleImage(sdAvatar, EgApplication.getInstance().getSelf().getAvatar());
            tvNickname.setText(EgApplication.getInstance().getSelf().getNickname());
            tvUserNumber.setText("男友力ID：" + EgApplication.getInstance().getSelf().getUser_number() + "    消费等级: " + EgApplication.getInstance().getSelf().getLevel());
            tvFollowCount.setText("" + EgApplication.getInstance().getSelf().getConcern_count());
            tvFansCount.setText("" + EgApplication.getInstance().getSelf().getFans_count());
            tvSlogon.setText(EgApplication.getInstance().getSelf().getSlogan());
            tvCity.setText(TextUtils.isEmpty(EgApplication.getInstance().getSelf().getCity()) ? "暂无位置信息" : EgApplication.getInstance().getSelf().getCity());
            // Gender "n" or "m" shows the male symbol; any other value shows the female symbol.
            tvSexy.setText(EgApplication.getInstance().getSelf().getGender().equals("n") ? "♂" : EgApplication.getInstance().getSelf().getGender().equals("m") ? "♂" : "♀");
            // Birthday is read as year-month-day split on "-". For "1995-07-12" the age is
            // computed from "1995". Any birthday with an all-zero part is shown as not filled in.
            tvAge.setText(isBirthdayUnfilled(EgApplication.getInstance().getSelf().getBirthday()) ? "年龄暂未填写" :CommonUtil.getAgeStr(EgApplication.getInstance().getSelf().getBirthday().split("-")[0]));
            // Month and day come from parts 1 and 2 of the split, so "1995-07-12" calls
            // getAstro(7, 12); Integer.valueOf("07") yields 7.
            tvConstellation.setText(isBirthdayUnfilled(EgApplication.getInstance().getSelf().getBirthday()) ? "星座暂未填写" :CommonUtil.getAstro(Integer.valueOf(EgApplication.getInstance().getSelf().getBirthday().split("-")[1]), Integer.valueOf(EgApplication.getInstance().getSelf().getBirthday().split("-")[2])));
            tvCity.setBackgroundResource(TextUtils.isEmpty(EgApplication.getInstance().getSelf().getCity()) ? R.drawable.tags_not_completed_bg_shape : R.drawable.city_bg_shape);
            // Background follows the same gender rule as the symbol above: "n" and "m" share one
            // shape, others use the female shape.
            tvSexy.setBackgroundResource(EgApplication.getInstance().getSelf().getGender().equals("n") ? R.drawable.sexy_bg_shape : EgApplication.getInstance().getSelf().getGender().equals("m") ? R.drawable.sexy_bg_shape : R.drawable.sexy_f_bg_shape);
            // Both age and constellation tags get the not-completed background when the birthday
            // is unfilled, matching their placeholder texts.
            if(isBirthdayUnfilled(EgApplication.getInstance().getSelf().getBirthday())){
                tvConstellation.setBackgroundResource(R.drawable.tags_not_completed_bg_shape);
                tvAge.setBackgroundResource(R.drawable.tags_not_completed_bg_shape);
            }else{
                tvConstellation.setBackgroundResource(R.drawable.constellation_bg_shape);
                // For gender "n" the age keeps its own tag. For others it is hidden and merged
                // into the gender tag as symbol plus age, replacing the text and background set
                // above.
                if(EgApplication.getInstance().getSelf().getGender().equals("n")){
                    tvAge.setBackgroundResource(R.drawable.sexy_bg_shape);
                }else{
                    tvAge.setVisibility(View.GONE);
                    if(EgApplication.getInstance().getSelf().getGender().equals("m")){
                        tvSexy.setText("♂" + CommonUtil.getAgeStr(EgApplication.getInstance().getSelf().getBirthday().split("-")[0]));
                        tvSexy.setBackgroundResource(R.drawable.sexy_bg_shape);
                    }else{
                        tvSexy.setText("♀" + CommonUtil.getAgeStr(EgApplication.getInstance().getSelf().getBirthday().split("-")[0]));
                        tvSexy.setBackgroundResource(R.drawable.sexy_f_bg_shape);
                    }

                }
            }
        }
    }

    /**
     * True if any "-"-separated part is made only of zeros: "1995-00-00" gives true, "1995-07-12"
     * gives false. A string with no zero-only part counts as filled.
     */
    private static boolean isBirthdayUnfilled(String birthday) {
        for (String part : birthday.split("-")) {
            if (part.matches("0+")) {
                return true;
            }
        }
        return false;
    }

    void getData() {
    }

    /**
     * Reads the user's family from the server and caches it in CommonInfoPre. The cache and view
     * updates are posted to the UI thread. Codes 201 and 202 store an empty FInfo instead. Parse
     * errors and other codes leave the cache unchanged.
     */
    private void getJoinFamilyInfo() {
        ApiFamily.getJoinFamilyInfo(new OnResponseListener() {
            @Override
            public void onSuccess(final String s) {
                try {
                    AppResponse appResponse = JSON.parseObject(s, AppResponse.class);
                    if (appResponse.success()) {
                        final FInfo fInfo = JSON.parseObject(appResponse.getData(), FInfo.class);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fInfo != null) {
                                    CommonInfoPre.setJoinFamily(getContext(), fInfo);
                                    showJoinFamilyView(fInfo);
                                }
                            }
                        });
                    } else if (appResponse.getCode() == 201 || appResponse.getCode() == 202) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonInfoPre.setJoinFamily(getContext(), new FInfo());
                                hideJoinFamilyView();
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void showJoinFamilyView(FInfo fInfo) {

        if (fInfo != null && !TextUtils.isEmpty(fInfo.getName())) {

        }
        if (CommonInfoPre.getJoinFamily(getContext()).getFid().equals("")) {

        }
    }

    private void hideJoinFamilyView() {
        if (CommonInfoPre.getJoinFamily(getContext()).getFid().equals("")) {


        }
    }

    /**
     * Called on the main thread for posted UserFragmentEvents; both user-info events lead to
     * getData, and other types are ignored.
     */
    public void onEventMainThread(UserFragmentEvent event) {
        switch (event.getmType()) {
            case UserFragmentEvent.EVENT_BUS_MODIFY_USERINFO:
            case UserFragmentEvent.EVENT_USERCENTER_REFRESH:

                getData();
                break;

        }
    }

    @Override
    protected void xdjLoad() {


    }


    @OnClick(R.id.rl_live_vip)
    public void onLiveVipClicked() {
        CustomVipFragment.showFragment(getChildFragmentManager());
    }

    /**
     * Users of type "s" get the goods-purchase ranking dialog; all others get the contribution
     * ranking. Both receive the user's sid and "i".
     */
    @OnClick(R.id.rl_consume)
    public void onConsumeClicked() {
        if (EgApplication.getInstance().getSelf().getType().equals("s")) {
            BuyGoodsRankFragment.showDialog(EgApplication.getInstance().getSelf().getSid(), "i", getChildFragmentManager());
        } else {
            UserContributeRankingDialog.showDialog(EgApplication.getInstance().getSelf().getSid(), "i", getChildFragmentManager());
        }
    }

    @OnClick(R.id.rl_custom_redpacket)
    public void onCustomRedpacketClicked() {
        // Opens the red packet dialog for the user's own sid, passing 0 as the last argument.
        CustomRedPaketFragment.showFragment(getChildFragmentManager(), EgApplication.getInstance().getSelf().getSid(),0);
    }

    @OnClick(R.id.rl_setting)
    public void settingClicked() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.tv_recharge)
    public void onRechargeClicked() {
        startActivity(new Intent(getActivity(), RechargeActivity.class));
    }

    /**
     * Unbinding nulls the view fields, which the handler checks. Unregistering balances the
     * register in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAmountSuccess(final UserAmount userAmount) {
        // Passes the balance and 2 to ConvertUtil.roundHalfDown before formatting it with
        // Strings.parseMoney for display.
        tvMoney.setText(Strings.parseMoney(ConvertUtil.roundHalfDown(userAmount.getBalance(), 2)));
    }

    @Override
    public void onAmountFail() {

    }

    @Override
    public void onUserInfoSuccess(Self userInfoEntity) {

    }

    @Override
    public void onUserInfoFail() {

    }

    @Override
    public void onTokenTimeFail() {

    }

    @Override
    public void onOtherInfo(int code, String msg) {

    }

    @Override
    public void onAnchorSuccess(AnchorInCome anchorInCome) {

    }

    @Override
    public void onAnchorFail() {

    }

    /**
     * Indexes the level list by level number, then fetches the user's consume score and looks for
     * the level whose range contains it. A later duplicate level number overwrites an earlier one
     * in the map.
     */
    @Override
    public void onLevelSuccess(Self userInfoEntity, final List<AnchorLevel> response) {
        final Map<Integer, AnchorLevel> mLevelMap = new HashMap<>();
        for (AnchorLevel anchorLevel : response) {
            mLevelMap.put(anchorLevel.getLevel(), anchorLevel);
        }

        ApiUser.getUserConsumeInfo(new OnResponseListener() {
            @Override
            public void onSuccess(String s) {

                try {

                    AppResponse appResponse = JSON.parseObject(s, AppResponse.class);
                    if (appResponse.success()) {
                        JSONObject consume = JSON.parseObject(appResponse.getData());
                        // Responses without consume_score, or that fail to parse, end here without
                        // effect; the catch below absorbs exceptions.
                        if (consume.containsKey("consume_score")) {
                            final double score = consume.getDouble("consume_score");

                            if (mLevelMap != null && mLevelMap.size() > 0) {
                                for (Integer currentKey : mLevelMap.keySet()) {
                                    AnchorLevel currentLevel = mLevelMap.get(currentKey);
                                    //大于下限，小于上限
                                    if (Arith.div(score, 100.0) >= Arith.div(currentLevel.getLowerlimit(), 100.0) && Arith.div(score, 100.0) < Arith.div(currentLevel.getToplimit(), 100.0)) {
                                        String string = "距离升到 " +
                                                (mLevelMap.containsKey(currentLevel.getLevel() + 1) ?
                                                        (mLevelMap.get(currentLevel.getLevel() + 1).getLevel() + "") : currentLevel.getLevel()) +
                                                " 级还有 ¥" + ConvertUtil.roundHalfDown(Arith.div(Arith.sub(currentLevel.getToplimit(), score), 100.0), 1);

                                        // Stops at the first matching level. HashMap iteration
                                        // order is unspecified, so with overlapping ranges any one
                                        // of the matches may be the one taken.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception ignored) {
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onLevelError() {

    }

    // Downloads the image in the background, blurs it and hands it to the handler
    public Bitmap returnBitMap(final String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    // The connection is wrapped by NBSInstrumentation before use, and the cast to
                    // HttpURLConnection applies to the wrapped result.
                    conn = (HttpURLConnection)NBSInstrumentation.openConnection(myFileUrl.openConnection());
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
                    // Blurs with 20 passed to CommonUtil.fastblur; the blurred bitmap replaces the
                    // decoded one in the field.
                    bitmap = (CommonUtil.fastblur(bitmap, 20));
                    // Sent only after the field holds the blurred image; any exception before this
                    // line skips the message, so the header keeps its old background.
                    handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the download succeeded; the stream and connection are
                    // released independently, and a failing close is ignored.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        thread.start();
        return bitmap;
    }
    /**
     * Levels 1 to 17 each have their own drawable. Level 18 and any other value, such as 0, a
     * negative number or 25, get the level 18 drawable.
     */
    private int getUserLevelDrawable(int level) {
        switch (level) {
            case 1:
                return R.drawable.bf_user_level1;
            case 2:
                return R.drawable.bf_user_level2;
            case 3:
                return R.drawable.bf_user_level3;
            case 4:
                return R.drawable.bf_user_level4;
            case 5:
                return R.drawable.bf_user_level5;
            case 6:
                return R.drawable.bf_user_level6;
            case 7:
                return R.drawable.bf_user_level7;
            case 8:
                return R.drawable.bf_user_level8;
            case 9:
                return R.drawable.bf_user_level9;
            case 10:
                return R.drawable.bf_user_level10;
            case 11:
                return R.drawable.bf_user_level11;
            case 12:
                return R.drawable.bf_user_level12;
            case 13:
                return R.drawable.bf_user_level13;
            case 14:
                return R.drawable.bf_user_level14;
            case 15:
                return R.drawable.bf_user_level15;
            case 16:
                return R.drawable.bf_user_level16;
            case 17:
                return R.drawable.bf_user_level17;
            case 18:
            default:
                return R.drawable.bf_user_level18;
        }
    }

}
