package com.priletro.android.bean

/**
 * 企业认证状态 bean
 */
data class FirmIdentifyStatusBean(val status: String = "", val url: String = "", val name: String = "", val idcard: String = "")
