/*
 * Gives each fragment that extends it a NavOptions with enter, exit, pop-enter and pop-exit
 * animations, for subclasses to pass when they navigate.
 */
package com.priletro.android.test.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions

import com.priletro.android.R

open class BaseFragment : Fragment() {

    protected val navigationOption: NavOptions =
        NavOptions.Builder().setEnterAnim(R.anim.right_to_middle)
            .setExitAnim(R.anim.middle_to_left).setPopEnterAnim(R.anim.left_to_middle)
            .setPopExitAnim(R.anim.middle_to_right).build()

}
