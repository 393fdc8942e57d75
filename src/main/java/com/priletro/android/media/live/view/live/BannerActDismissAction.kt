/*
 * Closes one activity banner entry without prompting. It turns off the confirmation prompt, adds
 * the entry to actBannerList, deletes its id from the stored banner data, saves the data and
 * redraws the banner.
 */
package com.priletro.android.media.live.view.live

import com.google.gson.Gson
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.mmkv.MMKVUtil

class BannerActDismissAction(private val liveView: LiveView, private val actenterBean: ActenterBean) : () -> Unit {
    override fun invoke() {
        liveView.showBannerTip = false
        // If the key is absent, the stored value defaults to a serialized empty LiveBannerBean.
        val mmkv = Gson().fromJson(
            MMKVUtil.getString("keep_always_live_banner", Gson().toJson(LiveBannerBean())),
            LiveBannerBean::class.java
        )
        liveView.actBannerList.add(actenterBean)
        // A null actenter list is assigned back as null, so only a non-null list is filtered.
        mmkv.actenter?.apply {
            removeIf { it.id == actenterBean.id }
        }.apply {
            mmkv.actenter = this
        }
        MMKVUtil.putString("keep_always_live_banner", Gson().toJson(mmkv))
        liveView.showBannerActInfo(mmkv, getMyInfo().user?.id.toString())
    }
}
