package com.priletro.android

import com.priletro.android.base.BaseApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
    }
}
