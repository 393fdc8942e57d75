/*
 * Subclasses the push SDK's PushService without adding any behaviour.
 */
package com.priletro.android.push

import com.igexin.sdk.PushService

class GeTuiPushService : PushService() {
}
