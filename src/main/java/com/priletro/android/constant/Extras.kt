/*
 * Top-level Int codes for item types: one group for one-to-one chat items, one for room chat
 * items, one for PK items, plus a polling interval. Values are unique only inside a group, e.g. 0
 * is TYPE_ITEM_CHAT_TEXT_RECEIVE, TYPE_ITEM_CHAT_ROOM_TEXT and TYPE_ITEM_PK_RAND at once, so codes
 * from different groups must not share one when branch. Most chat kinds come as receive/send pairs
 * with adjacent numbers, but which of the two is lower varies, so compare against the named
 * constant rather than an offset.
 */
package com.priletro.android.constant

/* 消息类型：1. 文字消息 */
const val TYPE_ITEM_CHAT_TEXT_RECEIVE: Int = 0

/**
 * Send is receive plus one here, as with the image pair 2 and 3; the video, audio and flash pairs
 * put send first instead.
 */
const val TYPE_ITEM_CHAT_TEXT_SEND: Int = 1

/* 消息类型：2. 图片消息 */
const val TYPE_ITEM_CHAT_IMAGE_RECEIVE: Int = 2

const val TYPE_ITEM_CHAT_IMAGE_SEND: Int = 3

/* 消息类型：3. 视频消息 */
const val TYPE_ITEM_CHAT_VIDEO_RECEIVE: Int = 5

/**
 * Send 4 comes before receive 5, the reverse of the text and image pairs.
 */
const val TYPE_ITEM_CHAT_VIDEO_SEND: Int = 4

/* 消息类型：4. 语音消息 */
const val TYPE_ITEM_CHAT_AUDIO_RECEIVE: Int = 7

/**
 * Audio keeps the video order: send 6, receive 7.
 */
const val TYPE_ITEM_CHAT_AUDIO_SEND: Int = 6

/* 消息类型：5. 闪现消息 */
const val TYPE_ITEM_CHAT_FLASH_RECEIVE: Int = 10

/**
 * The flash pair skips 8, which the revoke item below takes, so every number from 0 to 10 is used
 * exactly once in this group.
 */
const val TYPE_ITEM_CHAT_FLASH_SEND: Int = 9

/* 消息类型：6. 撤回消息 */
const val TYPE_ITEM_CHAT_REVOKE: Int = 8

/* 消息类型：7. 接收提示 */
const val TYPE_ITEM_CHAT_ERROR_BLACK: Int = 12

/* 消息类型：8. 发送红包 */
const val TYPE_ITEM_CHAT_BONUS_SEND: Int = 32

/* 消息类型：9. 接收红包 */
const val TYPE_ITEM_CHAT_BONUS_RECEIVE: Int = 31

/* 消息类型：10.1-1小费 */
const val TYPE_ITEM_CHAT_TIPS_RECEIVE: Int = 33

/* 消息类型：11.内测消息 */
const val TYPE_ITEM_CHAT_TANLENT_RECEIVE: Int = 21 /* 接收内测 */

/**
 * 22 follows receive 21; codes 21 to 24 form two pairs with receive lower.
 */
const val TYPE_ITEM_CHAT_TANLENT_SEND: Int = 22

/* 消息类型：12.伯乐消息 */
const val TYPE_ITEM_CHAT_TANLENT_APPLY_RECEIVE: Int = 23 /* 伯乐内测接收提示 */

/**
 * This pair, 23 and 24, keeps the receive-lower order of 21 and 22.
 */
const val TYPE_ITEM_CHAT_TANLENT_APPLY_SEND: Int = 24

/* 消息类型：13.内测状态消息 */
const val TYPE_ITEM_CHAT_TEAM_START_RECEIVE: Int = 43

/**
 * This pair reverses that order: send 42, receive 43, while 41 goes to the team join item.
 */
const val TYPE_ITEM_CHAT_TEAM_START_SEND: Int = 42

/* 消息类型：14.拼单入队消息 */
const val TYPE_ITEM_CHAT_TEAM_JOIN: Int = 41

/* 消息类型：15.幸运消息 */
const val TYPE_ITEM_CHAT_LUCKY_RECEIVE: Int = 13 /* 接收提示 */

/**
 * Receive 13 is lower than send 14 here, unlike the 42 and 43 pair above.
 */
const val TYPE_ITEM_CHAT_LUCKY_SEND: Int = 14

/* 消息类型：16.首笔送红包 */
const val TYPE_ITEM_CHAT_TIPS_FIRST_BONUS: Int = 34 /* 首笔送红包 */

/* 系统直播间====================================================================================== */

/* 消息类型：1.文字消息 */
const val TYPE_ITEM_CHAT_ROOM_TEXT: Int = 0

/* 消息类型：2.默认项 */
const val TYPE_ITEM_CHAT_ROOM_DEFAULT: Int = 2

/* 消息类型：3.红包项 */
const val TYPE_ITEM_CHAT_ROOM_BOUNS: Int = 3

/* 消息类型：4.上麦项 */
const val TYPE_ITEM_CHAT_ROOM_SHOWTIME: Int = 4

/* 消息类型：5.用户进桌项 */
const val TYPE_ITEM_CHAT_ROOM_USER_JOIN: Int = 5

/* 消息类型：6.关注提醒项 */
const val TYPE_ITEM_CHAT_ROOM_FOLLOW: Int = 6

/* 消息类型：7.空状态 */
const val TYPE_ITEM_CHAT_ROOM_EMPTY: Int = 7

/* 消息类型：8.分享项 */
const val TYPE_ITEM_CHAT_ROOM_SHARE: Int = 8

/* 消息类型：9.连接消息 */
const val TYPE_ITEM_CHAT_ROOM_LINK: Int = 9

/* 消息类型：10.欢迎项 */
const val TYPE_ITEM_CHAT_ROOM_WELCOME: Int = 10

/* 消息类型：11.图片项 */
const val TYPE_ITEM_CHAT_ROOM_IMAGE: Int = 11

/* 消息类型：12.加入 */
const val TYPE_ITEM_CHAT_ROOM_JOIN: Int = 1


/* PK====================================================================================== */

/* 消息类型：1.随机PK */
const val TYPE_ITEM_PK_RAND: Int = 0

/* 消息类型：2.标题 */
const val TYPE_ITEM_PK_TITLE: Int = 1

/* 消息类型：3.内容项 */
const val TYPE_ITEM_PK_ITEM: Int = 2

/* 消息类型：4.送礼版图 */
const val TYPE_ITEM_PK_COVERAGE: Int = 3

/* 系统消息轮询 */
const val SYSTEM_MESSAGE_REFRESH_TIME: Int = 300000
