/*
 * String states for which payout accounts are bound, covering all four combinations of Alipay and
 * WeChat being bound or not.
 */
package com.priletro.android.constant

/**
 * DESC :放款方式绑定的状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WithdrawBindStateType {
    companion object {
        const val ALIPAY_WECHAT_ALL_BIND = "alipay_wechat_all_bind"
        const val ALIPAY_WECHAT_ALL_NOT_BIND = "alipay_wechat_all_not_bind"
        const val ONLY_ALIPAY_BIND = "only_alipay_bind"
        const val ONLY_WECHAT_BIND = "only_wechat_bind"
    }
}
