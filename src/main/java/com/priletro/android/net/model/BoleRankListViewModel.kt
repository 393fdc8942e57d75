/*
 * Fetches one rank list for an id and key, puts the current user's own entry at its head, sets
 * each entry's royalty display by list type, and publishes the results through sendLivedataMsg
 * instead of returning them. Three channels are keyed from the id and key: a rounded money total,
 * a rounded share total sent only for "my_liver", and the list itself wrapped in a Result. An
 * empty response and a failed request both still send zero totals, so observers of the total
 * channels get a value on every path.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.BoleRankListBean.ListBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.UserBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import java.math.BigDecimal
import kotlinx.coroutines.launch

class BoleRankListViewModel(val map1: MutableMap<String, Any>) : BaseRecyclerViewModel(map1){

    /**
     * The passed map must hold non-null "id" and "key" Strings, a "userBean" UserBean and a
     * "live_info" LiveInfoBean, because each is read with an as cast that throws inside the
     * coroutine when the entry is missing or of another type.
     */
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getRankBole(map["id"] as String, map["key"] as String)
            if (result.isSuccess) {
                // This branch runs only when the body is non-null and carries a list; otherwise
                // the run block below builds a list holding just the user's entry.
                result.getOrNull()?.takeIf { it.list != null }?.let {
                    // The current user's own entry always goes first
                    it.list?.add(0, ListBean(
                        user = map["userBean"] as UserBean,
                        live_info = map["live_info"] as LiveInfoBean))

                    // A type other than these three leaves showMyRoyalties as ListBean set it.
                    when (map["type"]) {
                        "my_liver" -> {
                            it.list?.forEach {
                                it.showMyRoyalties = true
                            }
                        }
                        "bole_member" -> {
                            it.list?.forEach {
                                it.showMyRoyalties = false
                            }
                        }
                        "other_member" -> {
                            it.list?.forEach {
                                it.showMyRoyalties = false
                            }
                        }
                    }

                    // Sum of all members' money, rounded to two decimals
                    var money = 0.0
                    it.list?.forEach {bean ->
                        if (!bean.money.isNullOrEmpty())
                            // Each money string is rounded half-up to two decimals before it is
                            // added, so "1.005" counts as 1.01; null or empty values are skipped,
                            // and a non-numeric string makes BigDecimal throw
                            // NumberFormatException.
                            money += BigDecimal(bean.money).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                    }
                    // The double sum is rounded again so that the posted total has at most two
                    // decimals.
                    sendLivedataMsg("family_${map["id"] as String}_${map["key"] as String}",
                        BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())

                    // The share total is built and sent only for "my_liver", which is also the
                    // only type that turns royalties on.
                    if (map["type"] == "my_liver") {
                        var share = 0.0
                        it.list?.forEach {bean ->
                            if (!bean.share.isNullOrEmpty())
                                share += BigDecimal(bean.share).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                        }
                        sendLivedataMsg("family_owner_${map["id"] as String}_${map["key"] as String}",
                            BigDecimal(share).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
                    }

                    // The list channel key joins this class's simple name, then key, then id with
                    // no separators, whereas the total keys put id before key.
                    sendLivedataMsg("begin_setting_data${this@BoleRankListViewModel::class.java.simpleName}${map["key"] as String}${map["id"] as String}", Result.success(it.list))
                } ?: kotlin.run {
                    val list = ArrayList<ListBean>()
                    list.add(0, ListBean(
                        user = map["userBean"] as UserBean,
                        live_info = map["live_info"] as LiveInfoBean))

                    when (map["type"]) {
                        "my_liver" -> {
                            list.forEach {
                                it.showMyRoyalties = true
                            }
                        }
                        "bole_member" -> {
                            list.forEach {
                                it.showMyRoyalties = false
                            }
                        }
                        "other_member" -> {
                            list.forEach {
                                it.showMyRoyalties = false
                            }
                        }
                    }

                    sendLivedataMsg("family_${map["id"] as String}_${map["key"] as String}", 0.0)
                    if (map["type"] == "my_liver")
                        sendLivedataMsg("family_owner_${map["id"] as String}_${map["key"] as String}", 0.0)

                    sendLivedataMsg("begin_setting_data${this@BoleRankListViewModel::class.java.simpleName}${map["key"] as String}${map["id"] as String}", Result.success(list))
                }
            } else {
                // A failed request sends the same zero totals as the empty case, then a failure
                // Result in place of the list.
                sendLivedataMsg("family_${map["id"] as String}_${map["key"] as String}", 0.0)
                if (map["type"] == "my_liver")
                    sendLivedataMsg("family_owner_${map["id"] as String}_${map["key"] as String}", 0.0)
                sendLivedataMsg("begin_setting_data${this@BoleRankListViewModel::class.java.simpleName}${map["key"] as String}${map["id"] as String}", Result.failure<Any>(Throwable("请求失败")))
            }
        }
    }
}
