/*
 * Serializable data holders for a bonus pool: three nullable entry lists, nullable charge flags, a
 * tag, and a money string that defaults to "0.0".
 */
package com.priletro.android.bean

import com.priletro.android.R
import java.io.Serializable

//彩金奖池
data class BonusListBean(
	val list: List<ListBean>? = ArrayList(),
	val gift_list: List<ListBean>? = ArrayList(),
	val big_gift_list: List<ListBean>? = ArrayList(),
	val firstcharge: Boolean?,
	val secondcharge: Boolean?,
	val thirdcharge: Boolean?,
	val charge: Boolean?,
	val showtag:String?,
	val money: String = "0.0",
):Serializable {
	/**
	 * The fields from pitchOn onward are var, so an entry's selection and series state can change
	 * in place. seriesRemainTime starts as "0s" and seriesClickImage holds an Int resource id.
	 */
	data class ListBean(
		val id: Int = 0,
		val uid: Int = 0,
		val name: String = "",
		val pos: Int = 0,
		val money: String = "",
		val showmoney: String = "",
		val img: String = "",
		val animation: String = "",
		var pitchOn:Boolean = false,
		var liveid:Int=0,
		var seriesOn:Boolean = false,
		var seriesNum:Int=0,
		var seriesRemainTime:String="0s",
		var sendBtnText:String="",
		var seriesClickImage:Int = R.mipmap.series_click_up_icon //连击图片
	) : Serializable
}
