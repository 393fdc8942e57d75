package com.priletro.android.identify.liveIdentify.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.databinding.ActivityRealnameIdentify2Binding
import com.priletro.android.identify.dialogFragment.PersonalIdentifyExplainDialogFragment
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.checkAlipayInstalled
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible

class IdentifyActivity : BaseActivity<ActivityRealnameIdentify2Binding>(ActivityRealnameIdentify2Binding::inflate) {

    /**
     * Agreement to the first link (live rules or the family-entry agreement). It starts true, so
     * the box shows checked and identify() may proceed without a tap; agreeBtn1 toggles it.
     */
    private var canIdentify1 = true
    /**
     * Agreement to the privacy link built in identifyText2. It follows the same rules as
     * canIdentify1 and is toggled by agreeBtn2.
     */
    private var canIdentify2 = true

    val mediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    val mineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    /**
     * Scoped to this activity through ViewModelProvider(this), so one instance serves both
     * identify() and the later result check.
     */
    private val identifyViewModel by lazy {
        ViewModelProvider(this).get(IdentifyViewModel::class.java)
    }

    /**
     * Id from a personal certification request; non-empty means a result check is still owed when
     * the activity comes back. Set in the identify() callbacks, then read and emptied in onResume
     * and onNewIntent.
     */
    private var certify_id = ""

    /**
     * Expected as "personal" or "firm". Null or any other value keeps the layout's labels, and
     * code that tests only for "personal" then takes the firm branch.
     */
    private val type_personal_or_firm by lazy {
        intent.getStringExtra("type_personal_or_firm")
    }

    /**
     * Expected as "live" or "bole". With both agreements on, identify() does nothing for any other
     * value, and the result and confirmation screens force it with !!, so a missing extra throws
     * there.
     */
    private val type_live_or_bole by lazy {
        intent.getStringExtra("type_live_or_bole")
    }

    /**
     * Only "1" matters: it decides whether a "false" reward still posts a failed message.
     */
    private val type_is_red by lazy {
        intent.getStringExtra("type_is_red")
    }

    /**
     * Null or empty selects the register_red_end channel, and any other value selects
     * link_need_real_name. It is forwarded to the result screen as "" when null.
     */
    private val from by lazy {
        intent.getStringExtra("from")
    }

    /**
     * Runs when the user returns from the external certification app. Android calls onNewIntent
     * before onResume, so if onNewIntent already started the check, certify_id is empty here and
     * nothing repeats.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(certify_id)) {
            identifyViewModel.getRealnameIdentifyCheck(certify_id) { it ->
                if (it.isSuccess) {
                    it.get()?.let {
                        // Reward messages apply only to a live personal certification with a
                        // non-empty reward. A reward other than "true" or "false" posts nothing,
                        // but the flow still goes on to the success screen.
                        if (it.reward.isNotEmpty() && type_live_or_bole == "live" && type_personal_or_firm == "personal") {
                            when (it.reward) {
                                "true" -> {
                                    // Example: reward "true" with from null posts
                                    // register_red_end/success; with from "x" it posts
                                    // link_need_real_name/success.
                                    if (from.isNullOrEmpty()) {
                                        sendLivedataMsg("register_red_end", "success")
                                    } else {
                                        sendLivedataMsg("link_need_real_name", "success")
                                    }
                                }
                                "false" -> {
                                    // A "false" reward posts "failed" only when type_is_red is
                                    // "1"; otherwise nothing is posted for it.
                                    if (from.isNullOrEmpty()) {
                                        if (type_is_red == "1") {
                                            sendLivedataMsg("register_red_end", "failed")
                                        }
                                    } else {
                                        if (type_is_red == "1") {
                                            sendLivedataMsg("link_need_real_name", "failed")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //刷新个人信息
                    mineInfoViewModel.getMyInfoo {
                        // The success screen opens only after getMyInfoo calls back, so the
                        // profile refresh is requested first. A successful reply with no body
                        // still ends here.
                        intent2classWithValues(
                            LiveIdentifyResultActivity::class.java,
                            mutableMapOf(
                                Pair("result", "success"),
                                Pair("type", type_live_or_bole!!),
                                Pair("from", from ?: "")
                            )
                        )
                    }
                } else {
                    // Any unsuccessful check opens the result screen with "failed" and skips both
                    // the profile refresh and the reward messages.
                    intent2classWithValues(
                        LiveIdentifyResultActivity::class.java,
                        mutableMapOf(
                            Pair("result", "failed"),
                            Pair("type", type_live_or_bole!!),
                            Pair("from", from ?: "")
                        )
                    )
                }
            }
            // Emptied right after the request is issued, not in its callback. An onResume or
            // onNewIntent that runs before the reply therefore cannot start a second check for the
            // same id.
            certify_id = ""
        }
    }

    /**
     * Runs the same check as onResume when the activity receives a new intent instead of being
     * recreated. The incoming intent is not read: setIntent is not called and the lazy extras keep
     * the first intent's values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (!TextUtils.isEmpty(certify_id)) {
            identifyViewModel.getRealnameIdentifyCheck(certify_id) { it ->
                if (it.isSuccess) {
                    it.get()?.let {
                        if (it.reward.isNotEmpty() && type_live_or_bole == "live" && type_personal_or_firm == "personal") {
                            when (it.reward) {
                                "true" -> {
                                    if (from.isNullOrEmpty()) {
                                        sendLivedataMsg("register_red_end", "success")
                                    } else {
                                        sendLivedataMsg("link_need_real_name", "success")
                                    }
                                }
                                "false" -> {
                                    if (from.isNullOrEmpty()) {
                                        if (type_is_red == "1") {
                                            sendLivedataMsg("register_red_end", "failed")
                                        }
                                    } else {
                                        if (type_is_red == "1") {
                                            sendLivedataMsg("link_need_real_name", "failed")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //刷新个人信息
                    mineInfoViewModel.getMyInfoo {
                        intent2classWithValues(
                            LiveIdentifyResultActivity::class.java,
                            mutableMapOf(
                                Pair("result", "success"),
                                Pair("type", type_live_or_bole!!),
                                Pair("from", from ?: "")
                            )
                        )
                    }
                } else {
                    intent2classWithValues(
                        LiveIdentifyResultActivity::class.java,
                        mutableMapOf(
                            Pair("result", "failed"),
                            Pair("type", type_live_or_bole!!),
                            Pair("from", from ?: "")
                        )
                    )
                }
            }
            certify_id = ""
        }
    }

    override fun onCreate() {
        // Only "personal" shows the explanation text, the pink accents and the explanation dialog
        // at once. "firm" hides the text and uses blue accents, and any other value changes
        // nothing here.
        when (type_personal_or_firm) {
            "personal" -> {
                mBinding.explainText.visible()
                mBinding.titleView.setTitle("个人认证")
                mBinding.editRealnameText1.setText("真实姓名")
                mBinding.editRealnameText2.setText("身份证号")
                mBinding.edit1.setHint("请输入真实姓名")
                mBinding.edit2.setHint("请输入身份证号码")
                mBinding.clear.setBackground(resources.getDrawable(R.drawable.identify_bg_border_fc0e9a_12))
                mBinding.clear.textColor(getString(R.color.color_fc0e9a))

                //弹窗告知
                PersonalIdentifyExplainDialogFragment().createDialogFragment(this)
            }
            "firm" -> {
                mBinding.explainText.gone()
                mBinding.titleView.setTitle("企业认证")
                mBinding.editRealnameText1.setText("公司名称")
                mBinding.editRealnameText2.setText("营业执照编号")
                mBinding.edit1.setHint("请输入公司名称")
                mBinding.edit2.setHint("请输入营业执照编号")
                mBinding.clear.setBackground(resources.getDrawable(R.drawable.identify_bg_border_1673ff_12))
                mBinding.clear.textColor(getString(R.color.color_1673ff))
            }
        }

        /**
         * scheme 跳转过来
         */
        val data = intent?.data
        val scheme = data?.scheme
        // Opened from a "priletro" scheme link. If another activity sits under this one,
        // finishing returns the user there. Otherwise the splash screen is started first, so
        // finishing does not leave the app with nothing on screen.
        if (scheme == "priletro") {
            val secondTopActivity = GlobalActivityManager.getSecondTopActivity()
            if (secondTopActivity != null)
                logE("secondTopActivity=${secondTopActivity.localClassName}", "whtt")
            else {
                logE("secondTopActivity null", "whtt")
                intent2class(SplashActivity::class.java)
            }

            finish()
        }

        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.edit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Empties both fields but leaves the agreement toggles as they are.
        mBinding.clear.setOnClickListener {
            mBinding.edit1.setText("")
            mBinding.edit2.setText("")
        }

        // get receives the personal or firm background, the grey media_btn_bg_d9e0e7 background
        // and white text for both. setInnerEditViews watches edit1 and edit2; its callback
        // attaches identify() to clicks when passed true and removes the click listener when
        // passed false.
        mBinding.submit
            .get(
                if (type_personal_or_firm == "personal") R.drawable.media_btn_bg_fc0e9a else R.drawable.media_btn_bg_1673ff,
                R.drawable.media_btn_bg_d9e0e7,
                Color.parseColor(getString(R.color.white)),
                Color.parseColor(getString(R.color.white))
            )
            .setInnerEditViews(
                mutableListOf(
                    mBinding.edit1,
                    mBinding.edit2
                ), { if (it) mBinding.submit.setOnClickListener { identify() } else mBinding.submit.setOnClickListener(null) }
            )

        // Covers fields that already hold text when onCreate runs, before any edit has triggered
        // the callback above.
        if (mBinding.edit1.text.toString().isNotEmpty() && mBinding.edit2.text.toString().isNotEmpty()) {
            mBinding.submit.setTextViewClickable { mBinding.submit.setOnClickListener { identify() } }
        }

        // Each tap flips the flag and redraws both icons. identify() reads the flags only at
        // submit time.
        mBinding.agreeBtn1.setOnClickListener {
            canIdentify1 = !canIdentify1
            setAgreeBtn()
        }

        mBinding.agreeBtn2.setOnClickListener {
            canIdentify2 = !canIdentify2
            setAgreeBtn()
        }

        // Initial draw: both flags start true, so both buttons show the selected icon for the
        // type.
        setAgreeBtn()

        // Builds both agreement links from the type extras read above.
        setText()
    }

    private fun showClear() {
        if (type_live_or_bole == "bole"){
            if (mBinding.edit1.text.trim().toString().isNotEmpty() &&
                mBinding.edit2.text.trim().toString().isNotEmpty()){
                mBinding.clear.visible()
            }else{
                mBinding.clear.gone()
            }
        }
    }

    /**
     * Turns the bracketed title at the end of each agreement sentence into a white, bold link that
     * opens AgreementWebActivity with url and title extras. The spans are counted from the end, so
     * each literal must end with its bracketed title.
     */
    private fun setText() {
        if (type_live_or_bole == "live") {
            // This literal has 12 characters, so length - 6 starts the spans at index 6 and covers
            // 《直播守则》 including its brackets.
            val spannableString = SpannableString("请阅读并同意《直播守则》")
            //声明一个可以点击的链接
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@IdentifyActivity, AgreementWebActivity::class.java)
                    intent.putExtra("url", "https://www.agreements.example/page/ZBSZ001")
                    intent.putExtra("title", "直播守则")
                    intentWithIntent(intent)
                }
            }, spannableString.length - 6, spannableString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.white)),
                spannableString.length - 6,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableString.length - 6,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置SpannableString给TextView
            mBinding.identifyText1.text = spannableString
            //解决点击事件没反应问题
            mBinding.identifyText1.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Replaced in both branches below, so the empty string is never displayed.
            var spannableString = SpannableString("")
            if (type_personal_or_firm == "personal") {
                // This literal has 16 characters, so length - 10 starts the spans at index 6.
                spannableString = SpannableString("请阅读并同意《个人家族入驻协议》")
                //声明一个可以点击的链接
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@IdentifyActivity, AgreementWebActivity::class.java)
                        intent.putExtra("url", "https://www.family.example/page/NYLGRJZ")
                        intent.putExtra("title", "个人家族入驻协议")
                        intentWithIntent(intent)
                    }
                }, spannableString.length - 10, spannableString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString = SpannableString("请阅读并同意《企业家族入驻协议》")
                //声明一个可以点击的链接
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@IdentifyActivity, AgreementWebActivity::class.java)
                        intent.putExtra("url", "https://www.family.example/page/NYLQYJZ")
                        intent.putExtra("title", "企业家族入驻协议")
                        intentWithIntent(intent)
                    }
                }, spannableString.length - 10, spannableString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The colour and bold spans reuse the same last 10 characters for whichever agreement
            // was chosen.
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.white)),
                spannableString.length - 10,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableString.length - 10,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置SpannableString给TextView
            mBinding.identifyText1.text = spannableString
            //解决点击事件没反应问题
            mBinding.identifyText1.movementMethod = LinkMovementMethod.getInstance()

        }

        // Built from the layout's own identifyText2 text, so the link covers its last 8
        // characters. That text must have at least 8 characters, or setSpan gets a negative start
        // and throws.
        val spannableString1 = SpannableString(mBinding.identifyText2.text)
        //声明一个可以点击的链接
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@IdentifyActivity, AgreementWebActivity::class.java)
                intent.putExtra("url", "https://www.agreements.example/page/YSZC001")
                intent.putExtra("title", "隐私政策")
                intentWithIntent(intent)
            }
        }, spannableString1.length - 8, spannableString1.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString1.setSpan(
            ForegroundColorSpan(getColor(R.color.white)),
            spannableString1.length - 8,
            spannableString1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString1.length - 8,
            spannableString1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置SpannableString给TextView
        mBinding.identifyText2.text = spannableString1
        //解决点击事件没反应问题
        mBinding.identifyText2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The selected icon depends on the type. With an unknown type a true flag leaves the current
     * image unchanged, while a false flag always shows media_unselected.
     */
    private fun setAgreeBtn() {
        if (canIdentify1) {
            when (type_personal_or_firm) {
                "personal" -> mBinding.agreeBtn1.setImageResource(R.mipmap.media_selected1)
                "firm" -> mBinding.agreeBtn1.setImageResource(R.mipmap.media_selected2)
            }
        } else {
            mBinding.agreeBtn1.setImageResource(R.mipmap.media_unselected)
        }
        if (canIdentify2) {
            when (type_personal_or_firm) {
                "personal" -> mBinding.agreeBtn2.setImageResource(R.mipmap.media_selected1)
                "firm" -> mBinding.agreeBtn2.setImageResource(R.mipmap.media_selected2)
            }
        } else {
            mBinding.agreeBtn2.setImageResource(R.mipmap.media_unselected)
        }
    }

    /**
     * Called from the submit button. Both agreements must be on; otherwise it only shows a prompt,
     * naming the first agreement before the privacy one.
     */
    fun identify() {
        if (canIdentify1 && canIdentify2) {
            when (type_live_or_bole) {
                "bole" -> {
                    if (type_personal_or_firm == "personal") {
                        // Personal requests send the raw field text, while the firm requests below
                        // send trimmed text.
                        identifyViewModel.getRealnameBoleIdentify(
                            mBinding.edit1.text.toString(),
                            mBinding.edit2.text.toString()
                        ) {
                            // An unsuccessful reply or an empty body does nothing, and certify_id
                            // keeps its previous value.
                            if (it.isSuccess){
                                it.get()?.let {
                                    val url = it.url
                                    // Stored before the external app is launched, so onResume or
                                    // onNewIntent can check the result on return. It is stored
                                    // even when the URL matches nothing below.
                                    certify_id = it.certify_id

                                    when {
                                        url.contains("alipays://platformapi") -> {
                                            if (this.checkAlipayInstalled()) {
                                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                                startActivity(intent)
                                            } else {
                                                snackBar("请安装支付宝以完成认证")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }else{
                        // Firm certification leaves certify_id untouched, so no result check
                        // follows on return. The returned url goes to
                        // EnsureFirmIdentifyInfoActivity together with the trimmed inputs and both
                        // type extras, which are forced non-null.
                        identifyViewModel.getFirmIndentify(
                            "bole",
                            mBinding.edit1.text.trim().toString(),
                            mBinding.edit2.text.trim().toString(),
                        ){
                            if (it.isSuccess){
                                it.get()?.let {
                                    val url = it.url
                                    intent2classWithValues(
                                        EnsureFirmIdentifyInfoActivity::class.java,
                                        mutableMapOf(
                                            Pair("firmName", mBinding.edit1.text.trim().toString()),
                                            Pair("businessLicenseNum", mBinding.edit2.text.trim().toString()),
                                            Pair("url", url),
                                            Pair("type_live_or_bole", type_live_or_bole!!),
                                            Pair("type_personal_or_firm", type_personal_or_firm!!),
                                        ))
                                }
                            }
                        }
                    }

                }
                "live" -> {
                    if (type_personal_or_firm == "personal") {
                        // Same flow as the bole personal branch, but through
                        // getRealnamePersonalIdentify. The reward messages in the later check
                        // apply only to this branch.
                        identifyViewModel.getRealnamePersonalIdentify(
                            mBinding.edit1.text.toString(),
                            mBinding.edit2.text.toString()
                        ) { it ->
                            if (it.isSuccess){
                                it.get()?.let {
                                    val url = it.url
                                    certify_id = it.certify_id

                                    when {
                                        url.contains("alipays://platformapi") -> {
                                            if (this.checkAlipayInstalled()) {
                                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                                startActivity(intent)
                                            } else {
                                                snackBar("请安装支付宝以完成认证")
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }else{
                        identifyViewModel.getFirmIndentify(
                            "live",
                            mBinding.edit1.text.trim().toString(),
                            mBinding.edit2.text.trim().toString(),
                        ){
                            if (it.isSuccess){
                                it.get()?.let {
                                    val url = it.url
                                    intent2classWithValues(
                                        EnsureFirmIdentifyInfoActivity::class.java,
                                        mutableMapOf(
                                            Pair("firmName", mBinding.edit1.text.trim().toString()),
                                            Pair("businessLicenseNum", mBinding.edit2.text.trim().toString()),
                                            Pair("url", url),
                                            Pair("type_live_or_bole", type_live_or_bole!!),
                                            Pair("type_personal_or_firm", type_personal_or_firm!!),
                                        ))

                                    // Only the live firm path posts refreshIdentifyInfo, and it
                                    // does so after starting the confirmation screen.
                                    sendLivedataMsg("refreshIdentifyInfo","")
                                }
                            }
                        }
                    }
                }
            }
        } else if (!canIdentify1) {
            // The missing first agreement is named by flow: live rules, otherwise the personal or
            // firm family-entry agreement, matching the link setText built.
            if (type_live_or_bole == "live") {
                snackBar("请同意直播守则")
            } else {
                if (type_personal_or_firm == "personal") {
                    snackBar("请同意个人家族入驻协议")
                } else {
                    snackBar("请同意企业家族入驻协议")
                }
            }
        } else {
            // Reached only when canIdentify1 is true and canIdentify2 is false.
            snackBar("请同意用户隐私政策")
        }
    }

    override fun userEventBus(): Boolean = true

}
