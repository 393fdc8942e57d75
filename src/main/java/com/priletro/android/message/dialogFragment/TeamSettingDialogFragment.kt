/*
 * Shows a centered dialog with two on/off switches, one for the fans team and one for team
 * invites. Each switch is kept as a local "1"/"0" string while the dialog is open, and tapping a
 * switch only flips that value and its icon. Confirm sends the team setting and then the invite
 * setting through the view model. After each success it writes that field into the stored user
 * info JSON. Once both succeed it broadcasts "updata_user_info" and closes; if either request
 * fails, the dialog stays open.
 */
package com.priletro.android.message.dialogFragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TeamSettingDialogfragmentBinding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg

class TeamSettingDialogFragment: BaseDialogFragment<TeamSettingDialogfragmentBinding>(
    TeamSettingDialogfragmentBinding::inflate, Gravity.CENTER, -1, R.style.CenterDialogAnimation, 0.3f
) {

    /**
     * The view model is scoped to this dialog fragment. It is created lazily on first access,
     * which happens on a confirm tap.
     */
    val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.apply {
            // Both switches start from stored user info each time the dialog opens, on where it is
            // not set to "0", and confirm sends these local values.
            val priconfig = getMyInfo().user?.priconfig
            // Any value other than "0" counts as on, so a missing user, priconfig or field gives
            // "1".
            var fansteam = if (priconfig?.fansteam == "0") "0" else "1"
            var fansteaminvite = if (priconfig?.fansteaminvite == "0") "0" else "1"
            switchBtnTeam.glideCenterInside(if (fansteam == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
            switchBtnTeamInvite.glideCenterInside(if (fansteaminvite == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)

            // Cancel discards the local switch changes, so stored user info is left as it was.
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            switchBtnTeam.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                if (fansteam == "1") {
                    fansteam = "0"

                    // Turning the team off also turns team invites off
                    fansteaminvite = "0"

                    // The invite icon is redrawn here only because this branch changed its value.
                    // The team icon is redrawn below for both branches.
                    switchBtnTeamInvite.glideCenterInside(if (fansteaminvite == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
                } else {
                    fansteam = "1"
                }
                switchBtnTeam.glideCenterInside(if (fansteam == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
            }

            // Invites can be turned on while the team is off. Only the team switch forces invites
            // off.
            switchBtnTeamInvite.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                if (fansteaminvite == "1") {
                    fansteaminvite = "0"
                } else {
                    fansteaminvite = "1"
                }
                switchBtnTeamInvite.glideCenterInside(if (fansteaminvite == "1") R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon)
            }

            confirm.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                // The invite request starts only inside the team request's success callback, so
                // the two requests are sent in order and never in parallel.
                mineInfoViewModel.getPrivarySwitch("fansteam", fansteam){
                    if (it.isSuccess) {
                        // Stored info is read again here, not reused from when the dialog opened.
                        // If user or priconfig is null, the field is not set, but the JSON is
                        // still rewritten.
                        val info = getMyInfo()
                        info.user?.priconfig?.fansteam = fansteam
                        MMKVUtil.putString("user_info", Gson().toJson(info))
                        mineInfoViewModel.getPrivarySwitch("fansteaminvite", fansteaminvite){ result ->
                            if (result.isSuccess) {
                                val info = getMyInfo()
                                info.user?.priconfig?.fansteaminvite = fansteaminvite
                                MMKVUtil.putString("user_info", Gson().toJson(info))
                                // This broadcast is sent only after both fields are saved, so
                                // listeners read stored info that has both updates.
                                sendLivedataMsg("updata_user_info", "")
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }
}
