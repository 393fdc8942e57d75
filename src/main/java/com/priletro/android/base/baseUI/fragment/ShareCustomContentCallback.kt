package com.priletro.android.base.baseUI.fragment

import com.priletro.android.bean.LiveMsgBean

/**
 * A stateless singleton used as a share callback; it ignores the built content.
 */
internal object ShareCustomContentCallback : (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
        // Nothing to do once the share message is built.
    }
}
