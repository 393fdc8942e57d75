/*
 * Base class for bottom-sheet and centered dialogs built from a view-binding inflater. onAttach
 * stores the host activity, and onCreateDialog uses it to pick a dialog theme. onCreateView
 * inflates the binding, sizes and places the window from the constructor values, and adds the open
 * animation and tap-to-dismiss handling; only after that does onViewCreated call the subclass's
 * onCreate. The bottom style inserts a tinted mask view at index 0 of the root, and onDismiss
 * removes it again, so both steps need the root to be a ViewGroup. showAllowingStateLoss gives a
 * show call that does not throw after state is saved.
 */
package com.priletro.android.base.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.SnackBarDialogFragment
import com.priletro.android.utils.logE
import com.priletro.android.widget.FragmentTitleView

/**
 * gravity, windowAnimation and heightParam go straight into the window attributes. dimAmount only
 * chooses between the tinted and the transparent mask colour, and isCancelClick decides whether a
 * tap on the root dismisses.
 */
abstract class BaseDialogFragment<T : ViewBinding>(
    private val inflater: (layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> T,
    private val gravity: Int = Gravity.BOTTOM,
    private val shadeColor: Int = Color.WHITE,
    private val windowAnimation: Int = R.style.BottomDialogAnimation,
    private val dimAmount: Float = 0.2f,
    private val heightParam: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private var isCancelClick: Boolean = true,
) : DialogFragment() {
    /**
     * Set in onAttach, which runs before onCreateDialog reads it; a host context that is not an
     * Activity throws ClassCastException there.
     */
    lateinit var hostActivity: Activity
        protected set

    lateinit var mBinding: T
        protected set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initDialog()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = this.inflater(inflater, container, false)
        // A clickable, focusable container consumes taps that the dialog's own views leave
        // unhandled.
        container?.run {
            isClickable = true
            isFocusable = true
        }
        initView()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }

    abstract fun onCreate()

    override fun onDismiss(dialog: DialogInterface) {
        // allViews yields the root first, so this removes the mask that initView inserted at index
        // 0 of the root; it relies on that mask still being the first child.
        if (windowAnimation == R.style.BottomDialogAnimation) {
            (mBinding.root.allViews.first() as ViewGroup).removeViewAt(0)
        }

        super.onDismiss(dialog)
    }

    private fun initDialog() {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The theme depends on the host activity's simple class name: the three listed names get
        // MyDialogTheme1, and any other host gets MyDialogTheme.
        if (this@BaseDialogFragment.hostActivity.javaClass.simpleName == "MainActivity"
            || this@BaseDialogFragment.hostActivity.javaClass.simpleName == "ChatAlbumDetailsActivity"
            || this@BaseDialogFragment.hostActivity.javaClass.simpleName == "PuppetActivity"
        ) setStyle(STYLE_NORMAL, R.style.MyDialogTheme1) else setStyle(STYLE_NORMAL, R.style.MyDialogTheme)


        dialog?.window?.apply {
            setGravity(Gravity.TOP or Gravity.START)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

    }

    private fun initView() {
        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val wlp: WindowManager.LayoutParams? = window?.attributes

        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = heightParam
        wlp?.gravity = gravity
        // windowAnimations plays the style's enter and exit animations. dimAmount is 0 while
        // FLAG_DIM_BEHIND is set, so the window adds no visible dim and any tint comes from the
        // mask background.
        wlp?.windowAnimations = windowAnimation
        wlp?.dimAmount = 0f
        wlp?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        window?.attributes = wlp
        // Snack bar dialogs drop the dim flag entirely.
        if (this is SnackBarDialogFragment){
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // 设置状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = Color.parseColor("#ff0000")
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var tempAnimation: AnimatorSet? = null
        when (windowAnimation) {
            // Fades the root from alpha 0 to 1 over 200 ms; fillAfter keeps it at 1 once the
            // animation ends.
            R.style.CenterDialogAnimation -> {//显示动画
                val animationShow = AlphaAnimation(0f, 1f)
                animationShow.duration = 200L
                animationShow.fillAfter = true
                mBinding.root.allViews.first().startAnimation(animationShow)

                mBinding.root.allViews.first().background =
                    resources.getDrawable(
                        if (dimAmount != 0f) R.color.color_3361686F else R.color.transparent, null
                    )
                // 第二个view设为可点击
                mBinding.root.allViews.forEachIndexed { index, view ->
                    if (index == 1) {
                        // Index 0 of allViews is the root, so index 1 is its first child in
                        // depth-first order; making it clickable keeps taps on the content from
                        // reaching the root's dismiss listener.
                        view.isClickable = true
                    }
                }
            }
            R.style.BottomDialogAnimation -> {
                //  创建一个占布局那么大的束缚布局作为遮罩
                val animationChild = ConstraintLayout(hostActivity)
                // MATCH_PARENT in both directions, so the mask covers the whole root.
                animationChild.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // dimAmount is only tested against zero, so every non-zero value selects the same
                // tinted colour.
                animationChild.background =
                    hostActivity.resources.getDrawable(
                        if (dimAmount != 0f) R.color.color_3361686F else R.color.transparent,null
                    )
                //初始为透明
                (mBinding.root.allViews.first() as ViewGroup).addView(animationChild, 0)
                // animation1 holds the mask at alpha 0 for 200 ms, then animation2 fades it to 1
                // over 400 ms, so the tint is fully shown 600 ms after start.
                val animation1 = ObjectAnimator.ofFloat(
                    animationChild, "alpha", 0f, 0f).setDuration(200L)
                val animation2 = ObjectAnimator.ofFloat(
                    animationChild, "alpha", 0f, 1f).setDuration(400L)

                tempAnimation = AnimatorSet()
                tempAnimation.playSequentially(animation1, animation2)
                tempAnimation.start()

                // The parent of each FragmentTitleView is made clickable when it is a
                // ConstraintLayout, so taps on the title panel do not fall through to the root and
                // dismiss.
                mBinding.root.allViews.forEachIndexed { index, view ->
                    if (view is FragmentTitleView) {
                        if (view.parent is ConstraintLayout){
                            (view.parent as ConstraintLayout).isClickable = true
                        }
                    }
                }
            }
        }
        // Taps that reach the root dismiss only while isCancelClick is true. The flag is read at
        // click time, so setBaseCancel still works after the view exists.
        mBinding.root.allViews.first().setOnClickListener {
            if (isCancelClick) {
                KeyboardUtils.hideSoftInput(window)
                dismissAllowingStateLoss();  // 默认点击空白区域取消
            }
        }
        // 标题栏的取消按钮关闭弹窗
        mBinding.root.allViews.forEachIndexed { _, view ->
            logE(view::class.java.name, "oiqwhdiuqwhdiqwdhiuqwdh")
            // Each FragmentTitleView must contain an ImageView with id cancel; otherwise
            // findViewById returns null and setOnClickListener throws.
            if (view is FragmentTitleView) {
                view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, as show()
     * would, then adds this fragment with commitAllowingStateLoss, which does not throw once the
     * manager has saved its state. If a field is missing or inaccessible, the stack trace is
     * printed and the add still goes ahead.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (ignored: NoSuchFieldException) {
            ignored.printStackTrace()
        } catch (ignored: IllegalAccessException) {
            ignored.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (ignored: NoSuchFieldException) {
            ignored.printStackTrace()
        } catch (ignored: IllegalAccessException) {
            ignored.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
    fun setBaseCancel(cancelClick : Boolean){
        this.isCancelClick = cancelClick
    }
}
