/*
 * A title bar that inflates its layout into itself and offers chainable setters for the title
 * text, its color and a small round head image, which setHeadClose can swap for a close icon.
 */
package com.priletro.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.databinding.TitleViewShopBinding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class TitleViewShop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so its views are children of this layout.
     */
    val mBinding: TitleViewShopBinding
    private var title: String? = null//标题
    /**
     * A color resource id, not a color value; this default is never applied to the text until
     * setTitleTextColor runs.
     */
    private var color: Int = R.color.white2//字体颜色
    private var headImageUrl:String = ""

    init {
        val root =  TitleViewShopBinding.inflate(LayoutInflater.from(context),this,true)
        mBinding = root
    }

    fun setTitle(title: String = ""):TitleViewShop{
        this.title = title
        mBinding.tvTitle.setText(title)
        return this
    }

    fun setTitleTextColor(color:Int):TitleViewShop{
        this.color = color
        // The argument must be a color resource id, because ContextCompat.getColor resolves it.
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context,color))
        return this
    }
    //设置头像
    fun setHeadImage(headImageUrl:String):TitleViewShop{
        this.headImageUrl = headImageUrl
        context.getActivity()?.run {
            // Requests a 32 dp square version of the URL; with no Activity from getActivity() the
            // URL is still stored but nothing loads.
            var url = ossUrlRect(headImageUrl, SizeUtils.dp2px(32f),SizeUtils.dp2px(32f))
            var color = Color.parseColor("#ffffff")
            var imaView:ImageView = mBinding.headImage
            loadRoundConnerImgWithBorder(url,10,1,color,imaView)
        }
        return this
    }
    //设置关闭按钮
    fun setHeadClose():TitleViewShop{
        mBinding.headImage.glideCenterInside(R.mipmap.shop_close_icon)
        return this
    }
}
