/*
 * Shows a bottom-sheet withdrawal dialog whose title, colours and request depend on the income
 * type passed in ("bole", "live", "gift" or anything else). On creation it styles the view, asks
 * WithdrawUtil which payout rows (Alipay, WeChat, bank card) to show and whether each is bound,
 * and makes each row's label act as a switch: "立即绑定" starts binding, "更改" opens the rebind screen.
 * Account details from that query or from live-data messages are kept in private string fields and
 * passed to those screens. The submit button only leads to withdraw() once the amount field
 * reports it clickable, sometimes going through a tax dialog first.
 */
package com.priletro.android.finance.dialogfragment

import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.activity.RebindWechatAlipayActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.databinding.WithdrawStartDialogfragmentBinding
import com.priletro.android.finance.bank.AddBankCardActivity
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.WithdrawUtil.WithdrawUtil
import com.priletro.android.utils.WithdrawUtil.alipayAuth
import com.priletro.android.utils.WithdrawUtil.getAlipayHandler
import com.priletro.android.utils.WithdrawUtil.wechatBind

/**
 * Takes the income type, which picks the title, colours and view-model endpoint, and totalMoney;
 * the dialog is laid out at the bottom of the screen.
 */
class WithdrawStartDialogFragment(
    internal val type: String,
    private val totalMoney: String
) : BaseDialogFragment<WithdrawStartDialogfragmentBinding>(WithdrawStartDialogfragmentBinding::inflate, Gravity.BOTTOM) {
    private var withdrawBindBean: WithdrawBindBean? = null
    /**
     * Created on first use and scoped to this fragment, so the bind query, binding calls and
     * withdraw calls all share one view model.
     */
    internal val withDrawViewModel: WithDrawViewModel by lazy { ViewModelProvider(this).get(WithDrawViewModel::class.java) }

    override fun onCreate() {
        // Finishes a WeChat binding when a "rebind_wechat" message arrives. The payload is cast to
        // String and sent with the type, and only while the row still reads "立即绑定", so a row
        // already showing "更改" ignores the message.
        getLivedataMsg(this, "rebind_wechat") {
            if (mBinding.tvWechatWeibangding.text == "立即绑定") {
                withDrawViewModel.getAccountLinkWechatWithdraw(type, it as String) { result ->
                    result.onSuccess {
                        logE("hqiuwhdiquwhdiuqwd", "ihkahskdhaksjdhahd")
                        snackBar("绑定成功")
                        mBinding.tvWechatWeibangding.setText("更改")
                    }
                }
            }
        }
        // Takes the result of adding a bank card as a map and caches its bankName, accountNum,
        // accountName and bankCreateName values. Those values are what the "更改" branch of the bank
        // row later passes to the rebind screen.
        getLivedataMsg(this, "refresh_bank_info") {
            if (it is MutableMap<*, *>) {
                if (mBinding.tvBankWeibangding.text == "立即绑定") {
                    mBinding.tvBankWeibangding.setText("更改")
                    bankNickName = it["bankName"].toString()
                    bankAvtar = it["accountNum"].toString()
                    realName = it["accountName"].toString()
                    bankCreateName = it["bankCreateName"].toString()
                }
            }

        }

        mBinding.apply {
            // "bole" and "live" also get their own submit background. "gift" and any other type
            // keep the layout's default and differ only in title.
            when (type) {
                "bole" -> {
                    titleView.setTitle("伯乐收入提现")
                    mBinding.submit.background =
                        activity!!.resources.getDrawable(R.drawable.finance_bg_ff9343_12)
                }
                "live" -> {
                    titleView.setTitle("直播收入提现")
                    mBinding.submit.background =
                        activity!!.resources.getDrawable(R.drawable.finance_bg_ff5c5c_12)
                }
                "gift" -> {
                    titleView.setTitle("礼物红包提现")
                }
                else -> {
                    titleView.setTitle("红包提现")
                }
            }
            // When either status field equals "2", the money, text2 and text3 views are hidden and
            // the submit turns blue. The same check at submit time skips the tax dialog.
            if (getMyInfo().user?.bolestatus == "2" || getMyInfo().user?.idstatus == "2") {
                money.invisible()
                text2.invisible()
                text3.invisible()
                mBinding.submit.background =
                    activity!!.resources.getDrawable(R.drawable.finance_bg_1673ff_12)


            }
            titleView.setTitleTextColor(Color.parseColor(getString(R.color.white)))
            val actionSpan =
                ForegroundColorSpan(Color.parseColor(activity!!.getString(R.color.color_fc0e60)))
            // Characters 3 to 7 of this seven-character text are exactly "立即绑定", so only the call
            // to action is coloured and "未绑定" keeps the default colour.
            val spannableString = SpannableString("未绑定立即绑定")
            spannableString.setSpan(actionSpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAlipayWeibangding.text = spannableString
            // Both rows share one placeholder until bingInfo's callbacks replace the text with
            // plain "更改" or "立即绑定".
            tvWechatWeibangding.text = spannableString
            // Must run after the placeholder is set, because its asynchronous callbacks overwrite
            // that text with the real bind state.
            bingInfo()

            // The click action depends on the label's current text. Any text other than the two
            // handled strings does nothing.
            tvAlipayWeibangding.setOnClickListener {
                when (tvAlipayWeibangding.text) {
                    "立即绑定" -> {
                        // Binding is a chain of calls: the server returns a signed string,
                        // alipayAuth hands it to the Alipay SDK, and the handler's string result
                        // is sent back with the type. The label changes to "更改" only after that
                        // last call succeeds.
                        withDrawViewModel.getAlipayOauth { result ->
                            result.getOrNull()?.let { me ->
                                if (result.isSuccess) {
                                    alipayAuth(
                                        activity!!,
                                        me.signedStr,
                                        getAlipayHandler(activity!!) { b, s ->
                                            if (b) {
                                                withDrawViewModel.getLinkAlipayWithdraw(type, s) {
                                                    if (it.isSuccess) {
                                                        snackBar("支付宝绑定成功")
                                                        tvAlipayWeibangding.setText("更改")
                                                    }
                                                }
                                            }

                                        })


                                }

                            }

                        }
                    }
                    "更改" -> {
                        // Sends the cached Alipay nickname and avatar, which are filled only when
                        // the bind query reported the account as bound.
                        activity!!.getActivity()!!.intent2classWithValues(
                            RebindWechatAlipayActivity::class.java,
                            mutableMapOf(
                                "withdrawType" to type,
                                "title" to "更换支付宝",
                                "type" to "account",
                                "nickName" to alipayNickName,
                                "avatar" to alipayAvtar
                            )
                        )
                    }
                }

            }
            tvWechatWeibangding.setOnClickListener {
                when (tvWechatWeibangding.text) {
                    "立即绑定" -> {
                        // Only starts WeChat authorisation here. The binding itself finishes in
                        // the "rebind_wechat" observer above.
                        wechatBind(activity!!)
                    }
                    "更改" -> {
                        activity!!.getActivity()!!.intent2classWithValues(
                            RebindWechatAlipayActivity::class.java,
                            mutableMapOf(
                                "withdrawType" to type,
                                "title" to "更换微信",
                                "type" to "account",
                                "nickName" to wechatNickName,
                                "avatar" to wechatAvtar
                            )
                        )
                    }
                }
            }
            tvBankWeibangding.setOnClickListener {
                when (tvBankWeibangding.text) {
                    "立即绑定" -> {
                        // realName comes from the bind query or a bank refresh message. While it
                        // is empty no bank card can be added, and the handler returns early.
                        if (realName.isEmpty()) {
                            snackBar("暂未实名，无法绑定银行卡")
                            return@setOnClickListener

                        }
                        activity!!.getActivity()!!.intent2classWithValues(
                            AddBankCardActivity::class.java,
                            mutableMapOf(
                                "type" to type,
                                "realName" to realName
                            )

                        )
                    }
                    "更改" -> {
                        // Besides the nickname and avatar, the bank rebind screen also gets the
                        // real name and bankCreateName cached from the query or the refresh
                        // message.
                        activity!!.getActivity()!!.intent2classWithValues(
                            RebindWechatAlipayActivity::class.java,
                            mutableMapOf(
                                "withdrawType" to type,
                                "title" to "更换银行卡",
                                "type" to "account",
                                "nickName" to bankNickName,
                                "avatar" to bankAvtar,
                                "realName" to realName,
                                "bankCreateName" to bankCreateName

                            )
                        )
                    }
                }


            }




            // Passes the enabled background (orange, or red for "live"), a grey background and two
            // white text colours to the submit view.
            submit.get(
                if (type != "live") R.drawable.finance_bg_ff9343_12 else R.drawable.finance_bg_ff5c5c_12,
                R.drawable.finance_bg_d9e0e7_12,
                Color.parseColor(activity!!.getString(R.color.white)),
                Color.parseColor(activity!!.getString(R.color.white))
            )

            // The callback replaces submit's click listener every time the edit text's clickable
            // state changes. This means a tap either withdraws or only asks for an amount,
            // depending on the latest state.
            submit.setInnerEditViews(
                mutableListOf(etWithdraw),
                clickCallBack = { isClick ->
                    if (isClick) {
                        submit.setOnClickListener {
                            if (getMyInfo().user?.bolestatus == "2" || getMyInfo().user?.idstatus == "2") {
                                withdrawMethod()
                            } else {
                                // The tax dialog gets the trimmed amount and runs withdrawMethod
                                // only through its callback. The withdrawal therefore happens only
                                // after the user passes that dialog.
                                WithdrawTaxDialogFragment(etWithdraw.text.toString().trim()) {
                                    withdrawMethod()
                                }.createDialogFragment(activity!!.getActivity()!!)
                            }
                        }

                    } else {
                        submit.setOnClickListener {
                            snackBar("请输入提现金额")
                        }
                    }
                },
                stringCallback = { })

            etWithdraw.setOnClickListener {
                KeyboardUtils.showSoftInput(etWithdraw)
            }

        }
    }

    /**
     * Entry point kept internal so the submit path and the tax dialog callback share one route
     * into withdraw().
     */
    internal fun withdrawMethod() {
        withdraw()
    }


    private fun setReminderText(binding: WithdrawStartDialogfragmentBinding, s: Editable?) {
        if (s.toString().trim().isEmpty()) {
            binding.tvWithdrawCharge.text = ""
        } else {
            if (TextUtils.isEmpty(s.toString()).not()) {
                binding.submit.setTextViewClickable { }
            }
            val withdraw = s.toString().trim().toDouble()
            if (withdraw > 0.0) {
                val withdrawBean = getWithdrawCharge(withdraw)
                val chargeSpan =
                    ForegroundColorSpan(Color.parseColor(activity!!.getString(R.color.color_fc0e60)))
                val amountSpan =
                    ForegroundColorSpan(Color.parseColor(activity!!.getString(R.color.color_fc0e60)))
                // "提示：提现手续费" is 8 characters, so the fee value starts at index 8. Example: fee
                // text "1.0元" has length 4, so its span is 8 to 12.
                val withdrawChargeStart = 8
                val withdrawCharge = "${withdrawBean.withdrawCharge}元"
                val withdrawChargeEnd = withdrawChargeStart + withdrawCharge.length
                // The fixed text between the two values, "，扣除手续费后实际到账", is 11 characters. With the
                // example fee ending at 12, the received amount starts at 23.
                val withdrawStart = withdrawChargeEnd + 11
                val withdraw = "${withdrawBean.withdraw}元"
                val withdrawEnd = withdrawStart + withdraw.length

                val spannableString =
                    SpannableString("提示：提现手续费$withdrawCharge，扣除手续费后实际到账$withdraw")
                spannableString.setSpan(
                    chargeSpan,
                    withdrawChargeStart,
                    withdrawChargeEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                    amountSpan,
                    withdrawStart,
                    withdrawEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                binding.tvWithdrawCharge.text = spannableString
            }


        }
    }


    /**
     * Sends the untrimmed text of the amount field to the endpoint for the type. Any type other
     * than "bole", "live" or "gift" sends nothing.
     */
    private fun withdraw() {
        when (type) {
            "bole" -> {
                withDrawViewModel.getWithdrawIncomeBole(mBinding.etWithdraw.text.toString()) { result ->
                    result.getOrNull()?.let { bean ->
                        if (result.isSuccess) {
                            WithdrawEndDialogFragment(
                                "1", bean.msg, "伯乐收入提现"
                            ).createDialogFragment(activity!!.getActivity()!!)
                            // Only "bole" and "live" broadcast the withdrawn amount after success.
                            // "gift" shows the result dialog but sends no message.
                            sendLivedataMsg(
                                "bole_withdraw_success",
                                mBinding.etWithdraw.text.toString()
                            )
                        }
                    }

                }
            }
            "live" -> {
                withDrawViewModel.getWithdrawIncome(mBinding.etWithdraw.text.toString()) { result ->
                    result.getOrNull()?.let {
                        if (result.isSuccess) {
                            WithdrawEndDialogFragment(
                                "1", it.msg, "直播收入提现"
                            ).createDialogFragment(activity!!.getActivity()!!)
                            sendLivedataMsg(
                                "live_withdraw_success",
                                mBinding.etWithdraw.text.toString()
                            )
                        }
                    }
                }
            }
            "gift" -> {
                withDrawViewModel.getWithdrawIncomeGift(mBinding.etWithdraw.text.toString()) { result ->
                    result.getOrNull()?.let {
                        if (result.isSuccess) {
                            WithdrawEndDialogFragment(
                                "1", it.msg, "礼物收入提现"
                            ).createDialogFragment(activity!!.getActivity()!!)
                        }
                    }
                }
            }

        }

    }

    /**
     * WithdrawUtil calls back once each for Alipay, WeChat and bank card with "show row" and
     * "bound" flags plus account data, then once with the real name. Each callback sets one row's
     * visibility and label and caches what its rebind screen will need.
     */
    private fun bingInfo() {
        //查询支付宝、微信、银行卡的显示与绑定状态
        WithdrawUtil(withDrawViewModel).queryBindState(
            type,
            { isSelect, isBind, a ->
                if (isSelect) {
                    mBinding.lin1.visible()
                } else {
                    mBinding.lin1.gone()
                }
                if (isBind) {
                    mBinding.tvAlipayWeibangding.setText("更改")
                    // Reaching this branch assumes the account data and its fields are non-null.
                    // The !! throws a NullPointerException otherwise.
                    alipayNickName = a?.nickname!!
                    alipayAvtar = a?.avatar!!

                } else {
                    mBinding.tvAlipayWeibangding.setText("立即绑定")
                }

            },
            { isSelect, isBind, a ->
                if (isSelect) {
                    mBinding.lin2.visible()
                } else {
                    mBinding.lin2.gone()
                }
                if (isBind) {
                    mBinding.tvWechatWeibangding.setText("更改")
                    wechatNickName = a?.nickname!!
                    wechatAvtar = a?.avatar!!

                } else {
                    mBinding.tvWechatWeibangding.setText("立即绑定")
                }

            },
            { isSelect, isBind, a ->
                if (isSelect) {
                    mBinding.lin3.visible()

                } else {
                    mBinding.lin3.gone()

                }
                if (isBind) {
                    mBinding.tvBankWeibangding.setText("更改")
                    bankNickName = a?.nickname!!
                    bankAvtar = a?.avatar!!
                    // Realname and bank_create are cached as well, so the bank rebind screen gets
                    // the same values a refresh message would provide.
                    realName = a?.realname!!
                    bankCreateName = a?.bank_create!!

                } else {
                    mBinding.tvBankWeibangding.setText("立即绑定")

                }

            },
            {
                // A null name becomes empty, which keeps bank binding blocked at the realName
                // check in the click handler.
                realName = it ?: ""
            }
        )
    }

    /**
     * All cached account fields start empty and are written only by bingInfo or the
     * "refresh_bank_info" observer.
     */
    private var wechatAvtar = ""
    private var alipayAvtar = ""
    private var alipayNickName = ""
    private var wechatNickName = ""
    private var bankNickName = ""
    private var bankAvtar = ""
    /**
     * Also decides whether a bank card may be added: empty means binding is refused.
     */
    private var realName = ""
    private var bankCreateName = ""

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the soft keyboard the amount field may have opened, so it does not stay up after
        // the sheet closes.
        hideKeyboard(mBinding.etWithdraw)
    }

    /**
     * Charges a flat one percent. For 100.0 it passes 99.0 (the amount minus the fee) and then 1.0
     * (the fee) to WithdrawChargeBean.
     */
    private fun getWithdrawCharge(money: Double): WithdrawChargeBean {
        val moneyDouble = money * 0.01

        return WithdrawChargeBean(money - moneyDouble, moneyDouble)

    }

}
