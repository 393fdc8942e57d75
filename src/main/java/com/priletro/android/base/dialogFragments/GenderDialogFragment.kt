/*
 * Lets the user pick one of two genders, preselects the saved gender, and on submit saves a change
 * through SettingViewModel before passing the new code to callback. onCreate seeds currentGender
 * from getMyInfo(), then setGenderImage and setSubmit redraw the two images and rewire the submit
 * button from that field. Every tap on either image repeats those two calls. The submit listener
 * reads currentGender only when clicked, so it always acts on the latest choice.
 */
package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.GenderDialogfragmentBinding
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar

class GenderDialogFragment(val callback: (gender: String) -> Unit) :
    BaseDialogFragment<GenderDialogfragmentBinding>(GenderDialogfragmentBinding::inflate) {

    // 0 = not set, 1 = male ("m"), 2 = female
    private var currentGender = 0

    /**
     * Scoped to this fragment and built lazily, so only a submit that changes the gender creates
     * it.
     */
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.submit.get(
            R.drawable.login_btn_bg4,
            R.drawable.login_btn_bg2,
            Color.parseColor(hostActivity.getString(R.color.white)),
            Color.parseColor(hostActivity.getString(R.color.white))
        )

        mBinding.apply {
            man.setOnClickListener {
                currentGender = 1
                setGenderImage()
                setSubmit()
            }
            woman.setOnClickListener {
                currentGender = 2
                setGenderImage()
                setSubmit()
            }
        }
        mBinding.titleView.setTitle("性别")
        // A missing user or gender falls into else and preselects 2. With "n", nothing is
        // highlighted and setSubmit wires no listener until a tap.
        currentGender = when (getMyInfo().user?.gender) {
            "n" -> {
                0
            }
            "m" -> {
                1
            }
            else -> {
                2
            }
        }
        setGenderImage()
        setSubmit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * A listener is set only for 1 or 2. Each tap calls this again, and setOnClickListener
     * replaces the earlier listener rather than adding another.
     */
    private fun setSubmit() {
        when (currentGender) {
            1, 2 -> {
                mBinding.submit.apply {
                    setTextViewClickable {
                        mBinding.submit.setOnClickListener {
                            val savedGender = when (getMyInfo().user?.gender) {
                                "n" -> {
                                    0
                                }
                                "m" -> {
                                    1
                                }
                                else -> {
                                    2
                                }
                            }
                            // An unchanged choice skips the network call but still shows the
                            // success message and closes the dialog.
                            if (savedGender == currentGender) {
                                context?.let { it.snackBar("修改成功") }
                                dismissAllowingStateLoss()
                            } else {
                                // Only two codes are ever sent: 1 becomes "m" and anything else
                                // becomes "f".
                                val gender = if (currentGender == 1) {
                                    "m"
                                } else {
                                    "f"
                                }
                                settingViewModel.getUpdataInfo(
                                    "gender",
                                    gender
                                ) {
                                    // On failure nothing happens, and the dialog stays open for
                                    // another try.
                                    if (it.isSuccess) {
                                        val bGender = if (currentGender == 1) {
                                            "m"
                                        } else {
                                            "f"
                                        }
                                        // The callback gets the same code that was sent, for
                                        // example "f" after choosing 2.
                                        callback.invoke(gender)
                                        context?.let { it.snackBar("修改成功") }
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    private fun setGenderImage() {
        // State 0 has no branch, so both images keep their layout defaults.
        when (currentGender) {
            1 -> {
                mBinding.apply {
                    man.setImageResource(R.mipmap.login_man_head_portrait_selected)
                    woman.setImageResource(R.mipmap.login_woman_head_portrait_unselected)
                }
            }
            2 -> {
                mBinding.apply {
                    man.setImageResource(R.mipmap.login_man_head_portrait_unselected)
                    woman.setImageResource(R.mipmap.login_woman_head_portrait_selected)

                }
            }
        }
    }
}
