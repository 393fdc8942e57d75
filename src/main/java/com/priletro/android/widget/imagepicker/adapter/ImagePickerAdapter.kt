/*
 * The camera flag is read once, at construction, and every position is mapped through
 * getMediaFile, which subtracts one when the camera cell is shown. Cell types are 0 for the
 * camera, 2 for files with a positive duration, and 1 for everything else. Each bound media cell
 * draws its check mark and serial number from SelectionManager's ordered list. Taps on a cell body
 * go to onMediaClick and taps on its check icon go to onMediaCheck.
 */
package com.priletro.android.widget.imagepicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priletro.android.R
import com.priletro.android.databinding.ItemRecyclerviewCameraBinding
import com.priletro.android.databinding.ItemRecyclerviewImageBinding
import com.priletro.android.databinding.ItemRecyclerviewVideoBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.data.MediaFile
import com.priletro.android.widget.imagepicker.manager.ConfigManager
import com.priletro.android.widget.imagepicker.manager.SelectionManager
import java.util.Locale

/**
 * 图片选择列表: 显示拍照时第 0 项是拍照入口, 之后是图片和视频
 */
class ImagePickerAdapter(private val context: Context, private val mediaFileList: List<MediaFile>) :
    RecyclerView.Adapter<ImagePickerAdapter.BindingHolder>() {

    interface OnItemClickListener {
        fun onMediaClick(view: View, position: Int)
        fun onMediaCheck(view: View, position: Int)
    }

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once, so changing the setting later does not affect an adapter that already exists.
     */
    private val isShowCamera = ConfigManager.getInstance().isShowCamera
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * For example, with the camera shown, position 3 maps to list index 2. Position 0 maps to -1,
     * so getOrNull returns null.
     */
    fun getMediaFile(position: Int): MediaFile? = mediaFileList.getOrNull(if (isShowCamera) position - 1 else position)

    /**
     * One extra cell for the camera.
     */
    override fun getItemCount() = mediaFileList.size + if (isShowCamera) 1 else 0

    override fun getItemViewType(position: Int) = when {
        isShowCamera && position == 0 -> 0
        // The !! holds because every position below getItemCount, apart from the camera cell, maps
        // to an entry in the list.
        getMediaFile(position)!!.duration > 0 -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(context)
        return BindingHolder(
            when (viewType) {
                0 -> ItemRecyclerviewCameraBinding.inflate(inflater, parent, false)
                2 -> ItemRecyclerviewVideoBinding.inflate(inflater, parent, false)
                else -> ItemRecyclerviewImageBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Set before the early return so the camera cell also receives taps.
        holder.binding.root.setOnClickListener { onItemClickListener?.onMediaClick(it, position) }
        // The camera cell has no file, so nothing else is bound.
        val mediaFile = getMediaFile(position) ?: return
        val binding = holder.binding
        when (binding) {
            is ItemRecyclerviewImageBinding -> bindMedia(mediaFile, position, binding.ivItemImage, binding.ivItemCheck, binding.photoNum)
            is ItemRecyclerviewVideoBinding -> {
                bindMedia(mediaFile, position, binding.ivItemImage, binding.ivItemCheck, binding.photoNum)
                // Whole seconds, truncated. For example, 125000 ms gives 125 s, shown as "02:05".
                // An hour shows as "60:00".
                val seconds = mediaFile.duration / 1000
                binding.tvItemVideoDuration.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
            }
        }
    }

    private fun bindMedia(mediaFile: MediaFile, position: Int, image: ImageView, check: ImageView, photoNum: TextView) {
        ConfigManager.getInstance().imageLoader?.loadImage(image, mediaFile.path)
        // The position in the selection order, or -1 when the file is not selected.
        val index = SelectionManager.getInstance().selectPaths.indexOf(mediaFile.path)
        check.setImageResource(if (index >= 0) R.mipmap.icon_image_checked else R.mipmap.icon_image_check)
        // 开启序号时, 选中的显示它的选择顺序
        if (index >= 0 && ConfigManager.getInstance().showSerialNum) {
            // For example, the first item selected shows 1.
            photoNum.text = (index + 1).toString()
            photoNum.visible()
        } else {
            photoNum.gone()
        }
        // position is captured at bind time. The activity's notifyDataSetChanged rebinds every
        // cell, so the captured value stays current.
        check.setOnClickListener { onItemClickListener?.onMediaCheck(it, position) }
    }
}
