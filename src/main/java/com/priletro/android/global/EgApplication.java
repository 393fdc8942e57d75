/*
 * Application subclass holding process-wide state: the logged-in user (Self) and its tokens, RTC
 * user lists, red-packet items and a few flags, loaded from and written to preference helper
 * classes. onCreate publishes the static instance and context first, then loads login data, starts
 * third-party SDKs through ThirdPlat, and fills signTime and mRemoteUserUids on background
 * threads. Other classes reach it through getInstance; updateLoginParams and clearLoginParams keep
 * the in-memory user, the static accessToken and stored data in step.
 */
package com.priletro.android.global;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.db.IMUserInfoDao;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.model.sp.IMNotificationPre;
import com.priletro.android.model.sp.LaunchAdPre;
import com.priletro.android.model.sp.LiveListRefreshPre;
import com.priletro.android.model.sp.ServiceTimePre;
import com.priletro.android.model.sp.UserInfoPre;
import com.priletro.android.model.sp.WithdrawTipsPre;
import com.priletro.android.base.activity.SplashActivity;
import com.priletro.android.utils.ThirdPlat;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class project: priletro-android
 * Details：单人直播项目全局Application,主要管理用户信息相关
 */
public class EgApplication extends MultiDexApplication {

    public static final String TAG = EgApplication.class.getSimpleName();
    /**
     * Null until onCreate runs; VolleyManager and DirConstant read it.
     */
    public static Context applicationContext;//全局的物理context
    private static EgApplication instance = null;
    public static IMUserInfoDao imUserInfoDao = null;//用户信息操作类的对象
    /**存储用户的登录信息*/
    public Self mSelf = null;
    public String guest_token = null;
    /**
     * Static copy of the current token; "" after logout and while no stored user carries one.
     */
    public static String accessToken = "";
    public IWXAPI api;
    public NotificationManager nm;//通知消息的管理者
    public String orderSn = null;
    public ArrayList<Integer> mRemoteUserNumbers = new ArrayList<Integer>();
    /**
     * Guarded by its own monitor in onCreate's loader thread and in isUserInRTCConnected.
     */
    public ArrayList<String> mRemoteUserUids = new ArrayList<String>();
    public int mCurrentRTCCount = 0;
    List<RedPacketItem> mRedPacketItemList;
    public boolean isFirstSendPacket = true;//首次是否发红包
    private boolean isLogout = false;//应用是否从登录中退出
    /**
     * Stays 0 until the background read in onCreate finishes.
     */
    public long signTime = 0;//签到时间

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, since initLoginParams, initThrid and classes such as
        // DirConstant reach the app through these fields.
        instance = this;
        applicationContext = this;
        mRedPacketItemList = new ArrayList<>();
        // Runs off the main thread, so code reading signTime right after startup may still see 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                signTime = ServiceTimePre.getTime(applicationContext);
            }
        }).start();
        nm = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs synchronously, so the stored user is loaded before initThrid starts the SDKs.
        initLoginParams();
        initThrid();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Locks the list so isUserInRTCConnected never scans it while stored uids are
                // being added.
                synchronized (mRemoteUserUids) {
                    mRemoteUserUids.addAll(CommonInfoPre.getRtcUserUids(applicationContext));
                }
            }
        }).start();
    }

    void initThrid() {
        ThirdPlat.initRongIMClient();
        ThirdPlat.initBaiduMap();
        ThirdPlat.initFresco();
        api = ThirdPlat.initWeiXinApi();
        ThirdPlat.initTongdun();
        ThirdPlat.initTakingData(applicationContext);
        ThirdPlat.initBugly();
        ThirdPlat.initXLog();
        ThirdPlat.initTingYunSDK().withLocationServiceEnabled(true).startInApplication(getApplicationContext());
    }

    public static EgApplication getInstance() {
        return instance;
    }

    /**
     * 修改APP语言清理activity栈的方法
     */
    public void changLang() {
        if (null != ActivityCollector.activities && ActivityCollector.activities.size() > 0) {
            Set<Map.Entry<Class<?>, Activity>> sets = ActivityCollector.activities.entrySet();
            for (Map.Entry<Class<?>, Activity> s : sets) {
                // Every tracked activity except SplashActivity instances is finished, leaving the
                // splash screen to rebuild the UI.
                if (!(s.getValue() instanceof SplashActivity)) {
                    s.getValue().finish();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            // Called only for its side effect of resetting the font scale; the returned Resources
            // is unused.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 is replaced with a default configuration, whose fontScale is
        // 1, so text ignores the system font size setting.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= 17) {
                this.createConfigurationContext(newConfig);
            } else {
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * 初始化用户信息
     */
    public void initLoginParams() {
        // When a stored user is read, accessToken mirrors its token; otherwise accessToken keeps
        // its prior value, "" at startup.
        mSelf = UserInfoPre.readUserInfo(applicationContext);
        if (null != mSelf) {
            accessToken = mSelf.getAccess_token();
        }
        guest_token = CommonInfoPre.readGuestToken(applicationContext);
        orderSn = CommonInfoPre.readPushOrder(applicationContext);
        isFirstSendPacket = CommonInfoPre.readFirstSendPacket(applicationContext);
    }

    /**
     * 登录和注册之后保存用户信息
     */
    public void updateLoginParams(Self self) {
        // self must not be null, since its token is read on the next line.
        this.mSelf = self;
        // A Self without a token keeps the static accessToken. That field is refreshed by every
        // update that carries a token and cleared on logout.
        if (TextUtils.isEmpty(self.getAccess_token())) {
            mSelf.setAccess_token(accessToken);
        } else {
            accessToken = self.getAccess_token();
        }
        // Written after the token merge, so the stored copy carries the kept token too.
        UserInfoPre.writeUserInfo(applicationContext, self);
    }

    /**
     * 设置家族code
     *
     * @param code
     */
    public void setFamilyCode(int code) {
        UserInfoPre.setFamilyCode(applicationContext, code);
    }

    /**
     * 获取家族code
     */

    public int getFamilyCode() {
        return UserInfoPre.getFamilyCode(applicationContext);
    }

    /**
     * 获取用户登录信息
     */
    public Self getSelf() {
        // Never null: a fresh, unsaved Self is returned when logged out, and changes made to it
        // are not kept.
        return (null == mSelf ? new Self() : mSelf);
    }

    /**
     * 写入个推的cid
     *
     * @param cid
     */

    public void updateGeTuiCid(final String cid) {
        // Returns before the write finishes; the cid is saved on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonInfoPre.writeGeTuiCid(applicationContext, cid);
            }
        }).start();
    }

    /**
     * 更新游客信息
     *
     * @param token
     */
    public void updateGuestToken(String token) {
        guest_token = token;
        CommonInfoPre.writeGuestToken(applicationContext, guest_token);
    }

    public void updateFirstSendPacket() {
        // Only the stored flag changes; isFirstSendPacket in memory keeps its value until
        // initLoginParams reads it again.
        CommonInfoPre.writeFirstSendPacket(applicationContext, false);
    }

    /**
     * 获取token
     */

    public String getAccessToken() {
        // Reads the token from mSelf rather than the static accessToken, giving "" when no user is
        // held.
        return mSelf != null ? mSelf.getAccess_token() : "";
    }

    /**
     * 是否已经登录
     */

    public boolean isLogin() {
        // True whenever any Self is held, whether or not it has a token.
        return (mSelf != null);
    }

    /**
     * 清除当前用户及相关信息
     */

    public void clearLoginParams() {
        UserInfoPre.clearUserInfo(applicationContext);
        CommonInfoPre.clearCommonInfoPre(applicationContext);
        IMNotificationPre.clearIMNotificationPre(applicationContext);
        LaunchAdPre.clearLaunchAdPre(applicationContext);
        LiveListRefreshPre.clearLiveListRefreshPre(applicationContext);
        ServiceTimePre.clearServiceTimePre(applicationContext);
        WithdrawTipsPre.clearWithdrawTipsPre(applicationContext);
        // Comes after clearCommonInfoPre, so the clear does not wipe the reset tab selection.
        CommonInfoPre.setHomeTabSelection(applicationContext, 0);
        guest_token = null;
        mSelf = null;
        accessToken = "";
        // Login data is already cleared before the IM link is closed and all activities are
        // removed.
        RongIMClient.getInstance().disconnect();
        ActivityCollector.removeAllActivity();
    }

    /**
     * 退出当前应用
     */

    public void exit() {
        // Unlike clearLoginParams, stored login data stays, so the user is still logged in on next
        // launch.
        ActivityCollector.removeAllActivity();
        RongIMClient.getInstance().disconnect();
    }

    public void delRemoteUserNumber(int uNumber) {
        for (int i = 0; i < mRemoteUserNumbers.size(); i++) {
            // The Integer is unboxed, so values are compared, not object identity.
            if (mRemoteUserNumbers.get(i) == uNumber) {
                mRemoteUserNumbers.remove(i);
                // Steps back so the element shifted into index i is checked too; [5, 5, 7] with 5
                // becomes [7].
                i--;
            }
        }
    }

    /**
     * 设置红包序列
     *
     * @param pList
     */

    public void setRedPacketItemList(List<RedPacketItem> pList) {
        // Copies into the existing list; a null argument just empties it.
        mRedPacketItemList.clear();
        if (pList != null) {
            mRedPacketItemList.addAll(pList);
        }
    }

    /**
     * 获取红包序列
     */

    public List<RedPacketItem> getRedPacketItemList() {
        // Returns the live internal list, so callers see later setRedPacketItemList changes.
        return mRedPacketItemList;
    }

    /**
     * 获取通信的dao操作对象
     */
    public IMUserInfoDao getImUserInfoDao() {
        // Created on first use and then kept in the static field.
        if (null == imUserInfoDao) {
            imUserInfoDao = new IMUserInfoDao(applicationContext);
        }
        return imUserInfoDao;
    }

    /**
     * 判断指定用户是否在RTC连接中
     */

    public boolean isUserInRTCConnected(String userID) {
        boolean connected = false;
        // Returns at the first match; a null userID never matches, giving false.
        synchronized (mRemoteUserUids) {
            for (int i = 0; i < mRemoteUserUids.size(); i++) {
                String uid = mRemoteUserUids.get(i);
                if (uid.equals(userID)) {
                    connected = true;
                    break;
                }
            }
        }
        return connected;
    }

    public void setIsLogout(boolean isLogout) {
        this.isLogout = isLogout;
    }

    public boolean isLogout() {
        return this.isLogout;
    }
}
