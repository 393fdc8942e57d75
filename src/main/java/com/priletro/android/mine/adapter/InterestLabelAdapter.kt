/*
 * Shows interest labels as chips whose selection state is encoded in the string itself. A leading
 * '1' gives the live_type_select background with white text. Any other first character gives
 * live_type_unselect with color_a1a1b3 text.
 */
package com.priletro.android.mine.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

class InterestLabelAdapter(list : MutableList<String>) : BaseSingleAdapter<String>(R.layout.interest_label_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        // first() throws NoSuchElementException on an empty string, so every item needs at least
        // one character. A label without a '0' or '1' prefix is shown unselected and keeps its
        // first character.
        if (item.first() == '1') {
            holder.getView<TextView>(R.id.interest_label_text).background = context.resources.getDrawable(R.drawable.live_type_select)
            holder.setTextColor(R.id.interest_label_text, Color.parseColor(context.getString(R.color.white)))
        } else {
            holder.getView<TextView>(R.id.interest_label_text).background = context.resources.getDrawable(R.drawable.live_type_unselect)
            holder.setTextColor(R.id.interest_label_text, Color.parseColor(context.getString(R.color.color_a1a1b3)))
        }
        // The leading '1'/'0' marks the selection state and is stripped from the label
        holder.setText(R.id.interest_label_text,item
            .let { if (it.first() == '1' || it.first() == '0') it.substring(1) else it }
            .trim())

    }
}
