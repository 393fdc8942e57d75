package com.priletro.android.base.baseUI.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.dialogFragments.LiveRewardDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.dialogFragment.FriendStateDialogFragment
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.SearchFragment
import com.priletro.android.qa.fragment.QAFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.invisible
import com.priletro.android.utils.visible
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var hasInit = false
    private var friendChatRoomSwitchFlag = false //聊天室开关
    private var currentPage: Int = 0


    private fun onChatRoomClick(binding: FriendFragmentBinding, view: View) {
        if (!friendChatRoomSwitchFlag) {
            snackBar("聊天室已关闭,请开启聊天室")
        } else {
            // Any host other than PuppetActivity must be MainActivity, or the cast below throws.
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                // When this returns true, the keyboard is not opened.
                if (showFirstMsg()) return
                binding.etFriend.showKeyboard()
            }
        }
    }

    private fun onFriendStateClick(view: View) {
        FriendStateDialogFragment {}.createDialogFragment(activity)
    }

    private fun onSearchClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as BaseActivity<*>).addOverlayFragment(SearchFragment())
        }
    }

    private fun onChangePageClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as MainActivity).changeCurrentPage(2)
        }
    }

    private fun onShowLiveClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            // Runs only from the friend view; a repeat tap on the live view changes nothing.
            if (mBinding.clFriendView.visibility == View.VISIBLE) {
                mBinding.clFriendView.gone()
                mBinding.clLiveView.visible()
                mBinding.tvEdit.invisible()
                mBinding.ivFriendBg.gone()
                mBinding.ivFriendBg2.visible()
                mBinding.rrlFriendLike.visible()
                mBinding.rrlFriendHot.visible()
                mBinding.clFriendIcon.visible()
                mBinding.clHot.gone()
                mBinding.clFriendRefresh.gone()
                mBinding.clMyMsg.gone()
                friendRefreshInit(false)
                if (!hasInit) {
                    initViewpager2()
                } else {
                    // The pager already exists, so each return to the live view lands on page 1
                    // without animation.
                    currentPage = 1
                    mBinding.viewPager2.setCurrentItem(1, false)
                }
            }

        }
    }

    private fun onShowFriendClick(view: View) {
        // Mirror of the live-view switch; ignored when the friend view is already showing.
        if (mBinding.clLiveView.visibility == View.VISIBLE) {
            mBinding.clFriendView.visible()
            mBinding.clLiveView.gone()
            mBinding.tvEdit.visible()
            mBinding.ivFriendBg.visible()
            mBinding.ivFriendBg2.gone()
            mBinding.rrlFriendLike.gone()
            mBinding.rrlFriendHot.gone()
            mBinding.clFriendIcon.gone()
            mBinding.clHot.visible()
            mBinding.clFriendRefresh.visible()
            mBinding.clMyMsg.visible()
            friendRefreshInit(true)
        }
    }

    private fun onMessageClick(view: View) {
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as MainActivity).addOverlayFragment(MessageFragment(true))
        }
    }

    private fun onLiveEntryClick(view: View) {
        // Checked before the host test, so clicks from PuppetActivity are throttled too.
        if (isInvalidClick()) return
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            // Only an idstatus of "0" leads to LiveIdentifyActivity; any other value, or a null
            // user, opens LiveActivity.
            if (getMyInfo().user?.idstatus == "0"){
                (activity as MainActivity).intent2class(LiveIdentifyActivity::class.java)
            }else{
                (activity as MainActivity).intent2class(LiveActivity::class.java)
            }
        }
    }

    private fun onRewardClick(view: View) {
        LiveRewardDialogFragment().createDialogFragment(activity)
    }

    private fun onMyInfoClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            // The 1000 ms throttle applies only after the PuppetActivity branch, so puppet clicks
            // are not limited.
            if (isInvalidClick(1000L)) return
            (activity as MainActivity).hideIconInfo()
            // With a null user, the id passed is the string "null".
            val mineInfoFragment = MineInfoFragment("my_info", getMyInfo().user?.id.toString())
            (context as BaseActivity<*>).addOverlayFragment(mineInfoFragment)
        }
    }

    private fun onQaClick(view: View) {
        (activity as BaseActivity<*>).addOverlayFragment(QAFragment())
    }

    private fun initViewpager2() {
        // With either banner visible, both pages get 165F instead of 135F.
        val hotIsOpen: Boolean = mBinding.liveBannerLeft.visibility == View.VISIBLE
                    ||
                    mBinding.liveBannerRight.visibility == View.VISIBLE
        val fragmentsList = mutableListOf<BaseFragment<*>>(
            HotFragment("like", if (hotIsOpen) 165F else 135F),
            HotFragment("hot", if (hotIsOpen) 165F else 135F)
        )
        // Set before the pager is built, so later live-view switches only reset the page instead
        // of creating a second adapter and callback.
        hasInit = true
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(activity.getActivity()!!, fragmentsList)
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The pager's page state is not saved or restored with the fragment.
        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                if (currentPage == 0) {
                    mBinding.ivFriendLike.setImageResource(R.mipmap.iv_live_like2)
                    mBinding.ivFriendHot.setImageResource(R.mipmap.iv_live_hot)
                } else {
                    mBinding.ivFriendLike.setImageResource(R.mipmap.iv_live_like)
                    mBinding.ivFriendHot.setImageResource(R.mipmap.iv_live_hot2)
                }
            }
        })

        // The callback is registered first, so this jump to page 1 also sets currentPage to 1 and
        // switches the icons to the hot state.
        mBinding.viewPager2.setCurrentItem(1, false)
        mBinding.rrlFriendLike.setOnClickListener {
            // Acts only from page 1, so a tap while already on page 0 does nothing; the default
            // setCurrentItem scrolls with animation.
            if (currentPage == 1) {
                currentPage = 0
                mBinding.viewPager2.setCurrentItem(currentPage)
            }
        }
        mBinding.rrlFriendHot.setOnClickListener {
            onHotClick(it)
        }
    }
}
