package com.priletro.android.bean

import java.io.Serializable

/**
 * 描述：通用返回数据
 **/
data class BaseBean<T>(var code: Int, val msg: String, var data: T) : Serializable
