/*
 * Binds the rows of the PK invitation list, whose row kind comes from each MainPkListBean's
 * itemType: 0 sizes three image tiles, 1 is a section title, 2 is a host card, and 3 binds
 * nothing. Title rows look at the row after them in data to decide whether their empty-state text
 * shows, so the order of rows matters. Host cards check the owning InitiatePkDialogFragment's
 * initiatePKList, and the button changes only when the row is bound again.
 */
package com.priletro.android.media.live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.MainPkListBean
import com.priletro.android.media.live.dialogFragment.InitiatePkDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.widget.WarpLinearLayout
import java.util.Calendar

class MainPkAdapter(
    val fragment: InitiatePkDialogFragment?,
) :
    BaseMultiItemQuickAdapter<MainPkListBean, BaseViewHolder>(null) {

    private var mCallback: InitiatePKClickCallback? = null

    private fun pkRand(helper: BaseViewHolder, item: MainPkListBean) {
        // The three tiles share the screen width less 46dp, and each tile's height is 6/11 of its
        // width. Example: a 1080px screen at density 3 loses 138px, which leaves 942 / 3 = 314px
        // per tile and a height of 314 / 11 * 6 ≈ 171.27, truncated to 171px.
        val defaultW = (getScreenWidth(context).toFloat() - SizeUtils.dp2px(46f)) / 3
        val default = (defaultW / 11 * 6).toInt()

        val pk1 = helper.getView<View>(R.id.iv_initiate_pk1)
        // This cast holds only while each tile's parent is a LinearLayout; any other parent makes
        // it throw ClassCastException.
        val pk1Params = pk1.layoutParams as LinearLayout.LayoutParams
        pk1Params.width = defaultW.toInt()
        pk1Params.height = default
        pk1.layoutParams = pk1Params

        val pk2 = helper.getView<View>(R.id.iv_initiate_pk2)
        val pk2Params = pk2.layoutParams as LinearLayout.LayoutParams
        pk2Params.width = defaultW.toInt()
        pk2Params.height = default
        pk2.layoutParams = pk2Params

        val pk3 = helper.getView<View>(R.id.iv_initiate_pk3)
        val pk3Params = pk3.layoutParams as LinearLayout.LayoutParams
        pk3Params.width = defaultW.toInt()
        pk3Params.height = default
        pk3.layoutParams = pk3Params

    }

    private fun pkTitle(helper: BaseViewHolder, item: MainPkListBean) {
        // Only titleType "1", "2" and "3" set text; any other value keeps what the recycled view
        // last showed.
        when (item.titleType) {
            "1" -> {
                helper.setText(R.id.tv_pk_title, "本次要邀请的主播（最多3人）")
                helper.setText(R.id.tv_pk_null, "暂未选择")
            }
            "2" -> {
                helper.setText(R.id.tv_pk_title, "邀请互相关注好友")
                helper.setText(R.id.tv_pk_null, "暂无好友开播")
            }
            "3" -> {
                helper.setText(R.id.tv_pk_title, "推荐邀请的主播")
                helper.setText(R.id.tv_pk_null, "暂无推荐主播")
            }
        }
        val pkNullTv = helper.getView<TextView>(R.id.tv_pk_null)
        // When this is the last row, or the next row is type 1 or 3, the empty text shows if
        // dataNull is set and otherwise stays hidden while still taking space. When the next row
        // is a host card, the empty text is removed from layout. When the next row is type 0, its
        // visibility is left untouched.
        if (helper.layoutPosition + 1 >= data.size) {
            if (item.dataNull) {
                pkNullTv.visible()
            } else {
                pkNullTv.invisible()
            }
        } else {
            if (data[helper.layoutPosition + 1].itemType == 1) {
                if (item.dataNull) {
                    pkNullTv.visible()
                } else {
                    pkNullTv.invisible()
                }
            } else if (data[helper.layoutPosition + 1].itemType == 3) {
                if (item.dataNull) {
                    pkNullTv.visible()
                } else {
                    pkNullTv.invisible()
                }
            } else if (data[helper.layoutPosition + 1].itemType == 2) {
                pkNullTv.gone()
            }
        }


    }

    private fun pkItem(helper: BaseViewHolder, item: MainPkListBean) {
        val curActivity = context.getActivity()
        if (curActivity != null) {
            // The avatar loads as a 44×66dp crop with corner argument 12, and only when the
            // context yields an activity. The !! throws if user or avatar is null.
            curActivity.loadRoundConnerImg(
                ossUrlRect(
                    item.user?.avatar!!,
                    SizeUtils.dp2px(44f),
                    SizeUtils.dp2px(66f)
                ), 12,
                helper.getView(R.id.headImage)
            )
        }

         // "m" and "f" pick an icon. Any other value passes an empty string, and the setGone call
         // below hides the view.
         helper.getView<ImageView>(R.id.genderImage).glideCenterInside(
            if (item.user?.gender == "m") {
                R.mipmap.login_male_icon
            } else if (item.user?.gender == "f") {
                R.mipmap.login_female_icon
            } else {
                ""
            }
        )

        helper.setGone(
            R.id.genderImage,
            item.user?.gender != "m" && item.user?.gender != "f"
        )

        // The level badge shows only for levels 1 to 60. A null user makes this check false.
        if (item.user?.level in 1..60) {
            helper.setVisible(R.id.iv_level, true)
                ?.setImageResource(R.id.iv_level, getUserLevel(item.user!!.level))
        } else {
            helper.setGone(R.id.iv_level, true)
        }

        helper.setGone(R.id.living_bg, false)

        val arrayList = ArrayList<String>() // 用于存储 数据源

        val user = item.user

        // Age is the current year minus the first four characters of birthday, so month and day
        // are ignored. A birthday that is shorter than four characters or has non-digits there
        // throws.
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)

        // These !! checks, and the ones on height and weight, throw when user or that field is
        // null. Only city tolerates null.
        if (user?.birthday?.isNotEmpty()!!) {
            arrayList.add(
                "${nowYear - (user?.birthday!!).substring(0, 4).toInt()}岁"
            )
        }

        if (user?.height?.isNotEmpty()!!) {
            arrayList.add("${user?.height}cm")
        }

        if (user?.weight?.isNotEmpty()!!) {
            arrayList.add("${user?.weight}kg")
        }

        if (user?.city?.isNotEmpty() == true) {
            arrayList.add("${user?.city}")
        }

        // Tags are added in the order age, height, weight, city, sign, then interests. An empty
        // changeAstro result is still added as a blank tag.
        if (user!!.birthday!!.isNotEmpty()) {
            val xingZuo = changeAstro(user.birthday!!)
            arrayList.add(xingZuo)
        }
        user.interest?.forEach { arrayList.add(it) }

        val wlPersonalContent = helper.getView<WarpLinearLayout>(R.id.wl_content)
        if (arrayList.isNullOrEmpty()) {
            wlPersonalContent?.gone()
        } else {
            // Row views are recycled, so old tags are cleared before new ones are inflated.
            wlPersonalContent?.removeAllViews()// 清空布局
            for (i in arrayList) {
                val v1 = LayoutInflater.from(context).inflate(
                    R.layout.personal_info_item, null
                )
                v1.findViewById<TextView>(R.id.textView).text = i
                wlPersonalContent?.addView(v1)
            }
            wlPersonalContent?.visible()
        }

        if (item.searchText.isNullOrEmpty()) {
            helper.setText(R.id.name, item.user?.nickname)
        } else {
            val nicknameSpan = SpannableString(item.user?.nickname!!)
            // Each nickname character that equals any searchText character gets its own
            // one-character colour span. For nickname "abca" and searchText "a", positions 0 and 3
            // are coloured. Matching is exact, including case.
            for (str in item.searchText!!) {
                item.user?.let {
                    for ((x, p) in it.nickname!!.withIndex()) {
                        if (p == str) {
                            nicknameSpan.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(
                                        context.getString(R.color.color_fc0e9a)
                                    )
                                ), x, x + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            helper.setText(R.id.name, nicknameSpan)
                        } else {
                            helper.setText(R.id.name, nicknameSpan)
                        }
                    }
                }
            }
        }

        // The button reads "取消" when initiatePKList already holds this user id, and "邀请PK"
        // otherwise. With no fragment, the button is not updated.
        if (fragment != null) {
            var data: InitiatePkListBean? = null
            for (initiatePkListBean in fragment.initiatePKList) {
                if (initiatePkListBean.user?.id == item.user?.id) {
                    data = initiatePkListBean
                    break
                }
            }
            val initiatePk = helper.getView<TextView>(R.id.btn_initiate_pk)
            if (data != null) {
                initiatePk?.text = "取消"
                initiatePk?.textColor("#FFA1A1B3")
                initiatePk?.setBackgroundResource(R.drawable.bg_initiate_pk_cancel)
            } else {
                initiatePk?.text = "邀请PK"
                initiatePk?.textColor("#FFFFFFFF")
                initiatePk?.setBackgroundResource(R.drawable.bg_initiate_pk_search)
            }
        }
    }

    private fun pkCoverage(helper: BaseViewHolder, item: MainPkListBean) {

    }

    /**
     * These ids route taps to the child-click listener instead of the row click. Each itemType
     * without a layout registered here cannot be shown.
     */
    init {
        // 发起PK按钮点击事件（main首页）
        addChildClickViewIds(R.id.btn_initiate_pk)
        addChildClickViewIds(R.id.iv_initiate_pk1)
        addChildClickViewIds(R.id.iv_initiate_pk2)
        addChildClickViewIds(R.id.iv_initiate_pk3)
        // 4种不同的Item
        addItemType(0, R.layout.adapter_initiate_pk_main_rand)
        addItemType(1, R.layout.adapter_initiate_pk_main_title)
        addItemType(2, R.layout.adapter_initiate_pk_search_fragment)
        addItemType(3, R.layout.adapter_initiate_pk_main_coverage)
    }

    override fun convert(holder: BaseViewHolder, item: MainPkListBean) {
        when (item.itemType) {
            0 -> pkRand(holder, item)
            1 -> pkTitle(holder, item)
            2 -> pkItem(holder, item)
            3 -> pkCoverage(holder, item)
        }
    }


    // 发起PK 的回调（主页）
    interface InitiatePKClickCallback {
        fun onClick(data: MainPkListBean)
    }


    // 发起PK 的回调（主页）
    fun setOnitiatePKClickListener(callback: InitiatePKClickCallback) {
        mCallback = callback
    }

    /**
     * 由生日（yyyy-MM-dd 或 yyyy.MM.dd）计算星座
     */
    private fun changeAstro(str: String): String {
        // Removes '-' and '.', then takes characters 5–6 as the month and 7–8 as the day. For
        // example, month "03" with day "21" calls getAstro(3, 21).
        val leftBuilder = StringBuffer()// 月
        val rightBuilder = StringBuffer()// 日
        if (str.isNotEmpty()) {
            var s = str.replace("-", "")
            s = s.replace(".", "")
            for ((i, c) in s.withIndex()) {
                if (i == 4 || i == 5) { // 月
                    leftBuilder.append(c)
                }
                if (i == 6 || i == 7) { // 日
                    rightBuilder.append(c)
                }
            }
        }

        // Fewer than six characters after stripping return the placeholder, and seven characters
        // give a one-digit day.
        return if (leftBuilder.isNotEmpty() && rightBuilder.isNotEmpty()) {
            val astro = getAstro(leftBuilder.toString().toInt(), rightBuilder.toString().toInt())
            if (astro.isEmpty()) "" else astro
        } else {
            "暂未填写"
        }
    }
}
