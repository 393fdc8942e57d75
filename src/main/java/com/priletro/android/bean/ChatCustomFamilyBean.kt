/*
 * Wraps a single non-null BoleBean from ChatCustomBean in its own Serializable type.
 */
package com.priletro.android.bean

import java.io.Serializable

data class ChatCustomFamilyBean(val bole: ChatCustomBean.BoleBean) : Serializable
