package com.priletro.android.base.baseUI.fragment

/**
 * State of the user's own icon on the friend page.
 */
enum class IconType {
    LIVING
}
