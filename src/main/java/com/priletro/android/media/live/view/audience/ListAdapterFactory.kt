/*
 * Builds a new, empty ProviderMultiAdapter for TopBean items on every call, so callers never share
 * an adapter instance.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.bean.TopBean
import com.priletro.android.utils.getActivity

class ListAdapterFactory(private val context: Context) : () -> ProviderMultiAdapter<TopBean>  {
    override fun invoke(): ProviderMultiAdapter<TopBean> {
        // The context must resolve to an activity, or the !! throws.
        return ProviderMultiAdapter(context.getActivity()!!, mutableListOf())
    }
}
