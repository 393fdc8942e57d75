/*
 * Holds eight string fields for an image upload, such as host, policy, signature and expire; none
 * has a default, so each must be supplied.
 */
package com.priletro.android.bean

data class UploadImageTokenBean(
        val OSSAccessKeyId: String,
        val host: String,
        val policy: String,
        val signature: String,
        val expire: String,
        val success_action_status: String,
        val key: String,
        val limit: String
)
