/*
 * Groups user entries with an amount string, and every class here is Serializable.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LabelRecommendBean(
        val list: List<LabelRecommendListBean> = ArrayList(),
        var amount: String
) : Serializable {
    data class LabelRecommendListBean(
            val user: UserBean = UserBean()
    ) : Serializable
}
