package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Purchase page; baseGoCome opens it with the touched point's url in the "url" extra.
 */
class PurchaseMainActivity : AppCompatActivity() {
    companion object {
        fun baseGoCome(activity: Activity, url: String?) {
            activity.startActivity(Intent(activity, PurchaseMainActivity::class.java).putExtra("url", url))
        }
    }
}
