/*
 * Renders one friend's avatar tile in one of three layouts: a base card with nick, gender, online
 * and new-picture marks; a larger bordered avatar; and a live card with a status label and a
 * looping pulse animation. setIconImg copies the user's fields into private state and fills the
 * tag containers. The public switchers setIconBase and setIconBig then pick a layout through
 * private setBorder* methods, each guarded by the iconType key so that repeating the current
 * layout does nothing. initView must run first, because it creates the gesture detector and sets
 * activity. Taps go to the DoubleClickCallback, and window attach and detach start and cancel the
 * live animation.
 */
package com.priletro.android.friend.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.databinding.NewFriendIconViewBinding
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder_diff_angle

import kotlin.math.pow
import kotlin.math.sin

class NewFriendIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so every child view exists as soon as the constructor
     * finishes and before any setter runs.
     */
    val viewBinding = NewFriendIconViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var activity: Activity
    lateinit var mBinding: ViewBinding
    private var mCallback: DoubleClickCallback? = null
    private var gestureDetector: GestureDetector? = null
    /**
     * Key of the layout currently shown: "", "base", "base_m", "base_f", "big_m", "big_f" or
     * "big_live". Each setBorder* method returns early when the key already matches, so clearing
     * it forces the next switch to redraw.
     */
    var iconType = ""
    /**
     * Holds either the avatar URL or the marker "puppetAvatar". With the marker, setBorder* skips
     * its URL load and keeps the drawable that setIconImg already set.
     */
    private var iconAvatar = ""
    private var iconNick = ""
    private var iconGender = ""
    /**
     * Only emptiness is checked: null or "" hides the matching mark, and any other value shows it.
     */
    private var iconOnline: String? = null
    private var iconNewpic: String? = null
    /**
     * The live kind last drawn. It lets setBorderLive tell a change between voice, video, pking
     * and rtcing apart from a repeat call.
     */
    private var iconLiveType = ""
    /**
     * Non-null only after the live layout has been shown. Every other layout cancels it, and
     * window detach cancels it too.
     */
    private var liveAnimator: AnimatorSet? = null

    /**
     * Sets activity, which setLiveTop needs. Until this runs gestureDetector stays null, and
     * onTouchEvent depends on it.
     */
    fun initView(activity: Activity, mBinding: ViewBinding) {
        this.activity = activity
        this.mBinding = mBinding
        gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            // The detector confirms a single tap only once the double-tap window has passed, so
            // one tap and a double tap never both reach the callback.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                mCallback?.onSingleClick()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                mCallback?.onDoubleClick()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                mCallback?.onLongClick()
            }

            // Returning true here makes the detector report the down event as handled, so the view
            // keeps receiving the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return true
            }
        })
    }

    /**
     * Must run before setIconBase or setIconBig, because those only read the fields stored here.
     */
    fun setIconImg(userBean: FriendUserBean, puppet: Boolean) {
        if (puppet) {
            // In puppet mode, avatar is treated as the name of a mipmap resource. getIdentifier
            // returns 0 when no resource has that name.
            val resID =
                context.resources.getIdentifier(userBean.avatar, "mipmap", context.packageName)
            viewBinding.ivFriendIcon.glideCenterCrop(resID)
            viewBinding.ivFriendIconBig.glideCenterCrop(resID)
            viewBinding.ivFriendIconLive.glideCenterCrop(resID)
            // The avatar is loaded into all three image views at once, and this marker tells the
            // setBorder* methods not to replace it with a URL load.
            iconAvatar = "puppetAvatar"
        } else {
            iconAvatar = userBean.avatar
        }
        iconNick = userBean.nickname
        iconGender = userBean.gender
        iconOnline = userBean.online
        iconNewpic = userBean.newpic

        // Both the new-picture icon and the tag container width depend on whether liveInfo is
        // present. For example, with live info the container is 68dp wide, and without it 50dp.
        viewBinding.ivNewpic.setImageResource(if (userBean.liveInfo == null) R.mipmap.friend_newpic_icon2 else R.mipmap.friend_newpic_icon)
        val v = viewBinding.wlContent.layoutParams as LayoutParams
        v.width = SizeUtils.dp2px(if (userBean.liveInfo == null) 50f else 68f)
        viewBinding.wlContent.layoutParams = v
        // Tag text takes priority: when it is non-empty, only its first entry is shown, and labels
        // are shown only when there is no text.
        if (!userBean.mystyle?.text.isNullOrEmpty()) {
            viewBinding.wlContent.visible()
            val stateView2 = LayoutInflater.from(context).inflate(R.layout.item_icon_state2, null)
            stateView2.findViewById<TextView>(R.id.textView).text = userBean.mystyle?.text?.get(0)
            viewBinding.wlContent.removeAllViews()
            viewBinding.wlContent.addView(stateView2)
        } else if (!userBean.mystyle?.label.isNullOrEmpty()) {
            viewBinding.wlContent.visible()
            viewBinding.wlContent.removeAllViews()
            userBean.mystyle?.label?.forEach {
                val stateView2 = LayoutInflater.from(context).inflate(R.layout.item_icon_state2, null)
                stateView2.findViewById<TextView>(R.id.textView).text = it
                viewBinding.wlContent.addView(stateView2)
            }
        } else {
            viewBinding.wlContent.gone()
        }

        // Fills wlContent2 with the same priority as wlContent, but using the item_icon_state3
        // layout for each entry.
        if (!userBean.mystyle?.text.isNullOrEmpty()) {
            viewBinding.wlContent2.visible()
            val stateView2 = LayoutInflater.from(context).inflate(R.layout.item_icon_state3, null)
            stateView2.findViewById<TextView>(R.id.textView).text = userBean.mystyle?.text?.get(0)
            viewBinding.wlContent2.removeAllViews()
            viewBinding.wlContent2.addView(stateView2)
        } else if (!userBean.mystyle?.label.isNullOrEmpty()) {
            viewBinding.wlContent2.visible()
            viewBinding.wlContent2.removeAllViews()
            userBean.mystyle?.label?.forEach {
                val stateView2 = LayoutInflater.from(context).inflate(R.layout.item_icon_state3, null)
                stateView2.findViewById<TextView>(R.id.textView).text = it
                viewBinding.wlContent2.addView(stateView2)
            }
        } else {
            viewBinding.wlContent2.gone()
        }
        // Resolves to setBorderBase. iconType is cleared first so that call runs in full and
        // pushes the new nick, gender, online and avatar to the views.
        iconType = ""
        setIconBase("base")
    }

    /**
     * "f" and "m" choose the female or male border. Any other value, including "base", chooses the
     * plain base border.
     */
    fun setIconBase(type: String) {
        when (type) {
            "f" -> {
                setBorderBaseF()
            }
            "m" -> {
                setBorderBaseM()
            }
            else -> {
                setBorderBase()
            }
        }
    }

    /**
     * Despite the name, "f" and "m" lead to the base layouts here too. Only the live kinds switch
     * to the live card.
     */
    fun setIconBig(type: String) {
        when (type) {
            "f" -> {
                setBorderBaseF()
            }
            "m" -> {
                setBorderBaseM()
            }
            "voice" -> {
                setBorderLive("voice")
            }
            "video" -> {
                setBorderLive("video")
            }
            "live" -> {
                // "live" and "video" share one live kind, so switching between those two redraws
                // nothing.
                setBorderLive("video")
            }
            "pking" -> {
                setBorderLive("pking")
            }
            "rtcing" -> {
                setBorderLive("rtcing")
            }
            else -> {
                setBorderBase()
            }
        }
    }

    fun setLiveLevel(level: Int) {

    }

    /**
     * Plain base layout. Besides the border, it pushes the nick, gender icon, online mark,
     * new-picture mark and a 52x78dp avatar from the fields set by setIconImg.
     */
    private fun setBorderBase() {
        if (iconType == "base")
            return
        iconType = "base"
        viewBinding.clBase.visible()
        viewBinding.clBig.gone()
        viewBinding.clLive.gone()
        // Leaving the live layout stops the pulse so hidden views do not keep animating.
        liveAnimator?.cancel()
        viewBinding.tvFriendNickBase.text = iconNick
        if (iconGender == "m") viewBinding.ivFriendNickGenderBase.setBackgroundResource(R.mipmap.friend_nick_m_icon) else viewBinding.ivFriendNickGenderBase.setBackgroundResource(
            R.mipmap.friend_nick_f_icon
        )
        if (iconOnline.isNullOrEmpty()) {
            viewBinding.ivOnline.gone()
        } else {
            viewBinding.ivOnline.visible()
        }

        if (iconNewpic.isNullOrEmpty()) {
            viewBinding.ivNewpic.gone()
        } else {
            viewBinding.ivNewpic.visible()
        }
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_icon_base)
        // The avatar is requested at the size the base layout shows, 52x78dp in pixels.
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIcon.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(52f),
                    SizeUtils.dp2px(78f)
                )
            )
        }
    }

    /**
     * Same as setBorderBase except for its state key and the male border drawable.
     */
    private fun setBorderBaseM() {
        if (iconType == "base_m")
            return
        iconType = "base_m"
        viewBinding.clBase.visible()
        viewBinding.clBig.gone()
        viewBinding.clLive.gone()
        liveAnimator?.cancel()
        viewBinding.tvFriendNickBase.text = iconNick
        if (iconGender == "m") viewBinding.ivFriendNickGenderBase.setBackgroundResource(R.mipmap.friend_nick_m_icon) else viewBinding.ivFriendNickGenderBase.setBackgroundResource(
            R.mipmap.friend_nick_f_icon
        )
        if (iconOnline.isNullOrEmpty()) {
            viewBinding.ivOnline.gone()
        } else {
            viewBinding.ivOnline.visible()
        }

        if (iconNewpic.isNullOrEmpty()) {
            viewBinding.ivNewpic.gone()
        } else {
            viewBinding.ivNewpic.visible()
        }
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_icon_m)
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIcon.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(52f),
                    SizeUtils.dp2px(78f)
                )
            )
        }
    }

    /**
     * Same as setBorderBase except for its state key and the female border drawable.
     */
    private fun setBorderBaseF() {
        if (iconType == "base_f")
            return
        iconType = "base_f"
        viewBinding.clBase.visible()
        viewBinding.clBig.gone()
        viewBinding.clLive.gone()
        liveAnimator?.cancel()
        viewBinding.tvFriendNickBase.text = iconNick
        if (iconGender == "m") viewBinding.ivFriendNickGenderBase.setBackgroundResource(R.mipmap.friend_nick_m_icon) else viewBinding.ivFriendNickGenderBase.setBackgroundResource(
            R.mipmap.friend_nick_f_icon
        )
        if (iconOnline.isNullOrEmpty()) {
            viewBinding.ivOnline.gone()
        } else {
            viewBinding.ivOnline.visible()
        }

        if (iconNewpic.isNullOrEmpty()) {
            viewBinding.ivNewpic.gone()
        } else {
            viewBinding.ivNewpic.visible()
        }
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_icon_f)
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIcon.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(52f),
                    SizeUtils.dp2px(78f)
                )
            )
        }
    }

    /**
     * Shows the big layout with the male border and a 44x66dp avatar. Nick, gender and online
     * views are left as they were.
     */
    private fun setBorderM() {
        if (iconType == "big_m")
            return
        iconType = "big_m"
        viewBinding.clBase.gone()
        viewBinding.clBig.visible()
        viewBinding.clLive.gone()
        liveAnimator?.cancel()

        viewBinding.ivFriendIconBorderBig.setBackgroundResource(R.mipmap.new_friend_icon_m)
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIconBig.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(44f),
                    SizeUtils.dp2px(66f)
                )
            )
        }
    }

    /**
     * Shows the big layout with the female border, otherwise matching setBorderM.
     */
    private fun setBorderF() {
        if (iconType == "big_f")
            return
        iconType = "big_f"
        viewBinding.clBase.gone()
        viewBinding.clBig.visible()
        viewBinding.clLive.gone()
        liveAnimator?.cancel()

        viewBinding.ivFriendIconBorderBig.setBackgroundResource(R.mipmap.new_friend_icon_f)
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIconBig.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(44f),
                    SizeUtils.dp2px(66f)
                )
            )
        }
    }

    private fun setBorderLive(liveType: String) {
        // All live kinds share the single "big_live" state. Calling again with the same live kind
        // refreshes nothing.
        if (iconType == "big_live" && iconLiveType == liveType)
            return
        iconType = "big_live"
        // Storing the kind here means a later call with a different kind redraws the icon and
        // label, even though the state key stays "big_live".
        iconLiveType = liveType
        viewBinding.clBase.gone()
        viewBinding.clBig.gone()
        viewBinding.clLive.visible()

        when (liveType) {
            "voice" -> {
                viewBinding.livingIcon.glideCenterInside(R.mipmap.living_voice_icon3)
                viewBinding.livingMsg.text = "语音中"
            }
            "video" -> {
                viewBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                viewBinding.livingMsg.text = "直播中"
            }
            "pking" -> {
                viewBinding.livingIcon.glideCenterInside(R.mipmap.living_pk_icon2)
                viewBinding.livingMsg.text = "PK中"
            }
            "rtcing" -> {
                viewBinding.livingIcon.glideCenterInside(R.mipmap.living_rtc_icon2)
                viewBinding.livingMsg.text = "连线中"
            }
            else -> {
                viewBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                viewBinding.livingMsg.text = "直播中"
            }
        }
        if (iconAvatar != "puppetAvatar") {
            viewBinding.ivFriendIconLive.glideCenterCrop(
                ossUrlRect(
                    iconAvatar,
                    SizeUtils.dp2px(44f),
                    SizeUtils.dp2px(66f)
                )
            )
        }

        // The live card has its own nick and gender views, separate from the base card's, so they
        // are filled here.
        viewBinding.tvFriendNick.text = iconNick
        if (iconGender == "m") viewBinding.ivFriendNickGender.setBackgroundResource(R.mipmap.friend_nick_m_icon) else viewBinding.ivFriendNickGender.setBackgroundResource(
            R.mipmap.friend_nick_f_icon
        )

        // Any earlier set is cancelled before the reference is replaced, so only one pulse runs at
        // a time.
        liveAnimator?.cancel()
        val animatorSet = AnimatorSet()
        liveAnimator = animatorSet
        val scaleX = ObjectAnimator.ofFloat(viewBinding.rrlFriendIconLive, "scaleX", 1f, 0.93f)
        scaleX.duration = 1000
        scaleX.interpolator = BraetheInterpolator()
        // A repeatCount of -1 repeats forever. Each 1000ms cycle restarts from 1f, and the
        // interpolator brings the value back near 1f at the cycle's end.
        scaleX.repeatCount = -1
        val scaleY = ObjectAnimator.ofFloat(viewBinding.rrlFriendIconLive, "scaleY", 1f, 0.95f)
        scaleY.duration = 1000
        scaleY.interpolator = BraetheInterpolator()
        scaleY.repeatCount = -1
        val alpha = ObjectAnimator.ofFloat(viewBinding.ivFriendIconBorderLive, "alpha", 1f, 0.6f)
        alpha.duration = 1000
        alpha.interpolator = BraetheInterpolator()
        alpha.repeatCount = -1
        // The outer ring uses the default interpolator rather than the pulse curve. It grows to
        // 1.2x1.18 and fades to 0.4 each second.
        val scaleX2 = ObjectAnimator.ofFloat(viewBinding.ivFriendIconBorderLive2, "scaleX", 1f, 1.2f)
        scaleX2.duration = 1000
        scaleX2.repeatCount = -1
        val scaleY2 = ObjectAnimator.ofFloat(viewBinding.ivFriendIconBorderLive2, "scaleY", 1f, 1.18f)
        scaleY2.duration = 1000
        scaleY2.repeatCount = -1
        val alpha2 = ObjectAnimator.ofFloat(viewBinding.ivFriendIconBorderLive2, "alpha", 1f, 0.4f)
        alpha2.duration = 1000
        alpha2.repeatCount = -1

        animatorSet.playTogether(scaleX, scaleY, alpha, alpha2, scaleX2, scaleY2)
        animatorSet.start()
    }

    /**
     * 直播置顶内容
     */
    fun setLiveTop(avatar: String) {
        // activity must already be set by initView. The avatar is requested at 20x30dp, and the
        // border color comes from a color resource.
        viewBinding.ivLiveTop.visible()
        activity.loadRoundConnerImgWithBorder_diff_angle(
            ossUrlRect(
                avatar,
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(30f)
            ),
            4,
            0,
            0,
            0,
            0,
            Color.parseColor(activity.getString(R.color.color_212134)),
            viewBinding.ivLiveTop
        )
    }

    /**
     * Passing null clears the listener, and gestures are then consumed without any callback.
     */
    fun setOnDoubleClickListener(callback: DoubleClickCallback?) {
        this.mCallback = callback
    }

    interface DoubleClickCallback {
        fun onDoubleClick()
        fun onSingleClick()
        fun onLongClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The return value is whatever the detector reports for the event.
        return gestureDetector?.onTouchEvent(event) as Boolean
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pulse is rebuilt only by setBorderLive, and its early return skips that on reattach.
        // So the cancelled set is started again here when the live layout is still current.
        if (iconType == "big_live" && liveAnimator?.isStarted == false) liveAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the superclass detach so the infinite animators stop changing views
        // that have left the window.
        liveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Maps a cycle's progress to a pulse that rises from 0 to 1 over the first third and sinks
     * back to 0 by the end. Because of this, the animators peak partway through the cycle and
     * return to their start values.
     */
    class BraetheInterpolator : TimeInterpolator {
        override fun getInterpolation(input: Float): Float {
            val time = 6F
            //周期占比
            val period = 1F / 3F
            // The input 0..1 is scaled to x in 0..6. The first branch covers x in [0, 2), and the
            // second covers [2, 6).
            val x = input * time

            //前一段为正弦脉冲
            if (x >= 0F && x < (1 - (1 - period)) * time) {
                // Here cycle is 2, so the value is sin(π/2·(x−1))·0.5+0.5. For example, x=0 gives
                // 0 and x=1 (input 1/6) gives 0.5, and the value approaches 1 as x nears 2.
                val cycle = time * period
                return (sin((3.1416F / cycle * (x - cycle / 2)).toDouble()) * 0.5 + 0.5).toFloat()
            }
            //其余为正弦的平方
            val rest = 1 - period
            // The falling part is (sin(π/4·(x−8))·0.5+0.5)². For example, x=2 gives 1, x=4 (input
            // 2/3) gives 0.25, and the value approaches 0 as x nears 6. An input of 1 makes x=6
            // and returns 0.
            return if (x >= (1 - rest) * time && x < 6) {
                (sin((3.1416F / (rest * time) * (x - (3 - period) * time / 2)).toDouble()) * 0.5 + 0.5).pow(2.0).toFloat()
            } else {
                //不在区间的y=0
                0F
            }
        }
    }
}
