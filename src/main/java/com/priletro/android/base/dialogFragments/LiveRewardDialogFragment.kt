/*
 * Shows a fixed two-line reward notice whose key phrases are colored with color_fc0e9a through
 * spans at hard-coded character offsets, and closes on submit.
 */
package com.priletro.android.base.dialogFragments

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveRewardDialogfragmentBinding

class LiveRewardDialogFragment : BaseDialogFragment<LiveRewardDialogfragmentBinding>(
    LiveRewardDialogfragmentBinding::inflate, Gravity.CENTER, -1,
    R.style.CenterDialogAnimation, 0f
) {
    override fun onCreate() {
        val str = hostActivity.getString(R.color.color_fc0e9a)
        var colorSpan = ForegroundColorSpan(Color.parseColor(str))
        val text = "1、单日单场直播首次达到2小时"
        var spannableStringBuilder = SpannableString(text)
        // Offsets count characters in text. 10 to 15 covers its last five characters, since 15 is
        // the full length, so any edit to the text needs new offsets or setSpan throws.
        spannableStringBuilder.setSpan(colorSpan, 10, 15, SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.text2.setText(spannableStringBuilder)

        // Each span gets its own object because setting the same span object again on one text
        // moves it rather than adding a second.
        var colorSpan1 = ForegroundColorSpan(Color.parseColor(str))
        var colorSpan2 = ForegroundColorSpan(Color.parseColor(str))
        var text1 = "2、连续直播3天，并且单日单场都达到2小时"
        var spannableStringBuilder1 = SpannableString(text1)
        // 6 to 8 colors the two characters right after "2、连续直播", and 16 to 21 colors the last five
        // characters of this 21-character line.
        spannableStringBuilder1.setSpan(colorSpan1, 6, 8, SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder1.setSpan(colorSpan2, 16, 21, SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.textLine3.setText(spannableStringBuilder1)

        mBinding.submit.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

}
