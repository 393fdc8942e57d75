/*
 * Shows a two-option picker for the two disposition literals, starting from the value passed in,
 * and reports the chosen literal to the callback when submit is tapped. Tapping either option
 * updates currentDisposition, swaps the selected and unselected icons and attaches the submit
 * handler again. Submit then invokes the callback and dismisses the dialog.
 */
package com.priletro.android.base.dialogFragments

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.DispositionDialogfragmentBinding
import com.priletro.android.net.model.SettingViewModel

class DispositionDialogFragment(val disposition: String = "外向", val callback: (String) -> Unit) :
    BaseDialogFragment<DispositionDialogfragmentBinding>(DispositionDialogfragmentBinding::inflate) {

    /**
     * This is the working selection. onCreate overwrites it with the constructor value before any
     * icon or handler reads it.
     */
    private var currentDisposition = "外向"

    private val settingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun onCreate() {
        currentDisposition = disposition
        // Sets up the submit view with two background drawables and two text colors. Both colors
        // are parsed from the string form of the white color resource.
        mBinding.submit.get(
            R.drawable.login_btn_bg4,
            R.drawable.login_btn_bg2,
            Color.parseColor(requireActivity().getString(R.color.white)),
            Color.parseColor(requireActivity().getString(R.color.white))
        )
        mBinding.run {
            setGenderImage()
            open.setOnClickListener {
                currentDisposition = "外向"
                setGenderImage()
                setSubmit()
            }
            shy.setOnClickListener {
                currentDisposition = "内向"
                setGenderImage()
                setSubmit()
            }

            titleView.setTitle("性格")

            setGenderImage()
            setSubmit()
        }

    }

    private fun setSubmit() {
        mBinding.submit.setTextViewClickable {
            mBinding.submit.setOnClickListener {
                // Only the two known literals reach the callback. Any other value, such as an
                // unrecognized constructor argument, skips the callback but still dismisses the
                // dialog.
                when (currentDisposition) {
                    "外向" -> {
                        callback.invoke("外向")
                    }
                    "内向" -> {
                        callback.invoke("内向")
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setGenderImage() {
        // If the value matches neither literal, neither icon is changed.
        if (currentDisposition == "外向") {
            mBinding.open.setImageResource(R.mipmap.outter_disposition_selected_icon)
            mBinding.shy.setImageResource(R.mipmap.inner_disposition_not_selected_icon)
        } else if (currentDisposition == "内向") {
            mBinding.open.setImageResource(R.mipmap.outter_disposition_not_selected_icon)
            mBinding.shy.setImageResource(R.mipmap.inner_disposition_selected_icon)
        }
    }
}
