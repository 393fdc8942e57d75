/*
 * Tells whether a message's original image or video is on the device: its transfer has finished
 * and the attachment reports a non-empty local path.
 */
package com.priletro.android.utils

import android.text.TextUtils
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The status check runs first, so the cast happens only for transferred messages, and it throws
 * ClassCastException when the attachment is not an image.
 */
fun isOriginImageHasDownloaded(message: IMMessage): Boolean = message.attachStatus == AttachStatusEnum.transferred && !TextUtils.isEmpty((message.attachment as ImageAttachment).path)
fun isOriginVideoHasDownloaded(message: IMMessage): Boolean = message.attachStatus == AttachStatusEnum.transferred && !TextUtils.isEmpty((message.attachment as VideoAttachment).path)
