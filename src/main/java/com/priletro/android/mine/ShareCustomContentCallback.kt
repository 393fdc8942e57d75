/*
 * Share callback whose invoke ignores the custom-content bean it receives.
 */
package com.priletro.android.mine

import com.priletro.android.bean.LiveMsgBean

object ShareCustomContentCallback : (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
    }

}
