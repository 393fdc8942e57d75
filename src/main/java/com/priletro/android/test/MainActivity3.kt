/*
 * Shows a vertical list of two TestMutiBean items through ProviderMultiAdapter. Each item pairs a
 * TestMutiImageBean1 with a TestMutiImageBean2, and each of those carries its own url.
 */
package com.priletro.android.test

import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.databinding.ActivityMain3Binding

class MainActivity3 : BaseActivity<ActivityMain3Binding>(ActivityMain3Binding::inflate) {
    override fun onCreate() {
        // A RecyclerView lays out nothing without a layout manager, so one is set before the
        // adapter.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The list is filled inside apply, so both items are already in it when it reaches the
        // adapter.
        val list = mutableListOf<TestMutiBean>().apply {
            val testMutiBean1 = TestMutiBean(
                testMutiImageBean1 = TestMutiImageBean1(url = "111"),
                testMutiImageBean2 = TestMutiImageBean2(url = "111111111")
            )
            val testMutiBean2 = TestMutiBean(
                testMutiImageBean1 = TestMutiImageBean1(url = "hahahahha"),
                testMutiImageBean2 = TestMutiImageBean2(url = "222")
            )
            add(testMutiBean1)
            add(testMutiBean2)
        }
        mBinding.recyclerView.adapter = ProviderMultiAdapter(this,list)
    }
}
