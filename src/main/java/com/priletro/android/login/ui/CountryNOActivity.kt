/*
 * Shows a list of country dialing codes beside an A–Z index column and returns the code the user
 * picks. onCreate builds the index list first, then sets up the main list with its view model,
 * adapter and click handling. The index click handler reads the main list's adapter data, so it
 * only finds entries once that list has been filled. Picking an entry with canClick set returns
 * its tel_code as the activity result and as a "country_no_result" LiveData message, then closes
 * the screen.
 */
package com.priletro.android.login.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.CountryNOBean
import com.priletro.android.databinding.ActivityCountryNoactivityBinding
import com.priletro.android.login.adapter.CountryNOAdapter
import com.priletro.android.login.adapter.CountryNoIndexAdapter
import com.priletro.android.net.model.CountryNOListViewModel
import com.priletro.android.utils.sendLivedataMsg

class CountryNOActivity : BaseActivity<ActivityCountryNoactivityBinding>(ActivityCountryNoactivityBinding::inflate) {
    override fun onCreate() {
        mBinding.title
            .setTitle("号码归属地")
            .build()
        setCountryNoIndexRecyclerView()
        mBinding.recyclerVieww
            .get(this)
            .setViewModel(ViewModelProvider(this, BaseViewModelFactory()).get(CountryNOListViewModel::class.java))
            .setLayoutManger(LinearLayoutManager(this))
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyImage(R.mipmap.icon_empty)
            .setRefreshOpen(false)
            .setLoadMoreOpen(false)
            .setAdapter(CountryNOAdapter(ArrayList()),
                { list, _, position ->
                    if (list[position].canClick) {
                        // The code is carried as the Intent's action string. Rows whose canClick
                        // is false are ignored, so nothing is returned and the screen stays open.
                        setResult(RESULT_OK, Intent(list[position].tel_code))
                        sendLivedataMsg("country_no_result", list[position].tel_code)
                        finish()
                    }
                },
                { _, _, _ -> })
            .buildRecyclerView()
    }

    private fun setCountryNoIndexRecyclerView() {
        mBinding.countryNOIndexRecyclerView
            .setLayoutManager(LinearLayoutManager(this))
        val list = mutableListOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        val adapter = CountryNoIndexAdapter(list)
        mBinding.countryNOIndexRecyclerView
            .setAdapter(adapter)
        // Scroll the country list to the entry matching the tapped index letter
        adapter.setOnItemClickListener { adapter, _, position ->
            val dataList = (mBinding.recyclerVieww.recyclerView.adapter as BaseSingleAdapter<CountryNOBean>).data
            // Finds the first row whose country text exactly equals the tapped letter, for example
            // "C", and scrolls it to the top with zero offset. The labelled return stops at that
            // first match, and if no row matches the list does not move.
            dataList.forEachIndexed { index, bean ->
                if (adapter.data[position] == bean.country) {
                    (mBinding.recyclerVieww.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                    return@setOnItemClickListener
                }
            }
        }
    }
}
