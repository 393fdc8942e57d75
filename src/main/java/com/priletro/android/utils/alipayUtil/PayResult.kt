/*
 * Copies the three Alipay payment result fields into strings; a null map or missing key gives an
 * empty string.
 */
package com.priletro.android.utils.alipayUtil

/**
 * 支付宝支付结果: resultStatus "9000" 为成功; 缺的项为空串
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()
    val memo: String = rawResult?.get("memo").orEmpty()

    /**
     * The braces are literal: status 9000 prints as resultStatus={9000}.
     */
    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
