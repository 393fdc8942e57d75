/*
 * A loading overlay that inflates its layout and plays the animated loading GIF in its image view.
 * It starts hidden, so callers must make it visible.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priletro.android.R
import com.priletro.android.databinding.LiveLoadingViewBinding
import com.priletro.android.utils.gone

class LoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val mBinding = LiveLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The edit-mode check skips Glide and the hiding step when the layout editor renders this
        // view.
        if (!isInEditMode) {
            gone()
            initView()
        }
    }

    fun initView() {
        // With the disk cache off, every call reloads the GIF from resources into the same image
        // view.
        Glide.with(context)
                .load(R.drawable.loading_gif)                   // gif图片对象,资源ID,Uri,byte[],File
                .diskCacheStrategy(DiskCacheStrategy.NONE)      //禁用磁盘缓存
                .into(mBinding.loading)                               //目标View

    }
}
