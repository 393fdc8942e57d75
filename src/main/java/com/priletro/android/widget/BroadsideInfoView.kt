/*
 * Builds a column of TextViews inside lin1, one per map entry in the map's iteration order, each
 * with a top icon chosen by key and by a "dark" or "bright" theme string, and reports taps on
 * recognised keys as that key through one callback. setData must run before notifyData. It stores
 * the map and tags each view with its key, and notifyData later uses those tags to rewrite text or
 * visibility in place without rebuilding. Both the icon and the map live in fields shared across
 * entries and calls.
 */
package com.priletro.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priletro.android.R
import com.priletro.android.databinding.BroadsideInfoViewBinding
import com.priletro.android.utils.mmkv.MMKVUtil

class BroadsideInfoView @JvmOverloads

constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToRoot true, so the layout's views, lin1 among them, become children of
    // this view at construction.
    val viewBinding: BroadsideInfoViewBinding =
        BroadsideInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    // A field rather than a local, so its value carries over between entries and between setData
    // calls, and an entry whose branch assigns nothing keeps the last icon set.
    lateinit var drawable: Drawable
    // Holds the very map object passed to setData, not a copy, so values that notifyData writes
    // back are also visible to the caller.
    lateinit var map: MutableMap<String, String>

    // bottomMarginHeight is the gap below each row in pixels and defaults to the 28dp dimension,
    // and OnClickListener receives the tapped entry's key. Returns this so calls can be chained.
    fun setData(
        type: String,
        map: MutableMap<String, String>,
        bottomMarginHeight: Int = resources.getDimension(R.dimen.offset_size_28dp).toInt(),
        OnClickListener: (title: String) -> Unit
    ): BroadsideInfoView {

        // Clearing first makes a repeated call replace the rows instead of appending duplicates.
        this.viewBinding.lin1.removeAllViews()
        this.map = map
        map.forEach { entry ->
            val textView = TextView(context)
            // notifyData finds this view again by comparing its tag with a map key.
            textView.tag = entry.key
            textView.text = entry.value
            // Any type other than "dark", "bright" included, gets color_dadae6.
            textView.setTextColor(
                if (type == "dark") Color.parseColor(context.getString(R.color.color_a1a1b3)) else Color.parseColor(
                    context.getString(R.color.color_dadae6)
                )
            )
            textView.setPadding(resources.getDimension(R.dimen.offset_size_16dp).toInt(), 0, resources.getDimension(R.dimen.offset_size_16dp).toInt(), 0)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Each row fills the width and wraps its height, with bottomMarginHeight of space
            // below it.
            layoutParams.setMargins(0, 0, 0, bottomMarginHeight)
            textView.textSize = 12f
            textView.gravity = Gravity.CENTER
            when (entry.key) {
                "分享" -> {
                    // For a type other than "dark" or "bright" nothing is assigned here, so the
                    // icon left by an earlier entry stays.
                    when (type) {
                        "dark" -> {
                            drawable = resources.getDrawable(R.mipmap.mine_share_icon_dark)
                        }
                        "bright" -> {
                            drawable = resources.getDrawable(R.mipmap.mine_share_icon_bright)
                        }
                    }

                    textView.setOnClickListener {
                        OnClickListener("分享")
                    }
                }
                "设置" -> {
                    when (type) {
                        "dark" -> {
                            drawable = resources.getDrawable(R.mipmap.login_setting_icon_dark)
                        }
                        "bright" -> {
                            drawable = resources.getDrawable(R.mipmap.login_setting_icon_bright)
                        }
                    }

                    textView.setOnClickListener {
                        OnClickListener("设置")
                    }
                }
                "更多" -> {
                    drawable = resources.getDrawable(R.mipmap.mine_more_icon)
                    textView.setOnClickListener {
                        OnClickListener("更多")
                    }
                }
                "订单" -> {
                    drawable = resources.getDrawable(R.mipmap.mine_order_icon)
                    // 隐藏订单
                    val isHideFriendShop = MMKVUtil.getBoolean("friend_shop_hide", false)
                    // INVISIBLE keeps the row's space, so the rows below do not move. The
                    // "friend_shop_hide" flag is read only here, and notifyData does not check it
                    // again.
                    if (isHideFriendShop) {
                        textView.visibility = View.INVISIBLE
                    }
                    textView.setOnClickListener {
                        OnClickListener("订单")
                    }
                }
                "私信" -> {
                    // 私信 assigns no icon, so when it is shown it carries whichever icon was
                    // assigned last.
                    textView.setOnClickListener {
                        OnClickListener(entry.key)
                    }
                }
                "上传" -> {
                    drawable = resources.getDrawable(R.mipmap.photo_upload_icon)
                    textView.setOnClickListener {
                        OnClickListener("上传")
                    }
                }
                "关注" -> {
                    val styleSpan = StyleSpan(Typeface.BOLD) //样式
                    // The bold span over 0..2 covers exactly the two-character label, so the value
                    // "12" gives the text "关注\n12" with only "关注" in bold.
                    val spannableString = SpannableString("关注\n${entry.value}")
                    spannableString.setSpan(styleSpan, 0, 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                    textView.text = spannableString
                    textView.setOnClickListener {
                        OnClickListener(entry.key)
                    }
                }
                "粉丝" -> {
                    val styleSpan = StyleSpan(Typeface.BOLD) //样式
                    val spannableString = SpannableString("粉丝\n${entry.value}")
                    spannableString.setSpan(styleSpan, 0, 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                    textView.text = spannableString
                    textView.setOnClickListener {
                        OnClickListener(entry.key)
                    }
                }
                // 粉丝群
                "粉丝群" -> {
                    drawable = resources.getDrawable(R.mipmap.mine_team_icon)
                    // Only the exact string "1" shows the row, and any other value removes it from
                    // the layout with GONE. The value acts as a flag, so the text is reset to the
                    // label.
                    if (entry.value == "1") {
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.GONE
                    }
                    textView.text = "粉丝群"
                    textView.setOnClickListener {
                        OnClickListener("粉丝群")
                    }
                }
                // 贡献榜
                "贡献榜" -> {
                    drawable = resources.getDrawable(R.mipmap.contribution_icon)
                    textView.setOnClickListener {
                        OnClickListener(entry.key)
                    }
                }
            }
            // A row is added only once some entry has set drawable. 关注, 粉丝 and 私信 set none, so
            // they appear only after an earlier entry, in this or a previous call, has assigned one.
            if (::drawable.isInitialized) {
                // setCompoundDrawables draws with the drawable's own bounds, so a 24dp square is
                // set first.
                drawable.setBounds(
                    0,
                    0,
                    resources.getDimension(R.dimen.offset_size_24dp).toInt(),
                    resources.getDimension(R.dimen.offset_size_24dp).toInt()
                )
                // 关注 and 粉丝 become larger two-line counters without an icon, even though a
                // drawable is set.
                if (entry.key == "关注" || entry.key == "粉丝") {
                    textView.textSize = 14f
                    textView.setCompoundDrawables(null, null, null, null)
                } else {
                    textView.setCompoundDrawables(null, drawable, null, null)
                }
                textView.layoutParams = layoutParams
                viewBinding.lin1.addView(textView)
            }
        }
        return this
    }

    // For each key in both the stored map and map, this writes the new value into the stored map
    // and updates the view with that tag. Keys found only in map are ignored, and a key whose row
    // was never added updates only the map. Calling it before setData throws, because map is
    // lateinit.
    fun notifyData(map: Map<String, String>, callback: () -> Unit) {
        // Every stored key is compared with every new key, and each match scans all children, so
        // the work grows with the product of the three sizes.
        this.map.forEach { firstItem ->
            map.forEach { secondItem ->
                if (firstItem.key == secondItem.key) {
                    this.map[firstItem.key] = secondItem.value
                    val viewGroup = viewBinding.lin1
                    val count = viewGroup.childCount
                    for (i in 0 until count) {
                        val child = viewGroup.getChildAt(i)
                        if (child is TextView) {
                            if (child.tag == firstItem.key) {
                                when (firstItem.key) {
                                    "关注", "粉丝" -> {
                                        // The label is rebuilt with the same bold span, so stored
                                        // "3" and new "4" give "关注\n4" with "关注" in bold.
                                        val spannableString = SpannableString("${firstItem.key}\n${secondItem.value}")
                                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                                        child.text = spannableString
                                    }
                                    "粉丝群" -> {
                                        // Uses the same "1" rule as setData, and the text set
                                        // there stays unchanged.
                                        child.visibility = if (secondItem.value == "1") View.VISIBLE else View.GONE
                                    }
                                    else -> child.text = secondItem.value
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs synchronously after all matches have been applied, even when nothing matched.
        callback()
    }

}
