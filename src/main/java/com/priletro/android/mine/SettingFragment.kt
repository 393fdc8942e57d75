/*
 * Builds the settings screen by passing a fixed list of row titles to its base class, then walking
 * the rows in cBinding.lin1 and matching each row's name text against those titles. initContents
 * gives each matched row an icon and hides or fills its secondary text. initListeners attaches a
 * click action to each matched row by the same text match. The version row's text is filled in
 * asynchronously from settingViewModel. Its click handler reads that same text back, so the label
 * written there and the check on tap must stay in step.
 */
package com.priletro.android.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LogoutDialogFragment
import com.priletro.android.base.dialogFragments.SendEmailDialogFragment
import com.priletro.android.base.fragment.BaseListFragment
import com.priletro.android.mine.activity.AccountActivity
import com.priletro.android.mine.activity.BlackListActivity
import com.priletro.android.mine.activity.FeedbackActivity
import com.priletro.android.mine.activity.LiveTypeActivity
import com.priletro.android.mine.activity.MessageSettingActivity
import com.priletro.android.mine.activity.PlaySettingActivity
import com.priletro.android.mine.activity.TeamSettingActivity
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAppVersionName
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.visible

/**
 * 设置页面
 */
class SettingFragment : BaseListFragment("设置", mutableListOf("兴趣爱好", "粉丝群聊设置", "播放设置", "消息通知", "账号与安全", "规则说明", "黑名单","隐私设置", "咨询客服", "意见反馈", "当前版本", "退出登录")) {
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this). In this
     * file that first access is the version row's branch in initContents.
     */
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }
    override fun initContents() {
        // Every child of lin1 is treated as a row that holds views with the ids image, name,
        // content and arrow.
        cBinding.lin1.forEach {
            it.findViewById<ImageView>(R.id.image).visible()
            // Looks up the color resource as a string and parses it, so the resource must be a
            // literal color value that Color.parseColor accepts.
            it.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor(requireActivity().getString(R.color.white1)))
            // Matches on the displayed title text, so a row is configured only if its name equals
            // one of these literals exactly. A row with any other title keeps only the visible
            // icon view and the text color set above.
            when (it.findViewById<TextView>(R.id.name).text) {
                "兴趣爱好" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.live_hobby_sign)
                    // Rows that only navigate hide their secondary text entirely.
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "粉丝群聊设置" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.setting_team_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }

                "播放设置" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.play_setting_sign)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "消息通知" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.setting_message_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "账号与安全" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_account_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "规则说明" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_rule_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "黑名单" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_blacklist_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "隐私设置" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_personalinfo_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "咨询客服" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_kefu_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "意见反馈" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_feedback_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
                "当前版本" -> {
                    // The content text for this row is set only inside this callback. If the
                    // result is a failure or holds null, the content view keeps whatever text the
                    // layout gave it.
                    settingViewModel.getInitApp { result ->
                        if (result.isSuccess && result.getOrNull() != null) {
                            // An empty new_version means no update is offered, so the else branch
                            // shows the installed version instead.
                            if (result.getOrNull()!!.new_version.isNotEmpty()) {
                                val targetStr = "有更新 ${result.getOrNull()!!.new_version}"
                                // For example, new_version "2.1.0" gives "有更新 2.1.0", and the span
                                // covers index 0 to its full length.
                                val style = SpannableStringBuilder(targetStr)
                                val customSpan = ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e60)))
                                style.setSpan(customSpan, 0, targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                it.findViewById<TextView>(R.id.content).text = style
                                // The span covers the whole string and takes precedence over this
                                // text color, so the update label shows in the span color.
                                it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(requireActivity().getString(R.color.second_text_color_858f99)))
                                // The arrow appears only when an update is offered, matching the
                                // only case in which the click handler acts.
                                it.findViewById<ImageView>(R.id.arrow).visible()
                            } else {
                                // With an installed version name of "1.4.2", for instance, this
                                // shows "v1.4.2".
                                it.findViewById<TextView>(R.id.content).text = "v${getAppVersionName()}"
                                it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(requireActivity().getString(R.color.second_text_color_858f99)))
                                it.findViewById<ImageView>(R.id.arrow).gone()
                            }
                        }
                    }
                    // Loaded right after the request is started, without waiting for its callback.
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_version_icon)
                }
                "退出登录" -> {
                    it.findViewById<ImageView>(R.id.image).glideCenterInside(R.mipmap.mine_logout_icon)
                    it.findViewById<TextView>(R.id.content).gone()
                }
            }
        }
    }

    /**
     * Uses the same title matching as initContents, so a renamed row loses both its icon and its
     * click action.
     */
    override fun initListeners() {
        cBinding.lin1.forEach {
            when (it.findViewById<TextView>(R.id.name).text) {
                "兴趣爱好" -> {
                    it.setOnClickListener {
                        // Expects getActivity() to return non-null here, because the !! throws
                        // otherwise.
                        requireActivity().getActivity()!!.intent2class(LiveTypeActivity::class.java)
                    }
                }
                "粉丝群聊设置" -> {
                    it.setOnClickListener {
                        requireActivity().getActivity()!!.intent2class(TeamSettingActivity::class.java)
                    }
                }

                "播放设置" -> {
                    it.setOnClickListener {
                        requireActivity().getActivity()!!.intent2class(PlaySettingActivity::class.java)
                    }
                }
                "消息通知" -> {
                    it.setOnClickListener {
                        requireActivity().getActivity()!!.intent2class(MessageSettingActivity::class.java)
                    }
                }
                "账号与安全" -> {
                    it.setOnClickListener {
                        requireActivity().getActivity()!!.intent2class(AccountActivity::class.java)
                    }
                }
                "规则说明" -> {
                    // Opens the rules screen as an overlay fragment rather than a new activity.
                    // This requires the host activity to be a BaseActivity, or the cast fails.
                    it.setOnClickListener {
                        (requireActivity() as BaseActivity<*>).addOverlayFragment(Rule_StateFragment())
                    }
                }
                "黑名单" -> {
                    it.setOnClickListener {
                        requireActivity().getActivity()!!.intent2class(BlackListActivity::class.java)
                    }
                }
                "隐私设置" -> {
                    it.setOnClickListener {
                        (requireActivity() as BaseActivity<*>).addOverlayFragment(PrivacySettingFragment())
                    }
                }
                "咨询客服" -> {
                    it.setOnClickListener {
                        // Shows the email dialog using the host activity rather than opening a new
                        // screen.
                        SendEmailDialogFragment().createDialogFragment(requireActivity())
                    }
                }
                "意见反馈" -> {
                    it.setOnClickListener {
                        // Unlike the other navigation rows, this calls intent2class directly on
                        // the host activity.
                        requireActivity().intent2class(FeedbackActivity::class.java)
                    }
                }
                "当前版本" -> {
                    it.setOnClickListener {
                        // This `it` is the clicked row, so the lookup finds this row's own content
                        // view.
                        val textView = it.findViewById<TextView>(R.id.content)
                        // Only the text written by initContents when an update exists contains
                        // this marker. Tapping the row when it shows a version string, or while
                        // the request has not yet returned, does nothing.
                        if (textView.text.contains("有更新")) {
                            //请确保Market中有该APP
                            val uri: Uri = Uri.parse("market://details?id=com.priletro.android")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                // Hands the store URI to whatever activity can view it.
                                requireActivity().startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // When no activity handles the store URI, the handler falls back
                                // to an https page for the same package.
                                e.printStackTrace()
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    this.data = Uri.parse("https://sj.qq.com/appdetail/com.priletro.android")
                                }
                                // Started through the fragment, and this call is outside the try
                                // block.
                                startActivity(intent)
                            }
                        }
                    }
                }
                "退出登录" -> {
                    it.setOnClickListener {
                        // The logout row only shows a confirmation dialog, and the dialog decides
                        // whether logout proceeds.
                        requireActivity().let { activity ->
                            LogoutDialogFragment().createDialogFragment(activity)
                        }
                    }
                }
            }
        }
    }

}
