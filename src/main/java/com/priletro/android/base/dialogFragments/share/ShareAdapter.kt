/*
 * Binds share-target rows from ShareBean items. Each row gets its name, a check mark following
 * item.checked, and an icon chosen by rewardType. The reward badge is first loaded with a default
 * image, then handed to RewardUtil when hasReward is true and hidden otherwise.
 */
package com.priletro.android.base.dialogFragments.share

import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.ShareBean
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone

class ShareAdapter(list: List<ShareBean>) : BaseSingleAdapter<ShareBean>(R.layout.share_list_item, list) {
    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        super.convert(holder, item)
        // The badge always gets the default image first, skipping the memory cache but using the
        // full disk cache, before RewardUtil may change its state.
        holder.getView<ImageView>(R.id.reward_icon).glideCenterInside(
            R.mipmap.one_red_icon, skipMemory = true, diskCacheStrategy = DiskCacheStrategy.ALL
        )
        holder.setText(R.id.share_text, item.shareName)
        holder.setVisible(R.id.iv_share_check, item.checked)
        initIcon(item, holder)
        if (item.hasReward) {
            // The adapter's context must resolve to an Activity, because of the !! here.
            RewardUtil(context.getActivity()!!).showOrhideReward(item.rewardType, holder.getView(R.id.reward_icon))
        } else {
            // Rows are recycled, so the badge is hidden explicitly. A row previously bound to a
            // rewarded item could otherwise still show it.
            holder.getView<ImageView>(R.id.reward_icon).gone()
        }
    }

    private fun initIcon(item: ShareBean, helper: BaseViewHolder) {
        // The icon is keyed on rewardType, not shareName. Any unlisted type falls back to
        // error_image_small.
        when (item.rewardType) {
            "share_poster" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_poster)
            }
            "share_qq" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_qq)
            }
            "share_wechat" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_wechat)
            }
            "share_qzone" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_qzone)
            }
            "share_weibo" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_weibo)
            }
            "share_save_to_album" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_save_to_album)
            }
            "share_link" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_link)
            }
            "share_wechat_mnp" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.share_miniapp_icon)
            }
            "share_wechat_pyq" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_friend)
            }
            "share_bole_search" -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.live_share_bole_search)
            }
            else -> {
                helper.getView<ImageView>(R.id.share_icon).glideCenterInside(R.mipmap.error_image_small)
            }
        }
    }

}
