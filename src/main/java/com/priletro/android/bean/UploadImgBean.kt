/*
 * Outer layer of a three-level Serializable nesting whose innermost value is an image url.
 */
package com.priletro.android.bean

import java.io.Serializable

data class UploadImgBean(val info: UploadImgInfoBean = UploadImgInfoBean()): Serializable
