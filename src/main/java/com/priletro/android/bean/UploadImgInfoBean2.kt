/*
 * Innermost layer holding the image url, empty by default, and Serializable like the two layers
 * that wrap it.
 */
package com.priletro.android.bean

import java.io.Serializable

data class UploadImgInfoBean2(val url: String = ""): Serializable
