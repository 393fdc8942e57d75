/*
 * Reads the Alipay auth result map into strings, then splits result on "&" and each pair at its
 * first "=" to pull out result_code and auth_code.
 */
package com.priletro.android.utils.alipayUtil

/**
 * 支付宝授权结果: result 为 "success=true&result_code=200&auth_code=xxx&..."
 * removeBrackets 去掉值两边的引号; 缺的项为空串
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()
    val memo: String = rawResult?.get("memo").orEmpty()
    val resultCode: String
    val authCode: String

    init {
        val values = result.split("&").associate {
            val value = it.substringAfter("=", "")
            // A pair without "=" maps to an empty value, a repeated key keeps its last value, and
            // quotes are removed only when both ends have one.
            it.substringBefore("=") to if (removeBrackets) value.removeSurrounding("\"") else value
        }
        resultCode = values["result_code"].orEmpty()
        authCode = values["auth_code"].orEmpty()
    }
}
