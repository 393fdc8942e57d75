/*
 * Binds the activity-entry banner pages. The adapter sets the caption itself. It passes the image
 * view and URL to callback for loading, and passes the close view with its bean to callbackClick
 * for wiring.
 */
package com.priletro.android.media.live.adapter

import android.view.View
import android.widget.ImageView
import com.priletro.android.R
import com.priletro.android.bean.ActenterBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LiveBannerActAdapter(
    val callback: (imageView: ImageView?, imgUrl: String) -> Unit,
    val callbackClick: (view: View?, actenterBean: ActenterBean) -> Unit
) : BaseBannerAdapter<ActenterBean>() {
    override fun bindData(
        holder: BaseViewHolder<ActenterBean>?,
        data: ActenterBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null showmsg is displayed as the text "null", because of toString().
        holder?.setText(R.id.tv_act_banner, data?.showmsg.toString())
        callback.invoke(holder?.findViewById(R.id.iv_live_banner), data?.img.toString())
        // This throws if data is null. callbackClick runs on every bind, not on tap, so it is
        // expected to attach the listener itself.
        callbackClick.invoke(holder?.findViewById(R.id.iv_act_close), data!!)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_live_act_banner
}
