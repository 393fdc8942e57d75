/*
 * Sets up a full-width, transparent list of family ranking rows whose height is recomputed from a
 * blank-area height, first from the constructor argument and later from "empty_height" messages.
 * Rows are loaded through RankFamilyViewModel with load-more turned off. Tapping a row opens a
 * FamilyTabFragment overlay whose role string depends on how the current user relates to that
 * row's fid. A "family_to_friend_result" message reloads the list with empty parameters.
 */
package com.priletro.android.base.baseUI.fragment

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.RankFamilyAdapter
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.Fragment2Binding
import com.priletro.android.mine.FamilyTabFragment
import com.priletro.android.net.model.RankFamilyViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick

class FamilyIndexFragment(val empty_height: Float) :
    BaseOverlayFragment<Fragment2Binding>(Fragment2Binding::inflate) {
    override fun onChildCreate() {

        setTransparencyBg()
        refreshHeight(empty_height)

        // The message payload is turned into a Float through its string form, so a non-numeric
        // payload throws NumberFormatException instead of being ignored.
        getLivedataMsg(this,"empty_height"){
            refreshHeight(it.toString().toFloat())
        }

        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(this, BaseViewModelFactory(mutableMapOf())).get(
                    RankFamilyViewModel::class.java
                )
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setLoadMoreOpen(false)
            .setContainerColor("#00000000")
            .setAdapter(RankFamilyAdapter(arrayListOf()), { it, view, position ->
                if (isInvalidClick())
                    // Taps rejected by isInvalidClick open nothing.
                    return@setAdapter
                (activity as BaseActivity<*>).addOverlayFragment(
                    FamilyTabFragment(
                        "${it[position].fid}",
                        "${it[position].fid}", "",
                        if (getMyInfo().user?.id == it[position].fid){
                            "my_liver"
                        }
                        else{
                            // The own-id check runs first, so a user whose id and fid both match
                            // the row gets "my_liver" rather than "bole_member"; a null user falls
                            // through to "other_member".
                            if(getMyInfo().user?.fid == it[position].fid)
                            {
                                "bole_member"
                            }
                            else{
                                "other_member"
                            }
                        }
                    )
                )
            }, { it, view, position -> })
            .buildRecyclerView()

        getLivedataMsg(this,"family_to_friend_result"){
            // This refetches the list from the start, dropping rows already shown.
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
        }
    }

    /**
     * Makes the list fill the screen width and the screen height minus the blank area. Both
     * lengths are in dp, and an extra 44dp comes off when a navigation bar is present.
     */
    fun refreshHeight(height: Float){
        // The activity!! here throws if the fragment is not attached.
        if (ImmersionBar.hasNavigationBar(activity!!)) {
            val parms: ViewGroup.LayoutParams = cBinding.smartRecyclerView.layoutParams
            // At density 3 on a 2000px-tall screen with height 100, 2000 - (132 + 300) gives
            // 1568px.
            parms.height = ScreenUtils.getScreenHeight()-(SizeUtils.dp2px(44f)+ SizeUtils.dp2px(height))
            parms.width = ScreenUtils.getScreenWidth()
            cBinding.smartRecyclerView.layoutParams = parms
        } else {
            val parms: ViewGroup.LayoutParams = cBinding.smartRecyclerView.layoutParams
            // With the same numbers and no navigation bar, this gives 2000 - 300 = 1700px.
            parms.height = ScreenUtils.getScreenHeight()- SizeUtils.dp2px(height)
            parms.width = ScreenUtils.getScreenWidth()
            cBinding.smartRecyclerView.layoutParams = parms
        }
    }
}
