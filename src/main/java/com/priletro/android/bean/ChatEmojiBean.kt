/*
 * Holds one emoji icon string and, unlike the chat beans, is not Serializable.
 */
package com.priletro.android.bean

data class ChatEmojiBean(val icon: String)
