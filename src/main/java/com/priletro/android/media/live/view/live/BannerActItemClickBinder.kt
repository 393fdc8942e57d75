/*
 * Attaches a click listener to an activity banner item, and a null view gets no listener. Each
 * click first passes the isInvalidClick check. While showBannerTip is set, a dialog asks before
 * closing, and its cancel callback runs BannerActDismissAction. Otherwise the close steps run at
 * once: the item is added to actBannerList, its id is removed from the stored banner data, and the
 * banner is refreshed.
 */
package com.priletro.android.media.live.view.live

import android.view.View
import com.google.gson.Gson
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil

class BannerActItemClickBinder(private val liveView: LiveView) : (View?, ActenterBean) -> Unit {
    override fun invoke(view: View?, actenterBean: ActenterBean) {
        view?.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // After BannerActDismissAction clears showBannerTip, later clicks skip this dialog.
            if (liveView.showBannerTip) {
                (BaseSelectDialogFragment("关闭后本场直播将不再显示活动入口", "放弃", "点错了",
                        cancelCallback = BannerActDismissAction(liveView, actenterBean),
                        confirmCallback = BannerActCancelAction
                    )).createDialogFragment(liveView.activity)
            } else {
                // Runs the same steps as BannerActDismissAction but leaves showBannerTip alone,
                // since it is already false here.
                val mmkv = Gson().fromJson(
                    MMKVUtil.getString("keep_always_live_banner", Gson().toJson(LiveBannerBean())),
                    LiveBannerBean::class.java
                )
                liveView.actBannerList.add(actenterBean)
                mmkv.actenter?.apply {
                    removeIf { it.id == actenterBean.id }
                }.apply {
                    mmkv.actenter = this
                }
                MMKVUtil.putString("keep_always_live_banner", Gson().toJson(mmkv))
                liveView.showBannerActInfo(mmkv, getMyInfo().user?.id.toString())
            }
        }
    }
}
