/*
 * Builds the audience-side overlay of a live room as a custom ConstraintLayout. It inflates its
 * own LiveViewFragmentBinding and also drives views in the host AudienceFragment's
 * FragmentAudienceBinding. initView must run first, because it stores the fragment, activity,
 * binding and RewardUtil that the later methods read as lateinit properties. It also wires click
 * handlers, loads three SVGA animations and queries the follow state. The fragment then calls the
 * remaining methods to refresh single parts: top list, banner, keyboard spacing, unread badge and
 * reward badges. Most of them return at once in the layout editor.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.databinding.LiveViewFragmentBinding
import com.priletro.android.media.live.adapter.LiveBannerAdapter
import com.priletro.android.media.live.dialogFragment.LiveAnchorDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment.AudienceMoreDialogFragment2
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.ContributionListOverlayFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.get
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.mmkv.MMKVUtil

class AudienceView4Fragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as it is
     * constructed, before initView runs.
     */
    val viewBinding = LiveViewFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter is built on first access, which happens when initView assigns it to
     * listRecyclerView. The item-click handler reads its data list.
     */
    val listAdater by lazy {
        ListAdapterFactory(context)()
    }

    /**
     * Set in initView before the live_info check, so it exists even when the view is hidden. Using
     * it before initView throws UninitializedPropertyAccessException.
     */
    lateinit var rewardUtil : RewardUtil

    /**
     * The cast in initView throws ClassCastException if the hosting activity is not an
     * AudienceListActivity.
     */
    lateinit var activity : AudienceListActivity

    lateinit var fragment: AudienceFragment

    /**
     * Holds the fragment's binding. Every use casts it to FragmentAudienceBinding, so a fragment
     * with a different binding type makes those calls throw.
     */
    lateinit var mBinding : ViewBinding

    /**
     * Must be called once, before any other method except the delegating ones. The order matters:
     * the fields are assigned first, then views are wired, then asynchronous work starts (SVGA
     * decoding and the follow query).
     */
    fun initView(joinInBean: JoinInBean  , fragmentX: AudienceFragment) {
        if (isInEditMode) {
            return
        }
        fragment = fragmentX
        activity = context.getActivity() as AudienceListActivity

        mBinding = fragment.mBinding

        rewardUtil = RewardUtil(context.getActivity()!!)

        // With no live info the whole view is hidden and the fragment decides what to show. None
        // of the listeners below are attached in that case.
        if(joinInBean.live_info == null) {
            this.gone()
            fragment.showAudienceOverView(true , false)
            return
        }

        val live_info = joinInBean.live_info!!

        fragment.getUnReadCount()

        viewBinding.messageListBtnCon.setOnClickListener {
            activity.addOverlayFragment(MessageFragment(true))
        }

        // joinInBean.user?.avatar!! throws NullPointerException when either user or avatar is
        // null.
        context.getActivity()?.let { it ->
            var imgUrl = ossUrlRect(joinInBean.user?.avatar!!, 36, 54)
            it.loadRoundConnerImg(imgUrl , 4 , viewBinding.headImage)
        }

        // The avatar and the title area open the same anchor dialog. Only the follow handler
        // passed to it differs.
        viewBinding.headImage.setOnClickListener {
            (LiveAnchorDialogFragment(live_info , joinInBean.user?.avatar.toString(), FollowMsgHandler(this))).createDialogFragment(activity)
        }
        viewBinding.titleCon.setOnClickListener {
            (LiveAnchorDialogFragment(live_info , joinInBean.user?.avatar.toString(), FollowMsgHandlerSecond(this))).createDialogFragment(activity)
        }

        viewBinding.name.text = live_info.nickname


        initLinkView()

        //处理图标大小
        val ssb = SpannableStringBuilder("0")
        // The "0" is a placeholder character that the ImageSpan replaces with the icon. The bounds
        // give it 11dp width and 12dp height (top -8dp, bottom 4dp).
        val drawable = resources.getDrawable(R.mipmap.media_hotnum_icon)
        drawable.setBounds(0 , -SizeUtils.dp2px(8f) , SizeUtils.dp2px(11f) , SizeUtils.dp2px(4f))
        ssb.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Example: liveNum 120 gives the icon followed by " 120". If dayinfo is null, the
        // interpolation shows the text "null".
        viewBinding.liveNum.text = ssb.append(" ${joinInBean.dayinfo?.liveNum}")

        // toString() on a null value gives the string "null", so the fragment receives "null"
        // rather than null for the three text arguments. rank is passed through as a nullable
        // value.
        fragment.showLiveHot(joinInBean.dayinfo?.livehot.toString() ,
            joinInBean.dayinfo?.week4day.toString(),
            joinInBean.dayinfo?.week3day.toString(),
            joinInBean.dayinfo?.rank,)


        viewBinding.listRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL  , false)
        viewBinding.listRecyclerView.adapter = listAdater

        // Opens the attention dialog for the user in the clicked position of the adapter's current
        // data.
        listAdater.setOnItemClickListener { adapter, view, position ->
            (LiveAttentionDialogFragment(null , "audience" ,listAdater.data[position].id ,
                    joinInBean.live_info.chatroom , fragment.liveId)).createDialogFragment(activity)
        }

        viewBinding.floatBtn.visible()
        viewBinding.floatBtn.setOnClickListener {
            // While fragment.liveRtcStatus equals 2, the float action is refused with a snackbar,
            // and neither the permission check nor finishing runs.
            if(fragment.liveRtcStatus == 2) {
                context.snackBar(("请先退出连线"))
                return@setOnClickListener
            }

            // Without overlay permission, the system settings page for this package is opened and
            // nothing else happens. The user has to tap the button again after granting
            // permission.
            if (!Settings.canDrawOverlays(activity)) {
                val uri = Uri.parse("package:" + activity.packageName)
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri)
                activity.startActivity(intent)
            } else {
                // The flag is written before finishPage so it is already stored when the page
                // closes.
                MMKVUtil.putBoolean("keep_always_live_suspension" , true)
                activity.finishPage()
            }
        }

        viewBinding.close.setOnClickListener {
            activity.finishPage()
        }



        // The click is ignored when it is too quick (isInvalidClick) or when roomId is still
        // empty. liveUserId!! throws if it is null at click time.
        viewBinding.liveNum.setOnClickListener {
            if(isInvalidClick())
                return@setOnClickListener

            if(fragment.roomId.isEmpty())
                return@setOnClickListener

            activity.addOverlayFragment(ContributionListOverlayFragment(
                    fragment.liveUserId!!,
                    fragment.roomId, "audienceView", fragment.chatroom
                )
            )
        }

        viewBinding.more.setOnClickListener {
            (AudienceMoreDialogFragment2(fragment.liveUserId.toString() , fragment.chatroom, FinishPageHandler(this))).createDialogFragment(activity)
        }

        // Clears any drawables that the layout set on money before the room title is shown as its
        // text.
        viewBinding.money.setCompoundDrawables(null , null , null ,null)

        viewBinding.money.text = joinInBean.live_info?.title


        viewBinding.share.setOnClickListener {
            if(isInvalidClick())
                return@setOnClickListener

            // The share result goes to ShareInfoHandler, which holds this view.
            fragment.shareViewModel.getShareInfo(fragment.liveUserId.toString() , "share_other_live", callback = ShareInfoHandler(this))
        }

        (mBinding as FragmentAudienceBinding).saySthView.fragment = fragment
        (mBinding as FragmentAudienceBinding).saySthView.picShow(joinInBean.image)
        (mBinding as FragmentAudienceBinding).saySthView.chatroom = fragment.chatroom
        (mBinding as FragmentAudienceBinding).saySthText.setOnClickListener { (mBinding as FragmentAudienceBinding).saySthView.show() }
        (mBinding as FragmentAudienceBinding).clSaySthEmoji.setOnClickListener { (mBinding as FragmentAudienceBinding).saySthView.emojiShow() }

        //初始化图片资源
        initRewardViews()
        //刷新一次资源显示
        changeRewardViews(true)

        //加载红包动画
        SVGAParser(context).decodeFromAssets("packet.svga", object : SVGAParser.ParseCompletion {
            // Once the asset is decoded, the animation is attached and started from frame 0. The
            // second argument of stepToFrame makes it play.
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if((mBinding as FragmentAudienceBinding).svgaPlayerPacket == null)
                    return
                (mBinding as FragmentAudienceBinding).svgaPlayerPacket.setVideoItem(videoItem)
                (mBinding as FragmentAudienceBinding).svgaPlayerPacket.stepToFrame(0, true)
            }
            // On a decode failure the player keeps no animation, but its click listener below is
            // still attached.
            override fun onError() {
            }
        })

        (mBinding as FragmentAudienceBinding).svgaPlayerPacket.setOnClickListener {
            // Type 0 asks for the red-envelope list. The same request with 1 and 2 is used for
            // gifts and large gifts.
            getBonusList_GiftList(0 , joinInBean)
        }

        //加载礼物动画
        SVGAParser(context).decodeFromAssets("gift.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if((mBinding as FragmentAudienceBinding).svgaPlayerGift == null)
                    return
                (mBinding as FragmentAudienceBinding).svgaPlayerGift.setVideoItem(videoItem)
                (mBinding as FragmentAudienceBinding).svgaPlayerGift.stepToFrame(0, true)
            }
            override fun onError() {
            }
        })

        (mBinding as FragmentAudienceBinding).svgaPlayerGift.setOnClickListener {
            getBonusList_GiftList(1 , joinInBean)
        }

        //加载大额礼物动画
        SVGAParser(context).decodeFromAssets("big_gift.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if((mBinding as FragmentAudienceBinding).svgaPlayerBigGift == null)
                    return
                (mBinding as FragmentAudienceBinding).svgaPlayerBigGift.setVideoItem(videoItem)
                (mBinding as FragmentAudienceBinding).svgaPlayerBigGift.stepToFrame(0, true)
            }
            override fun onError() {
            }
        })

        (mBinding as FragmentAudienceBinding).svgaPlayerBigGift.setOnClickListener {
            getBonusList_GiftList(2 , joinInBean)
        }

        //查询是否关注
        fragment.mineInfoViewModel.getHavFollowed(joinInBean.user?.id.toString()) {
            // The follow button is changed only on a successful, non-null result, and a failure
            // leaves it as the layout set it. changeRewardViews must run afterwards because the
            // follow reward badge depends on ivFollow's visibility.
            if(it.isSuccess && it.getOrNull()!=null) {
                if(it.get().is_followed) {
                    viewBinding.ivFollow.gone()
                }else {
                    viewBinding.ivFollow.visible()
                }
                changeRewardViews()
            }
        }
        viewBinding.ivFollow.setOnClickListener {
            // The follow result is handled by FollowResultHandler, which holds this view.
            fragment.mineInfoViewModel.getFollow(joinInBean.user?.id.toString(), FollowResultHandler(this))
        }

        logE("viewBinding.liveMsgView.initView fragment.chatroom=${fragment.chatroom}" , "whtt")

        // The cast liveUserId as String throws if fragment.liveUserId is null.
        viewBinding.liveMsgView.initView(
            fragment = fragment,
            mActivity = activity,
            mBinding = viewBinding,
            chatRoom = fragment.chatroom,
            liveUserId = fragment.liveUserId as String
        )
    }

    var continue_ : Int = 0

    /**
     * Does nothing unless the "follow" reward is currently shown. After the reward request
     * finishes, the follow badge and then all reward badges are refreshed.
     */
    fun getFollowReward() {
        if(isInEditMode)
            return

        if(!rewardUtil.rewardIsShow("follow"))
            return

        rewardUtil.getReward("follow" , (mBinding as FragmentAudienceBinding).clHideView2.isVisible) {
            rewardUtil.showOrhideReward("follow", viewBinding.ivFollowPacket)
            changeRewardViews()
        }
    }

    /**
     * 查询礼物、礼包
     * @param type 0:礼包  1:礼物  2:大额礼物
     */
    private fun getBonusList_GiftList(type : Int  , joinInBean: JoinInBean) {
        if(isInEditMode)
            return

        // Passes the type through to BonusListResultHandler. live_info?.uid!! throws when
        // live_info or uid is null.
        fragment.mediaViewModel.getBonusList(joinInBean.live_info?.uid!!, BonusListResultHandler(type, joinInBean, this))
    }

    fun setTopList(topBean: List<TopBean>) {
        if(isInEditMode)
            return

        viewBinding.liveMsgView.setTopList(topBean, true)
    }

    /**
     * h is used as a pixel height, with 0 or less meaning no keyboard. Example on a 3x density
     * screen: with h = 600 and a saySthText measured at 150, the height is 600 + 36 = 636 and the
     * spacer gets 486. With h = 0 the spacer falls back to 1dp.
     */
    fun liveKeyboardChange(h : Int) {
        if(isInEditMode)
            return

        logE("liveKeyboardChange=${h}  h2=${(mBinding as FragmentAudienceBinding).saySthText.measuredHeight}" , "whtt")
        var length = SizeUtils.dp2px(1f)
        if(h > 0) {
            val height = h + SizeUtils.dp2px(12f)
            length = height - (mBinding as FragmentAudienceBinding).saySthText.measuredHeight
        }

        val layoutParams = (mBinding as FragmentAudienceBinding).saySthTextTop.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = length
        (mBinding as FragmentAudienceBinding).saySthTextTop.layoutParams = layoutParams
    }

    /**
     * One adapter instance is shared by every showBannerInfo call.
     */
    private val bannerAdapter by lazy {
        LiveBannerAdapter(AudienceView4FragmentBannerImageLoader(this))
    }

    /**
     * 显示banner信息
     * @param liveBannerBean
     */
    fun showBannerInfo(liveBannerBean : LiveBannerBean , liveUserId : String) {
        if(isInEditMode)
            return

        if(liveBannerBean.list.isNullOrEmpty()) {
            viewBinding.bannerView.gone()
            return
        }

        viewBinding.bannerView.visible()
        viewBinding.bannerView
            .setLifecycleRegistry(fragment.lifecycle)
            .setAdapter(bannerAdapter)
            .setAutoPlay(true)
            .setIndicatorGravity(8388611)
            .setCanLoop(true)
            .setAutoPlaySmoothly(true)
            .setInterval(5000)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
            .setRoundCorner(SizeUtils.dp2px(0f))
            .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
            .setOnPageClickListener { view, position ->
                if (liveBannerBean.list[position].value != "") {
                    // Clicks on items with an empty value are ignored, and types other than the
                    // four below do nothing. For "user", the fragment opens in "my_info" mode when
                    // the value equals liveUserId and in "other_info" mode otherwise. The
                    // BaseActivity casts throw if the context is not a BaseActivity.
                    when(liveBannerBean.list[position].type) {
                        "live" -> {
                            fragment.mediaViewModel.getLivestatus(liveBannerBean.list[position].value) { }
                        }
                        "user" -> {
                            val containType = if(!StringUtils.equals(liveBannerBean.list[position].value, liveUserId)) "other_info" else "my_info"
                            (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment(containType , liveBannerBean.list[position].value.toString()))
                        }
                        "url" -> {
                            (context as BaseActivity<*>).addOverlayFragment(BaseWebOverlayFragment(liveBannerBean.list[position].value))
                        }
                        "wellatra" -> {
                            var intent = Intent(activity, WmwebActivity::class.java)
                            intent.putExtra("url", liveBannerBean.list[position].value)
                            activity.intentWithIntent(intent)
                        }
                    }
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            .create(liveBannerBean.list)
    }

    /**
     * Only loads the badge images. Whether each badge is visible is decided by changeRewardViews.
     */
    private fun initRewardViews() {
        if(isInEditMode)
            return
        //顶部关注红包图标
        viewBinding.ivFollowPacket.glideCenterInside(R.mipmap.follow_packet_gif)
        //分享图标
        viewBinding.sharePacket.glideCenterInside(R.mipmap.one_red_icon)
        //底部红包图标
        (mBinding as FragmentAudienceBinding).clRedEnvelopePacket.glideCenterInside(R.mipmap.one_red_icon)
        //底部礼品图标
        (mBinding as FragmentAudienceBinding).clGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
        //底部大额礼品图标
        (mBinding as FragmentAudienceBinding).clBigGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
        //底部聊天图标
        (mBinding as FragmentAudienceBinding).ivSaySthTextPacket.glideCenterInside(R.mipmap.one_red_icon)
    }

    /**
     * @param needVerifyShare 是否刷新右上角分享按钮的奖励图标
     */
    fun changeRewardViews(needVerifyShare : Boolean = false) {
        if(isInEditMode)
            return

        //顶部关注按钮图标
        if(viewBinding.ivFollow.isVisible)
            rewardUtil.showOrhideReward("follow", viewBinding.ivFollowPacket)
        else
            viewBinding.ivFollowPacket.gone()

        //顶部分享按钮图标
        if (needVerifyShare) {
            val showFlag = rewardUtil.rewardIsShow("share_wechat") ||
                    rewardUtil.rewardIsShow("share_weibo") ||
                    rewardUtil.rewardIsShow("share_qq") ||
                    rewardUtil.rewardIsShow("share_qzone") ||
                    rewardUtil.rewardIsShow("share_wechat_pyq")
            if(showFlag)
                viewBinding.sharePacket.visible()
            else
                viewBinding.sharePacket.gone()
        }

        //红包
        rewardUtil.showOrhideReward("createBonus", (mBinding as FragmentAudienceBinding).clRedEnvelopePacket)
        //礼物
        rewardUtil.showOrhideReward("createGift", (mBinding as FragmentAudienceBinding).clGiftPacket)
        //大额礼物
        rewardUtil.showOrhideReward("createBigGift", (mBinding as FragmentAudienceBinding).clBigGiftPacket)
        //发送聊天
        rewardUtil.showOrhideReward("livemsg", (mBinding as FragmentAudienceBinding).ivSaySthTextPacket)
    }

    /**
     * Example: 0 hides the badge, 5 shows "5" and 150 shows "99+". Negative counts are shown as
     * the number itself.
     */
    fun setTotalUnread(totalUnreadCount : Int) {
        if(isInEditMode)
            return

        if(totalUnreadCount == 0)
            viewBinding.tvLiveUnread.gone()
        else {
            if(totalUnreadCount > 99) viewBinding.tvLiveUnread.text = "99+"
            else viewBinding.tvLiveUnread.text = totalUnreadCount.toString()
            viewBinding.tvLiveUnread.visible()
        }
    }

    /**
     * Shows the empty placeholder in all three PK slots, which is the same state initLinkView
     * leaves them in.
     */
    fun clPkEmptyClose() {
        viewBinding.llvPkUser1.viewBinding.clPkEmpty.visible()
        viewBinding.llvPkUser2.viewBinding.clPkEmpty.visible()
        viewBinding.llvPkUser3.viewBinding.clPkEmpty.visible()
    }

    /**
     * Delegates to the message view that initView set up.
     */
    fun liveMsgListClear() {
        viewBinding.liveMsgView.liveMsgListClear()
    }

    fun liveMsgListClearTimer() {
        viewBinding.liveMsgView.clearTimer()
    }

    /**
     * The dialog's follow callback sends the follow message, hides the follow button and then
     * calls getFollowReward, which refreshes the badges. live_info!! throws when live_info is
     * null.
     */
    fun liveUserCardShow(joinInBean : JoinInBean) {
        (LiveAnchorDialogFragment(
                joinInBean.live_info!!,
                joinInBean.user?.avatar.toString(),
                {
                    fragment.sendFollowMsg(it)
                    viewBinding.ivFollow.gone()
                    getFollowReward()
                })).createDialogFragment(activity)
    }

    /**
     * Needs activity and mBinding, so it must run after initView has assigned them; initView calls
     * it after both are set. There are three link slots (indices 0 to 2), and each one's add
     * button calls fragment.rtcAddClick. The three PK slots then start with their empty
     * placeholder visible.
     */
    fun initLinkView () {
        if(isInEditMode)
            return
        viewBinding.llvUser1.initView(activity , mBinding , 0)
        viewBinding.llvUser2.initView(activity , mBinding , 1)
        viewBinding.llvUser3.initView(activity , mBinding , 2)

        viewBinding.llvUser1.viewBinding.clLinkAdd.visible()
        viewBinding.llvUser1.viewBinding.clLinkAdd.setOnClickListener {
            fragment.rtcAddClick()
        }

        viewBinding.llvUser2.viewBinding.clLinkAdd.visible()
        viewBinding.llvUser2.viewBinding.clLinkAdd.setOnClickListener {
            fragment.rtcAddClick()
        }

        viewBinding.llvUser3.viewBinding.clLinkAdd.visible()
        viewBinding.llvUser3.viewBinding.clLinkAdd.setOnClickListener {
            fragment.rtcAddClick()
        }

        viewBinding.llvPkUser1.initView(activity , mBinding , 0)
        viewBinding.llvPkUser2.initView(activity , mBinding , 1)
        viewBinding.llvPkUser3.initView(activity , mBinding , 2)
        viewBinding.llvPkUser1.viewBinding.clPkEmpty.visible()
        viewBinding.llvPkUser2.viewBinding.clPkEmpty.visible()
        viewBinding.llvPkUser3.viewBinding.clPkEmpty.visible()

    }

}
