/*
 * A bottom dialog that asks the user to pick one "我更想看" option and toggle up to six interest
 * labels, then sends both through LiveTypeViewModel.setSwitch. The option tiles share
 * currentSelect, and the label grid keeps interestLabel in step with '0'/'1'-prefixed strings
 * shown by InterestLabelAdapter. Submit joins interestLabel into a comma-separated string, and its
 * callback may open a reward packet dialog before dismissing. The back key and the title's cancel
 * action only show a prompt, so the dialog closes through submit's callback.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.RobPacketDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveTypeDialogfragmentBinding
import com.priletro.android.mine.InterestWarningDialogFragment
import com.priletro.android.mine.adapter.InterestLabelAdapter
import com.priletro.android.net.model.LiveTypeViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.invisible
import com.priletro.android.utils.visible
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar1
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.ScrollGridLayoutManager

/**
 * liveFrom is read only to choose the title's cancel handler.
 */
class LiveTypeDialogFragment(val liveFrom: String) :
    BaseDialogFragment<LiveTypeDialogfragmentBinding>(
        LiveTypeDialogfragmentBinding::inflate,
        windowAnimation = R.style.BottomDialogAnimation,
        isCancelClick = false
    ) {

    /**
     * Created on first use and scoped to this fragment, so submit and the interest request share
     * one instance.
     */
    private val liveTypeViewModel: LiveTypeViewModel by lazy {
        ViewModelProvider(this)[LiveTypeViewModel::class.java]
    }

    /**
     * 当前选择的主播倾向
     */
    private var currentSelect = ""

    //选择的兴趣爱好列表
    private var interestLabel = mutableListOf<String>()

    override fun onCreate() {
        // Writes 1 under the "setlivetype" key as soon as the dialog is built, before the user has
        // chosen anything.
        MMKVUtil.putInt("setlivetype", 1)
        mBinding.fragmentTitle.setTitle("兴趣爱好")
        mBinding.tip1.text = "我更想看"
        mBinding.tip2.text = "此选项仅用于为您的信息流优先推荐“更想看”的内容，然后才是其他内容。仅自己可见，不公开，可放心选择"
        mBinding.tip3.text = "我还想看"
        mBinding.tip4.text = "此选项为主页展示标签，最多可选不超过6个"
        mBinding.clNan.visible()
        mBinding.clNv.visible()
        // clAll is hidden, so in this flow only the 男 and 女 tiles can set currentSelect.
        mBinding.clAll.invisible()
        // Each tile handler sets currentSelect and marks its own background selected while
        // resetting the other two, so one tile at most looks selected.
        mBinding.clNan.setOnClickListener {
            currentSelect = "男"
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
        }
        mBinding.clNv.setOnClickListener {
            currentSelect = "女"
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
        }
        mBinding.clAll.setOnClickListener {
            currentSelect = "ALL"
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
        }
        mBinding.submit.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // Submit is refused until a tile has been chosen, because currentSelect starts empty.
            if (currentSelect.isEmpty()) {
                context?.snackBar1("请选择‘我更想看’内容")
                return@setOnClickListener
            }
            // Joins labels without a trailing comma, e.g. ["a","b","c"] gives "a,b,c", and an
            // empty selection gives "".
            val buffer = StringBuffer()
            interestLabel.forEachIndexed { index, s ->
                buffer.append(s)
                if (index != interestLabel.size - 1) {
                    buffer.append(",")
                }
            }
            // The dialog is dismissed only in this callback, after the reward check.
            liveTypeViewModel.setSwitch(currentSelect, buffer.toString()) {
                // When the "setlivetype" reward is available, a show_packet_open message is
                // broadcast and the packet dialog opens with the user's id.
                if (RewardUtil(hostActivity).rewardIsShow("setlivetype")) {
                    sendLivedataMsg("show_packet_open", true)
                    RobPacketDialogFragment("setlivetype", getMyInfo().user?.id.toString())
                        .createDialogFragment(hostActivity.getActivity()!!)
                }
                dismissAllowingStateLoss()
            }
        }
        // Loads labels asynchronously, so the grid fills after onCreate returns.
        getInterestData()
        if (liveFrom == "audience") {
            mBinding.fragmentTitle.setCancelClick {
                snackBar("请选择我更想看哦")
            }
        } else {
            mBinding.fragmentTitle.setCancelClick {
                snackBar("请选择我更想看哦")
            }
        }
        key()
        liveTypePacketIconShow()
    }

    private fun key() {
        // The listener returns true for every key, so the dialog consumes all key events and back
        // only shows the prompt.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                snackBar("请选择我更想看哦")
            }
            true
        }
    }

    /**
     * 接口获取兴趣爱好列表
     */
    fun getInterestData() {
        liveTypeViewModel.getInterestList {
            // The grid is built only on success with a non-null list; otherwise it stays empty.
            if (it.isSuccess) {
                val data = it.getOrNull()
                if (data != null && data.list != null) {
                    // Preselected labels are the user's saved interests that still appear in the
                    // fetched list; a missing user or interest list gives none.
                    val list = getMyInfo().user?.interest?.filter {
                        data.list!!.contains(it)
                    }?.toMutableList() ?: mutableListOf()
                    interestLabel.addAll(list)
                    val buffer = StringBuffer()
                    interestLabel.forEachIndexed { index, s ->
                        buffer.append(s)
                        if (index != list.size - 1) {
                            buffer.append(",")
                        }
                    }
                    //标签前加'0'表示未选中，'1'表示已选中
                    val labels = mutableListOf<String>()
                    // Every label starts with a '0' prefix, meaning not selected.
                    data.list?.forEach {
                        labels.add("0$it")
                    }
                    // Saved labels are flagged by swapping the prefix, e.g. "0Music" matching
                    // "Music" becomes "1Music"; replaceFirst hits the prefix because it is the
                    // first character.
                    list.forEach { label1 ->
                        labels.forEachIndexed { index, s ->
                            if (s.substring(1, s.length) == label1) {
                                labels[index] = s.replaceFirst('0', '1')
                            }
                        }
                    }
                    val adapter = InterestLabelAdapter(labels)
                    // Three columns with scrolling turned off.
                    val gridLayoutManager = ScrollGridLayoutManager(context, 3)
                    //禁掉GridLayoutManager的滑动功能
                    gridLayoutManager.setScrollEnabled(false)
                    mBinding.interestRecyclerView.layoutManager = gridLayoutManager
                    mBinding.interestRecyclerView.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        if (adapter.data[position].first() == '1') {//已选中，改为0
                            // Deselect flips the prefix to '0', then strips it by replacing it
                            // with a space and trimming, e.g. "0Music" → " Music" → "Music", which
                            // is removed from interestLabel.
                            labels[position] = labels[position].replaceFirst('1', '0')
                            interestLabel.remove(
                                labels[position].replaceFirst('0', ' ').trim().toString()
                            )
                            adapter.notifyItemChanged(position)
                        } else {
                            // With six labels already chosen, a warning dialog opens and the
                            // selection stays unchanged.
                            if (interestLabel.size >= 6) {
                                //已选满6个，展示拦截
                                InterestWarningDialogFragment().createDialogFragment(hostActivity.getActivity()!!)
                            } else {
                                // Select flips the prefix to '1' and adds the stripped label to
                                // interestLabel.
                                labels[position] = labels[position].replaceFirst('0', '1')
                                adapter.notifyItemChanged(position)
                                interestLabel.add(
                                    labels[position].replaceFirst('1', ' ').trim().toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /******************* 红包入口图标显示 ***************************/
    private fun liveTypePacketIconShow() {
        // The packet icon is made visible and loaded only when the "setlivetype" reward is
        // available; otherwise its visibility is left as the layout sets it.
        if (RewardUtil(hostActivity).rewardIsShow("setlivetype")) {
            mBinding.liveTypePacket.visible()
            Glide.with(this)
                .load(R.mipmap.live_type_packet)
                .into(mBinding.liveTypePacket)
        }
    }
}
