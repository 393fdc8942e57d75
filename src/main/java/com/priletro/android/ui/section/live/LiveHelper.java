/*
 * Gathers live-room visual effects. Static helpers pick a nickname text style from a name's first
 * character, build GoldFlake drop descriptions from a gift position and start XML view animations.
 * The lazily created singleton holds state for the side and top panel slide animations and for a
 * queue of gold flakes. Gift drops enter through showGoldDropAnimator, which queues a flake and
 * calls executeGoldFlakeAnimation only when no run is active; that method plays the newest queued
 * flake, waits the flake's time on a Handler, then calls itself until the queue is empty.
 * showLevelUpdateAnimator places a fresh LevelUpdateView in the given frame.
 */
package com.priletro.android.ui.section.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.media.live.view.audience.AudienceListActivity;
import com.priletro.android.model.bean.GoldFlake;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.bean.UpdateLevel;
import com.priletro.android.ui.custom.LevelUpdateView;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.RegExUtil;
import com.priletro.android.utils.Tools;
import com.priletro.android.widget.expressionrain.view.KissView;
import com.priletro.android.widget.expressionrain.view.ShowEmoViewManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LiveHelper {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static LiveHelper instance;
    private  static int mRateNum = 2;
    private static int mAniTimes = 20;
    public static final int aniDisplayTime = 1000;//出现时间
    public static final int SECOND_ANI_TIMES = 200;
    private AnimatorSet animatorSetHide = new AnimatorSet();
    private AnimatorSet animatorSetShow = new AnimatorSet();
    /**
     * Shared by animateToHide and animateToShow: set when either animation starts and cleared when
     * it ends, so neither starts while one is running.
     */
    private boolean isOpen;
    /**
     * Pending gold flakes; executeGoldFlakeAnimation trims this to the newest entry before each
     * play.
     */
    private List<GoldFlake> mGoldList = new ArrayList<>();
    // 判断液体图标布局中的所有数据都是否已经显示完
    boolean mIsListGoldFlakeFinish = true;


    /**
     * 礼物虚拟币
     */
    public static double[] priceNumbers = new double[]{200, 660, 2220, 5200, 13140, 52000, 131400, 201700};//虚拟币金额
    public static int[] imgResource = new int[]{R.drawable.gold, R.drawable.gold, R.drawable.gold, R.drawable.gold, R.drawable.gold, R.drawable.gold, R.drawable.gold, R.drawable.gold};//图标
    public static int[] backgroundResource = new int[]{R.drawable.gold_bg, R.drawable.gold_bg, R.drawable.gold_bg
            , R.drawable.gold_bg, R.drawable.gold_bg, R.drawable.gold_bg
            , R.drawable.gold_bg, R.drawable.gold_bg};//背景

    /* 根据用户昵称来设置动画效果对应的昵称的字体属性 */
    private static int[] styleInt = {
            R.style.live_review_nickname_style1,
            R.style.live_review_nickname_style2,
            R.style.live_review_nickname_style3,
            R.style.live_review_nickname_style4,
            R.style.live_review_nickname_style5,
            R.style.live_review_nickname_style6,
            R.style.live_review_nickname_style2,
            R.style.live_review_nickname_style4,
            R.style.live_review_nickname_style5,
            R.style.live_review_nickname_style1,
            R.style.live_review_nickname_style3
    };

    // 等级提升图片
    public static int[] levelUpdateImgs = new int[]{R.drawable.update_level_01, R.drawable.update_level_02,
            R.drawable.update_level_03, R.drawable.update_level_04, R.drawable.update_level_05,
            R.drawable.update_level_06, R.drawable.update_level_07, R.drawable.update_level_08,
            R.drawable.update_level_09, R.drawable.update_level_10};

    /**
     * 根据用户昵称来设置动画效果对应的昵称的字体属性
     *
     * @param nickName 昵称
     * @return style
     */
    public static int setStyleBackground(String nickName) {
        int style;
        // Picks a style from the first character of the nickname's converted form: when
        // RegExUtil.isNumeric accepts that character, its integer value indexes styleInt,
        // otherwise styleInt[0] is used, as it is for an empty nickname. Example: a converted form
        // starting with 3 gives styleInt[3], live_review_nickname_style4. A single digit reaches
        // indices 0 to 9 of the eleven entries.
        if (nickName.length() > 0) {
            String firstNickStr = nickName.substring(0, 1);//取得用户昵称第一个字
            String str = ConvertUtil.convertUnicode(firstNickStr).substring(0, 1);
            if (RegExUtil.isNumeric(str)) {
                style = styleInt[Integer.parseInt(str)];
            } else {
                style = styleInt[0];
            }
        } else {
            style = styleInt[0];
        }
        return style;
    }

    public static final int DROP_TYPE = 10; //下落效果
    public static final int FADE_ZOOM_IN_TYPE = 11; //渐出放大效果

    /**
     * 根据金额查找对应的动画资源，找不到时返回空串
     */
    private static String getResImage(double amountDouble, List<RedPacketItem> resources) {
        if (resources != null) {
            for (RedPacketItem resource : resources) {
                BigDecimal resAmount = new BigDecimal(resource.getMoney());
                BigDecimal targetAmount = new BigDecimal(String.valueOf(amountDouble));
                // compareTo, not equals, so amounts that differ only in scale, such as 200 and
                // 200.0, count as a match; the double goes through String.valueOf so its decimal
                // form is compared rather than its exact binary value.
                if (resAmount.compareTo(targetAmount) == 0) {
                    return resource.getAnimation();
                }
            }
        }
        return "";
    }


    public static GoldFlake getGoldFlake(Context context, double amountDouble, int pos, String animation) {
        GoldFlake goldFlake = new GoldFlake();//液体图标
        // Every flake built here is of drop type with a fixed icon resource; pos alone sets its
        // count and width below.
        goldFlake.aniType = DROP_TYPE;
        goldFlake.image = animation;
        goldFlake.imageRes = R.drawable.gold_icon;

        // pos 3 to 8 set the flake count (3, 2, 3, 7, 20 or 30) with a 30 dp width; any other pos
        // leaves the GoldFlake defaults for both. Example: pos 7 gives 20 flakes at 30 dp.
        switch (pos) {
            case 3:
                goldFlake.flakesNum = 3;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
            case 4:
                goldFlake.flakesNum = 2;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
            case 5:
                goldFlake.flakesNum = 3;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
            case 6:
                goldFlake.flakesNum = 7;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
            case 7:
                goldFlake.flakesNum = 20;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
            case 8:
                goldFlake.flakesNum = 30;
                goldFlake.width = Tools.dip2px(context, 30);
                break;
        }
        // 20, which executeGoldFlakeAnimation uses as the delay in milliseconds before moving on
        // to the next flake.
        goldFlake.time = mAniTimes;

        return goldFlake;
    }

    /**
     * 进场动画
     *
     * @param view
     * @param mContext
     */
    public static void leftInAnimation(View view, Context mContext) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_to_right_animation);
        view.startAnimation(animation);
    }

    /**
     * 向上飞出动画
     *
     * @param view
     * @param mContext
     */
    public static void upOutAnimation(View view, Context mContext) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_out);
        view.startAnimation(animation);
    }

    /**
     * 淡出动画
     *
     * @param view
     * @param mContext
     */
    public static void zoomOutAnimation(View view, Context mContext) {
        Animation animations = AnimationUtils.loadAnimation(mContext, R.anim.sale_fade_out);
        view.startAnimation(animations);
    }

    /**
     * 由大变小
     *
     * @param view
     * @param mContext
     */
    public static void zoomInAnimation(View view, Context mContext) {
        Animation animations = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in_zoom_out);
        view.startAnimation(animations);
    }

    /**
     * 由小变大
     *
     * @param view
     * @param mContext
     */
    public static void zoomInAnimation2(View view, Context mContext) {
        Animation animations = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in_zoom_out2);
        view.startAnimation(animations);
    }


    /**
     * The lock is taken only while instance is still null, and the second check stops two threads
     * that both saw null from building two instances.
     */
    public static LiveHelper getInstance() {
        if (instance == null) {
            synchronized (LiveHelper.class) {
                if (instance == null) {
                    instance = new LiveHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 将左侧与顶部控件移出屏幕的动画
     *
     * @param itemSide
     * @param itemMask
     */
    public void animateToHide(View itemSide, View itemMask) {
        // Slides itemSide left by its own width and itemMask up by its own height; sizes are read
        // now, so views not yet laid out report 0 and do not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemSide, "translationX", 0, -itemSide.getWidth());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(itemMask, "translationY", 0, -itemMask.getHeight());

        // A fresh set is built on each call, replacing the field even when the isOpen check below
        // keeps it from starting.
        animatorSetHide = new AnimatorSet();
        animatorSetHide.playTogether(animator, animator2);

        animatorSetHide.setDuration(300);
        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }

        });
        if (!isOpen) {
            animatorSetHide.start();
        }
    }

    /**
     * 将左侧与顶部控件移回屏幕的动画
     *
     * @param itemSide
     * @param itemMask
     */
    public void animateToShow(View itemSide, View itemMask) {
        // Reverse of animateToHide: both views start one width or height off screen and return to
        // translation 0 over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemSide, "translationX", -itemSide.getWidth(), 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(itemMask, "translationY", -itemMask.getHeight(), 0);

        animatorSetShow = new AnimatorSet();
        animatorSetShow.playTogether(animator, animator2);

        animatorSetShow.setDuration(300);
        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }

        });
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    /**
     * 礼物动画效果(下落图标效果)
     */
    public void showGoldDropAnimator(Context mContext, RelativeLayout emoview, final double amount, int pos, String animation) {
        // Positions below 3 play nothing; otherwise the flake is queued and a run starts only if
        // none is active, so calls made during a run only add to mGoldList.
        if (pos < 3) {
            return;
        }
        GoldFlake goldFlake = getGoldFlake(mContext, amount, pos, animation);
        mGoldList.add(goldFlake);
        if (mIsListGoldFlakeFinish && mGoldList.size() > 0) {
            executeGoldFlakeAnimation(mContext, emoview);
        }
    }

    /**
     * 等级提升提醒效果
     *
     * @param mContext          上下文
     * @param levelUpdateView   等级提升占位控件
     * @param pUpdateLevelView  升级view
     * @param pUpdateLevel      用户升级等级实体
     */
    public void showLevelUpdateAnimator(Context mContext,RelativeLayout levelUpdateView,FrameLayout pUpdateLevelView,UpdateLevel pUpdateLevel)
    {
        ShowEmoViewManager.getInstance().startEmoViewManager(mContext, levelUpdateView, 8);
        LevelUpdateView _tempLevelUpdateView = new LevelUpdateView(mContext,pUpdateLevelView);
        // Clears any earlier level-up view so the frame holds only the new one.
        if ( pUpdateLevelView.getChildCount() != 0 )
            pUpdateLevelView.removeAllViews();
        pUpdateLevelView.addView(_tempLevelUpdateView);
        _tempLevelUpdateView.setNickName(pUpdateLevel.getNickName());
        _tempLevelUpdateView.setLevel(String.valueOf("Lv. " +pUpdateLevel.getLevel()));
    }

    private void executeGoldFlakeAnimation(final Context mContext, final RelativeLayout mEmoView) {
        // Marks a run as active, so showGoldDropAnimator only queues while it lasts.
        mIsListGoldFlakeFinish = false;

        int goldSize = mGoldList.size();
        // Keeps only the newest flake. Example: A is playing and B and C arrive; when A's delay
        // ends, A is removed, the list is [B, C], and only C plays.
        if (goldSize > 0) {
            GoldFlake lastGoldFlake = mGoldList.get(goldSize - 1);
            mGoldList.clear();
            mGoldList.add(lastGoldFlake);
        }

        if (mGoldList.size() > 0) {
            final GoldFlake goldFlake = mGoldList.get(0);
            // Flakes queued by showGoldDropAnimator come from getGoldFlake and so are DROP_TYPE;
            // FADE_ZOOM_IN_TYPE would instead create flakesNum KissView objects on mEmoView.
            switch (goldFlake.aniType) {
                case DROP_TYPE: //礼物下落
                    ShowEmoViewManager.getInstance().startEmoViewManager(mContext, mEmoView, goldFlake);
                    ShowEmoViewManager.getInstance().setTime(goldFlake);
                    break;
                case FADE_ZOOM_IN_TYPE: //渐出放大
                    for (int i = 0; i < goldFlake.flakesNum; i++) {
                        new KissView(mContext, mEmoView);
                    }

                    break;
                default:
                    break;
            }

            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread, normally the main thread; the callback then runs there too.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    //执行完动画移除当前动画效果
                    mGoldList.remove(goldFlake);
                    executeGoldFlakeAnimation(mContext, mEmoView);
                }
            }, goldFlake.time);
        } else {
            mIsListGoldFlakeFinish = true;
        }
    }


    /**
     * 进入直播间: 以主播 id 打开观看页
     */
    public void enterLiveRoom(String userId) {
        // Uses the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed for startActivity to launch AudienceListActivity.
        Intent intent = new Intent(EgApplication.applicationContext, AudienceListActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EgApplication.applicationContext.startActivity(intent);
    }
}
