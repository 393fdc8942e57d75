/*
 * Shows a family's name and member count, then offers actions chosen by type: "my_liver" gets
 * manage and edit rows, while "bole_member" gets only an exit row. Manage and edit each run their
 * callback and close the dialog. Exit first opens a confirmation dialog, and only its confirm
 * button calls getFamilyQuit. Any other type leaves the rows at their layout defaults with no
 * click handlers.
 */
package com.priletro.android.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FamilyManageDialogfragmentBinding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class FamilyManageDialogFragment(val type: String,val uid:String="",val fname:String="",val ficon:String="",val fnum:String="",val editCallback:()->Unit,val manageCallback:()->Unit,val exitCallback:()->Unit): BaseDialogFragment<FamilyManageDialogfragmentBinding>(FamilyManageDialogfragmentBinding::inflate) {

    /**
     * Scoped to this fragment and created lazily, so a view model is only obtained once a member
     * confirms leaving.
     */
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }
    override fun onCreate() {
        mBinding.name.text = fname
        mBinding.num.text = "家族成员（"+fnum+"人）"
        // The family owner can manage and edit; a member can only leave
        if(type=="my_liver"){
            mBinding.clManage.visible()
            mBinding.clEdit.visible()
            mBinding.clExit.gone()
            // Each callback runs before the dismiss call, while this dialog is still showing.
            mBinding.clManage.setOnClickListener { 
                manageCallback.invoke()
                dismissAllowingStateLoss()
            }
            mBinding.clEdit.setOnClickListener {
                editCallback.invoke()
                dismissAllowingStateLoss()
            }
        }else if(type=="bole_member"){
            mBinding.clManage.gone()
            mBinding.clEdit.gone()
            mBinding.clExit.visible()
            mBinding.clExit.setOnClickListener {
                (BaseSelectDialogFragment(
                        "退出并解除家族关系？",
                        "取消",
                        "确定",
                        true,
                        {},
                        {
                            // The exit callback and the dismiss happen only when the quit result
                            // reports success, so on failure this dialog stays open and the caller
                            // is not told.
                            mineInfoViewModel.getFamilyQuit(){
                                if(it.isSuccess){
                                    exitCallback.invoke()
                                    dismissAllowingStateLoss()
                                }
                            }
                        },
                        "bole_quit"
                    )).createDialogFragment(activity as ComponentActivity)
            }
        }
    }
}
