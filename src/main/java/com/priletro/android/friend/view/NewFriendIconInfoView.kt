/*
 * Shows a profile card for a friend that slides up from the bottom and can be dismissed again.
 * showInfo fills the card from a FriendUserBean, asks MineInfoViewModel for follow status and
 * profile details, and slides the card up; hideInfo slides it down and resets the fields once the
 * animation ends. initView must run first, because it stores the activity that both
 * activity-scoped view models and every click handler depend on. uid and nickname, set by
 * showInfo, are the shared state that every action reads, and infoCanBack and infoBack let the
 * host use a back press to close the card.
 */
package com.priletro.android.friend.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BlackDialogFragment
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.databinding.NewFriendIconInfoViewBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.mine.adapter.PersonalInfoAdapter
import com.priletro.android.net.model.BlackViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.FlowLayoutManager
import java.util.Calendar

/**
 * The JvmOverloads constructor lets the view be created from code or inflated from XML with
 * attributes.
 */
class NewFriendIconInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by initView. The lazy view models and the BaseActivity casts read it, so using any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: ComponentActivity
    lateinit var mBinding: ViewBinding
    /**
     * Created on first use and scoped to the activity, so other callers in the same activity that
     * request this class get the same instance.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(activity)[MineInfoViewModel::class.java]
    }
    internal val blackViewModel: BlackViewModel by lazy {
        ViewModelProvider(activity)[BlackViewModel::class.java]
    }
/**
 * Assigned only in showInfo. The chat action returns early while uid is still empty, and uid is
 * also set only in showInfo, so this is read only after a showInfo call.
 */
lateinit var nickname: String
    var uid = ""//用户id
    /**
     * Inflated with attachToParent set to true, so the card layout becomes a child of this
     * ConstraintLayout when the view is constructed.
     */
    val viewBinding = NewFriendIconInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wires every click handler once. Each handler reads uid and nickname when it fires, so the
     * same listeners serve whichever user showInfo last loaded.
     */
    fun initView(activity2: Activity, mBinding2: ViewBinding) {
        this.activity = activity2 as ComponentActivity
        this.mBinding = mBinding2
        viewBinding.apply {
            //标题
            titleView.setTitle("")
            titleView.setLeftImage(R.mipmap.live_more_icon)
            // The title's left icon opens the con2 menu, which holds report and block, and tapping
            // that menu area closes it again.
            titleView.findViewById<ImageView>(R.id.leftImage).setOnClickListener { con2.visible() }
            titleView.setCancelClick { hideInfo() }
            con2.setOnClickListener { con2.gone() }
            // The empty listener makes the card consume taps, so they do not fall through to the
            // views behind it.
            clIconInfo.setOnClickListener {  }
            reportRel.setOnClickListener {
                (this@NewFriendIconInfoView.activity as BaseActivity<*>).intent2classWithValues(ReportActivity::class.java, mutableMapOf("id" to uid.toString(), "type" to "report_user"))
            }
            // Blocking is refused when uid equals the logged-in user's id. Both ids are compared
            // as strings, so a missing own id becomes the text "null" and matches no real uid.
            bannedRel.setOnClickListener {
                if (StringUtils.equals(uid, getMyInfo().user?.id.toString())) {
                    context?.let { it1 -> it1.snackBar("您不可以拉黑自己") }
                    return@setOnClickListener
                }
                // The dialog only calls getBlack from its callback, and the menu is closed only
                // after a successful reply.
                val fragment = BlackDialogFragment {
                    blackViewModel.getBlack(uid) {
                        if (it.isSuccess) {
                            context?.let { it1 -> it1.snackBar("已将对方拉黑") }
                            con2.gone()
                        }
                    }
                }
                fragment.createDialogFragment(this@NewFriendIconInfoView.activity.getActivity()!!)
            }
            // On success, the button and its companion view2 are hidden, which matches what
            // setInfoData shows for a user already followed.
            attention.setOnClickListener {
                mineInfoViewModel.getFollow(uid.toString()) {
                    if (it.isSuccess) {
                        context?.let { it1 -> it1.snackBar("关注成功") }
                        attention.gone()
                        view2.gone()
                    }
                }
            }
            // The card is hidden before any check, so a tap always closes it even when no chat
            // opens.
            chat.setOnClickListener {
                hideInfo()
                if (StringUtils.isEmpty(uid)) return@setOnClickListener
                if (StringUtils.equals(uid, getMyInfo().user?.id.toString())) {
                    this@NewFriendIconInfoView.activity.snackBar("您不能与自己聊天")
                } else {
                    // The channel id is the token's ext, then an underscore, then uid; for
                    // example, ext "a1" and uid "42" give "a1_42".
                    val channelId = "${getImtoken().ext}_$uid"
                    (this@NewFriendIconInfoView.activity as BaseActivity<*>).addOverlayFragment(MessageChatFragment(channelId!!, nickname))
                }
            }
            // Opens MineInfoFragment with "my_info" for the user's own uid and "other_info" for
            // anyone else.
            headImage.setOnClickListener {
                hideInfo()
                if (StringUtils.isEmpty(uid)) return@setOnClickListener
                if (StringUtils.equals(uid, getMyInfo().user?.id.toString())) {
                    (this@NewFriendIconInfoView.activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info", uid));
                } else {
                    (this@NewFriendIconInfoView.activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", uid));
                }
            }
        }
    }

    fun hideInfo() {
        // If the card is already hidden, nothing happens, so a second call neither re-animates nor
        // resets the card.
        if(!viewBinding.clIconInfo.isShown) return
        // Measuring with UNSPECIFIED gives the card's natural height as the slide distance; for
        // example, a 600px card moves from 0 to 600px down over 200 ms.
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.clIconInfo.measure(w, h)
        val animation = TranslateAnimation(0F, 0F, 0f, viewBinding.clIconInfo.measuredHeight.toFloat())
        animation.duration = 200
        // fillAfter keeps the card at the end position until clearAnimation runs in
        // onAnimationEnd.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                // The reset waits for the slide to finish, so the content does not blank out while
                // the card is still moving.
                setInfoData(null)
                viewBinding.clIconInfo.clearAnimation()
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        viewBinding.clIconInfo.startAnimation(animation)
        viewBinding.clIconInfo.gone()
    }

    fun showInfo(userBean: FriendUserBean) {
        val layoutParams: LayoutParams = viewBinding.llBtn.layoutParams as LayoutParams
        // The button row's bottom margin is the navigation bar height plus 5dp, which keeps the
        // buttons above the system navigation bar.
        layoutParams.bottomMargin = getNavBarHeightTrue(activity) + SizeUtils.dp2px(5F)
        viewBinding.llBtn.layoutParams = layoutParams
        // uid must be assigned before setInfoData, because its self check and both network
        // requests read it.
        uid = userBean.id
        nickname = userBean.nickname
        setInfoData(userBean)
        // The card is made visible before it is measured and animated, then slides from its full
        // height below up to 0.
        viewBinding.clIconInfo.visible()
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.clIconInfo.measure(w, h)
        val animation = TranslateAnimation(0F, 0F, viewBinding.clIconInfo.measuredHeight.toFloat(), 0f)
        animation.duration = 200
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewBinding.clIconInfo.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        viewBinding.clIconInfo.startAnimation(animation)
    }

    /**
     * A null argument resets the card to an empty state, and a bean fills it and starts the
     * profile and follow-status requests.
     */
    private fun setInfoData(userBean: FriendUserBean?) {
        if (userBean == null) {
            viewBinding.name.text = ""
            activity.loadRoundConnerImg("", 12, viewBinding.headImage)
            viewBinding.attention.gone()
            viewBinding.view2.gone()
            viewBinding.gender.background = null
            viewBinding.recyclerView.invisible()
            viewBinding.con2.gone()
            // chat is restored here because the own-profile branch makes it invisible.
            viewBinding.chat.visible()
        } else {
            // The name and avatar come from the bean straight away, while the tags and gender
            // arrive later from initRecyclerView's request.
            initRecyclerView()
            viewBinding.name.text = userBean.nickname
            val avatarUrl = ossUrlRect(userBean.avatar, SizeUtils.dp2px(58F), SizeUtils.dp2px(87F))
            activity.loadRoundConnerImg(avatarUrl, 12, viewBinding.headImage)
            // The follow controls stay hidden until the follow-status reply decides, so an
            // outdated follow button is never shown.
            viewBinding.attention.gone()
            viewBinding.view2.gone()
            if (StringUtils.equals(uid, getMyInfo().user?.id.toString())){
                viewBinding.attention.gone()
                viewBinding.view2.gone()
                // invisible rather than gone keeps the space of the chat button in the row.
                viewBinding.chat.invisible()
            } else {
                viewBinding.chat.visible()
                mineInfoViewModel.getHavFollowed(uid) {
                    // Only a successful reply with a non-null payload changes anything; a failure
                    // leaves the follow controls hidden.
                    if (it.isSuccess && it.getOrNull() != null) {
                        it.get<HavFollowedBean>().apply {
                            if (is_followed) {
                                viewBinding.attention.gone()
                                viewBinding.view2.gone()
                            } else {
                                viewBinding.attention.visible()
                                viewBinding.view2.visible()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the other user's profile, sets the gender icon, and builds the tag list of age,
     * height, weight, city and interests, in that order.
     */
    private fun initRecyclerView() {
        mineInfoViewModel.getOtherInfo(uid) {
            if (it.isSuccess && it.getOrNull() != null) {
                val user = it.get<PersonalInfoBean>().user
                // Only "m" selects the male icon; any other value, or a null user, gets the female
                // icon.
                if (user?.gender == "m") viewBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                else viewBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                val mDataList = ArrayList<String>()
                val year = Calendar.getInstance().get(Calendar.YEAR)
                if (user?.birthday?.isNotEmpty() == true) {
                    // The age is the current calendar year minus the number in the first four
                    // characters of the birthday.
                    mDataList.add("${year - (user!!.birthday!!.substring(0, 4)).toInt()}岁")
                }
                if (user?.height?.isNotEmpty() == true) mDataList.add("${user?.height}cm")
                if (user?.weight?.isNotEmpty() == true) mDataList.add("${user?.weight}kg")
                if (user?.city?.isNotEmpty() == true) mDataList.add("${user?.city}")
                user?.interest?.forEach {
                    mDataList.add(it)
                }
                // With no tags the list is hidden but keeps its space, so the layout does not
                // shift.
                if (mDataList.isNullOrEmpty()) {
                    viewBinding.recyclerView.invisible()
                } else {
                    viewBinding.recyclerView.visible()
                    // A new layout manager and adapter are set on each load and replace those from
                    // the previous user.
                    viewBinding.recyclerView.layoutManager = FlowLayoutManager()
                    viewBinding.recyclerView.adapter = PersonalInfoAdapter(mDataList)
                }
            }
        }
    }

    /**
     * Returns true while the card is on screen, so the host can decide whether a back press should
     * close the card.
     */
    fun infoCanBack(): Boolean {
        return viewBinding.clIconInfo.isShown
    }

    /**
     * Closes the card only if it is shown, which lets the host call this on every back press.
     */
    fun infoBack() {
        if (viewBinding.clIconInfo.isShown) {
            hideInfo()
        }
    }
}
