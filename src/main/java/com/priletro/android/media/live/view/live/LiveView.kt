package com.priletro.android.media.live.view.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.HotActBean
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.TopBean
import com.priletro.android.bean.UserBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.databinding.ActivityLiveBinding
import com.priletro.android.databinding.LiveViewBinding
import com.priletro.android.media.live.adapter.LiveBannerActAdapter
import com.priletro.android.media.live.adapter.LiveBannerAdapter
import com.priletro.android.media.live.dialogFragment.InitiatePkDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveBeautyDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveHotActOverlayFragment
import com.priletro.android.media.live.dialogFragment.LiveSettingDialogFragment
import com.priletro.android.media.live.dialogFragment.c_pk.PKInviteAndMatchingDialogFragment
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.ContributionListOverlayFragment
import com.priletro.android.media.live.dialogFragment.link.LinkListDialogFragment
import com.priletro.android.media.live.view.audience.ListAdapterFactory
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.visible
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

@SuppressLint("SetTextI18n")
class LiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val viewBinding = LiveViewBinding.inflate(LayoutInflater.from(context),this, true)
    lateinit var activity: LiveActivity
    lateinit var mBinding: ActivityLiveBinding
    private val rewardUtil = RewardUtil(context.getActivity()!!)
    var randomPkNum =0
    lateinit var pkDialog :BaseDialogFragment<*>

    fun pkDialogIsInited():Boolean{
        return this::pkDialog.isInitialized
    }

    /**
     * 初始化
     */
    @SuppressLint("SetTextI18n")
    fun initView(liveTitle: String) {
        activity = context.getActivity() as LiveActivity
        mBinding = activity.viewBinding
        //load头像
        context.getActivity()?.apply {
            loadRoundConnerImg(
                ossUrlRect(getMyInfo().user?.avatar!!, SizeUtils.dp2px(21f), SizeUtils.dp2px(32f)),
                4,
                viewBinding.headImage
            )
        }
        viewBinding.name.text = getMyInfo().user?.nickname
        //title
        viewBinding.money.setCompoundDrawables(null, null, null, null)//清除之前的drawableStart属性
        viewBinding.money.text = liveTitle
        //未读消息数
        viewBinding.run {
            messageListBtnCon.setOnClickListener {
                activity.addOverlayFragment(MessageFragment(true))
            }
            activity.getUnReadCount()
            //操作
            more.gone()
            setting.visible()

            /***RTC */
            initLinkView()
            clRtcIcon.setOnClickListener {
                LinkListDialogFragment(LinkItemClickHandler(this@LiveView)).createDialogFragment(activity)
            }

            clPkIcon.setOnClickListener {
                activity.joinPkChatRoom()//进入pk直播间
                when (activity.livePkStatus) {
                    //0主播昵称待pk（默认pk）显示发起PK弹框
                    LivePkType.PK_BEFORE -> {
                        InitiatePkDialogFragment { type, list ->
                            ivPkStatusTip.visible()
                            if (type == "initiate") {
                                //邀请：等待对方回应（pk_team 到达后显示待加入弹框）
                                activity.initiatePkList = list ?: mutableListOf()
                                activity.invite_uid = "${getMyInfo().user?.id}"
                                activity.livePkStatus = LivePkType.PK_INVITE_READY
                            } else {
                                //随机匹配：rand_2 / rand_3 / rand_4
                                randomPkNum = type.substringAfter("rand_").toIntOrNull() ?: 2
                                activity.livePkStatus = LivePkType.PK_RAND_READY
                                clPkIcon.performClick()
                            }
                        }.createDialogFragment(activity)
                    }
                    //1对方未加入等待（onoff为on），显示待加入弹框
                    LivePkType.PK_INVITE_READY -> {
                        if (activity.initiatePkList.isNotEmpty()) {
                            pkDialog = PKInviteAndMatchingDialogFragment(
                                "wait_foe_pk",
                                activity.pkTeamBean,
                                activity.invite_uid,
                                activity.initiatePkList
                            ).createDialogFragment(activity)
                        }
                    }
                    //2随机匹配（自己已加入，onAccepted首次为on）
                    LivePkType.PK_RAND_READY -> {
                        val list = mutableListOf<InitiatePkListBean>()
                        repeat(randomPkNum) {
                            list.add(
                                InitiatePkListBean(
                                    UserBean(),
                                    LiveInfoBean()
                                )
                            )
                        }
                        pkDialog = PKInviteAndMatchingDialogFragment(
                            "radom_matchinging",
                            null,
                            "",
                            list
                        ).createDialogFragment(activity)
                    }
                    //3对方加入（自己未加入，onAccepted首次为on），pk已接受，显示待加入弹框
                    LivePkType.PK_TEAM -> {
                        if (activity.initiatePkList.isNotEmpty()) {
                            pkDialog = PKInviteAndMatchingDialogFragment(
                                "pk_recieve_success",
                                activity.pkTeamBean,
                                activity.invite_uid,
                                activity.initiatePkList
                            ).createDialogFragment(activity)
                        }
                    }
                    //5对方加入（自己未加入，onAccepted非首次为on），继续邀请，显示待加入弹框
                    LivePkType.PK_WAIT -> {
                        if (activity.initiatePkList.isNotEmpty()) {

                            pkDialog = PKInviteAndMatchingDialogFragment(
                                "pk_recieve_success",
                                activity.pkTeamBean,
                                activity.invite_uid,
                                activity.initiatePkList
                            ).createDialogFragment(activity)
                        }
                    }
                }
            }

            clPkFinishIcon.setOnClickListener {
                BaseSelectDialogFragment("是否退出PK", "取消", "退出PK", cancelCallback = {}, confirmCallback = { activity.pkFinish() }).createDialogFragment(activity)
            }
            /**************/
            ivFollow.gone()
            //关闭直播间
            close.setOnClickListener {
                activity.liveFinish()
            }
            liveNum.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                if (activity.roomId != "") {
                    activity.addOverlayFragment(ContributionListOverlayFragment(activity.myUserId, activity.roomId, "liveView", activity.chatroom))
                }
            }

            headImage.setOnClickListener {
            }
            setting.setOnClickListener {
                LiveSettingDialogFragment(
                    activity.liveType,
                    beautyStting = {
                        LiveBeautyDialogFragment { activity.beautyConfig() }.createDialogFragment(activity)
                    },
                    cameraChange = {},
                    activity.rtc,
                    activity.pk,
                    activity.image,
                    rtcChange = { activity.rtc = it },
                    pkChange = { activity.pk = it },
                    imageChange = { activity.image = it }
                ).createDialogFragment(context.getActivity()!!)
            }
            /**红包 */
            initRewardViews()
            changeRewardViews()
            /***分享 */
            share.setOnClickListener {
                activity.shareViewModel.getShareInfo(activity.myUserId, "share_my_live") { result ->
                    result.getOrNull()?.let { shareBean ->
                        ShareDialogfragment(
                            WechatShareBean(
                                "share_httppage", "", "", shareBean.url, shareBean.mnp_url, shareBean.mnp_appid,
                                shareBean.title, shareBean.summary, shareBean.image, shareBean.miniprogramType
                            ),
                            "share_my_live", activity.myUserId,
                            { liveMsgView.sendShareMsg(it) },
                            { changeRewardViews() },
                            hasReward = true
                        ).createDialogFragment(activity)
                    }
                }
            }
            //直播聊天列表
            liveMsgView.initView(
                activity, viewBinding, activity.chatroom,
                "${getMyInfo().user?.id}", activity.live_chatroom
            )
            listRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            listRecyclerView.adapter = listAdater
            listAdater.setOnItemClickListener { adapter, view, position ->
                LiveAttentionDialogFragment(
                    null,
                    "live",
                    listAdater.data[position].id,
                    activity.chatroom,
                    "${getMyInfo().user?.id}"
                ).createDialogFragment(activity)
            }
            //心跳
            initHeartbeat()
        }
    }

    /**
     * 初始化链接
     */
    fun initLinkView() {
        viewBinding.run {
            llvUser1.initView(activity, mBinding, 0)
            llvUser2.initView(activity, mBinding, 1)
            llvUser3.initView(activity, mBinding, 2)
            llvUser1.viewBinding.clLinkAdd.visible()
            llvUser2.viewBinding.clLinkAdd.visible()
            llvUser3.viewBinding.clLinkAdd.visible()
            llvPkUser1.initView(activity, mBinding, 0)
            llvPkUser2.initView(activity, mBinding, 1)
            llvPkUser3.initView(activity, mBinding, 2)
            llvPkUser1.viewBinding.clPkEmpty.visible()
            llvPkUser2.viewBinding.clPkEmpty.visible()
            llvPkUser3.viewBinding.clPkEmpty.visible()
        }
    }


    /**
     * 心跳
     */
    fun initHeartbeat() {
        countDownCoroutines(activity, 20, onTick = HeartbeatIntervalListener, onFinish = HeartbeatAction(this@LiveView))
    }

    /***顶部列表*/
    val listAdater: ProviderMultiAdapter<TopBean> by lazy {
        ListAdapterFactory(context)()
    }

    /**
     * Banner
     */
    private val bannerAdapter: LiveBannerAdapter by lazy { BannerAdapterFactory(this@LiveView)() }
    private var bannerNeedRefresh = false
    private var bannerBean: LiveBannerBean? = null
    fun showBannerInfo(liveBannerBean: LiveBannerBean, liveUserId: String) {
        bannerBean = liveBannerBean
        if (liveBannerBean.list.isNullOrEmpty()) {
            viewBinding.bannerView.gone()
        } else {
            viewBinding.bannerView.visible()
            if (!bannerNeedRefresh) {
                bannerNeedRefresh = true
                viewBinding.bannerView.run {
                    setLifecycleRegistry(activity.lifecycle)
                        .setAdapter(bannerAdapter)
                        .setAutoPlay(true)
                        .setIndicatorGravity(2)
                        .setCanLoop(true)
                        .setAutoPlaySmoothly(true)
                        .setInterval(5000)
                        .setIndicatorVisibility(android.view.View.GONE)
                        .setIndicatorSliderRadius(SizeUtils.dp2px(2F))
                        .setRoundCorner(SizeUtils.dp2px(0F))
                        .setIndicatorMargin(SizeUtils.dp2px(33F), 0, 0, SizeUtils.dp2px(14F))
                        .run {
                            setOnPageClickListener { view, p2 ->
                                val liveBannerBean = bannerBean ?: return@setOnPageClickListener
                                liveBannerBean.list[p2].let { listBean: LiveBannerBean.LiveBannerItemBean? ->
                                    when (listBean?.value) {
                                        "" -> {//什么都不做
                                        }
                                        else -> {
                                            when (listBean?.type) {
                                                "user","live" -> {//用户
                                                    (context as BaseActivity<*>).addOverlayFragment(
                                                        MineInfoFragment(
                                                            type = if (liveBannerBean.list[p2].value == liveUserId) {
                                                                "my_info"
                                                            } else "other_info",
                                                            id = liveBannerBean.list[p2].value
                                                        )
                                                    )
                                                }
                                                "wellatra" -> {
                                                    /**打开weimob页面 */
                                                    val mIntent: Intent = Intent(activity,WmwebActivity::class.java)
                                                    mIntent.putExtra("url",liveBannerBean.list[p2].value)
                                                    activity.intentWithIntent(mIntent)
                                                }
                                                "url" -> {
                                                    (context as BaseActivity<*>).addOverlayFragment(
                                                        BaseWebOverlayFragment(
                                                            liveBannerBean.list[p2].value
                                                        )
                                                    )
                                                }
                                                else ->{}
                                            }
                                        }
                                    }
                                }
                            }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {}).create(liveBannerBean.list)
                        }
                }
            } else {
                viewBinding.bannerView.refreshData(liveBannerBean.list)
            }
        }
    }

    val actBannerList: MutableList<ActenterBean> = mutableListOf()

    /**
     * BannerAct
     */
    private val bannerActAdapter: LiveBannerActAdapter by lazy { BannerActAdapterFactory(this@LiveView)() }
    private var bannerActNeedRefresh = false
    private var bannerActBean: LiveBannerBean? = null
    fun showBannerActInfo(liveBannerBean: LiveBannerBean, liveUserId: String) {
        bannerActBean = liveBannerBean
        if (liveBannerBean.actenter.isNullOrEmpty()) {
            viewBinding.bannerAct.gone()
        } else {
            viewBinding.bannerAct.visible()
            if (!bannerActNeedRefresh) {
                bannerActNeedRefresh = true
                viewBinding.bannerAct.run {
                    setLifecycleRegistry(activity.lifecycle)
                        .setAdapter(bannerActAdapter)
                        .setAutoPlay(true)
                        .setIndicatorGravity(2)
                        .setCanLoop(true)
                        .setAutoPlaySmoothly(true)
                        .setInterval(5000)
                        .setIndicatorVisibility(android.view.View.GONE)
                        .setIndicatorSliderRadius(SizeUtils.dp2px(2F))
                        .setRoundCorner(SizeUtils.dp2px(0F))
                        .setIndicatorMargin(SizeUtils.dp2px(33F), 0, 0, SizeUtils.dp2px(14F))
                        .run {
                            setOnPageClickListener { view, p2 ->
                                val liveBannerBean = bannerActBean ?: return@setOnPageClickListener
                                liveBannerBean.actenter!![p2].let { listBean: ActenterBean? ->
                                    when (listBean?.value) {
                                        "" -> {}
                                        else -> {
                                            when (listBean?.type) {
                                                "live", "user" -> {
                                                    (context as BaseActivity<*>).addOverlayFragment(
                                                        MineInfoFragment(
                                                            type = if (liveBannerBean.actenter!![p2].value == liveUserId) {
                                                                "my_info"
                                                            } else "other_info",
                                                            id = liveBannerBean.actenter!![p2].value
                                                        )
                                                    )
                                                }
                                                "wellatra" -> {
                                                    /**打开weimob页面 */
                                                    val mIntent: Intent = Intent(activity,WmwebActivity::class.java)
                                                    mIntent.putExtra("url",liveBannerBean.actenter!![p2].value)
                                                    activity.intentWithIntent(mIntent)
                                                }
                                                "url" -> {
                                                    (context as BaseActivity<*>).addOverlayFragment(
                                                        BaseWebOverlayFragment(
                                                            liveBannerBean.actenter!![p2].value
                                                        )
                                                    )
                                                }
                                                else ->{}
                                            }
                                        }
                                    }
                                }
                            }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {}).create(liveBannerBean.actenter)
                        }
                }
            } else {
                viewBinding.bannerAct.refreshData(liveBannerBean.actenter)
            }
        }
    }

    var showBannerTip:Boolean=true
    /**
     * 红包
     */
    private fun initRewardViews() {
        viewBinding.run {
            /**红包 */
            sharePacket.glideCenterInside(R.mipmap.one_red_icon)
        }
    }

    fun changeRewardViews() {
        if (rewardUtil.rewardIsShow("share_wechat") ||
            rewardUtil.rewardIsShow("share_weibo") ||
            rewardUtil.rewardIsShow("share_qq") ||
            rewardUtil.rewardIsShow("share_qzone") ||
            rewardUtil.rewardIsShow("share_wechat_pyq")
        ) {
            viewBinding.sharePacket.visible()
        } else {
            viewBinding.sharePacket.gone()
        }
    }

    /***消息数 */
    fun setTotalUnread(totalUnreadCount: Int) {
        if (totalUnreadCount == 0) {
            viewBinding.tvLiveUnread.gone()
        } else {
            if (totalUnreadCount > 99) {
               viewBinding.tvLiveUnread.text ="99+"
            }else{
                viewBinding.tvLiveUnread.text =totalUnreadCount.toString()
            }

            viewBinding.tvLiveUnread.visible()
        }

    }


    /***热度活动进度 */
    fun hotActInfo(show: Boolean, hotActBean: HotActBean?, isSingle: Boolean) {
        if (show) {
            viewBinding.clActHot.visible()
            viewBinding.clActHot.setOnClickListener {
                LiveHotActOverlayFragment("${hotActBean?.hotnuminfo}").createDialogFragment(activity)
            }
            if ("${hotActBean?.hotnuminfo}".toInt() >= "${hotActBean?.hotnum}".toInt()) {
                viewBinding.tvHotCurrent.text = "全部奖励完成"
                viewBinding.pb.progress = 100
                viewBinding.tvHotTotal.gone()
            } else {
                viewBinding.tvHotTotal.visible()
                viewBinding.tvHotCurrent.text = "${hotActBean?.hotnuminfo}"
                viewBinding.tvHotTotal.text = "/" + "${hotActBean?.hotnum}"
                viewBinding.pb.progress = ("${hotActBean?.hotnuminfo}".toInt().toDouble() / "${hotActBean?.hotnum}".toInt() * 100).toInt()
            }
        }else{
            viewBinding.clActHot.gone()
        }

    }

    /***调整礼物列表位置 */
    fun refreshHotInfoShow(isSingle: Boolean) {
        if (isSingle) {
            mBinding.clGiftList.run {
                val layoutParams_root = layoutParams as ConstraintLayout.LayoutParams
                layoutParams_root.topMargin = SizeUtils.dp2px(116f)
                layoutParams_root.rightMargin = SizeUtils.dp2px(65f)
                setLayoutParams(layoutParams_root)
            }
        } else {
            mBinding.clGiftList.run {
                val layoutParams_root = layoutParams as ConstraintLayout.LayoutParams
                layoutParams_root.topMargin = SizeUtils.dp2px(152f)
                layoutParams_root.rightMargin =
                    getScreenWidth(activity) / 4 + SizeUtils.dp2px(40f)
                setLayoutParams(layoutParams_root)
            }
        }
    }



}
