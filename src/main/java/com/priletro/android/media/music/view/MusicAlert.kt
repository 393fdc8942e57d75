/*
 * Builds a non-cancelable two-button dialog, with default text warning about play charges, and
 * reports the user's choice through a callback.
 */
package com.priletro.android.media.music.view

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity

//音乐播放服务提醒
class MusicAlert(
    val title: String = "歌曲播放服务提醒",
    val message:String = "您当前的用户等级每日限免播放的数量已用完，继续播放将从您的账户余额中自动扣费，费用标准为0.5元/首（有效播放）",
    val positiveStr/*确定提示*/:String = "继续播放",
    val negativeStr/*取消提示*/:String = "取消播放"
) {

    /**
     * agree gets true from the positive button and false from the negative one;
     * setCancelable(false) stops back or outside touches from closing it without a choice.
     */
    fun build(context: Context, agree: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveStr) { _, _ -> agree (true) }
            .setNegativeButton(negativeStr) { _, _ -> agree (false) }
            .setCancelable(false)
        // The dialog is shown only while the activity isn't finishing; otherwise agree is never
        // called.
        if ( !(context as FragmentActivity?)!!.isFinishing) {
            builder.create().show()
        }
    }
}
