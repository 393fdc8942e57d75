/*
 * The onCreate hook is empty, so this screen adds no behaviour of its own to
 * ActivityMineBindMobileBinding.
 */
package com.priletro.android.mine.activity

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityMineBindMobileBinding

/**
 *《用户绑定手机号页面》
 */
class MineBindMobileActivity : BaseActivity<ActivityMineBindMobileBinding>(ActivityMineBindMobileBinding::inflate) {
	
	override fun onCreate() {

	}

}
