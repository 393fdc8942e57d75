/*
 * Applies a banner refresh result: a success is timestamped, saved as JSON under one fixed key and
 * shown, while a failure re-shows the banner data passed in at construction.
 */
package com.priletro.android.media.live.view.audience

import com.google.gson.Gson
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil

internal class AudienceBannerRefreshCallback(
    private val fragment: AudienceFragment,
    private val current: LiveBannerBean,
) : (Result<LiveBannerBean>) -> Unit {
    override fun invoke(p1: Result<LiveBannerBean>) {
        onResult(p1)
    }

    fun onResult(result: Result<LiveBannerBean>) {
        if (result.isSuccess) {
            var liveBannerBean: LiveBannerBean = LiveBannerBean()
            // A success whose list is null or empty stores and shows a fresh empty bean instead of
            // the fetched one.
            if (!result.getOrNull()?.list.isNullOrEmpty()) {
                liveBannerBean = result.get()
            }
            // Stamped before saving, so the cached JSON holds the refresh time.
            liveBannerBean.lastTime = System.currentTimeMillis()
            MMKVUtil.putString("keep_always_live_audience_banner", Gson().toJson(liveBannerBean))
            fragment.mBinding.audienceView.showBannerInfo(
                liveBannerBean, fragment.liveUserId.toString()
            )
        }
        if (result.isFailure) {
            fragment.mBinding.audienceView.showBannerInfo(
                current, fragment.liveUserId.toString()
            )
        }
    }
}
