/*
 * Wraps one TagBean with a mutable select flag, starting unselected.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LabelListBean(var tag:LabelInfoBean.TagBean, var select:Boolean=false):Serializable
