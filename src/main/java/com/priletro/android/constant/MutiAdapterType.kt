/*
 * Int view-type codes for a multi-type list adapter, kept as compile-time constants in the
 * companion of a source-only annotation.
 */
package com.priletro.android.constant

/**
 * DESC : 多级条目类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MutiAdapterType{
    companion object{
        //图片
        const val IMAGE = 0x00
        //文字选项
        const val TEXT = 0x01
        //新用户--直播类型
        const val LIVELISTBEAN1 = 0x02
        const val LIVELISTBEAN2 = 0x03
        /**
         * Codes 0x06 and 0x07 skip over 0x04 and 0x05, which the real-time codes below use, so all
         * eight codes stay distinct.
         */
        const val LIVELISTBEAN3 = 0x06
        const val LIVELISTBEAN4 = 0x07
        //直播数据
        const val LIVINGREALTIMELIST1 = 0x04
        const val LIVINGREALTIMELIST2 = 0x05
    }
}
