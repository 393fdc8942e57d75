/*
 * Turns a bonus result into a GiftLocalBean for the current user and hands it to the fragment's
 * packet animation. A call does this only when price is positive. The bean takes the user's id,
 * nickname and avatar, the bonus fields and the money. The level comes from the user's NIM
 * extension when that extension is present.
 */
package com.priletro.android.media.live.view.audience

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo

internal class AudienceView4FragmentBonusGiftHandler(private val owner: AudienceView4Fragment, private val type: Int) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(price: Double, money: Double, bonusName: String, img: String, pos: Int) {
        if (price > 0) {
            // Each accepted bonus raises the owner's shared continue_ counter first, so the bean
            // carries the new value. For example, the third bonus in a row carries 3.
            owner.continue_++

            val giftLocalBean = GiftLocalBean()
            giftLocalBean.user.id = myInfo.user?.id!!
             giftLocalBean.money = money
            logE(money.toString(),"iquhdiuqwhd")
            giftLocalBean.user.nickname = myInfo.user?.nickname!!
            giftLocalBean.bonus.name = bonusName
            giftLocalBean.user.avatar = myInfo.user?.avatar!!
            giftLocalBean.bonus.img = img
            giftLocalBean.bonus.pos = pos
            // A type of 0 marks the bean as not a gift; any other type sets gift to true.
            giftLocalBean.gift = type != 0
            giftLocalBean.`continue` = owner.continue_

            val extension = (NIMClient.getService(UserService::class.java))
                .getUserInfo("${imtoken.ext}_${myInfo.user?.id}")
            if (extension != null) {
                if (extension.extensionMap?.containsKey("level") == true)
                    // The level is parsed with toInt, so a non-numeric value throws here.
                    giftLocalBean.level = extension.extensionMap["level"].toString().toInt()
            }
            // Top-of-list animation only when the list is empty or already led by the current user
            if (!owner.viewBinding.liveMsgView.listAdater.data.isNullOrEmpty()) {
                if (owner.viewBinding.liveMsgView.listAdater.data.size > 0) {
                    if(owner.viewBinding.liveMsgView.listAdater.data.first().id != myInfo.user?.id.toString()){
                        owner.fragment.addPacketAnim(giftLocalBean)
                        return
                    }
                }
                owner.fragment.addTopPacketAnim(giftLocalBean)
                return
            }
            owner.fragment.addPacketAnim(giftLocalBean)
        }
    }
}
