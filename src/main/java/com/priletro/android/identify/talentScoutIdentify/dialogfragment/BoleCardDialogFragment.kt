/*
 * Shows another user's profile card in a dialog and lets the viewer remove their 伯乐 relationship
 * with that user. On creation it requests that user's info by id. On success it sets up the title
 * bar's left menu icon and a two-step removal path: a confirmation layer, then the removal
 * request. It also fills in the name, gender icon, avatar and a flowing list of profile tags.
 * Nothing is shown or changed if the info request fails.
 */
package com.priletro.android.identify.talentScoutIdentify.dialogfragment

import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.BoleCardDialogfragmentBinding
import com.priletro.android.mine.adapter.PersonalInfoAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.FlowLayoutManager
import java.util.Calendar

/**
 * 伯乐名片
 */
class BoleCardDialogFragment(val type: String, val id: String, val callback: () -> Unit) :
    BaseDialogFragment<BoleCardDialogfragmentBinding>(BoleCardDialogfragmentBinding::inflate) {

    /**
     * Created lazily on first use in onCreate, scoped to this dialog.
     */
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onCreate() {

        mineInfoViewModel.getOtherInfo(id) {
            if (it.isSuccess) {
                it.getOrNull()?.let { userOtherInfoModel ->
                    mBinding.titleView.setLeftImage(R.mipmap.mine_more_icon)
                    // The menu icon shows only when type is "my_liver" and the card's id differs
                    // from the signed-in user's id. In every other case it is hidden.
                    if (this.type == "my_liver") {
                        val myInfo = getMyInfo()
                        // Compares string forms, so a missing signed-in user gives "null" and
                        // counts as a different id.
                        if (myInfo.user?.id.toString() == id) {
                            mBinding.titleView.setLeftImageVisiblty(false)
                        } else {
                            mBinding.titleView.setLeftImageVisiblty(true)
                        }
                    } else {
                        mBinding.titleView.setLeftImageVisiblty(false)
                    }

                    // Tapping the icon only reveals the confirmation layer; the removal request is
                    // sent from the button inside it.
                    mBinding.titleView.setLeftImageListener {
                        mBinding.relieveBoleBgCon.visible()
                    }
                    mBinding.relieveBoleCon.setOnClickListener {
                        // On success this shows a message and passes the removed id to
                        // sendLivedataMsg under "remove_bole_number".
                        mineInfoViewModel.getFamliyRemove(id) {
                            if (it.isSuccess) {
                                snackBar("成功解除伯乐关系")
                                sendLivedataMsg("remove_bole_number", id)
                            }
                            // The dialog closes once the removal request answers, whether it
                            // succeeded or not.
                            dismissAllowingStateLoss()
                        }
                    }
                    // Tapping the layer's backdrop hides it again without removing anything.
                    mBinding.relieveBoleBgCon.setOnClickListener {
                        mBinding.relieveBoleBgCon.gone()
                    }

                    var user = userOtherInfoModel?.user
                    mBinding.name.text = user?.nickname
                    // Any value other than "m", including a null user or gender, gets the female
                    // icon.
                    if (user?.gender == "m") {
                        mBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                    } else {
                        mBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                    }
                    user?.avatar?.let { activity!!.loadRoundConnerImg(it, 12, mBinding.headImage) }

                    // Tags are added in this order: age, height, weight, city, then each interest.
                    val infoList = mutableListOf<String>()
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    if (user?.birthday?.isNotEmpty() == true) {
                        // The age is the current year minus the year read from the first four
                        // characters of the birthday.
                        var age = user.birthday!!.substring(0, 4).toInt()
                        infoList.add("${currentYear - age}岁")
                    }
                    if (user?.height?.isNotEmpty() == true) {
                        infoList.add("${user.height}cm")
                    }
                    if (user?.weight?.isNotEmpty() == true) {
                        infoList.add("${user.weight}kg")
                    }
                    if (user?.city?.isNotEmpty() == true) {
                        infoList.add(user.city.toString())
                    }
                    user?.interest?.forEach {
                        infoList.add(it)
                    }
                    // With no tags the list is hidden rather than shown empty.
                    if (infoList.isEmpty()) {
                        mBinding.recyclerView.gone()
                    } else {
                        mBinding.recyclerView.visible()
                        val flowLayoutManager = FlowLayoutManager()
                        mBinding.recyclerView.layoutManager = flowLayoutManager
                        val personalInfoAdapter = PersonalInfoAdapter(infoList)
                        mBinding.recyclerView.adapter = personalInfoAdapter
                    }
                }
            }
        }
    }
}
