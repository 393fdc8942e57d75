/*
 * Orders PK score entries from highest to lowest, comparing each score as an Int.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

val ScoreDescendingComparator = Comparator<LiveMsgBean.PkScoreBean> { v1, v2 ->
    v2.score.toInt().compareTo(v1.score.toInt())
}
