/*
 * Orders PK score entries from highest to lowest score, comparing the scores after converting them
 * with toInt.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

class AudienceScoreDescendingComparator<T> : Comparator<LiveMsgBean.PkScoreBean> {
    //按分数比较，大的在前
    override fun compare(o1: LiveMsgBean.PkScoreBean?, o2: LiveMsgBean.PkScoreBean?): Int {
        return o2!!.score.toInt() compareTo o1!!.score.toInt()
    }
}
