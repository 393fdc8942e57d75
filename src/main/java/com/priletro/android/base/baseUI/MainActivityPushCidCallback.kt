/*
 * When the push-cid request result is a success, clears the "getui_push_cid_check" flag in MMKV;
 * on failure the flag keeps its previous value.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.utils.mmkv.MMKVUtil
import kotlin.Result

internal object MainActivityPushCidCallback : (Result<Any?>) -> Unit {
    override fun invoke(Back: Result<Any?>) {
        if (Back.isSuccess) {
            MMKVUtil.putBoolean("getui_push_cid_check", false)
        }
    }
}
