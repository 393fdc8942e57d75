/*
 * Makes a banner view clickable: a valid click stores the current time under a key built from the
 * banner id, removes that banner from the fragment's liveActenter list, and redraws the banners
 * from what is left.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil

internal class AudienceBannerClickHandler(
    private val fragment: AudienceFragment,
) : (View?, ActenterBean) -> Unit {
    override fun invoke(target: View?, actenterBean: ActenterBean) {
        // A null view gets no listener.
        target?.setOnClickListener { onBannerClick(actenterBean, fragment, it) }
    }

    companion object {
        private fun onBannerClick(
            actenterBean: ActenterBean,
            fragment: AudienceFragment,
            it: View,
        ) {
            // When isInvalidClick() reports true, the click does nothing: no time is saved and no
            // banner is removed.
            if (isInvalidClick()) return
            MMKVUtil.putLong("keep_always_live_banner_id_${actenterBean.id}", System.currentTimeMillis())
            // Removes every entry with the same id, so duplicate entries for that banner go too.
            fragment.liveActenter.removeIf { it.isSameBanner(actenterBean) }
            fragment.showBannerActInfo(
                LiveBannerBean(
                    actenter = fragment.liveActenter
                ), getMyInfo().user?.id.toString()
            )
        }

        private fun ActenterBean.isSameBanner(banner: ActenterBean) = id == banner.id
    }
}
