/*
 * Shows a three-tab ranking screen whose title, icon and bottom button depend on the "type" intent
 * extra. A horizontal RecyclerView of TitleBean tabs is kept in step with a ViewPager2 holding
 * three BoleRankListFragment pages keyed "today", "yesterday" and "month". Tapping a tab moves the
 * pager, and the page callback re-checks the tabs and swaps the summary label. After a join dialog
 * succeeds, refreshList reloads the visible page, and share opens a share dialog from a fetched
 * ShareInfoBean.
 */
package com.priletro.android.identify.talentScoutIdentify.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.R
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseWeb2Fragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ActivityLiverListBinding
import com.priletro.android.identify.talentScoutIdentify.adapter.LiverListTitleAdapter
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.BoleStatusDialogFragment
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

class BoleRankListActivity: BaseActivity<ActivityLiverListBinding>(ActivityLiverListBinding::inflate) {

    /**
     * Extras are read lazily on first use. "type" and "fid" are later dereferenced with !!, so a
     * missing extra throws NullPointerException at that point rather than here.
     */
    private val type by lazy { intent.getStringExtra("type") }
    private val fid by lazy { intent.getStringExtra("fid") }
    private val id by lazy { intent.getStringExtra("id") }
    private val gender by lazy { intent.getStringExtra("gender") }
    /**
     * Defaults to false when the extra is absent, which sends "other_member" to the join-request
     * branch or the hidden-button branch.
     */
    private val hasInvite by lazy {
        intent.getBooleanExtra("hasInvite", false)
    }

    /**
     * Obtained through ViewModelProvider with this activity as owner, so repeated submit clicks
     * reuse one ShareViewModel.
     */
    private val shareInfoViewModel by lazy {
        ViewModelProvider(this)[ShareViewModel::class.java]
    }

    /**
     * Both lists are assigned only in onCreate. refreshList checks fragments with isInitialized
     * but also reads titleList, so it relies on onCreate having run.
     */
    private lateinit var titleList: MutableList<TitleBean>
    private lateinit var fragments: MutableList<BaseFragment<*>>

    override fun onCreate() {
        // Only "1" and "2" change the icon; any other status, or a null user, keeps the layout's
        // default image.
        when(myInfo.user?.bolestatus) {
            "1" -> {
                mBinding.identifyTypeIcon.setImageResource(R.mipmap.live_sign_icon)
            }
            "2" -> {
                mBinding.identifyTypeIcon.setImageResource(R.mipmap.bole_sign_icon)
            }
        }
        mBinding.cancel.setOnClickListener {
            finish()
        }
        mBinding.textView4.setOnClickListener {
            val fragment = BaseWeb2Fragment("https://www.guide-host.example/page/SYFCSM001")
            fragment.createDialogFragment(this)
        }
        mBinding.textView5.setOnClickListener {
            intent2classWithValues(BaseWebActivity::class.java, mutableMapOf("url" to "https://www.app-host.example/page/JZSM"))
        }
        // Only the three listed types have a branch; any other value leaves the title and buttons
        // as the layout inflated them.
        when(type!!) {
            "bole_member" -> {
                mBinding.title.text = "伯乐成员"
                mBinding.submit.gone()
                mBinding.myRoyalties.gone()
            }
            "my_liver" -> {
                mBinding.title.text = "主播列表"
                mBinding.submit.visible()
                mBinding.submit.text = "邀请更多主播"
                mBinding.submit.setOnClickListener {
                    // 获取伯乐分享链接
                    shareInfoViewModel.getShareInfo(id!!, "share_bole") { result ->
                        if (result.isSuccess && result.getOrNull() != null) {
                            // share is reached only when the result succeeded and holds a non-null
                            // value, which share's getOrNull()!! depends on.
                            share(result, id!!, "share_bole")
                        }
                    }
                }
            }
            "other_member" -> {
                mBinding.myRoyalties.gone()

                when(gender!!) {
                    "m" -> {
                        mBinding.title.text = "他的成员"
                    }
                    "f" -> {
                        mBinding.title.text = "她的成员"
                    }
                    else -> {
                        mBinding.title.text = "Ta的成员"
                    }
                }

                // A pending invite takes priority. Otherwise the join request is offered only when
                // the current user's fid is empty, and the button is hidden in every other case.
                // myInfo.user?.fid!! throws if the user or fid is null.
                if(hasInvite) {
                    mBinding.submit.visible()
                    mBinding.submit.text = "同意加入"
                    mBinding.submit.setOnClickListener {
                        // On success the callback reloads the current page and hides the button,
                        // so the same action cannot be triggered again.
                        val dialogFragment = BoleStatusDialogFragment("apply_invite", gender!!, fid!!, id!!) {
                            snackBar("已加入")
                            refreshList(mBinding)
                            mBinding.submit.gone()
                        }
                        dialogFragment.createDialogFragment(this)
                    }
                }else if(myInfo.user?.fid!!.isEmpty()) {
                    mBinding.submit.text = "申请加入"
                    mBinding.submit.setOnClickListener {
                        val dialogFragment = BoleStatusDialogFragment("ask_to_join", gender!!, fid!!, id!!) {
                            snackBar("申请加入成功")
                            refreshList(mBinding)
                            mBinding.submit.gone()
                        }
                        dialogFragment.createDialogFragment(this)
                    }
                }else {
                    mBinding.submit.gone()
                }

            }
        }

        mBinding.titleRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The first entry starts checked, so the first tab looks selected before any page callback
        // fires.
        titleList = mutableListOf(
            TitleBean("日榜", true),
            TitleBean("昨日榜", false),
            TitleBean("月榜", false)
        )
        val titleAdapter = LiverListTitleAdapter(titleList)
        mBinding.titleRecyclerView.adapter = titleAdapter
        // Positions line up because titleList and fragments are built in the same order; for
        // example, index 1 is the yesterday tab and the "yesterday" fragment.
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            mBinding.viewPager2.currentItem = position
        }

        // Each page gets the same type and fid, plus the period key that refreshList later maps
        // back from the tab title.
        fragments = mutableListOf(
            BoleRankListFragment(type!!, fid!!, "today"),
            BoleRankListFragment(type!!, fid!!, "yesterday"),
            BoleRankListFragment(type!!, fid!!, "month")
        )
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(this@BoleRankListActivity, fragments)
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 改变指示器
                titleList.forEach {
                    it.isChecked = false
                }
                // For example, swiping to page 2 clears every flag, checks the third title,
                // redraws the whole tab list and shows the monthly summary label.
                titleList[position].isChecked = true
                titleAdapter.notifyDataSetChanged()
                when(titleList[position].titleString) {
                    "日榜" -> {
                        mBinding.textView3.text = "今日流水"
                    }
                    "昨日榜" -> {
                        mBinding.textView3.text = "昨日流水"
                    }
                    "月榜" -> {
                        mBinding.textView3.text = "月流水"
                    }
                }
            }
        })
        mBinding.viewPager2.currentItem = 0
        // With saving disabled, ViewPager2 does not restore its previous page after recreation, so
        // it starts again at page 0.
        mBinding.viewPager2.isSaveEnabled = false
    }


    fun refreshList(binding: ActivityLiverListBinding) {
        // Called before onCreate has built the pages, this does nothing.
        if (::fragments.isInitialized) {
            // 重新加载list
            val mCurrentFragment = fragments[mBinding.viewPager2.currentItem] as BoleRankListFragment
            (mCurrentFragment.view?.findViewById<BaseSmartRefreshRecyclerView>(R.id.smart_recyclerView))?.apply {
                // Maps the selected tab's title back to the key its fragment was built with; any
                // unmatched title yields an empty key.
                val boleKey = when(titleList[binding.viewPager2.currentItem].titleString) {
                    "日榜" -> {
                        "today"
                    }
                    "昨日榜" -> {
                        "yesterday"
                    }
                    "月榜" -> {
                        "month"
                    }
                    else -> {
                        ""
                    }
                }
                // Reloads with the fragment's own userBean and live_info. If the fragment has no
                // view yet, the ?. chain skips the reload.
                reLoadRecyclerView<Any>(mutableMapOf("id" to fid!!, "key" to boleKey, "type" to type!!,
                    "userBean" to mCurrentFragment.userBean, "live_info" to mCurrentFragment.live_info))
            }
        }
    }


    /**
     * The WechatShareBean type is always "share_bole", whatever shareType is; shareType and linkId
     * are passed separately to the dialog.
     */
    fun share(result: Result<ShareInfoBean>, linkId: String, shareType: String) {
        result.getOrNull()!!.run {
            val wechatShareBean =
                WechatShareBean(
                    type = "share_bole",
                    url = url,
                    mnp_url = mnp_url,
                    mnp_appid = mnp_appid,
                    httpTitle = title,
                    httpDescription = summary,
                    headImageUrl = image,
                    miniprogramType = miniprogramType
                )

            // An empty lambda is passed as the dialog's callback, so nothing here reacts when
            // sharing finishes.
            val dialogFragment = ShareDialogfragment(wechatShareBean, shareType, linkId, { })
            dialogFragment.createDialogFragment(this@BoleRankListActivity)
        }
    }


    override fun userEventBus(): Boolean {
        return true
    }
}
