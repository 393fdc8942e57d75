/*
 * Shows report images in report_image_item1 rows with corner radius 16. Each item is an Int
 * resource or a String path, and only String items get a visible delete button.
 */
package com.priletro.android.mine.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.utils.activity
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class ReportImageAdapter1(val list:List<Any>): BaseSingleAdapter<Any>(R.layout.report_image_item1, list) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        super.convert(holder, item)
        // An item that is neither Int nor String fails the cast, so the list must hold only those
        // two types. A null activity from context also throws here.
        context.activity!!.loadRoundConnerImg(if (item is Int) item else item as String,16,holder.getView<ImageView>(R.id.image))
        if (item is Int) {
            holder.getView<View>(R.id.delete).gone()
        } else {
            holder.getView<View>(R.id.delete).visible()
        }
    }
}
