package com.priletro.android.media.live.dialogFragment

// No-op callback
val NoOpCallback: () -> Unit = {}
