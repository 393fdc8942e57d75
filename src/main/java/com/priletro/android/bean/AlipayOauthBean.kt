/*
 * Wraps a single signed string, which defaults to empty when missing.
 */
package com.priletro.android.bean

data class AlipayOauthBean(val signedStr: String = "")
