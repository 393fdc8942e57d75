/*
 * Serializable list of visits, each pairing a user, an online flag and a visit string.
 */
package com.priletro.android.bean

import java.io.Serializable

data class VisitListBean(val list: List<VisitListItemBean> = mutableListOf()) : Serializable {
    /**
     * Entries implement Serializable too, since serializing the outer list writes each one.
     */
    data class VisitListItemBean(val user: UserBean = UserBean(),
                                 val online: Boolean = false,
                                 val visit: String = "") : Serializable
}
