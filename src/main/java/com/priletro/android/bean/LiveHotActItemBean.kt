/*
 * Serializable data pair of a hot count string, defaulting to "0", and text content.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveHotActItemBean(
        val hotnum: String = "0",
        val content: String = ""
): Serializable{
}
