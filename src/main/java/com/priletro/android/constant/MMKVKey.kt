/*
 * Holds the string keys under which values are saved to and read from MMKV key-value storage. They
 * are compile-time constants in the companion object of an annotation class with SOURCE retention.
 * The key string is the identity of the stored data. Changing a value makes data saved under the
 * old string unreachable through the new one, while renaming a constant has no effect on what is
 * stored. Some values begin with "keep_always_", and that prefix is part of the stored key itself.
 */
package com.priletro.android.constant

/***
 *  将用到的MMKVKey都定义在这里
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MMKVKey {
    /**
     * Every value below is a different string, so no two constants read or write the same entry. A
     * new key must avoid the strings already listed here.
     */
    companion object {
        const val ALLOWOTHERSEEVISIT = "allow_others_see_visit"
        const val ALLOWOTHERSEEAROUND = "allow_others_see_around"
        const val ALLOWOTHERSEEWARNINGTONE = "allow_others_see_warning_tone"
        const val TOKEN_INFO = "token_info"
        const val IM_TOKEN = "im_token"
        const val YUNXIN_APPKEY = "yunxin_appkey"
        const val USER_INFO = "user_info"
        const val UPLOADURL = "upload_url"
        const val NOTIFICATION_TIME = "keep_always_notification_time"
        const val OPPO_REGID = "keep_always_oppo_regid"
        const val DEVICEID = "device_id"
        const val COMPLETE_INFO_TIME = "complete_info_time"
        const val IDNUM = "id_num"
        const val IDNAME = "id_name"
        const val SP_KEY_TASK_PREMISSION = "task_premission"
        const val WM_TICKET = "wm_ticket"
        const val FRIEND_SPLASH = "keep_always_friend_splash"
        const val FRIEND_LOCATION = "keep_always_friend_location"
        const val FRIEND_LNG_AND_LAT = "keep_always_friend_lng_and_lat"
        const val FRIEND_BG = "keep_always_friend_bg"
        const val FRIEND_BG_PATH = "keep_always_friend_bg_path"
        const val FASTMSG = "keep_always_fast_msg"
        const val FRIENDFASTMSG = "keep_always_friend_fast_msg"
        const val FRIEND_CHATROOM_SWITCH = "friend_chatroom_switch"
        const val SINGLE_FRIEND_PERMISSIONS = "keep_always_single_friend_permissions"
        const val OPEN_REMINDER = "keep_always_open_reminder"
        /**
         * ACCOUNT_TEST uses the bare "test" and TEST uses "keep_always_test", so the two constants
         * refer to separate entries.
         */
        const val ACCOUNT_TEST = "test"
        const val FRIST_BONUS = "keep_always_first_bonus"
        const val TEST = "keep_always_test"
        const val HUAWEI_REGID = "keep_always_huawei_regid"
        const val LIVE_BANNER = "keep_always_live_banner"
        const val LIVE_AUDIENCE_BANNER = "keep_always_live_audience_banner"
        /**
         * Unlike the other values, this one ends in an underscore, and any text appended to it
         * gives a key different from the plain value.
         */
        const val LIVE_BANNER_ID_ = "keep_always_live_banner_id_"
        const val LIVE_VIEW_HIDE = "keep_always_live_view_hide"
        const val LIVE_VIEW_AUTHOR_HIDE = "keep_always_live_view_author_hide"
        const val ALBUM_BONUS_FLAG = "album_bonus_flag"
        const val ALBUM_BONUS_BEAN = "album_bonus_bean"
        const val ALBUM_BONUS_TIME = "album_bonus_time"
        const val LABEL_BONUS_TIME = "label_bonus_time"
        const val CHAT_NOTIFICATION = "chat_notification"//聊天通知
        const val CHAT_NOTIFICATION_FIRST_CLOSE = "chat_notification_first_close"//聊天通知首次关闭
        const val BEAUTY_CONFIG = "beauty_config"
        const val LIVE_TITLE = "live_title"
        const val LIVE_SUSPENSION = "keep_always_live_suspension"
        const val SYSTEM_MSG_TIME = "system_msg_time"
        const val SERVICE_TIME = "service_time"

        const val PAIPAI_LIST = "paipai_list"
        const val PAIPAI_TIME = "paipai_time"
        const val QA_PACKET = "qa_packet"//答疑红包是否进入直播间弹出金额
        const val SHOW_LIVE_AWARD = "show_live_award"
        const val SHOW_PREVIEW_LIVE_AWARD = "show_preview_live_award"
        const val FRIEND_SHOP_HIDE = "friend_shop_hide"
        //直播语音消息呼吸灯
        const val PUSH_LIVE_VOICE_CLOSE = "push_live_voice_close"
        const val FRIEND_STATE_STYLE = "friend_state_style"
        //push欢迎文案和欢迎规则
        const val LIVE_WELCOME = "live_welcome"

        const val SYSTEM_MSG = "keep_always_system_msg"

        const val FRIEND_FIRST_MSG = "friend_first_msg"

        const val GETUI_PUSH_CID_CHECK = "getui_push_cid_check"

        /**
         * This value is in mixed case. MMKV matches keys exactly, so it must be written with this
         * casing to reach the same entry.
         */
        const val SYSTEM_CURRENTTIMEMILLIS_INITAPP="SYSTEM_currentTimeMillis_INITAPP"
    }
}
