/*
 * Three read-only rows are shown for real-name verification. Only their look is adjusted: every
 * matched row loses its arrow, and the 个人认证 row also shows its name_sign image. initListeners is
 * empty, so no row reacts to taps.
 */
package com.priletro.android.mine.activity

import android.widget.ImageView
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

/**
 *《主播实名认证》
 */
class PersonalIdentifyActivity : BaseListActivity("主播实名认证", mutableListOf("个人认证", "姓名", "证件号")) {

	override fun initContents() {
		mBinding.lin1.let { linearLayout ->
			for (i in 0 until linearLayout.childCount) {
				val layout = linearLayout.getChildAt(i)
				// A row whose title matches none of these labels is left unchanged.
				when (layout.findViewById<TextView>(R.id.name).text) {
					"个人认证" -> {
						layout.findViewById<ImageView>(R.id.arrow).gone()
						layout.findViewById<ImageView>(R.id.name_sign).visible()
					}
					"姓名" -> {
						layout.findViewById<ImageView>(R.id.arrow).gone()
					}
					"证件号" -> {
						layout.findViewById<ImageView>(R.id.arrow).gone()
					}
				}
			}
		}
	}

	override fun initListeners() {

	}

}
