/*
 * Shows a bottom dialog with a four-column grid of share targets and sends the caller's
 * WechatShareBean to WechatShareUtil, the Tencent QQ SDK or WeiboShareActivity, depending on the
 * tapped item. A tap records currentChannel and rewardType first, because success arrives later by
 * a different route for each channel: the Weibo activity result in registerResult, Tencent's
 * IUiListener callbacks routed through onActivityResult, and onResume for WeChat. Each success
 * path logs the share through shareViewModel.getShareLog, passes the result to successCallBack,
 * may claim a reward through RewardUtil, and dismisses. postCreate renders a poster into the
 * lateinit bitmap and path fields and trims the grid. Once those fields are set, later channel
 * taps share the image instead of the link. In live-open mode a tap only selects an item, and the
 * tvLiveOpen button sends the selected one.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.activity.WeiboShareActivity
import com.priletro.android.base.dialogFragments.share.ShareAdapter
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.ShareBean
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ShareDialogfragmentBinding
import com.priletro.android.mine.SearchFragment
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.ImageCompressUtil
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.WechatShareUtil
import com.priletro.android.utils.countDownByDelayCoroutines
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2cliassForResult
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.saveBitmap
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.visible

/**
 * The handlers change wechatShareBean in place (scene, type, headImageUrl, shareImage), so every
 * later tap in the same dialog sees those values, and so does the caller. type, linkId and
 * currentChannel are the three arguments to getShareLog. When logUpload is false, no success path
 * logs, calls back, rewards or dismisses. hidePost leaves out the poster and link items, and an
 * empty localTitle falls back to the built-in title.
 */
class ShareDialogfragment(
  private val wechatShareBean: WechatShareBean,
  val type: String,
  val linkId: String,
  val successCallBack: (LiveMsgBean.CustomContentBean) -> Unit,
  val successRewardCallBack: (LiveMsgBean.CustomContentBean) -> Unit = {},
  val logUpload: Boolean = true,
  val hasReward: Boolean = false,
  val showRewardDialog: Boolean = true,
  val dismissCallBack: () -> Unit = {},
  val hidePost: Boolean = false,
  val liveOpenShare: Boolean = false,
  val liveOpenCallBack: () -> Unit = {},
  val dimAmount: Float = 0.1f,
  val localTitle:String=""
) : BaseDialogFragment<ShareDialogfragmentBinding>(ShareDialogfragmentBinding::inflate, dimAmount = dimAmount),IUiListener {
    // Holds "wechat", "qq" or "weibo" from the latest tap and is sent as the channel in
    // getShareLog. onResume uses the value "wechat" to detect a return from WeChat.
    private var currentChannel = ""  //当前分享渠道
    // Copied from the tapped item's rewardType. RewardUtil uses it to decide on and claim the
    // reward, and refreshReward uses it to find the row to redraw.
    private var rewardType = ""
    // Filled once by initShareList, then trimmed and extended by postCreate. Each change is
    // followed by a notify call on the adapter.
    private val shareList = mutableListOf<ShareBean>()
    // The three view models are scoped to this dialog through ViewModelProvider(this) and are
    // created lazily on first use.
    val shareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }
    val mineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }
    val uploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }
    // The lateinit fields act as mode flags, checked with isInitialized. tempPosterBitmap and
    // tempPosterBitmapPath are set by postCreate, and tempLinkPath only selects the text-only
    // variants.
    lateinit var tempPosterBitmap: Bitmap
    lateinit var tempPosterBitmapPath: String
    // Created in onCreate. onResume and onComplete check isInitialized before using it, because
    // they may run before onCreate.
    lateinit var rewardUtil: RewardUtil
    lateinit var tempLinkPath: String
    // Created lazily, so the adapter gets shareList on first access in onCreate, after
    // initShareList has filled it.
    private val adapter by lazy {
        ShareAdapter(shareList)
    }

    // Registered in a field initializer, because the Activity Result API needs registration before
    // the fragment starts. WeiboShareActivity reports its outcome as a text in the result intent's
    // action.
    private val registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any non-empty action text is shown to the user, whether it reports success or failure.
        if (!it.data?.action.isNullOrEmpty()) {
            context?.snackBar( it.data?.action.toString())
        }
        // Only the exact success text counts as success. A missing intent makes toString() give
        // "null", which never matches, so a cancelled Weibo share logs nothing.
        if (it.data?.action.toString() == "分享成功" && logUpload) {
            shareViewModel.getShareLog(linkId, type,currentChannel) { res ->
                if (res.isSuccess) {
                    // successCallBack needs a non-null log body. The reward check and the
                    // dismissal still run when the body is null, as long as the request succeeded.
                    if (res.getOrNull() != null) {
                        successCallBack(res.get<ShareLogBean>().share_msg.share)
                    }

                    // A new RewardUtil is built for the check and another for the claim. The
                    // reward is paid only if rewardIsShow allows this rewardType and the caller
                    // passed hasReward.
                    if (RewardUtil(requireActivity()).rewardIsShow(rewardType) && hasReward) {
                        RewardUtil(requireActivity()).getReward(
                            rewardType,
                            showRewardDialog
                        ) {
                            // Redraws the row of the rewarded channel before telling the caller,
                            // with an empty CustomContentBean.
                            refreshReward()
                            successRewardCallBack(
                                LiveMsgBean.CustomContentBean()
                            )
                        }
                    }
                    // Dismisses after any successful log request. A failed request leaves the
                    // dialog open so the user can try again.
                    dismissAllowingStateLoss()
                }
            }
        }
    }
    // Tencent's SDK returns its share result through the activity result. handleResultData sends
    // it to this fragment's IUiListener methods: onComplete, onError, onCancel and onWarning.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       Tencent.handleResultData(data,this)
    }

    // Runs after the binding is inflated, so mBinding is ready. Because the grid listeners are set
    // here, anything they read must be prepared first, including rewardUtil and shareList.
    override fun onCreate() {
        // The bottom spacer shows in live-open mode or when the device has a navigation bar.
        // Live-open is checked first, so it wins either way.
        when {
            liveOpenShare -> {
                mBinding.bottomView.visible()
            }
            ImmersionBar.hasNavigationBar(requireActivity()) -> {
                mBinding.bottomView.visible()
            }
            else -> {
                mBinding.bottomView.gone()
            }
        }
        // Any message posted under the "share_result" key appears as a snackbar. The payload is
        // cast to String, so a non-string payload would throw.
        getLivedataMsg(this, "share_result"){
           snackBar(it as String)
        }

        rewardUtil = RewardUtil(requireActivity())
        // Must run before the adapter is attached, because the adapter and the later removals in
        // postCreate depend on this list's order.
        initShareList()
        // In live-open mode a suffix is added to the default title, and only when localTitle is
        // empty.
        mBinding.fragmentTitle.setTitle(localTitle.ifEmpty {
            "领取分享红包${
                if (liveOpenShare) {
                    "后开播"
                } else {
                    ""
                }
            }"
        })
        mBinding.fragmentTitle.setTitleTextColor(Color.parseColor("#FFFFFF"))
        val manager = GridLayoutManager(requireActivity(), 4)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // The lambda's adapter parameter hides the field of the same name, but both refer to the
        // grid's adapter and both read the same rows.
        adapter.setOnItemClickListener { adapter, view, i ->

            if (liveOpenShare) {
                // In live-open mode the poster item still builds the poster right away. Every
                // other item becomes a single-choice selection that tvLiveOpen sends later.
                if ((adapter.data[i] as ShareBean).rewardType == "share_poster") {
                    postCreate()
                } else {
                    // Tapping the item that is already checked does nothing. Otherwise every
                    // checked row is cleared and redrawn, then the tapped row is checked, so at
                    // most one item is checked.
                    if (!(adapter.data[i] as ShareBean).checked) {
                        adapter.data.forEachIndexed { index, item ->
                            val shareBean = item as ShareBean
                            if (shareBean.checked) {
                                adapter.notifyItemChanged(index)
                            }
                            shareBean.checked = false
                        }
                        (adapter.data[i] as ShareBean).checked = true
                        adapter.notifyItemChanged(i)
                    }
                }
            } else {
                // Outside live-open mode a tap shares at once, dispatched on the item's
                // rewardType.
                when ((adapter.data[i] as ShareBean).rewardType) {
                    "share_wechat" -> {
                        currentChannel="wechat"
                        rewardType="share_wechat"
                        // WeChat chat uses scene 0 and the moments item uses scene 1. The value
                        // stays on the shared bean until another WeChat item sets it again.
                        wechatShareBean.scene = 0
                        // With a poster, the saved file is uploaded first. The share goes out from
                        // the upload callback with the returned server path as headImageUrl, and
                        // the bitmap and type set for an image share.
                        if (this::tempPosterBitmap.isInitialized && this::tempPosterBitmapPath.isInitialized) {
                            uploadViewModel.uploadPhoto(requireActivity(), "other", tempPosterBitmapPath, false) { isSuccess, serverPath ->
                                wechatShareBean.headImageUrl = serverPath
                                wechatShareBean.shareImage = tempPosterBitmap
                                wechatShareBean.type = "share_image"
                                WechatShareUtil.share(wechatShareBean)
                            }
                        } else {
                            // Without a poster, type becomes "share_text" only when tempLinkPath
                            // is set. Otherwise the bean keeps the type set by the caller or by an
                            // earlier tap.
                            if (this::tempLinkPath.isInitialized) {
                                wechatShareBean.type = "share_text"
                                WechatShareUtil.share(wechatShareBean)
                            } else {
                                WechatShareUtil.share(wechatShareBean)
                            }
                        }
                    }
                    "share_wechat_mnp" -> {
                        currentChannel="wechat"
                        rewardType="share_wechat_mnp"
                        // The mini program share ignores the poster and always sends the bean as a
                        // mini program.
                        wechatShareBean.type = "share_miniprogram"
                        WechatShareUtil.share(wechatShareBean)
                    }
                    "share_wechat_pyq" -> {
                        currentChannel="wechat"
                        rewardType="share_wechat_pyq"
                        wechatShareBean.scene = 1
                        if (this::tempPosterBitmap.isInitialized && this::tempPosterBitmapPath.isInitialized) {
                            uploadViewModel.uploadPhoto(requireActivity(), "other", tempPosterBitmapPath, false) { isSuccess, serverPath ->
                                wechatShareBean.headImageUrl = serverPath
                                wechatShareBean.shareImage = tempPosterBitmap
                                wechatShareBean.type = "share_image"
                                WechatShareUtil.share(wechatShareBean)
                            }
                        } else {
                            if (this::tempLinkPath.isInitialized) {
                                wechatShareBean.type = "share_text"
                                WechatShareUtil.share(wechatShareBean)
                            } else {
                                WechatShareUtil.share(wechatShareBean)
                            }
                        }
                    }
                    "share_qq" -> {
                        currentChannel="qq"
                        rewardType="share_qq"
                        // An initialized poster path switches QQ from a link share to a local
                        // image share. Only the path is checked, not the bitmap.
                        if (this::tempPosterBitmapPath.isInitialized) {
                            shareQQImg()
                        } else {
                            share2QQ()
                        }
                    }
                    "share_qzone" -> {
                        currentChannel="qq"
                        rewardType="share_qzone"
                        // Without a poster, the link share to QZone uses headImageUrl as its only
                        // image; share2Qzone skips it if empty.
                        if (this::tempPosterBitmapPath.isInitialized) {
                            shareQZoneImg()
                        }
                        else{
                            share2Qzone(wechatShareBean.headImageUrl)
                        }

                    }
                    "share_weibo" -> {
                        currentChannel="weibo"
                        rewardType="share_weibo"
                        // Only the bitmap is checked here, not the path. The poster is compressed
                        // and its bytes go into the intent. If compression returns null, nothing
                        // launches, and currentChannel stays "weibo" with no result coming.
                        if (this::tempPosterBitmap.isInitialized) {
                            val intent = Intent()
                            intent.putExtra(
                                "title",
                                wechatShareBean.httpTitle
                            )
                            intent.putExtra(
                                "summary",
                                wechatShareBean.httpDescription
                            )
                            intent.putExtra(
                                "url",
                                wechatShareBean.url
                            )
                            intent.putExtra(
                                "image_url",
                                wechatShareBean.headImageUrl
                            )
                            ImageCompressUtil.compressBitmap(tempPosterBitmap
                            ) {
                                if (it != null) {
                                    intent.putExtra(
                                        "share_Image",
                                        it.toByteArray()
                                    )
                                    intent.setClass(requireActivity(), WeiboShareActivity::class.java)
                                    registerResult.launch(intent)
                                }
                            }
                        } else {
                            // Without a poster, the launch depends on getActivity() finding a host
                            // activity; if it finds none, nothing happens. The extra "share_text"
                            // = "yes" is added only when tempLinkPath is set.
                            val activity = requireActivity().getActivity()
                            if (activity != null) {
                                if (this::tempLinkPath.isInitialized) {
                                    //纯文本分享
                                    activity.intent2cliassForResult(
                                        registerResult,
                                        WeiboShareActivity::class.java,
                                        mutableMapOf(
                                            "title" to wechatShareBean.httpTitle,
                                            "summary" to wechatShareBean.httpDescription,
                                            "url" to wechatShareBean.url,
                                            "image_url" to wechatShareBean.headImageUrl,
                                            "share_text" to "yes"
                                        )
                                    )
                                } else {
                                    activity.intent2cliassForResult(
                                        registerResult,
                                        WeiboShareActivity::class.java,
                                        mutableMapOf(
                                            "title" to wechatShareBean.httpTitle,
                                            "summary" to wechatShareBean.httpDescription,
                                            "url" to wechatShareBean.url,
                                            "image_url" to wechatShareBean.headImageUrl,
                                        )
                                    )
                                }
                            }
                        }
                    }
                    "share_bole_search" -> {
                        (requireActivity() as BaseActivity<*>).addOverlayFragment(
                            SearchFragment("bole")
                        )
                        // Adds the search screen as an overlay on the host, which must be a
                        // BaseActivity or the cast throws. Then it closes the dialog without
                        // logging the share or paying a reward.
                        dismissAllowingStateLoss()
                    }
                    "share_link" -> {
                        // Copies wechatShareBean.url to the clipboard as plain text and confirms
                        // with a snackbar. The dialog stays open, and no log or reward follows.
                        context?.getSystemService(Context.CLIPBOARD_SERVICE).let {
                            it as ClipboardManager
                            it.setPrimaryClip(ClipData.newPlainText("linkPath", wechatShareBean.url))
                            requireActivity().snackBar("复制成功")
                        }
                    }
                    "share_poster" -> {
                        postCreate()
                    }
                    "share_save_to_album" -> {
                        // This item exists only after postCreate has swapped the list, and
                        // postCreate adds it only after assigning tempPosterBitmap, so the bitmap
                        // is set by now. The file name carries the current time in milliseconds,
                        // so each save gets a new file.
                        saveBitmap(
                            "youguaishou_poster_${System.currentTimeMillis()}.png",
                            tempPosterBitmap,
                            requireActivity(),true
                        ){
                           snackBar("已保存")
                            dismissAllowingStateLoss()
                        }
                    }

                }
            }
        }

        // The confirm button sends the checked item through the same per-channel branches as the
        // direct taps above. The single-choice rule keeps this to at most one dispatch per click.
        if (liveOpenShare)   {
            mBinding.tvLiveOpen.visible()
            mBinding.tvLiveOpen.setOnClickListener {

                // A checked item with no branch here, such as share_bole_search, is skipped
                // silently. The poster item never gets checked, because tapping it runs
                // postCreate.
                adapter.data.forEach {
                    if (it.checked){
                        when (it.rewardType) {
                            "share_wechat" -> {
                                currentChannel="wechat"
                                rewardType="share_wechat"
                                wechatShareBean.scene = 0
                                if (this::tempPosterBitmap.isInitialized && this::tempPosterBitmapPath.isInitialized) {
                                    uploadViewModel.uploadPhoto(requireActivity(), "other", tempPosterBitmapPath, false) { isSuccess, serverPath ->
                                        wechatShareBean.headImageUrl = serverPath
                                        wechatShareBean.shareImage = tempPosterBitmap
                                        wechatShareBean.type = "share_image"
                                        WechatShareUtil.share(wechatShareBean)
                                    }
                                } else {
                                    if (this::tempLinkPath.isInitialized) {
                                        wechatShareBean.type = "share_text"
                                        WechatShareUtil.share(wechatShareBean)
                                    } else {
                                        WechatShareUtil.share(wechatShareBean)
                                    }
                                }
                            }
                            "share_wechat_mnp" -> {
                                currentChannel="wechat"
                                rewardType="share_wechat_mnp"
                                wechatShareBean.type = "share_miniprogram"
                                WechatShareUtil.share(wechatShareBean)
                            }
                            "share_wechat_pyq" -> {
                                currentChannel="wechat"
                                rewardType="share_wechat_pyq"
                                wechatShareBean.scene = 1
                                if (this::tempPosterBitmap.isInitialized && this::tempPosterBitmapPath.isInitialized) {
                                    uploadViewModel.uploadPhoto(requireActivity(), "other", tempPosterBitmapPath, false) { isSuccess, serverPath ->
                                        wechatShareBean.headImageUrl = serverPath
                                        wechatShareBean.shareImage = tempPosterBitmap
                                        wechatShareBean.type = "share_image"
                                        WechatShareUtil.share(wechatShareBean)
                                    }
                                } else {
                                    if (this::tempLinkPath.isInitialized) {
                                        wechatShareBean.type = "share_text"
                                        WechatShareUtil.share(wechatShareBean)
                                    } else {
                                        WechatShareUtil.share(wechatShareBean)
                                    }
                                }
                            }
                            "share_qq" -> {
                                currentChannel="qq"
                                rewardType="share_qq"
                                if (this::tempPosterBitmapPath.isInitialized) {
                                    shareQQImg()
                                } else {
                                    share2QQ()
                                }
                            }
                            "share_qzone" -> {
                                currentChannel="qq"
                                rewardType="share_qzone"
                                if (this::tempPosterBitmapPath.isInitialized) {
                                    shareQZoneImg()
                                }
                                else{
                                    share2Qzone(wechatShareBean.headImageUrl)
                                }

                            }
                            "share_weibo" -> {
                                currentChannel="weibo"
                                rewardType="share_weibo"
                                if (this::tempPosterBitmap.isInitialized) {
                                    val intent = Intent()
                                    intent.putExtra(
                                        "title",
                                        wechatShareBean.httpTitle
                                    )
                                    intent.putExtra(
                                        "summary",
                                        wechatShareBean.httpDescription
                                    )
                                    intent.putExtra(
                                        "url",
                                        wechatShareBean.url
                                    )
                                    intent.putExtra(
                                        "image_url",
                                        wechatShareBean.headImageUrl
                                    )
                                    ImageCompressUtil.compressBitmap(tempPosterBitmap
                                    ) {
                                        if (it != null) {
                                            intent.putExtra(
                                                "share_Image",
                                                it.toByteArray()
                                            )
                                            intent.setClass(requireActivity(), WeiboShareActivity::class.java)
                                            registerResult.launch(intent)
                                        }
                                    }
                                } else {
                                    val activity = requireActivity().getActivity()
                                    if (activity != null) {
                                        if (this::tempLinkPath.isInitialized) {
                                            //纯文本分享
                                            activity.intent2cliassForResult(
                                                registerResult,
                                                WeiboShareActivity::class.java,
                                                mutableMapOf(
                                                    "title" to wechatShareBean.httpTitle,
                                                    "summary" to wechatShareBean.httpDescription,
                                                    "url" to wechatShareBean.url,
                                                    "image_url" to wechatShareBean.headImageUrl,
                                                    "share_text" to "yes"
                                                )
                                            )
                                        } else {
                                            activity.intent2cliassForResult(
                                                registerResult,
                                                WeiboShareActivity::class.java,
                                                mutableMapOf(
                                                    "title" to wechatShareBean.httpTitle,
                                                    "summary" to wechatShareBean.httpDescription,
                                                    "url" to wechatShareBean.url,
                                                    "image_url" to wechatShareBean.headImageUrl,
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                        }

                    }
                }

            }

        }
    }

    // The flow is: loading dialog, then the profile for linkId, then the poster view rendered with
    // url and profile, then a delay, then bitmap capture, then a temp file save and thumbnail,
    // then the list rewrite. Each failure path closes the loading dialog, and no path leaves it
    // open.
    private fun postCreate() {
        // Uses !! on getActivity(), so this throws if no host activity is found.
        val dialog=LoadingDialogFragment().createDialogFragment(requireActivity().getActivity()!!)
        // With an empty linkId there is no profile to draw, so the loading dialog closes right
        // away and no poster is made.
        if (linkId.isNotEmpty()) {
            mineInfoViewModel.getOtherInfo(linkId) { infoResult ->
                if (infoResult.isSuccess) {
                    if (infoResult.getOrNull() != null) {
                        mBinding.sharePosterView.setData(wechatShareBean.url, infoResult.getOrNull()!!) {
                            // After the poster view signals it is rendered, a short coroutine
                            // countdown (500 then 1) runs before capture. The loading dialog
                            // closes when it finishes.
                            countDownByDelayCoroutines(context?.getActivity()!!, 500, 1, onFinish = {
                                dialog.dismissAllowingStateLoss()
                                mBinding.sharePosterView.getBitmap {
                                    // Assigning the bitmap here switches the WeChat image branches
                                    // and the Weibo image branches on.
                                    tempPosterBitmap = it
                                    saveBitmap(
                                        "youguaishou_poster_temp_${System.currentTimeMillis()}.png",
                                        tempPosterBitmap,
                                        requireActivity()
                                    ){
                                        // tempPosterBitmapPath is assigned only when saveBitmap
                                        // calls back, while tempPosterBitmap is already set above.
                                        // For a short time the bitmap can be initialized while the
                                        // path is not. The QQ branches test the path, the WeChat
                                        // branches test both and the Weibo branches test the bitmap.
                                        tempPosterBitmapPath=it.toString()
                                    }
                                    // The full-size poster view is hidden, and the captured bitmap
                                    // is shown as a small preview instead.
                                    mBinding.sharePosterView.gone()
                                    mBinding.posterSmall.visible()
                                    mBinding.posterSmall.glideCenterInside(it)
                                    // Live-open mode only. The mini program item is about to be
                                    // removed, so if it was the selection, the selection moves to
                                    // index 0, the WeChat item added first by initShareList.
                                    if (liveOpenShare) {
                                        var mnpWasChecked = false
                                        adapter.data.forEachIndexed { index, shareBean ->
                                            if (shareBean.checked && shareBean.rewardType == "share_wechat_mnp") {
                                                shareBean.checked = false
                                                adapter.notifyItemChanged(index)
                                                mnpWasChecked = true
                                            }
                                        }
                                        if (mnpWasChecked) {
                                            adapter.data[0].checked = true
                                            adapter.notifyItemChanged(0)
                                        }
                                    }
                                    // These removals depend on the order initShareList appends
                                    // items, so reordering or adding items there changes what gets
                                    // dropped. Two items come off the end first (only the poster in
                                    // live-open mode, which has no link item), then one
                                    // more if the new last item is the mini program, and one more
                                    // for share_bole.
                                    shareList.removeLast()
                                    if (!liveOpenShare) {
                                        shareList.removeLast()
                                    }
                                    if (shareList.last().rewardType == "share_wechat_mnp") {
                                        shareList.removeLast()
                                    }
                                    if (wechatShareBean.type == "share_bole") {
                                        shareList.removeLast()
                                    }
                                    if (!liveOpenShare) {
                                        shareList.add(ShareBean("share_save_to_album", hasReward, "保存图片"))
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                    }
                    else{
                        dialog.dismissAllowingStateLoss()
                    }
                }
                else{
                    dialog.dismissAllowingStateLoss()
                }
            }
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    // Order: five fixed channels first. Then the mini program if mnp_appid is not empty, and
    // search if type is "share_bole". Then, unless hidePost is set, poster and link, with link
    // left out in live-open mode. Only the WeChat item gets liveOpenShare as its fourth argument.
    private fun initShareList() {
        shareList.add(ShareBean("share_wechat", hasReward,"微信",liveOpenShare))
        shareList.add(ShareBean("share_wechat_pyq", hasReward,"朋友圈"))
        shareList.add(ShareBean("share_weibo", hasReward,"微博"))
        shareList.add(ShareBean("share_qq", hasReward,"QQ"))
        shareList.add(ShareBean("share_qzone", hasReward,"QQ空间"))
        if (wechatShareBean.mnp_appid.isNotEmpty()){
            shareList.add(ShareBean("share_wechat_mnp", hasReward,"小程序"))
        }
        if (wechatShareBean.type=="share_bole"){
            shareList.add(ShareBean("share_bole_search", false,"搜索"))
        }
        if (!hidePost){
            shareList.add(ShareBean("share_poster", false,"生成海报"))
            if (!liveOpenShare){
                shareList.add(ShareBean("share_link", false,"生成链接"))
            }
        }

    }

    // Redraws each row whose rewardType matches the channel just rewarded, so the row picks up the
    // new reward state.
    private fun refreshReward() {
        shareList.forEachIndexed { index, shareBean ->
            if (rewardType== shareBean.rewardType){
                adapter.notifyItemChanged(index)
            }
        }
    }

    // WechatShareUtil has no result callback here, so coming back with currentChannel set to
    // "wechat" is treated as a completed WeChat share. Clearing it first means later resumes don't
    // log again. Other channels are logged by their own callbacks.
    override fun onResume() {
        super.onResume()
       if (currentChannel=="wechat"){
           currentChannel=""
           if (logUpload) {
               shareViewModel.getShareLog(linkId, type,"wechat") { res ->
                   if (res.isSuccess) {
                       if (res.getOrNull() != null) {
                           successCallBack(res.get<ShareLogBean>().share_msg.share)
                       }
                       // Same sequence as in registerResult: callback on a non-null body, reward
                       // if allowed, then dismissal after any successful log request.
                       if (this::rewardUtil.isInitialized && rewardUtil.rewardIsShow(rewardType) && hasReward) {
                           rewardUtil.getReward(
                               rewardType,
                               showRewardDialog
                           ) {
                               refreshReward()
                               successRewardCallBack(
                                   LiveMsgBean.CustomContentBean()
                               )
                           }
                       }
                       dismissAllowingStateLoss()

                   }
               }
           }

       }
    }

    // Runs on every kind of dismissal, whether after a share, after a save, or closed by the user,
    // so dismissCallBack fires each time.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallBack()
    }

    // Link share to QQ through the app-wide BaseApplication.mTencent. The thumbnail comes from
    // ossUrlRect with headImageUrl scaled to 50dp by 50dp, and this fragment is the listener.
    fun share2QQ() {

        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", wechatShareBean.httpTitle)
        bundle.putString("summary", wechatShareBean.httpDescription)
        bundle.putString("targetUrl", wechatShareBean.url)
        bundle.putString("imageUrl", ossUrlRect(
          wechatShareBean.headImageUrl,
          SizeUtils.dp2px(50f),
          SizeUtils.dp2px(50f)
        ))

        bundle.putString("appName", "小怪兽")
        bundle.putInt("cflag", 552)
        BaseApplication.mTencent.shareToQQ(requireActivity(), bundle, this)
    }
    //分享图片
    private fun shareQZoneImg() {
        val bundle = Bundle()
        bundle.putInt("req_type", 5)
        bundle.putString("imageLocalUrl", tempPosterBitmapPath)
        bundle.putInt("cflag", 1)
        Tencent.createInstance("YOUR_QQ_APP_ID", requireActivity(), "com.priletro.android.fileprovider")
        .shareToQQ(requireActivity(), bundle, this)
    }

    // Same as shareQZoneImg but with appName and without cflag. It also needs tempPosterBitmapPath
    // initialized.
    fun shareQQImg() {
        val bundle = Bundle()
        bundle.putString("imageLocalUrl", tempPosterBitmapPath)
        bundle.putString("appName", "小怪兽")
        bundle.putInt("req_type", 5)
        Tencent.createInstance("YOUR_QQ_APP_ID", requireActivity(), "com.priletro.android.fileprovider")
             .shareToQQ(requireActivity(), bundle, this)
    }

    // imageUrl is always put as a list. An empty imagePath gives an empty list rather than a list
    // with an empty string.
    fun share2Qzone(imagePath: String = "") {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", wechatShareBean.httpTitle)
        bundle.putString("summary", wechatShareBean.httpDescription)
        bundle.putString("targetUrl",wechatShareBean.url)
        val imgurl = arrayListOf<String>()
        if (imagePath.isNotEmpty()) {
            imgurl.add(imagePath)
        }
        bundle.putStringArrayList(
            "imageUrl",
            imgurl
        )
        BaseApplication.mTencent.shareToQzone(requireActivity(), bundle, this)
    }

    // Tencent success for both QQ and QZone. currentChannel is "qq" from the tap. The rest follows
    // the same log, callback, reward and dismiss order as the other success paths.
    override fun onComplete(p0: Any?) {
        snackBar( "分享成功")
        if (logUpload) {
            shareViewModel.getShareLog(linkId, type,currentChannel) { res ->
                if (res.isSuccess) {
                    if (res.getOrNull() != null) {
                        successCallBack(res.get<ShareLogBean>().share_msg.share)
                    }
                    if (this::rewardUtil.isInitialized && rewardUtil.rewardIsShow(rewardType) && hasReward) {
                        rewardUtil.getReward(
                            rewardType,
                            showRewardDialog
                        ) {
                            refreshReward()
                            successRewardCallBack(
                                LiveMsgBean.CustomContentBean()
                            )
                        }
                    }
                    dismissAllowingStateLoss()

                }
            }
        }
    }

    // An error shows a message, logs nothing, and leaves the dialog open for another try.
    override fun onError(p0: UiError?) {
        snackBar( "分享出错了")
    }

    // A cancel logs nothing and does not dismiss. Only the snackbar appears.
    override fun onCancel() {
        snackBar( "分享成功")
    }

    // Only warning code -19 produces a message, which asks the user to allow read access to the
    // shared file. All other codes are ignored.
    override fun onWarning(p0: Int) {
        if (p0 == -19) {
            requireActivity().snackBar("请授权手Q访问分享的文件的读取权限")
        }
    }


}
