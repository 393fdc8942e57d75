/*
 * Shows a recharge dialog where the user picks a preset amount or types a custom one, then pays
 * through Alipay or WeChat. onCreate loads the amount options and channel availability with
 * getMoneyList2023, fills dataList, and only then wires the list and payment-icon click handlers.
 * A pay click calls getPayCharge, which requests an order and hands the returned payinfo to
 * WithdrawUtil. A successful Alipay result comes back as a "pay_result" message, caught by the
 * listener registered at the top of onCreate. That listener fetches a first-recharge reward when
 * the selected option's type is "1", then reloads the options.
 */
package com.priletro.android.finance.dialogfragment

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.PacketOpenDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.PayMoneyBean
import com.priletro.android.databinding.PayDialogfragmentBinding
import com.priletro.android.mine.adapter.PayMoneyAdapter
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.WithdrawUtil.alipayRecharge
import com.priletro.android.utils.WithdrawUtil.getAlipayHandler
import com.priletro.android.utils.WithdrawUtil.wechatRecharge
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import java.math.BigDecimal

/**
 * title is shown in the title bar; the layout is inflated through the base class, with a light dim
 * of 0.1 behind the dialog.
 */
class PayDialogFragment(private val title: String, val callback: (String) -> Unit) :
    BaseDialogFragment<PayDialogfragmentBinding>(
        PayDialogfragmentBinding::inflate,
        dimAmount = 0.1f
    ) {

    /**
     * Both flags are set from the channel types in the list response and read by the payment-icon
     * click listeners to choose between paying and showing the unsupported snackbar.
     */
    private var alipay_canpay: Boolean = false //支付宝是可点击
    private var wechat_canpay: Boolean = false //微信是可点击

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the dialog
     * and not the host activity.
     */
    internal val withDrawViewModel: WithDrawViewModel by lazy {
        ViewModelProvider(this)[WithDrawViewModel::class.java]
    }
    internal val mAdapter: PayMoneyAdapter by lazy {
        PayMoneyAdapter()
    }
    /**
     * After a successful load this holds the server options in order, followed by exactly one
     * "自定义" custom entry. The adapter renders it, and the pay-result handler searches it.
     */
    internal val dataList: MutableList<PayMoneyBean> by lazy {
        ArrayList<PayMoneyBean>()
    } //充值金额选项
    /**
     * Type of the selected option, defaulting to "0". Only the value "1" triggers the reward
     * request after a successful payment, and selecting the custom option sets it to "".
     */
    internal var currentRewardType: String = "0" //充值给的什么类型的钱

    /**
     * The pay-result listener is registered before the UI is set up, so it is in place before any
     * payment can start.
     */
    override fun onCreate() {

        //支付结果的回调
        getLivedataMsg(this, "pay_result") {
            // "支付失败" is matched but does nothing, and any other message is ignored.
            when (it) {
                "支付成功" -> {
                    //找到当前充值选项
                    var isFind = false

                    // Matches the current input text against option names without breaking, so
                    // with duplicate names the last match's type wins. A custom amount that equals
                    // no preset name leaves isFind false.
                    for (item in dataList) {
                        if (item.name == mBinding.etPay.text.toString()) {
                            currentRewardType = item.type
                            isFind = true
                        }
                    }
                    // With no matching option, neither the reward request nor the list refresh
                    // runs.
                    if (!isFind) return@getLivedataMsg

                    //判断是否是首赠
                    if (currentRewardType == "1") {
                        // The reward is requested with the same amount text that was paid.
                        withDrawViewModel.getChargeGetreward(
                            mBinding.etPay.text.toString()
                        ) { result ->

                            if (result.isSuccess) {
                                val rewardBean = result.getOrNull()
                                rewardBean?.let {
                                    // amount is divided by 100 and rounded half up to two places
                                    // before display, e.g. 1235 becomes 12.35. Because the result
                                    // is turned back into a Double, 250 shows as "2.5", not
                                    // "2.50".
                                    val amount = rewardBean.amount
                                    //弹出红包领取
                                    (PacketOpenDialogFragment(
                                            "${
                                                BigDecimal((amount / 100.0).toDouble())
                                                    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

                                            }"
                                        )).createDialogFragment(activity!!.getActivity()!!)
                                }

                                //刷新充值页面
                                withDrawViewModel.getMoneyList2023 { dataResult ->
                                    val data = dataResult.getOrNull()
                                    // Once the reward response succeeds, the list is reloaded
                                    // whether or not a reward object came back.
                                    if (!dataResult.isSuccess || data == null) return@getMoneyList2023

                                    val recyclerViewDataList = data.list
                                    if (recyclerViewDataList != null && recyclerViewDataList.size > 0) {

                                        // Cleared first so the reload replaces the options instead
                                        // of appending to them.
                                        dataList.clear()
                                        for ((index, item) in recyclerViewDataList.withIndex()) {
                                            val payMoneyBean = PayMoneyBean()

                                            // Only the first server option starts selected. The !!
                                            // on type and content throws if the server sends
                                            // either as null.
                                            dataList.add(
                                                if (index == 0)
                                                    PayMoneyBean(
                                                        item.money,
                                                        item.type!!,
                                                        item.content!!,
                                                        true
                                                    )
                                                else
                                                    PayMoneyBean(
                                                        item.money,
                                                        item.type!!,
                                                        item.content!!,
                                                        false
                                                    )
                                            )
                                        }
                                        //添加自定义选项
                                        dataList.add(PayMoneyBean("自定义", "", "", false))

                                        //刷新列表
                                        mAdapter.setList(dataList)

                                        //显示默认金额
                                        mBinding.etPay.setText(dataList[0].name)
                                        // The field goes back to read-only after a refresh,
                                        // matching the preset option it now shows.
                                        mBinding.etPay.setFocusable(false)
                                        KeyboardUtils.hideSoftInput(mBinding.etPay)

                                        //设置当前充值选中的
                                        currentRewardType = dataList[0].type
                                    }
                                }

                            }


                        }
                    } else {
                        //刷新页面
                        withDrawViewModel.getMoneyList2023 { result ->
                            val data = result.getOrNull()
                            // Same refresh as after a reward, used when the paid option is not a
                            // first-recharge one.
                            if (!result.isSuccess || data == null) return@getMoneyList2023

                            val recyclerViewDataList = data.list
                            if (recyclerViewDataList != null && recyclerViewDataList.size > 0) {

                                dataList.clear()
                                for ((index, item) in recyclerViewDataList.withIndex()) {
                                    val payMoneyBean = PayMoneyBean()

                                    dataList.add(
                                        if (index == 0)
                                            PayMoneyBean(
                                                item.money,
                                                item.type!!,
                                                item.content!!,
                                                true
                                            )
                                        else
                                            PayMoneyBean(
                                                item.money,
                                                item.type!!,
                                                item.content!!,
                                                false
                                            )
                                    )
                                }
                                //添加自定义选项
                                dataList.add(PayMoneyBean("自定义", "", "", false))

                                //刷新列表
                                mAdapter.setList(dataList)

                                //显示默认金额
                                mBinding.etPay.setText(dataList[0].name)
                                mBinding.etPay.setFocusable(false)
                                KeyboardUtils.hideSoftInput(mBinding.etPay)

                                //设置当前充值选中的
                                currentRewardType = dataList[0].type
                            }
                        }
                    }

                }
                "支付失败" -> {}
            }

        }

        mBinding.apply {

            // title comes from the constructor, not from resources.
            fragmentTitle.setTitle(this@PayDialogFragment.title)
            // The keyboard is hidden before dismissing so it does not stay open over the host
            // screen.
            mBinding.fragmentTitle.setCancelClick {
                KeyboardUtils.hideSoftInput(mBinding.etPay)
                dismissAllowingStateLoss()
            }

            // Tapping the field makes it editable even while a preset amount is shown.
            mBinding.etPay.setOnClickListener {
                mBinding.etPay.setFocusable(true)
                KeyboardUtils.showSoftInput(mBinding.etPay)
            }

            mBinding.etPay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty input uses 32sp and any text uses 48sp. For example, choosing the
                    // custom option clears the field, which shrinks it to 32.
                    if (s.toString().length == 0) {
                        mBinding.etPay.textSize = 32f
                    } else {
                        mBinding.etPay.textSize = 48f
                    }
                }

            })

            // Initial load. The item and payment click listeners are registered only inside this
            // callback, after a successful, non-empty list, so a failed load leaves the payment
            // icons without handlers.
            withDrawViewModel.getMoneyList2023 { result ->

                val data = result.getOrNull()
                if (!result.isSuccess || data == null) return@getMoneyList2023

                //设置支付宝和微信显示与否
                val alipayShowContent = data.channel?.alipay?.type
                // Only the exact value "show" enables a channel. A missing channel, or any other
                // value, selects the disabled image and keeps the flag false.
                if (alipayShowContent == "show") {
                    alipay_canpay = true
                    mBinding.ivPayAlipay.setImageResource(R.mipmap.alipay_canpay_bg)
                } else {
                    alipay_canpay = false
                    mBinding.ivPayAlipay.setImageResource(R.mipmap.alipay_cannotpay_bg)
                }
                val wechatShowContent = data.channel?.wechat?.type
                if (wechatShowContent == "show") {
                    wechat_canpay = true
                    mBinding.ivPayWechatpay.setImageResource(R.mipmap.wechatpay_canpay_bg)
                } else {
                    wechat_canpay = false
                    mBinding.ivPayWechatpay.setImageResource(R.mipmap.wechat_cannotpay_bg)
                }


                //充值金额
                val recyclerViewDataList = data.list
                // On the first load dataList is still empty, so it is filled without clearing.
                if (recyclerViewDataList != null && recyclerViewDataList.size > 0) {

                    for ((index, item) in recyclerViewDataList.withIndex()) {
                        val payMoneyBean = PayMoneyBean()

                        dataList.add(
                            if (index == 0)
                                PayMoneyBean(item.money, item.type!!, item.content!!, true)
                            else
                                PayMoneyBean(item.money, item.type!!, item.content!!, false)
                        )
                    }
                    //添加自定义选项
                    dataList.add(PayMoneyBean("自定义", "", "", false))

                    //设置当前充值选中的
                    currentRewardType = dataList[0].type

                    //显示默认金额
                    mBinding.etPay.setText(dataList[0].name)

                    //显示列表
                    mBinding.payRecyclerView.layoutManager = GridLayoutManager(
                        mBinding.payRecyclerView.context,
                        3,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                    mBinding.payRecyclerView.adapter = mAdapter
                    mBinding.payRecyclerView.setHasFixedSize(true)
                    mAdapter.setList(dataList)
                    // Clicking any option rewrites isSelected on every item, so exactly one is
                    // selected. notifyDataSetChanged then redraws the whole grid.
                    mAdapter.setOnItemClickListener { adapter, _, position ->

                        //只选中当前项
                        adapter.data.forEachIndexed { index, walletFlowBean ->
                            (walletFlowBean as PayMoneyBean).isSelected = index == position
                        }

                        val selectedItem = (adapter.data[position] as PayMoneyBean)

                        // The custom option is recognised only by its display name, so this string
                        // must match the one added to dataList.
                        if (StringUtils.equals(selectedItem.name, "自定义")) {
                            //手动输入金额
                            mBinding.etPay.setText("")
                            mBinding.etPay.setFocusable(true)
                            KeyboardUtils.showSoftInput(mBinding.etPay)
                        } else {
                            //获取text值
                            mBinding.etPay.setText(selectedItem.name)
                            mBinding.etPay.setFocusable(false)
                            KeyboardUtils.hideSoftInput(mBinding.etPay)
                        }
                        // For the custom option this sets "", so a custom payment never triggers
                        // the reward request.
                        currentRewardType = selectedItem.type
                        mAdapter.notifyDataSetChanged()

                    }

                    //ivPayAlipay点击事件
                    mBinding.ivPayAlipay.setOnClickListener {
                        if (alipay_canpay) {
                            // Only empty text is rejected here. The amount is otherwise sent to
                            // the server as typed, trimmed in getPayCharge.
                            if (mBinding.etPay.text.toString().length == 0) {
                                snackBar("请输入充值金额")
                                return@setOnClickListener
                            }

                            // canClick blocks a second order until the response for the first
                            // arrives. getPayCharge sets it back to true in its callback.
                            if (canClick) {
                                canClick = false
                                getPayCharge("alipay")
                            }
                        } else {
                            snackBar("对不起，暂时不支持支付宝充值")
                        }
                    }

//                /----------------------微信点击事件------------------------//
                    mBinding.ivPayWechatpay.setOnClickListener {

                        // Same checks as the Alipay handler, with the WeChat availability flag and
                        // message.
                        if (wechat_canpay) {
                            if (mBinding.etPay.text.toString().length == 0) {
                                snackBar("请输入充值金额")
                                return@setOnClickListener
                            }
                            if (canClick) {
                                canClick = false
                                getPayCharge("wechat")
                            }
                        } else {
                            snackBar("对不起，暂时不支持微信充值")
                        }
                    }

                }
            }

        }
    }


    /**
     * Shared between both payment icons, so an order in progress through either channel blocks the
     * other.
     */
    private var canClick = true

    /**
     * Sends the chosen channel and the trimmed amount text, then routes the returned payinfo
     * according to the response's channel and type.
     */
    private fun getPayCharge(type: String) {
        withDrawViewModel.getChargePay(
            type,
            mBinding.etPay.text.toString().trim()
        ) { result ->

            canClick = true
            val data = result.getOrNull()
            if (!result.isSuccess || data == null) return@getChargePay


            val payinfo = data.payinfo
            // Only the "app" channel launches a payment here. "miniprogram" and any other value
            // end without action.
            if (data.channel == "app") {
                when (data.type) {

                    "alipay" -> {
                        // The Alipay handler turns the SDK result into a "pay_result" message,
                        // which the listener in onCreate receives to refresh the dialog.
                        alipayRecharge(activity!!, payinfo,
                            getAlipayHandler(activity!!) { result, code ->
                                //通知支付结果
                                if (result) {
                                    sendLivedataMsg("pay_result", "支付成功")
                                } else {
                                    sendLivedataMsg("pay_result", "支付失败")
                                }
                            })
                    }

                    "wechat" -> {
                        // No "pay_result" message is sent from this method for WeChat. Any result
                        // for that channel has to arrive through the same message key from outside
                        // this class.
                        wechatRecharge(payinfo)
                    }

                }
            } else if (data.channel == "miniprogram") {

            }
        }

    }

    /**
     * Hides the keyboard on every dismissal path, including ones that bypass the cancel button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mBinding.etPay.hideKeyboard()

    }

}
