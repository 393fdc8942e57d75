/*
 * Suspends on NetworkApi.getFamilyInfo(id); callback then gets that Result as is, success or
 * failure.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.BoleInfoBean
import com.priletro.android.net.NetworkApi
import kotlin.Result

/**
 * 家人信息
 */
internal suspend fun familyInfo(id : String,callback : (Result<BoleInfoBean>) -> Unit){
    callback(NetworkApi.getFamilyInfo(id))
}
