/*
 * Renders FriendStateItemBean rows in friend_state_item, setting each row's text from content and
 * choosing its background by item.select.
 */
package com.priletro.android.friend.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.FriendStateItemBean

class FriendStateAdapter(list: MutableList<FriendStateItemBean>) : BaseSingleAdapter<FriendStateItemBean>(R.layout.friend_state_item, list) {

    override fun convert(holder: BaseViewHolder, item: FriendStateItemBean) {
        super.convert(holder, item)
        // setText returns the holder, so the chained call styles the same textView.
        holder.setText(R.id.textView, item.content)
            ?.setBackgroundResource(R.id.textView,if(item.select) R.drawable.bg_friend_state_8_select else R.drawable.bg_friend_state_8)

    }
}
