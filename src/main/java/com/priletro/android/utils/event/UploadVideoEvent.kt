package com.priletro.android.utils.event

// 待上传的视频
class UploadVideoEvent(val msg: List<Any>)
