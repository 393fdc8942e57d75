/*
 * Handles the reply to a banner request. On success it stores the fetched banner in MMKV with a
 * fresh timestamp and shows it. If the list is empty or missing, it stores and shows a blank
 * banner instead. On failure it shows the banner it was given.
 */
package com.priletro.android.media.live.view.audience

import com.google.gson.Gson
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil

class BannerInfoResultCallback(
    private val activity: AudienceActivity,
    private val current: LiveBannerBean
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // An empty or null list falls back to a new LiveBannerBean, so the cache still gets
            // overwritten.
            val bannerInfoBean = result.getOrNull() as LiveBannerBean?
            val bannerLink =
                if (bannerInfoBean?.list.isNullOrEmpty()) null else result.get() as LiveBannerBean?
            val newBabnnerBean = (bannerLink ?: LiveBannerBean()).also {
                // lastTime is stamped on every stored bean, the blank fallback included.
                it.lastTime = System.currentTimeMillis()
            }
            //存入MMKV
            MMKVUtil.putString(
                "keep_always_live_audience_banner", Gson().toJson(newBabnnerBean)
            )
            activity.mBinding
                .audienceView.showBannerInfo(newBabnnerBean, activity.liveUserId.toString())
        }
        // A failure leaves the cache as it was and shows the caller's current banner.
        if (result.isFailure)
            activity.mBinding
                .audienceView.showBannerInfo(current, activity.liveUserId.toString())
    }
}
