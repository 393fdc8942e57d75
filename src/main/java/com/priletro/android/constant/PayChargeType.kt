/*
 * Payment channel strings for recharging, as companion constants of a source-only annotation.
 */
package com.priletro.android.constant

/**
 * DESC : 支付充值的方式
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PayChargeType {
    companion object {
        const val ALIPAY = "alipay"
        const val WECHAT = "wechat"
    }
}
