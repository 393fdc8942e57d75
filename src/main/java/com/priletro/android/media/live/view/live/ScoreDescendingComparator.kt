/*
 * Sorts PK score beans by integer score, highest first. For scores 5 and 9, compareValues(9, 5) is
 * positive, so 9 sorts first.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.LiveMsgBean

class ScoreDescendingComparator : Comparator<LiveMsgBean.PkScoreBean> {
    override fun compare(o1: LiveMsgBean.PkScoreBean, o2: LiveMsgBean.PkScoreBean): Int {
        return compareValues(o2.score.toInt(), o1.score.toInt())
    }
}
