package com.priletro.android.base.baseUI

/**
 * True while a photo or video batch is uploading. The upload callbacks reset it once
 * hasUploadedNum reaches endSize.
 */
var beginUploadingPhoto = false
