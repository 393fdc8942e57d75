/*
 * Int result codes in which HTTP_SUCCESS is 200 and every other value names a particular case. The
 * numbers borrow HTTP-like ranges but carry the program's own meanings, e.g. 404 is named a
 * network error and 301 a timeout, so match by constant rather than by standard HTTP meaning.
 */
package com.priletro.android.constant

import androidx.annotation.IntDef

/**
 * HTTP 错误编码
 *
 */
@IntDef(flag = true, value = [HttpErrorCode.HTTP_SUCCESS, HttpErrorCode.HTTP_SEAL, HttpErrorCode.HTTP_BIND_MOBILE, HttpErrorCode.HTTP_FAMILY_INVITE, HttpErrorCode.HTTP_VERIFY_MSG, HttpErrorCode.HTTP_TIMEOUT, HttpErrorCode.HTTP_TOKEN_ERROR, HttpErrorCode.HTTP_ACCOUNT_REGISTER, HttpErrorCode.HTTP_NETWORK_ERROR, HttpErrorCode.HTTP_DISABLE, HttpErrorCode.HTTP_NOT_SHOW_MSG, HttpErrorCode.HTTP_FAIL, HttpErrorCode.HTTP_LOGIN_OUT, HttpErrorCode.HTTP_NOT_LIVE, HttpErrorCode.VALUE_IS_NULL])
@Retention(AnnotationRetention.SOURCE)
annotation class HttpErrorCode {
    companion object {
        /**
         * Codes 201 to 203 sit numerically in the 2xx range yet are named for follow-up actions,
         * so testing code == HTTP_SUCCESS, not a 2xx range, keeps them apart from success.
         */
        const val HTTP_BIND_MOBILE = 201
        const val HTTP_FAMILY_INVITE = 202
        const val HTTP_VERIFY_MSG = 203
        const val HTTP_TIMEOUT = 301
        const val HTTP_TOKEN_ERROR = 300
        const val HTTP_NETWORK_ERROR = 404
        const val HTTP_ACCOUNT_REGISTER = 402
        const val HTTP_SUCCESS = 200
        const val HTTP_SEAL = 401
        const val HTTP_FAIL = 400
        const val HTTP_LOGIN_AGAIN = 600
        const val HTTP_NOT_LIVE = 501
        const val HTTP_DISABLE = 405
        const val HTTP_NOT_SHOW_MSG = 406
        const val HTTP_LOGIN_OUT = 410
        /**
         * 601 sits next to HTTP_LOGIN_AGAIN's 600, outside the standard HTTP status ranges.
         */
        const val VALUE_IS_NULL = 601
    }
}
