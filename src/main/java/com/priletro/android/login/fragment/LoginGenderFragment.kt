/*
 * Lets the user pick a gender on an overlay screen, save it, and then routes to the next step.
 * Tapping man or woman stores 1 or 2 in currentGender and calls setGendIcon, which swaps the radio
 * images and makes submit clickable. Submit sends "m" or "f" through
 * settingViewModel.getUpdataInfo. In the callback, the stored token_info TokenBean and getMyInfo
 * decide what happens next. A new user with no birthday first gets a date picker that saves the
 * birthday. Routing then adds SyncWechatInfoFragment when both new_user and linkauth are true, and
 * otherwise opens MainActivity and finishes the host activity.
 */
package com.priletro.android.login.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.TokenBean
import com.priletro.android.databinding.LoginGenderFragmentBinding
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.pickerview.Wheels.view.WheelView
import com.priletro.android.widget.pickerview.builder.TimePickerBuilder
import com.priletro.android.widget.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LoginGenderFragment : BaseOverlayFragment<LoginGenderFragmentBinding>(LoginGenderFragmentBinding::inflate) {
    /**
     * 0 means nothing is chosen yet. setGendIcon's when has no branch for 0, and submit stays
     * unclickable until a tap sets 1 or 2.
     */
    private var currentGender = 0
    private var hasClickBackPressBtnOnce = false
    /**
     * Created on first access and scoped to this fragment, so both the gender and birthday updates
     * go through the same instance.
     */
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun onChildCreate() {
        initView()
    }

    private fun initView() {
        cBinding.titleView.setTitle("选择性别")
        val cancel = cBinding.titleView.mBinding.cancel
        // The title bar's cancel control is hidden, so this screen offers no cancel action.
        cancel.gone()
        // Submit starts unclickable. Its block removes any click listener, so taps do nothing
        // until setGendIcon makes the button clickable again.
        cBinding.submit
            .get(
                R.drawable.login_btn_bg4,
                R.drawable.login_btn_bg2,
                Color.parseColor(activity!!.getString(R.color.white)),
                Color.parseColor(activity!!.getString(R.color.white))
            ).setTextViewUnClickable {
                cBinding.submit.setOnClickListener(null)
            }
        cBinding.man.setOnClickListener {
            currentGender = 1
            setGendIcon()
        }
        cBinding.woman.setOnClickListener {
            currentGender = 2
            setGendIcon()
        }
    }

    private fun setGendIcon() {
        when (currentGender) {
            1 -> {
                cBinding.man.setImageResource(R.mipmap.radio_nan_selected)
                cBinding.woman.setImageResource(R.mipmap.radio_nv_default)
            }

            2 -> {
                cBinding.man.setImageResource(R.mipmap.radio_nan_default)
                cBinding.woman.setImageResource(R.mipmap.radio_nv_selected)
            }
        }
        // Runs on every gender tap and installs a fresh listener each time. The listener reads
        // currentGender when submit is tapped, so the latest choice is sent.
        cBinding.submit.setTextViewClickable {
            cBinding.submit.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                // currentGender is 1 or 2 at this point: 1 maps to "m" and 2 maps to "f".
                settingViewModel.getUpdataInfo("gender", if (currentGender == 1) "m" else "f") { result ->
                    val bean = Gson().fromJson(
                        MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
                        TokenBean::class.java
                    )
                    val myInfo = getMyInfo().user
                    // New users without a birthday are asked to pick one first
                    if (myInfo?.birthday.isNullOrEmpty() && bean.new_user == true) {
                        val startDate = Calendar.getInstance()
                        val endDate = Calendar.getInstance()
                        val todayDate = Calendar.getInstance()
                        // Calendar.set(year, month, day) uses zero-based months, so this selects 1
                        // January 2000. The range below runs from 1 January 1950 to 31 December
                        // 2010.
                        todayDate[2000, 0] = 1
                        startDate[1950, 0] = 1
                        endDate[2010, 11] = 31
                        val pvTime: TimePickerView = TimePickerBuilder(activity) { date: Date?, v: View? ->
                            val timeResult = SimpleDateFormat("yyyy.MM.dd").format(date).replace(".", "")
                            settingViewModel.getUpdataInfo("birthday", timeResult) {
                                // Routing happens only when the birthday update succeeds; on
                                // failure this callback does nothing further.
                                if (it.isSuccess) {
                                    if (bean.new_user && bean.linkauth) {
                                        (activity as BaseActivity<*>).addPuppetOverlayFragment(
                                            SyncWechatInfoFragment()
                                        )
                                    } else {
                                        // Finishing the host activity after starting MainActivity
                                        // removes it from the back stack, so back does not return
                                        // to this flow.
                                        activity!!.intent2class(MainActivity::class.java)
                                        activity!!.finish()
                                    }
                                }
                            }
                        }.setLayoutRes(R.layout.pickerview_login_time_youguaishou) { v: View? -> }
                            .setRangDate(startDate, endDate)
                            .setDate(todayDate).setOutSideCancelable(false)
                            .setDividerType(WheelView.DividerType.FILL)
                            .setDividerColor(Color.parseColor("#ffffff"))
                            .build("login")
                        // Together with setOutSideCancelable(false), this means neither a tap
                        // outside the picker nor the back key dismisses it.
                        pvTime.setKeyBackCancelable(false)
                        pvTime.show(true)
                    } else {
                        // Reads token_info again into a local bean that shadows the outer one. The
                        // routing is the same as in the birthday branch.
                        val bean = Gson().fromJson(
                            MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
                            TokenBean::class.java
                        )
                        if (bean.new_user && bean.linkauth) {
                            (activity as BaseActivity<*>).addPuppetOverlayFragment(
                                SyncWechatInfoFragment()
                            )
                        } else {
                            activity!!.intent2class(MainActivity::class.java)
                            activity!!.finish()
                        }
                    }
                }
            }
        }
    }
}
