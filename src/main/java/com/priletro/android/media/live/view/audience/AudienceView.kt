package com.priletro.android.media.live.view.audience

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.TopBean
import com.priletro.android.databinding.ActivityAudienceBinding
import com.priletro.android.databinding.LiveViewBinding
import com.priletro.android.media.live.adapter.LiveBannerAdapter
import com.priletro.android.media.live.dialogFragment.AudienceFinishDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAnchorDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment.AudienceMoreDialogFragment2
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.ContributionListOverlayFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.visible
import com.priletro.android.utils.logE
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.mmkv.MMKVUtil

class AudienceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: LiveViewBinding =
        LiveViewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var mBinding: ViewBinding
    lateinit var activity: AudienceActivity
    lateinit var rewardUtil: RewardUtil
    var continue_ = 0

    fun initView(joinInBean: JoinInBean) {
        if (isInEditMode) return
        activity = context.getActivity() as AudienceActivity
        mBinding = (context.getActivity() as AudienceActivity).mBinding
        rewardUtil = RewardUtil(context.getActivity()!!)
        joinInBean.live_info ?: let {
            gone()
            activity.audienceOverViewShow = true
            val dialog = AudienceFinishDialogFragment(false)
            dialog.createDialogFragment(activity)
            return
        }
        val liveInfo = joinInBean.live_info

        activity.getUnReadCount()
        viewBinding.messageListBtnCon.setOnClickListener {
            activity.addOverlayFragment(MessageFragment(true))
        }
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(joinInBean.user?.avatar!!, 36, 54), 4, viewBinding.headImage
        )
        viewBinding.headImage.setOnClickListener {
            val dialog = LiveAnchorDialogFragment(
                liveInfo,
                joinInBean.user?.avatar.toString(),
                FollowSentCallback(this)
            )
            dialog.createDialogFragment(activity)
        }

        viewBinding.titleCon.setOnClickListener {
            val dialog = LiveAnchorDialogFragment(
                liveInfo,
                joinInBean.user?.avatar.toString(),
                FollowSentAltCallback(this)
            )
            dialog.createDialogFragment(activity)
        }

        viewBinding.name.text = liveInfo.nickname
        initLinkView()
        val builder = SpannableStringBuilder("0")
        val drawable = resources.getDrawable(R.mipmap.media_hotnum_icon)// 获取图片资源
        drawable.setBounds(
            0,
            -SizeUtils.dp2px(8f),
            SizeUtils.dp2px(11f),
            SizeUtils.dp2px(4f)
        ) // 设置图片的长宽以及偏移距离
        builder.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        viewBinding.liveNum.text = builder.append(" " + joinInBean.dayinfo?.liveNum)
        activity.showLiveHot(joinInBean.dayinfo?.livehot.toString(),joinInBean.dayinfo?.week4day.toString(),joinInBean.dayinfo?.week3day.toString())
        viewBinding.listRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.listRecyclerView.adapter = listAdater
        listAdater.setOnItemClickListener { _, _, position ->
            LiveAttentionDialogFragment(
                null,
                "audience",
                listAdater.data.get(position).id,
                joinInBean.live_info.chatroom,
                activity.liveId
            ).createDialogFragment(activity)
        }

        viewBinding.floatBtn.visible()
        viewBinding.floatBtn.setOnClickListener {
            if (activity.liveRtcStatus == 2){
                context.snackBar("请先退出连线")
                return@setOnClickListener
            }
            if (!Settings.canDrawOverlays(activity)) {
                val uri: Uri = Uri.parse("package:${activity.packageName}")
                val intent: Intent =
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                activity.startActivity(intent)
            } else {
                MMKVUtil.putBoolean("keep_always_live_suspension", true)
                activity.finishPage()
            }
        }

        viewBinding.close.setOnClickListener {
            activity.finishPage()
        }

        viewBinding.liveNum.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener // 防止重复点击
            if (activity.roomId.isNotEmpty()) {
                activity.addOverlayFragment(
                    ContributionListOverlayFragment(activity.liveUserId!!, activity.roomId,
                        "audienceView",activity.chatroom)
                )
            }
        }

        viewBinding.more.setOnClickListener {
            val dialog = AudienceMoreDialogFragment2(
                activity.liveUserId.toString(),
                activity.chatroom,
                FinishPageOnTrueCallback(this)
            )
            dialog.createDialogFragment(activity)
        }

        viewBinding.money.setCompoundDrawables(null, null, null, null)
        viewBinding.money.text = joinInBean.live_info?.title

        viewBinding.share.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener //防止重复点击
            activity.shareViewModel.getShareInfo(
                activity.liveUserId.toString(),
                "share_other_live",
                callback = ShareInfoCallback(this)
            )
        }

        (mBinding as ActivityAudienceBinding).saySthView.activity = activity
        (mBinding as ActivityAudienceBinding).saySthView.chatroom = activity.chatroom

        (mBinding as ActivityAudienceBinding).saySthText.setOnClickListener {
            (mBinding as ActivityAudienceBinding).saySthView.show()
        }

        (mBinding as ActivityAudienceBinding).clSaySthEmoji.setOnClickListener {
            (mBinding as ActivityAudienceBinding).saySthView.emojiShow()
        }

        initRewardViews()
        changeRewardViews(true)
        // 礼物特效
        SVGAParser(context).decodeFromAssets(
            "packet.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    (mBinding as ActivityAudienceBinding).svgaPlayerPacket?.let {
                        (mBinding as ActivityAudienceBinding).svgaPlayerPacket.videoItem = videoItem
                        (mBinding as ActivityAudienceBinding).svgaPlayerPacket.stepToFrame(
                            0, true
                        )
                    }
                }

                override fun onError() {}
            })
        (mBinding as ActivityAudienceBinding).svgaPlayerPacket.setOnClickListener {
            getBonusList_GiftList(0, joinInBean)
        }
        // 礼物特效
        SVGAParser(context).decodeFromAssets("gift.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                (mBinding as ActivityAudienceBinding).svgaPlayerGift?.let {
                    (mBinding as ActivityAudienceBinding).svgaPlayerGift.videoItem = videoItem
                    (mBinding as ActivityAudienceBinding).svgaPlayerGift.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
        (mBinding as ActivityAudienceBinding).svgaPlayerGift.setOnClickListener {
            getBonusList_GiftList(1, joinInBean)
        }
        SVGAParser(context).decodeFromAssets("big_gift.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                (mBinding as ActivityAudienceBinding).svgaPlayerBigGift?.let {
                    (mBinding as ActivityAudienceBinding).svgaPlayerBigGift.videoItem = videoItem
                    (mBinding as ActivityAudienceBinding).svgaPlayerBigGift.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
        (mBinding as ActivityAudienceBinding).svgaPlayerBigGift.setOnClickListener {
            getBonusList_GiftList(2, joinInBean)
        }

        activity.mineInfoViewModel.getHavFollowed(joinInBean.user?.id.toString()) { result ->
            if (result.isSuccess && result.getOrNull() != null) {
                if (result.get().is_followed) {
                    viewBinding.ivFollow.gone()
                } else {
                    viewBinding.ivFollow.visible()
                }
                changeRewardViews()
            }
        }

        // 关注
        viewBinding.ivFollow.setOnClickListener {
            activity.mineInfoViewModel.getFollow(joinInBean.user?.id.toString(), FollowResultCallback(this))
        }

        viewBinding.liveMsgView.initView(activity,viewBinding,activity.chatroom,activity.liveUserId as String)
    }

    private fun initRewardViews() {
        if (isInEditMode) return
        viewBinding.ivFollowPacket.glideCenterInside(R.mipmap.follow_packet_gif)
        val iconRes = R.mipmap.one_red_icon
        viewBinding.sharePacket.glideCenterInside(iconRes)
        (mBinding as ActivityAudienceBinding).clRedEnvelopePacket.glideCenterInside(iconRes)
        (mBinding as ActivityAudienceBinding).clGiftPacket.glideCenterInside(iconRes)
        (mBinding as ActivityAudienceBinding).clBigGiftPacket.glideCenterInside(iconRes)
        (mBinding as ActivityAudienceBinding).ivSaySthTextPacket.glideCenterInside(iconRes)
    }

    fun changeRewardViews(needVerifyShare: Boolean = false) {
        if (isInEditMode) return

        if (viewBinding.ivFollow.visibility == View.VISIBLE) {
            rewardUtil.showOrhideReward("follow", viewBinding.ivFollowPacket)
        } else {
            viewBinding.ivFollowPacket.gone()
        }

        if (needVerifyShare) {
            val isShow = rewardUtil.rewardIsShow("share_wechat")
                || rewardUtil.rewardIsShow("share_weibo")
                || rewardUtil.rewardIsShow("share_qq")
                || rewardUtil.rewardIsShow("share_qzone")
                || rewardUtil.rewardIsShow("share_wechat_pyq")
            if (isShow) {
                viewBinding.sharePacket.visible()
            } else {
                viewBinding.sharePacket.gone()
            }
        }

        rewardUtil.showOrhideReward("createBonus", (mBinding as ActivityAudienceBinding).clRedEnvelopePacket)
        rewardUtil.showOrhideReward("createGift", (mBinding as ActivityAudienceBinding).clGiftPacket)
        rewardUtil.showOrhideReward("createBigGift", (mBinding as ActivityAudienceBinding).clBigGiftPacket)
        rewardUtil.showOrhideReward("livemsg", (mBinding as ActivityAudienceBinding).ivSaySthTextPacket)
    }

    //-----------------------------------方法--------------------------------------------------

    fun getFollowReward() {
        if (isInEditMode) return
        if (rewardUtil.rewardIsShow("follow")){
            rewardUtil.getReward("follow", (mBinding as ActivityAudienceBinding).clHideView2.visibility == VISIBLE) {
                rewardUtil.showOrhideReward("follow", viewBinding.ivFollowPacket)
                changeRewardViews()
            }
        }
    }

    private fun getBonusList_GiftList(type: Int,joinInBean: JoinInBean){
        if (isInEditMode) return
        activity.mediaViewModel.getBonusList(joinInBean.live_info?.uid!!, BonusListResultCallback(type, joinInBean, this))
    }

    val listAdater: ProviderMultiAdapter<TopBean> by lazy {
        ListAdapterFactory(context)()
    }

    fun setTopList(topBean: List<TopBean>){
        if (isInEditMode) return
       viewBinding.liveMsgView.setTopList(topBean,true)
    }

    /**
     * 键盘高度改变 改发言样式
     */
    fun liveKeyboardChange(h: Int) {
        if (isInEditMode) return
        logE("liveKeyboardChange=" + h + "  h2=" + (mBinding as ActivityAudienceBinding).saySthText.measuredHeight,"whtt")
        var h2 = SizeUtils.dp2px(1f)
        if (h > 0) {
            h2 = h + SizeUtils.dp2px(12f) - (mBinding as ActivityAudienceBinding).saySthText.measuredHeight
        }
        (mBinding as ActivityAudienceBinding).saySthTextTop.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = h2
            this.layoutParams = layoutParams
        }
    }

    /**
     * Banner
     */
    private val bannerAdapter: LiveBannerAdapter by lazy {
        LiveBannerAdapter { iv, url -> AudienceViewBannerImageLoader(this)(iv!!, url) }
    }

    fun showBannerInfo(liveBannerBean: LiveBannerBean,liveUserId: String) {
        if (isInEditMode) return
        if (liveBannerBean.list.isNullOrEmpty()) {
            viewBinding.bannerView.gone()
        } else {
            viewBinding.bannerView.visible()
            viewBinding.bannerView.setLifecycleRegistry(activity.lifecycle)
                .setAdapter(bannerAdapter).setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(0f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { _, position ->
                    if (liveBannerBean.list[position].value != "") {
                        when (liveBannerBean.list[position].type) {
                            "live" -> {
                                activity.mediaViewModel.getLivestatus(
                                    liveBannerBean.list[position].value
                                ) { result ->
                                    if (result.isSuccess && liveBannerBean.list[position].value != liveUserId) {
                                        AudienceActivity.startPage(
                                            context,
                                            liveBannerBean.list[position].value,
                                            "roomChange"
                                        )
                                        activity.finishPage()
                                    } else {
                                        result.exceptionOrNull()?.message?.let { context.snackBar(it) }
                                    }
                                }
                            }
                            "user" -> {
                                (context as BaseActivity<*>).addOverlayFragment(
                                    MineInfoFragment(
                                        if (!StringUtils.equals(
                                                liveBannerBean.list[position].value, liveUserId
                                            )
                                        ) {
                                            "other_info"
                                        } else {
                                            "my_info"
                                        }, liveBannerBean.list[position].value.toString()
                                    )
                                )
                            }
                            "url" -> {

                                (context as BaseActivity<*>).addOverlayFragment(
                                    BaseWebOverlayFragment(
                                        liveBannerBean.list[position].value
                                    )
                                )

                            }
                            "wellatra" -> {
                                activity.intentWithIntent(
                                    Intent(activity, WmwebActivity::class.java).putExtra(
                                        "url", liveBannerBean.list[position].value
                                    )
                                )
                            }
                        }
                    }
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(liveBannerBean.list)
        }
    }

    //---------------------未读消息-----------------
    fun setTotalUnread(totalUnreadCount: Int) {
        if (isInEditMode) return
        if (totalUnreadCount == 0) {
            viewBinding.tvLiveUnread.gone()
        } else {
            if (totalUnreadCount > 99) {
                viewBinding.tvLiveUnread.text = "99+"
            } else {
                viewBinding.tvLiveUnread.text = totalUnreadCount.toString()
            }
            viewBinding.tvLiveUnread.visible()
        }
    }

    //----------------------------------连线观众端-----------------------------------------------

   fun initLinkView(){
       if (isInEditMode) return
       viewBinding.llvUser1.initView(activity,mBinding,0)
       viewBinding.llvUser2.initView(activity,mBinding,1)
       viewBinding.llvUser3.initView(activity,mBinding,2)

       viewBinding.llvUser1.viewBinding.clLinkAdd.visible()
       viewBinding.llvUser1.viewBinding.clLinkAdd.setOnClickListener {
           activity.rtcAddClick()
       }
       viewBinding.llvUser2.viewBinding.clLinkAdd.visible()
       viewBinding.llvUser2.viewBinding.clLinkAdd.setOnClickListener {
           activity.rtcAddClick()
       }
       viewBinding.llvUser3.viewBinding.clLinkAdd.visible()
       viewBinding.llvUser3.viewBinding.clLinkAdd.setOnClickListener {
           activity.rtcAddClick()
       }

       viewBinding.llvPkUser1.initView(activity,mBinding,0)
       viewBinding.llvPkUser2.initView(activity,mBinding,1)
       viewBinding.llvPkUser3.initView(activity,mBinding,2)

       viewBinding.llvPkUser1.viewBinding.clPkEmpty.visible()
       viewBinding.llvPkUser2.viewBinding.clPkEmpty.visible()
       viewBinding.llvPkUser3.viewBinding.clPkEmpty.visible()
    }
}
