/*
 * String tags naming the purpose of an uploaded image, seven in all, and the @StringDef lists
 * exactly these seven, so Lint flags any other literal passed where an ImageUploadType is
 * expected.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 图片上传类型：头像，相册，其他
 *
 */
@StringDef(ImageUploadType.AVATAR, ImageUploadType.ALBUM, ImageUploadType.OTHER, ImageUploadType.LIVECOVER, ImageUploadType.FEEDBACK, ImageUploadType.FAMILY, ImageUploadType.BONUS)
@Retention(AnnotationRetention.SOURCE)
annotation class ImageUploadType {
    companion object {
        const val AVATAR = "avatar"
        const val ALBUM = "album"
        const val OTHER = "other"
        const val LIVECOVER = "livecover"
        const val FEEDBACK = "feedback"
        const val FAMILY = "family"
        const val BONUS = "bonus"
    }
}
