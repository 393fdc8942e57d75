/*
 * Shows a dialog offering the choice between personal and firm scout identification, with the firm
 * choice depending on the server-side firm status. The cancel and personal buttons work at once.
 * The firm button gets its click handler only after getFirmIndentifyStatus answers, and the status
 * decides which screen it opens. Both routes pass the "type_live_or_bole" and
 * "type_personal_or_firm" extras so the target activity knows the mode.
 */
package com.priletro.android.identify.talentScoutIdentify.dialogfragment

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TobeTalentscoutDialogfragmentBinding
import com.priletro.android.identify.liveIdentify.activity.EnsureFirmIdentifyInfoActivity
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.mmkv.MMKVUtil

class ToBeTalentScoutDialogFragment :
    BaseDialogFragment<TobeTalentscoutDialogfragmentBinding>(TobeTalentscoutDialogfragmentBinding::inflate) {
    /**
     * Both view models are scoped to this fragment and are only created when onCreate first uses
     * them.
     */
    val identifyViewModel by lazy {
        ViewModelProvider(this)[IdentifyViewModel::class.java]
    }
    val mineViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.apply {
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Unlike the firm button, this handler does not depend on any network result.
            personalTalentscout.setOnClickListener {
                activity!!.getActivity()!!.intent2classWithValues(IdentifyActivity::class.java,
                    mutableMapOf(
                        "type_live_or_bole" to "bole",
                        "type_personal_or_firm" to "personal"
                    ))
            }

            // The dialog is dismissed as soon as the status callback runs, whether the call
            // succeeded or failed.
            val loadingDialogFragment =
                LoadingDialogFragment().createDialogFragment(activity!!.getActivity()!!)
            // A failed request attaches no firm handler at all. A success whose status is neither
            // "ok" nor "doing" attaches none either.
            identifyViewModel.getFirmIndentifyStatus("live") { result ->
                loadingDialogFragment.dismissAllowingStateLoss()
                if (result.isSuccess) {
                    val firmIdentifyBean = result.getOrNull()
                    // A successful call that returns no bean sends the firm button straight to
                    // IdentifyActivity in firm mode.
                    if (firmIdentifyBean != null) {
                        val status = firmIdentifyBean?.status
                        if (status == "ok") {
                            // For "ok", the firm handler is attached only once getMyInfo returns,
                            // whether or not that call succeeded.
                            mineViewModel.getMyInfo { userInfo ->
                                // cache the refreshed user info before enabling the firm entry
                                if (userInfo.isSuccess && userInfo.getOrNull() != null) {
                                    // The cached entry is overwritten with the fetched user info
                                    // serialized by Gson.
                                    MMKVUtil.putString(
                                        "user_info",
                                        Gson().toJson(userInfo.get())
                                    )
                                }
                                firmTalentscout.setOnClickListener {
                                    activity!!.getActivity()!!.intent2classWithValues(IdentifyActivity::class.java,
                                        mutableMapOf(
                                            "type_live_or_bole" to "bole",
                                            "type_personal_or_firm" to "firm"
                                        ))
                                }
                            }

                        } else if (status == "doing") {
                            // For "doing", the button opens EnsureFirmIdentifyInfoActivity
                            // instead. It passes the bean's name, url and idcard converted to
                            // text, alongside the bole/firm flags.
                            firmTalentscout.setOnClickListener {
                                activity!!.getActivity()!!.intent2classWithValues(EnsureFirmIdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "firmName" to firmIdentifyBean.name,
                                        "businessLicenseNum" to firmIdentifyBean.idcard.toString(),
                                        "url" to firmIdentifyBean.url,
                                        "type_live_or_bole" to "bole",
                                        "type_personal_or_firm" to "firm"
                                    ))
                            }
                        }
                    } else {
                        firmTalentscout.setOnClickListener {
                            activity!!.getActivity()!!.intent2classWithValues(IdentifyActivity::class.java,
                                mutableMapOf(
                                    "type_live_or_bole" to "bole",
                                    "type_personal_or_firm" to "firm"
                                ))
                        }
                    }

                }
            }


        }

    }
}
