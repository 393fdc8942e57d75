/*
 * Makes a live-room banner clickable: a valid click removes that banner from the activity's list
 * and redraws the remaining banners for the current user.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * 直播间活动：点击事件
 */
internal val BannerActClickHandler: AudienceActivity.(View?, ActenterBean) -> Unit = { v: View?, itemData: ActenterBean ->
    v?.setOnClickListener {
        if (!isInvalidClick()) {
            // The key holds the banner id, so each banner keeps its own last-click time.
            MMKVUtil.putLong(
                "keep_always_live_banner_id_${itemData.id}",
                System.currentTimeMillis()
            )
            // Drops every entry with this id, not only the first one.
            liveActenter.removeIf {
                it.id == itemData.id
            }
            showBannerActInfo(
                LiveBannerBean(
                    actenter = liveActenter
                ),
                getMyInfo().user?.id.toString()
            )
        }
    }
    Unit
}
