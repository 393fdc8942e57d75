/*
 * Holds one required sign string for a video upload; it has no default value.
 */
package com.priletro.android.bean

data class UploadVideoTokenBean(
        val sign: String
)
