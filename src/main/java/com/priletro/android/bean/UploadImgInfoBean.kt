/*
 * Middle layer of the upload-image nesting; by default it builds an UploadImgInfoBean2 with an
 * empty url.
 */
package com.priletro.android.bean

import java.io.Serializable

data class UploadImgInfoBean(val image: UploadImgInfoBean2 = UploadImgInfoBean2()): Serializable
