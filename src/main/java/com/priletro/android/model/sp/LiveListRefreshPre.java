/*
 * Stores refresh timestamps for a set of content lists in one shared preferences file, along with
 * two navigation strings. It also reports whether enough whole minutes have passed since a list
 * was last refreshed. Each list has a setter, a getter and a check. The setter writes a long under
 * the list's own key. The getter reads it back, or returns the current clock when the key is
 * absent. The check subtracts that value from the current clock, truncates to whole minutes and
 * compares the result with the caller's interval. A key-based setter, getter and check do the same
 * for any caller-supplied key, but the check treats a never-saved key as due. One clear method
 * empties the whole file.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class LiveListRefreshPre {
	
	/**
	 * Every method opens this same file name, so all keys below share one store and
	 * clearLiveListRefreshPre removes all of them together.
	 */
	private final static String PREFERENCES_NAME = "priletro_list_refresh";

	/**
	 * Each of these keys is read and written by exactly one setter/getter pair below; stored
	 * values are compared with System.currentTimeMillis, so callers should save times in that same
	 * millisecond base.
	 */
	private final static String KEY_BANNER_LAST_REFRESH_TIME = "banner_last_refresh_time";
	private final static String KEY_FOLLOW_LAST_REFRESH_TIME = "follow_last_refresh_time";
	private final static String KEY_MAN_LAST_REFRESH_TIME = "man_last_refresh_time";
	private final static String KEY_LADY_LAST_REFRESH_TIME = "lady_last_refresh_time";
	private final static String KEY_SINGER_LAST_REFRESH_TIME = "singer_last_refresh_time";
	private final static String KEY_SCHOOL_LAST_REFRESH_TIME = "school_last_refresh_time";
	private final static String KEY_STOCK_LAST_REFRESH_TIME = "stock_last_refresh_time";
	private final static String KEY_VARY_LAST_REFRESH_TIME = "vary_last_refresh_time";
	/**
	 * Keys are case-sensitive, so this uppercase "V_" entry is separate from the lowercase
	 * "v_list_refresh_time" key further down.
	 */
	private final static String KEY_V_LAST_REFRESH_TIME = "V_last_refresh_time";
	private final static String KEY_NEAR_LAST_REFRESH_TIME = "near_last_refresh_time";
	/**
	 * These two keys hold strings rather than longs; they are written and read only by the nav
	 * methods near the end.
	 */
	private final static String KEY_NAV_TAG = "nav_tag";
	private final static String KEY_NAV_ID = "nav_id";
	
	/**
	 * Banner栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setBannerLastRefreshTime(final Context context, final long time) {
		// A null context makes the call a no-op instead of throwing.
		if (context != null) {
			// The write runs on a newly started thread and this method returns at once, so a
			// getBannerLastRefreshTime call made right after may still see the earlier value; two
			// quick calls start two threads whose commits may land in either order.
			new Thread(
				new Runnable() {
					@Override
					public void run() {
						SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
						SharedPreferences.Editor editor = pref.edit();
		            	editor.putLong(KEY_BANNER_LAST_REFRESH_TIME, time);
		            	// commit is synchronous, but here it blocks only the worker thread, not
		            	// the caller.
		            	editor.commit();	
					}	
				}
			).start();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getBannerLastRefreshTime(Context context) {
		// Unlike the setter there is no null check, so the context must be non-null here.
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		// The contains test decides the result; when the key is absent the current clock is
		// returned, so the elapsed time computed by isBannerCanRefresh comes out as about zero.
		if(pref.contains(KEY_BANNER_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_BANNER_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isBannerCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getBannerLastRefreshTime(_context);
		// Integer division truncates, so partial minutes never count: stored 10:00:00.000 and now
		// 10:04:59.999 gives 299999 ms, 299 s and 4 min, which is false for an interval of 5; one
		// millisecond later 300000 ms gives 5 min and true.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		// With no stored time the elapsed minutes are 0, so this is true only for intervalTime of
		// 0 or less; a stored time up to 59999 ms ahead of the clock also truncates to 0, since
		// division rounds toward zero.
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 关注列表上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setFollowLastRefreshTime(Context context, long time) {
		// Unlike setBannerLastRefreshTime, this setter commits on the calling thread, so it blocks
		// until the write finishes and a following getFollowLastRefreshTime sees the new value.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_FOLLOW_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getFollowLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		// Missing key yields the current clock, as in the banner getter.
		if(pref.contains(KEY_FOLLOW_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_FOLLOW_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断关注列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isFollowCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getFollowLastRefreshTime(_context);
		// Same minute arithmetic as isBannerCanRefresh: a time saved 45 minutes ago passes for an
		// interval of 30 but not for one of 60.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 男星列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setManLastRefreshTime(Context context, long time) {
		// The value is stored exactly as given; nothing checks that it lies in the past or is
		// non-negative.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_MAN_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getManLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		// The getLong fallback is never reached in practice, because the contains test has already
		// confirmed the key exists.
		if(pref.contains(KEY_MAN_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_MAN_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断男星列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isManCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getManLastRefreshTime(_context);
		// For example, a saved time 90000 ms old gives 1 minute, so an interval of 1 returns true
		// and an interval of 2 returns false.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 女星列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setLadyLastRefreshTime(Context context, long time) {
		// Synchronous write on the caller's thread, as with the other named setters after the
		// banner one.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_LADY_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getLadyLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_LADY_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_LADY_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断女星列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isLadyCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getLadyLastRefreshTime(_context);
		// Whole minutes only: 119999 ms elapsed counts as 1 minute.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 歌手列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setSingerLastRefreshTime(Context context, long time) {
		// Writes only the singer "last" key; the singer "list" key further down is a separate
		// entry and is not touched.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_SINGER_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getSingerLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_SINGER_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_SINGER_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断歌手列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isSingerCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getSingerLastRefreshTime(_context);
		// Uses the same truncating comparison as the other named checks; there is no special case
		// for a never-saved key.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 学院列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setSchoolLastRefreshTime(Context context, long time) {
		// Synchronous commit; null context is ignored.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_SCHOOL_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getSchoolLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_SCHOOL_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_SCHOOL_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断学院列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isSchoolCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getSchoolLastRefreshTime(_context);
		// A saved time 10 minutes old against an interval of 10 gives 10 >= 10, so the boundary
		// value counts as refreshable.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 炒股列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setStockLastRefreshTime(Context context, long time) {
		// Synchronous commit under the stock "last" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_STOCK_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getStockLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_STOCK_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_STOCK_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断炒股列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isStockCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getStockLastRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 切换列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setVaryLastRefreshTime(Context context, long time) {
		// Synchronous commit under the vary "last" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_VARY_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getVaryLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_VARY_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_VARY_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断切换列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isVaryCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getVaryLastRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * V看列表上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setVLastRefreshTime(Context context, long time) {
		// Writes the uppercase "V_" key; the "v_list" key read by getVListRefreshTime is
		// unaffected.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_V_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getVLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_V_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_V_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断V看列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isVCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getVLastRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 附近列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setNearLastRefreshTime(Context context, long time) {
		// Synchronous commit under the near "last" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_NEAR_LAST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getNearLastRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_NEAR_LAST_REFRESH_TIME)) {
			return pref.getLong(KEY_NEAR_LAST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断附近列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isNearCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getNearLastRefreshTime(_context);
		// Same whole-minute comparison; with nothing saved this returns false for any positive
		// interval.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	
	/**
	 * A second family of keys alongside the "last" ones; each name differs from its counterpart
	 * near the top, so isFollowCanRefresh and isFollowListCanRefresh track independent timestamps
	 * despite their similar names.
	 */
	private final static String KEY_FOLLOW_LIST_REFRESH_TIME = "follow_list_refresh_time";
	private final static String KEY_MAN_LIST_REFRESH_TIME = "man_list_refresh_time";
	private final static String KEY_LADY_LIST_REFRESH_TIME = "lady_list_refresh_time";
	private final static String KEY_SINGER_LIST_REFRESH_TIME = "singer_list_refresh_time";
	private final static String KEY_SCHOOL_LIST_REFRESH_TIME = "school_list_refresh_time";
	private final static String KEY_STOCK_LIST_REFRESH_TIME = "stock_list_refresh_time";
	private final static String KEY_VARY_LIST_REFRESH_TIME = "vary_list_refresh_time";
	private final static String KEY_V_LIST_REFRESH_TIME = "v_list_refresh_time";
	private final static String KEY_NEAR_LIST_REFRESH_TIME = "near_list_refresh_time";
	
	/**
	 * 设置关注列表上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setFollowListRefreshTime(Context context, long time) {
		// Synchronous commit under the follow "list" key; a null context is a no-op.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_FOLLOW_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取关注列表上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getFollowListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		// Absent key returns the current clock, so isFollowListCanRefresh then sees 0 elapsed
		// minutes.
		if(pref.contains(KEY_FOLLOW_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_FOLLOW_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断关注列表是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isFollowListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getFollowListRefreshTime(_context);
		// Example: a time saved 2 hours earlier gives 7200000 ms and 120 minutes, which passes for
		// any interval up to 120.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 设置男星列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setManListRefreshTime(Context context, long time) {
		// Synchronous commit under the man "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_MAN_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取男星列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getManListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_MAN_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_MAN_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断男星列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isManListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getManListRefreshTime(_context);
		// Truncating division, as in the other checks: 59999 ms elapsed is 0 minutes.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 设置女星列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setLadyListRefreshTime(Context context, long time) {
		// Synchronous commit under the lady "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_LADY_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取女星列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getLadyListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_LADY_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_LADY_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断女星列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isLadyListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getLadyListRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 设置歌手列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setSingerListRefreshTime(Context context, long time) {
		// Synchronous commit under the singer "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_SINGER_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取歌手列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getSingerListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_SINGER_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_SINGER_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断歌手列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isSingerListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getSingerListRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 设置校花列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setSchoolListRefreshTime(Context context, long time) {
		// Synchronous commit under the school "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_SCHOOL_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取校花列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getSchoolListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_SCHOOL_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_SCHOOL_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断校花列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isSchoolListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getSchoolListRefreshTime(_context);
		// A time saved 3 minutes ago gives 3, so an interval of 3 passes and an interval of 4 does
		// not.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 设置炒股列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setStockListRefreshTime(Context context, long time) {
		// Synchronous commit under the stock "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_STOCK_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取炒股列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getStockListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_STOCK_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_STOCK_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断炒股列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isStockListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getStockListRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 设置切换列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setVaryListRefreshTime(Context context, long time) {
		// Synchronous commit under the vary "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_VARY_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取切换列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getVaryListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_VARY_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_VARY_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断切换列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isVaryListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getVaryListRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 设置V列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setVListRefreshTime(Context context, long time) {
		// Synchronous commit under the lowercase "v_list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_V_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取V列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getVListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_V_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_V_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断V列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isVListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getVListRefreshTime(_context);
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 设置附近的人列表栏上次刷新时间
	 * @param context
	 * @param time
	 */
	public static void setNearListRefreshTime(Context context, long time) {
		// Synchronous commit under the near "list" key.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putLong(KEY_NEAR_LIST_REFRESH_TIME, time);
	    	editor.commit();
		}
	}
	
	/**
	 * 获取附近的人列表栏上次刷新时间
	 * @param context
	 * @return
	 */
	public static long getNearListRefreshTime(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_NEAR_LIST_REFRESH_TIME)) {
			return pref.getLong(KEY_NEAR_LIST_REFRESH_TIME, System.currentTimeMillis());
		} else {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * 判断附近的人列表栏是否可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isNearListCanRefresh(Context _context, long intervalTime) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getNearListRefreshTime(_context);
		// Nothing saved gives 0 minutes here, so unlike isCanRefresh an unsaved near list is not
		// reported as due when the interval is positive.
		long newTimeMin = (currentTime - latestTime) / 1000 / 60;
		if(newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 在后台线程中保存指定key的刷新时间
	 * @param context
	 * @param time
	 * @param refresh_time_key
	 */
	public static void setRefreshTime(final Context context,final long time, final String refresh_time_key) {
		// Like setBannerLastRefreshTime, this returns before the write lands, so an immediate
		// isCanRefresh may still see the old value. The key shares the file with the named keys
		// above, so passing one of their strings overwrites that entry.
		if (context != null) {
			new Thread(
				new Runnable() {
					@Override
					public void run() {
						SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
						SharedPreferences.Editor editor = pref.edit();
		            	editor.putLong(refresh_time_key, time);
		            	editor.commit();	
					}	
				}
			).start();
		}
	}
	
	/**
	 * The fallback instant comes from the caller rather than a fresh clock read, so when the key
	 * is absent isCanRefresh compares two identical values and gets a difference of exactly 0.
	 */
	public static long getRefreshTime(Context context,String refresh_time_key, long currentTime) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(refresh_time_key)) {
			return pref.getLong(refresh_time_key, currentTime);
		} else {
			return currentTime;
		}
	}
	
	/**
	 * 判断指定key是否可刷新,未保存过时间也视为可刷新
	 * @param _context
	 * @param intervalTime:需要刷新的时间间隔,单位分钟
	 * @param refresh_time_key
	 * @return true:可刷新,false不可刷新
	 */
	public static boolean isCanRefresh(Context _context, long intervalTime, String refresh_time_key) {
		long currentTime = System.currentTimeMillis();
		long latestTime = getRefreshTime(_context, refresh_time_key, currentTime);
		long diffTime = currentTime - latestTime;
		long newTimeMin = diffTime / 1000 / 60;
		// A difference of 0 marks the never-saved case as due regardless of interval: with the key
		// absent and an interval of 30 this returns true. A time stored 10 minutes ago gives 10 <
		// 30 and returns false. A stored value equal to this exact millisecond is also treated as
		// due.
		if(diffTime == 0 || newTimeMin >= intervalTime) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 设置内容推荐的独立数据
	 * @param context
	 * @param navJson 数据
	 */
	public static void setNavTag(Context context, String navJson) {
		// The string is stored as given with a synchronous commit; a null context skips the write.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putString(KEY_NAV_TAG, navJson);
	    	editor.commit();
		}
	}
	
	/**
	 * Stores a second string under the nav id key the same way setNavTag stores its data: a
	 * synchronous commit, skipped when the context is null.
	 */
	public static void setNavId(Context context, String value) {
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
	    	editor.putString(KEY_NAV_ID, value);
	    	editor.commit();
		}
	}
	
	
	/**
	 * Returns null when the tag was never saved or after clearLiveListRefreshPre; the context must
	 * be non-null.
	 */
	public static String getNavTag(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_NAV_TAG)) {
			return pref.getString(KEY_NAV_TAG, null);
		} else {
			return null;
		}
	}
	
	/**
	 * Returns null when no nav id has been saved; like the other getters it does not check the
	 * context for null.
	 */
	public static String getNavId(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		if(pref.contains(KEY_NAV_ID)) {
			return pref.getString(KEY_NAV_ID, null);
		} else {
			return null;
		}
	}
	
	
	/**
	 * Removes every entry in the file: both timestamp families, any keys written through
	 * setRefreshTime, and the two nav strings. Afterwards the named checks see 0 elapsed minutes
	 * and isCanRefresh reports every key as due. A background write from setRefreshTime or
	 * setBannerLastRefreshTime that was started earlier may still land after the clear and restore
	 * its key.
	 */
	public static void clearLiveListRefreshPre(Context context) {
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.clear();
	    	editor.commit();
		}
	}
}
