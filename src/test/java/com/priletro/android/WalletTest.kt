/*
 * Walks a logged-in user's money and membership screens under Robolectric: recharge, withdraw,
 * binding a bank card, the bill, task rewards, family management and talent scouts. Each test
 * checks both what the screens show and what BackendServer or the view models report back. Most
 * waits go through until, which advances the main looper 20 ms per check, because lists and
 * dialogs are posted with delays. Screens are reached either by tapping and then building the
 * activity from the intent next returns, or by building it directly. Overlay panels are read
 * through top and dialogs through dialog. Tests that need two users switch with loginAs and
 * restore the owner by writing token_info and user_info back to MMKV.
 */
package com.priletro.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.task.TaskActivity
import com.priletro.android.bean.BillListBean
import com.priletro.android.bean.BoleRankListBean
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.bean.UserBean
import com.priletro.android.finance.activity.BillActivity
import com.priletro.android.finance.activity.WithdrawActivity
import com.priletro.android.finance.bank.AddBankCardActivity
import com.priletro.android.finance.bank.BankListActivity
import com.priletro.android.finance.bank.EnsureBankInfoDialogfragment
import com.priletro.android.finance.dialogfragment.PayDialogFragment
import com.priletro.android.finance.dialogfragment.WithdrawEndDialogFragment
import com.priletro.android.finance.dialogfragment.WithdrawStartDialogFragment
import com.priletro.android.finance.dialogfragment.WithdrawTaxDialogFragment
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyResultActivity
import com.priletro.android.identify.talentScoutIdentify.activity.BoleRankListActivity
import com.priletro.android.identify.talentScoutIdentify.activity.BoleRankListFragment
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.BoleStatusDialogFragment
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.ToBeTalentScoutDialogFragment
import com.priletro.android.mine.FamilyEditFragment
import com.priletro.android.mine.FamilyManageListFragment
import com.priletro.android.mine.FamilyManageSearchFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.FamilyViewModel
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Recharge, withdraw, bank card, bill, task rewards, the family and the talent scouts. */
class WalletTest : AppTest() {

    /** waitUntil, letting the clock run too (lists load 100 ms after they are built). */
    private fun until(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** Lets time pass (isInvalidClick ignores a tap within 500 ms of the last, by the wall clock), then clicks. */
    private fun tap(view: View) {
        // Advancing the looper lets posted work and animations finish. The 510 ms real sleep
        // clears the 500 ms gate, which looper time alone would not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        Thread.sleep(510)
        view.performClick()
    }

    private inline fun <reified D : Fragment> dialog(host: FragmentActivity): D {
        // A removed fragment can linger in the list, so the wait and the pick both skip one that
        // is removing. The last match is taken, so a dialog reopened on top wins over an older
        // one.
        until { host.supportFragmentManager.fragments.any { it is D && it.isAdded && !it.isRemoving } }
        return host.supportFragmentManager.fragments.last { it is D && !it.isRemoving } as D
    }

    private inline fun <reified F> top(host: BaseActivity<*>): F {
        // Overlay panels are read from OverlayView.fragmentList, newest last. The wait ends only
        // when the top panel is of type F.
        val overlay = host.mBinding.root.findViewById<com.priletro.android.widget.overlayView.OverlayView>(R.id.overlayView)
        until { overlay.fragmentList.lastOrNull() is F }
        return overlay.fragmentList.last() as F
    }

    private fun <A : Activity> next(cls: Class<A>): Intent {
        var intent: Intent? = null
        // Each check takes a single started intent and drops it if it names another class, so the
        // loop ends on the first match. A null intent just keeps it waiting.
        until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component?.className == cls.name }
        return intent!!
    }

    /** Waits for a view model call's callback. */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        // The callback stores the answer, and until advances the looper so a result posted to the
        // main thread is delivered. A failure counts as an answer as much as a success.
        var res: Result<T>? = null
        call { res = it }
        until { res != null }
        return res!!
    }

    /**
     * A kind other than user, live or bole gives null.
     */
    private fun balance(kind: String) = await { WithDrawViewModel().getAccountInfo(it) }.getOrThrow().let {
        mapOf("user" to it.user, "live" to it.live, "bole" to it.bole)[kind]
    }

    /**
     * The adapter's backing data in list order, header rows included.
     */
    private fun rows(list: BaseSmartRefreshRecyclerView) = (list.recyclerView.adapter as BaseQuickAdapter<*, *>).data

    /** The bills listed, without the month headers the list puts between them. */
    private fun bills(bill: BillActivity) = rows(bill.mBinding.smartRecyclerView).map { it as BillListBean.ListBean }.filter { !it.showTitle }

    private fun holder(list: RecyclerView, pos: Int): View {
        // findViewHolderForAdapterPosition stays null until layout has placed that row.
        until { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Only the latest toast is compared, so one that was shown and then replaced does not count.
     */
    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    /** My profile, opened from the main screen's avatar, once its wallet buttons work. */
    private fun mine(main: MainActivity): MineInfoFragment {
        // The avatar can be tapped only once the main tab fragment's binding exists. The profile
        // is returned only after rlWithdraw has a click listener, so a wallet tap is not lost.
        until { main.mainTabFragment.bindingIsInitialized }
        tap(main.mainTabFragment.mBinding.myIconView)
        return top<MineInfoFragment>(main).also { mine -> until { mine.cBinding.rlWithdraw.hasOnClickListeners() } }
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The wallet: my profile's 提现 button. */
    private fun wallet(mine: MineInfoFragment): WithdrawActivity {
        tap(mine.cBinding.rlWithdraw)
        // The tap only records the start, so the wallet is built from that intent.
        return Robolectric.buildActivity(WithdrawActivity::class.java, next(WithdrawActivity::class.java)).setup().get()
    }

    /** The bill: the wallet's 明细 button. */
    private fun bill(wallet: WithdrawActivity): BillActivity {
        wallet.mBinding.explain.performClick()
        return Robolectric.buildActivity(BillActivity::class.java, next(BillActivity::class.java)).setup().get()
    }

    @Test
    fun rechargeStopsAtUnpaidAndIsListedInTheBill() {
        loginAs("13900001401")
        val main = main()
        val mine = mine(main)
        tap(mine.cBinding.rlYue)
        val pay = dialog<PayDialogFragment>(main)
        // A fresh recharge sheet fills in 6 as the amount.
        until { pay.mBinding.etPay.text.toString() == "6" }
        screen(main, "wallet-01-recharge")
        pay.mBinding.ivPayWechatpay.performClick()
        // The WeChat pay stand-in never answers: no balance, the order is listed unpaid.
        val bill = bill(wallet(mine))
        until { bills(bill).isNotEmpty() }
        // The newest bill comes first: a 充值 row of 6 whose content says it is unpaid.
        val order = bills(bill)[0]
        assertEquals("充值" to "6", order.title to order.money)
        assertTrue(order.content, order.content.contains("未支付"))
        // No money reached the user balance.
        assertEquals(0.0, balance("user"))
        // An empty amount is refused before any order is made.
        pay.mBinding.etPay.setText("")
        pay.mBinding.ivPayWechatpay.performClick()
        toast("请输入充值金额")
    }

    @Test
    fun withdrawRefusesTooMuchAndTooLittleThenPays() {
        val uid = loginAs("13900001402")
        // credit adds 76.46 to the live balance, and the wallet shows it in text2 as exactly
        // 76.46.
        BackendServer.credit(uid, "live", 76.46)
        val mine = mine(main())
        val act = wallet(mine)
        until { act.mBinding.text2.text.toString() == "76.46" }
        screen(act, "wallet-02-withdraw")
        act.mBinding.con1.performClick()
        val start = dialog<WithdrawStartDialogFragment>(act)
        // Each attempt fills the same start sheet, taps submit, and confirms in the tax dialog
        // once its title names the amount.
        fun withdraw(amount: String) {
            start.mBinding.etWithdraw.setText(amount)
            tap(start.mBinding.submit)
            val tax = dialog<WithdrawTaxDialogFragment>(act)
            until { tax.mBinding.title.text.contains(amount) }
            tax.mBinding.submit.performClick()
        }
        // 80 is more than 76.46 and 0.5 is under the 1 yuan minimum. Both are refused by toast and
        // leave the balance untouched.
        withdraw("80")
        toast("可提现余额不足")
        withdraw("0.5")
        toast("单次提现金额不能少于1元")
        assertEquals(76.46, balance("live"))
        // 20.5 passes: 76.46 - 20.5 = 55.96.
        withdraw("20.5")
        dialog<WithdrawEndDialogFragment>(act)
        // The wallet and the profile show what is left to two places, as a freshly opened wallet does.
        until { act.mBinding.text2.text.toString() == "55.96" && mine.cBinding.tvMineEarnings.text.toString() == "55.96" }
        // A tolerance is used because the subtraction is not exact in binary floating point.
        assertEquals(55.96, balance("live") as Double, 1e-9)
        // The withdrawal is in the bill.
        val bill = bill(act)
        until { bills(bill).isNotEmpty() }
        // The withdrawal is listed first, as a 提现 row of -20.5.
        assertEquals("提现" to "-20.5", bills(bill)[0].let { it.title to it.money })
    }

    @Test
    fun addBankCardPicksTheBankAndRefusesAMalformedNumber() {
        BackendServer.credit(loginAs("13900001403"), "live", 5.0)
        // Verified through 实名认证's personal entry: the face check keeps the real name.
        Robolectric.buildActivity(LiveIdentifyActivity::class.java).setup().get().mBinding.submitPersonal.performClick()
        identify("张三")
        // The wallet's withdraw sheet binds a bank card in that name.
        val wallet = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // A live balance of 5.0 is shown as 5.0, so the withdraw sheet can open.
        until { wallet.mBinding.text2.text.toString() == "5.0" }
        wallet.mBinding.con1.performClick()
        val start = dialog<WithdrawStartDialogFragment>(wallet)
        // 立即绑定 shows while no card is bound, and tapping it starts AddBankCardActivity.
        until { start.mBinding.tvBankWeibangding.text.toString() == "立即绑定" }
        screen(wallet, "wallet-withdraw-sheet")
        start.mBinding.tvBankWeibangding.performClick()
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java, next(AddBankCardActivity::class.java)).setup().get()
        // The payee name is prefilled with the real name identified above.
        assertEquals("张三", add.mBinding.edit1.text.toString())
        screen(add, "wallet-add-bank-card")
        add.mBinding.submit.performClick()
        // Submitting without an account number is refused before anything else.
        toast("请输入收款人账号")
        add.mBinding.edit3.performClick()
        // edit3 starts BankListActivity. Picking row 0 finishes it, and its result code and intent
        // are handed back to add by hand, because separately built activities do not pass results.
        val pick = next(BankListActivity::class.java)
        val banks = Robolectric.buildActivity(BankListActivity::class.java, pick).setup().get()
        holder(banks.mBinding.recyclerView, 0).performClick()
        assertTrue(banks.isFinishing)
        shadowOf(add).receiveResult(pick, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals("工商银行", add.mBinding.edit3.text.toString())
        add.mBinding.edit4.setText("北京分行")
        // Sets the card number, taps submit and confirms. The ensure dialog is returned so a
        // refused attempt can be rebound from it.
        fun submit(card: String): EnsureBankInfoDialogfragment {
            add.mBinding.edit2.setText(card)
            tap(add.mBinding.submit)
            val ensure = dialog<EnsureBankInfoDialogfragment>(add)
            ensure.mBinding.submit.performClick()
            return ensure
        }
        val bad = submit("6222020200112233")   // fails the check digit
        toast("银行卡号有误")
        assertFalse(add.isFinishing)
        bad.mBinding.rebindBank.performClick()
        // The two numbers differ only in the last digit. Under the Luhn sum this one gives 30, a
        // multiple of ten, and the refused one gives 33.
        submit("6222020200112230")
        toast("绑定成功")
        // A successful bind closes AddBankCardActivity.
        until { add.isFinishing }
    }

    @Test
    fun aFinishedTaskIsClaimedOnce() {
        loginAs("13900001404")
        val other = BackendServer.addUser("", "13900001405", "星星", "f")
        // Following another user completes the follow task before the main screen is built.
        await<Any?> { cb -> MineInfoViewModel().getFollow(other) { cb(it) } }
        // With a task to do the main screen shows its task button; without the overlay permission, 取消 opens the sheet.
        val main = main()
        until { main.mBinding.ivTask.isVisible }
        tap(main.mBinding.ivTask)
        tap(dialog<BaseSelectDialogFragment>(main).mBinding.cancel)
        val task = Robolectric.buildActivity(TaskActivity::class.java, next(TaskActivity::class.java)).setup().get()
        screen(task, "wallet-03-tasks")
        // The follow task is done, so its reward is claimed at once (and the sheet reloads); the share task is still to do.
        val list = task.findViewById<RecyclerView>(R.id.rv_task)
        // Status 3 appears once the follow reward has been claimed and the sheet has reloaded.
        until { (list.adapter as BaseQuickAdapter<*, *>).data.any { (it as TaskItemBean).status == "3" } }
        // Exactly two tasks, in this order: follow claimed (3) and share still to do (1).
        assertEquals(listOf("follow" to "3", "share" to "1"),
            (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as TaskItemBean).task_key to it.status })
        assertEquals("已完成", holder(list, 0).findViewById<TextView>(R.id.tv_task_btn).text.toString())
        // The claim credits 0.1 to the user balance.
        assertEquals(0.1, balance("user"))
        // Claiming either task again fails, and the balance stays 0.1, so neither a repeat nor an
        // unfinished task pays.
        assertTrue(await { MainViewModel().getTaskDoing("user", "follow", it) }.isFailure)
        assertTrue(await { MainViewModel().getTaskDoing("user", "share", it) }.isFailure)
        assertEquals(0.1, balance("user"))
    }

    @Test
    fun aTaskSheetOpenedAfterTheSessionEndedStaysOpen() {
        loginAs("13900001408")
        val main = main()
        until { main.mBinding.ivTask.isVisible }
        tap(main.mBinding.ivTask)
        tap(dialog<BaseSelectDialogFragment>(main).mBinding.cancel)
        // The session ends on the server, so the sheet's list is answered 300 while it (no BaseActivity) is on top.
        assertTrue(await<Any> { com.priletro.android.net.model.LoginViewModel().getLogout(it) }.isSuccess)
        // A coroutine that throws reaches the main thread's handler (on a phone, the app dies).
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // The current thread's handler is swapped for one that collects throwables. The finally
        // block puts the previous one back even if an assertion fails.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val task = Robolectric.buildActivity(TaskActivity::class.java, next(TaskActivity::class.java)).setup().get()
            // One second of looper time lets the sheet's list request answer 300 and its handling
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(task.isFinishing)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Nothing thrown during the sheet's load reached the handler.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun createAndEditAFamilyThenSearchAndRemoveItsMembers() {
        val owner = loginAs("13900001406", "家主")
        // The owner's stored session is kept so it can be written back after the members log in.
        val ownerLogin = MMKVUtil.getString("token_info") to MMKVUtil.getString("user_info")
        // BillActivity serves here as a BaseActivity to host overlay panels.
        val host = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        // Each save opens the edit panel, checks that an empty name disables 保存, then saves. It
        // waits until a fresh getFamilyInfo call, made on every check, reports the new name.
        fun save(fragment: FamilyEditFragment, name: String) {
            host.addOverlayFragment(fragment)
            val edit = top<FamilyEditFragment>(host)
            edit.cBinding.etFName.setText("")
            assertFalse(edit.cBinding.tvSave.isEnabled)
            edit.cBinding.etFName.setText(name)
            edit.cBinding.tvSave.performClick()
            until { await { MineInfoViewModel().getFamilyInfo(owner, it) }.getOrThrow().info.fname == name }
        }
        save(FamilyEditFragment("", "family/icon.png"), "星光家族")
        // The second save renames the family the first one made.
        save(FamilyEditFragment("星光家族", "family/icon.png"), "银河家族")
        // Two users ask to join, the owner lets them in.
        val members = listOf("小红", "阿明").mapIndexed { i, name ->
            val uid = loginAs("1390000141$i", name)
            assertTrue(await { MineInfoViewModel().getFamliyJoin(owner, it) }.isSuccess)
            uid
        }
        // With the owner's session restored, the agree calls are made as the owner.
        MMKVUtil.putString("token_info", ownerLogin.first)
        MMKVUtil.putString("user_info", ownerLogin.second)
        members.forEach { assertTrue(await { r -> MineInfoViewModel().getFamliyJoinAgree(it, r) }.isSuccess) }
        // Two accepted members make the count 2, which is also what the manage list is opened
        // with.
        assertEquals("2", await { MineInfoViewModel().getFamilyInfo(owner, it) }.getOrThrow().info.num)
        // Manage: the list shows both, a search finds one, removing it leaves the other.
        host.addOverlayFragment(FamilyManageListFragment(owner, "2"))
        val manage = top<FamilyManageListFragment>(host)
        until { rows(manage.cBinding.smartRecyclerView).size == 2 }
        tap(manage.cBinding.searchRel)
        val search = top<FamilyManageSearchFragment>(host)
        search.cBinding.search.performClick()
        // An empty search is refused by toast.
        toast("请输入要搜索的关键字")
        search.cBinding.edit.setText("小红")
        search.cBinding.search.performClick()
        until { rows(search.cBinding.smartRecyclerView).map { (it as UserBean).nickname } == listOf("小红") }
        // Deleting the found row asks for confirmation first, and then shows 解除成功.
        tap(holder(search.cBinding.smartRecyclerView.recyclerView, 0).findViewById(R.id.delete))
        tap(dialog<BaseSelectDialogFragment>(host).mBinding.confirm)
        toast("解除成功")
        // The manage list underneath updates its header to one member after a removal made from
        // the search panel.
        until { manage.cBinding.num.text.toString() == "家族成员（1人）" }
        assertEquals(listOf("阿明"), rows(manage.cBinding.smartRecyclerView).map { (it as UserBean).nickname })
        assertEquals("1", await { MineInfoViewModel().getFamilyInfo(owner, it) }.getOrThrow().info.num)
    }

    @Test
    fun talentScoutRankListTheApplicationToJoinAndToBecomeOne() {
        val owner = loginAs("13900001420", "伯乐")
        val ownerLogin = MMKVUtil.getString("token_info") to MMKVUtil.getString("user_info")
        // Not a talent scout yet: the talent scout income asks to become one, and identification makes it.
        val wallet = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // Without talent-scout status, con2 offers ToBeTalentScoutDialogFragment. Its personal
        // option starts IdentifyActivity, which identify completes.
        wallet.mBinding.con2.performClick()
        dialog<ToBeTalentScoutDialogFragment>(wallet).mBinding.personalTalentscout.performClick()
        identify("王五")
        // Its own profile now shows the family entry.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { main.mainTabFragment.bindingIsInitialized }
        tap(main.mainTabFragment.mBinding.myIconView)
        val mine = top<MineInfoFragment>(main)
        // The family entry ivFMine shows once the profile has loaded as a talent scout's.
        until { mine.cBinding.ivFMine.visibility == View.VISIBLE }
        screen(main, "wallet-talent-scout-family-entry")
        // A host applies to join its family from the family's member list.
        assertTrue(await { FamilyViewModel().getFamilyUpdate("伯乐家族", "", it) }.isSuccess)
        val member = loginAs("13900001421", "主播")
        // other_member, with the owner as fid and id, opens the owner's member list with an apply
        // button.
        val other = Intent().putExtra("type", "other_member").putExtra("fid", owner).putExtra("id", owner).putExtra("gender", "m")
        val apply = Robolectric.buildActivity(BoleRankListActivity::class.java, other).setup().get()
        assertEquals("他的成员" to "申请加入", apply.mBinding.title.text.toString() to apply.mBinding.submit.text.toString())
        apply.mBinding.submit.performClick()
        dialog<BoleStatusDialogFragment>(apply).mBinding.submit.performClick()
        toast("申请加入成功")
        // After the application, the apply button is hidden.
        assertEquals(View.GONE, apply.mBinding.submit.visibility)
        // The owner takes the member in; its income shows in the owner's rank list.
        MMKVUtil.putString("token_info", ownerLogin.first)
        MMKVUtil.putString("user_info", ownerLogin.second)
        assertTrue(await { MineInfoViewModel().getFamliyJoinAgree(member, it) }.isSuccess)
        // The member's income is credited after the owner takes the member in. 12.5 is shown as
        // 12.50 in the rank row.
        BackendServer.credit(member, "live", 12.5)
        val mine2 = Intent().putExtra("type", "my_liver").putExtra("fid", owner).putExtra("id", owner)
        val rank = Robolectric.buildActivity(BoleRankListActivity::class.java, mine2).setup().get()
        assertEquals("主播列表", rank.mBinding.title.text.toString())
        // Rows are gathered from every added BoleRankListFragment and narrowed to the member.
        fun scouted() = rank.supportFragmentManager.fragments.filterIsInstance<BoleRankListFragment>().filter { it.isAdded }
            .flatMap { rows(it.mBinding.smartRecyclerView) }.map { it as BoleRankListBean.ListBean }.filter { it.user.nickname == "主播" }
        until { scouted().isNotEmpty() }
        val row = scouted().first()
        assertEquals("12.50" to true, row.money to row.showMyRoyalties)
    }

    /** The started IdentifyActivity: a name and id number submitted, back from the face check (as from Alipay), the result shown. */
    private fun identify(name: String) {
        // Takes the IdentifyActivity that the caller's tap started and submits a name with a fixed
        // id number. The toast then asks for Alipay, which is not installed.
        val identify = Robolectric.buildActivity(IdentifyActivity::class.java, next(IdentifyActivity::class.java)).setup()
        with(identify.get().mBinding) {
            edit1.setText(name)
            edit2.setText("110101199001011234")
            submit.performClick()
        }
        toast("请安装支付宝以完成认证")
        // Pausing and resuming plays the return from the face check, after which
        // LiveIdentifyResultActivity starts with the result success.
        identify.pause().resume()
        assertEquals("success", next(LiveIdentifyResultActivity::class.java).getStringExtra("result"))
    }
}
