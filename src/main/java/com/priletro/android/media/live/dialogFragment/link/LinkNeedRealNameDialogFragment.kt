/*
 * Shows a centered, undimmed dialog asking the user to complete real-name verification before
 * using the feature. onCreate fills in the bound views: an HTML-formatted notice, a reward icon,
 * and two buttons. The close button only dismisses. The agree button opens IdentifyActivity with a
 * fixed set of string extras and then dismisses the dialog.
 */
package com.priletro.android.media.live.dialogFragment.link

import android.os.Build
import android.text.Html
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LinkNeedRealnameDialogfragmentBinding
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2classWithValues

class LinkNeedRealNameDialogFragment: BaseDialogFragment<LinkNeedRealnameDialogfragmentBinding>(
    LinkNeedRealnameDialogfragmentBinding::inflate,
    Gravity.CENTER,
    0,
    R.style.CenterDialogAnimation,
    dimAmount = 0f
){
    override fun onCreate() {
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
        // older devices take the single-argument form below. Both branches pass the same markup:
        // any change to the notice text must be made in both. The font tags color selected phrases
        // and the br tags break lines.
        if(Build.VERSION.SDK_INT >= 24){
            mBinding.text1.text = Html.fromHtml(
                "根据国家相关法规要求，部分功能需实名认证后方可使用。<br><br>" +

                        "实名后：<br>" +
                        "<font color='#fc0e9a'>立即获得平台2元现金红包奖励，</font>" +
                        "并可与主播连线互动、可开直播、可以收到私信红包和礼物等超多功能与福利；<br>" +

                        "1.本次实名认证由<font color='#fc0e9a'>支付宝（中国）网络技术有限公司</font>提供技术支持。" +
                        "乐聊App为星辰旗下正规的移动交友平台，处于工业和信息化部监管之下，" +
                        "已通过工信部隐私政策保护措施等相关安全防护措施的审核，会保护用户隐私不泄露；<br>" +

                        "2.根据互联网平台服务的相关管理规定中“后台实名，前台自愿”的要求，" +
                        "您在使用乐聊的交友频道、直播频道等服务时，需要完成实名；<br>" +

                        "3.实名认证是您唯一的身份标识，一个身份信息只能绑定1个实名认证账号；<br>" +

                        "4.您的实名信息不会公开显示，<font color='#fc0e9a'>仅自己可见。</font>"
                ,Html.FROM_HTML_MODE_LEGACY)
        }else{
            // The suppression covers only the deprecated single-argument call used on devices
            // below API 24.
            @Suppress("DEPRECATION")
            mBinding.text1.text = Html.fromHtml(
                "根据国家相关法规要求，部分功能需实名认证后方可使用。<br><br>" +

                "实名后：<br>" +
                "<font color='#fc0e9a'>立即获得平台2元现金红包奖励，</font>" +
                "并可与主播连线互动、可开直播、可以收到私信红包和礼物等超多功能与福利；<br>" +

                "1.本次实名认证由<font color='#fc0e9a'>支付宝（中国）网络技术有限公司</font>提供技术支持。" +
                "乐聊App为星辰旗下正规的移动交友平台，处于工业和信息化部监管之下，" +
                "已通过工信部隐私政策保护措施等相关安全防护措施的审核，会保护用户隐私不泄露；<br>" +

                "2.根据互联网平台服务的相关管理规定中“后台实名，前台自愿”的要求，" +
                "您在使用乐聊的交友频道、直播频道等服务时，需要完成实名；<br>" +

                "3.实名认证是您唯一的身份标识，一个身份信息只能绑定1个实名认证账号；<br>" +

                "4.您的实名信息不会公开显示，<font color='#fc0e9a'>仅自己可见。</font>"
            )
        }

        // Loads the bundled reward image into rewardIcon through the project's center-inside
        // helper.
        mBinding.rewardIcon.glideCenterInside(R.mipmap.one_red_icon)
        mBinding.close.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.agreeGoon.setOnClickListener {
            // activity!! throws if the fragment is no longer attached when the button is tapped.
            // All four extras are strings, including the "1" flag.
            activity!!.intent2classWithValues(
                IdentifyActivity::class.java,
                mutableMapOf("type_live_or_bole" to "live",
                    "type_personal_or_firm" to "personal",
                    "type_is_red" to "1",
                    "from" to "linkNeedRealName")
            )
            // Dismisses after starting the activity. The state-loss variant avoids an exception if
            // the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
