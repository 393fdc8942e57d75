/*
 * One settings row, labelled 消息通知横幅, is shown as a switch whose state is the MMKV boolean
 * chat_notification. initContents restyles that row and paints its current state. initListeners
 * gives the switch a click handler that inverts the flag and repaints it. setNotificationSwitch is
 * the only place that maps the flag to an icon, so both paths show the same state.
 */
package com.priletro.android.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 *《消息通知设置页》
 */
class MessageSettingActivity : BaseListActivity("消息通知", mutableListOf("消息通知横幅")) {

	override fun initContents() {
		mBinding.lin1.let { linearLayout ->
			for (i in 0 until linearLayout.childCount) {
				val layout = linearLayout.getChildAt(i)
				// Rows are found by comparing their visible title, so this label must match the
				// constructor's label exactly.
				if (layout.findViewById<TextView>(R.id.name).text == "消息通知横幅") {
					layout.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
					layout.findViewById<ImageView>(R.id.switchBtn).visible()
					layout.findViewById<TextView>(R.id.content).gone()
					layout.findViewById<ImageView>(R.id.arrow).gone()
					setNotificationSwitch(layout)
				}
			}
		}
	}

	override fun initListeners() {
		mBinding.lin1.let { linearLayout ->
			for (i in 0 until linearLayout.childCount) {
				val layout = linearLayout.getChildAt(i)
				// 右边内容
				val content = layout.findViewById<TextView>(R.id.content)
				// 标题
				val title = layout.findViewById<TextView>(R.id.name).text.toString()

				if (title == "消息通知横幅") {
					layout.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
						// The default is true, so a flag that was never written counts as on and
						// the first tap stores false.
						if (MMKVUtil.getBoolean("chat_notification", true)) {
							MMKVUtil.putBoolean("chat_notification", false)
							// it is the switch ImageView itself; a view's findViewById returns
							// that view when its own id matches, so the repaint still finds
							// switchBtn.
							setNotificationSwitch(it)
						} else {
							MMKVUtil.putBoolean("chat_notification", true)
							setNotificationSwitch(it)
						}
					}
				}
			}
		}
	}

	//设置开关
	private fun setNotificationSwitch(layout: View) {
		layout.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(
			if (MMKVUtil.getBoolean("chat_notification", true)) R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon
		)
	}

}
