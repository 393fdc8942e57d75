/*
 * Confirms logout. The confirm button clears web view cookies and starts three LoginViewModel
 * requests, and only a successful logout response clears app state through the host BaseActivity
 * and closes the dialog.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.web.library.groups.webviewsdk.core.WebViewSdk
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LogoutDialogfragmentBinding
import com.priletro.android.net.model.LoginViewModel

class LogoutDialogFragment : BaseDialogFragment<LogoutDialogfragmentBinding>(
    inflater = LogoutDialogfragmentBinding::inflate,
    gravity = Gravity.CENTER,
    shadeColor = -1,
    windowAnimation = R.style.CenterDialogAnimation
) {
    //公有viewModule
    val loginViewModel: LoginViewModel by lazy {
        // The model is scoped to this fragment, so it is recreated with each dialog instance.
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.enseure.setOnClickListener {
            WebViewSdk.getInstance().clearCookie()
            loginViewModel.quitFriendAround {
            }
            loginViewModel.getMallOut {
            }
            // The two earlier requests are started without waiting and their results are not used;
            // if logout fails, the dialog stays open.
            loginViewModel.getLogout {
                if (it.isSuccess) {
                    (activity as BaseActivity<*>).clear_all_method(requireActivity())
                    dismissAllowingStateLoss()
                }
            }
        }
        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
