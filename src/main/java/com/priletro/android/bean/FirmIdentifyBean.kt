package com.priletro.android.bean

/**
 * 企业认证 bean
 */
data class FirmIdentifyBean(val url: String = "")
