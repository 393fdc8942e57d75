/*
 * Handles the reply to an avatar update. On success it shows a confirmation, reloads the profile
 * into the fragment and posts an "updata_avatar" LiveData message. It then finds the avatar row
 * inside lin1 and loads the first local image path into that row's ImageView.
 */
package com.priletro.android.mine

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.priletro.android.R
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.logE
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

/**
 * 头像更新接口返回后的处理：提示成功、更新本地信息、发送 LiveData 消息、刷新列表中头像 UI。
 */
internal class AvatarUpdateCallback(
    private val fragment: PersonalSettingFragment,
    private val imagePaths: List<String>
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        // A failed result does nothing: no message is shown and the UI is left as it was.
        if (result.isSuccess) {
            (fragment.getActivity() as Context).snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
            sendLivedataMsg("updata_avatar", "")
            // Rows are matched by the text of their name TextView, so only a row titled exactly 头像
            // gets the new image.
            val children = fragment.cBinding.lin1.children
            children.forEach {
                val content = it.findViewById<TextView>(R.id.content)
                val title = it.findViewById<TextView>(R.id.name)
                when (title.text) {
                    "头像" -> {
                        // first() throws NoSuchElementException if imagePaths is empty. The image
                        // shown comes from the local path, not the server url, and is drawn with a
                        // corner radius of 8.
                        logE(imagePaths.first(), "iqhwdiuqwhdiqwhdiuqdh")
                        ((fragment.getActivity() as Activity)).loadRoundConnerImg(
                            imagePaths.first(),
                            8,
                            it.findViewById<ImageView>(R.id.headImage)
                        )
                    }
                }
            }
        }
    }
}
