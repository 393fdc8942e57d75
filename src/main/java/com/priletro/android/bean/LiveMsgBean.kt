/*
 * Models the JSON of live-room messages as Kotlin data classes for Gson, which the SerializedName
 * import shows is in use. Each LiveMsgBean is an envelope of nullable slots, one per message kind,
 * so a reader checks which slot is non-null to tell the kind. The PK beans share type and pk_key
 * fields across the invite, agree, refuse, stop and settle stages. Most constructor parameters
 * have defaults, so Kotlin also emits a no-argument constructor, and keys missing from the JSON
 * keep those defaults. All classes implement Serializable so the object graph can be serialized as
 * a whole.
 */
package com.priletro.android.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The var slots, bonus, welcome, image, enterSvga and mvp, can be replaced after parsing. Because
 * this is a data class, that changes equals and hashCode, so don't mutate an instance while it
 * sits in a hash-based collection. mvp reuses EnterSvgaBean, so it carries only an svga payload.
 */
data class LiveMsgBean(
        val stoplive: StopLiveBean? = null,
        val default: DefaultBean? = null,
        var bonus: BonusBean? = null,
        val dayinfo: JoinInBean.DayinfoBean? = null,
        val joinin: CustomContentBean? = null,
        val follow: CustomContentBean? = null,
        val alert: AlertLiveBean? = null,
        val showtime: CustomContentBean? = null,
        val share: CustomContentBean? = null,
        val tips: AlertLiveBean? = null,
        val link: LinkBean? = null,
        val pk_team: PkTeamBean? = null,
        val pk_again: PkTeamBean? = null,
        val pk_agree: PkAgreeBean? = null,
        val pk_refuse: PkRefuseBean? = null,
        val pk_stop: PkStopBean? = null,
        val pk_settle: PkSettleBean? = null,
        var welcome: WelcomeBean? = null,
        var image: ImageContentBean? = null,
        var enterSvga: EnterSvgaBean? = null,
        var mvp: EnterSvgaBean? = null
) : Serializable {

    /**
     * One styled text run; a message's content list is a sequence of these runs. isTask is a var
     * that defaults to false, so JSON without that key yields false.
     */
    data class ContentBean(val text: String = "", val color: String = "",
                           val jump: JumpBean = JumpBean(),
                           var isTask: Boolean = false) : Serializable {
        data class JumpBean(val type: String = "", val value: String = "") : Serializable
    }

    data class StopLiveBean(val uid: String = "", val livetime: String = "") : Serializable
    data class AlertLiveBean(val title: String = "", val msg: String = "") : Serializable

    data class DefaultBean(val content: List<ContentBean> = arrayListOf(),
                           val user: UserBean? = null) : Serializable

    /**
     * continue is a Kotlin keyword, so the property is named continue_ and SerializedName maps it
     * back to the JSON key continue.
     */
    data class BonusBean(
            @SerializedName("continue")
            var continue_: Int = 0,
            val user: UserBean = UserBean(),
            val userlive: UserBean = UserBean(),
            val svga: SvgaBean? = null,
            var video: VideoBean? = null,
            val pk_info: PkInfoBean? = null,
            val content: List<ContentBean> = arrayListOf(),
            val bonusinfo: BonusinfoBean = BonusinfoBean()
    ) : Serializable {
        /**
         * text is nullable despite its empty-list default, so an explicit JSON null can still
         * leave it null; check before iterating.
         */
        data class BonusinfoBean(val id: String = "",
                                 val uid: String = "",
                                 val name: String = "",
                                 val pos: Int = 0,
                                 val money: String = "",
                                 val showmoney: String = "",
                                 val img: String = "",
                                 val animation: String = "",
                                 var text: List<TextBean>? = arrayListOf(),
                                 val msg: String = "",
                                 val success: Int = 0,
                                 val amount: String = "") : Serializable

    }

    /**
     * MsgJoinInBean, LiveLinkBean and FollowBean each wrap one payload under a single key, for
     * JSON where that key is the top-level object.
     */
    data class MsgJoinInBean(val joinin: CustomContentBean = CustomContentBean()) : Serializable
    data class LiveLinkBean(val link: LinkBean = LinkBean()) : Serializable
    data class FollowBean(val follow: CustomContentBean = CustomContentBean()) : Serializable
    data class LinkBean(val name: String = "", val text: String = "", val id: String = "") : Serializable
    data class CustomContentBean(val content: List<ContentBean> = arrayListOf()) : Serializable

    data class PkTeamBean(val type: String = "",
                          val pk_key: String = "",
                          val invite_uid: String = "",
                          val user: List<UserBean> = arrayListOf()) : Serializable

    data class PkAgreeBean(val type: String = "",
                           val pk_key: String = "",
                           val uids: List<String> = arrayListOf(),
                           val time_plan: PkTimePlan = PkTimePlan(),
                           val user: List<BaseUserBean> = arrayListOf()) : Serializable

    /**
     * The Long fields use Long because they may exceed Int range, while the two durations are Int;
     * all default to 0 when absent.
     */
    data class PkTimePlan(val pk_start: Long = 0,
                          val pk_end: Long = 0,
                          val pk_duration: Int = 0,
                          val play_end: Long = 0,
                          val play_duration: Int = 0,
                          val is_wait: Boolean = false,
                          val time: Long = 0) : Serializable

    data class PkRefuseBean(val type: String = "", val pk_key: String = "", val nickname: String = "") : Serializable
    data class PkStopBean(val type: String = "", val pk_key: String = "", val nickname: String = "") : Serializable
    /**
     * score is a String defaulting to "0", not a number, so compare it only after parsing.
     * location and rank default to -1 until assigned.
     */
    data class PkScoreBean(var score: String = "0", val uid: String = "", val result: String = "",
                           var location: Int = -1, var rank: Int = -1,
                           var muteaudio: Boolean = false) : Serializable

    /**
     * pk_info is nullable, so a JSON null overrides the empty-list default; guard before
     * iterating.
     */
    data class PkSettleBean(val type: String = "",
                            val pk_key: String = "",
                            val play_duration: Int = 0,
                            val time: Long = 0,
                            val pk_info: List<PkScoreBean>? = arrayListOf()) : Serializable

    /**
     * This is the PK state carried inside BonusBean.pk_info. pk_score, like PkSettleBean.pk_info,
     * is a nullable list of PkScoreBean entries.
     */
    data class PkInfoBean(val type: String = "",
                          val pk_key: String = "",
                          val time: Long = 0,
                          val uids: List<String> = arrayListOf(),
                          val pk_score: List<PkScoreBean>? = arrayListOf()) : Serializable

    data class WelcomeBean(val avatar: String = "", val name: String = "", val welcome: String = "") : Serializable

    /**
     * ImageBean, ImageContentBean and EnterSvgaBean declare parameters without defaults, so none
     * of them gets a no-argument constructor.
     */
    data class ImageBean(val image: ImageContentBean) : Serializable

    data class ImageContentBean(val imgUrl: String) : Serializable

    data class EnterSvgaBean(val svga: SvgaBean?) : Serializable

}
