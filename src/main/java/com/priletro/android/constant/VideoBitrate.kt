package com.priletro.android.constant

/**
 * DESC :直播的码率
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VideoBitrate {
    /**
     * Units are kbps; 360P and 480P both use 900, so those two values can't be told apart.
     */
    companion object{
        //  码率360P 900 kbps
        const val VIDEOBITRATE_360 = 900
        //  码率480P 900 kbps
        const val VIDEOBITRATE_480 = 900
        //  码率540P 1300 kbps
        const val VIDEOBITRATE_540 = 1300
        //  码率720P 1800 kbps
        const val VIDEOBITRATE_720 = 1800
        //  码率1080P 3000 kbps
        const val VIDEOBITRATE_1080 = 3000
    }
}
