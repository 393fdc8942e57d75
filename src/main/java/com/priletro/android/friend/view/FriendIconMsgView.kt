/*
 * Renders one or two chat-style bubbles beside a friend's icon from a FriendIconBean, on the left
 * or the right side depending on the bean's anchor. showMsg picks the side, fills each bubble's
 * text, and wires click handlers. It calls msg1Big/msg2Big (left) or msg1BigRight/msg2BigRight
 * (right) to choose between a highlighted "big" style, a normal style and, for the first bubble
 * only, a virtual style. Clicks pass through a fixed chain: PuppetActivity login overlay,
 * live-room redirect, clearing the highlight, a one-time intro dialog, then an at or reply action
 * on the FriendFragment. initView must run before any bubble is clicked, because the handlers read
 * its lateinit fields.
 */
package com.priletro.android.friend.view

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.fragment.FriendFragment
import com.priletro.android.bean.FriendIconBean
import com.priletro.android.databinding.FriendIconMsgViewBinding
import com.priletro.android.friend.dialogFragment.FirstMsgDialogFragment
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil

class FriendIconMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the bubble layout becomes the child of this
     * ConstraintLayout as soon as the view is constructed.
     */
    val viewBinding = FriendIconMsgViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val bigTime by lazy { 0L }

    var atEndFlag = '\u2005' //空格

    /**
     * Set only by initView. Click handlers check it against PuppetActivity and cast it to
     * BaseActivity or FragmentActivity, so it must be an instance of those types.
     */
    lateinit var activity: Activity

    lateinit var mBinding: ViewBinding
    /**
     * Receives the replyMsg and atMsg calls made when a bubble is tapped outside a PuppetActivity.
     */
    lateinit var friendFragment: FriendFragment

    /**
     * Must be called before any listener installed by showMsg fires. Reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    fun initView(
        activity: Activity,
        mBinding: ViewBinding,
        friendFragment: FriendFragment
    ) {
        this.activity = activity
        this.mBinding = mBinding
        this.friendFragment = friendFragment
    }

    /**
     * Requires tv1MsgBean to be non-null, since the !! throws otherwise. The msgList size selects
     * the layout: exactly one shows only the first bubble, more than one shows the first two, and
     * zero hides both. Styling depends on whether the message links to the current user and
     * whether its highlight deadline is still in the future.
     */
    fun showMsg(friendIconBean: FriendIconBean) {
        // A missing anchorBean or a null toLeft both fall back to the left side.
        val isLeft = friendIconBean.anchorBean?.toLeft ?:true
        val msgList = friendIconBean.tv1MsgBean!!.msgList
        // Every gender value except exactly "f", including an empty or unexpected one, is treated
        // as male and gets the male background.
        val isMale = friendIconBean.userBean.gender != "f"
        // All four hint images are hidden first, so a highlight from an earlier showMsg call does
        // not linger. The msg*Big calls below re-show only the hints that apply.
        viewBinding.ivFriendHint2.gone()
        viewBinding.ivFriendHint.gone()
        viewBinding.ivFriendHint2R.gone()
        viewBinding.ivFriendHintR.gone()
        // The left branch hides both right-side bubbles. The else branch mirrors this with the
        // left bubbles.
        if (isLeft) {
            viewBinding.rlFriendIconR.gone()
            viewBinding.rlFriendIcon2R.gone()
            // The click chain stops at the first step that applies. A PuppetActivity gets the
            // login overlay. A user who is live opens the audience list. Otherwise the highlight
            // is cleared, the first-time dialog may consume the click, and only then is atMsg or
            // replyMsg called.
            viewBinding.rlFriendIcon.setOnClickListener {
                if(activity is PuppetActivity) {
                    (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
                    return@setOnClickListener
                }
                // When liveInfo is present, the tap opens AudienceListActivity with the live uid
                // and avatar instead of any message action.
                if (friendIconBean.userBean.liveInfo!=null){
                    (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf(
                            "userId" to friendIconBean.userBean.liveInfo!!.uid,
                            "userAvatar" to friendIconBean.userBean.liveInfo!!.avatar
                        ))
                }else {
                    // Tapping a message addressed to the current user with a positive deadline
                    // sets that deadline to 0. Later renders of the same bean then fail the
                    // currentTimeMillis() < msgBigEndTime test and show the normal style. The
                    // third argument treats the bubble as single when the second bubble is not
                    // shown.
                    if (!msgList[0].link.isNullOrEmpty() && (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") && msgList[0].msgBigEndTime > 0) {
                        msgList[0].msgBigEndTime = 0
                        msg1Big(
                            false,
                            true,
                            !viewBinding.rlFriendIcon2.isShown,
                            isMale = isMale
                        )
                    }
                    // On the very first qualifying tap the intro dialog is shown instead of
                    // opening the input, and that tap ends here.
                    if (showFirstMsg()) return@setOnClickListener
                    // Virtual messages start an at-mention of the friend. Real ones open a reply.
                    if (msgList[0].isVirtual) {
                        atMsg(friendIconBean)
                    } else {
                        replyMsg(friendIconBean)
                    }
                }
            }
            // The second bubble follows the same chain but has no virtual case, so it always ends
            // in replyMsg.
            viewBinding.rlFriendIcon2.setOnClickListener {
                if(activity is PuppetActivity) {
                    (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
                    return@setOnClickListener
                }

                if (friendIconBean.userBean.liveInfo!=null){
                    (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf(
                            "userId" to friendIconBean.userBean.liveInfo!!.uid,
                            "userAvatar" to friendIconBean.userBean.liveInfo!!.avatar
                        ))
                } else {

                    if (!msgList[1].link.isNullOrEmpty() && (msgList[1].linkId== getMyInfo().user?.id.toString() || msgList[1].linkId== "puppet_link") && msgList[1].msgBigEndTime > 0) {
                        msgList[1].msgBigEndTime = 0
                        msg2Big(false, true, isMale)
                    }
                    if (showFirstMsg()) return@setOnClickListener
                    replyMsg(friendIconBean)
                }
            }


            // With one message, the first bubble gets the "single" background and paddings, and
            // the second bubble is hidden.
            if (msgList.size == 1) {
                val builder = StringBuilder()
                // Only messages with a non-empty link get a prefix and are eligible for the
                // highlighted style.
                if (!msgList[0].link.isNullOrEmpty() && !StringUtils.equals("", msgList[0].link)) {
                    val linkMsg: String?
                    if (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") {
                        // Highlighted only while the deadline is still ahead. For example,
                        // msgBigEndTime = now + 5000 stays big for renders in the next 5 s, while
                        // 0 or any past time gives the normal style.
                        if (System.currentTimeMillis() < msgList[0].msgBigEndTime) {

                            msg1Big(
                                true,
                                true,
                                true,
                                isMale = isMale
                            )
                        } else {

                            msg1Big(
                                false,
                                true,
                                true,
                                isMale = isMale
                            )
                        }
                        // For messages addressed to me, the shown name is "我" instead of the link
                        // text.
                        linkMsg = "我"

                    } else {
                        msg1Big(false, false, true, isMale = isMale)
                        linkMsg = friendIconBean.tv1MsgBean!!.msgList[0].link
                    }
                    // The default prefix is "@name ". linkType "reply" replaces it with "回复name:",
                    // and "hello" drops it. With link "X" and msg "hi", this gives "@X hi",
                    // "回复X:hi" or just "hi".
                    builder.append("@" + linkMsg + " ")
                    if (msgList[0].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[0].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[0].msg)
                    // Plain text wrapped in a SpannableString; no spans are attached here.
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIcon.text = string
                } else {
                    // Unlinked messages pass isVirtual, so a virtual message gets the gendered big
                    // background and white text at normal size.
                    msg1Big(false, false, true, msgList[0].isVirtual, isMale)
                    viewBinding.tvFriendIcon.text = msgList[0].msg
                }
                viewBinding.rlFriendIcon.visible()
                viewBinding.rlFriendIcon2.gone()
            } else if (msgList.size > 1) {
                if (!msgList[0].link.isNullOrEmpty() && !StringUtils.equals("", msgList[0].link)) {
                    val builder = StringBuilder()
                    val linkMsg: String?
                    if (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") {
                        if (System.currentTimeMillis() < msgList[0].msgBigEndTime) {
                            msg1Big(true, true, false, isMale = isMale)
                        } else {
                            msg1Big(false, true, false, isMale = isMale)
                        }
                        linkMsg = "我"
                    } else {
                        msg1Big(false, false, false, isMale = isMale)
                        linkMsg = msgList[0].link
                    }

                    builder.append("@" + linkMsg + " ")
                    if (msgList[0].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[0].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[0].msg)
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIcon.text =
                        string
                } else {
                    msg1Big(false, false, false, isMale = isMale)
                    viewBinding.tvFriendIcon.text = msgList[0].msg
                }
                viewBinding.rlFriendIcon.visible()


                // The second bubble repeats the same link, highlight and prefix rules on
                // msgList[1] using msg2Big, which has no single or virtual variants.
                if (!msgList[1].link.isNullOrEmpty() && !StringUtils.equals("", msgList[1].link)) {
                    val builder = StringBuilder()
                    val linkMsg: String?
                    if (msgList[1].linkId== getMyInfo().user?.id.toString() || msgList[1].linkId== "puppet_link") {
                        if (System.currentTimeMillis() < msgList[1].msgBigEndTime) {
                            msg2Big(true, true, isMale)

                        } else {
                            msg2Big(false, true, isMale)
                        }
                        linkMsg = "我"
                    } else {
                        msg2Big(false, false, isMale)
                        linkMsg = msgList[1].link
                    }
                    builder.append("@" + linkMsg + " ")
                    if (msgList[1].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[1].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[1].msg)
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIcon2.text =
                        string
                } else {
                    msg2Big(false, false, isMale)
                    viewBinding.tvFriendIcon2.text = msgList[1].msg
                }
                viewBinding.rlFriendIcon2.visible()
            } else {
                msg1Big(false, false, false, isMale = isMale)
                msg2Big(false, false, isMale)
                viewBinding.rlFriendIcon.gone()
                viewBinding.rlFriendIcon2.gone()
            }
        } else{
            // right view
            viewBinding.rlFriendIcon.gone()
            viewBinding.rlFriendIcon2.gone()
            viewBinding.rlFriendIconR.setOnClickListener {
                if(activity is PuppetActivity) {
                    (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
                    return@setOnClickListener
                }
                if (friendIconBean.userBean.liveInfo!=null){
                    (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf(
                            "userId" to friendIconBean.userBean.liveInfo!!.uid,
                            "userAvatar" to friendIconBean.userBean.liveInfo!!.avatar
                        ))
                }else {
                    // Same highlight-clearing rule as the left side. "Single" here means the
                    // second right bubble is not shown.
                    if (!msgList[0].link.isNullOrEmpty() && (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") && msgList[0].msgBigEndTime > 0) {
                        msgList[0].msgBigEndTime = 0
                        msg1BigRight(
                            false, true,
                            !viewBinding.rlFriendIcon2R.isShown,
                            isMale = isMale
                        )
                    }
                    if (showFirstMsg()) return@setOnClickListener
                    if (msgList[0].isVirtual) {
                        atMsg(friendIconBean)
                    } else {

                        replyMsg(friendIconBean)


                    }
                }
            }
            viewBinding.rlFriendIcon2R.setOnClickListener {
                if(activity is PuppetActivity) {
                    (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
                    return@setOnClickListener
                }

                if (friendIconBean.userBean.liveInfo!=null){
                    (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf(
                            "userId" to friendIconBean.userBean.liveInfo!!.uid,
                            "userAvatar" to friendIconBean.userBean.liveInfo!!.avatar
                        ))
                } else {
                    if (!msgList[1].link.isNullOrEmpty() && (msgList[1].linkId== getMyInfo().user?.id.toString() || msgList[1].linkId== "puppet_link") && msgList[1].msgBigEndTime > 0) {
                        msgList[1].msgBigEndTime = 0
                        msg2BigRight(false, true, isMale)
                    }
                    if (showFirstMsg()) return@setOnClickListener
                    replyMsg(friendIconBean)
                }
            }


            if (msgList.size == 1) {
                val builder = StringBuilder()
                if (!msgList[0].link.isNullOrEmpty() && !StringUtils.equals("", msgList[0].link)) {
                    // Here linkMsg starts as the raw link and is replaced with "我" only when the
                    // message targets the current user, which gives the same text as the left
                    // branch.
                    var linkMsg = friendIconBean.tv1MsgBean!!.msgList[0].link
                    if (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") {
                        if (System.currentTimeMillis() < msgList[0].msgBigEndTime) {
                            msg1BigRight(true, true, true, isMale = isMale)
                            linkMsg = "我"
                        } else {
                            msg1BigRight(
                                false, true, true,
                                isMale = isMale
                            )
                            linkMsg = "我"
                        }
                    } else {
                        msg1BigRight(false, false, true, isMale = isMale)
                    }
                    builder.append("@" + linkMsg + " ")
                    if (msgList[0].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[0].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[0].msg)
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIconR.text = string
                } else {
                    msg1BigRight(false, false, true, msgList[0].isVirtual, isMale)
                    viewBinding.tvFriendIconR.text = msgList[0].msg
                }
                viewBinding.rlFriendIconR.visible()
                viewBinding.rlFriendIcon2R.gone()
            } else if (msgList.size > 1) {


                // The first right bubble uses the stacked styling because a second bubble follows.
                if (!msgList[0].link.isNullOrEmpty() && !StringUtils.equals("", msgList[0].link)) {
                    var linkMsg = msgList[0].link
                    val builder = StringBuilder()
                    if (msgList[0].linkId== getMyInfo().user?.id.toString() || msgList[0].linkId== "puppet_link") {
                        if (System.currentTimeMillis() < msgList[0].msgBigEndTime) {
                            msg1BigRight(true, true, false, isMale = isMale)
                            linkMsg = "我"

                        } else {
                            msg1BigRight(false, true, false, isMale = isMale)
                            linkMsg = "我"
                        }
                    } else {
                        msg1BigRight(false, false, false, isMale = isMale)
                    }

                    builder.append("@" + linkMsg + " ")
                    if (msgList[0].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[0].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[0].msg)
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIconR.text = string
                } else {
                    msg1BigRight(false, false, false, isMale = isMale)
                    viewBinding.tvFriendIconR.text = msgList[0].msg
                }
                viewBinding.rlFriendIconR.visible()


                // The second right bubble applies the same rules to msgList[1].
                if (!msgList[1].link.isNullOrEmpty() && !StringUtils.equals("", msgList[1].link)) {
                    var linkMsg = msgList[1].link
                    val builder = StringBuilder()
                    if (msgList[1].linkId== getMyInfo().user?.id.toString() || msgList[1].linkId== "puppet_link") {
                        if (System.currentTimeMillis() < msgList[1].msgBigEndTime) {
                            msg2BigRight(true, true, isMale)
                            linkMsg = "我"

                        } else {
                            msg2BigRight(false, true, isMale)
                            linkMsg = "我"
                        }
                    } else {
                        msg2BigRight(false, false, isMale)
                    }
                    builder.append("@" + linkMsg + " ")
                    if (msgList[1].linkType == "reply") {
                        builder.clear()
                        builder.append("回复" + linkMsg + ":")
                    } else if (msgList[1].linkType == "hello") {
                        builder.clear()
                    }
                    builder.append(msgList[1].msg)
                    val string = SpannableString(builder.toString())
                    viewBinding.tvFriendIcon2R.text =
                        string
                } else {
                    msg2BigRight(false, false,  isMale)
                    viewBinding.tvFriendIcon2R.text = msgList[1].msg
                }
                viewBinding.rlFriendIcon2R.visible()
            } else {
                msg1BigRight(false, false, false, isMale = isMale)
                msg2BigRight(false, false,  isMale)
                viewBinding.rlFriendIconR.gone()
                viewBinding.rlFriendIcon2R.gone()
            }
        }

    }

    /**
     * Chooses among three looks. Big shows the hint, uses the gendered background, and sets 16sp
     * white text at up to 145dp wide. Normal hides the hint and sets 12sp #222222 text at up to
     * 114dp. Virtual keeps the normal size but takes the gendered big background and white text.
     * single selects the full background rather than the "up" one, and also sets the paddings.
     */
    private fun msg1Big(isBig: Boolean, atMe: Boolean, single: Boolean, isVirtual: Boolean = false, isMale: Boolean) {
        if (isBig) {
            viewBinding.ivFriendHint.visible()

            // The single bubble takes the full gendered background. A stacked first bubble takes
            // the "up" variant.
            if (single) {
                viewBinding.tvFriendIcon.setBackgroundResource(if (isMale) {
                    R.mipmap.new_msg_big_bg_m
                } else {
                    R.mipmap.new_msg_big_bg_f
                })
            } else {
                viewBinding.tvFriendIcon.setBackgroundResource(if (isMale){
                    R.mipmap.new_msg_big_bg_up_m
                } else{
                    R.mipmap.new_msg_big_bg_up_f
                })
            }
            viewBinding.tvFriendIcon.textSize = BIGTEXTSIZE
            viewBinding.tvFriendIcon.textColor("#ffffff")
            viewBinding.tvFriendIcon.maxWidth = SizeUtils.dp2px(BIGMAXWIDTH)
            viewBinding.tvFriendIcon.setPadding(
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGTOP),
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGBOTTOM)
            )
        } else {
            viewBinding.ivFriendHint.gone()

            // Both atMe branches set the same color and background. atMe only decides whether the
            // virtual override below can apply, since a message addressed to me is never styled as
            // virtual.
            if (atMe) {
                viewBinding.tvFriendIcon.textColor("#222222")
                if (single) {
                    viewBinding.tvFriendIcon.setBackgroundResource(R.mipmap.new_msg_bg)
                } else {
                    viewBinding.tvFriendIcon.setBackgroundResource(R.mipmap.new_msg_bg_up)
                }
            } else {
                viewBinding.tvFriendIcon.textColor("#222222")
                if (single) {
                    viewBinding.tvFriendIcon.setBackgroundResource(R.mipmap.new_msg_bg)
                } else {
                    viewBinding.tvFriendIcon.setBackgroundResource(R.mipmap.new_msg_bg_up)
                }
                // Applied after the base background, so the virtual background and white text
                // replace the normal ones.
                if (isVirtual) {
                    viewBinding.tvFriendIcon.setBackgroundResource(if (isMale) {
                        R.mipmap.new_msg_big_bg_m
                    } else {
                        R.mipmap.new_msg_big_bg_f
                    })
                    viewBinding.tvFriendIcon.textColor("#ffffff")
                }
            }
            // The textSize property sets the size in sp. Widths and paddings are converted from dp
            // with dp2px.
            viewBinding.tvFriendIcon.textSize = TEXTSIZE
            viewBinding.tvFriendIcon.maxWidth = SizeUtils.dp2px(MAXWIDTH)
            // A single bubble gets 3dp top and 8dp bottom padding. A stacked one gets PADDINGTOP -
            // 1 = 2dp top and 2dp bottom, so it fits tighter against the bubble below.
            viewBinding.tvFriendIcon.setPadding(
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(if (single) PADDINGTOP else PADDINGTOP - 1),
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(if (single) PADDINGBOTTOM else 2f)
            )
        }
    }

    /**
     * Styles the second bubble. It has no single or virtual variant, so the normal style always
     * uses the full new_msg_bg background and the fixed paddings.
     */
    private fun msg2Big(isBig: Boolean, atMe: Boolean, isMale: Boolean) {
        if (isBig) {
            viewBinding.ivFriendHint2.visible()
            viewBinding.tvFriendIcon2.setBackgroundResource(if (isMale) {
                R.mipmap.new_msg_big_bg_m
            } else{
                R.mipmap.new_msg_big_bg_f

            })
            viewBinding.tvFriendIcon2.textSize = BIGTEXTSIZE
            viewBinding.tvFriendIcon2.textColor("#ffffff")
            viewBinding.tvFriendIcon2.maxWidth = SizeUtils.dp2px(BIGMAXWIDTH)
            viewBinding.tvFriendIcon2.setPadding(
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGTOP),
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGBOTTOM)
            )
        } else {
            viewBinding.ivFriendHint2.gone()
            if (atMe) {
                viewBinding.tvFriendIcon2.textColor("#222222")
                viewBinding.tvFriendIcon2.setBackgroundResource(R.mipmap.new_msg_bg)
            } else {
                viewBinding.tvFriendIcon2.textColor("#222222")
                viewBinding.tvFriendIcon2.setBackgroundResource(R.mipmap.new_msg_bg)
            }
            viewBinding.tvFriendIcon2.textSize = TEXTSIZE

            viewBinding.tvFriendIcon2.maxWidth = SizeUtils.dp2px(MAXWIDTH)
            viewBinding.tvFriendIcon2.setPadding(
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(PADDINGTOP),
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(PADDINGBOTTOM)
            )
        }
    }

    /**
     * Right-side counterpart of msg1Big, using the "_r" backgrounds. In the stacked normal case it
     * uses the same new_msg_bg_up resource as the left side.
     */
    private fun msg1BigRight(isBig: Boolean, atMe: Boolean, single: Boolean, isVirtual: Boolean = false, isMale: Boolean) {
        if (isBig) {
            viewBinding.ivFriendHintR.visible()
            viewBinding.tvFriendIconR.setBackgroundResource(
                if (isMale) {
                    R.mipmap.new_msg_big_bg_r_m
                } else{
                    R.mipmap.new_msg_big_bg_r_f

                }
            )
            viewBinding.tvFriendIconR.textColor("#ffffff")
            viewBinding.tvFriendIconR.textSize = BIGTEXTSIZE
            viewBinding.tvFriendIconR.maxWidth = SizeUtils.dp2px(BIGMAXWIDTH)
            viewBinding.tvFriendIconR.setPadding(
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGTOP),
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGBOTTOM)
            )
        } else {
            viewBinding.ivFriendHintR.gone()
            if (atMe) {
                viewBinding.tvFriendIconR.textColor("#222222")
                if (single) {
                    viewBinding.tvFriendIconR.setBackgroundResource(R.mipmap.new_msg_bg_r)
                } else {
                    viewBinding.tvFriendIconR.setBackgroundResource(R.mipmap.new_msg_bg_up)
                }
            } else {
                viewBinding.tvFriendIconR.textColor("#222222")
                if (single) {
                    viewBinding.tvFriendIconR.setBackgroundResource(R.mipmap.new_msg_bg_r)
                } else {
                    viewBinding.tvFriendIconR.setBackgroundResource(R.mipmap.new_msg_bg_up)
                }
                if (isVirtual) {
                    viewBinding.tvFriendIconR.setBackgroundResource(
                        if (isMale) {
                            R.mipmap.new_msg_big_bg_r_m
                        } else{
                            R.mipmap.new_msg_big_bg_r_f

                        }
                    )
                    viewBinding.tvFriendIconR.textColor("#ffffff")
                }
            }
            viewBinding.tvFriendIconR.textSize = TEXTSIZE
            viewBinding.tvFriendIconR.maxWidth = SizeUtils.dp2px(MAXWIDTH)
            viewBinding.tvFriendIconR.setPadding(
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(if (single) PADDINGTOP else PADDINGTOP - 1),
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(if (single) PADDINGBOTTOM else 2f)
            )
        }
    }

    /**
     * Right-side counterpart of msg2Big, with the "_r" backgrounds for both the big and the normal
     * style.
     */
    private fun msg2BigRight(isBig: Boolean, atMe: Boolean,  isMale: Boolean) {
        if (isBig) {
            viewBinding.ivFriendHint2R.visible()
            viewBinding.tvFriendIcon2R.setBackgroundResource(if (isMale) {
                R.mipmap.new_msg_big_bg_r_m
            }else{
                R.mipmap.new_msg_big_bg_r_f

            })
            viewBinding.tvFriendIcon2R.textSize = BIGTEXTSIZE
            viewBinding.tvFriendIcon2R.textColor("#ffffff")
            viewBinding.tvFriendIcon2R.maxWidth = SizeUtils.dp2px(BIGMAXWIDTH)
            viewBinding.tvFriendIcon2R.setPadding(
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGTOP),
                SizeUtils.dp2px(BIGPADDINGES),
                SizeUtils.dp2px(BIGPADDINGBOTTOM)
            )
        } else {
            viewBinding.ivFriendHint2R.gone()
            if (atMe) {
                viewBinding.tvFriendIcon2R.textColor("#222222")
                viewBinding.tvFriendIcon2R.setBackgroundResource(R.mipmap.new_msg_bg_r)
            } else {
                viewBinding.tvFriendIcon2R.textColor("#222222")
                viewBinding.tvFriendIcon2R.setBackgroundResource(R.mipmap.new_msg_bg_r)
            }
            viewBinding.tvFriendIcon2R.textSize = TEXTSIZE
            viewBinding.tvFriendIcon2R.maxWidth = SizeUtils.dp2px(MAXWIDTH)
            viewBinding.tvFriendIcon2R.setPadding(
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(PADDINGTOP),
                SizeUtils.dp2px(PADDINGES),
                SizeUtils.dp2px(PADDINGBOTTOM)
            )
        }
    }

    /**
     * Returns the text of tv with manual line breaks inserted wherever a line would exceed the
     * view's inner width. Existing newlines are kept, and carriage returns are removed. The result
     * depends on tv already being laid out, because width is 0 before layout.
     */
    private fun autoSplitText(tv: TextView): String {
        val rawText = tv.text.toString()
        val tvPaint = tv.paint //paint，包含字体等信息
        // The available width is the view width minus its left and right padding. For example, a
        // 200px view with 10px padding on each side gives 180px.
        val tvWidth = tv.width - tv.paddingLeft - tv.paddingRight.toFloat() //控件可用宽度

        //将原始文本按行拆分
        val rawTextLines = rawText.replace(Regex("\r"), "")
        val rawTextArray =
            rawTextLines.split(Regex("\n"))
                .toTypedArray() //用数组存放原始文本按行拆分后的各行内容
        val sbt_lines = StringBuilder() //存放最终文本
        for (rawTextLine in rawTextArray) {
            // Lines that fit are copied whole. Only longer lines are measured one character at a
            // time.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbt_lines.append(rawTextLine)
            } else { //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                var lineWidth = 0f
                var cnt = 0
                // Character widths are accumulated. For example, with a 100px limit and 30px
                // characters, three fit (90px). The fourth reaches 120px, so a newline is emitted
                // and the width resets.
                while (cnt != rawTextLine.length) {
                    val ch = rawTextLine[cnt]
                    lineWidth += tvPaint.measureText(ch.toString())
                    if (lineWidth <= tvWidth) {
                        sbt_lines.append(ch)
                    } else {
                        sbt_lines.append("\n")
                        lineWidth = 0f
                        // Decrementing here cancels the ++cnt below, so the character that
                        // overflowed is measured again as the first character of the new line.
                        --cnt
                    }
                    ++cnt
                }
            }
            // Each source line gets a trailing newline. The last one is removed below unless the
            // raw text itself ended with a newline, so "ab\ncd" comes back as "ab\ncd".
            sbt_lines.append("\n")
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbt_lines.deleteCharAt(sbt_lines.length - 1)
        }
        return sbt_lines.toString()
    }

    //编辑信息
    private fun replyMsg(friendIconBean: FriendIconBean) {
        if(activity is PuppetActivity) {
            (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
        } else{
            friendFragment.replyMsg(
                friendIconBean.userBean.nickname,
                friendIconBean.userBean.id
            )

        }
    }

    /**
     * Same guard as replyMsg, but delegates to friendFragment.atMsg to start an at-mention of the
     * friend.
     */
    private fun atMsg(friendIconBean: FriendIconBean) {
        if(activity is PuppetActivity) {
            (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
        } else {
            friendFragment.atMsg(friendIconBean.userBean.nickname , friendIconBean.userBean.id)
        }
    }

    /**
     * Reads the stored "friend_first_msg" flag, which defaults to true. The flag is written as
     * false before the dialog is created, so later calls return false until the stored value is
     * reset. A true result tells the click handler to stop.
     */
    private fun showFirstMsg(): Boolean {
        if (MMKVUtil.getBoolean("friend_first_msg", true)) {
            MMKVUtil.putBoolean("friend_first_msg", false)
            val firstMsgDialog = FirstMsgDialogFragment()
            // The dialog is attached through activity cast to FragmentActivity, so it must be one.
            firstMsgDialog.createDialogFragment(activity as FragmentActivity)
            return true
        }
        return false
    }

    /**
     * Text sizes are in sp. Widths and paddings are in dp, converted with SizeUtils.dp2px. Big
     * bubbles use larger values throughout: 16 vs 12sp text, 145 vs 114dp width, and 8/5/10 vs
     * 7/3/8dp padding.
     */
    companion object {
        private const val BIGTEXTSIZE = 16f
        private const val TEXTSIZE = 12f

        private const val MAXWIDTH = 114f
        private const val BIGMAXWIDTH = 145f

        private const val PADDINGES = 7f
        private const val PADDINGTOP = 3f
        private const val PADDINGBOTTOM = 8f

        private const val BIGPADDINGES = 8f
        private const val BIGPADDINGTOP = 5f
        private const val BIGPADDINGBOTTOM = 10f
    }
}
