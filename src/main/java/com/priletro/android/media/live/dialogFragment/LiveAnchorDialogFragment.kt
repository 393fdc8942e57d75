/*
 * Shows a profile card for a live-stream anchor with the avatar, nickname, a gender icon and a row
 * of tag views, plus follow, chat, report and view-profile actions. onCreate first fills the
 * gender icon and tags through initRecyclerView. It then sets which views are visible, depending
 * on whether the shown uid matches the logged-in user, and attaches the click listeners. Follow
 * status and another user's profile data arrive later through MineInfoViewModel callbacks, which
 * change the views after the dialog is already showing. The chat and profile actions dismiss the
 * dialog before adding an overlay fragment, which requires the host activity to be a BaseActivity.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.util.Calendar

/**
 * baseBean supplies the uid and nickname, and userAvatar is the image URL for the header;
 * followCallback receives the follow message after a follow request succeeds.
 */
class LiveAnchorDialogFragment(
    private val baseBean: LiveInfoBean,
    private val userAvatar:String,
    val followCallback:(LiveMsgBean.FollowBean)->Unit
) :
    BaseDialogFragment<LiveAttentionDialogfragmentBinding>(
        LiveAttentionDialogfragmentBinding::inflate,
        dimAmount = 0f
    ) {

    /**
     * Scoped to this dialog through ViewModelProvider(this) and created lazily on its first use in
     * onCreate.
     */
    private val mineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    /**
     * Every self check compares this string with myInfo.user?.id.toString(); when myInfo.user is
     * null the right side becomes the text "null", so the viewer is treated as a different user.
     */
    private val uid by lazy { baseBean.uid.toString() }

    override fun onCreate() {
        logE("uid=" + uid, "whtt")
        initRecyclerView()
        mBinding.name.text=baseBean.nickname
        // The avatar URL is requested as a 58x87 dp rectangle and then loaded with a corner radius
        // of 12 into headImage.
        ossUrlRect(userAvatar, SizeUtils.dp2px(58f), SizeUtils.dp2px(87f)).apply {
            hostActivity.loadRoundConnerImg(this, 12, mBinding.headImage)
        }
        // Everything here starts hidden; the follow button only reappears if the follow-status
        // callback reports that the user is not followed.
        mBinding.bannedRel.gone()
        mBinding.viewDivider.gone()
        mBinding.attention.gone()//关注
        mBinding.adminRel.gone()
        mBinding.viewDivider2.gone()
        // On your own card, chat and the bottom bar use invisible rather than gone, so they keep
        // their layout space.
        if (uid==myInfo.user?.id.toString()){
            mBinding.attention.gone()    //关注
            mBinding.view2.gone()
            mBinding.chat.invisible()    //聊天
            mBinding.bottom.invisible()
            mBinding.view3.invisible()
        }else{
            // Only another user's card shows the more icon, but the listener below that opens the
            // con2 menu is attached in both branches.
            mBinding.titleView.setLeftImage(R.mipmap.live_more_icon)
            // Asynchronous; a failed or null result leaves the follow button hidden.
            mineInfoViewModel.getHavFollowed(uid) { result ->
                result.getOrNull()?.let {
                    if (it.is_followed){
                        mBinding.attention.gone()    //关注
                        mBinding.view2.gone()
                    }else{
                        mBinding.attention.visible()    //关注
                        mBinding.view2.visible()
                    }
                }
            }
        }

        mBinding.titleView.setTitle("")
        // leftImage is looked up by id inside titleView, so it depends on that view's inner
        // layout.
        mBinding.titleView.findViewById<ImageView>(R.id.leftImage).setOnClickListener {
            mBinding.con2.visible()
        }
        // Tapping the con2 overlay itself closes the menu.
        mBinding.con2.setOnClickListener {mBinding.con2.gone()}
        // ReportActivity receives the uid under "id" and the type "report_user"; the menu closes
        // whether or not an activity was attached.
        mBinding.reportRel.setOnClickListener {
            activity?.apply {
                this.intent2classWithValues(ReportActivity::class.java,
                    mutableMapOf(
                        Pair("id", uid),
                        Pair("type", "report_user")
                    ))
            }
            mBinding.con2.gone()
        }
        mBinding.attention.setOnClickListener {
            // On success the code shows a snackbar, forwards follow_msg to the caller and hides
            // the button; a failed result changes nothing, so the button stays and can be tapped
            // again.
            mineInfoViewModel.getFollow(uid) { result ->
                result.getOrNull()?.let {
                    context?.let { ctx -> ctx.snackBar("关注成功") }
                    followCallback(it.follow_msg)
                    mBinding.attention.gone()
                    mBinding.view2.gone()
                }
            }
        }
        mBinding.chat.setOnClickListener {
            // The dialog is dismissed before the self check, so it closes even when chatting with
            // yourself is refused.
            dismissAllowingStateLoss()
            if (uid == myInfo.user?.id.toString()) {
                hostActivity.snackBar(
                    "您不能与自己聊天"
                )
            } else {
                // The chat target joins imtoken.ext and the uid with an underscore, for example
                // ext "a" and uid "42" give "a_42".
                val targetId = imtoken.ext + "_" + uid
                (this.hostActivity as BaseActivity<*>).addOverlayFragment(
                    MessageChatFragment(
                        targetId,
                        baseBean.nickname
                    )
                )

            }
        }

        mBinding.headImage.setOnClickListener {
            showUserInfo()
        }
        mBinding.name.setOnClickListener {
            showUserInfo()
        }

    }
    /**
     * Dismisses the dialog and then opens MineInfoFragment in "my_info" mode for your own uid or
     * "other_info" mode for anyone else.
     */
    private fun showUserInfo() {
        dismissAllowingStateLoss()
        if (uid == myInfo.user?.id.toString()) {
            (this.hostActivity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "my_info",
                    uid
                )
            )
        } else {
            (this.hostActivity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "other_info",
                    uid
                )
            )
        }
    }
    /**
     * 显示主播性别和资料标签
     */

    private fun initRecyclerView() {
        // Another user's data comes from the server through getOtherInfo, while your own comes
        // from the cached myInfo with no network call.
        if (uid != myInfo.user?.id.toString()) {
            mineInfoViewModel.getOtherInfo(uid) { result ->
                result.getOrNull()?.let {
                    // Any gender other than "m", including null, gets the female icon.
                    if (it.user?.gender == "m") {
                        mBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                    } else {
                        mBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                    }

                    val list = mutableListOf<String>()
                    val user = it.user
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    if (user?.birthday?.isNotEmpty() == true) {
                        // The birthday must start with four digits; age is the difference in
                        // calendar years only, so before the birthday in the current year it is
                        // one more than the exact age.
                        val birthdayYear = user!!.birthday!!.substring(0, 4).toInt()
                        val age = currentYear - birthdayYear
                        list.add("$age" + "岁")
                    }
                    if (user?.height?.isNotEmpty() == true) {
                        // Height and weight are stored as text and only get a unit suffix
                        // appended.
                        list.add(user?.height + "cm")
                    }
                    if (user?.weight?.isNotEmpty() == true) {
                        list.add(user?.weight + "kg")
                    }
                    if (user?.city?.isNotEmpty() == true) {
                        list.add(user?.city.toString())
                    }
                    // Interests follow the fixed fields in their stored order, so the tags appear
                    // as age, height, weight, city, then interests.
                    user?.interest?.forEach {
                        list.add(it)
                    }
                    // With no tags at all, the wrap container is hidden rather than left empty.
                    if (list.isEmpty()) {
                        mBinding.wlContent.gone()
                    } else {
                        // Each tag is inflated with no parent and appended without clearing
                        // existing children; this is correct only because initRecyclerView runs
                        // once, from onCreate.
                        list.forEach { str ->
                            val chatTextView =
                                LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.personal_info_item,
                                        null
                                    )
                            // personal_info_item must contain a TextView with id textView, or
                            // findViewById fails here.
                            chatTextView.findViewById<TextView>(R.id.textView).text = str
                            mBinding.wlContent.addView(chatTextView)
                        }
                        mBinding.wlContent.visible()
                    }


                }
            }
        } else {
            if (uid == myInfo.user?.id.toString()) {
                if (myInfo.user?.gender == "m") {
                    mBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                } else {
                    mBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                }

                val list = mutableListOf<String>()
                // Builds the same tag list as the branch above, but synchronously from the
                // logged-in user's cached profile.
                val user = myInfo.user
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                if (user?.birthday?.isNotEmpty() == true) {
                    // The same four-digit birthday precondition and calendar-year age rule apply
                    // here.
                    val birthdayYear = user!!.birthday!!.substring(0, 4).toInt()
                    val age = currentYear - birthdayYear
                    list.add("$age" + "岁")
                }
                if (user?.height?.isNotEmpty() == true) {
                    list.add(user?.height + "cm")
                }
                if (user?.weight?.isNotEmpty() == true) {
                    list.add(user?.weight + "kg")
                }
                if (user?.city?.isNotEmpty() == true) {
                    list.add(user?.city.toString())
                }
                user?.interest?.forEach {
                    list.add(it)
                }
                // An empty list hides wlContent here as well.
                if (list.isEmpty()) {
                    mBinding.wlContent.gone()
                } else {
                    list.forEach { str ->
                        val chatTextView =
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.personal_info_item,
                                    null
                                )
                        chatTextView.findViewById<TextView>(R.id.textView).text = str
                        mBinding.wlContent.addView(chatTextView)
                    }
                    mBinding.wlContent.visible()
                }


            }
        }


    }


}
