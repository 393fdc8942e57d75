package com.priletro.android.media.live.dialogFragment.c_pk

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.UserBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.databinding.PkInviteAndMatchingDialogfragmentBinding
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import kotlinx.coroutines.flow.launchIn

class PKInviteAndMatchingDialogFragment(
    val type: String, // 弹窗状态：radom_okrecieve_success、pk_recieve_success、wait_foe_pk、radom_matchinging、radom_matching_failed
    // wait_foe_pk 时 invite_uid 是自己的uid，说明是自己向别人发起邀请，等待对方回应
    val pkTeamBean: LiveMsgBean.PkTeamBean?,
    val invite_uid: String, //邀请人的uid
    val invitedidList: List<InitiatePkListBean> //总人数list
) :
    BaseDialogFragment<PkInviteAndMatchingDialogfragmentBinding>(
        { layoutInflater, container, isAttached ->
            PkInviteAndMatchingDialogfragmentBinding.inflate(
                layoutInflater,
                container,
                isAttached
            )
        }
    ) {


    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    val adapter = PkInviteAndMatchingAdapter(invitedidList.toMutableList())
    private var pkDialog: BaseDialogFragment<*>? = null


    override fun onCreate() {
        getLivedataMsg(
            this,
            "pk_is_on"
        ) {
            LiveActivity.pkJob1.cancel()
            LiveActivity.pkJob2.cancel()
            LiveActivity.pkJob3.cancel()
            dismissAllowingStateLoss()
        }

        getLivedataMsg(
            this,
            "random_matching_success"
        ) {
            dismissAllowingStateLoss()
        }
        getLivedataMsg(this, "refuse_pk") {
            if (type == "wait_foe_pk") {
                mBinding.cancelPk.text = "放弃pk"
                refusePk()
            } else {
                dismissAllowingStateLoss()
            }
        }
        getLivedataMsg(this, "recieve_pk_remain_time") { //更新放弃按钮上的剩余秒数
            if (type == "wait_foe_pk") {
                setCancelPkText(it as String)
            }
        }
        getLivedataMsg(this, "random_pk_failed") {
            mBinding.titleView.setTitle("匹配失败")
            mBinding.matchingBg.glideCenterInside(R.mipmap.pk_matchinging_failed_icon)

            mBinding.cancelPk.text = "放弃PK"
            mBinding.cancelPk.setOnClickListener {
                if ((activity as LiveActivity).livePkStatus == LivePkType.PK_BEFORE) {
                    dismissAllowingStateLoss()
                } else {
                    cancelPk()
                }
            }
            mBinding.submit.text = "重新匹配"
            mBinding.submit.setOnClickListener {
                if (activity is LiveActivity) {
                    (activity as LiveActivity).livePkStatus = LivePkType.PK_RAND_READY
                    (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.visible()
                }
                mBinding.titleView.setTitle(invitedidList.size.toString() + "人PK正在匹配主播...")
                mBinding.matchingBg.glideCenterInside(R.mipmap.pk_matchinging_icon)
                val list = mutableListOf<InitiatePkListBean>()
                when (invitedidList.size) {
                    2 -> {
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                    }
                    3 -> {
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                    }
                    4 -> {
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                    }
                }
                PKInviteAndMatchingDialogFragment(
                    "radom_matchinging",
                    null,
                    "",
                    list
                ).createDialogFragment(activity!!.getActivity()!!)
                dismissAllowingStateLoss()
            }
        }
        when (type) {
            "radom_okrecieve_success" -> {
                mBinding.titleView.setTitle(invitedidList.size.toString() + "人PK匹配成功")
                mBinding.recyclerView.visible()
                mBinding.matchingBg.invisible()
                mBinding.cancelPk.text = "放弃PK"
                mBinding.submit.text = "准备中..."
                initRecyclerView()
                mBinding.cancelPk.gone()
                mBinding.view2.invisible()
                mBinding.submit.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = ConstraintSet.PARENT_ID
                    }
                }

            }


            "pk_recieve_success" -> {
                //初始化recyclerView
                mBinding.titleView.setTitle("等待对方接受邀请")
                mBinding.recyclerView.visible()
                mBinding.matchingBg.invisible()
                mBinding.submit.text = "继续等待"
                initRecyclerView()
                mBinding.cancelPk.gone()
                mBinding.view2.invisible()
                mBinding.submit.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = ConstraintSet.PARENT_ID
                    }
                }
                mBinding.submit.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
            "wait_foe_pk" -> {
                if (getMyInfo().user?.id!! == invite_uid) { //自己是邀请者，等待对方回应
                    mBinding.titleView.setTitle("等待对方接收邀请")
                    mBinding.recyclerView.visible()
                    mBinding.matchingBg.invisible()
                    mBinding.cancelPk.text = "放弃PK"
                    mBinding.submit.text = "继续等待"
                    mBinding.cancelPk.gone()
                    mBinding.view2.invisible()
                    mBinding.submit.apply {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = ConstraintSet.PARENT_ID
                        }
                    }
                    initRecyclerView()
                    mBinding.submit.setOnClickListener {
                        dismissAllowingStateLoss()
                    }
                    LiveActivity.pkJob2.cancel()
                    LiveActivity.pkJob2 = LiveActivity.flow2.launchIn(activity!!.getActivity()!!.lifecycleScope)
                    LiveActivity.pkJob2.start()
                } else { //被邀请的人
                    mBinding.titleView.setTitle(invitedidList.size.toString() + "人PK邀请")
                    mBinding.recyclerView.visible()
                    mBinding.matchingBg.invisible()
                    mBinding.cancelPk.text = "放弃PK"
                    mBinding.submit.text = "接受"
                    initRecyclerView()
                    mBinding.cancelPk.setOnClickListener {
                        refusePk()
                    }
                    mBinding.submit.setOnClickListener {
                        agreePK()
                    }
                    beginCount()//被邀请时启动flow1

                }
            }
            "radom_matchinging" -> {
                mBinding.titleView.setTitle(invitedidList.size.toString() + "人PK正在匹配主播...")
                mBinding.recyclerView.invisible()
                mBinding.matchingBg.visible()
                mBinding.matchingBg.glideCenterInside(R.mipmap.pk_matchinging_icon)
                mBinding.cancelPk.text = "放弃PK"
                mBinding.submit.text = "继续等待"
                if (!LiveActivity.pkJob3.isActive) {
                    LiveActivity.pkJob3 = LiveActivity.flow3.launchIn(activity!!.getActivity()!!.lifecycleScope)
                    LiveActivity.pkJob3.start()
                }
                mBinding.cancelPk.setOnClickListener {
                    cancelPk()
                }
                mBinding.submit.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
            "radom_matching_failed" -> {
                //匹配失败后 取消按钮 进行判断
                mBinding.titleView.setTitle("匹配失败")
                mBinding.recyclerView.invisible()
                mBinding.matchingBg.visible()
                mBinding.matchingBg.glideCenterInside(R.mipmap.pk_matchinging_failed_icon)
                mBinding.cancelPk.text = "放弃PK"
                mBinding.submit.text = "重新匹配"
                mBinding.cancelPk.setOnClickListener {
                    if ((activity as LiveActivity).livePkStatus == LivePkType.PK_BEFORE) {
                        dismissAllowingStateLoss()
                    } else {
                        cancelPk()
                    }
                }
                mBinding.submit.setOnClickListener {
                    if (activity is LiveActivity) {
                        (activity as LiveActivity).livePkStatus = LivePkType.PK_RAND_READY
                        (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.visible()
                    }
                    mBinding.titleView.setTitle(invitedidList.size.toString() + "人PK正在匹配主播...")
                    mBinding.matchingBg.glideCenterInside(R.mipmap.pk_matchinging_icon)
                    val list = mutableListOf<InitiatePkListBean>()
                    when (invitedidList.size) {
                        2 -> {
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        }
                        3 -> {
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        }
                        4 -> {
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                            list.add(InitiatePkListBean(UserBean(), LiveInfoBean()))
                        }
                    }
                    PKInviteAndMatchingDialogFragment(
                        "radom_matchinging",
                        null,
                        "",
                        list
                    ).createDialogFragment(activity!!.getActivity()!!)
                    dismissAllowingStateLoss()
                }
            }

        }
    }


    fun setCancelPkText(str: String) {
        mBinding.cancelPk.text = "放弃PK(" + str + "s)"
    }


    fun notifyRecyclerView(pkRefuseBean: LiveMsgBean.PkRefuseBean) {
        dismissAllowingStateLoss()
    }

    fun initRecyclerView() {
        invitedidList.forEach {
            if (invite_uid == it.user?.id) {
                it.is_inviter = true
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = adapter
    }


    //接受邀请
    fun agreePK() {
        LiveActivity.pkJob1.cancel()
        LiveActivity.pkJob2.cancel()
        LiveActivity.pkJob3.cancel()
        LiveActivity.pkJob2 = LiveActivity.flow2.launchIn(activity!!.getActivity()!!.lifecycleScope)
        LiveActivity.pkJob2.start()
        mediaViewModel.getPkAgree(
            pkTeamBean?.pk_key!!,
            pkTeamBean?.type!!
        ) {
            if (it.isSuccess) {
                if (activity is LiveActivity) {
                    if ((activity as LiveActivity).livePkStatus == LivePkType.PK_ING) {
                        //do nothing
                    } else {
                        (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.glideCenterInside(R.mipmap.iv_pk_invite_tip)
                        (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.visible()
                        if ((activity as LiveActivity).initiatePkList.size > 0) {
                            PKInviteAndMatchingDialogFragment(
                                "pk_recieve_success",
                                (activity as LiveActivity).pkTeamBean,
                                (activity as LiveActivity).invite_uid,
                                (activity as LiveActivity).initiatePkList
                            ).createDialogFragment((activity as LiveActivity)).apply {
                                pkDialog = this
                            }
                            (activity as LiveActivity).livePkStatus = LivePkType.PK_WAIT
                        }
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    fun refusePk() {
        LiveActivity.pkJob1.cancel()
        LiveActivity.pkJob2.cancel()
        mediaViewModel.getPkRefuse(
            pkTeamBean?.pk_key!!,
            pkTeamBean?.type!!
        ) {
            if (it.isSuccess) {
            }
        }
        if (activity is LiveActivity) {
            (activity as LiveActivity).livePkStatus = LivePkType.PK_BEFORE
            (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.gone()

        }
        dismissAllowingStateLoss()
    }

    fun cancelPk(callBack: () -> Unit = {}) {
        mediaViewModel.getPkCancel {

        }
        if (activity is LiveActivity) {
            (activity as LiveActivity).livePkStatus = LivePkType.PK_BEFORE
            (activity as LiveActivity).mBinding.liveView.viewBinding.ivPkStatusTip.gone()
        }
        callBack()
        dismissAllowingStateLoss()
    }


    private fun beginCount() {
        if (LiveActivity.pkJob1.isActive) {
            logE("iqhwdiuqwhiduh", "jdoiqjwoidj+1")
        } else {
            logE("iqhwdiuqwhiduh", "jdoiqjwoidj+2")
            LiveActivity.pkJob1 = LiveActivity.flow1.launchIn(activity!!.getActivity()!!.lifecycleScope)
            LiveActivity.pkJob1.start()
        }
    }



}
