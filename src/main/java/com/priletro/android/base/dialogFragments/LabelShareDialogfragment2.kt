/*
 * Shows a bottom dialog of share targets and sends one WechatShareBean to WeChat, Weibo, QQ, Qzone
 * or the clipboard, or renders it as a poster image. Each item click in onCreate sets
 * currentChannel and rewardType, then hands off to WechatShareUtil, the Tencent SDK, or
 * WeiboShareActivity via registerResult. Success comes back three ways: QQ results pass through
 * onActivityResult into the IUiListener methods, Weibo returns through registerResult, and WeChat
 * is taken as done when the fragment resumes with currentChannel still "wechat". Each success path
 * calls getShareLog when logUpload is set, forwards the logged share message, may claim a reward,
 * then dismisses. After a poster is built, tempPosterBitmap and its saved path switch later clicks
 * to image sharing, and the list swaps its poster and link entries for a save entry.
 */
package com.priletro.android.base.dialogFragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.WeiboShareActivity
import com.priletro.android.base.dialogFragments.share.ShareAdapter
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.ShareBean
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.LabelShareDialogfragment2Binding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.ImageCompressUtil
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.WechatShareUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2cliassForResult
import com.priletro.android.utils.logE
import com.priletro.android.utils.saveBitmap
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.visible
import com.priletro.android.utils.countDownByDelayCoroutines
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect

/**
 * successCallBack2 fires first on any reported success, successCallBack only after a successful
 * share log with a non-null result, successRewardCallBack after a reward is claimed, and
 * dismissCallBack on every dismissal. hasReward is copied onto each channel entry and also gates
 * reward claims.
 */
class LabelShareDialogfragment2(
    private val wechatShareBean: WechatShareBean,
    val type: String,
    val linkId: String,
    val successCallBack: (shareMsg: LiveMsgBean.CustomContentBean) -> Unit,
    val successCallBack2: () -> Unit = {},
    val successRewardCallBack: (shareMsg: LiveMsgBean.CustomContentBean) -> Unit = { },
    val logUpload: Boolean = true,
    val hasReward: Boolean = false,
    val showRewardDialog: Boolean = true,
    val content: String = "",
    val dismissCallBack: () -> Unit = {},
    val windowAnimation: Int = R.style.BottomDialogAnimation,
    val fragmentName: String = ""
) : BaseDialogFragment<LabelShareDialogfragment2Binding>(
    LabelShareDialogfragment2Binding::inflate, windowAnimation = windowAnimation,
    dimAmount = 0.1f
), IUiListener {

    // Fragment-scoped view models, created lazily so the provider is only queried when a click or
    // result first needs one.
    val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }
    val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }
    val uploadViewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }
    // Captured from sharePosterView in the share_poster flow only; reads are guarded by
    // isInitialized, except in the save-to-album branch, whose entry only exists after the poster
    // is made.
    lateinit var tempPosterBitmap: Bitmap
    // Set by the saveBitmap callback some time after tempPosterBitmap. WeChat, QQ and Qzone pick
    // image sharing by whether this is set, so a click made before the save finishes still takes
    // the link path.
    lateinit var tempPosterBitmapPath: String
    // Checked by the WeChat and Weibo branches to choose a text-only share when no poster path is
    // set.
    lateinit var tempLinkPath: String
    // Channel name sent to getShareLog ("wechat", "qq" or "weibo"); onResume also treats "wechat"
    // as a pending-share marker and clears it.
    private var currentChannel = ""
    // rewardType of the last clicked channel entry, used for the reward check and by refreshReward
    // to find the row to redraw.
    private var rewardType = ""
    // The same list instance is wrapped by the adapter, so it is edited in place and then followed
    // by a notify call.
    private val shareList: MutableList<ShareBean> = ArrayList()
    // Registered as a property initializer so it exists before the fragment starts, as the
    // Activity Result API requires. Any non-empty action on the returned intent is shown as a
    // snackbar, and only the exact action "分享成功" counts as success.
    private val registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.action.isNullOrEmpty().not()) {
                context?.snackBar(it.data?.action.toString())

            }
            if (it.data?.action.toString() == "分享成功") {
                logE("private val registerResult =", "bbq")
                successCallBack2()
                if (logUpload) {
                    // The Weibo branch is the only launcher of registerResult in this class, so
                    // currentChannel is "weibo" when this log is sent.
                    shareViewModel.getShareLog(linkId, type, currentChannel) {
                        if (it.isSuccess) {
                            if (it.getOrNull() != null) {
                                successCallBack(it.get<ShareLogBean>().share_msg.share)
                            }
                            // A new RewardUtil is built for each call here instead of reusing
                            // rewardUtil. The reward is claimed only if rewardIsShow allows the
                            // type and hasReward is set, and refreshReward then redraws that row.
                            if (RewardUtil(activity = hostActivity).rewardIsShow(rewardType) && hasReward) {
                                RewardUtil(activity = hostActivity).getReward(
                                    rewardType,
                                    showDialog = showRewardDialog,
                                    callback = {
                                        refreshReward()
                                        successRewardCallBack(LiveMsgBean.CustomContentBean())
                                    })
                            }
                            // Dismissal happens only after a successful log request; a failed
                            // request leaves the dialog open.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }

        }
    lateinit var rewardUtil: RewardUtil
    // Forwards every result to the Tencent SDK with this fragment as listener, which is how QQ and
    // Qzone outcomes reach onComplete, onError and onCancel.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.handleResultData(data, this)
    }

    override fun onCreate() {
        // The bottom spacer is shown only when the host has a navigation bar.
        if (ImmersionBar.hasNavigationBar(hostActivity)) {
            mBinding.bottomView.visible()
        } else {
            mBinding.bottomView.gone()
        }
        // For "QATipFragment" both message lines and the title are hidden before the rest of the
        // setup runs.
        if ("QATipFragment" == fragmentName) {
            hideMsg()
            hideFragmentTitle()
        }
        // A String posted under "share_result" is shown and counted as success through
        // successCallBack2, without logging or dismissing.
        getLivedataMsg(this, "share_result") {
            snackBar(it as String)
            successCallBack2()
        }
        rewardUtil = RewardUtil(hostActivity)
        initShareList()
        mBinding.fragmentTitle.setTitle("")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFFFF"))
        val spannableString = SpannableString("把问题分享给朋友，每邀请成功1个朋友注册，您都可以得到最高2元的现金红包")
        // The message is 36 characters long; the span covers indexes 0 to 26, so the last 9
        // characters, starting at 最高, keep the TextView's own colour.
        spannableString.setSpan(foregroundColorSpan, 0, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg.text = spannableString
        mBinding.fragmentTitle.setTitleTextColor(Color.parseColor("#FFFFFF"))
        // Four columns: with the mini program entry the 8 items fill two rows of 4, without it the
        // 7 items form rows of 4 and 3.
        val gridLayoutManager = GridLayoutManager(hostActivity, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Dispatch uses the clicked entry's rewardType, not its position, so clicks still map
        // correctly after the poster flow rebuilds the list.
        adapter.setOnItemClickListener { adapter, view, position ->
            when ((adapter.data[position] as ShareBean).rewardType) {
                "share_wechat_pyq" -> {
                    currentChannel = "wechat"
                    rewardType = "share_wechat_pyq"
                    // Apart from rewardType, scene 1 here versus 0 in share_wechat is the only
                    // difference between the two WeChat branches.
                    wechatShareBean.scene = 1
                    // Image sharing uploads the saved poster file first to get a URL. It needs
                    // tempPosterBitmapPath, which the saveBitmap callback sets.
                    if (::tempPosterBitmapPath.isInitialized) {
                        uploadViewModel.uploadPhoto(
                            hostActivity,
                            "other",
                            tempPosterBitmapPath,
                            false
                        ) { _, imageUrl ->
                            wechatShareBean.headImageUrl = imageUrl
                            // The share call runs inside the upload callback, after headImageUrl
                            // holds the uploaded URL and shareImage holds the poster.
                            wechatShareBean.shareImage = tempPosterBitmap
                            wechatShareBean.type = "share_image"
                            WechatShareUtil.share(wechatShareBean)
                        }
                    } else if (::tempLinkPath.isInitialized) {
                        wechatShareBean.type = "share_text"
                        WechatShareUtil.share(wechatShareBean)
                    } else {
                        // With neither a poster path nor a link path set, the bean is shared with
                        // the type it was passed in with.
                        WechatShareUtil.share(wechatShareBean)
                    }
                }
                "share_wechat" -> {
                    currentChannel = "wechat"
                    rewardType = "share_wechat"
                    wechatShareBean.scene = 0
                    if (::tempPosterBitmapPath.isInitialized) {
                        uploadViewModel.uploadPhoto(
                            hostActivity,
                            "other",
                            tempPosterBitmapPath,
                            false
                        ) { _, imageUrl ->
                            wechatShareBean.headImageUrl = imageUrl
                            wechatShareBean.shareImage = tempPosterBitmap
                            wechatShareBean.type = "share_image"
                            WechatShareUtil.share(wechatShareBean)
                        }
                    } else if (::tempLinkPath.isInitialized) {
                        wechatShareBean.type = "share_text"
                        WechatShareUtil.share(wechatShareBean)
                    } else {
                        WechatShareUtil.share(wechatShareBean)
                    }
                }
                "share_wechat_mnp" -> {
                    currentChannel = "wechat"
                    rewardType = "share_wechat_mnp"
                    // This entry exists only when mnp_appid is non-empty; like the other WeChat
                    // entries, completion is detected in onResume.
                    wechatShareBean.type = "share_miniprogram"
                    WechatShareUtil.share(wechatShareBean)
                }
                "share_link" -> {
                    // Copies the url under label "linkPath". currentChannel and rewardType stay
                    // unchanged, so no share log or reward follows.
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("linkPath", wechatShareBean.url)
                    clipboard.setPrimaryClip(clip)
                    hostActivity.snackBar("复制成功")
                }
                "share_poster" -> {

                    // A loading dialog is shown, and each failure branch dismisses it: empty
                    // linkId, failed request, or null result.
                    val loadingDialog = LoadingDialogFragment()
                    val dialog = loadingDialog.createDialogFragment(hostActivity.getActivity()!!)
                    if (linkId.isNotEmpty()) {
                        // linkId only gates the request; the poster is filled with the current
                        // user's own info, looked up by their id.
                        mineInfoViewModel.getOtherInfo(getMyInfo().user?.id.toString()) {
                            if (it.isSuccess) {
                                if (it.getOrNull() != null) {
                                    mBinding.sharePosterView.setData(
                                        wechatShareBean.url,
                                        it.getOrNull()!!, content
                                    ) {
                                        // Capture is deferred: the loading dialog is dismissed and
                                        // the view's bitmap taken only in onFinish of this
                                        // countdown (500L, 1).
                                        countDownByDelayCoroutines(
                                            context?.getActivity()!!,
                                            500L,
                                            1,
                                            onFinish = {
                                                dialog.dismissAllowingStateLoss()
                                                mBinding.sharePosterView.getBitmap {
                                                    tempPosterBitmap = it
                                                    // Saving runs asynchronously: tempPosterBitmap is
                                                    // usable at once, but tempPosterBitmapPath is set
                                                    // only when this callback runs.
                                                    saveBitmap(
                                                        "youguaishou_poster_temp_${System.currentTimeMillis()}.png",
                                                        tempPosterBitmap,
                                                        hostActivity,
                                                    ) {
                                                        tempPosterBitmapPath = it.toString()
                                                    }
                                                    mBinding.sharePosterView.gone()
                                                    mBinding.posterSmall.visible()
                                                    mBinding.posterSmall.glideCenterInside(it)
                                                    // Poster mode: drop poster/link (and mini program) entries, offer saving instead
                                                    shareList.removeLast()
                                                    shareList.removeLast()
                                                    if (shareList.last().rewardType == "share_wechat_mnp") {
                                                        shareList.removeLast()
                                                    }
                                                    // The save entry carries hasReward, but its branch
                                                    // saves and dismisses without claiming a reward.
                                                    shareList.add(
                                                        ShareBean(
                                                            "share_save_to_album", hasReward,
                                                            "保存图片"
                                                        )
                                                    )
                                                    mBinding.fragmentTitle.visible()
                                                    mBinding.fragmentTitle.setTitle("领取分享红包")
                                                    // Posts "close_answer_page" with an empty payload to
                                                    // any observer of that key.
                                                    sendLivedataMsg("close_answer_page", "")
                                                    mBinding.tvMsg.gone()
                                                    mBinding.tvMsg2.gone()
                                                    adapter.notifyDataSetChanged()
                                                }
                                            }
                                        )
                                    }
                                } else {
                                    dialog.dismissAllowingStateLoss()
                                }
                            } else {
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    } else {
                        dialog.dismissAllowingStateLoss()
                    }
                }
                "share_qq" -> {
                    currentChannel = "qq"
                    rewardType = "share_qq"
                    // Image sharing sends the local poster file through a newly created Tencent
                    // instance; otherwise share2QQ sends a link card through
                    // BaseApplication.mTencent.
                    if (::tempPosterBitmapPath.isInitialized) {
                        shareQQImg()
                    } else {
                        share2QQ()
                    }
                }
                "share_qzone" -> {
                    currentChannel = "qq"
                    rewardType = "share_qzone"
                    if (::tempPosterBitmapPath.isInitialized) {
                        shareQZoneImg()
                    } else {
                        share2Qzone(wechatShareBean.headImageUrl)
                    }
                }
                "share_weibo" -> {
                    currentChannel = "weibo"
                    rewardType = "share_weibo"
                    // This branch checks the bitmap rather than the path because it sends
                    // compressed bytes, not a file. If compressBitmap yields null, nothing is
                    // launched.
                    if (::tempPosterBitmap.isInitialized) {
                        val intent = Intent().apply {
                            putExtra("title", wechatShareBean.httpTitle)
                            putExtra("summary", wechatShareBean.httpDescription)
                            putExtra("url", wechatShareBean.url)
                            putExtra("image_url", wechatShareBean.headImageUrl)
                        }

                        ImageCompressUtil.compressBitmap(tempPosterBitmap) {
                            if (it != null) {
                                intent.putExtra("share_Image", it.toByteArray())
                                intent.setClass(hostActivity, WeiboShareActivity::class.java)
                                registerResult.launch(intent)
                            }
                        }

                    } else if (::tempLinkPath.isInitialized) {
                        // Text mode adds "share_text" set to "yes"; otherwise the same link fields
                        // are sent.
                        hostActivity.getActivity()?.intent2cliassForResult(registerResult,
                            WeiboShareActivity::class.java, mutableMapOf(
                                "title" to wechatShareBean.httpTitle,
                                "summary" to wechatShareBean.httpDescription,
                                "url" to wechatShareBean.url,
                                "image_url" to wechatShareBean.headImageUrl,
                                "share_text" to "yes"
                            )
                        )
                    } else {
                        hostActivity.getActivity()?.intent2cliassForResult(registerResult,
                            WeiboShareActivity::class.java, mutableMapOf(
                                "title" to wechatShareBean.httpTitle,
                                "summary" to wechatShareBean.httpDescription,
                                "url" to wechatShareBean.url,
                                "image_url" to wechatShareBean.headImageUrl
                            )
                        )
                    }
                }
                "share_save_to_album" -> {
                    // Saves under a new timestamped name with true as the extra argument, unlike
                    // the temp save; then shows a notice and dismisses.
                    saveBitmap(
                        "youguaishou_poster_${System.currentTimeMillis()}.png",
                        tempPosterBitmap,
                        hostActivity,
                        true
                    ) {
                        snackBar("已保存")
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    // Order matters: the poster flow removes from the end and expects "share_link" last,
    // "share_poster" before it, and optionally "share_wechat_mnp" before that. Poster and link
    // entries always get false for the reward flag.
    private fun initShareList() {
        shareList.add(ShareBean("share_wechat", hasReward, "微信"))
        shareList.add(ShareBean("share_wechat_pyq", hasReward, "朋友圈"))
        shareList.add(ShareBean("share_weibo", hasReward, "微博"))
        shareList.add(ShareBean("share_qq", hasReward, "QQ"))
        shareList.add(ShareBean("share_qzone", hasReward, "QQ空间"))
        if (wechatShareBean.mnp_appid.isNotEmpty())
            shareList.add(ShareBean("share_wechat_mnp", hasReward, "小程序"))
        shareList.add(ShareBean("share_poster", false, "生成海报"))
        shareList.add(ShareBean("share_link", false, "生成链接"))
    }

    // Notifies every row whose rewardType matches the one just rewarded, so the adapter redraws
    // its reward state.
    private fun refreshReward() {
        shareList.forEachIndexed { index, shareBean ->
            if (rewardType == shareBean.rewardType) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    // No WeChat result callback is handled in this class, so coming back to the foreground after a
    // WeChat click counts as success. The marker is cleared first so later resumes do not log
    // again; with logUpload false it is cleared and nothing else happens.
    override fun onResume() {
        super.onResume()
        if (currentChannel == "wechat") {
            currentChannel = ""
            if (logUpload)
                shareViewModel.getShareLog(linkId, type, "wechat") { respon ->
                    if (respon.isSuccess) {
                        if (respon.getOrNull() != null) {
                            successCallBack(respon.get<ShareLogBean>().share_msg.share)
                        }
                        // rewardUtil is checked with isInitialized because it is only assigned in
                        // onCreate.
                        if (::rewardUtil.isInitialized && rewardUtil.rewardIsShow(rewardType) && hasReward) {
                            rewardUtil.getReward(
                                rewardType,
                                showDialog = showRewardDialog,
                                callback = {
                                    refreshReward()
                                    successRewardCallBack(LiveMsgBean.CustomContentBean())
                                })
                        }
                        dismissAllowingStateLoss()
                    }
                }
        }


    }

    // dismissCallBack runs on every dismissal, whether or not anything was shared.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logE("onDismissonDismissonDismiss", "bbq")
        dismissCallBack()
    }

    // Link card built from the bean; the thumbnail is headImageUrl passed through ossUrlRect with
    // 50dp converted to pixels for both sides.
    fun share2QQ() {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", wechatShareBean.httpTitle)
        bundle.putString("summary", wechatShareBean.httpDescription)
        bundle.putString("targetUrl", wechatShareBean.url)
        bundle.putString(
            "imageUrl", ossUrlRect(wechatShareBean.headImageUrl, 
                SizeUtils.dp2px(
                    50f
                ), SizeUtils.dp2px(50f)
            )
        )
        bundle.putString("appName", "小怪兽")
        bundle.putInt("cflag", 552)
        BaseApplication.mTencent.shareToQQ(hostActivity, bundle, this)
    }

    // Called for Qzone with a saved poster; it also goes through shareToQQ and differs from
    // shareQQImg by adding cflag 1 and omitting appName.
    private fun shareQZoneImg() {
        val bundle = Bundle()
        bundle.putInt("req_type", 5)//分享的类型
        bundle.putString("imageLocalUrl", tempPosterBitmapPath)//分享的图片本地地址 要确保能读取到的权限
        bundle.putInt("cflag", 1)
        Tencent.createInstance("YOUR_QQ_APP_ID", hostActivity, "com.priletro.android.fileprovider")
            .shareToQQ(hostActivity, bundle, this)
    }

    // Called for QQ with a saved poster; it sends the local file path, which must be readable by
    // the QQ app.
    fun shareQQImg() {
        val bundle = Bundle()
        bundle.putString("imageLocalUrl", tempPosterBitmapPath)//分享的图片本地地址 要确保能读取到的权限
        bundle.putString("appName", "小怪兽")
        bundle.putInt("req_type", 5)//分享的类型
        Tencent.createInstance("YOUR_QQ_APP_ID", hostActivity, "com.priletro.android.fileprovider")
            .shareToQQ(hostActivity, bundle, this)
    }

    // imageUrl is a list: empty when imagePath is empty, otherwise a single element; the Qzone
    // click passes headImageUrl.
    fun share2Qzone(imagePath: String = "") {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", wechatShareBean.httpTitle)
        bundle.putString("summary", wechatShareBean.httpDescription)
        bundle.putString(
            "targetUrl",
            wechatShareBean.url
        )
        bundle.putStringArrayList("imageUrl", if (imagePath.isEmpty()) arrayListOf() else {
            arrayListOf(imagePath)
        })
        BaseApplication.mTencent.shareToQzone(hostActivity, bundle, this)
    }

    // Reached through onActivityResult for QQ and Qzone shares. It follows the same sequence as
    // the other paths: successCallBack2, then log with currentChannel "qq", optional reward, and
    // dismissal on success.
    override fun onComplete(value: Any?) {
        snackBar("分享成功")
        logE("onComplete =", "bbq")
        successCallBack2()
        if (logUpload)
            shareViewModel.getShareLog(linkId, type, currentChannel) {
                if (it.isSuccess) {
                    if (it.getOrNull() != null) {
                        successCallBack(it.get<ShareLogBean>().share_msg.share)
                    }
                    if (::rewardUtil.isInitialized && rewardUtil.rewardIsShow(rewardType) && hasReward) {
                        rewardUtil.getReward(rewardType, showDialog = showRewardDialog, callback = {
                            refreshReward()
                            successRewardCallBack(LiveMsgBean.CustomContentBean())
                        })
                    }
                    dismissAllowingStateLoss()
                }
            }
    }

    // Called from onCreate for "QATipFragment"; the poster flow hides the same two views on its
    // own.
    fun hideMsg() {
        mBinding.tvMsg.gone()
        mBinding.tvMsg2.gone()
    }

    fun hideFragmentTitle() {
        mBinding.fragmentTitle.gone()
    }

    // Only shows a message; no callback runs and the dialog stays open.
    override fun onError(p0: UiError) {
        snackBar("分享出错了")
    }

    // Calls successCallBack2 but neither logs the share nor dismisses the dialog.
    override fun onCancel() {
        snackBar("分享成功")
        logE("onCancel() =", "bbq")
        successCallBack2()
    }

    // Only warning code -19 shows a message; all other codes are ignored.
    override fun onWarning(code: Int) {
        if (-19 == code)
            hostActivity.snackBar("请授权手Q访问分享的文件的读取权限")
    }

    // Wraps the shareList reference itself, so in-place edits to the list appear after a notify
    // call.
    private val adapter by lazy { ShareAdapter(shareList) }
}
