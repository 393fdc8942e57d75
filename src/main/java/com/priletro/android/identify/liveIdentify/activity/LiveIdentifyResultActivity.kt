/*
 * Shows the result of an identity verification, driven by the intent extras "result", "type" and
 * "from". On success it posts "update_safe_info", finishes the earlier verification screens
 * through GlobalActivityManager, and picks the panel and button label from type and from. For
 * "bole" it may also request a reward. On failure it shows the common panel with a retry label.
 * The header shows the current user's avatar, nickname and gender from myInfo, and onDestroy posts
 * "team_dialog" after a successful "live" verification.
 */
package com.priletro.android.identify.liveIdentify.activity

import android.graphics.Color

import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityRealnameResultBinding
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class LiveIdentifyResultActivity :
    BaseActivity<ActivityRealnameResultBinding>(ActivityRealnameResultBinding::inflate) {


    /**
     * Each extra is read lazily on first use. Any result other than exactly "success", including
     * null, takes the failure path.
     */
    private val result: String? by lazy { intent.getStringExtra("result")}
    val type: String? by lazy { intent.getStringExtra("type")}
    private val from: String? by lazy { intent.getStringExtra("from") }


    override fun onCreate() {
        // type!! throws if the "type" extra is missing. Every value other than "live", such as
        // "bole", gets the second title.
        mBinding.titleView.setTitle(if (type!! == "live") "个人认证" else "家族实名认证")

        mBinding.realnameResult.text = if ("success" == result) {
            // Posted while the text is chosen, so it fires once per onCreate and only on success.
            sendLivedataMsg("update_safe_info", "live")
            if (type!! == "live") "恭喜，你已经成功完成认证！" else "恭喜，你已经成功完成家族实名认证！"
        } else {
            if (type!! == "live") "实名认证失败，请重新认证！" else "实名认证失败，请重新认证！"
        }
        mBinding.submit.get(
            R.drawable.media_btn_bg_fc0e9a,
            R.drawable.media_btn_bg_fc0e9a,
            Color.parseColor(getString(R.color.white)),
            Color.parseColor(getString(R.color.white))
        )

        // Throws if the user or avatar is null. The URL asks for 108 by 162 dp, converted to
        // pixels.
        val headImage = ossUrlRect(myInfo.user?.avatar!!, SizeUtils.dp2px(108f), SizeUtils.dp2px(162f))
        loadRoundConnerImgWithBorder(
            headImage,
            20,
            4,
            Color.parseColor(getString(R.color.color_331673ff)),
            mBinding.headImage
        )
        if ("success" == result) {

            // Runs only on success, so after a failure the earlier screens stay open.
            GlobalActivityManager.finishActivity(IdentifyActivity::class.java)
            GlobalActivityManager.finishActivity(IdentifyRulesWebActivity::class.java)
            GlobalActivityManager.finishActivity(LiveIdentifyActivity::class.java)
            mBinding.resultIcon.glideCenterInside(R.mipmap.realname_ok_icon)
            // from!! throws if the extra is missing. A non-empty from always gives the return
            // label, so the go-live label appears only for type "live" with an empty from.
            mBinding.submit.text = if (from!!.isNotEmpty()){
                "返回"
            }else{
                if (type!! == "live") "开播" else "返回"
            }

            // For "live", a non-empty from shows clResultCon instead of clResultLive.
            if (type!! == "live") {
                mBinding. clResultCon.gone()
                if (from!!.isNotEmpty()){
                    mBinding.clResultCon.visible()
                    mBinding.clResultLive.gone()
                }else{
                    mBinding.clResultLive.visible()
                }

                // Opens LiveActivity and closes this screen, like the submit button does for
                // "live".
                mBinding.liveOpenRewardStart.setOnClickListener {
                    intent2class(LiveActivity::class.java)
                    finish()
                }
            } else {
                mBinding.clResultCon.visible()
                mBinding.clResultLive.gone()
            }
            // The click listener is set inside the lambda passed to setTextViewClickable.
            mBinding.submit.setTextViewClickable {

                mBinding.submit.setOnClickListener {
                    if (type!! == "live") {
                        intent2class(LiveActivity::class.java)
                        finish()
                    } else {
                        // A non-live success posts "updata_user_info" before closing.
                        sendLivedataMsg("updata_user_info", "")
                        finish()
                    }

                }
            }
        } else {
            mBinding.clResultCon.visible()
            mBinding.clResultLive.gone()
            mBinding.submit.text = "重新认证"
            mBinding.resultIcon.glideCenterInside(R.mipmap.realname_failed_icon)
            // On failure the button only closes this screen.
            mBinding.submit.setTextViewUnClickable {

                mBinding.submit.setOnClickListener {
                    finish()
                }
            }
        }
        if ("success" == result && "bole" == type) {
            val rewardUtil = RewardUtil(this)
            // A null user also gives a value that is not "0", so the reward is requested. The
            // reward callback does nothing.
            if (myInfo.user?.bolestatus != "0") {
                rewardUtil.getReward("boleverify") {

                }
            }
        }
        mBinding.name.text = myInfo.user?.nickname
        // Any other gender, including null, leaves the icon unchanged.
        when (myInfo.user?.gender) {
            "m" -> {
                mBinding.genderIcon.setImageResource(R.mipmap.login_male_icon)
            }
            "f" -> {
                mBinding.genderIcon.setImageResource(R.mipmap.login_female_icon)
            }
        }
    }


    override fun userEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same success-and-live check as in onCreate, run after super.onDestroy.
        if ("success" == result && "live" == type) {
            sendLivedataMsg("team_dialog", "")
        }

    }
}
