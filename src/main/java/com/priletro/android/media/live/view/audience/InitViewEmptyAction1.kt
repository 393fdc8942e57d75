/*
 * A no-argument action that does nothing when it is invoked.
 */
package com.priletro.android.media.live.view.audience

internal val InitViewEmptyAction1 = {}
