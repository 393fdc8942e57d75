package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment

/**
 * 标题栏的一项；isChecked 为当前选中页
 */
data class TitleBean(val titleString: String, var isChecked: Boolean)
