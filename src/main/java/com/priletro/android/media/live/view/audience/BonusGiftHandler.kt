/*
 * Shows a packet animation for a received bonus or gift. It raises the audience view's shared
 * continue_ counter, which BonusRewardHandler resets. It builds a GiftLocalBean from the current
 * user, the bonus details, the level and that counter. The bean then goes to either the top or the
 * regular packet animation.
 */
package com.priletro.android.media.live.view.audience

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo

internal class BonusGiftHandler(
    private val audienceView: AudienceView,
    private val type: Int
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(livePack: Double, money: Double, bonusName: String, img: String, pos: Int) {
        // A zero or negative livePack does nothing, and the counter stays unchanged.
        if (livePack>0.0) {
            audienceView.continue_ += 1
            val bean = GiftLocalBean()
            bean.user.id = myInfo.user?.id!!
            bean.money = money
            logE(money.toString(), "iquhdiuqwhd")
            bean.user.nickname = myInfo.user?.nickname!!
            bean.bonus.name = bonusName
            bean.user.avatar = myInfo.user?.avatar!!
            bean.bonus.img = img
            bean.bonus.pos = pos
            // Type 0 marks a bonus; any other type marks a gift.
            bean.gift = type != 0
            bean.`continue` = audienceView.continue_
            // The IM account key joins imtoken.ext and the user id with an underscore.
            val userInfo = (NIMClient.getService(UserService::class.java)
                .getUserInfo("${imtoken.ext}_${myInfo.user?.id}"))

            // The level is set only when the extension map has it, and a non-numeric value throws
            // NumberFormatException.
            if (userInfo != null && userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")) {
                bean.level=userInfo.extensionMap["level"].toString().toInt()
            }
            // Show as top animation only when the first list entry is the current user
            if (!audienceView.viewBinding.liveMsgView.listAdater.data.isNullOrEmpty() &&
                (audienceView.viewBinding.liveMsgView.listAdater.data.size>0&&audienceView.viewBinding.liveMsgView.listAdater.data.first().id==myInfo.user?.id.toString())) {
                audienceView.activity.addTopPacketAnim(
                    bean
                )
            } else {
                audienceView.activity.addPacketAnim(
                    bean
                )
            }
        }
    }
}
