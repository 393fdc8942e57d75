/*
 * Persists one boolean flag, whether the withdraw reminder should show, in its own preferences
 * file, kept apart from the user profile file. The write and read methods open the file in append
 * mode, while the clear method opens it in private mode; all three use the same file name.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class WithdrawTipsPre {

    private static final String PREFERENCES_NAME = "priletro_withdraw_tips";
    private static final String KEY_IS_TIPS = "is_tips";

    /**
     * 写入是否显示提现提醒
     * @param pContext
     * @param isTips
     */
    public static void writeTipsStatus(Context pContext, boolean isTips)  {
        if(pContext != null) {
            SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor tmpEditor = tmpShared.edit();
            tmpEditor.putBoolean(KEY_IS_TIPS, isTips);
            tmpEditor.commit();
        }
    }

    /**
     * 读取是否显示提现提醒
     * @param pContext
     * @return
     */
    public static boolean readIsTips(Context pContext) {
        if(pContext != null) {
            SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            // Returns false if the flag was never written or after clearWithdrawTipsPre.
            return tmpShared.getBoolean(KEY_IS_TIPS, false);
        }
        return false;
    }

    /**
     * 清除提醒数据
     * @param pContext
     */
    public static void clearWithdrawTipsPre(Context pContext) {
        if(pContext != null) {
            SharedPreferences tmpShared = pContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor tmpEditor = tmpShared.edit();
            // The file holds only the tips flag, so clearing it makes readIsTips return false.
            tmpEditor.clear();
            tmpEditor.commit();
        }
    }

}
