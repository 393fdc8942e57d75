package com.priletro.android.base.baseUI.fragment

import android.location.LocationListener
import android.location.LocationManager
import android.view.View
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.view.FriendIconMsgView
import com.priletro.android.utils.logE
import java.util.Random

class FriendFragment : BaseFragment<FriendFragmentBinding>() {

    /**
     * Both listeners must be assigned before startLocation or stopLocation, or the lateinit access
     * throws.
     */
    private lateinit var gpsLocationListener: LocationListener
    private lateinit var locationListener: LocationListener

    /**
     * Removes both listeners, whichever providers were actually registered in startLocation.
     */
    private fun stopLocation() {
        mLocationClient.removeUpdates(locationListener)
        mLocationClient.removeUpdates(gpsLocationListener)
    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        mLocationClient.allProviders.forEach {
            logE("startLocation() it=$it", "whtt")
        }
        // Each provider is registered only if the location manager lists it. A minTime and
        // minDistance of 0 request every update the provider gives.
        mLocationClient.allProviders.find { it == LocationManager.GPS_PROVIDER }?.let {
            logE("startLocation() gps have", "whtt")
            mLocationClient.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, gpsLocationListener)
        }
        mLocationClient.allProviders.find { it == LocationManager.NETWORK_PROVIDER }?.let {
            logE("startLocation() network have", "whtt")
            mLocationClient.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
        }
    }

    private fun iconMove() {
        //g随机运动，大头+msg移动，加载msg
        viewList.forEachIndexed { index, friendIconBean ->
            Random(System.currentTimeMillis() + index)
            // Only icons whose bournBean is null or whose bournFlag is false are repositioned.
            // Flagged icons keep their place and their message view is not touched.
            if (friendIconBean.bournBean == null || !friendIconBean.bournBean!!.bournFlag) {
                val matrixBean =
                    randomMatrix(index, friendIconBean.iconView!!, friendIconBean.anchorBean!!)
                // The view starts offset back by MBX/MBY and slides to its new spot over 1000 ms.
                // fillAfter keeps it at the end position once the animation finishes.
                val animationSet =
                    TranslateAnimation(
                        -matrixBean.MBX, 0f, -matrixBean.MBY, 0f,
                    )
                animationSet.fillAfter = true
                animationSet.duration = 1000
                if (friendIconBean.stateView != null) {
                    // Measuring with UNSPECIFIED gives a measuredHeight before layout, so the
                    // state view can sit its own height above MY, 24dp right of MX.
                    val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED)
                    friendIconBean.stateView!!.measure(childSpecMatch, childSpecMatch)
                    iconViewMove(
                        friendIconBean.stateView!!,
                        matrixBean.MX + SizeUtils.dp2px(24f),
                        matrixBean.MY - friendIconBean.stateView!!.measuredHeight,
                        animationSet)
                }
                // msgChange is cleared at once, so the appearance and message reload below run
                // once per change. Later passes take the else branch.
                if (friendIconBean.msgChange) {
                    friendIconBean.msgChange = false
                    if (friendIconBean.tv1MsgBean != null) {
                        if (friendIconBean.userBean.liveInfo != null) {
                            friendIconBean.iconView!!.setIconBig(
                                getLivingType(friendIconBean.userBean.liveInfo!!))
                            if (friendIconBean.userBean.liveTop != null) {
                                friendIconBean.iconView!!.setLiveTop(
                                    friendIconBean.userBean.liveTop!!.avatar)
                            }
                        } else if (System.currentTimeMillis() < friendIconBean.linkMeEndTime) {
                            if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                friendIconBean.iconView!!.setIconBig("f")
                            } else {
                                friendIconBean.iconView!!.setIconBig("m")
                            }
                        } else {
                            if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                friendIconBean.iconView!!.setIconBase("f")
                            } else {
                                friendIconBean.iconView!!.setIconBase("m")
                            }
                        }
                        iconViewMove(
                            friendIconBean.iconView!!,
                            matrixBean.MX,
                            matrixBean.MY,
                            animationSet)
                        // Reload swaps in a fresh FriendIconMsgView. The old x/y are read before
                        // removal and copied onto the new view so the message does not jump.
                        // activity!! throws if the fragment is detached.
                        if (friendIconBean.tv1MsgBean!!.reload) {
                            friendIconBean.tv1MsgBean!!.reload = false
                            val x = friendIconBean.tv1MsgBean!!.msgView!!.x
                            val y = friendIconBean.tv1MsgBean!!.msgView!!.y
                            val newView = FriendIconMsgView(activity!!)
                            newView.initView(activity!!, mBinding, this)
                            mBinding.clFriend.removeView(friendIconBean.tv1MsgBean!!.msgView)
                            mBinding.clFriend.addView(
                                newView,
                            )
                            friendIconBean.tv1MsgBean!!.msgView = newView
                            friendIconBean.tv1MsgBean!!.msgView!!.x = x
                            friendIconBean.tv1MsgBean!!.msgView!!.y = y
                        }
                        friendIconBean.tv1MsgBean!!.msgView!!.showMsg(friendIconBean)
                        val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED)
                        friendIconBean.tv1MsgBean!!.msgView?.measure(childSpecMatch, childSpecMatch)
                        // With no anchorBean, the message defaults to the left side of the icon.
                        val toLeft = if (friendIconBean.anchorBean != null) {
                            friendIconBean.anchorBean!!.toLeft
                        } else {
                            true
                        }
                        // Live users use a different vertical gap between icon and message than
                        // plain icons.
                        val bottom = if (friendIconBean.userBean.liveInfo != null) {
                            getLiveMsgDistance()
                        } else {
                            getIconMsgDistance()
                        }
                        // The icon was moved above, so its x/y are read after that call. On the
                        // left, the message's right edge ends 48dp past the icon's x. Example:
                        // icon x=300, message width 200, 48dp=144px at density 3 gives x=244. On
                        // the right, the message starts 21dp right of the icon's x.
                        if (toLeft) {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x - friendIconBean.tv1MsgBean!!.msgView!!.measuredWidth + SizeUtils.dp2px(
                                    48f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        } else {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x + SizeUtils.dp2px(21f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        }
                    } else {
                        if (friendIconBean.userBean.liveInfo != null) {
                            friendIconBean.iconView!!.setIconBig(
                                getLivingType(friendIconBean.userBean.liveInfo!!))
                            if (friendIconBean.userBean.liveTop != null) {
                                friendIconBean.iconView!!.setLiveTop(
                                    friendIconBean.userBean.liveTop!!.avatar)
                            }
                        } else {
                            friendIconBean.iconView!!.setIconBase("base")
                        }
                        iconViewMove(
                            friendIconBean.iconView!!,
                            matrixBean.MX,
                            matrixBean.MY,
                            animationSet)
                    }
                } else {
                    if (friendIconBean.userBean.liveInfo == null) {
                        // While linkMe is active, the icon keeps whatever look it already has.
                        if (System.currentTimeMillis() < friendIconBean.linkMeEndTime) {
                        } else {
                            if (friendIconBean.tv1MsgBean != null && friendIconBean.tv1MsgBean!!.msgList.size > 0) {
                                if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                    friendIconBean.iconView!!.setIconBase("f")
                                } else {
                                    friendIconBean.iconView!!.setIconBase("m")
                                }
                            } else {
                                friendIconBean.iconView!!.setIconBase("base")
                            }
                        }
                    }
                    iconViewMove(
                        friendIconBean.iconView!!,
                        matrixBean.MX,
                        matrixBean.MY,
                        animationSet)
                    if (friendIconBean.tv1MsgBean != null) {
                        // At most one expired message is dropped per pass, and never the last one.
                        // This leaves showMsg with at least one entry once the list has been
                        // filled.
                        if (friendIconBean.tv1MsgBean!!.msgList.size > 1 && System.currentTimeMillis() > friendIconBean.tv1MsgBean!!
                                .msgList[0].msgEndTime) {
                            friendIconBean.tv1MsgBean!!.msgList.removeAt(0)
                        }
                        friendIconBean.tv1MsgBean!!.msgView!!.showMsg(friendIconBean)
                        val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED)
                        friendIconBean.tv1MsgBean!!.msgView?.measure(childSpecMatch, childSpecMatch)
                        val toLeft = if (friendIconBean.anchorBean != null) {
                            friendIconBean.anchorBean!!.toLeft
                        } else {
                            true
                        }
                        val bottom = if (friendIconBean.userBean.liveInfo != null) {
                            getLiveMsgDistance()
                        } else {
                            getIconMsgDistance()
                        }
                        if (toLeft) {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x - friendIconBean.tv1MsgBean!!.msgView!!.measuredWidth + SizeUtils.dp2px(
                                    48f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        } else {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x + SizeUtils.dp2px(21f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        }
                    }
                }
            }
        }
    }

}
