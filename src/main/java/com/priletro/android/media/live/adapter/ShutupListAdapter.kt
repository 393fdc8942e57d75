package com.priletro.android.media.live.adapter

// 禁言列表
class ShutupListAdapter {
}
