/*
 * Holds the names of the events sent over the app's LiveData bus. They are compile-time string
 * constants in the companion object of an annotation class whose retention is SOURCE. Because each
 * entry is const, its string is copied into every place that reads it, so a sender and a receiver
 * meet only when both use the same string; the Kotlin name is just a handle. The annotation is
 * dropped at compilation, so at run time it adds nothing and only groups the keys under one name.
 */
package com.priletro.android.constant

/***
 *  将用到的LiveData Bus 的事件都定义在这里
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LivedataKey {
    /**
     * Every value below is a different string, so no two constants name the same event. A new key
     * must use a string not already listed here, or the two events could not be told apart by
     * their name.
     */
    companion object {
        const val ACCOUNT_REGISTER = "account_register"  //注册成功
        const val SYSTEM_UNREAD_REFREASH = "system_unread_refresh"  //系统消息未读刷新
        const val BEGIN_SETTING_DATA = "begin_setting_data"  //初始化系统配置
        /**
         * The value keeps the "updata" spelling of the name, while UPDATASAFEINFO further down
         * maps to "update_safe_info", so callers must go by the string and not by how the constant
         * is spelled.
         */
        const val UPDATA_USER_INFO = "updata_user_info"  //userinfo有改动 更新
        const val SYNCTIME = "sync_time"  //同步服务器时间
        /**
         * This value and the weibo one below start with the text of FINISHSYNC_TOMAINACTIVITY's
         * value, but all three are separate strings, and nothing here links them beyond that
         * shared text.
         */
        const val FINISHSYNC_TOMAINACTIVITY_QQ = "finish_sync_to_mainactivity_qq"  //softinput结束回到主页面 qq
        const val FINISHSYNC_TOMAINACTIVITY_WEIBO = "finish_sync_to_mainactivity_weibo"  //softinput结束回到主页面 weibo
        const val TALKWITHTA = "talk_with_ta"  //头像和用户名跟Ta聊天
        /**
         * Follow and unfollow are two distinct keys rather than one key with a flag, so code that
         * handles both changes needs both strings.
         */
        const val FOLLOWFROMLIST = "follow_from_list"  //一个用户关注
        const val UNFOLLOWFROMLIST = "un_follow_from_list"  //一个用户取消关注
        const val WEIBO_LOGIN = "weibo_login"  //微博登录成功
        const val WEIBO_BIND = "weibo_bind"  //微博绑定成功
        const val WECHAT_BIND_MOBILE = "wechat_bind_mobile"  //wechat change:微信取绑首次登陆刷新快捷登陆列表
        const val QQ_LOGIN = "qq_login"  //qq登录成功
        const val QQ_BIND = "qq_bind"  //qq绑定成功
        const val REBINDWECHAT = "rebind_wechat"  //微信重新绑定成功
        const val SHARERESULT = "share_result"  //分享完成
        const val PAYRESULT = "pay_result"  //支付结果
        const val LINKNEEDREALNAME = "link_need_real_name"  //是否需要实名认证（加入连麦）
        /**
         * This key and the next two carry no note, so their meaning rests only on where they are
         * posted and observed.
         */
        const val RECIEVEPKREMAINTIME = "recieve_pk_remain_time"
        const val UPDATA_STATE = "updata_state"
        const val LINK_LISK_SIZE = "link_lisk_size"
        const val FRIEND_PERMISSIONS = "friend_permissions"  //设置好友权限
        const val SHOW_LIVE_TYPE = "show_live_type"  //展示单人双人视频/音频
        const val TRTC_CLEAR = "trtc_clear"
        const val FRIEND_LIVE_CHAT_ROOM = "friend_live_chat_room"  //好友聊天室开关开启/关闭
        const val FRIEND_FAST_MSG = "friend_fast_msg"  //好友快捷消息
        const val DOWN_REDPACKETVIEW = "down_redpacket_view"  //缩小红包view
        const val IM_LIVE_MSG_SEND = "im_live_msg_send"  //直播消息发送成功或失败
        const val IM_LIVE_LINK_MSG_SEND = "im_live_link_msg_send"  //直播消息发送成功或失败
        const val IM_MESSAGE_FM_GOBACK = "im_message_fm_goback"
        /**
         * The plain key and the _BONUS success key, plus the failure key two lines down, are
         * separate strings. The failure value writes "photoalbum" without the underscore that the
         * success values keep, so it cannot be built by swapping a word in either of them.
         */
        const val UPLOADSUCCESS_REFRESHPHOTOALBUM = "upload_success_and_refresh_photo_album"  //上传图片或视频成功以后刷新照片墙
        const val UPLOADSUCCESS_REFRESHPHOTOALBUM_BONUS="upload_success_and_refresh_photo_album_bonus"   //上传图片或视频成功以后刷新照片墙(发红包)
        const val UPLOADFAILED_REFRESHPHOTOALBUM = "upload_failed_and_refresh_photoalbum"  //上传图片或视频失败以后刷新照片墙
        const val SHOWUPLOADINGPHOTOS = "show_uploading_photos"  //试试显示上传中的图片
        const val SHOWUPLOADINGVIDEO = "show_uploading_video"  //试试显示上传中的视频
        /**
         * Unlike most values here, this one contains capital letters, and it has to be used with
         * exactly this case.
         */
        const val UPLOADPHOTOSBYMAINACTIVITY = "upload_photos_by_MainActivity"  //后台上传图片
        const val REUPLOADPHOTO = "reupload_photo"  //重新上传图片
        const val REUPLOADVIDEO = "reupload_video"  //重新上传视频
        const val DELETEPHOTO = "delete_photo"  //删除图片
        const val PK_IS_ON = "pk_is_on"  //接收通知 进入PK界面
        const val RANDOMMATCHINGSUCCESS = "random_matching_success"  //随机匹配成功
        const val REFUSEPK = "refuse_pk"
        /**
         * These three keys share one note but hold three different strings, so each one is a
         * separate event.
         */
        const val IM_CHAT_MESSAGE = "im_chat_message"  //接收通知
        const val IM_CHAT_MESSAGE_STATUS = "im_chat_message_status"  //接收通知
        const val IM_CHAT_NOTIFICATION = "im_chat_notification"  //接收通知
        const val IM_CHAT_REVOKE = "im_chat_revoke"  //撤回
        const val IM_CHAT_ROOM = "im_chat_room"  //IM 聊天室切换
        const val IM_CHAT_ROOM_EXIT = "im_chat_room_exit"
        const val IM_RECENT_CONTACT = "im_recent_contact"  //IM 最近联系人变更
        const val IM_RECENT_USER_RESULT = "im_recent_user_result"  //IM 最近联系人查询结果
        const val IM_NULL_USER_INFO = "im_null_user_info"  //拉取用户信息 首次
        const val IM_NULL_USER_RESULT = "im_null_user_result"  //拉取用户信息 首次
        const val IM_CHAT_ROOM_KICK = "im_chat_room_kick"
        const val UPDATAPHONENUM = "updata_phone_num"//绑定成功更新手机号
        const val LIVE_KEYBOARD = "live_keyboard"
        const val BOLEWITHDRAWSUCCESS = "bole_withdraw_success"//观众提现成功————更新提现页面的剩余朵朵
        const val BOLE_TOTAL_SHARE = "bole_total_share"
        const val BOLE_TOTAL_MONEY = "bole_total_money"
        const val REMOVEBOLENUM = "remove_bole_number"
        const val UPDATEHEADIMAGE = "update_head_image" //更新头像封装完成发送广播
        const val UPDATEBONUSFRAGMENTMONEYANDCHARGEICON = "updateBonusFragmentMoneyandchargeicon"//粤语球更新餘額以及充值图标
        const val HAV_BONUS = "hav_bonus"//有红包，可以填写密码了
        const val TEST_KEY = "test_key"
        const val TEST_KEY2 = "test_key22222"
        const val RANDOMPKFAILED = "random_pk_failed"
        const val RANDLIST = "randlist"
        const val CHANGELIVETYPE = "change_live_type"
        const val NEW_BIND_MOBILE = "new_bind_mobile"//全平台绑定新规则
        const val QA_TIP_SHARE_RESULT = "qa_tip_share_result"
        const val SHOW_PACKET_OPEN = "show_packet_open"//直播间显示红包打开红包按钮
        const val QA_TIP_SHARE_SUCCESS = "qa_tip_share_success"//分享成功
        const val UPDATASAFEINFO = "update_safe_info"//修改密码、绑定手机等成功后触发
        const val COUNTRY_NO_RESULT = "country_no_result"//改变国家无结果
        const val FAMILY_TO_FRIEND_RESULT = "family_to_friend_result"//刷新家族的常用联系人列表
        const val HOT_TO_FRIEND_RESULT = "hot_to_friend_result"
        const val CLOSEANSWERPAGE = "close_answer_page"
        const val UPDATA_AVATAR = "updata_avatar"
        const val HIDE_NOTIFICATION = "hide_notification"
        const val LIVEWITHDRAWSUCCESS = "live_withdraw_success"
        const val HIDE_SCRIP = "hide_scrip"
        const val QA_TIP_NUM = "qa_tip_num"
        const val REFRESH_INTEREST = "refresh_interest"//刷新免息列表
        const val QA_LIST_REFRESH_QUESTION = "qa_list_refresh_question"//刷新答疑问题列表
        const val QA_LIST_REFRESH_ANSWER = "qa_list_refresh_answer"//刷新答疑回答列表
        /**
         * Like "upload_photos_by_MainActivity" and "updateBonusFragmentMoneyandchargeicon", this
         * value is not all lower-case snake case and has to be used exactly as written.
         */
        const val REFRESHIDENTIFYINFO="refreshIdentifyInfo"    //实名制认证期间 刷新userinfo
        const val REFRESHBANKINFO="refresh_bank_info"
        const val REGISTER_RED_END = "register_red_end"  //注册红包倒计时结束
        const val QA_A_LIST_SIZE = "qa_a_list_size"
        const val FINISH_SYNCWECHAT_ACTIVITY = "finish_syncwechat_activity"  //关闭授权页面
        const val FINISHSYNC_TOMAINACTIVITY = "finish_sync_to_mainactivity"  //从loginsource回到mainacitity
        const val FINISH_LOGIN_ACTIVITY = "finish_login_activity"  //关闭LoginActivity
        /**
         * Renaming this constant leaves the event string unchanged, while editing the string
         * changes which event every sender and observer that uses it refers to.
         */
        const val CLEAR_ALL = "clear_all"  //退出登录事件
    }
}
