/*
 * Keeps one long value in two places: a field on the application singleton and, optionally, this
 * class's own preferences file. setTime always updates the in-memory field when given a non-null
 * context, and persists the value only when asked to. getTime reads only the persisted copy and
 * falls back to 6000 when none is stored, so the two copies can differ. clearServiceTimePre
 * empties the file but leaves the in-memory field as it was.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.priletro.android.global.EgApplication;

public class ServiceTimePre {
	
	private final static String PREFERENCES_NAME = "priletro_check_time";
	
	private final static String SERVICE_TIME_CHECK = "service_time_check";
	private static String TAG = ServiceTimePre.class.getSimpleName();
	
	/**
	 * 赋值到全局变量,needToSavePre为true时同时存入缓存
	 * @param pContext
	 * @param value
	 * @param needToSavePre
	 */
	public static void setTime(Context pContext, long value, boolean needToSavePre) {
		if (pContext != null) {
			EgApplication.getInstance().signTime = value;
			if(needToSavePre) {
				SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
				pref.edit().putLong(SERVICE_TIME_CHECK, value).commit();
			}
		}
	}
	
	public static long getTime(Context pContext) {
		SharedPreferences pref = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
		return pref.getLong(SERVICE_TIME_CHECK, 6000);
	}
	
	public static void clearServiceTimePre(Context context) {
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.clear();
	    	editor.commit();
		}
	}
}
