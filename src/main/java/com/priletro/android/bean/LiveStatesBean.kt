/*
 * Wraps a nullable liveinfo that defaults to a new LiveInfoBean rather than null.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveStatesBean(val liveinfo: LiveInfoBean? = LiveInfoBean()) : Serializable
