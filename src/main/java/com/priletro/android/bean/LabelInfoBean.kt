/*
 * Serializable label record: a user, content and id, plus TagBean answer pairs defaulting to
 * empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LabelInfoBean(val user:UserBean= UserBean(),
                         val content:String, val id:String, val tag:List<TagBean> = arrayListOf()):Serializable{

    data class TagBean(val answer:String, val answer_key:String): Serializable
}
