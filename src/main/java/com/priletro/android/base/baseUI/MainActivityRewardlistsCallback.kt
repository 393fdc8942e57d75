/*
 * Caches reward settings from a reward-list response in MMKV, one integer per key, and then posts
 * a "randlist" message. Nothing is written or posted when the request failed, the body is null or
 * its list is null.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.RewardlistsBean
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlin.Result

internal object MainActivityRewardlistsCallback : (Result<RewardlistsBean?>) -> Unit {
    override fun invoke(Back: Result<RewardlistsBean?>) {
        // getOrNull is null for a failure, and also for a success whose body is null, since the
        // type allows RewardlistsBean?.
        val result = Back.getOrNull()
        if (Back.isSuccess && result != null) {
            result.list?.let {
                MMKVUtil.putInt("share_wechat", it.share_wechat)
                MMKVUtil.putInt("share_weibo", it.share_weibo)
                MMKVUtil.putInt("share_qq", it.share_qq)
                MMKVUtil.putInt("share_qzone", it.share_qzone)
                MMKVUtil.putInt("share_wechat_pyq", it.share_wechat_pyq)
                MMKVUtil.putInt("share_wechat_mnp", it.share_wechat_mnp)
                MMKVUtil.putInt("livemsg", it.livemsg)
                MMKVUtil.putInt("follow", it.follow)
                MMKVUtil.putInt("createBonus", it.createBonus)
                MMKVUtil.putInt("createGift", it.createGift)
                // The key is "setlivetype" while the field read is setLiveTag, so anything reading
                // this value must use "setlivetype".
                MMKVUtil.putInt("setlivetype", it.setLiveTag)
                MMKVUtil.putInt("randlist", it.randlist)
                MMKVUtil.putInt("createBigGift", it.createBigGift)
                // Posted only after all thirteen puts above, so a receiver that reads MMKV on this
                // message sees the new values.
                sendLivedataMsg("randlist", "")
            }
        }
    }
}
