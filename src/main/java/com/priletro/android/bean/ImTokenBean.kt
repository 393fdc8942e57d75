package com.priletro.android.bean

import java.io.Serializable

/**
 * Im Token
 */
data class ImTokenBean(
    val appkey: String = "",
    val imid: String = "",
    val token: String = "",
    val ext: String = "",
    val env: String = ""
) : Serializable
