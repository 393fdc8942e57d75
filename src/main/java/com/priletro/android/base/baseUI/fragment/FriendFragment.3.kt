package com.priletro.android.base.baseUI.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.BuildConfig
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.view.NewFriendIconView
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * Friend page fragment. Its host is either PuppetActivity, where most taps only call
 * puppetClick(), or MainActivity. Every host that is not PuppetActivity is cast to MainActivity.
 */
class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var friendChatRoomSwitchFlag = false

    companion object

    private fun initView() {
        setFriendBg("")
        // Defaults to true when nothing has been stored under this key.
        friendChatRoomSwitchFlag = MMKVUtil.getBoolean("friend_chatroom_switch", true)
        initBanner()


        initFastMsg()
        friendRefreshInit(activity_2 !is PuppetActivity)

        mBinding.overlayView.setIdNO(100)

        if (friendChatRoomSwitchFlag) {
            mBinding.rrlFriendSwitch.visible()
            mBinding.ivOpenChatroom.gone()
        } else {
            mBinding.rrlFriendSwitch.gone()
            mBinding.ivOpenChatroom.visible()
        }

        mBinding.ivFriendBg.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity_2 is PuppetActivity) {
                puppetClick()
            } else {
                (activity_2 as MainActivity).hideIconInfo()
            }

        }
        activity_2?.let {
            // The avatar is requested at 46 x 69dp converted to pixels. When user or avatar is
            // null, toString() passes the text "null".
            val bitmap = ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(46F),
                SizeUtils.dp2px(69F)
            )
            val color = Color.parseColor("#FFFFFF")
            it.loadRoundConnerImgWithBorder(bitmap, 8, 1, color, mBinding.ivFriendAvatar)
        }

        mBinding.rrlFriendAvatar.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity_2 is PuppetActivity) {
                puppetClick()
            } else {
                (activity_2 as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    MineInfoFragment("my_info", getMyInfo().user?.id.toString())
                )
            }
        }

        mBinding.rrlWutai.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {

                puppetClick()
                return@setOnClickListener
            }
            (activity as MainActivity).hideIconInfo()
            // With the switch off, the entrance is replaced by a tip.
            if (friendChatRoomSwitchFlag) {
                (context as BaseActivity<*>).addOverlayFragment(
                    LiveEntranceFragment(false)
                )
            } else {
                (context as BaseActivity<*>).showTip("加入后才可体验更多功能哦~")
            }
        }
        mBinding.rrlFriendShare.setOnClickListener {
                shareMain(mBinding as ViewDataBinding,"",1)
        }

        //我的状态留言
        mBinding.tvMyState.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()

                MyStatusMsgFragment("my", getMyInfo().user?.id.toString()).show(
                    parentFragmentManager, MyStatusMsgFragment.TAG
                )
            }
        }

        mBinding.rrlFriendMore.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            // This entry works only in debug builds. Otherwise the tap just hides the keyboard.
            if (BuildConfig.DEBUG){
                activity?.let {
                    PuppetActivity.puppetInto("other","7734",it)
                }
            }
        }

        //消息中心
        mBinding.rrlFriendRefresh.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    PuppetFragment("msg", getMyInfo().user?.id.toString())
                )
            }
        }
        mBinding.rrlFriendRefresh2.setOnClickListener {
            updateChatRoom()
        }

        mBinding.ivFriendRefreshUp.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                fastSendMsg("[1]收起操作")
                mBinding.rcvFastReply.gone()
                mBinding.ivFriendRefreshUp.gone()
                mBinding.ivFriendRefreshDown.visible()
                // A width of -1 is MATCH_PARENT. The collapsed row is fixed at 20dp high.
                val params = ConstraintLayout.LayoutParams(-1, SizeUtils.dp2px(20F))
                mBinding.rrlFriendRefresh3.layoutParams = params
            }
        }
        mBinding.ivFriendRefreshDown.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                fastSendMsg("[1]展开操作")
                mBinding.rcvFastReply.visible()
                mBinding.ivFriendRefreshUp.visible()
                mBinding.ivFriendRefreshDown.gone()
                // On expand, the row wraps its content again so the fast-reply list shows.
                val params = ConstraintLayout.LayoutParams(-1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                mBinding.rrlFriendRefresh3.layoutParams = params
            }
        }

        mBinding.ivOpenChatroom.setOnClickListener {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                // These visibility changes use the value from before the flip below.
                if (friendChatRoomSwitchFlag) {
                    it.gone()
                    mBinding.rrlFriendSwitch.visible()

                } else {
                    mBinding.rrlFriendSwitch.gone()
                    it.visible()
                }
                friendChatRoomSwitchFlag = !friendChatRoomSwitchFlag
                // The new value is stored under the key read in initView, so the choice is
                // restored the next time the view is built.
                MMKVUtil.put("friend_chatroom_switch", friendChatRoomSwitchFlag)
            }
        }

        mBinding.etFriend.addTextChangedListener(getAtTextWatcher())
        mBinding.etFriend.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            // Typing is only offered with the chat room switch on. Otherwise a tip is shown.
            if (friendChatRoomSwitchFlag) {
                (context as BaseActivity<*>).addOverlayFragment(PuppetFragment("msg", getMyInfo().user?.id.toString()),false)
            } else {
                (context as BaseActivity<*>).showTip("加入后才可体验更多功能哦~")
            }

        }

        // Returning false leaves the key to the EditText's own handling after sendMsg().
        mBinding.etFriend.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                sendMsg()
            }
            false
        }
        mBinding.ivFriendSend.setOnClickListener {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                if (friendChatRoomSwitchFlag) {
                    sendMsg()
                } else {
                    (context as BaseActivity<*>).showTip("加入后才可体验更多功能哦~")
                }
            }
        }

        mBinding.tvFriendPermission.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if ((context as BaseActivity<*>).isMyClick()){
                if (activity is PuppetActivity) {
                    puppetClick()
                } else {
                    (activity as MainActivity).hideIconInfo()
                    var dialog = LiveOpenSetFragment("",true)
                    dialog.show(getParentFragmentManager(),LiveOpenSetFragment.TAG)
                }
            }
        }

        mBinding.llBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The 13dp margin sits above the navigation bar height, so the buttons stay clear of
            // the system bar.
            this.bottomMargin = (SizeUtils.dp2px(13.0f) + getNavBarHeight())
        }
        initMaxIconSize()
        mBinding.tvEdit.setOnClickListener {
            // A false flag shows the dialog and ends the tap. A null flag or bean skips this check
            // and goes on to the edit toggle.
            getMyInfo()?.brightherBean?.isBright?.let {
                if (!it){
                    com.priletro.android.brightherview.BinghliterNewDiaglog().show(
                        parentFragmentManager, QA_page.TAG
                    )
                    return@setOnClickListener
                }
            }
            // The view tag holds the edit state. A null, empty or "编辑" tag counts as not editing,
            // so the first tap enters edit mode.
            if (it.tag.equals("编辑") || it.tag == null || it.tag.equals("")) {
                it.tag = "确定"
                mBinding.tvEdit.text = "确定"
                mBinding.tvEditCancel.visible()
                mBinding.listview.setEdit(true,"edit")
                mBinding.myIconView.initEditStatus()
            } else if (it.tag.equals("确定")) {
                //处理完数据并初始化数据
                var list = mBinding.listview.getDataList()
                // Copies each list entry's data, in list order, into the list that is stored
                // through PlazaOb.
                var dataList = MutableList<InBannerBean>(list.size) { i ->
                    list.get(i).data
                }
                PlazaOb.getInstance().myPlazaListSet(dataList, ossBucket)

                it.tag = "编辑"
                mBinding.tvEdit.text = "编辑"
                mBinding.tvEditCancel.gone()
                mBinding.listview.setEdit(false,"edit")
                mBinding.listview.initStatus()
                mBinding.myIconView.initEditStatus()
                mBinding.myIconView.setIconState()
                mBinding.myIconView.changeIconEdge()
                mBinding.myIconView.invalidate()
            }
        }

        mBinding.ivStateEnter.setOnClickListener {
            val it = it.tag
            // Only the tag "yes" opens the web page. Any other tag, including null, opens
            // AutomaticRobotActivity.
            if (it != null && it == "yes"){//直接跳转web
                // The hot button image is swapped before leaving for the web page.
                GlideApp.with(this).load(com.priletro.android.R.mipmap.btn_friend_hot).transform(
                        RoundedCorners(SizeUtils.dp2px(8F)))
                        .into(mBinding.btnHot)
                val intent = Intent(activity, WebviewActivity::class.java)

                // The key is sent raw and also URL-encoded as UTF-8 in encode1value, so both forms
                // travel in the query.
                var encode1value : String  = java.net.URLEncoder.encode(ConnectConstant.gamelufei(), "utf-8")
                var now = System.currentTimeMillis()
                // Milliseconds become whole seconds, truncated. For example, 12_345_678 ms gives
                // 12_345.
                var timestamp = now / 1000


                var host = "game.host.example"
                // Debug configurations point the same query at the test host.
                if (ConnectConstant.isDebug()){
                    host = "test.game.host.example"
                }
                // The token parameter is "user_<id>-<stored token>". With no stored token the part
                // after the dash is empty, and with no user the id reads "null".
                val agent_url = "${ConnectConstant.PROTOCOL}$host/${ConnectConstant.create_city_url()}?" +
                        "to=xdjactionsharegame/agent" +
                        "&from=entry" +
                        "&channelid=${ConnectConstant.channelId(activity_2 as Activity)}" +
                        "&serverid=${ConnectConstant.XDJAPI}" +
                        "&token=user_${getMyInfo().user?.id}-${MMKVUtil.getString("token","")}" +
                        "&version=${BuildConfig.VERSION_NAME}" +
                        "&NetType=WIFI&lang=chinees&screenwidth=720&screenheight=1232" +
                        "&encode1key=${ConnectConstant.gamelufei()}" +
                        "&encode1value=${encode1value}" +
                        "&encode1timestamp=${timestamp}"

                intent.putExtra("url", agent_url)
                startActivity(intent)
                }else
                startActivity(Intent(activity, AutomaticRobotActivity::class.java))
        }
        activity_2?.let {
            val strokeColor = Color.parseColor("#FF08081D")
            it.loadRoundConnerImgWithBorder(
                com.priletro.android.R.mipmap.btn_hot_nodata_icon,
                8,
                2,
                strokeColor,
                mBinding.btnHot
            )
        }

        // Both sets run 1000ms cycles that repeat forever and start right away. Animators without
        // the custom interpolator use the default one.
        val animatorSet = AnimatorSet()     //组合动画
        var animOut1 = ObjectAnimator.ofFloat(mBinding.clHot, "scaleX", 1.0f, 0.93f)
        animOut1.duration = 1000
        animOut1.interpolator = NewFriendIconView.BraetheInterpolator()
        animOut1.repeatCount = ObjectAnimator.INFINITE
        val animOut2 = ObjectAnimator.ofFloat(mBinding.clHot, "scaleY", 1.0f, 0.93f)
        animOut2.duration = 1000
        animOut2.interpolator = NewFriendIconView.BraetheInterpolator()
        animOut2.repeatCount = ObjectAnimator.INFINITE
        val animator1 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive,
            "alpha",
            1f, 0.6f
        )
        animator1.duration = 1000
        animator1.interpolator = NewFriendIconView.BraetheInterpolator()
        animator1.repeatCount = ObjectAnimator.INFINITE

        val animator3 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "scaleX",
            1f, 1.2f
        )
        animator3.duration = 1000
        animator3.repeatCount = ObjectAnimator.INFINITE
        val animator4 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "scaleY",
            1f, 1.18f
        )
        animator4.duration = 1000
        animator4.repeatCount = ObjectAnimator.INFINITE
        val animator2 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "alpha",
            1f, 0.4f
        )
        animator2.duration = 1000
        animator2.repeatCount = ObjectAnimator.INFINITE
        // Border live fades to 0.6 while border live 2 grows to 1.2 x 1.18 and fades to 0.4, all
        // in step.
        animatorSet.playTogether(animator1, animator2, animator3, animator4)//设置动画
        animatorSet.start()
        val animator5 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive3,
            "alpha",
            1f, 0.6f
        )
        animator5.duration = 1000
        animator5.interpolator = NewFriendIconView.BraetheInterpolator()
        animator5.repeatCount = ObjectAnimator.INFINITE
        val animator6 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "scaleX",
            1f, 1.2f
        )
        animator6.duration = 1000
        animator6.repeatCount = ObjectAnimator.INFINITE
        val animator7 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "scaleY",
            1f, 1.18f
        )
        animator7.duration = 1000
        animator7.repeatCount = ObjectAnimator.INFINITE
        val animator8 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "alpha",
            1f, 0.4f
        )
        animator8.duration = 1000
        animator8.repeatCount = ObjectAnimator.INFINITE
        val animatorSet3 = AnimatorSet()     //组合动画
        // The same pulse for borders 3 and 4.
        animatorSet3.playTogether(animator5, animator8, animator6, animator7)//设置动画
        animatorSet3.start()

        mBinding.rrlFriendSearch.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            }else{
                (activity as MainActivity).hideIconInfo()
                ConnectConstant.initSearchUrl(activity as Activity)
            }
        }
        mBinding.rrlFriendShop.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            }else{
                (activity as MainActivity).hideIconInfo()
                Log.i("aaaa", "initView: dsasadsa")
                ConnectConstant.initStoreUrl(activity  as Activity)
            }

        }
        mBinding.btnHot.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            // Inside PuppetActivity this tap does nothing beyond hiding the keyboard.
            if (activity is PuppetActivity) {

            }else{
                (activity as MainActivity).hideIconInfo()
                activity?.let { it1 -> PlazaManager.displayPlazaDialog(context as BaseActivity<*>,it1) }
            }
        }
        mBinding.clFriendIcon.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            // Same as btnHot: no action inside PuppetActivity.
            if (activity is PuppetActivity) {

            }else{
                (activity as MainActivity).hideIconInfo()
                activity?.let { it1 -> PlazaManager.displayPlazaDialog(context as BaseActivity<*>,it1) }
            }
        }

        mBinding.btnChat.setOnClickListener {
            if (friendChatRoomSwitchFlag) {
                if (activity is PuppetActivity) {
                    puppetClick()
                    return@setOnClickListener
                }
                (activity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    LiveEntranceFragment(true)
                )
            } else {
                (context as BaseActivity<*>).showTip("加入后才可体验更多功能哦~")
            }
        }
        mBinding.btnLive.setOnClickListener {
            if (activity is PuppetActivity) {
                hideKeyboard(mBinding.etFriend)
                puppetClick()
                return@setOnClickListener
            }
            (activity as MainActivity).hideIconInfo()
            if (friendChatRoomSwitchFlag) {
                // Release builds stop at this toast. Only debug builds reach LiveRelayFragment.
                if (!BuildConfig.DEBUG){
                    ToastUtils.showLong("试运营期间暂时屏蔽直播功能")
                    return@setOnClickListener
                }
                (context as BaseActivity<*>).addOverlayFragment(LiveRelayFragment())
            } else {
                (context as BaseActivity<*>).showTip("加入后才可体验更多功能哦~")
            }


        }
        // Free width on each side of a 142dp centre block, minus a 20dp gap. Integer division
        // truncates. Example at 2 px per dp on a 600px screen: (600 - 284) / 2 - 40 = 118.
        var mainWidth = (getScreenWidth(activity_2) - SizeUtils.dp2px(142F)) / 2 -
                SizeUtils.dp2px(20F)

        var maxWidth = SizeUtils.dp2px(86F)
        // Shrink both banners proportionally when the side space is too narrow
        if (maxWidth > mainWidth){
            var mainScale = (mainWidth.toFloat() / SizeUtils.dp2px(86F))

            // The right banner takes the whole side width, and its 32dp height is scaled to keep
            // its shape. In the example that is 118 x 43px.
            mBinding.bannerViewRight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = mainWidth
                this.height = (SizeUtils.dp2px(32F) * mainScale).toInt()
            }
            // The left banner's 71 x 84dp is scaled by the same factor, giving about 97 x 115px in
            // the example.
            mBinding.bannerViewLeft.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = (SizeUtils.dp2px(71F) * mainScale).toInt()
                this.height = (SizeUtils.dp2px(84F) * mainScale).toInt()
            }
        }

        Glide.with(BaseApplication.instance).load(com.priletro.android.R.mipmap.head_gif_image).into(mBinding.gifImage)
        mBinding.myIconView.initView(activity_2, mBinding)
        
        mBinding.ivLivereward.setOnClickListener { 
            hideKeyboard(mBinding.etFriend)
            activity?.let {
                if (it is MainActivity) {
                    // Opens the reward page only from MainActivity and never when activity_2 is
                    // PuppetActivity.
                    if (activity_2 !is PuppetActivity)
                    it.addOverlayFragment(RewardfFragment("extra",""))
                }
            }
        }
        mBinding.rewardRefresh.glideCenterInside(com.priletro.android.R.mipmap.reward_refresh)
        // Sets the initial state of the reward marker. Later "randlist" messages update it again.
        RewardUtil(activity_2).showOrhideReward("randlist",mBinding.rewardRefresh)
        mBinding.livingIcon.glideCenterInside(com.priletro.android.R.mipmap.living_icon2)
        mBinding.myIconView.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            // The live room opens only when the icon is LIVING and has a non-empty liveId. Every
            // other case goes through the touch point.
            if (mBinding.myIconView?.iconType == IconType.LIVING &&
                !mBinding.myIconView?.liveId.isNullOrEmpty()) {
                LiveHelper().enterLiveRoom(mBinding.myIconView?.liveId ?: "")
            } else {
                val touchPoint = mBinding.myIconView.touchPoint
                activity?.let {
                    if (it is MainActivity) {

                    // A touched point opens its purchase URL. With no point, the tap falls back to
                    // toPianAna().
                    if (touchPoint != null){
                        ToastUtils.showLong(touchPoint?.name)
                        activity_2?.let { it1 ->
                            PurchaseMainActivity.baseGoCome(it1,touchPoint?.url)
                        }
                    }else{
                        it.toPianAna()
                    }
                    } else if (it is PuppetActivity) {
                        // From PuppetActivity, control moves to MainActivity first, and
                        // toPianAna() runs there.
                        PuppetActivity.translationToActivity(MainActivity::class.java){
                            toPianAna()
                        }
                    }
                }
            }
        }

        mBinding.ivQA.setOnClickListener {
            QA_page().show(
                parentFragmentManager, QA_page.TAG
            )
        }
        // Runs on every keyboard show or hide, with the height in pixels.
        KeyboardStatusWatcher(context as BaseActivity<*>, this) { isShowed, keyboardHeight ->
            Log.e("whtt","isShowed = "+isShowed+",keyboardHeight = "+keyboardHeight)

            mBinding.rlEdit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A keyboard height of 0 means the keyboard is hidden. The negative 130dp margin
                // then pushes the edit row below the bottom edge. Otherwise the row sits right on
                // top of the keyboard.
                this.bottomMargin = if (keyboardHeight == 0) SizeUtils.dp2px(-130F) else keyboardHeight
            }
        }
        /**
         * 内推头像更新 添加刷新头像监听
         */
        addMine()
        // Reloads the avatar each time "updata_avatar" is posted.
        getLivedataMsg("updata_avatar") {
            updataAvatar()
        }

        /**
         * 接受消息 刷新
         */
        getLivedataMsg("updata_state") {
            mBinding.myIconView.setIconState()
        }
        getLivedataMsg("randlist") {
            val util = RewardUtil(activity_2)
            // isShown is false if this view or any ancestor is hidden, so the reward only
            // refreshes while the button is actually visible.
            if (mBinding.rrlFriendRefresh.isShown){
                util.showOrhideReward("randlist",mBinding.rewardRefresh)
            }

        }


        getLivedataMsg("qa_tip_num") {
            // Any "qa_tip_num" message hides the new-QA marker, whatever it carries.
            mBinding.tvQANew.visibility = View.GONE
        }

    }

}
