/*
 * Url and align are mutable; svga has no default and must be passed.
 */
package com.priletro.android.bean

data class VideoBean(var url: String = "",
                     var align: Int = 0,
                     val svga: SvgaBean?)
