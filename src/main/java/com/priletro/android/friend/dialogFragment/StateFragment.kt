/*
 * A dialog for choosing one of two fixed day-status strings. Tapping an option highlights it and
 * sends the string through FriendStateViewModel.getDaystyle. If the request succeeds, the choice
 * is saved in MMKV as JSON under "friend_state_style", the caller is told through callback, and
 * the dialog closes half a second later. The "more" option instead opens FriendStateDialogFragment
 * and closes this dialog at once.
 */
package com.priletro.android.friend.dialogFragment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.StateFragmentBinding
import com.priletro.android.net.model.FriendStateViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.mmkv.MMKVUtil
import android.os.Handler

/**
 * callback is called with an empty string and only after a successful update, so callers get a
 * signal rather than a value.
 */
class StateFragment(val callback: (String) -> Unit) :
    BaseDialogFragment<StateFragmentBinding>(StateFragmentBinding::inflate) {
    /**
     * Lazy, so the ViewModel is obtained on the first option click and is scoped to this dialog.
     */
    private val friendStateViewModel: FriendStateViewModel by lazy {
        ViewModelProvider(this)[FriendStateViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.tvMore.setOnClickListener {
            (FriendStateDialogFragment {}).createDialogFragment(activity as ComponentActivity)
            // dismissAllowingStateLoss closes the dialog without throwing even if its state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        mBinding.tv1.setOnClickListener {
            // The highlight is set before the request, so it stays even if the request fails.
            mBinding.tv1.setBackgroundResource(R.mipmap.iv_state_select)
            friendStateViewModel.getDaystyle("", "可约") {
                if (it.isSuccess) {
                    // This stores an empty first list with the chosen status as the only item of
                    // the second list, replacing any earlier value under the key.
                    MMKVUtil.putString("friend_state_style", Gson().toJson(
                        FriendAroundBean.MyStyleBean(
                            mutableListOf(), mutableListOf("可约")
                        )
                    ))
                    callback.invoke("")
                    // The 500 ms delay keeps the highlighted option visible before the dialog
                    // closes.
                    Handler().postDelayed({
                        dismissAllowingStateLoss()
                    }, 500)
                }
            }
        }
        mBinding.tv2.setOnClickListener {
            // This mirrors the tv1 handler with the other status string, so any change to one
            // handler also belongs in the other.
            mBinding.tv2.setBackgroundResource(R.mipmap.iv_state_select)
            friendStateViewModel.getDaystyle("", "不约") {
                if (it.isSuccess) {
                    MMKVUtil.putString("friend_state_style", Gson().toJson(
                        FriendAroundBean.MyStyleBean(
                            mutableListOf(), mutableListOf("不约")
                        )
                    ))
                    callback.invoke("")
                    Handler().postDelayed({
                        dismissAllowingStateLoss()
                    }, 500)
                }
            }
        }
    }
}
