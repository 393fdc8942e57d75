/*
 * A ConstraintLayout that inflates its own layout and shows the user's avatar, a border image over
 * it and a row of status labels. initView must run first: setMyIconImg(String) loads the avatar
 * through the stored activity and loads nothing while that activity is null. setIconState builds
 * the labels from a JSON style object kept in MMKV under "friend_state_style". The border starts
 * from the base image, and only changeIconEdge switches it to a gender-specific one;
 * initEditStatus, setMyIconBase and setIconBig all reset it to the base image.
 */
package com.priletro.android.friend.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.baseUI.fragment.IconType
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.NewFriendMyIconViewBinding
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.visible

//狸好友，显示我的图像及状态
class MyIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0
                                           ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the layout's views become children of this view as soon as it
     * is constructed.
     */
    val viewBinding: NewFriendMyIconViewBinding = NewFriendMyIconViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until initView is called.
     */
    var activity: Activity? = null
    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewBinding
    /**
     * Time in milliseconds of the last accepted call to setMyIconImg(String); the starting value
     * of 0 lets the first call through.
     */
    private var setMyIconTime = 0L

    /**
     * Set while the user's own icon stands for a running live; liveId is that live's id.
     */
    var iconType: IconType? = null
    var liveId: String? = null
    /**
     * The point last touched on the icon, with the name and purchase url it stands for.
     */
    var touchPoint: TouchPoint? = null

    /**
     * Both fields default to empty strings.
     */
    class TouchPoint(val name: String = "", val url: String = "")

    companion object {
        private const val BIGICONSIZEW = 44f
        private const val BIGICONSIZEH = 66f
    }

    fun initView(activity: Activity, mBinding: ViewBinding) {
        this.activity = activity
        this.mBinding = mBinding
    }

    /**
     * Example: a call at t=10000 is accepted, a call at t=13000 is dropped even if it passes a
     * different avatar, and a call at t=15000 is accepted because 15000 - 10000 = 5000 is not
     * below 5000.
     */
    fun setMyIconImg(avatar: String) {
        // Ignore repeated updates within 5 seconds
        if (System.currentTimeMillis() - setMyIconTime < 5000) return
        setMyIconTime = System.currentTimeMillis()
        activity?.let {
            // parseColor reads #AARRGGBB, so the leading cc is the alpha, 204/255 or about 80%
            // opaque.
            val borderColor = Color.parseColor("#cc08081D")
            it.loadRoundConnerImgWithBorder(
                avatar, 0, 0, borderColor,
                viewBinding.ivFriendIcon
            )
        }
    }

    /**
     * Text takes priority over labels; if both are empty, the container is hidden.
     */
    fun setIconState() {
        val mGson = Gson()
        // If the key is missing, the fallback is a freshly serialized default bean, so parsing
        // yields an empty bean instead of failing.
        val jsonStr = MMKVUtil.getString("friend_state_style", Gson().toJson(FriendAroundBean.MyStyleBean()))
        val friendStateBean = mGson.fromJson(jsonStr, FriendAroundBean.MyStyleBean::class.java)
        // Only text[0] is shown, even when more text entries or labels exist.
        if (!friendStateBean?.text.isNullOrEmpty()) {
            viewBinding.wlContent.visible()
            // Because it is inflated with a null parent, the item root's layout_* attributes are
            // dropped and addView gives it default params.
            val childView = LayoutInflater.from(context).inflate(R.layout.item_icon_state, null)
            childView.findViewById<TextView>(R.id.textView).text = friendStateBean.text[0]
            // Clearing first keeps repeated calls from stacking duplicate labels.
            viewBinding.wlContent.removeAllViews()
            viewBinding.wlContent.addView(childView)
        } else if (!friendStateBean?.label.isNullOrEmpty()) {
            viewBinding.wlContent.visible()
            viewBinding.wlContent.removeAllViews()
            // Adds one child per label, in list order.
            friendStateBean.label.forEach {
                val childView = LayoutInflater.from(context).inflate(R.layout.item_icon_state, null)
                childView.findViewById<TextView>(R.id.textView).text = it
                viewBinding.wlContent.addView(childView)
            }
        } else viewBinding.wlContent.gone()
    }

    /**
     * This overload skips the 5-second throttle and leaves setMyIconTime unchanged.
     */
    fun setMyIconImg(avatar: Int) {
        viewBinding.ivFriendIcon.setBackgroundResource(avatar)
    }

    fun setMyIconBase() {
        setMyBorderBase()
    }

    /**
     * Entering and leaving the plaza edit mode both start from the base border.
     */
    fun initEditStatus() {
        setMyBorderBase()
    }

    /**
     * Draws the border of the user's gender; other values keep the base border.
     */
    fun changeIconEdge() {
        // A null user or any other gender value falls through to the base border.
        when (getMyInfo().user?.gender) {
            "m" -> setBorderM()
            "f" -> setBorderF()
            else -> setMyBorderBase()
        }
    }

    /**
     * The type argument is ignored, so this always sets the base border.
     */
    fun setIconBig(type: String) {
        setMyBorderBase()
    }

    /**
     * Each border setter replaces the background of ivFriendIconBorder with a mipmap image.
     */
    private fun setMyBorderBase() {
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_icon_base)
    }

    private fun setBorderM() {
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_my_icon_m)
    }
    private fun setBorderF() {
        viewBinding.ivFriendIconBorder.setBackgroundResource(R.mipmap.new_friend_my_icon_f)
    }
}
