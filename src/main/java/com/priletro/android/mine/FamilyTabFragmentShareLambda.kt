/*
 * Serves as a share callback that ignores the custom content it receives.
 */
package com.priletro.android.mine

import com.priletro.android.bean.LiveMsgBean

object FamilyTabFragmentShareLambda : (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {

    }
}
