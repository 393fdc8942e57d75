/*
 * Shows each ChatEmojiBean as one cell of the chat_emoji_list_item layout. After the base class's
 * own binding, convert passes the bean's icon to setText on the tv_emoji view.
 */
package com.priletro.android.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.ChatEmojiBean

class ChatEmojiListAdapter constructor(val list: List<ChatEmojiBean>) :
    BaseSingleAdapter<ChatEmojiBean>(R.layout.chat_emoji_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: ChatEmojiBean) {
        super.convert(holder, item)
        holder.getView<TextView>(R.id.tv_emoji).setText(item.icon)
    }

}
