/*
 * Binds one item view type and one layout per subclass for a multi-type list, forwarding each
 * convert call to the subclass's abstract convertt.
 */
package com.priletro.android.base.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMutiAdapter<T>(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, item: T) {
        convertt(helper, item);
    }

    abstract fun convertt(helper: BaseViewHolder, item: T)
}
