package com.priletro.android.base.baseUI.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendFenceMatrixBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.utils.isBigShow
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class FriendFragment : BaseFragment<FriendFragmentBinding>() {

    /**
     * These record whether the left and right banners currently hold data.
     */
    private var adFlagLeft = false;
    private var adFlagRight = false;

    /**
     * adFlagWutai tracks whether the stage rows are shown; adFlagWutaiChange latches true whenever
     * that changes.
     */
    private var adFlagWutai = false;
    private var adFlagWutaiChange = false;

    private var friendFenceMatrixBean: FriendFenceMatrixBean? = null

    private lateinit var showLiveDataList: List<FriendAroundBean.LiveListBean>


    private fun initBanner() {
        val bannerLeft = arrayListOf<FriendAroundBean.BannerBean>()
        val bannerRight = arrayListOf<FriendAroundBean.BannerBean>()
        val liveBannerLeft = arrayListOf<FriendAroundBean.BannerBean>()
        val liveBannerRight = arrayListOf<FriendAroundBean.BannerBean>()

        // All four banners start out with empty lists; showAd fills their adapters later. A click
        // looks up the adapter's data at the clicked position.
        mBinding.bannerViewLeft.apply {
            setLifecycleRegistry(activity.lifecycle)
                .setAdapter(bannerLeftAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(bannerLeftAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(bannerLeft)
        }
        mBinding.bannerViewRight.apply {
            setLifecycleRegistry(activity.lifecycle)
                .setAdapter(bannerRightAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(bannerRightAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(bannerRight)
        }

        // 直播左
        val layoutParams =
            mBinding.liveBannerLeft.layoutParams as ConstraintLayout.LayoutParams
        // The left live banner spans the screen minus 88dp. For example, a 1080px screen at
        // density 3 gives 1080 - 264 = 816px.
        layoutParams.width = getScreenWidth(activity) - SizeUtils.dp2px(88f)
        mBinding.liveBannerLeft.layoutParams = layoutParams
        mBinding.liveBannerLeft.apply {
            setLifecycleRegistry(activity.lifecycle)
                .setAdapter(liveBannerLeftAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(liveBannerLeftAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(liveBannerLeft)
        }
        // 直播右
        mBinding.liveBannerRight.apply {
            setLifecycleRegistry(activity.lifecycle)
                .setAdapter(liveBannerRightAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(liveBannerRightAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(liveBannerRight)
        }
    }

    /**
     * Each banner is shown and looping only for a non-null, non-empty list. Otherwise it is hidden
     * and its flag, where there is one, is set to false.
     */
    private fun showAd(
        bannerLeft: MutableList<FriendAroundBean.BannerBean>?,
        bannerRight: MutableList<FriendAroundBean.BannerBean>?,
        liveBannerLeft: MutableList<FriendAroundBean.BannerBean>?,
        liveBannerRight: MutableList<FriendAroundBean.BannerBean>?
    ) {
        isBigShow(activity)
        if (bannerRight.isNullOrEmpty()) {
            adFlagRight = false
            mBinding.bannerViewRight.gone()
        } else {
            // Adapter data is replaced only when the new list differs by equals, so an identical
            // list keeps its current data.
            if (bannerRightAdapter.getData() == bannerRight) {
                logE("showAd() ==", "whtt")
            } else {
                logE("showAd() xxx", "whtt")
                bannerRightAdapter.setData(bannerRight)
            }
            adFlagRight = true
            mBinding.bannerViewRight.visible()
            mBinding.bannerViewRight.startLoop()
        }
        if (bannerLeft.isNullOrEmpty()) {
            adFlagLeft = false
            mBinding.bannerViewLeft.gone()
        } else {
            if (bannerLeftAdapter.getData() != bannerLeft) {
                bannerLeftAdapter.setData(bannerLeft)
            }
            adFlagLeft = true
            mBinding.bannerViewLeft.visible()
            mBinding.bannerViewLeft.startLoop()
        }

        // The stage rows follow showLiveDataList, not the parameters. Being lateinit, it must be
        // assigned before showAd runs, or reading it throws.
        if (showLiveDataList.isNullOrEmpty()) {
            // adFlagWutaiChange is set only when adFlagWutai flips; nothing here sets it back to
            // false.
            if (adFlagWutai) {
                adFlagWutaiChange = true
            }
            adFlagWutai = false
            mBinding.rrlWutai.invisible()
            mBinding.rrlWutaiDown.invisible()
        } else {
            if (!adFlagWutai) {
                adFlagWutaiChange = true
            }
            adFlagWutai = true
            mBinding.rrlWutai.visible()
            mBinding.rrlWutaiDown.visible()
        }

        // This runs after the list check, so inside PuppetActivity the stage rows are always
        // shown, whatever the list holds.
        if (activity is PuppetActivity) {
            adFlagWutai = true
            mBinding.rrlWutai.visible()
            mBinding.rrlWutaiDown.visible()
        }

        // The matrix is built only after the flags above are settled.
        friendFenceMatrixBean = createFriendFenceMatrixBean()

        // When only the right live banner has data, the left one turns invisible instead of gone,
        // so it keeps its layout space.
        if (liveBannerLeft.isNullOrEmpty()) {
            if (liveBannerRight.isNullOrEmpty()) {
                mBinding.liveBannerLeft.gone()
            } else {
                mBinding.liveBannerLeft.invisible()
            }
        } else {
            if (liveBannerLeftAdapter.getData() != liveBannerLeft) {
                liveBannerLeftAdapter.setData(liveBannerLeft)
            }
            mBinding.liveBannerLeft.visible()
            mBinding.liveBannerLeft.startLoop()
        }

        //直播右
        if (liveBannerRight.isNullOrEmpty()) {
            mBinding.liveBannerRight.gone()
        } else {
            if (liveBannerRightAdapter.getData() != liveBannerRight) {
                liveBannerRightAdapter.setData(liveBannerRight)
            }
            mBinding.liveBannerRight.visible()
            mBinding.liveBannerRight.startLoop()
        }
    }


    /**
     * The activity is cast to BaseActivity; any other host throws ClassCastException.
     */
    private fun puppetClick() {
        (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
    }


    /**
     * Removes one icon, picked among users without liveInfo as the one with the smallest
     * lastMsgTime; because of <=, ties go to the later index. With times 30, 10, 10 the entry at
     * index 2 is removed. If the list is empty or every user has liveInfo, nothing changes.
     */
    private fun deleteIconAsLastTime() {
        // -1 and -1L mean that no candidate has been found yet.
        var needDeleteItem = -1
        var needDeleteIconLastTime = -1L
        viewList.forEachIndexed { index, friendIconBean ->
            if (friendIconBean.userBean.liveInfo == null) {
                if (needDeleteIconLastTime == -1L) {
                    needDeleteIconLastTime = friendIconBean.lastMsgTime
                    needDeleteItem = index
                } else {
                    if (friendIconBean.lastMsgTime <= needDeleteIconLastTime) {
                        needDeleteIconLastTime = friendIconBean.lastMsgTime
                        needDeleteItem = index
                    }
                }
            }

        }
        // The entry's child views are taken out of clFriend before the entry itself is dropped, so
        // no views stay attached without a list entry.
        if (needDeleteItem > -1) {
            viewList[needDeleteItem].iconView!!.clearAnimation()
            if (viewList[needDeleteItem].stateView != null) {
                viewList[needDeleteItem].stateView?.clearAnimation()
                mBinding.clFriend.removeView(viewList[needDeleteItem].stateView)
            }
            if (viewList[needDeleteItem].tv1MsgBean != null) {
                if (viewList[needDeleteItem].tv1MsgBean!!.msgView != null) {
                    viewList[needDeleteItem].tv1MsgBean!!.msgView?.clearAnimation()
                    mBinding.clFriend.removeView(viewList[needDeleteItem].tv1MsgBean!!.msgView)
                }
            }
            var key = viewList[needDeleteItem].userBean.id
            deleteAnchor4Id(key)
            mBinding.clFriend.removeView(viewList[needDeleteItem].iconView)
            // Removal comes last because every line above reads viewList[needDeleteItem].
            viewList.removeAt(needDeleteItem)
        }
    }


    /**
     * The same avatar is requested at two sizes: 46x69dp for ivFriendAvatar and 56x82dp for
     * myIconView.
     */
    private fun updataAvatar() {

        activity?.apply {
            val url = ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(46f),
                SizeUtils.dp2px(69f)
            )
            // A white 1px border with corner value 8 is drawn around the avatar.
            val borderColor = Color.parseColor("#FFFFFF")
            loadRoundConnerImgWithBorder(
                this, url, 8, 1, borderColor, mBinding.ivFriendAvatar
            )
        }
        mBinding.myIconView.setMyIconImg(
            ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(56f),
                SizeUtils.dp2px(82f)
            )
        )
    }


}
