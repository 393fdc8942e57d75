/*
 * A ConstraintLayout that serves as the setup screen shown before a broadcast. On it the host
 * picks video, voice or a scheduled notice, edits a title and welcome text under character caps,
 * picks a cover and a notice time, then submits. initView must run first: it binds to the hosting
 * LiveActivity, restores the last title and welcome text from MMKV and wires every listener.
 * Submitting fetches share info and shows a share dialog whose callbacks call beginLiving.
 * beginLiving asks the view model to start the live, then enters a TRTC room with params stored
 * earlier by setEnterParam or built from a freshly fetched live config. Either path sets streamId,
 * which startPublishing relies on.
 */
package com.priletro.android.media.live.view.live

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseWeb2Fragment
import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ActivityLiveBinding
import com.priletro.android.databinding.LivePreviewViewBinding
import com.priletro.android.media.live.dialogFragment.LiveBeautyDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar1
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.widget.pickerview.Wheels.view.WheelView
import com.priletro.android.widget.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
class LivePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The hosting activity's binding, assigned in initView; reading it before initView throws
     * UninitializedPropertyAccessException. The share dialog's reward callback uses it.
     */
    lateinit var mBinding: ActivityLiveBinding
    /**
     * Obtained once at construction from TRTCCloud.sharedInstance. It is used both to enter the
     * room and to publish by streamId.
     */
    private val mTRTCCloud: TRTCCloud = TRTCCloud.sharedInstance(context)
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    val viewBinding = LivePreviewViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in initView by casting the context's activity; a host that is not a LiveActivity makes
     * that cast throw.
     */
    lateinit var activity: LiveActivity
    /**
     * Starts as empty params with no userId. beginLiving checks that userId to choose between
     * these params and a config fetch, and only setEnterParam fills them.
     */
    private var enterParam = TRTCCloudDef.TRTCParams()
    /**
     * Empty until setEnterParam or the config path of beginLiving assigns the live id;
     * startPublishing does nothing while it is empty.
     */
    var streamId: String = ""
    var liveCoverPath: String = ""
    /**
     * Captured on submit and sent by beginLiving, which also saves it as the next default title.
     */
    var liveTitleText: String = ""
    var liveWelcomeText: String = ""
    private var startTime: String = ""
    /**
     * 1 means video and 2 means voice; beginLiving maps them to "video" and "voice". The screen
     * starts in video mode.
     */
    var liveType = 1
    /**
     * Runs inside viewBinding so the layout's views can be referenced directly.
     */
    fun initView() = viewBinding.run {
        activity = context.getActivity() as LiveActivity
        mBinding = activity.viewBinding

        // Restores the title saved by beginLiving after the last successful start; an empty string
        // when none is stored.
        liveTitle.setText(MMKVUtil.getString("live_title", "").toString())
        // Counter shown as current length over the cap, for example "5/12" for a five-character
        // title.
        tvTitleNum.text = "${liveTitle.text?.length}/12"
        liveTitle.isFocusable = true
        liveTitle.isFocusableInTouchMode = true
        liveTitle.requestFocus()


        liveWelcome.setText(MMKVUtil.getString("live_welcome", "").toString())
        // Same restore-and-count pattern as the title, with a cap of 56.
        tvWelcomeNum.text = "${liveWelcome.text?.length}/56"
        icon1.setOnClickListener {
            //美颜
            setBeauty()
        }
        icon2.setOnClickListener {
            //转换摄像头
            setMirrorCamera()
        }
        icon3.setOnClickListener {
            //音效调节
            setVoice()
        }
        close.setOnClickListener {
            // Leaving goes through the activity, which owns teardown.
            activity.liveFinish()
        }

        //点击收益，弹出直播收益页面
        tvIncome.setOnClickListener {
            (BaseWeb2Fragment("https://www.live-app.example/page/SYFCSM001", 0f)).createDialogFragment(activity)
        }
        //点击视频直播
        liveVideo.setOnClickListener {

            // Video tab: clears the notice tab's highlight, shows the live setup controls and
            // submit button, hides the notice controls and highlights video.
            liveNotice.background = null
            tvRecorderNotice.setTextColor(Color.parseColor(activity.getString(R.color.white)))
            ivBg.gone()
            clLive.visible()
            submit.visible()
            notice.gone()
            clNotice.gone()
            liveVideo.setBackgroundResource(R.drawable.bg_live_type_select)
            liveAudio.background = null
            tvRecorderVideo.setTextColor(Color.parseColor(activity.getString(R.color.color_fc119a)))
            tvRecorderAudio.setTextColor(Color.parseColor(activity.getString(R.color.white)))

            // changeLiveType runs only on a real switch from voice, so repeated taps on the video
            // tab do not reconfigure the activity.
            if (liveType == 2) {
                liveType = 1
                //设置视频直播
                activity.changeLiveType(liveType)

            }

        }
        //点击语音直播
        liveAudio.setOnClickListener {

            // Voice tab mirrors the video tab's styling, with the highlight on voice instead.
            liveNotice.background = null
            tvRecorderNotice.setTextColor(Color.parseColor(activity.getString(R.color.white)))
            ivBg.gone()
            clLive.visible()
            submit.visible()
            notice.gone()
            clNotice.gone()
            liveVideo.background = null
            liveAudio.setBackgroundResource(R.drawable.bg_live_type_select)
            tvRecorderVideo.setTextColor(Color.parseColor(activity.getString(R.color.white)))
            tvRecorderAudio.setTextColor(Color.parseColor(activity.getString(R.color.color_fc119a)))
            // Switches to voice only when video is currently selected.
            if (liveType == 1) {
                liveType = 2
                //设置语音直播
                activity.changeLiveType(liveType)
            }

        }
        //点击预告直播
        liveNotice.setOnClickListener {

            // Notice tab swaps the visible panels but leaves liveType unchanged. Returning to a
            // live tab therefore keeps the last live mode.
            ivBg.visible()
            clLive.gone()
            submit.gone()
            notice.visible()
            clNotice.visible()
            liveVideo.background = null
            liveAudio.background = null
            liveNotice.setBackgroundResource(R.drawable.bg_live_type_select)
            tvRecorderVideo.setTextColor(Color.parseColor(activity.getString(R.color.white)))
            tvRecorderAudio.setTextColor(Color.parseColor(activity.getString(R.color.white)))
            tvRecorderNotice.setTextColor(Color.parseColor(activity.getString(R.color.color_fc119a)))

        }
        // Both the notice title and the time text must be non-empty, or the tap does nothing.
        notice.setOnClickListener {
            //提交预告直播信息
            if (!viewBinding.liveNoticeTitle.text.isNullOrEmpty()) {
                if (!viewBinding.tvNoticeTime.text.isNullOrEmpty()) {
                    // Sends startTime, kept in the MM-dd HH:mm pattern, rather than the displayed
                    // text, which uses a different pattern.
                    activity.mediaViewModel.getLiveNotice(
                        startTime,
                        "${viewBinding.liveNoticeTitle.text}"
                    ) {
                        // Only success gives feedback and closes the screen; a failure leaves the
                        // screen as it is.
                        if (it.isSuccess) {
                            activity.snackBar("发布成功！")
                            activity.liveFinish()
                        }
                    }
                }
            }

        }
        //默认预告时间为一小时后
        var format = SimpleDateFormat("MM-dd HH:mm")
        // 3600000 ms is 60 × 60 × 1000, one hour. If it is now 14:20, startTime ends in "15:20".
        val time = format.format(Date(System.currentTimeMillis() + 3600000))
        startTime = time
        // Display text for the same instant, in the longer month-day pattern with wide spacing.
        tvNoticeTime.text = SimpleDateFormat("MM月dd日   HH:mm").format(Date(System.currentTimeMillis() + 3600000))

        //点击预告时间
        clNoticeTime.setOnClickListener {
            // Hides the soft keyboard so it does not cover the picker.
            hideKeyboard(viewBinding.liveNoticeTitle)
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            val curDate = Calendar.getInstance()
            // The initial wheel selection is the current month, day and minute, with the hour plus
            // one. Calendar is lenient by default, so at 23:30 hour 24 rolls over to 00:30 of the
            // next day. The year is a fixed placeholder because the year column is hidden.
            curDate.set(2000, Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY)+1, Calendar.getInstance().get(Calendar.MINUTE))
            startDate.set(1950, 0, 1)
            endDate.set(2010, 11, 31)
            // On confirm, the picker stores the chosen date in both patterns and recolors the
            // notice button. The fc0e9a background is used only when both title and time are
            // filled; otherwise dadae6 is used.
            val timePickerView = TimePickerBuilder(activity) { date, v ->
                val format1 = SimpleDateFormat("MM月dd日   HH:mm")
                var format = SimpleDateFormat("MM-dd HH:mm")
                startTime = format.format(date)
                tvNoticeTime.text = format1.format(date)
                if (!viewBinding.liveNoticeTitle.text.isNullOrEmpty()) {
                    if (!viewBinding.tvNoticeTime.text.isNullOrEmpty()) {

                        notice.setBackgroundResource(R.drawable.widght_btn_bg_fc0e9a)
                    } else {
                        notice.setBackgroundResource(R.drawable.widght_btn_bg_dadae6)
                    }
                } else {
                    notice.setBackgroundResource(R.drawable.widght_btn_bg_dadae6)
                }
            }.setLayoutRes(R.layout.pickerview_live_time_youguaishou) {

            }.setRangDate(startDate, endDate)
                .setType(booleanArrayOf(false, true, true, true, true, false)).setDate(curDate)
                .setOutSideCancelable(true).setDividerType(WheelView.DividerType.FILL).isDialog(false)
                .setDividerColor(Color.parseColor("#00000000")).build("live")
            // The back key does not dismiss the picker, while a tap outside does.
            timePickerView.setKeyBackCancelable(false)
            timePickerView.show(true)
        }


        //点击上传封面,添加权限处理
        livePhoto.setOnClickListener {
            // Taps are ignored whenever isInvalidClick reports true.
            if (!isInvalidClick()) {
                // When the permission check passes, the request flow starts at once. Otherwise a
                // dialog explains the need first: its confirm button runs permissionApply and its
                // cancel button does nothing.
                if (PermissionUtil.checkCameraPermission(activity)) {
                    permissionApply()
                } else {
                    (BaseSelectDialogFragment("", "取消", "去开启权限", false, {


                    }, {

                        permissionApply()
                    }, "camera_permission")).createDialogFragment(activity)
                }
            }
        }

        //livetitle长度限制
        liveTitle.addTextChangedListener(object : TextWatcher {
            // Each watcher keeps its own copy of this state, so the three fields do not interfere
            // with one another.
            private var wordNum: CharSequence? = null//记录输入的字数
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the full new text so afterTextChanged can test its length.
                wordNum = s
            }

            override fun afterTextChanged(p0: Editable?) {
                selectionStart = viewBinding.liveTitle.selectionStart
                selectionEnd = viewBinding.liveTitle.selectionEnd
                // Above 12 characters, the character before the cursor up to the selection end is
                // deleted, which removes the latest keystroke. Typing a 13th character at the end,
                // with the cursor at 13, deletes range 12–13 and leaves 12. Reassigning the text
                // fires this watcher again, but the length is then 12, so nothing more is deleted.
                if (wordNum!!.length > 12) {
                    p0?.delete(selectionStart - 1, selectionEnd)
                    viewBinding.liveTitle.text = p0
                    if (p0 != null) {
                        // Puts the cursor at the end after the text is reassigned.
                        viewBinding.liveTitle.setSelection(p0.length)
                    }
                    activity.snackBar1("输入字数超过最大限制")
                }

                // Refreshed on every change, including after trimming.
                viewBinding.tvTitleNum.text = "${viewBinding.liveTitle.text?.length}/12"

            }
        })

        //livenoticetitle长度限制
        liveNoticeTitle.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null//记录输入的字数
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            override fun afterTextChanged(p0: Editable?) {
                selectionStart = viewBinding.liveNoticeTitle.selectionStart
                selectionEnd = viewBinding.liveNoticeTitle.selectionEnd
                // Same trimming rule as the title, with the same cap of 12.
                if (wordNum!!.length > 12) {
                    p0?.delete(selectionStart - 1, selectionEnd)
                    viewBinding.liveNoticeTitle.text = p0
                    if (p0 != null) {
                        viewBinding.liveNoticeTitle.setSelection(p0.length)
                    }
                    activity.snackBar1("输入字数超过最大限制")
                }

                viewBinding.tvNoticeTitleNum.text = "${viewBinding.liveNoticeTitle.text?.length}/12"
                // Keeps the notice button's background in step with the picker callback: fc0e9a
                // only when both title and time are filled.
                if (viewBinding.liveNoticeTitle.text.isNullOrEmpty()) {
                    notice.setBackgroundResource(R.drawable.widght_btn_bg_dadae6)
                } else {
                    if (!viewBinding.tvNoticeTime.text.isNullOrEmpty()) {

                        notice.setBackgroundResource(R.drawable.widght_btn_bg_fc0e9a)
                    } else {
                        notice.setBackgroundResource(R.drawable.widght_btn_bg_dadae6)
                    }
                }

            }
        })

        //livelivewelcome长度限制
        liveWelcome.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null//记录输入的字数
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            override fun afterTextChanged(p0: Editable?) {
                selectionStart = viewBinding.liveWelcome.selectionStart
                selectionEnd = viewBinding.liveWelcome.selectionEnd
                // The welcome text is capped at 56 characters, with the same latest-keystroke
                // trimming.
                if (wordNum!!.length > 56) {
                    p0?.delete(selectionStart - 1, selectionEnd)
                    viewBinding.liveWelcome.text = p0
                    if (p0 != null) {
                        viewBinding.liveWelcome.setSelection(p0.length)
                    }
                    activity.snackBar1("最多56个字")
                }

                viewBinding.tvWelcomeNum.text = "${viewBinding.liveWelcome.text?.length}/56"

            }
        })


        //提交信息并开启直播
        submit.setOnClickListener {
            //生成分享的直播间

            liveTitleText = liveTitle.text.toString().trim()
            // A blank title falls back to the hint, which setEnterParam may have replaced with the
            // server's title. While the hint is still the placeholder string, the title is sent as
            // empty.
            if (liveTitleText.isNullOrEmpty()) {
                liveTitleText = if (liveTitle.hint.toString() == "请输入直播间标题") {
                    ""
                } else {
                    liveTitle.hint.toString().trim()
                }
            }
            // The welcome text is only trimmed; it has no fallback.
            liveWelcomeText = liveWelcome.text.toString().trim()
            //分享直播间信息
            activity.shareViewModel.getShareInfo(
                activity.myUserId,
                "share_my_live",
                liveTitleText
            ) { data ->
                if (data.isSuccess && data.getOrNull() != null) {
                    val shareResultBean = data.getOrNull()!!
                    // Copies the share result's fields into the bean in constructor order.
                    val mProgramData = WechatShareBean(
                        "share_httppage",
                        "",
                        "",
                        shareResultBean.url,
                        shareResultBean.mnp_url,
                        shareResultBean.mnp_appid,
                        shareResultBean.title,
                        shareResultBean.summary,
                        shareResultBean.image, shareResultBean.miniprogramType, 0, null
                    )

                    (ShareDialogfragment(mProgramData, "share_my_live", activity.myUserId,
                            {
                                // Either this callback or liveOpenCallBack can start the live from
                                // the dialog.
                                beginLiving(null)
                            },
                            {
                                // Reward views are refreshed only while the live view is visible.
                                if (activity.mBinding.liveView.visibility == View.VISIBLE
                                ) {
                                    mBinding.liveView.changeRewardViews()
                                }
                            },
                            hasReward = true,
                            liveOpenShare = true,
                            liveOpenCallBack = {
                                beginLiving(null)
                            },
                            dimAmount = 0f
                        )).createDialogFragment(context.getActivity()!!)


                } else {
                    // Falls back to a fixed message when the failure carries none.
                    activity.snackBar(data.exceptionOrNull()?.message ?: "获取分享信息失败")
                    beginLiving(null)
                }
            }


        }


    }


    /**
     * Requests the camera permission, then the storage write permission. A denial at either step
     * stops silently.
     */
    private fun permissionApply() {
        activity.requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                activity.requestSinglePermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    if (it) {
                        // Configures the shared picker instance before launching, because
                        // ImagePickerActivity reads its settings from that instance.
                        ImagePicker.getInstance()
                            .setTitle("选择图片")//设置标题
                            .setSubmitBtnName("发布")
                            .showCamera(false)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(true)//设置是否展示视频
                            .setSingleType(true)//设置图片视频不能同时选择
                            .setShowphotoSerialNum(true)
                            .setMaxCount(9)//设置最大选择图片数目
                            .setImageLoader(GlideLoader())//设置自定义图片加载器
                        //打开选择
                        val intent = Intent(activity, ImagePickerActivity::class.java)
                        // The result goes to the activity's launcher; a null launcher means
                        // nothing is launched.
                        activity.register?.launch(intent)
                    }
                }

            }
        }
    }


    /**
     * The Result argument's value is sent as the second field, or an empty string when the Result
     * is null or failed. Every call in this file passes null.
     */
    fun beginLiving(it2: Result<String>?) {
        activity.mediaViewModel.getLiveStart(
            liveTitleText, it2?.getOrNull() ?: "",
            if (liveType == 1) "video" else "voice",
            liveWelcomeText
        ) {

            // On success it saves the title and welcome text for next time, then enters the room.
            // A failure does nothing.
            if (it.isSuccess) {
                //开始直播后，记录本地缓存一份上次通播间标题和欢迎语
                MMKVUtil.putString("live_title", liveTitleText)
                MMKVUtil.putString("live_welcome", liveWelcomeText)
                // A userId filled in by setEnterParam means the params are ready, so no config
                // fetch is needed.
                if (!enterParam.userId.isNullOrEmpty()) {
                    // Turns off automatic receiving of remote audio and video; it is set before
                    // enterRoom so it applies to this room.
                    mTRTCCloud.setDefaultStreamRecvMode(false, false)
                    mTRTCCloud.enterRoom(enterParam, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
                } else {
                    //获取直播配置后进房
                    activity.mediaViewModel.getLiveConfig {
                        if (it.isSuccess) {
                            it.getOrNull()?.run {
                                // Built the same way as in setEnterParam but not stored in
                                // enterParam, so every start on this path fetches the config
                                // again.
                                val params = TRTCCloudDef.TRTCParams()
                                params.sdkAppId = init_config.sdkAppID
                                params.userId = "${init_config.uid}"
                                params.roomId = init_config.uid
                                params.userSig = init_config.usersig
                                params.role = TRTCCloudDef.TRTCRoleAnchor
                                params.streamId = live_info.liveid
                                // Updated here so startPublishing can use this stream id later.
                                streamId = live_info.liveid


                                //设置userid
                                activity.userId = "${init_config.uid}"


                                //设置liveid
                                val user = getMyInfo().user
                                activity.liveId = "${user?.id}"

                                //设置pktype
                                activity.newPktype = pktype

                                // Set before enterRoom for the same reason as on the other path.
                                mTRTCCloud.setDefaultStreamRecvMode(false, false)

                                mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)

                                // Chatroom fields and resolution are handed to the activity after
                                // the room is entered.
                                activity.chatroom = live_info.chatroom
                                activity.live_chatroom = live_chatroom
                                activity.changeResolution(live_info.resolution)

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Does nothing until streamId is set by setEnterParam or by the config path of beginLiving.
     */
    fun startPublishing() {
        if (!TextUtils.isEmpty(streamId)) {
            mTRTCCloud.startPublishing(streamId, 0)
        }
    }

    private fun setVoice() {
        context.snackBar("音效调节")
    }

    /**
     * Flipping the camera is allowed only in video mode; in voice mode the user gets a toast.
     */
    private fun setMirrorCamera() {
        if (liveType == 1) {
            activity.changeCamera()
        } else {
            activity.toast("语音直播时不可翻转镜头")
        }
    }

    /**
     * Opens the beauty dialog, whose callback runs the activity's beautyConfig.
     */
    private fun setBeauty() {
        (LiveBeautyDialogFragment {
            //自定义美颜类
            activity.beautyConfig()
        }).createDialogFragment(activity)
    }

    /**
     * Prepares the room params ahead of time so beginLiving can enter the room without fetching
     * config. It also sets streamId, and uses a non-empty config title as the title hint, which
     * submit falls back to when the title is blank.
     */
    fun setEnterParam(liveConfigBean: LiveConfigBean) {
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = liveConfigBean.init_config.sdkAppID
        params.userId = "${liveConfigBean.init_config.uid}"
        params.roomId = liveConfigBean.init_config.uid
        params.userSig = liveConfigBean.init_config.usersig
        params.role = TRTCCloudDef.TRTCRoleAnchor
        params.streamId = liveConfigBean.live_info.liveid
        streamId = liveConfigBean.live_info.liveid
        enterParam = params
        if (!liveConfigBean.title.isNullOrEmpty()) {
            viewBinding.liveTitle.hint = "${liveConfigBean.title}"

        }
    }


}
