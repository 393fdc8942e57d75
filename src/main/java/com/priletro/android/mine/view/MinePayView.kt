/*
 * A bottom payment panel that slides up over a dimmed background, loads recharge amounts and
 * channel availability through WithDrawViewModel, and starts an Alipay or WeChat charge. The host
 * must call initView first, because it sets the activity that the lazy view model and the
 * snackbars depend on. showInfo then starts an asynchronous fetch that fills a three-column amount
 * grid and wires the pay buttons. A pay tap goes through getPayCharge to the view model, whose
 * result either launches the Alipay flow, which posts "pay_result" messages, or is handed to
 * wechatRecharge. hideInfo slides the panel away and resets it through setInfoData(false), and the
 * back helpers let the host close it.
 */
package com.priletro.android.mine.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.priletro.android.R
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.PayMoneyBean
import com.priletro.android.databinding.MinePayViewBinding
import com.priletro.android.mine.adapter.PayMoneyAdapter
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.WithdrawUtil.alipayRecharge
import com.priletro.android.utils.WithdrawUtil.getAlipayHandler
import com.priletro.android.utils.WithdrawUtil.wechatRecharge

class MinePayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared gate between both pay buttons: set false when a charge request starts and set true
     * again only in the getPayCharge callback, so repeated taps send one request at a time.
     */
    private var canClick = true
    /**
     * lateinit: reading it before initView throws UninitializedPropertyAccessException, and so
     * does the first use of withDrawViewModel.
     */
    lateinit var activity: ComponentActivity

    /**
     * Each flag is set from the server's channel "type" in setInfoData and read by the matching
     * pay button's click listener.
     */
    private var alipay_canpay: Boolean = false
    private var wechat_canpay: Boolean = false

    private val withDrawViewModel: WithDrawViewModel by lazy {
        ViewModelProvider(activity).get(WithDrawViewModel::class.java)
    }

    /**
     * Inflated in the constructor with attachToRoot true, so the panel's layout becomes this
     * ConstraintLayout's child immediately.
     */
    val viewBinding: MinePayViewBinding = MinePayViewBinding
        .inflate(LayoutInflater.from(context), this, true)
    lateinit var mBinding: ViewBinding

    private val mAdapter: PayMoneyAdapter by lazy {
        PayMoneyAdapter()
    }

    /**
     * The last entry "自定义" is the free-entry item: the item click handler matches it by name, and
     * setInfoData always re-appends it after the amounts. If the server returns ["10","20"], this
     * becomes ["10","20","自定义"].
     */
    private var payMoneyNames = mutableListOf("6", "16", "56", "66", "166", "566", "1166", "1666", "自定义")
    private val dataList: MutableList<PayMoneyBean> by lazy {
        ArrayList()
    }

    /**
     * Must run before showInfo. The cast throws ClassCastException if the host is not a
     * ComponentActivity.
     */
    fun initView(hostActivity: Activity, binding: ViewBinding, title: String) {
        this.activity = hostActivity as ComponentActivity
        mBinding = binding

        val ivPayAlipay = viewBinding.ivPayAlipay
        val mPayAlipayLayoutParams = ivPayAlipay.layoutParams as LayoutParams
        // Keeps the Alipay button above the navigation bar: 40dp converted to pixels plus the bar
        // height. At density 3 with a 126px bar, this gives 120 + 126 = 246px.
        mPayAlipayLayoutParams.bottomMargin =
            SizeUtils.dp2px(40f) + getNavBarHeightTrue(this.activity)
        ivPayAlipay.layoutParams = mPayAlipayLayoutParams

        viewBinding.fragmentTitle.setTitle(title)
        viewBinding.fragmentTitle.setCancelClick {
            KeyboardUtils.hideSoftInput(viewBinding.etPay)
            hideInfo()
        }

        // Tapping the amount field makes it focusable again, because choosing a preset amount in
        // the grid turns focus off.
        viewBinding.etPay.setOnClickListener {
            viewBinding.etPay.isFocusable = true
            KeyboardUtils.showSoftInput(viewBinding.etPay)
        }

        // Tapping the dimmed background outside the panel dismisses it, the same way the title's
        // cancel action does.
        viewBinding.clMinePayBg.setOnClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.etPay)
            hideInfo()
        }

        // Swallow clicks on the panel so they don't reach the background
        viewBinding.clMinePay.setOnClickListener {
        }
    }

    fun hideInfo() {
        // Returns early when the panel is not showing, so repeated back presses or background taps
        // do not restart the animation.
        if (!viewBinding.clMinePay.isShown) {
            return
        }
        // UNSPECIFIED specs measure the panel's natural height even if it has not been laid out
        // yet, giving the slide distance.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        viewBinding.clMinePay.measure(widthMeasureSpec, heightMeasureSpec)
        val animHide = TranslateAnimation(
            0f,
            0f,
            0f,
            viewBinding.clMinePay.measuredHeight.toFloat()
        )
        animHide.duration = 200
        animHide.fillAfter = true
        animHide.interpolator = LinearInterpolator()
        animHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Resets the channel state and empties the grid only after the slide finishes.
            // clearAnimation drops the fillAfter offset, so the next show starts from a clean
            // position.
            override fun onAnimationEnd(animation: Animation?) {
                setInfoData(false)
                viewBinding.clMinePay.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        viewBinding.clMinePay.startAnimation(animHide)
        viewBinding.clMinePay.gone()
        viewBinding.clMinePayBg.gone()
    }

    fun showInfo(userBean: FriendUserBean?) {
        // Starts the asynchronous fetch before the slide-in, so the grid fills when the response
        // arrives and may still be empty during the animation.
        setInfoData(true)
        viewBinding.clMinePay.visible()
        viewBinding.clMinePayBg.visible()
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        viewBinding.clMinePay.measure(widthMeasureSpec, heightMeasureSpec)
        // Slides in from one panel height below its final place up to zero offset, the reverse of
        // hideInfo.
        val animHide = TranslateAnimation(
            0f,
            0f,
            viewBinding.clMinePay.measuredHeight.toFloat(),
            0f
        )
        animHide.duration = 200
        animHide.fillAfter = true
        animHide.interpolator = LinearInterpolator()
        animHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                viewBinding.clMinePay.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        viewBinding.clMinePay.startAnimation(animHide)
    }

    private fun setInfoData(isShow: Boolean) {
        if (isShow) {
            // Only a successful Result with a non-null value is handled. On failure nothing
            // changes, so after a previous hide the grid stays empty and the button listeners keep
            // their last state.
            withDrawViewModel.getMoneyList(callback = { data ->
                data.getOrNull()?.let {
                    if (data.isSuccess) {
                        //支付宝支付
                        if (it.channel?.alipay?.type == "show") {
                            alipay_canpay = true
                            viewBinding.ivPayAlipay.setImageResource(R.mipmap.alipay_canpay_bg)
                        } else {
                            alipay_canpay = false
                            viewBinding.ivPayAlipay.setImageResource(R.mipmap.alipay_cannotpay_bg)
                        }
                        //微信支付
                        if (it.channel?.wechat?.type == "show") {
                            wechat_canpay = true
                            viewBinding.ivPayWechatpay.setImageResource(R.mipmap.wechatpay_canpay_bg)
                        } else {
                            wechat_canpay = false
                            viewBinding.ivPayWechatpay.setImageResource(R.mipmap.wechat_cannotpay_bg)
                        }

                        // With a null or empty list, the current amounts are shown again, so the
                        // grid is still filled and the pay click listeners are still set.
                        val moneyList = if (it.list.isNullOrEmpty()) payMoneyNames.dropLast(1) else it.list!!
                        run {
                            // Skipped only when both the server list and the fallback list are
                            // empty. In that case no grid is built and no pay listeners are set.
                            if (moneyList.size > 0) {
                                // Both lists are cleared before refilling so repeated shows do not
                                // duplicate amounts.
                                payMoneyNames.clear()
                                dataList.clear()
                                for (name in moneyList) {
                                    payMoneyNames.add(name)
                                }
                                payMoneyNames.add("自定义")
                                for (name in payMoneyNames) {
                                    dataList.add(PayMoneyBean(name))
                                }
                                // The first amount is preselected and copied into the field, so a
                                // pay tap works without touching the grid.
                                dataList[0].isSelected = true
                                viewBinding.etPay.setText(dataList[0].name)
                                val payRecyclerView = viewBinding.payRecyclerView
                                // With three columns, the default eight amounts plus the
                                // free-entry item fill three rows.
                                payRecyclerView.layoutManager = GridLayoutManager(
                                    payRecyclerView.context,
                                    3,
                                    GridLayoutManager.VERTICAL,
                                    false
                                )
                                payRecyclerView.adapter = mAdapter
                                payRecyclerView.setHasFixedSize(true)
                                mAdapter.setList(dataList)
                                // Keeps a single selection by marking only the tapped position.
                                // The free-entry item empties the field and opens the keyboard,
                                // while a preset amount is copied into the field and locks it.
                                mAdapter.setOnItemClickListener { adapter, _, position ->
                                    for (i in 0 until adapter.data.size) {
                                        val lcd = adapter.data[i] as PayMoneyBean
                                        if (position == i) {
                                            lcd.isSelected = true
                                        } else {
                                            lcd.isSelected = false
                                        }
                                    }

                                    val lcd = adapter.data[position] as PayMoneyBean
                                    if (StringUtils.equals(lcd.name, "自定义")) {
                                        viewBinding.etPay.setText("")
                                        viewBinding.etPay.isFocusable = true
                                        KeyboardUtils.showSoftInput(viewBinding.etPay)
                                    } else {
                                        viewBinding.etPay.setText(lcd.name)
                                        viewBinding.etPay.isFocusable = false
                                        KeyboardUtils.hideSoftInput(viewBinding.etPay)
                                    }
                                    // Every item is redrawn because the selection flags of all
                                    // items may have changed.
                                    mAdapter.notifyDataSetChanged()
                                }

                                // Listeners are replaced on every successful fetch. The order of
                                // checks is channel enabled, then non-empty amount, then the
                                // canClick gate.
                                viewBinding.ivPayAlipay.setOnClickListener {
                                    if (alipay_canpay) {
                                        if (viewBinding.etPay.text.toString().isEmpty()) {
                                            activity.snackBar("请输入充值金额")
                                            return@setOnClickListener
                                        }
                                        if (canClick) {
                                            canClick = false
                                            getPayCharge("alipay")
                                        }

                                    } else {
                                        activity.snackBar("对不起，暂时不支持支付宝充值")
                                    }
                                }

                                // The WeChat button mirrors the Alipay one, with the same checks
                                // in the same order and the type "wechat".
                                viewBinding.ivPayWechatpay.setOnClickListener {
                                    if (wechat_canpay) {
                                        if (viewBinding.etPay.text.toString().isEmpty()) {
                                            activity.snackBar("请输入充值金额")
                                            return@setOnClickListener
                                        }
                                        if (canClick) {
                                            canClick = false
                                            getPayCharge("wechat")
                                        }
                                    } else {
                                        activity.snackBar("对不起，暂时不支持微信充值")
                                    }
                                }

                            }
                        }

                    }
                }
            })
        } else {
            // Resets both channels to enabled and empties the grid. The next showInfo fetch then
            // sets the real state again.
            alipay_canpay = true
            viewBinding.ivPayAlipay.setImageResource(R.mipmap.alipay_canpay_bg)
            wechat_canpay = true
            viewBinding.ivPayWechatpay.setImageResource(R.mipmap.wechatpay_canpay_bg)
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun getPayCharge(type: String) {
        // Sends the trimmed field text as the amount. canClick is restored first in the callback,
        // whatever the outcome, so a failed request does not lock the buttons.
        withDrawViewModel.getChargePay(type, viewBinding.etPay.text.toString().trim(), callback = {
            canClick = true
            it.getOrNull()?.let { data ->
                if (it.isSuccess) {
                    when {
                        data.channel == "app" -> {
                            when {
                                data.type == "alipay" -> {
                                    // The handler reports success or failure as a "pay_result"
                                    // message for other screens to observe.
                                    alipayRecharge(activity, data.payinfo, getAlipayHandler(activity
                                    ) { isOk: Boolean, code: String ->
                                        if (isOk) {
                                            sendLivedataMsg("pay_result", "支付成功")
                                        } else {
                                            sendLivedataMsg("pay_result", "支付失败")
                                        }
                                    })
                                }
                                data.type == "wechat" -> {
                                    // For WeChat, only the payinfo is passed on. No "pay_result"
                                    // message is posted here.
                                    wechatRecharge(data.payinfo)
                                }
                            }
                        }
                        data.channel == "miniprogram" -> {
                            //小程序
                        }
                    }
                }
            }
        })
    }

    fun infoCanBack(): Boolean {
        // Reports visibility only, without changing it, so the host can decide whether back should
        // close the panel.
        return viewBinding.clMinePay.isShown
    }

    fun infoBack() {
        if (viewBinding.clMinePay.isShown) {
            hideInfo()
        }
    }

    /**
     * Meant for back-press handling: it returns true when it closed the panel and so used up the
     * press, and false when the panel was not showing.
     */
    fun infoBack4Back(): Boolean {
        return if (viewBinding.clMinePay.isShown) {
            hideInfo()
            true
        } else {
            false
        }
    }
}
