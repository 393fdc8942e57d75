/*
 * Shows a family's page: a header with name, icon and action buttons, plus a row of rank tabs tied
 * to a swipeable pager of ranking lists. onChildCreate requests the family info once, and
 * everything in the header and tabs is built inside that callback from the response. The type
 * constructor argument picks which buttons and summary blocks are shown and whether a last-month
 * tab exists. Eight per-period holders plus two for the extra rank tab are shared between message
 * subscriptions and the page-change callback. refreshList reloads the visible page's list, and
 * share opens the share dialog from a share-info result.
 */
package com.priletro.android.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.R
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.fragment.BaseWeb2Fragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.DayInfoRankBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.UserBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.FamilyTabFragmentBinding
import com.priletro.android.identify.talentScoutIdentify.activity.BoleRankListFragment
import com.priletro.android.identify.talentScoutIdentify.adapter.LiverListTitleAdapter
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.BoleStatusDialogFragment
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.visible
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import kotlin.jvm.internal.Ref

/**
 * type is matched against "my_liver", "bole_member" and "other_member" to pick the header layout;
 * any other value skips that setup but still builds the tabs. isInvite is read only in the
 * "other_member" branch, and gender is overwritten once the family info arrives.
 */
class FamilyTabFragment(
    val uid: String = "",
    val fid: String = "",
    var gender: String = "",
    val type: String,
    val isInvite: Boolean = false
) : BaseOverlayFragment<FamilyTabFragmentBinding>(FamilyTabFragmentBinding::inflate) {

    /**
     * Created on first use and scoped to this fragment, so repeated reloads reuse the same view
     * model.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    /**
     * Holds the optional extra ranking from the response; when it is present, one more tab and
     * page are added, and its key names both the message channels and the reload key for that tab.
     */
    var dayInfoRankBean : DayInfoRankBean?= null
    var fname = ""
    var ficon = ""
    var num = ""

    /**
     * Built in the same order and under the same conditions as fragments, so the title at index i
     * always labels page i; refreshList and the tab clicks rely on this.
     */
    var titleList: MutableList<TitleBean> ?= null

    private var fragments: MutableList<BaseFragment<*>> ?= null

    /**
     * Both start as empty beans and fall back to empty beans after loading, so the !! uses in
     * refreshList and the page list never meet null.
     */
    private var userBean: UserBean? = UserBean()
    private var live_info: LiveInfoBean? = LiveInfoBean()

    override fun onChildCreate() {

        // Mutable holders, one per period and kind, all starting empty; the same holder objects go
        // both to the message handlers below and to the page callback, so each sees the other's
        // writes.
        val hotToday = Ref.ObjectRef<String>().apply { element = "" }
        val shareToday = Ref.ObjectRef<String>().apply { element = "" }
        val hotYesterday = Ref.ObjectRef<String>().apply { element = "" }
        val shareYesterday = Ref.ObjectRef<String>().apply { element = "" }
        val hotMonth = Ref.ObjectRef<String>().apply { element = "" }
        val shareMonth = Ref.ObjectRef<String>().apply { element = "" }
        val hotLastMonth = Ref.ObjectRef<String>().apply { element = "" }
        val shareLastMonth = Ref.ObjectRef<String>().apply { element = "" }

        val hotAct = Ref.ObjectRef<String>().apply { element = "" }
        val shareAct = Ref.ObjectRef<String>().apply { element = "" }

        // On failure getOrNull() is null and none of the header, tabs or pages are built.
        mineInfoViewModel.getFamilyInfo(fid.toString()) { result ->
            result.getOrNull()?.apply {

                // A null icon or name is treated as empty, so the empty-name and empty-icon
                // fallbacks below apply.
                ficon = info?.ficon?.toString() ?: ""
                fname = info?.fname?.toString() ?: ""
                // A null count or gender turns into the text "null"; such a gender matches neither
                // "m" nor "f" and gets the neutral label later.
                num = info?.num.toString()
                gender = user?.gender.toString()

                // With fname "Star" and num "12" the title is "Star（12人）"; with num "0" or empty
                // it is just "Star"; with no name it falls back to the owner's nickname plus a
                // suffix.
                cBinding.fragmentTitle.setTitle(
                    if (fname.isEmpty()) user?.nickname+"的家族"
                    else fname + (if (num == "0" || num.isEmpty()) "" else "（${num}人）")
                )
                // An empty icon falls back to the owner's avatar, drawn with corner radius 12.
                ficon.let {
                    activity!!.loadRoundConnerImg(
                        it.ifEmpty { user?.avatar.toString() },
                        12,
                        cBinding.ivFIcon
                    )
                }

                cBinding.tvIncome.setOnClickListener {
                    (BaseWeb2Fragment("https://www.app-one.example/page/SYFCSM001")).createDialogFragment(activity!!)
                }

                cBinding.textView5.setOnClickListener {
                    activity!!.intent2classWithValues(BaseWebActivity::class.java, mutableMapOf("url" to "https://www.app-two.example/page/JZSM"))
                }

                // Each branch sets its own button set and shows either the hot block or the money
                // and share blocks; the three branches never share click handlers.
                when(type){
                    "my_liver" -> {
                        cBinding.tvIncome.visible()
                        cBinding.ivMore.gone()

                        //显示家族管理按钮
                        cBinding.tvFManage.visible()
                        // When isInvalidClick() reports true the click is dropped; otherwise the
                        // manage dialog opens with edit and manage actions and an empty third
                        // action.
                        cBinding.tvFManage.setOnClickListener {
                            when{
                               isInvalidClick() -> { return@setOnClickListener }
                               else -> {
                                   // fname is read at click time, so a later reload that changes
                                   // the name is reflected here.
                                   val nickname =
                                    if (fname.isEmpty()) result.getOrNull()?.user?.nickname+"的家族"
                                   else fname
                                   (FamilyManageDialogFragment(type, uid, nickname, ficon, num, OpenEditFamilyAction(this@FamilyTabFragment),
                                           OpenManageFamilyAction(this@FamilyTabFragment), EmptyAction)).createDialogFragment(activity!!)
                               }
                            }
                        }

                        cBinding.tvOperate.visible()
                        cBinding.tvOperate.text = "邀请家族成员"
                        cBinding.tvOperate.setOnClickListener {
                            when{
                                isInvalidClick() -> { return@setOnClickListener }
                                else -> {
                                    // The share request uses the signed-in user's id, not the uid
                                    // this page was opened with.
                                    shareInfoViewModel.getShareInfo(
                                        id = myInfo.user?.id.toString(),
                                        type = "share_bole",
                                        callback = ShareResultHandler(this@FamilyTabFragment)
                                    )
                                }
                            }
                        }

                        cBinding.llayoutHot.gone()
                        cBinding.llayoutMoney.visible()
                        cBinding.llayoutShare.visible()
                    }
                    "bole_member" -> {
                        cBinding.tvIncome.gone()
                        cBinding.ivMore.visible()
                        // Unlike my_liver, the manage dialog here gets no-op edit and manage
                        // actions and an action that finishes and updates.
                        cBinding.ivMore.setOnClickListener {
                            when{
                                isInvalidClick() -> { return@setOnClickListener }
                                else -> {
                                    val nickname =
                                        if (fname.isEmpty()) result.getOrNull()?.user?.nickname + "的家族"
                                        else fname
                                    (FamilyManageDialogFragment(
                                            type, uid, nickname, ficon, num, NoOpAction, NoOpAction2,
                                            FinishAndUpdateAction(
                                                this@FamilyTabFragment
                                            )
                                        )).createDialogFragment(activity!!)
                                }
                            }
                        }

                        cBinding.tvOperate.gone()

                        cBinding.myRoyalties.gone()

                        cBinding.llayoutHot.visible()
                        cBinding.llayoutMoney.gone()
                        cBinding.llayoutShare.gone()
                    }
                    "other_member" -> {

                        //隐藏调整按钮
                        cBinding.tvIncome.gone()
                        cBinding.ivMore.gone()

                        cBinding.tvOperate.visible()

                        cBinding.myRoyalties.gone()

                        // An invite shows an accept button that opens the status dialog with
                        // "apply_invite"; otherwise the button asks to join with "ask_to_join".
                        if (isInvite){
                            cBinding.tvOperate.text = "同意加入"
                            cBinding.tvOperate.setOnClickListener {
                                (BoleStatusDialogFragment("apply_invite",gender,fid,uid, JoinSuccessAction(this@FamilyTabFragment, cBinding))).createDialogFragment(activity!!)
                            }
                        }else {
                            // The pronoun follows gender: "m" and "f" pick gendered forms, any
                            // other value uses the neutral one.
                            cBinding.tvOperate.text = "加入${if (gender=="m") "他" else if (gender=="f") "她" else "TA"}的家族"
                            cBinding.tvOperate.setOnClickListener {
                                (BoleStatusDialogFragment("ask_to_join",gender,fid,uid, ApplySuccessAction(this@FamilyTabFragment, cBinding))).createDialogFragment(activity!!)
                            }
                        }

                        cBinding.llayoutHot.visible()
                        cBinding.llayoutMoney.gone()
                        cBinding.llayoutShare.gone()

                    }

                }

                //设置标签列表
                cBinding.titleRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
                // Example: my_liver with a rank gives five tabs (day, yesterday, month, last
                // month, rank); another type without a rank gives three.
                titleList = mutableListOf(
                    TitleBean("日榜",true),
                    TitleBean("昨日榜",false),
                    TitleBean("月榜",false))
                if (type == "my_liver"){
                    titleList!!.add(TitleBean("上月榜",false))
                }

                dayInfoRankBean = rank
                dayInfoRankBean.apply {
                    // The extra tab's title is the rank's tag as text.
                    if (this != null) titleList!!.add(TitleBean(rank?.tag.toString(),false))
                }

                val adapter = LiverListTitleAdapter(titleList!!)
                cBinding.titleRecyclerView.adapter = adapter

                // Tapping a title moves the pager to the same index, which works only because
                // titles and pages line up.
                adapter.setOnItemClickListener{ _, _, position ->
                    cBinding.viewPager2.currentItem = position
                }

                // getOrNull() is non-null here because this block runs only on success.
                userBean = result.getOrNull()!!.user ?: UserBean()
                this@FamilyTabFragment.live_info = result.getOrNull()!!.live_info ?: LiveInfoBean()

                // Page keys follow the title order: "today", "yesterday", "month", then
                // "lastmonth" for my_liver, then the rank's own key when a rank exists.
                fragments = mutableListOf(
                    BoleRankListFragment(type = type, id = fid, key = "today",
                        userBean =  userBean!!, live_info = this@FamilyTabFragment.live_info!!),
                    BoleRankListFragment(type = type, id = fid, key = "yesterday",
                        userBean =  userBean!!, live_info = this@FamilyTabFragment.live_info!!),
                    BoleRankListFragment(type = type, id = fid, key = "month",
                        userBean =  userBean!!, live_info = this@FamilyTabFragment.live_info!!))
                if (type == "my_liver") fragments!!.add(
                    BoleRankListFragment(type = type, id = fid, key = "lastmonth",
                        userBean =  userBean!!, live_info = this@FamilyTabFragment.live_info!!))

                dayInfoRankBean.apply {
                    if (this != null) fragments!!.add(
                        BoleRankListFragment(type = type, id = fid,
                            key = rank?.key.toString(),
                            userBean =  userBean!!,
                            live_info = this@FamilyTabFragment.live_info!!))
                }

                // If the host activity is gone, the pager gets a null adapter and shows no pages.
                cBinding.viewPager2.adapter = activity?.getActivity()?.let {
                    ViewpagerActivityAdapter(
                        it, fragments!!)}

                // The callback receives the title adapter, the binding and all ten holders, so
                // page changes can use values gathered by the message handlers.
                cBinding.viewPager2.registerOnPageChangeCallback(
                    FamilyTabPageSelectedCallback(
                        this@FamilyTabFragment, adapter, cBinding, hotToday, shareToday,
                        hotYesterday, shareYesterday,
                        hotMonth, shareMonth,
                        hotLastMonth, shareLastMonth,
                        hotAct, shareAct))

                cBinding.viewPager2.currentItem = 0
                // With saving off, ViewPager2 does not restore its own page on recreation, and the
                // explicit start at page 0 holds.
                cBinding.viewPager2.isSaveEnabled = false

                // These two channels include the rank key, so they can only be subscribed once the
                // response has supplied it; they follow the same "family_" and "family_owner_"
                // naming as the fixed periods.
                getLivedataMsg(this@FamilyTabFragment, "family_${fid}_${dayInfoRankBean?.key}", HotActResultHandler(hotAct, this@FamilyTabFragment))
                getLivedataMsg(this@FamilyTabFragment, "family_owner_${fid}_${dayInfoRankBean?.key}", ShareActResultHandler(shareAct, this@FamilyTabFragment))

            }
        }

        // An "updata_user_info" message triggers a fresh family-info request, handled by
        // FamilyInfoCallback rather than by the setup block above.
        getLivedataMsg(this, "updata_user_info"){
            mineInfoViewModel.getFamilyInfo(fid.toString(), FamilyInfoCallback(this))
        }

        // The "family_<fid>_<key>" channels fill the hot holders and the
        // "family_owner_<fid>_<key>" channels fill the share holders, one per fixed period.
        getLivedataMsg(this, "family_${fid}_today", HotTodayResultHandler(hotToday, this))

        getLivedataMsg(this, "family_${fid}_yesterday", HotYesterdayResultHandler(hotYesterday, this))

        getLivedataMsg(this, "family_${fid}_month", HotMonthResultHandler(hotMonth, this))

        getLivedataMsg(this, "family_${fid}_lastmonth", HotLastMonthResultHandler(hotLastMonth, this))

        getLivedataMsg(this, "family_owner_${fid}_today", ShareTodayResultHandler(shareToday, this))

        getLivedataMsg(this, "family_owner_${fid}_yesterday", ShareYesterdayResultHandler(shareYesterday, this))

        getLivedataMsg(this, "family_owner_${fid}_month", ShareMonthResultHandler(shareMonth, this))

        getLivedataMsg(this, "family_owner_${fid}_lastmonth", ShareLastMonthResultHandler(shareLastMonth, this))

    }

    /**
     * Reloads only the list on the visible page, and only after that page's view exists. The key
     * is worked out from the visible title, so the rank tab, whose title is not one of the four
     * fixed ones, reloads with the rank key.
     */
    fun FamilyTabFragmentBinding.refreshList() {
        // Example: on page 3 of a my_liver family the title "上月榜" maps to "lastmonth"; on the rank
        // tab, whose title is the rank's tag, the else branch supplies the rank's key.
        fragments?.get(cBinding.viewPager2.currentItem)?.let {
            (it as BoleRankListFragment).view?.findViewById<BaseSmartRefreshRecyclerView>(R.id.smart_recyclerView)?.let { list->
                list.reLoadRecyclerView<Any>(
                    mutableMapOf(  "id" to fid,
                        "key" to when(titleList!![viewPager2.currentItem].titleString){
                            "日榜" -> "today"
                            "昨日榜" -> "yesterday"
                            "月榜" -> "month"
                            "上月榜" -> "lastmonth"
                            else -> dayInfoRankBean?.key.toString()
                        }, "type" to type, "userBean" to userBean!!, "live_info" to live_info!!)
                )
            }
        }
    }
    /**
     * Expects a successful result, since getOrNull()!! throws on failure; the fields of the
     * returned share info are copied one by one into the share bean, whose type is fixed to
     * "share_bole".
     */
    fun share(it: Result<ShareInfoBean>, linkId: String, shareType: String) {
        (ShareDialogfragment(
                type = shareType, linkId = linkId, successCallBack = FamilyTabFragmentShareLambda,
                wechatShareBean = it.getOrNull()!!.let {
                    WechatShareBean(
                        """share_bole""",
                        url = it.url,
                        mnp_url = it.mnp_url,
                        mnp_appid = it.mnp_appid,
                        httpTitle = it.title,
                        httpDescription = it.summary,
                        headImageUrl = it.image,
                        miniprogramType = it.miniprogramType
                    )
                }
            )).createDialogFragment(activity!!)
    }
}
