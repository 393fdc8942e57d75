/*
 * onCreate is empty, so this screen only shows the layout inflated from
 * ActivityFirmIdentifyBinding.
 */
package com.priletro.android.identify.liveIdentify.activity

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityFirmIdentifyBinding

/**
 * 商户认证
 */
class FirmIdentifyActivity :
    BaseActivity<ActivityFirmIdentifyBinding>(ActivityFirmIdentifyBinding::inflate) {
    override fun onCreate() {

    }
}
