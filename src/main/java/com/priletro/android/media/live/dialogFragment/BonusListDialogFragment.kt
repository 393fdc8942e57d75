/*
 * Shows a five-column grid of bonus or gift items in a dialog, lets the user send them, and keeps
 * a local copy of the balance in step with each send. onCreate builds the views and registers the
 * message and click listeners. A send goes through sendBonus, which debits money and calls
 * callback: right away when channel is empty, or only after the server confirms when channel is
 * set. Repeated sends run as a streak, which startSeriesClick times with a six-tick countdown job,
 * and its end is reported through seriesClickFinishCallback. getAccount must set the three
 * lateinit callbacks before any tap reaches them.
 */
package com.priletro.android.media.live.dialogFragment

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.RobPacketDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.BonusListBean
import com.priletro.android.databinding.BonusListDialogfragmentBinding
import com.priletro.android.finance.dialogfragment.PayDialogFragment
import com.priletro.android.media.live.adapter.BonusListAdapter
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.countDownCoroutines
import java.math.BigDecimal
import kotlinx.coroutines.Job

class BonusListDialogFragment(
    val title: String,
    val uid: String,
    var money: String, //余额
    var charge: String = "11",// 充值标志 //0:无图标 //11:首充图标 //22:二充图标 //33:三充图标 //44:自定义携带文字的图标 //999:红包图标
    val showtag: String = "",//自定义携带文字
    val list: List<BonusListBean.ListBean>,
    val liveUserId: String = "",
    val channel: String = "",
) : BaseDialogFragment<BonusListDialogfragmentBinding>(BonusListDialogfragmentBinding::inflate) {
    /**
     * Created lazily and scoped to this fragment, so every balance refresh and send request goes
     * through one MediaViewModel instance.
     */
    val mediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    /**
     * Called once per successful debit with the balance after the debit and the item's showmoney,
     * name, img and pos. Calling it before getAccount has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: (totalMoney: Double, remainMoney: Double, gift_name: String, giftImg: String, posCode: Int) -> Unit

    /**
     * Fires when a streak ends. That happens when the countdown reaches a tick value of 1 or less,
     * or when a later tap cancels a job that is still active.
     */
    lateinit var seriesClickFinishCallback: (totalMoney: Double, remainMoney: Double, gift_name: String, giftImg: String, posCode: Int) -> Unit
    lateinit var animationCallback: (createGiftBean: BonusCreateBean) -> Unit

    /**
     * Sets the three callbacks and returns this, so it can be chained right after construction.
     * animationCallback defaults to a no-op.
     */
    fun getAccount(
        animationCallback: (createGiftBean: BonusCreateBean) -> Unit = {},
        callback: (totalMoney: Double, remainMoney: Double, gift_name: String, giftImg: String, posCode: Int) -> Unit,
        seriesClickFinishCallback: (totalMoney: Double, remainMoney: Double, gift_name: String, giftImg: String, posCode: Int) -> Unit,
    ): BonusListDialogFragment {
        this.animationCallback = animationCallback
        this.callback = callback
        this.seriesClickFinishCallback = seriesClickFinishCallback
        return this
    }

    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(
            WithDrawViewModel::class.java
        )
    }
    /**
     * Index into adapter.data of the item whose countdown runs in job. It stays -1 until
     * startSeriesClick first sets it, and that happens before job is first assigned.
     */
    private var currentSeriesItem = -1
    /**
     * Holds the latest countdown. Each startSeriesClick replaces it, so only the most recent
     * streak can be cancelled.
     */
    lateinit var job: Job

    override fun onCreate() {
        // The navigation bar spacer is sized only when the host is MainActivity. Its height is set
        // to the bar height so the grid sits above the bar.
        if (activity is MainActivity) {
            if (ImmersionBar.hasNavigationBar(activity!!)) {
                val layoutParams = mBinding.bottomView.layoutParams
                layoutParams.height = ImmersionBar.getNavigationBarHeight(activity!!)
                mBinding.bottomView.layoutParams = layoutParams
                mBinding.bottomView.visible()
            } else {
                mBinding.bottomView.gone()
            }
        }
        // Any pay_result message triggers a server refresh. Only the exact success literal also
        // shows a snackbar, and opens RobPacketDialogFragment when charge is "999".
        getLivedataMsg(this, "pay_result") {
            if (it == "支付成功") {
                activity!!.snackBar("充值成功!")
            }
            if (charge == "999" && it == "支付成功") {
                RobPacketDialogFragment("charge", liveUserId)
                    .createDialogFragment(activity!!.getActivity()!!)
            }
            setMoneyAndCharge()
        }
        getLivedataMsg(this, "updateBonusFragmentMoneyandchargeicon") {
            setMoneyAndCharge()
        }
        mBinding.titleView.setTitle(title)
        setChargeIcon()
        // The first balance is shown as passed in. Later updates are rounded to two places.
        mBinding.remainMoney.text = money.toString()
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 5)
        val bonusListAdapter = BonusListAdapter(list)
        mBinding.recyclerView.adapter = bonusListAdapter
        // Only taps on these two child ids reach setOnItemChildClickListener. Taps elsewhere on an
        // item go to the item click listener, which only changes the selection.
        bonusListAdapter.addChildClickViewIds(R.id.con2, R.id.give_bonus_btn)
        // Tapping an item first ends any running streak, reporting the item at currentSeriesItem
        // once, and then moves the selection.
        bonusListAdapter.setOnItemClickListener { adapter, view, position ->
            if (this::job.isInitialized) {
                if (job.isActive) {
                    job.cancel()
                    seriesClickFinishCallback.invoke(
                        money.toDouble(),
                        (adapter.data[currentSeriesItem] as BonusListBean.ListBean).showmoney.toDouble(),
                        (adapter.data[currentSeriesItem] as BonusListBean.ListBean).name,
                        (adapter.data[currentSeriesItem] as BonusListBean.ListBean).img,
                        (adapter.data[currentSeriesItem] as BonusListBean.ListBean).pos
                    )
                }
            }
            // Resets every item, not just the old selection, so at most one item is shown selected
            // with no streak. sendBtnText follows the title only for the three titles matched
            // here; other titles leave it as it was.
            list.forEach {
                it.pitchOn = false
                it.seriesOn = false
                it.seriesRemainTime = "0s"
                when (title) {
                    "发红包" -> {
                        it.sendBtnText = "发红包"
                    }
                    "送壕礼" -> {
                        it.sendBtnText = "送壕礼"
                    }
                    "送礼物" -> {
                        it.sendBtnText = "送礼物"
                    }
                }
            }
            (adapter.data[position] as BonusListBean.ListBean).pitchOn = true
            // A full refresh is needed because every item in the list may have changed.
            adapter.notifyDataSetChanged()
        }
        bonusListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as BonusListBean.ListBean
            // When myInfo.user is null, the safe call gives null, and toString turns it into
            // "null", so this check only blocks uid "null" then.
            if (uid == myInfo.user?.id.toString()) {
                snackBar("禁止给自己发红包")
                return@setOnItemChildClickListener
            }
            // Compares as doubles and uses >=, so money "10" and showmoney "10" still allow the
            // send.
            if (money.toDouble() >= listBean.showmoney.toDouble()) {
                when (view.id) {
                    // The give button starts a new streak at seriesNum 1. con2 continues it, so
                    // one give tap followed by one con2 tap leaves seriesNum at 2.
                    R.id.give_bonus_btn -> {
                        //单击触发
                        listBean.seriesNum = 1
                        // A streak still running on another item ends here and is reported once.
                        if (this::job.isInitialized && job.isActive) {
                            job.cancel()
                            val last = adapter.data[currentSeriesItem] as BonusListBean.ListBean
                            last.seriesOn = false
                            seriesClickFinishCallback.invoke(money.toDouble(), last.showmoney.toDouble(), last.name, last.img, last.pos)
                        }
                        startSeriesClick(adapter as BonusListAdapter, position, listBean)
                        sendBonus(listBean)
                    }
                    // Restarts the six-tick countdown on this item, adds one to seriesNum and
                    // sends again. Each con2 tap costs showmoney once more.
                    R.id.con2 -> {
                        //取消上一个job的协成
                        job.cancel()
                        startSeriesClick(adapter as BonusListAdapter, position, listBean)
                        //单击未停止会执行
                        seriesClick(adapter, position, listBean)
                        sendBonus(listBean)
                    }
                }
            } else {
                // When isInvalidClick returns true, neither the snackbar nor the pay dialog is
                // shown.
                if (isInvalidClick()) {
                    return@setOnItemChildClickListener
                }
                snackBar("当前余额不足,请充值")
                // The lambda is empty, so nothing is refreshed from here. Only the two message
                // handlers in onCreate call setMoneyAndCharge.
                PayDialogFragment("充值") {

                }.createDialogFragment(activity!!.getActivity()!!)

            }
        }
        //充值
        mBinding.recharge.setOnClickListener {
            PayDialogFragment("充值") {

            }.createDialogFragment(activity!!.getActivity()!!)
        }
    }

    /**
     * Replaces money with the server value only when the request succeeds and both list and
     * gift_list are non-null. Otherwise the local balance is kept. charge comes from the first
     * non-null field in the order firstcharge, secondcharge, thirdcharge, showtag, charge. For
     * example, a null firstcharge and a set secondcharge give "22". The custom text still comes
     * from the constructor's showtag.
     */
    private fun setMoneyAndCharge() {
        mediaViewModel.getBonusList(uid) { it ->
            if (it.isSuccess) {
                if (it.getOrNull()?.list != null && it.getOrNull()?.gift_list != null) {
                    this@BonusListDialogFragment.money = it.getOrNull()!!.money
                    mBinding.remainMoney.text = money
                    charge = if (it.getOrNull()!!.firstcharge != null) {
                        "11"
                    } else if (it.getOrNull()!!.secondcharge != null) {
                        "22"
                    } else if (it.getOrNull()!!.thirdcharge != null) {
                        "33"
                    } else if (it.getOrNull()!!.showtag != null) {
                        "44"//自定义携带文字
                    } else if (it.getOrNull()!!.charge != null) {
                        "999"
                    } else {
                        "0"
                    }
                    setChargeIcon()
                }
            }
        }
    }

    /**
     * Each code shows at most one of the three views. Codes 11, 22 and 33 share firstChargeSign
     * and differ only in image. Any code not listed leaves the views as they were.
     */
    private fun setChargeIcon() {
        //0:无图标 11:首充图标 22:二充图标 33:三充图标 44:自定义携带文字的图标 999:红包图标
        when (charge) {
            "0" -> {
                mBinding.firstChargeSign.gone()
                mBinding.chargeIcon.gone()
                mBinding.customChargeRel.gone()
            }
            "11" -> {
                mBinding.firstChargeSign.visible()
                mBinding.chargeIcon.gone()
                mBinding.customChargeRel.gone()
                mBinding.firstChargeSign.setImageResource(R.mipmap.recharge_11_sign)

            }
            "22" -> {
                mBinding.firstChargeSign.visible()
                mBinding.chargeIcon.gone()
                mBinding.customChargeRel.gone()
                mBinding.firstChargeSign.setImageResource(R.mipmap.recharge_22_sign)
            }
            "33" -> {
                mBinding.firstChargeSign.visible()
                mBinding.chargeIcon.gone()
                mBinding.customChargeRel.gone()
                mBinding.firstChargeSign.setImageResource(R.mipmap.recharge_33_sign)
            }
            "44" -> {
                mBinding.firstChargeSign.gone()
                mBinding.chargeIcon.gone()
                mBinding.customChargeRel.visible()
                mBinding.customChargeText.text = showtag
            }
            "999" -> {
                mBinding.firstChargeSign.gone()
                mBinding.chargeIcon.visible()
                mBinding.customChargeRel.gone()
                mBinding.chargeIcon.glideCenterInside(R.mipmap.one_red_icon)
            }
        }
    }

    /**
     * With an empty channel the debit and callback happen before the request, and restoreMoney
     * undoes them if it fails. With a set channel they wait for success == 1. Example: money "10"
     * and showmoney "2.5" give "7.5". The subtraction is done in doubles, so 0.3 minus 0.1 stores
     * "0.19999999999999998" while the label shows 0.2. The request sends listBean.money, while the
     * debit uses showmoney.
     */
    private fun sendBonus(listBean: BonusListBean.ListBean) {
        if (channel.isEmpty()) {
            this@BonusListDialogFragment.money = (money.toDouble() - listBean.showmoney.toDouble()).toString()
            mBinding.remainMoney.text =
                BigDecimal(money.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
            callback.invoke(
                money.toDouble(), // 发红包面板余额
                listBean.showmoney.toDouble(),  // 发送金额
                listBean.name,
                listBean.img,
                listBean.pos,
            )
        }
        //创建礼物或红包
        mediaViewModel.getBonusCreate(
            uid,
            listBean.id.toString(),
            listBean.money,
            channel,
            listBean.pos.toString()
        ) {
            // success == 1 counts as created, and animationCallback receives the full response.
            if (it.isSuccess && it.getOrNull() != null) {
                if (it.get()?.success == 1) {
                    animationCallback.invoke(it.getOrNull()!!)
                    if (channel.isNotEmpty()) {
                        this@BonusListDialogFragment.money =
                            (money.toDouble() - listBean.showmoney.toDouble()).toString()
                        mBinding.remainMoney.text =
                            BigDecimal(money.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                        callback.invoke(
                            money.toDouble(), // 发红包面板余额
                            listBean.showmoney.toDouble(),  // 发送金额
                            listBean.name,
                            listBean.img,
                            listBean.pos,
                        )
                    }
                } else {
                    // The server's msg is shown, and the refund happens only in empty-channel
                    // mode, because only that mode debited up front.
                    snackBar(it.get()!!.msg)
                    if (channel.isEmpty()) restoreMoney(listBean)
                }
            } else if (channel.isEmpty()) {
                // A failed request refunds only in empty-channel mode, and no message is shown. In
                // channel mode nothing was debited, so nothing changes.
                restoreMoney(listBean)
            }
        }
    }

    /**
     * Adds showmoney back and rounds the label half-up to two places.
     */
    private fun restoreMoney(listBean: BonusListBean.ListBean) {
        this@BonusListDialogFragment.money = (money.toDouble() + listBean.showmoney.toDouble()).toString()
        mBinding.remainMoney.text =
            BigDecimal(money.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
    }

    // 6 秒连击倒计时，结束时回调连击完成
    private fun startSeriesClick(adapter: BonusListAdapter, position: Int, listBean: BonusListBean.ListBean) {
        // Set before the job starts, so a later cancel reports this item.
        currentSeriesItem = position
        // The job runs in the host activity's lifecycleScope, so dismissing this dialog does not
        // cancel it by itself. Only the cancel calls here or the end of that scope stop it.
        job = countDownCoroutines(
            activity!!,
            6,
            onStart = {
                listBean.seriesOn = true
            },
            onTick = {
                if (it <= 1) {
                    // At a tick value of 1 or less the streak ends. Its flag and timer are
                    // cleared, and the finish callback reports the current money.
                    listBean.seriesOn = false
                    listBean.seriesRemainTime = "0s"
                    // Writing the same item back with replaceData makes the adapter redraw the
                    // streak state. The cast assumes adapter.data is a MutableList.
                    adapter.apply {
                        replaceData(
                            (adapter.data as MutableList<BonusListBean.ListBean>).apply {
                                set(position, listBean)
                            })
                    }
                    seriesClickFinishCallback.invoke(
                        money.toDouble(), // 发红包面板余额
                        listBean.showmoney.toDouble(),  // 发送金额
                        listBean.name,
                        listBean.img,
                        listBean.pos,
                    )

                } else {
                    // Shows one less than the tick value, so a tick of 4 shows "3s".
                    listBean.seriesRemainTime = "${it - 1}s"
                    adapter.apply {
                        replaceData(
                            (adapter.data as MutableList<BonusListBean.ListBean>).apply {
                                set(position, listBean)
                            })
                    }
                }
            },
            onFinish = {

            },
            (context?.getActivity())!!.lifecycleScope
        )
    }

    /**
     * Adds one to the streak count and redraws the item in the same way as the countdown does.
     */
    private fun seriesClick(adapter: BonusListAdapter, position: Int, listBean: BonusListBean.ListBean) {
        listBean.seriesNum = listBean.seriesNum + 1
        adapter.apply {
            replaceData(
                (adapter.data as MutableList<BonusListBean.ListBean>).apply {
                    set(position, listBean)
                })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends down_redpacket_view with an empty payload each time the dialog closes, whatever
        // the reason.
        sendLivedataMsg("down_redpacket_view", "")
    }

}
