/*
 * Builds the live playback settings dialog by inflating two rows into lin1, styling them and
 * showing switch icons, then attaching click handlers that flip MMKV flags. Rows are told apart
 * only by their label text, so each label string must match exactly in every when branch. One flag
 * is push_live_voice_close. The other is keep_always_live_suspension, which from Android M on is
 * shown as on only when overlay permission is also granted. A missing permission sends the user to
 * system settings with request code 100, and onActivityResult completes the toggle.
 */
package com.priletro.android.media.live.dialogFragment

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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.get
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LivePlaySettingDialogfragmentBinding
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

class LivePlaySettingDialogFragment :
    BaseDialogFragment<LivePlaySettingDialogfragmentBinding>(LivePlaySettingDialogfragmentBinding::inflate) {

    override fun onCreate() {

        mBinding.titleView.setTitle("播放设置")
        // The order of this list sets the child order in lin1, which onActivityResult relies on
        // when it reads the row at index 1.
        mutableListOf<String>(
            "推送进直播间时默认静音",
            "悬浮窗（小窗）播放\n重新进入直播间后生效"
        ).forEach {
            // Each row is inflated with a null parent, so layout params are set by hand before it
            // is added; every row provides the name, content, arrow and switchBtn views used
            // below.
            val setView = View.inflate(requireActivity(), R.layout.personal_setting_item, null)
            setView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setView.findViewById<TextView>(R.id.name).text = it
            mBinding.lin1.addView(setView)
        }

        // This first pass only styles rows and paints switches; a row whose label matches neither
        // string is left untouched.
        mBinding.lin1.forEach {


            val tvName = it.findViewById<TextView>(R.id.name).text
            when (tvName) {
                "推送进直播间时默认静音" -> {
                    it.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
                    it.findViewById<TextView>(R.id.name).textSize = 14F
                    it.findViewById<View>(R.id.switchBtn).visible()
                    it.findViewById<View>(R.id.content).gone()
                    it.findViewById<View>(R.id.arrow).gone()
                    setVoiceSwitch(it)
                }

                "悬浮窗（小窗）播放\n重新进入直播间后生效" -> {
                    it.findViewById<TextView>(R.id.name).textColor("#FFFFFF")
                    // The first 10 characters, the first line plus its line break, get
                    // R.color.white at 14sp, and index 10 to the end gets color_a1a1b3 at 12sp.
                    val stringSpannable = SpannableString(tvName.toString())
                    val pinkColorSpan =
                        ForegroundColorSpan(Color.parseColor(getString(R.color.white)))
                    val grayColorSpan =
                        ForegroundColorSpan(Color.parseColor(getString(R.color.color_a1a1b3)))
                    // The label must be at least 10 characters long, or setSpan throws
                    // IndexOutOfBoundsException.
                    stringSpannable.setSpan(pinkColorSpan, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    stringSpannable.setSpan(
                        grayColorSpan,
                        10,
                        stringSpannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    stringSpannable.setSpan(
                        AbsoluteSizeSpan(SizeUtils.sp2px(14F)),
                        0,
                        10,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    stringSpannable.setSpan(
                        AbsoluteSizeSpan(SizeUtils.sp2px(12F)),
                        10,
                        stringSpannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    it.findViewById<TextView>(R.id.name).text = stringSpannable

                    it.findViewById<View>(R.id.switchBtn).visible()
                    it.findViewById<View>(R.id.content).gone()
                    it.findViewById<View>(R.id.arrow).gone()
                    setSuspensionSwitch(it)
                }
            }


        }



        // This second pass attaches click handlers; toString is needed because the second row's
        // text is now a SpannableString, which never equals a String literal.
        mBinding.lin1.forEach {
            val tvContent = it.findViewById<TextView>(R.id.content)
            val tvName = it.findViewById<TextView>(R.id.name).text.toString()
            when (tvName) {
                "推送进直播间时默认静音" -> {
                    // Inside the listener, it is the clicked switch ImageView, not the row;
                    // setVoiceSwitch still works because View.findViewById returns the view itself
                    // when its own id is switchBtn.
                    it.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                        // With the default true, a fresh install reads as on; each click stores
                        // the opposite value and repaints, e.g. a stored true becomes false and
                        // shows the off icon.
                        MMKVUtil.getBoolean("push_live_voice_close", true).let { isClose ->
                            if (isClose) {
                                MMKVUtil.putBoolean("push_live_voice_close", false)
                                setVoiceSwitch(it)
                            } else {
                                MMKVUtil.putBoolean("push_live_voice_close", true)
                                setVoiceSwitch(it)
                            }
                        }
                    }
                }

                "悬浮窗（小窗）播放\n重新进入直播间后生效" -> {
                    it.findViewById<ImageView>(R.id.switchBtn).setOnClickListener {
                        // Before M there is no overlay permission to check, so the else branch
                        // below toggles the flag directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Without permission the flag is left unchanged; the settings screen
                            // opens and its result comes back to onActivityResult with request
                            // code 100.
                            if (!Settings.canDrawOverlays(activity)) {
                                startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + requireActivity().packageName)
                                    ), 100
                                )
                            } else {
                                // With permission granted, the stored value is flipped; a stored
                                // true is what setSuspensionSwitch shows as the on icon.
                                MMKVUtil.getBoolean("keep_always_live_suspension", false)
                                    .let { isClose ->
                                        if (isClose) {
                                            MMKVUtil.putBoolean(
                                                "keep_always_live_suspension",
                                                false
                                            )
                                            setSuspensionSwitch(it)
                                        } else {
                                            MMKVUtil.putBoolean(
                                                "keep_always_live_suspension",
                                                true
                                            )
                                            setSuspensionSwitch(it)
                                        }
                                    }
                            }
                        } else {
                            // Same toggle as the permitted M+ path, just without the permission
                            // check.
                            MMKVUtil.getBoolean("keep_always_live_suspension", false)
                                .let { isClose ->
                                    if (isClose) {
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


    /**
     * Paints the switch from push_live_voice_close with default true: true shows
     * mine_switch_on_icon, false shows mine_switch_off_icon.
     */
    private fun setVoiceSwitch(view: View) {
        view.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(

            if (MMKVUtil.getBoolean("push_live_voice_close", true))
                R.mipmap.mine_switch_on_icon
            else R.mipmap.mine_switch_off_icon

        )
    }

    /**
     * The on icon requires the stored flag and, from M on, overlay permission as well. For
     * example, a flag of true with canDrawOverlays false gives isOpen false, so revoking the
     * permission in settings shows off without changing the stored value.
     */
    private fun setSuspensionSwitch(view: View) {
        val isOpen = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            true -> {
                Settings.canDrawOverlays(context)
                        && MMKVUtil.getBoolean("keep_always_live_suspension", false)
            }

            false -> {
                MMKVUtil.getBoolean("keep_always_live_suspension", false)
            }
        }
        view.findViewById<ImageView>(R.id.switchBtn).glideCenterInside(
            if (!isOpen) R.mipmap.mine_switch_off_icon
            else R.mipmap.mine_switch_on_icon
        )
    }

    /**
     * Only request code 100 is handled; on M+ the flag becomes true only if the user actually
     * granted the permission, so returning without granting leaves both flag and icon as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    MMKVUtil.putBoolean("keep_always_live_suspension", true)
                    // Child index 1 is the floating-window row only while lin1 holds just the two
                    // rows added in onCreate, in list order.
                    mBinding.lin1[1].let {
                        setSuspensionSwitch(it)
                    }
                }
            } else {
                MMKVUtil.putBoolean("keep_always_live_suspension", true)
                mBinding.lin1[1].let {
                    setSuspensionSwitch(it)
                }
            }
        }

    }


}
