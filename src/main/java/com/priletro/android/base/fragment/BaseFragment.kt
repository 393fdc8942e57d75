/*
 * Base fragment that inflates its view binding, hands setup to the subclass through onCreate once
 * the view exists, and can tie itself to the default EventBus. Registration happens in
 * onViewCreated and unregistration in onDestroy, and userEventBus gates both. It also forwards
 * overlay fragments to any OverlayView in its layout and wraps PermissionX requests into an
 * all-granted callback.
 */
package com.priletro.android.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.permissionx.guolindev.PermissionX
import com.priletro.android.widget.overlayView.OverlayView

import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding>(
    var inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {
    lateinit var hostActivity: ComponentActivity
        protected set

    //内部的top top起始位置
    var containerTop: Int = 0

    /**
     * Set in onCreateView; check bindingIsInitialized before touching it from outside the view
     * lifecycle.
     */
    lateinit var mBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = inflate(inflater, container, false)
        container?.run {
            isClickable = true
            isFocusable = true
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate()
        // onCreate runs before registration. The isRegistered check keeps a recreated view from
        // registering a second time, which EventBus would reject with an exception.
        if (userEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }
    protected open fun userEventBus(): Boolean {
        return false
    }

    abstract fun onCreate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a ComponentActivity.
        hostActivity = context as ComponentActivity
    }

    /**
     * Hands the fragment to every OverlayView in the layout; before the binding exists it does
     * nothing.
     */
    open fun addOverlayFragment(fragment: BaseFragment<*>) {
        if (this::mBinding.isInitialized) {
            mBinding.root.allViews.forEach {
                if (it is OverlayView) it.addFragment(fragment)
            }
        }
    }


    fun requestPermissions(
        permissions: Array<String>, block: (Boolean) -> Unit
    ) {
        // The callback receives true only when every requested permission is granted.
        requestPermissions(permissions.toList()) { block(it) }
    }


    private fun requestPermissions(
        permissions: List<String>, block: (Boolean) -> Unit
    ) {
        PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
            block(allGranted)
        }
    }

    val bindingIsInitialized get() = this::mBinding.isInitialized

    override fun onDestroy() {
        super.onDestroy()
        if (userEventBus())
            EventBus.getDefault().unregister(this)

    }


}
