/*
 * Pairs one of each image bean, both defaulting to empty-url instances.
 */
package com.priletro.android.test

data class TestMutiBean(val testMutiImageBean1: TestMutiImageBean1 = TestMutiImageBean1(), val testMutiImageBean2: TestMutiImageBean2 = TestMutiImageBean2())
