/*
 * Keeps the signed-in user's profile and a family code in the shared preferences file named by
 * AbAppConfig.SHARED_PATH, so they outlive the process. The profile is stored as one fastjson
 * string under "cookielogininfo" and is parsed back into Self when read. The family code is a
 * plain int under "cookieFCode". Every method opens the same file in private mode and writes with
 * commit, which is synchronous, so a read made right after a write sees the new value.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ab.global.AbAppConfig;
import com.alibaba.fastjson.JSON;
import com.priletro.android.model.bean.Self;

public class UserInfoPre {
	
	private static final String PREFERENCES_NAME = AbAppConfig.SHARED_PATH;
	
	/**
	 * 写入用户基础信息
	 * @param pContext
	 * @param pInfo
	 */
	public static void writeUserInfo(Context pContext, Self pInfo)  {
        if(pContext == null || pInfo == null) {
            return;
        }
        SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor tmpEditor = tmpShared.edit();
        tmpEditor.putString("cookielogininfo", JSON.toJSONString(pInfo));
        tmpEditor.commit();
	}
	
	/**
	 * 读取用户基础信息
	 * @param pContext
	 * @return
	 */
	public static Self readUserInfo(Context pContext) {
		Self tmpInfo = null;
		if(pContext != null) {
			SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			try {
				// A missing key gives a null string here. Any exception thrown while parsing is
				// caught and logged, and the method then returns null.
				String tmpInfoStr = tmpShared.getString("cookielogininfo", null);
				tmpInfo = JSON.parseObject(tmpInfoStr, Self.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return tmpInfo;
	}

    /**
     * 清除用户基础信息
     * @param pContext
     */
	public static void clearUserInfo(Context pContext) {
		if(pContext != null) {
			SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor tmpEditor = tmpShared.edit();
			// clear empties the whole shared file, not just the profile key, so the family code
			// and anything else stored under this file name are removed as well.
			tmpEditor.clear();
			tmpEditor.commit();
		}
	}

	/**
	 * 储存家族信息
	 * @param context
	 * @param code
	 */
	public static void setFamilyCode(Context context, int code) {
		if (context != null) {
			SharedPreferences tmpShared = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor stringEditor = tmpShared.edit();
			stringEditor.putInt("cookieFCode", code);
			stringEditor.commit();
		}
	}

	/**
	 * 读取家族信息
	 * @param context
	 * @return
	 */
	public static int getFamilyCode(Context context) {
		SharedPreferences tmpShared = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no code was ever stored, and also after clearUserInfo.
		return tmpShared.getInt("cookieFCode", 0);
	}
}
