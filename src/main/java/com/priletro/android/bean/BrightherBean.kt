package com.priletro.android.bean

import java.io.Serializable

/**
 * isBright false means the user must first pass the highlighter step before editing the plaza.
 */
data class BrightherBean(val isBright: Boolean? = null) : Serializable
