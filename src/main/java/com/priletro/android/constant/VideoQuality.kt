/*
 * Int quality flags for live video from 360P to 1080P; the 1080 flag is written in decimal and the
 * others in hex.
 */
package com.priletro.android.constant

/**
 * DESC :直播视频质量
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VideoQuality {
    companion object{
        //720P
        const val MQUALITYFLAG_720 = 0x70
        //540P
        const val MQUALITYFLAG_540 = 0x6E
        //480P
        const val MQUALITYFLAG_480 = 0x3E
        //360P
        const val MQUALITYFLAG_360 = 0x6C
        //1080
        const val MQUALITYFLAG_1080 =114
    }
}
