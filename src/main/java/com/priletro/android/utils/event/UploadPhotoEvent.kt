package com.priletro.android.utils.event

// 待上传的照片
class UploadPhotoEvent(val msg: List<Any>)
