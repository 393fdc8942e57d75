/*
 * Shows two withdrawable balances, live income in text2 and bole income in text5, and starts a
 * withdrawal for either one. The balances are loaded once from WithDrawViewModel and then kept
 * only in the TextViews. Success messages subtract the withdrawn amount from the shown text. The
 * click handlers read that same text to check the balance and to pass it to
 * WithdrawStartDialogFragment. A pay_result message closes the screen.
 */
package com.priletro.android.finance.activity

import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseWeb2Fragment
import com.priletro.android.databinding.ActivityWithdrawBinding
import com.priletro.android.finance.dialogfragment.WithdrawStartDialogFragment
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.ToBeTalentScoutDialogFragment
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import java.math.BigDecimal

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(ActivityWithdrawBinding::inflate) {
    /**
     * Created lazily on first use in onCreate and scoped to this activity through
     * ViewModelProvider, so it outlives configuration changes.
     */
    private val withDrawViewModel: WithDrawViewModel by lazy {
        ViewModelProvider(this)[WithDrawViewModel::class.java]
    }


    override fun userEventBus() = true

    override fun onCreate() {
        withDrawViewModel.getAccountInfo {
            // Only a successful, non-null result updates the texts; on failure they keep whatever
            // they held before.
            if (it.isSuccess && it.getOrNull() != null) {
                // Rounded half-up to two places, then turned back into a double, so trailing zeros
                // drop: 3.10 shows as "3.1" and 7 shows as "7.0".
                mBinding.text2.text = BigDecimal(it.getOrNull()!!.live).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toDouble().toString()
                mBinding.text5.text = BigDecimal(it.getOrNull()!!.bole).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toDouble().toString()
            }
        }
        // Any message under this key finishes the activity, whatever its payload.
        getLivedataMsg(this, "pay_result") {
            finish()
        }
        getLivedataMsg(this, "live_withdraw_success") {
            // The withdrawn amount is subtracted from the displayed text and the rest rounded as
            // above: 76.46 minus 20.5 shows "55.96".
            mBinding.text2.text = BigDecimal(mBinding.text2.text.toString().toDouble() - it.toString().toDouble())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }
        // Same subtraction as the live case, applied to the bole balance: 10.0 minus 2.5 shows
        // "7.5".
        getLivedataMsg(this, "bole_withdraw_success") {
            mBinding.text5.text = BigDecimal(mBinding.text5.text.toString().toDouble() - it.toString().toDouble())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }

        mBinding.apply {
            titleView.setTitle("提现")
            titleView.setLeftText2Visibility(true)
            explain.setOnClickListener {
                this@WithdrawActivity.intent2class(BillActivity::class.java)
            }
            // An idstatus of "1" picks the live icon for the live row, and a bolestatus other than
            // "1" picks the talent scout icon, so each row can show either icon.
            liveStatusSign.setImageResource(if (getMyInfo().user?.idstatus == "1") R.mipmap.live_income_icon else R.mipmap.talent_scout_income_icon)
            boleStatusSign.setImageResource(if(getMyInfo().user?.bolestatus != "1") R.mipmap.talent_scout_income_icon else R.mipmap.live_income_icon)
            // Only the exact value "0" hides the sign; a null user or any other status leaves it
            // visible.
            if (getMyInfo().user?.idstatus == "0") {
                liveStatusSign.gone()
            } else {
                liveStatusSign.visible()
            }
            if (getMyInfo().user?.bolestatus == "0") {
                boleStatusSign.gone()
            } else {
                boleStatusSign.visible()
            }
            // The second left action opens a web page inside a dialog fragment.
            titleView.setLeftText2Listener {
                (BaseWeb2Fragment("https://www.web.example/page/SYFCSM001")).createDialogFragment(this@WithdrawActivity)
            }
            con1.setOnClickListener {
                // The check reads the displayed balance, so it sees amounts already subtracted by
                // the success messages; zero or less shows a snackbar and stops.
                if (mBinding.text2.text.toString().toDouble() <= 0) {
                    this@WithdrawActivity.snackBar("金额不足，无法提现")
                    return@setOnClickListener
                }
                (WithdrawStartDialogFragment("live", mBinding.text2.text.toString())).createDialogFragment(this@WithdrawActivity)
            }
            con2.setOnClickListener {
                // Users whose bolestatus is "0" get the talent scout dialog before any balance
                // check, even when text5 shows money.
                if (getMyInfo().user?.bolestatus == "0") {
                    ToBeTalentScoutDialogFragment().createDialogFragment(this@WithdrawActivity)
                    return@setOnClickListener
                }
                // The same zero-or-less guard as the live row, applied to the bole balance text.
                if (mBinding.text5.text.toString().toDouble() <= 0) {
                    this@WithdrawActivity.snackBar("金额不足，无法提现")
                    return@setOnClickListener
                }
                (WithdrawStartDialogFragment("bole", mBinding.text5.text.toString())).createDialogFragment(this@WithdrawActivity)
            }
        }
    }
}
