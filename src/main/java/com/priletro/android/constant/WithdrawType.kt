/*
 * String keys for withdrawal sources (live, gift and bole income), as source-only annotation
 * constants.
 */
package com.priletro.android.constant

/**
 * DESC : 提现打款金额的类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WithdrawType {
    companion object {
        //直播提现
        const val LIVE = "live"
        //礼物提现
        const val GIFT = "gift"
        //波乐提现
        const val BOLE = "bole"
    }
}
