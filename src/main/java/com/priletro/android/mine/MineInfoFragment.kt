/*
 * Builds the profile page for either the signed-in user ("my_info") or another user
 * ("other_info"), chosen by type, and fills it from several view-model requests that answer
 * independently and each write straight into the binding. Profile, follow state, fan counts,
 * album, family and account balances are each fetched once at creation and again when the matching
 * app-wide event arrives through getLivedataMsg. The shared state sits in a few fields:
 * personalInfo is the profile every view reads, and photoList with photoTotalNum backs the album
 * banner. Upload, delete and refresh events change photoList and then redraw banner1. setListener
 * and getFunsInfo can run several times as answers arrive, so each rebuilds its views from the
 * current fields instead of adding to them.
 */
package com.priletro.android.mine

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationListener
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.beginUploadingPhoto
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.dialogFragments.UserSloganDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.MineInfoFragmentBinding
import com.priletro.android.finance.activity.WithdrawActivity
import com.priletro.android.finance.dialogfragment.PayDialogFragment
import com.priletro.android.friend.view.NewFriendIconView
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.ToBeTalentScoutDialogFragment
import com.priletro.android.media.live.view.album.AlbumDetailsActivity
import com.priletro.android.media.live.view.album.AnnounceManyPhotosActivity
import com.priletro.android.media.live.view.album.MyAlbumActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.adapter.PersonalInfoAdapter
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.commentDateIsSameDay
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.formatLongToTimeStrDayHourMin
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithSerializableValues
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.ossUrlPrimaryRatio
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.widget.FlowLayoutManager
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar
import java.util.Vector
import java.util.concurrent.TimeUnit

/**
 * type picks the page mode, and the code only handles "my_info" and "other_info"; id is the user
 * whose data is requested. A non-empty havBonus starts the camera and storage permission flow on
 * the user's own page and is passed on to AnnounceManyPhotosActivity.
 */
class MineInfoFragment(val type: String, val id: String,val havBonus: String = "") : BaseOverlayFragment<MineInfoFragmentBinding>(MineInfoFragmentBinding::inflate) {
    val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    val shareInfoViewModel: ShareViewModel by lazy { ViewModelProvider(this)[ShareViewModel::class.java] }
    val mediaViewModel: MediaViewModel by lazy { ViewModelProvider(this)[MediaViewModel::class.java] }
    /**
     * Starts as an empty bean and is replaced once the own-info or other-info request succeeds;
     * every view builder reads the profile from here.
     */
    var personalInfo: PersonalInfoBean = PersonalInfoBean()
    /**
     * Set only by getFollowInfo from the server's is_followed flag.
     */
    var havFollowed: Boolean = false
    /**
     * Album size shown by banner1. It is set from the album request, set to 1 for the avatar-only
     * fallback and raised by the upload events.
     */
    private var photoTotalNum = 0
    /**
     * Family role passed to FamilyTabFragment: "to_be_bole" or "my_liver" once initView or
     * getBoleInfo has set it, and empty before that.
     */
    private var boleType = ""
    var rewardUtil: RewardUtil? = null  //红包工具类
    /**
     * Resolved from the activity on first use, so it must not be touched before the fragment is
     * attached.
     */
    private val mLocationClient by lazy { requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    private var locationListener: LocationListener? = null
    /**
     * Handle for the live-notice countdown, kept so a new countdown or onDestroy can stop the old
     * one.
     */
    private var disposableLiveNotice: Disposable? = null
    /**
     * Kept so that onDestroy can cancel the endless live-border animation.
     */
    private var liveBorderAnimator: AnimatorSet? = null
    /**
     * The launcher is registered while the fragment is being constructed, because the AndroidX
     * result API accepts registration only before the fragment is created. A result that carries
     * data has its "selectItems" path list forwarded to AnnounceManyPhotosActivity, and a result
     * without data is ignored.
     */
    val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it1 ->
        val it = it1
        if (it.data != null) {
            val stringArrayList = it.data?.getStringArrayListExtra("selectItems")
            requireActivity().intent2classWithSerializableValues(AnnounceManyPhotosActivity::class.java, mutableMapOf("photoPathList" to stringArrayList as Serializable, "havBonus" to havBonus))
        }
    }

    /**
     * Registers every event listener first and then starts the requests for the chosen mode. All
     * later updates to the page come through those listeners or through the request callbacks.
     */
    override fun onChildCreate() {
        rewardUtil = RewardUtil(requireActivity())
        // On the user's own page a profile change rebuilds everything from getMyInfo. On another
        // user's page only the follow state and counts are reloaded.
        getLivedataMsg(this, "updata_user_info") {
            if (type == "my_info") {
                personalInfo = getMyInfo()
                initView()
                setListener()
            } else {
                getFollowInfo()
            }
        }
        // Only the verification icon depends on this event, so only initIdstatus runs again
        // instead of the whole initView.
        getLivedataMsg(this, "update_safe_info") {
            if (type == "my_info") {
                personalInfo = getMyInfo()
                initIdstatus()
            }
        }
        // The payload is compared with the exact success and failure texts. Any other payload
        // shows no message, but the balances are still reloaded.
        getLivedataMsg(this, "pay_result") {
            if (it as String == "支付成功") {
                requireActivity().getActivity()!!.snackBar("充值成功")
            } else if (it as String == "支付失败") {
                requireActivity().getActivity()!!.snackBar("充值失败")
            }
            // Runs after every payment result so the balance label shows the server's value.
            setWithdraw()
        }
        getLivedataMsg(this, "live_withdraw_success") {
            // The withdrawn amount is subtracted from the number currently shown and the rest
            // rounded as setWithdraw does. This relies on the label holding a plain decimal, as
            // setWithdraw writes it.
            cBinding.tvMineEarnings.text = BigDecimal(cBinding.tvMineEarnings.text.toString().toDouble() - (it as String).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }
        getLivedataMsg(this, "bole_withdraw_success") {
            cBinding.tvMineEarnings.text = BigDecimal(cBinding.tvMineEarnings.text.toString().toDouble() - (it as String).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }
        // Opens the family tab with the profile id passed as both ids, together with whatever
        // boleType has been set so far.
        getLivedataMsg(this, "edit_to_info") {
            (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyTabFragment(personalInfo.user?.id.toString(), personalInfo.user?.id.toString(), personalInfo.user?.gender.toString(), boleType))
        }
        // Own page: edit, balance and withdraw controls are shown, and the follow, IP, gift and
        // distance controls are hidden or left blank.
        if (type == "my_info") {
            cBinding.titleView.setTitle("我的主页")
            cBinding.edit.visible()
            cBinding.likeHeShe.gone()
            cBinding.ivPaipaiTip.gone()
            cBinding.ip.gone()
            cBinding.rlYue.visible()
            cBinding.rlWithdraw.visible()
            cBinding.distanceCon.invisible()
            cBinding.uploadPhoto.visible()
            cBinding.sendRedpacket.gone()
            cBinding.sendGift.gone()
            cBinding.sendBigGift.gone()
            cBinding.clVisit.visible()
            // Tapping the visitor entry clears the new-visit dot before it opens the visitor list.
            cBinding.clVisit.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                cBinding.viewVisitTip.gone()
                (requireActivity() as BaseActivity<*>).addOverlayFragment(VisitListFragment())
            }
            // A failed or empty answer changes nothing, and the page keeps whatever it showed
            // before.
            mineInfoViewModel.getMyInfo {
                val data = it.getOrNull()
                if (it.isSuccess && data != null) {
                    // The fresh profile is saved as JSON before personalInfo is read again through
                    // getMyInfo instead of from data.
                    MMKVUtil.putString("user_info", Gson().toJson(data))
                    personalInfo = getMyInfo()
                    // new_visit drives the red dot on the visitor entry.
                    if (personalInfo.new_visit) {
                        cBinding.viewVisitTip.visible()
                    } else {
                        cBinding.viewVisitTip.gone()
                    }
                    initView()
                    setListener()
                    // The live border is never shown on the user's own page.
                    showLiveBorder(false)
                }
            }
        } else if (type == "other_info") {
            cBinding.edit.gone()
            cBinding.ip.visible()
            cBinding.rlYue.gone()
            cBinding.rlWithdraw.gone()
            cBinding.likeHeShe.visible()
            cBinding.ivPaipaiTip.visible()
            cBinding.clVisit.gone()
            // If this request fails or comes back empty, the overlay is closed, because the page
            // has nothing to show.
            mineInfoViewModel.getOtherInfo(id) {
                val data = it.getOrNull()
                if (it.isSuccess && data != null) {
                    // Only "m" and "f" get gendered titles; any other value, null included, gets
                    // the neutral title.
                    when (data.user?.gender) {
                        "m" -> {
                            cBinding.titleView.setTitle("他的主页")
                        }
                        "f" -> {
                            cBinding.titleView.setTitle("她的主页")
                        }
                        else -> {
                            cBinding.titleView.setTitle("Ta的主页")
                        }
                    }
                    personalInfo = data
                    initView()
                    setListener()
                    // The fan-group entry is built from this profile; the counts may have come first.
                    getFunsInfo()
                    // The pulsing avatar border is shown only when onlive is non-empty.
                    if (personalInfo.onlive.isNullOrEmpty()) {
                        showLiveBorder(false)
                    } else {
                        showLiveBorder(true)
                    }
                } else {
                    (requireActivity() as BaseActivity<*>).finishOverlayFragment()
                }
            }
            // The follow state is requested together with the profile, and the two answers can
            // arrive in either order.
            getFollowInfo()
            // The distance result is shown only on success. An empty distance means the other user
            // hides it, so the secret background and text are used.
            mineInfoViewModel.getDistance(id) {
                val data = it.getOrNull()
                if (it.isSuccess && data != null) {
                    if (StringUtils.isEmpty(data.distance)) {
                        cBinding.distanceCon.visible()
                        cBinding.distanceBg.setImageResource(R.mipmap.distance_keep_secret_bg)
                        cBinding.distanceText.text = "距离保密"
                    } else {
                        cBinding.distanceCon.visible()
                        cBinding.distanceBg.setImageResource(R.mipmap.distance_bg)
                        cBinding.distanceText.text = data.distance
                    }
                }
            }
        }
        // For this particular id the three sending buttons are hidden in both modes.
        if (id == "10888") {
            cBinding.sendRedpacket.gone()
            cBinding.sendGift.gone()
            cBinding.sendBigGift.gone()
        }
        // The payload is the list of local paths about to be uploaded, and each one gets a
        // placeholder banner entry marked "uploading".
        getLivedataMsg(this, "show_uploading_photos") {
            // When the first entry is the avatar entry that initPhotoAblumBanner adds for an empty
            // album, it is removed and the count restarts from 0. An empty photoList (an album
            // listed with no entries) has nothing to remove.
            if (photoList.firstOrNull()?.url == personalInfo.user?.avatar!!) {
                photoTotalNum = 0
                synchronized(photoList) {
                    photoList.removeFirst()
                }
            }
            // The count grows by the number of new items; with the avatar placeholder removed,
            // three paths give a count of exactly 3.
            photoTotalNum += (it as MutableList<String>).size
            // Each path is inserted at index 0, so their order is reversed: paths [a, b] leave the
            // list starting b, a.
            for (i in it) {
                photoList.add(0, AlbumListBean.ListBean(url = i, uploadingState = "uploading"))
            }
            initBanner1()
        }
        getLivedataMsg(this, "show_uploading_video") {
            // Handles the avatar placeholder the same way as for photos, but the new entries are
            // typed "video".
            if (photoList.firstOrNull()?.url == personalInfo.user?.avatar!!) {
                photoTotalNum = 0
                synchronized(photoList) {
                    photoList.removeFirst()
                }
            }
            photoTotalNum += (it as MutableList<String>).size
            for (i in it) {
                photoList.add(0, AlbumListBean.ListBean(type = "video", url = i.toString(), uploadingState = "uploading"))
            }
            initBanner1()
        }
        // An entry is matched by its local path, then takes the server's url, id, title and type
        // and is marked "upload_over". If no entry matches, the whole album is reloaded from the
        // server.
        getLivedataMsg(this, "upload_success_and_refresh_photo_album") {
            val map = it as MutableMap<String, Any?>
            var isNotData = true
            // Each entry with a matching path is updated, so duplicate local paths are all
            // updated.
            photoList.forEachIndexed { index, bean ->
                if (bean.url == map["localUrl"]) {
                    photoList[index].url = map["url"] as String
                    photoList[index].id = map["id"] as String
                    photoList[index].title = map["title"] as String
                    photoList[index].type = map["type"] as String
                    if (photoList[index].type == "video") {
                        photoList[index].videourl = map["videourl"] as String
                    }
                    photoList[index].uploadingState = "upload_over"
                    isNotData = false
                }
            }
            // notifyAdapter is enough when an entry was updated in place; otherwise the list no
            // longer matches the server and initPhotoAblumBanner rebuilds it.
            if (isNotData) {
                initPhotoAblumBanner()
            } else {
                cBinding.banner1.notifyAdapter(photoList)
            }
        }
        // The payload is the local path of the failed upload. Matching entries keep that path as
        // their url, lose id and title and are marked "upload_failed" so the banner can show the
        // failure.
        getLivedataMsg(this, "upload_failed_and_refresh_photoalbum") {
            var isNotData = true
            val localSrc: String = it as String
            photoList.forEachIndexed { index, bean ->
                if (bean.url == localSrc) {
                    photoList[index].url = localSrc
                    photoList[index].id = ""
                    photoList[index].title = ""
                    photoList[index].uploadingState = "upload_failed"
                    isNotData = false
                }
            }
            if (isNotData) {
                initPhotoAblumBanner()
            } else {
                cBinding.banner1.notifyAdapter(photoList)
            }
        }
        // Any deletion reloads the whole album instead of removing a single entry.
        getLivedataMsg(this, "delete_photo") {
            initPhotoAblumBanner()
        }
        // Only the tag list is rebuilt, from the stored profile returned by getMyInfo.
        getLivedataMsg(this, "refresh_interest"){
            personalInfo= getMyInfo()
            userInterest()
        }
    }
    /**
     * Sets havFollowed and, on another user's page, shows the follow button only while not
     * following. The counts and listeners are refreshed afterwards because following changes the
     * fan numbers.
     */
    private fun getFollowInfo(){
        mineInfoViewModel.getHavFollowed(id) {
            val data = it.getOrNull()
            if (it.isSuccess && data != null) {
                if (data.is_followed) {
                    if (type == "other_info") {
                        cBinding.titleView.mBinding.ivFollow.gone()
                    }
                    havFollowed = true
                } else {
                    if (type == "other_info") {
                        cBinding.titleView.mBinding.ivFollow.visible()
                        cBinding.titleView.mBinding.ivFollow.setOnClickListener {
                            // FollowSuccessCallback is handed this fragment, so what happens after
                            // a follow is decided there.
                            mineInfoViewModel.getFollow(id, FollowSuccessCallback(this))
                        }
                    }
                    havFollowed = false
                }
                getFunsInfo()
                setListener()
            }
        }
    }

    /**
     * Public accessors for photoTotalNum.
     */
    fun getPhotoTotalNum(): Int {
        return photoTotalNum
    }

    fun setPhotoTotalNum(num: Int) {
        photoTotalNum = num
    }

    /**
     * Fills every profile view from personalInfo and starts the requests that depend on it: cover,
     * family info, album, funs and balances. Because it runs again on each profile update, every
     * branch sets both the visible and the hidden state of its views.
     */
    private fun initView() {
        // The permission flow starts here only on the user's own page with a non-empty havBonus.
        // If checkCameraPermission is false, a dialog is shown first and its confirm button starts
        // the same flow.
        if(havBonus.isNotEmpty()&&type=="my_info"){
            if (PermissionUtil.checkCameraPermission(requireActivity())) {
                permissionApply()
            } else {
                (BaseSelectDialogFragment("", "取消", "去开启权限", cancelCallback = {
                }, confirmCallback = {
                    permissionApply()
                }, dialogType = "camera_permission")).createDialogFragment(requireActivity())
            }
        }
        val data = personalInfo.user
        val binding = cBinding
        setAlbum(binding)
        binding.minePayView.initView(requireActivity(), cBinding, "增加余额")
        // The join-family button needs a fid that is neither empty nor "0"; in both other cases it
        // is hidden.
        if (!personalInfo.user?.fid.isNullOrEmpty()) {
            if (personalInfo.user?.fid.toString() != "0") {
                binding.ivFJoin.visible()
                // The role is the first condition that matches. Viewer is the profile owner gives
                // "bole_member"; viewer's id equals the profile's fid gives "my_liver"; viewer's
                // fid equals the profile's id, or both share a fid, gives "bole_member"; otherwise
                // "other_member".
                binding.ivFJoin.setOnClickListener {
                    (requireActivity() as BaseActivity<*>).addOverlayFragment(
                        FamilyTabFragment(
                            personalInfo.user?.id.toString(),
                            personalInfo.user?.fid.toString(),
                            personalInfo.user?.gender.toString(),
                            if (getMyInfo().user?.id == personalInfo.user?.id) {
                                "bole_member"
                            } else if (getMyInfo().user?.id == personalInfo.user?.fid) {
                                "my_liver"
                            } else if (getMyInfo().user?.fid == personalInfo.user?.id) {
                                "bole_member"
                            } else if (getMyInfo().user?.fid == personalInfo.user?.fid) {
                                "bole_member"
                            } else {
                                "other_member"
                            }
                        )
                    )
                }
            } else {
                binding.ivFJoin.gone()
            }
        } else {
            binding.ivFJoin.gone()
        }
        // The family entry is hidden only when both bolestatus and bole are "0"; any other pair
        // shows it.
        if (personalInfo.user?.bolestatus == "0" && personalInfo.user?.bole == "0") {
            binding.ivFMine.gone()
        } else {
            // On another user's page the icon follows the profile's gender, and the role is
            // "bole_member" only if the viewer's fid is that profile's id. On the user's own page
            // the click action is set later by getBoleInfo.
            if (getMyInfo().user?.id != personalInfo.user?.id) {
                binding.ivFMine.setImageResource(if (personalInfo.user?.gender == "m") R.mipmap.iv_f_m else R.mipmap.iv_f_f)
                binding.ivFMine.setOnClickListener {
                    (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyTabFragment(personalInfo.user?.id.toString(), personalInfo.user?.id.toString(), personalInfo.user?.gender.toString(), if (getMyInfo().user?.fid == personalInfo.user?.id) "bole_member" else "other_member"))
                }
            } else {
                binding.ivFMine.setImageResource(R.mipmap.iv_f_mine)
            }
            binding.ivFMine.visible()
        }
        // The talent-scout button is never shown on another user's page. On the user's own page it
        // either invites becoming a scout or, when bole data exists, waits for getBoleInfo.
        if (getMyInfo().user?.id != personalInfo.user?.id) {
            binding.tobeTalentScout.invisible()
        } else {
            if (personalInfo.user?.bolestatus == "0" && personalInfo.user?.bole == "0") {
                if (personalInfo.user?.id == getMyInfo().user?.id) {
                    binding.tobeTalentScout.visible()
                    binding.tobeTalentScout.glideCenterInside(R.mipmap.tobe_talentscout_btn2)
                    boleType = "to_be_bole"
                    binding.tobeTalentScout.setOnClickListener {
                        ToBeTalentScoutDialogFragment().createDialogFragment(requireActivity())
                    }
                } else {
                    binding.tobeTalentScout.invisible()
                }
            } else {
                getBoleInfo()
            }
        }
        setGenderIcon()
        // initView can run many times, so any running countdown is stopped before a new one
        // starts; two countdowns would both write tvNoticeTime.
        disposableLiveNotice?.let {
            if (!it.isDisposed) {
                disposableLiveNotice?.dispose()
            }
        }
        // A missing or empty notice title hides the whole live-notice block, and no countdown
        // starts.
        if (personalInfo.livenotice?.title.isNullOrEmpty()) {
            binding.clLiveNotice.gone()
        } else {
            binding.clLiveNotice.visible()
            binding.tvLiveNoticeTime.text = personalInfo.livenotice?.starttime.toString()
            binding.tvLiveNoticeTitle.text = personalInfo.livenotice?.title.toString()
            liveNoticeDisposable(personalInfo.livenotice!!.duration)
        }
        //设置等级图标
        if (personalInfo.user?.level == 0) {
            // Level 0 uses a fixed image and other levels use getUserLevel. A null level leaves
            // the icon as it was.
            binding.levelIcon.visible()
            binding.levelIcon.glideCenterInside(R.mipmap.iv_level_0)
        } else personalInfo.user?.level?.let { level ->
            binding.levelIcon.visible()
            binding.levelIcon.glideCenterInside(getUserLevel(level))
        }
        binding.levelIcon.setOnClickListener {
            val intent = Intent(requireActivity(), AgreementWebActivity::class.java)
            intent.putExtra("url", "https://www.app.example/page/YHDJSM001")
            intent.putExtra("title", "用户等级说明")
            requireActivity().intentWithIntent(intent)
        }
        initIdstatus()
        // The 1000 ms guard drops repeated taps. The album title depends on whose page this is and
        // on the gender: own, "m", "f" or neutral.
        binding.firstImage.setOnClickListener {
            if (isInvalidClick(1000L)) {
                return@setOnClickListener
            }
            val title = when {
                personalInfo.user?.id == getMyInfo().user?.id -> {
                    "我的相册"
                }
                personalInfo.user?.gender == "m" -> {
                    "他的相册"
                }
                personalInfo.user?.gender == "f" -> {
                    "她的相册"
                }
                else -> {
                    "Ta的相册"
                }
            }
            // The avatar is sent under two keys, and the profile id as both "id" and "uid".
            requireActivity().intent2classWithValues(MyAlbumActivity::class.java, mutableMapOf("id" to personalInfo.user?.id.toString(), "avtar" to personalInfo.user?.avatar!!,"type" to type,"uid" to personalInfo.user?.id.toString(),"avtarUrl" to personalInfo.user?.avatar!!, "title" to title))
        }
        // Called on every initView, so the banner list is reloaded whenever the profile is
        // rebuilt.
        initPhotoAblumBanner()
        // The avatar is requested through ossUrlRect at 44×66 dp, converted to pixels, with a
        // corner radius of 8.
        requireActivity().loadRoundConnerImg(
            ossUrlRect(personalInfo.user?.avatar!!, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)), 8, binding.headImage
        )
        binding.name.text = data?.nickname
        binding.id.text = "ID:" + data?.id
        binding.ip.text = if (personalInfo.ip.isNullOrEmpty()) {
            ""
        } else {
            personalInfo.ip
        }

        userInterest()

        // A non-empty style text shows only its first element as a single chip. Otherwise each
        // label becomes a chip, and with neither the style row is hidden. wlStyle is nullable in
        // the binding, so every access is guarded.
        if (!personalInfo.mystyle?.text.isNullOrEmpty()) {
            binding.wlStyle?.let { it.visible() }
            val view = LayoutInflater.from(context).inflate(R.layout.item_icon_state7, null)
            val textView = view.findViewById<TextView>(R.id.textView)
            textView.text = personalInfo.mystyle?.text?.get(0)
            binding.wlStyle?.removeAllViews()
            binding.wlStyle?.addView(view)
        } else {
            if (!personalInfo.mystyle?.label.isNullOrEmpty()) {
                binding.wlStyle?.let { it.visible() }
                binding.wlStyle?.removeAllViews()
                personalInfo.mystyle?.label?.forEach {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_icon_state7, null)
                    val textView = view.findViewById<TextView>(R.id.textView)
                    textView.text = it
                    binding.wlStyle?.addView(view)
                }
            } else {
                binding.wlStyle?.let { it.gone() }
            }
        }
        // Own page: fan counts and balances are loaded, and the slogan block is always shown; an
        // empty slogan gets the placeholder text in grey so the user is prompted to add one.
        if (type == "my_info") {
            getFunsInfo()
            setWithdraw()
            binding.clSlogan.visible()
            if (personalInfo.user?.slogan.isNullOrEmpty()) {
                binding.ivSloganGif.glideCenterInside(R.mipmap.one_red_icon)
                binding.clSloganInfo.gone()
                binding.clSloganEmpty.visible()
                binding.tvSlogan.text = "请编辑个性签名"
                binding.tvSlogan.setTextColor(Color.parseColor("#525266"))
            } else {
                binding.clSloganInfo.visible()
                binding.clSloganEmpty.gone()
                binding.tvSlogan.text = personalInfo.user?.slogan
                binding.tvSlogan.setTextColor(Color.parseColor("#ffffff"))
            }
            binding.ivSloganEdit.visible()
            // SloganUpdateHandler receives this fragment and the binding, so what happens after
            // saving is decided there.
            binding.clSlogan.setOnClickListener {
               (UserSloganDialogFragment(SloganUpdateHandler(this, binding))).createDialogFragment(requireActivity())
            }
        } else if (type == "other_info") {
            // online_status picks the green or grey dot. An empty online text hides the block in
            // both cases.
            if (personalInfo.online_status) {
                if (personalInfo.online.isNullOrEmpty()){
                    binding.clOnline.gone()
                }else{
                    binding.clOnline.visible()
                    binding.ivOnline.setImageResource(R.drawable.bg_online_green)
                }
                binding.tvOnline.text = personalInfo.online
            } else {
                if (personalInfo.online.isNullOrEmpty()){
                    binding.clOnline.gone()
                }else{
                    binding.ivOnline.setImageResource(R.drawable.bg_online_gray)
                    binding.clOnline.visible()
                }
                binding.tvOnline.text = personalInfo.online
            }
            // On another user's page an empty slogan hides the block instead of showing a
            // placeholder.
            if (personalInfo.user?.slogan.isNullOrEmpty()) {
                binding.clSlogan.gone()
            } else {
                binding.clSlogan.visible()
                binding.tvSlogan.text = personalInfo.user?.slogan
                binding.tvSlogan.setTextColor(Color.parseColor("#ffffff"))
            }
            // The sending buttons and their reward badges are set up only on another user's page.
            setSendPacket_gift_svga()
            binding.clRedEnvelopePacket.glideCenterInside(R.mipmap.one_red_icon)
            binding.clGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
            binding.clBigGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
            changeRewardViews()
        }
        // The complete-your-profile prompt needs height, weight and city all empty on the stored
        // profile. With no time ever stored, the default 0 is what commentDateIsSameDay checks.
        if(type=="my_info"&&getMyInfo().user?.height.isNullOrEmpty()
            &&getMyInfo().user?.weight.isNullOrEmpty()
            &&getMyInfo().user?.city.isNullOrEmpty()){
            if(!commentDateIsSameDay(MMKVUtil.getLong("complete_info_time", 0L))){
                binding.clCompleteInfo.visible()
            }
        }
        binding.clCompleteInfo.setOnClickListener {

        }
        // Closing the prompt or tapping its button saves the current time, which the check above
        // reads on the next initView.
        binding.rlCompleteClose.setOnClickListener {
            MMKVUtil.putLong("complete_info_time", System.currentTimeMillis())
            binding.clCompleteInfo.gone()
        }
        binding.ivCompleteBtn.setOnClickListener {
            MMKVUtil.putLong("complete_info_time", System.currentTimeMillis())
            binding.clCompleteInfo.gone()
            (requireActivity() as BaseActivity<*>).addOverlayFragment(PersonalSettingFragment(getMyInfo()))
        }
    }

    /**
     * Requests camera permission and, only if it is granted, write-storage permission with
     * PermissionApplyPickerCallback. A denial at the first step ends the chain silently.
     */
    private fun permissionApply() {
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionApplyPickerCallback(this))
            }
        }
    }

    /**
     * Same two-step chain as permissionApply, but it ends in PermissionUploadPickerCallback; the
     * upload button uses this one.
     */
    fun permissionUploadApply() {
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionUploadPickerCallback(this))
            }
        }
    }

    /**
     * Builds the tag chips in a fixed order: age, height in cm, weight in kg, showme, city, star
     * sign, then every interest.
     */
    private fun userInterest(){
        val list = ArrayList<String>() //兴趣标签列表
        val data = personalInfo.user
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        if (data?.birthday?.isNotEmpty()!!) {
            // Age is the current calendar year minus the first four characters of birthday, so
            // month and day are ignored; a difference of 30 shows "30岁" even before that year's
            // birthday.
            val age = data?.birthday!!.substring(0, 4).toInt()
            list.add((year - age).toString() + "岁")
        }
        if (data?.height?.isNotEmpty()!!) {
            list.add("${data?.height}cm")
        }
        if (data?.weight?.isNotEmpty()!!) {
            list.add("${data?.weight}kg")
        }
        if (data?.showme?.isNotEmpty()!!) {
            list.add(data?.showme.toString())
        }
        if (!data?.city.isNullOrEmpty()) {
            list.add(data?.city.toString())
        }
        // The star sign comes from changeAstro, which returns an empty string when getAstro finds
        // no sign; that empty string is still added as a tag.
        if (data?.birthday?.isNotEmpty() == true) {
            list.add(changeAstro(data.birthday!!))
        }
        data?.interest?.forEach {
            list.add(it)
        }
        // With no tags the list is hidden instead of being left empty.
        if (list.isEmpty()) {
            cBinding.infoRecyclerView.gone()
        } else {
            cBinding.infoRecyclerView.visible()
            val adapter = PersonalInfoAdapter(list)
            var flowLayoutManager= FlowLayoutManager()
            cBinding.infoRecyclerView.layoutManager=flowLayoutManager
            cBinding.infoRecyclerView.adapter = adapter
            // FlowLayoutManager reports the total height of its wrapped rows, and the RecyclerView
            // is resized to it so every row of tags is visible.
            flowLayoutManager.setTotalHeightListener { height ->
                logE(height.toString(), "iquwhdiquwhdi")
                val layoutParams = cBinding.infoRecyclerView.layoutParams
                layoutParams.height=height
                cBinding.infoRecyclerView.layoutParams=layoutParams
            }
        }
    }

    /**
     * Holds the side-panel entries built by getFunsInfo, keyed by their display labels.
     */
    val mutableMap: MutableMap<String, String> = mutableMapOf()
    /**
     * A Vector, so each call is synchronized. The upload listeners and the album callback all
     * change it and then redraw banner1 from it.
     */
    var photoList: Vector<AlbumListBean.ListBean> = Vector<AlbumListBean.ListBean>()
    /**
     * Reloads the album's first page ("0") into photoList and redraws the banner.
     */
    private fun initPhotoAblumBanner() {
        //总是 清空数据再填充了
        photoList.clear()
        mineInfoViewModel.getAlbumLists(personalInfo.user?.id.toString(),"0") {
            // The list is cleared again in the callback because upload events may have added
            // entries while the request was running.
            photoList.clear()
            val data = it.getOrNull()
            if (it.isSuccess) {
                // A successful answer with data replaces the list with its items. A successful
                // answer without data falls back to one avatar entry with id "0" and a count of 1.
                // A failed request leaves the list empty.
                if (data != null && !it.isFailure) {
                    data.let {
                        setPhotoTotalNum(it.count)
                        it.list?.let {list->
                            for (item in list) {
                                // Each url is rewritten to a resized image whose width is the
                                // screen width minus 71 dp and whose height is 448 dp.
                                item.url= ossUrlRect(
                                    item.url,
                                   ScreenUtils.getScreenWidth()-SizeUtils.dp2px(71f),
                                    SizeUtils.dp2px(448f)
                                )
                                item.uploadingState = "upload_over"
                                photoList.add(item)
                            }
                        }
                    }
                } else {
                    photoList.add(
                        AlbumListBean.ListBean(
                            "0", url = personalInfo.user?.avatar!!, uploadingState = "upload_over"
                        )
                    )
                    setPhotoTotalNum(1)
                }
            }
            // While an upload is in progress, the first entry is marked "uploading" again, because
            // the server list does not know about the local upload.
            if (beginUploadingPhoto && photoList.isNotEmpty()) {
                photoList[0].uploadingState = "uploading"
            }
            initBanner1()
        }
    }

    private fun initBanner1() {
        // The banner takes the mode, avatar, id, gender, three empty strings, the shown total and
        // the shared list. A tap opens AlbumDetailsActivity with the list passed to the banner and
        // the tapped position.
        cBinding.banner1.initView(type, personalInfo.user?.avatar!!, personalInfo.user?.id.toString(), personalInfo.user?.gender.toString(), "", "", "", photoTotalNum, photoList) { list, position ->
            if (isInvalidClick(1000L)) {
                return@initView
            }
            val intent = Intent(requireActivity(), AlbumDetailsActivity::class.java)
            intent.putExtra("list", list as Serializable)
            intent.putExtra("type", type)
            intent.putExtra("position", position)
            intent.putExtra("uid",personalInfo.user?.id.toString())
            intent.putExtra("avtarUrl",personalInfo.user?.avatar.toString())
            requireActivity().intentWithIntent(intent)
        }
    }

    /**
     * The not-verified icon appears only on the user's own page and only when idstatus is "0";
     * tapping it opens live verification.
     */
    private fun initIdstatus() {
        if (type == "my_info") {
            if (personalInfo.user?.idstatus == "0") {
                cBinding.notIdentifyIcon.visible()
                cBinding.notIdentifyIcon.setOnClickListener {
                    requireActivity().intent2class(LiveIdentifyActivity::class.java)
                }
            } else {
                cBinding.notIdentifyIcon.gone()
            }
        } else {
            cBinding.notIdentifyIcon.gone()
        }
    }

    /**
     * Sets up the red-packet, gift and big-gift buttons. Each one gets an SVGA animation decoded
     * from assets and a click handler that checks the block list before it requests the bonus list
     * with its own handler.
     */
    private fun setSendPacket_gift_svga() {
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("packet_mine.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (cBinding.svgaPlayerRedpacket != null) {
                    // Decoding finishes later, so a fragment that has been detached in the
                    // meantime is skipped.
                    if (activity == null) {
                        return
                    }
                    cBinding.svgaPlayerRedpacket.setVideoItem(videoItem)
                    // The animation is moved to frame 0 with the flag true, which plays it from
                    // the start.
                    cBinding.svgaPlayerRedpacket.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
        cBinding.sendRedpacket.setOnClickListener {
            // The block-list key is built as "<ext>_<user id>", the same form toChat uses. A
            // blocked user gets a message, and no request is made.
            if (NIMClient.getService(FriendService::class.java).isInBlackList("${getImtoken().ext}_${personalInfo.user?.id}")) {
                requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                return@setOnClickListener
            }
            // The same bonus-list request serves all three buttons; only the handler passed
            // differs.
            mediaViewModel.getBonusList(personalInfo.user?.id.toString(), SendPacketBonusListHandler(this))
        }

        val parser2 = SVGAParser(requireActivity())
        parser2.decodeFromAssets("gift_mine.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (cBinding.svgaPlayerGift != null) {
                    if (activity == null) {
                        return
                    }
                    cBinding.svgaPlayerGift.setVideoItem(videoItem)
                    cBinding.svgaPlayerGift.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
        cBinding.sendGift.setOnClickListener {
            if (NIMClient.getService(FriendService::class.java).isInBlackList("${getImtoken().ext}_${personalInfo.user?.id}")) {
                requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                return@setOnClickListener
            }
            mediaViewModel.getBonusList(personalInfo.user?.id.toString(), GiftListHandler(this))
        }

        val parser3 = SVGAParser(context)
        parser3.decodeFromAssets("big_gift_mine.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (cBinding.svgaPlayerBigGift != null) {
                    if (activity == null) {
                        return
                    }
                    cBinding.svgaPlayerBigGift.setVideoItem(videoItem)
                    cBinding.svgaPlayerBigGift.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
        cBinding.svgaPlayerBigGift.setOnClickListener {
            if (NIMClient.getService(FriendService::class.java).isInBlackList("${getImtoken().ext}_${personalInfo.user?.id}")) {
                requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                return@setOnClickListener
            }
            mediaViewModel.getBonusList(personalInfo.user?.id.toString(), BigGiftListHandler(this))
        }
    }

    /**
     * Created on first use by setWithdraw.
     */
    private val withDrawViewModel: WithDrawViewModel by lazy { ViewModelProvider(this)[WithDrawViewModel::class.java] }


    /**
     * Rebuilds the side panel with action entries and the follow and fan counts returned for id. A
     * null answer leaves the panel unchanged.
     */
    private fun getFunsInfo() {
        mineInfoViewModel.getFunsInfo(id) {
            val data = it.getOrNull()
            if (it.isSuccess) {
                if (data == null) {
                    return@getFunsInfo
                }
                val fans_count=data.fans_count
                val follow_count=data.follow_count
                // mutableMapOf keeps insertion order, so the labels appear in the order they are
                // put in the map.
                mutableMap.clear()
                if (mutableMap.isEmpty()) {
                    if (type == "my_info") {
                        mutableMap["设置"] = "设置"
                        mutableMap["订单"] = "订单"
                        mutableMap["分享"] = "分享"
                        // The fan-group entry is empty while idstatus is "0"; otherwise it shows
                        // the fansteam setting.
                        mutableMap["粉丝群"] = if (personalInfo.user?.idstatus == "0") "" else personalInfo.user?.priconfig?.fansteam.toString()
                        mutableMap["关注"] = follow_count
                        mutableMap["粉丝"] = fans_count
                    } else if (type == "other_info") {
                        mutableMap["更多"] = "更多"
                        mutableMap["分享"] = "分享"
                        mutableMap["私信"] = "私信"
                        mutableMap["粉丝群"] = if (personalInfo.user?.idstatus == "0") "" else personalInfo.user?.priconfig?.fansteam.toString()
                        mutableMap["关注"] = follow_count
                        mutableMap["粉丝"] = fans_count
                    }
                    // The panel offset is 28 dp on the user's own page and 12 dp on another user's
                    // page; FunsInfoActionHandler handles taps on the entries.
                    cBinding.broadsideInfoView.setData("dark", mutableMap, when {
                        type == "my_info" -> {
                            resources.getDimension(R.dimen.offset_size_28dp).toInt()
                        }
                        type == "other_info" -> {
                            resources.getDimension(R.dimen.offset_size_12dp).toInt()
                        }
                        else -> {
                            resources.getDimension(R.dimen.offset_size_28dp).toInt()
                        }
                    }, FunsInfoActionHandler(this))
                } else {
                    if(follow_count != mutableMap["关注"]){
                        cBinding.broadsideInfoView.notifyData(mutableMapOf("关注" to follow_count)){}
                    }

                    if(fans_count != mutableMap["粉丝"]){
                        cBinding.broadsideInfoView.notifyData(mutableMapOf("粉丝" to fans_count)){}
                    }
                }
            }
        }
    }

    /**
     * Asks for the family of the profile user. The creator controls are shown only when the
     * answer's user is the viewer; any other answer, or a failure, hides the button and the empty
     * icon.
     */
    private fun getBoleInfo() {
        mineInfoViewModel.getFamilyInfo(personalInfo.user?.id.toString()) {
            val data = it.getOrNull()
            if (it.isSuccess && data != null) {
                if (data.user?.id == getMyInfo().user?.id) {
                    cBinding.tobeTalentScout.visible()
                    cBinding.tobeTalentScout.setImageResource(R.mipmap.bg_f_mine)
                    // A family count that is non-empty and not "0" shows the family icon;
                    // otherwise the empty placeholder is shown.
                    if (!data.info?.num.isNullOrEmpty() && data.info?.num != "0") {
                        cBinding.ivBoleIcon.visible()
                        requireActivity().loadRoundConnerImg(
                            data.info?.ficon.toString(), 6, cBinding.ivBoleIcon
                        )
                        cBinding.ivBoleEmpty.gone()
                    } else {
                        cBinding.ivBoleEmpty.visible()
                        cBinding.ivBoleIcon.gone()
                    }
                    // Setting boleType here also changes what the edit_to_info event and later
                    // taps will open.
                    boleType = "my_liver"
                    cBinding.ivFMine.setOnClickListener {
                        // A family with both icon and name opens the family tab; if either is
                        // missing, the edit page opens so the family details can be filled in.
                        if (!data.info?.ficon.isNullOrEmpty() && !data.info?.fname.isNullOrEmpty()) {
                            (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyTabFragment(personalInfo.user?.id.toString(), personalInfo.user?.id.toString(), personalInfo.user?.gender.toString(), boleType))
                        } else {
                            //缺少家族资料时可编辑家族资料
                            (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyEditFragment(data.info?.fname.toString(), data.info?.ficon.toString(), true))
                        }
                    }
                    // boleType is read when the button is tapped, not when this listener is set.
                    cBinding.tobeTalentScout.setOnClickListener {
                        if (boleType == "to_be_bole") {
                            ToBeTalentScoutDialogFragment().createDialogFragment(requireActivity())
                        } else if (boleType == "my_liver") {
                            if (!data.info?.ficon.isNullOrEmpty() && !data.info?.fname.isNullOrEmpty()) {
                                (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyTabFragment(personalInfo.user?.id.toString(), personalInfo.user?.id.toString(), personalInfo.user?.gender.toString(), boleType))
                            } else {
                                //缺少家族资料时可编辑家族资料
                                (requireActivity() as BaseActivity<*>).addOverlayFragment(FamilyEditFragment(data.info?.fname.toString(), data.info?.ficon.toString(), true))
                            }
                        }
                    }
                } else {
                    cBinding.tobeTalentScout.invisible()
                    cBinding.ivBoleEmpty.invisible()
                }
            } else {
                cBinding.tobeTalentScout.invisible()
                cBinding.ivBoleEmpty.invisible()
            }
        }
    }

    /**
     * Loads the first cover image at the screen width minus 74 dp with a count such as "1/5".
     * Without a cover it uses the avatar with "1/1" and an empty title. A failed request changes
     * nothing.
     */
    private fun setAlbum(binding: MineInfoFragmentBinding) {
        mineInfoViewModel.getFirstCover(personalInfo.user?.id.toString()) {
            val data = it.getOrNull()
            if (it.isSuccess) {
                if (data != null && data.info != null) {
                    requireActivity().loadRoundConnerImg(
                        ossUrlPrimaryRatio(data.info?.url!!, ScreenUtils.getScreenWidth()-SizeUtils.dp2px(74f)),
                        12,
                        binding.firstImage,
                        placeHolder = R.mipmap.error_image_small
                    )
                    binding.numText.text = "1/" + data.count
                    binding.photoTitle.text = data.info?.title
                } else {
                    requireActivity().loadRoundConnerImg(
                        ossUrlPrimaryRatio(personalInfo.user?.avatar!!, ScreenUtils.getScreenWidth()-SizeUtils.dp2px(74f)),
                        12,
                        binding.firstImage,
                        placeHolder = R.mipmap.error_image_small
                    )
                    binding.numText.text = "1/1"
                    binding.photoTitle.text = ""
                }
            }
        }
    }

    /**
     * Can run many times. setOnClickListener replaces the previous listener, so repeated calls do
     * not add duplicate handlers.
     */
    private fun setListener() {
        val binding = cBinding
        cBinding.uploadPhoto.setOnClickListener {
            // New uploads are refused while one is already in progress.
            if (beginUploadingPhoto) {
                this.snackBar("有正在上传的图片或视频")
                return@setOnClickListener
            }
            if (isInvalidClick()) {
                return@setOnClickListener
            }
            if (PermissionUtil.checkCameraPermission(requireActivity())) {
                permissionUploadApply()
            } else {
                (BaseSelectDialogFragment("", "取消", "去开启权限", cancelCallback = {
                }, confirmCallback = {
                    permissionUploadApply()
                }, dialogType = "camera_permission")).createDialogFragment(requireActivity())
            }
        }
        // Uses the constructor id, not personalInfo, so it works before the profile has loaded.
        binding.likeHeShe.setOnClickListener {
            mineInfoViewModel.getFansHello(id, FollowResultHandler(binding, this))
        }
        when (type) {
            "my_info" -> {
                // Opening the settings page from the info block also stamps complete_info_time and
                // hides the complete-your-profile prompt.
                binding.infoCon.setOnClickListener {
                    MMKVUtil.putLong("complete_info_time", System.currentTimeMillis())
                    binding.clCompleteInfo.gone()
                    (requireActivity() as BaseActivity<*>).addOverlayFragment(PersonalSettingFragment(personalInfo))
                }
            }
            "other_info" -> {
                binding.ivSloganEdit.gone()
            }
        }
        // Payment results come back through the pay_result event, not through this dialog's
        // callback.
        cBinding.rlYue.setOnClickListener {
            val dialog = PayDialogFragment("充值") { }
            dialog.createDialogFragment(requireActivity().getActivity()!!)
        }
        // Withdrawals come back through the live_withdraw_success and bole_withdraw_success
        // events, which lower the earnings label.
        cBinding.rlWithdraw.setOnClickListener {
            requireActivity().intent2class(WithdrawActivity::class.java)
        }
    }

    /**
     * Shows the user balance and the combined live and bole earnings, each rounded half-up to two
     * decimals and printed as a Double.
     */
    private fun setWithdraw() {
        withDrawViewModel.getAccountInfo {
            val data = it.getOrNull()
            if (it.isSuccess && data != null) {
                val binding = cBinding
                // Converting back to Double drops trailing zeros: 3.456 shows "3.46", but 2.5
                // shows "2.5", not "2.50".
                binding.tvMineYue.text = BigDecimal(data.user).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                binding.tvMineEarnings.text = BigDecimal(data.live + data.bole).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
            }
        }
    }

    /**
     * Takes month and day from the date string by character position and converts them with
     * getAstro. An empty month or day gives "暂未填写", and an empty result from getAstro gives an
     * empty string.
     */
    private fun changeAstro(birthday: String): String {//birthday-1992-02-08
        var month = StringBuffer()
        var day = StringBuffer()
        if (birthday.isNotEmpty()) {
            val str = birthday.replace("-", "")
            var index = 0
            // Dots are removed as well, so a date separated by "-" or "." becomes eight digits;
            // positions 4–5 give the month and 6–7 the day, "MM" and "DD" in "YYYYMMDD".
            str.replace(".", "").forEach {
                if (index == 4 || index == 5) {
                    month.append(it)
                }
                if (index == 6 || index == 7) {
                    day.append(it)
                }
                index++
            }
        }
        if (month.isNotEmpty() && day.isNotEmpty()) {
            val astro = getAstro(month.toString().toInt(), day.toString().toInt())
            if (astro.isEmpty()) {
                return ""
            } else {
                return astro
            }
        } else {
            return "暂未填写"
        }
    }

    /**
     * it must be a ShareInfoBean, or the cast throws. Its fields are copied into a
     * "share_httppage" share bean and the share dialog opens with the given linkId and shareType.
     */
    fun share(it: Any?, linkId: String, shareType: String) {
        val data = it as ShareInfoBean

        val bean = WechatShareBean(
            "share_httppage",
            url = data.url,
            mnp_url = data.mnp_url,
            mnp_appid = data.mnp_appid,
            httpTitle = data.title,
            httpDescription = data.summary,
            headImageUrl = data.image,
            miniprogramType = data.miniprogramType,
        )
        (ShareDialogfragment(
            bean, shareType, linkId, { }
        )).createDialogFragment(requireActivity())
    }

    /**
     * Only "m" and "f" set an icon; any other value leaves the gender icon as it was.
     */
    private fun setGenderIcon() {
        val gender = personalInfo.user?.gender
        if (gender == "m") {
            cBinding.genderIcon.glideCenterInside(R.mipmap.login_male_icon)
        } else if (gender == "f") {
            cBinding.genderIcon.glideCenterInside(R.mipmap.login_female_icon)
        }
    }

    /**
     * to chat function
     * @param id the other people id
     */
    fun toChat(id: String, nickName: String) {
        // id is compared with "<ext>_<own user id>" as a whole string, so the self-chat check only
        // works when id has that same form.
        val myIds = getImtoken().ext + "_" + getMyInfo().user?.id
        val otherIds = id
        if (StringUtils.equals(otherIds, myIds)) {
            this.snackBar("您不能与自己聊天")
            return
        }
        (requireActivity() as BaseActivity<*>).addOverlayFragment(MessageChatFragment(id, nickName))
    }

    private fun initLocation() {
        locationListener = MineInfoLocationListener()
    }

    /**
     * 解析平台配置信息,判断红包是否开启|置灰
     */
    fun changeRewardViews() {
        // Each reward button's visibility or grey state comes from its platform setting key.
        // Nothing happens while rewardUtil is null, which it is only before onChildCreate.
        rewardUtil?.showOrhideReward("createBonus", cBinding.clRedEnvelopePacket)
        rewardUtil?.showOrhideReward("createGift", cBinding.clGiftPacket)
        rewardUtil?.showOrhideReward("createBigGift", cBinding.clBigGiftPacket)
    }

    /**
     * 单人直播状态
     * @param isShowLive isShowLive
     */
    private fun showLiveBorder(isShowLive: Boolean) {
        // True shows both borders and starts the pulse; false only hides them.
        if (isShowLive) {
            cBinding.headBorderLive.visible()
            cBinding.headBorderLive2.visible()
            val set = AnimatorSet()
            liveBorderAnimator = set
            // All six animations last 1 s and repeat forever. The avatar shrinks slightly while
            // the inner border fades to 0.6 alpha, and the outer border grows to 1.16 × 1.12 and
            // fades to 0.4.
            val animatorScaleX = ObjectAnimator.ofFloat(cBinding.headImage, "scaleX", 1.0f, 0.93f).apply {
                duration = 1000 //设置时长
                interpolator = NewFriendIconView.BraetheInterpolator() //设置插值器
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }
            val animatorScaleY = ObjectAnimator.ofFloat(cBinding.headImage, "scaleY", 1.0f, 0.95f).apply {
                duration = 1000 //设置时长
                interpolator = NewFriendIconView.BraetheInterpolator() //设置插值器
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }
            val animatorAlpha = ObjectAnimator.ofFloat(cBinding.headBorderLive, "alpha", 1.0F, 0.6F).apply {
                duration = 1000 //设置时长
                interpolator = NewFriendIconView.BraetheInterpolator() //设置插值器
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }
            // The outer border animations use the default interpolator, unlike the three above.
            val animatorScaleX2 = ObjectAnimator.ofFloat(cBinding.headBorderLive2, "scaleX", 1.0f, 1.16f).apply {
                duration = 1000 //设置时长
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }
            val animatorScaleY2 = ObjectAnimator.ofFloat(cBinding.headBorderLive2, "scaleY", 1.0f, 1.12f).apply {
                duration = 1000 //设置时长
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }
            val animatorAlpha2 = ObjectAnimator.ofFloat(cBinding.headBorderLive2, "alpha", 1.0F, 0.4F).apply {
                duration = 1000 //设置时长
                repeatCount = ValueAnimator.INFINITE //设置重复次数
            }

            set.playTogether(
                animatorScaleX, animatorScaleY, animatorAlpha, animatorAlpha2, animatorScaleX2, animatorScaleY2
            )
            set.start()
        } else {
            cBinding.headBorderLive.gone()
            cBinding.headBorderLive2.gone()
        }
    }

    /**
     * Counts diff down once per second and hides the notice when the count ends. For example, diff
     * = 3 emits 3, 2, 1, 0 and then completes.
     */
    private fun liveNoticeDisposable(diff: Long) {
        // take(1 + diff) includes both ends, and the map turns the rising tick index into the
        // remaining count.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(1 + diff).map { diff - it }.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { }.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                disposableLiveNotice = d
            }

            override fun onNext(t: Long) {
                // Values under 120 all show the same minimum text.
                if (t < 120) {
                    cBinding.tvNoticeTime.text = "0天0时01分"
                } else {
                    cBinding.tvNoticeTime.text = formatLongToTimeStrDayHourMin(t)
                }
            }

            override fun onError(e: Throwable) {}
            // Hides the notice when the count reaches zero.
            override fun onComplete() {
                cBinding.clLiveNotice.gone()
            }
        })
    }

    /**
     * Pauses the banner's video player, if there is one, while the page is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        cBinding.banner1.adapter?.txVodPlayer?.pause()
    }
    /**
     * Cancels the border pulse, stops the banner video and stops the live-notice countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveBorderAnimator?.cancel()
        cBinding.banner1.adapter?.txVodPlayer?.stopPlay(true)
        disposableLiveNotice?.let {
            if (!it.isDisposed) {
                disposableLiveNotice?.dispose()
            }
        }
    }

}
