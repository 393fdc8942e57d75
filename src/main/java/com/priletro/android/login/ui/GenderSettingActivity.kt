/*
 * Requires the user to choose a gender before moving on. The submit button starts unclickable.
 * Tapping the man or woman icon stores 1 or 2 in currentGender, swaps the icons and enables
 * submit. Submit sends the choice through SettingViewModel and then picks the next screen from the
 * stored token info. onCreate also posts a "finish_login_activity" message, and back presses are
 * intercepted so one tap cannot dismiss the screen.
 */
package com.priletro.android.login.ui

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.databinding.ActivityGenderSettingBinding
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

class GenderSettingActivity : BaseActivity<ActivityGenderSettingBinding>(ActivityGenderSettingBinding::inflate) {
    /**
     * 0 means no choice yet; only 1 and 2 are ever assigned.
     */
    private var currentGender = 0
    private var hasClickBackPressBtnOnce = false
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.submit
            .get(R.drawable.login_btn_bg4, R.drawable.login_btn_bg2, Color.parseColor(getString(R.color.white)), Color.parseColor(getString(R.color.white)))
            .setTextViewUnClickable {
                mBinding.submit.setOnClickListener(null)
            }

        mBinding.man.setOnClickListener {
            currentGender = 1
            setGendIcon()
        }
        mBinding.woman.setOnClickListener {
            currentGender = 2
            setGendIcon()
        }
        sendLivedataMsg("finish_login_activity", "")
    }

    private fun setGendIcon() {
        when (currentGender) {
            1 -> {
                mBinding.man.setImageResource(R.mipmap.radio_nan_selected)
                mBinding.woman.setImageResource(R.mipmap.radio_nv_default)
            }
            2 -> {
                mBinding.man.setImageResource(R.mipmap.radio_nan_default)
                mBinding.woman.setImageResource(R.mipmap.radio_nv_selected)
            }
        }
        mBinding.submit
            .setTextViewClickable {
                // Each icon tap re-enables submit and replaces this listener. Because submit only
                // becomes clickable after such a tap, currentGender is 1 or 2 here and is sent as
                // "m" or "f".
                mBinding.submit.setOnClickListener {
                    settingViewModel.getUpdataInfo("gender", if (currentGender == 1) "m" else "f")     {
                        // Reads the saved token JSON, falling back to a default TokenBean when
                        // none is stored. Only a user with both new_user and linkauth set goes to
                        // SyncWechatInfoActivity.
                        val bean = Gson().fromJson(MMKVUtil.getString("token_info", Gson().toJson(TokenBean())), TokenBean::class.java)
                        if (bean.new_user && bean.linkauth) {
                            intent2class(SyncWechatInfoActivity::class.java)
                        } else {
                            intent2class(MainActivity::class.java)
                        }
                        finish()
                    }
                }
            }

    }

    override fun onBackPressed() {
        // The first back press only shows a warning and sets the flag. The flag is never reset, so
        // any later press runs clear_all_method and closes the screen.
        if (hasClickBackPressBtnOnce) {
            clear_all_method(this)
            finish()
        } else {
            hasClickBackPressBtnOnce = true
            snackBar("性别为必选项\n建议您完成操作")
        }
    }
}
