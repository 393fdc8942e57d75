/*
 * Keeps small pieces of app state between launches in Android SharedPreferences, through static
 * methods that each open a preferences file by name from the given context and read or write a few
 * keys. Almost everything goes into one shared file, so clearCommonInfoPre wipes it all in one
 * call. Update info and the last update time go into a second file that this clearing leaves
 * alone. The remote RTC user id list is mirrored from a list held on the EgApplication instance:
 * that list is changed in memory first, then serialized whole to JSON and written over the stored
 * copy.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.FInfo;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.UpdateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 本地用户数据信息持久化存储在xml文件
 */

public class CommonInfoPre {

    public static final int ANTHOR_MODE = 101;
    /**
     * Shares the value 101 with ANTHOR_MODE, so the two read back the same; it is also what
     * getHomePageMode returns when no page mode has been saved.
     */
    public static final int CATEGORY_MODE = 101;
    public static final int GROUP_MODE = 102;

    public static final int MAP_MODE = 100;
    /**
     * Equals MAP_MODE (100) and is the default getUserCenterPageMode returns before any value is
     * saved.
     */
    public static final int USER_MODE = 100;

    /**
     * The file behind every method here except the four update-info methods; clearCommonInfoPre
     * empties it completely.
     */
    private static final String PREFERENCES_NAME = "preferences_priletro";
    /**
     * Kept apart from the main file, so update info and update time survive clearCommonInfoPre.
     */
    private static final String PREFERENCES_UPDATE_NAME = "preferences_update_name";
    private static final String KEY_CHANNEL_NEW = "key_channel_new";
    private static final String POP_TIME_LATEST = "pop_time_latest";
    private static final String TITLE = "last_streamer_title";

    private static final String PAGE_MODE = "page_mode";
    private static final String MODE_TYPE = "mode_type";

    private static final String STR_TYPE = "json_str";

    private static String TAG = ServiceTimePre.class.getSimpleName();

    private static final String IS_FIRST_SEND_KEY = "is_first_send_key";

    private static final String IS_SHOW_POP_KEY = "is_show_pop_key";
    /**
     * Holds the remote user id list as a JSON array string, or "" after clearRtcUser.
     */
    private static final String KEY_RTC_USERID = "rtc_user_uids";

    // 坐标位置：lat+lng+province+city+district
    private static final String LOCATION_LAT_KEY = "lat";
    /**
     * Latitude and longitude are stored as floats; the other three location parts are strings.
     */
    private static final String LOCATION_LNG_KEY = "lng";
    private static final String LOCATION_PROVINCE_KEY = "province";
    private static final String LOCATION_CITY_KEY = "city";
    private static final String LOCATION_DISTRICT_KEY = "district";

    /**
     * Keys for the joined family's fields, all written together by setJoinFamily and read back by
     * getJoinFamily.
     */
    private static final String KEY_FAMILY_FID = "name_fid";
    private static final String KEY_FAMILY_NAME = "name_family";
    private static final String KEY_FAMILY_SHOW_NAME = "name_show_family";
    private static final String KEY_FAMILY_AVATAR = "name_avatar";
    private static final String KEY_FAMILY_LEVEL = "name_level";
    private static final String KEY_FAMILY_PERCENT = "name_percent";
    private static final String KEY_FAMILY_MEMBERS_NUM = "name_members_num";

    private static final String RANK_LAST_POSITION = "rank_last_position";

    private static final String HOME_TAB_KEY = "home_tab_key";

    private static final String SHUT_UP_INFO = "shut_up_info";

    private static final String UPDATE_INFO = "update_info";

    private static final String UPDATE_TIME = "update_time";

    /**
     * 保存游客身份token
     */
    public static void writeGuestToken(Context context, String guestToken) {
        // With a null context the write is skipped silently; most setters here follow the same
        // rule.
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("cookieGuestToken", guestToken);
            // commit writes to disk synchronously and blocks the caller, unlike the apply used in
            // writeChannelChoose and setHomeTabSelection.
            editor.commit();
        }
    }

    public static String readGuestToken(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Gives null if no token was ever written, but "" after clearGuestToken, so callers
            // must treat both as no token.
            return pref.getString("cookieGuestToken", null);
        }
        return null;
    }

    public static void clearGuestToken(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Clearing stores "" instead of removing the key.
            editor.putString("cookieGuestToken", "");
            editor.commit();
        }
    }

    /**
     * 写入推送订单
     */
    public static void writePushOrder(Context context, String orderSn) {
        if (context != null) {
            SharedPreferences guestShare = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = guestShare.edit();
            editor.putString("pushOrderMarker", orderSn);
            editor.commit();
        }
    }

    public static String readPushOrder(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // As with the guest token, null means never written and "" means cleared.
            return pref.getString("pushOrderMarker", null);
        }
        return null;
    }

    public static void clearPushOrder(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("pushOrderMarker", "");
            editor.commit();
        }
    }

    /**
     * 记录是否第一次发送数据包
     */
    public static void writeFirstSendPacket(Context context, boolean isFirst) {
        if (context != null) {
            SharedPreferences guestShare = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = guestShare.edit();
            editor.putBoolean(IS_FIRST_SEND_KEY, isFirst);
            editor.commit();
        }
    }

    public static boolean readFirstSendPacket(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Defaults to false, so a fresh install reads false until writeFirstSendPacket stores
            // true.
            return pref.getBoolean(IS_FIRST_SEND_KEY, false);
        }
        return false;
    }

    /**
     * 记录是否第一次弹横幅
     */
    public static void setPopupTipTag(Context context, boolean isShow) {
        if (context != null) {
            SharedPreferences guestShare = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = guestShare.edit();
            editor.putBoolean(IS_SHOW_POP_KEY, isShow);
            editor.commit();
        }
    }

    public static boolean getPopupTipIsFirstShow(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // false both when the flag was never set and when the context is null.
            return pref.getBoolean(IS_SHOW_POP_KEY, false);
        }
        return false;
    }

    /**
     * 写入个推cid
     */
    public static void writeGeTuiCid(Context context, String cid) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
            editor.putString("getuicidkey", cid);
            editor.commit();
        }
    }

    public static String readGeTuiCid(Context context) {
        if (context == null) {
            // A null context and an unset id both yield "", never null.
            return "";
        }
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString("getuicidkey", "");
    }

    /**
     * 写入Android定位信息
     */
    public static void writeLocation(Context context, Location location) {
        // location must not be null, because its getters are called without a check.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
            editor.putFloat(LOCATION_LAT_KEY, location.getLat());
            editor.putFloat(LOCATION_LNG_KEY, location.getLng());
            editor.putString(LOCATION_PROVINCE_KEY, location.getProvince());
            editor.putString(LOCATION_CITY_KEY, location.getCity());
            editor.putString(LOCATION_DISTRICT_KEY, location.getDistrict());
            editor.commit();
        }
    }

    public static Location readLocation(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        Location location = new Location();
        // Never-written coordinates come back as -1 and text parts as ""; a Location is returned
        // for any non-null context, even if nothing was saved.
        location.setLat(preferences.getFloat(LOCATION_LAT_KEY, -1));
        location.setLng(preferences.getFloat(LOCATION_LNG_KEY, -1));
        location.setProvince(preferences.getString(LOCATION_PROVINCE_KEY, ""));
        location.setCity(preferences.getString(LOCATION_CITY_KEY, ""));
        location.setDistrict(preferences.getString(LOCATION_DISTRICT_KEY, ""));

        return location;
    }

    public static void setLatestPopTime(Context pContext, long value) {
        if (pContext != null) {
            // MODE_APPEND still opens the same named file; getSharedPreferences gives one shared
            // instance per name within a process, so this key lives beside those written with
            // MODE_PRIVATE.
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            pref.edit().putLong(POP_TIME_LATEST, value).commit();
        }
    }

    /**
     * 获取最近一次弹窗的时间
     */
    public static long getPopTime(Context pContext) {
        // The setter checks for null, but this getter does not, so the context must not be null;
        // it returns 0 when no time has been saved.
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        return pref.getLong(POP_TIME_LATEST, 0);
    }

    public static void setLatestStreamerTitile(Context pContext, String value) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            pref.edit().putString(TITLE, value).commit();
        }
    }

    public static String getLatestStreamerTitle(Context pContext) {
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // The context must not be null; gives "" when no title was saved.
        return pref.getString(TITLE, "");
    }

    public static void setHomePageMode(Context pContext, int value) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            pref.edit().putInt(PAGE_MODE, value).commit();
        }
    }

    public static int getHomePageMode(Context pContext) {
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // Falls back to CATEGORY_MODE (101) when no mode is saved; context must not be null.
        return pref.getInt(PAGE_MODE, CATEGORY_MODE);
    }

    public static void setUserCenterPageMode(Context pContext, int value) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            pref.edit().putInt(MODE_TYPE, value).commit();
        }
    }

    public static int getUserCenterPageMode(Context pContext) {
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // Falls back to USER_MODE (100); context must not be null.
        return pref.getInt(MODE_TYPE, USER_MODE);
    }

    /**
     * The caller chooses the key, and it shares the main file with the fixed keys above, so a key
     * equal to one of them overwrites that value.
     */
    public static void setJsBundleVersion(Context pContext, String key, String value) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value).commit();
        }
    }

    public static String getJsBundleVersion(Context pContext, String key) {
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // Returns "" for an unknown key; context must not be null.
        return pref.getString(key, "");
    }

    public static void setRelationJson(Context pContext, String value) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            // The JSON text is stored exactly as given, without parsing or checks.
            pref.edit().putString(STR_TYPE, value).commit();
        }
    }

    public static String getRelationJson(Context pContext) {
        SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        return pref.getString(STR_TYPE, "");
    }

    public static void setJoinFamily(Context pContext, FInfo info) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            // info must not be null. Level, percent and member count are stored as ints, the rest
            // as strings.
            editor.putString(KEY_FAMILY_FID, info.getFid());
            editor.putString(KEY_FAMILY_NAME, info.getName());
            editor.putString(KEY_FAMILY_SHOW_NAME, info.getShow_name());
            editor.putString(KEY_FAMILY_AVATAR, info.getAvatar());
            editor.putInt(KEY_FAMILY_LEVEL, info.getLevel());
            editor.putInt(KEY_FAMILY_PERCENT, info.getPercent());
            editor.putInt(KEY_FAMILY_MEMBERS_NUM, info.getMember_numbers());
            editor.commit();
        }
    }

    public static FInfo getJoinFamily(Context pContext) {
        SharedPreferences preferences = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // A new FInfo is built on each call; with no saved family every string field is "" and
        // every number is 0.
        FInfo info = new FInfo();
        info.setFid(preferences.getString(KEY_FAMILY_FID, ""));
        info.setName(preferences.getString(KEY_FAMILY_NAME, ""));
        info.setShow_name(preferences.getString(KEY_FAMILY_SHOW_NAME, ""));
        info.setAvatar(preferences.getString(KEY_FAMILY_AVATAR, ""));
        info.setLevel(preferences.getInt(KEY_FAMILY_LEVEL, 0));
        info.setPercent(preferences.getInt(KEY_FAMILY_PERCENT, 0));
        info.setMember_numbers(preferences.getInt(KEY_FAMILY_MEMBERS_NUM, 0));
        return info;
    }

    /**
     * 清空数据
     */
    public static void clearCommonInfoPre(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Removes every key in the main file, including the guest token, location, family and
            // RTC ids; the update file is untouched.
            editor.clear();
            editor.commit();
        }
    }

    public static void setRTCUserUids(Context pContext, String userUid) {
        if (pContext != null) {
            // The id is appended to the application's in-memory list before the write, and a
            // repeated id is appended again. Example: list [a], add b, stored value becomes
            // ["a","b"]. Any exception in the try is swallowed, which leaves the in-memory list
            // ahead of the stored one.
            EgApplication.getInstance().mRemoteUserUids.add(userUid);
            try {
                String jsonString = JSON.toJSONString(EgApplication.getInstance().mRemoteUserUids);
                SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(KEY_RTC_USERID, jsonString);
                editor.commit();
            } catch (Exception e) {

            }
        }
    }

    public static List<String> getRtcUserUids(Context pContext) {
        // A null context fails inside the try and yields this empty list. After clearRtcUser, or
        // before any write, the stored "" is read as an empty array (parseArray gives null for "",
        // which EgApplication's addAll can't take).
        List<String> jsonList = new ArrayList<>();
        try {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            String jsonString = pref.getString(KEY_RTC_USERID, "");
            // A stored value that is not a valid JSON array throws here and falls to the catch, so
            // the empty list from above is returned.
            jsonList = JSON.parseArray(jsonString.isEmpty() ? "[]" : jsonString,String.class);
        } catch (Exception e) {

        }
        return jsonList;
    }

    public static void delRtcUser(Context pContext, String uid) {
        if (pContext != null) {
            // Removes every copy of uid. After each removal i steps back so the element shifted
            // into slot i is checked too. Example: [a,b,b,c] removing b: i=1 matches, giving
            // [a,b,c]; i returns to 1, matches again, giving [a,c]; then c does not match.
            for (int i = 0; i < EgApplication.getInstance().mRemoteUserUids.size(); i++) {
                String lUid = EgApplication.getInstance().mRemoteUserUids.get(i);
                if (lUid.equals(uid)) {
                    // remove(Object) drops the first equal element; earlier copies are already
                    // gone, so that element is the one at index i.
                    EgApplication.getInstance().mRemoteUserUids.remove(uid);
                    i--;
                }
            }

            try {
                // The remaining list is serialized whole and overwrites the stored JSON.
                String jsonString = JSON.toJSONString(EgApplication.getInstance().mRemoteUserUids);
                SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(KEY_RTC_USERID, jsonString);
                editor.commit();
            } catch (Exception e) {

            }
        }
    }

    public static void clearRtcUser(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Only the stored copy is emptied. The application's in-memory list keeps its ids, and
            // the next setRTCUserUids or delRtcUser writes them back.
            editor.putString(KEY_RTC_USERID, "");
            editor.commit();
        }
    }

    public static void writeChannelChoose(Context pContext) {
        if (pContext != null) {
            SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            // Always stores the fixed marker 1; apply saves in the background and does not block.
            editor.putInt(KEY_CHANNEL_NEW, 1);
            editor.apply();
        }
    }

    public static int readChannelChoose(Context pContext) {
        if (pContext != null) {
            SharedPreferences sharedPreferences = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            // -1 means no choice was recorded, and 1 means writeChannelChoose has run.
            final int status = sharedPreferences.getInt(KEY_CHANNEL_NEW, -1);
            return status;
        }
        return -1;
    }

    /**
     * 排行榜界面上次的位置
     */
    public static void saveRankLastPosition(Context context, int position) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt(RANK_LAST_POSITION, position);
            editor.commit();
        }
    }

    public static int getRankLastPosition(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // 0 when no position was saved or the context is null.
            return pref.getInt(RANK_LAST_POSITION, 0);
        }
        return 0;
    }

    /**
     * 首页切换tab选中时保存数据
     */
    public static void setHomeTabSelection(Context context, int tabPosition) {
        if (context != null) {
            SharedPreferences guestShare = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = guestShare.edit();
            editor.putInt(HOME_TAB_KEY, tabPosition);
            // apply returns at once, so a read straight afterwards in the same process already
            // sees the new tab through the shared instance.
            editor.apply();
        }
    }

    public static int getHomeTabSelection(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            return pref.getInt(HOME_TAB_KEY, 0);
        }
        return 0;
    }

    /**
     * 记录禁言信息
     */
    public static void setShutUpInfo(Context context, String shutUpInfo) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(SHUT_UP_INFO, shutUpInfo);
            editor.commit();
        }
    }

    public static String getShutUpInfo(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns null for a null context, and "" if the value was never set or has been cleared.
        return pref.getString(SHUT_UP_INFO, "");
    }

    public static void clearShutUpInfo(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(SHUT_UP_INFO, "");
            editor.commit();
        }
    }

    /**
     * 记录版本更新信息
     */
    public static void setUpdateInfo(Context context, UpdateBean updateBean) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_UPDATE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The bean is serialized to JSON with fastjson and stored in the separate update file.
            editor.putString(UPDATE_INFO, JSON.toJSONString(updateBean));
            editor.commit();
        }
    }

    public static UpdateBean getUpdateInfo(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_UPDATE_NAME, Context.MODE_PRIVATE);
        try {
            // The stored JSON is parsed back into an UpdateBean; if parsing throws, the catch
            // returns null.
            UpdateBean updateBean = JSON.parseObject(sharedPreferences.getString(UPDATE_INFO, null), UpdateBean.class);
            return updateBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setLastUpdateTime(Context context, Long time) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_UPDATE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // time is unboxed for putLong, so a null time throws.
            editor.putLong(UPDATE_TIME, time);
            editor.commit();
        }
    }

    public static Long getLastUpdateTime(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_UPDATE_NAME, Context.MODE_PRIVATE);
        try {
            // getLong throws ClassCastException if the key holds another type, which the catch
            // turns into null; an unset time reads as 0.
            Long time = sharedPreferences.getLong(UPDATE_TIME, 0);
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
