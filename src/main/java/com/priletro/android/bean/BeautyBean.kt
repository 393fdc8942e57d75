package com.priletro.android.bean

/**
 * A no-argument instance holds a full default setting. Every field is mutable, and isBeautyOn is
 * an Int flag defaulting to 1 rather than a Boolean.
 */
data class BeautyBean(
    var blurLevel: Int = 36,//磨皮
    var whiteLevel: Int = 59,//美白
    var redLevel: Int = 19,//红润
    var eyelightingLevel: Int = 51,//亮眼
    var beautyToothLevel: Int = 44,//美牙
    var enlargingLevel: Int = 38,//大眼
    var thinningLevel: Int = 40,//瘦脸
    var vLevel: Int = 34,//V脸
    var narrowLevel: Int = 18,//脸窄
    var smallLevel: Int = 15,//小脸
    var jewLevel: Int = 36,//下颚
    var foreheadLevel: Int = 36,//额头
    var noseLevel: Int = 34,//鼻子
    var mouthLevel: Int = 8,//嘴形

    var browHeightIntensity: Int = 50,
    var browSpaceIntensity: Int = 50,
    var eyeLidIntensity: Int = 0,
    var eyeHeightIntensity: Int = 50,
    var browThickIntensity: Int = 50,
    var lipThickIntensity: Int = 50,

    var isBeautyOn: Int = 1,//是否开启高级美颜

) {

}
