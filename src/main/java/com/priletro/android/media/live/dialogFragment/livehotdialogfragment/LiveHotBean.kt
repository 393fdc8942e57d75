/*
 * Wraps the live-hot entries in a mutable list that starts empty.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

data class LiveHotBean(val list: MutableList<LiveHotListItemBean> = mutableListOf())
