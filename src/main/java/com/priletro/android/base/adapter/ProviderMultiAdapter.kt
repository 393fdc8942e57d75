/*
 * Builds a multi-type list adapter that registers eight item providers once, in its init block,
 * and routes each list item to one of them. getItemType picks a type number from the item's
 * runtime class and fields, and the base adapter then uses the provider whose itemViewType equals
 * that number to render the row.
 */
package com.priletro.android.base.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.priletro.android.base.baseUI.adapter.LiveListAdapter1
import com.priletro.android.base.baseUI.adapter.LiveListAdapter2
import com.priletro.android.base.baseUI.adapter.LiveListAdapter3
import com.priletro.android.base.baseUI.adapter.LiveListAdapter4
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.TopBean
import com.priletro.android.media.live.adapter.LivingRealtimeAdapter1
import com.priletro.android.media.live.adapter.LivingRealtimeAdapter2
import com.priletro.android.test.TestMutiBean
import com.priletro.android.test.TextMutiAdapter1
import com.priletro.android.test.TextMutiAdapter2

class ProviderMultiAdapter<T>(context: Context, data: MutableList<T>) : BaseProviderMultiAdapter<T>(data) {


    init {
        addItemProvider(TextMutiAdapter1<T>())
        addItemProvider(TextMutiAdapter2<T>())
        addItemProvider(LiveListAdapter1<T>())
        addItemProvider(LiveListAdapter2<T>())
        addItemProvider(LiveListAdapter3<T>())
        addItemProvider(LiveListAdapter4<T>())

        addItemProvider(LivingRealtimeAdapter1<T>())
        addItemProvider(LivingRealtimeAdapter2<T>())
    }

    // Maps each item to the view type of the provider that renders it; -1 if none matches
    override fun getItemType(data: List<T>, position: Int): Int {
        // Widening to Any? lets the is-checks below test concrete bean classes whatever T is.
        val temp: Any? = data[position];
        if (temp is TestMutiBean) {
            // The checks run in order, so a TestMutiBean whose first url is "111" gets 0 even if
            // the second is "222"; one matching neither url falls through to the later checks.
            if (temp.testMutiImageBean1.url == "111") {
                return 0;
            }
            if (temp.testMutiImageBean2.url == "222") {
                return 1;
            }
        }
        if (temp is LiveListBean.ListBean) {
            return 7;
        }

        if (temp is TopBean)
            return 5;
        return -1;
    }


}
