/*
 * Hosts a navigation graph in the layout's fragment container and ties the bottom navigation bar
 * to its controller, so tapping a tab navigates and the selected tab follows navigation.
 */
package com.priletro.android.test

import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityFragmentBinding
import kotlin.properties.Delegates

class FragmentActivity : BaseActivity<ActivityFragmentBinding>(ActivityFragmentBinding::inflate) {

    /**
     * Delegates.notNull throws IllegalStateException if read before any assignment.
     */
    var currentFragmentId:String by Delegates.notNull<String>()

    override fun onCreate() {
        Navigation.findNavController(this, R.id.fragment).let{
            NavigationUI.setupWithNavController(mBinding.bottomNavigationView, it)
        }
    }

}
