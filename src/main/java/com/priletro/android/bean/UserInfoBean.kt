/*
 * Holds one user's profile as a single value object. Every property has a default, so an instance
 * can be built from any subset of values. The val properties are fixed at construction, while the
 * var ones can be edited in place afterwards.
 */
package com.priletro.android.bean

/**
 * Equality, hashCode and copy use every property, so editing a var field changes the hash of an
 * instance already stored in a hashed set or map.
 */
data class UserInfoBean(

    val id: Int=0,
    val uid: String="",
    val sid: String="",
    var mobile: String="",
    var nickname: String="",
    var gender: String="",
    var birthday: String="0000-00-00",

    val idCardNo: String="",
    var idStatus: Int=0,
    val realname: String="",

    var avatar: String="",
    var slogan: String="",

    val verified: Int=0,
    val verifiedReason: String="",

    val province: String="",
    val city: String="",
    var location: String="",
    val district: String="",

    var showme: String="",
    var myjob: String="",

    var bodyweight: String="",
    var height: String="",

    val fid: String="",//粉丝团id
    val invite_count : Int = 0, //粉丝团邀请数量
    var disposition : Int = 0,
    val leader : Boolean = false,//是否是粉丝团成员
    var new_user : Boolean = false ,// 是否是新用户
    var online_status: String="", // 1在线 0离线
    var online_status_album: String="", // 照片Tab是否在线状态 1在线 0离线
    val on_live : Boolean = false ,// true 直播状态
    var fansclub : Boolean = false,
    val fansclub_price : Double = 0.0,
    val fansmark: String="",  //粉丝标签
)
