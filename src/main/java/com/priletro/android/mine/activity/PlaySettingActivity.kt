/*
 * Two switch rows are backed by MMKV flags: push_live_voice_close (default true) and
 * keep_always_live_suspension (default false). initContents turns both rows into switches, paints
 * them and styles the two-line overlay title. initListeners flips the flags on tap. On Android M
 * and later, the overlay switch first needs the draw-over-other-apps permission: a tap without it
 * opens the system settings screen, and onActivityResult sets the flag once the permission is
 * present. setVoiceSwitch and setSuspensionSwitch map the stored state to the on or off icon.
 */
package com.priletro.android.mine.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.utils.activity
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 *《播放设置页》
 */
class PlaySettingActivity : BaseListActivity("播放设置", mutableListOf("推送进直播间时默认静音", "悬浮窗（小窗）播放\n重新进入直播间后生效")) {

	override fun onCreate() {
		super.onCreate()
	}

	override fun initContents() {
		mBinding.lin1.let { linearLayout ->
			for (i in 0 until linearLayout.childCount) {
				val layout = linearLayout.getChildAt(i)
				when (layout.findViewById<TextView>(R.id.name).text) {
					"推送进直播间时默认静音" -> {
						layout.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
						layout.findViewById<ImageView>(R.id.switchBtn).visible()
						layout.findViewById<TextView>(R.id.content).gone()
						layout.findViewById<ImageView>(R.id.arrow).gone()
						setVoiceSwitch(layout)
					}
					"悬浮窗（小窗）播放\n重新进入直播间后生效" -> {
						layout.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
						val msgStyle = SpannableString("悬浮窗（小窗）播放\n重新进入直播间后生效")
						val whiteSpan = ForegroundColorSpan(Color.parseColor(getString(R.color.white)))
						val colorSpan = ForegroundColorSpan(Color.parseColor(getString(R.color.color_a1a1b3)))
						// The first 10 characters stay white: the nine in 悬浮窗（小窗）播放 plus the
						// newline. The second line, from index 10 to the end, is grey and 14sp.
						msgStyle.setSpan(whiteSpan, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
						msgStyle.setSpan(colorSpan, 10, msgStyle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
						msgStyle.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 10, msgStyle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
						layout.findViewById<TextView>(R.id.name).text = msgStyle
						layout.findViewById<ImageView>(R.id.switchBtn).visible()
						layout.findViewById<TextView>(R.id.content).gone()
						layout.findViewById<ImageView>(R.id.arrow).gone()
						setSuspensionSwitch(layout)
					}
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

				// title uses toString(), so the overlay row still matches even after initContents
				// has replaced its text with a SpannableString of the same characters.
				when (title) {
					"推送进直播间时默认静音" -> {
						layout.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
							// The flag defaults to true, so the mute switch shows on until the
							// user turns it off.
							if (MMKVUtil.getBoolean("push_live_voice_close", true)) {
								MMKVUtil.putBoolean("push_live_voice_close", false)
								setVoiceSwitch(it)
							} else {
								MMKVUtil.putBoolean("push_live_voice_close", true)
								setVoiceSwitch(it)
							}
						}
					}
					"悬浮窗（小窗）播放\n重新进入直播间后生效" -> {
						layout.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								// Without the permission, the tap only opens the system overlay
								// settings for this package with request code 100 and leaves the
								// flag untouched; onActivityResult completes the change.
								if (!Settings.canDrawOverlays(activity)) {
									val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
									startActivityForResult(intent, 100)
								} else {
									if (MMKVUtil.getBoolean("keep_always_live_suspension", false)) {
										MMKVUtil.putBoolean("keep_always_live_suspension", false)
										setSuspensionSwitch(it)
									} else {
										MMKVUtil.putBoolean("keep_always_live_suspension", true)
										setSuspensionSwitch(it)
									}
								}
							} else {
								if (MMKVUtil.getBoolean("keep_always_live_suspension", false)) {
									MMKVUtil.putBoolean("keep_always_live_suspension", false)
									setSuspensionSwitch(it)
								} else {
									MMKVUtil.putBoolean("keep_always_live_suspension", true)
									setSuspensionSwitch(it)
								}
							}
						}
					}
				}
			}
		}
	}

	//设置开关
	private fun setVoiceSwitch(layout: View) {
		layout.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(
			if (MMKVUtil.getBoolean("push_live_voice_close", true))
				R.mipmap.mine_switch_on_icon
			else
				R.mipmap.mine_switch_off_icon
		)
	}

	//设置开关
	private fun setSuspensionSwitch(layout: View) {
		val switchRes = run {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// The switch shows off whenever the permission is missing, even if the stored flag
				// is still true, for example after the user revokes the permission in system
				// settings.
				if (!Settings.canDrawOverlays(this) || !MMKVUtil.getBoolean("keep_always_live_suspension", false))
					R.mipmap.mine_switch_off_icon
				else
					R.mipmap.mine_switch_on_icon
			} else {
				if (MMKVUtil.getBoolean("keep_always_live_suspension", false))
					R.mipmap.mine_switch_on_icon
				else
					R.mipmap.mine_switch_off_icon
			}
		}

		layout.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(
			switchRes
		)
	}

	//处理 Activity 的结果
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// 100 matches the request made in initListeners; resultCode is ignored and the permission
		// is checked directly instead.
		if (requestCode == 100) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (Settings.canDrawOverlays(activity)) {
					MMKVUtil.putBoolean("keep_always_live_suspension", true)
					// lin1[1] is taken to be the overlay row, the second label in the constructor
					// list, so the row order must keep it in that position.
					setSuspensionSwitch(mBinding.lin1[1])
				}
			} else {
				MMKVUtil.putBoolean("keep_always_live_suspension", true)
				setSuspensionSwitch(mBinding.lin1[1])
			}
		}
	}

}
