/*
 * Keeps the family tab's title strip and figure panel in step with the ViewPager2 page. On each
 * page change it checks only the title at the new position, then copies figures for that title
 * from the ObjectRef string holders passed in. The holders are read only at selection time, so
 * values written later show on the next page change unless the writer updates the views itself.
 * For type "my_liver" it fills a label, money and share; otherwise only the hot figure.
 */
package com.priletro.android.mine

import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.databinding.FamilyTabFragmentBinding
import com.priletro.android.identify.talentScoutIdentify.adapter.LiverListTitleAdapter
import kotlin.jvm.internal.Ref

internal class FamilyTabPageSelectedCallback(
    private val fragment: FamilyTabFragment,
    private val titleAdapter: LiverListTitleAdapter,
    private val binding: FamilyTabFragmentBinding,
    private val hotToday: Ref.ObjectRef<String>,
    private val shareToday: Ref.ObjectRef<String>,
    private val hotYesterday: Ref.ObjectRef<String>,
    private val shareYesterday: Ref.ObjectRef<String>,
    private val hotMonth: Ref.ObjectRef<String>,
    private val shareMonth: Ref.ObjectRef<String>,
    private val hotLastMonth: Ref.ObjectRef<String>,
    private val shareLastMonth: Ref.ObjectRef<String>,
    private val hotAct: Ref.ObjectRef<String>,
    private val shareAct: Ref.ObjectRef<String>
) : ViewPager2.OnPageChangeCallback() {
    //页面变更
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Assumes titleList is set and has an entry at position; a null or shorter list throws.
        fragment.titleList!!.forEach { it.isChecked = false }
        //标题选中状态切换
        fragment.titleList!![position].isChecked = true
        // A full refresh, so the adapter redraws every title's checked state.
        titleAdapter.notifyDataSetChanged()
        //面板切换
        if (fragment.type == "my_liver") {
            // Matches on title text; a title matching no branch leaves the panel as it was.
            when (fragment.titleList!![position].titleString) {
                "日榜" -> {
                    binding.textView3.setText("日流水")
                    binding.money.setText(hotToday.element)
                    binding.share.setText(shareToday.element)
                }

                "昨日榜" -> {
                    binding.textView3.setText("日流水")
                    binding.money.setText(hotYesterday.element)
                    binding.share.setText(shareYesterday.element)
                }

                "月榜" -> {
                    binding.textView3.setText("月流水")
                    binding.money.setText(hotMonth.element)
                    binding.share.setText(shareMonth.element)
                }

                "上月榜" -> {
                    binding.textView3.setText("月流水")
                    binding.money.setText(hotLastMonth.element)
                    binding.share.setText(shareLastMonth.element)
                }

                // Activity branch, keyed by the rank bean's tag; a null bean gives "null". The
                // fixed titles are tried first, so a tag equal to one of them hits that branch.
                fragment.dayInfoRankBean?.tag.toString() -> {
                    binding.textView3.setText("流水")
                    binding.money.setText(hotAct.element)
                    binding.share.setText(shareAct.element)
                }
            }
        } else {
            when (fragment.titleList!![position].titleString) {
                "日榜" -> {
                    binding.hot.setText(hotToday.element)
                }

                "昨日榜" -> {
                    binding.hot.setText(hotYesterday.element)
                }

                "月榜" -> {
                    binding.hot.setText(hotMonth.element)
                }

                "上月榜" -> {
                    binding.hot.setText(hotLastMonth.element)
                }

                fragment.dayInfoRankBean?.tag.toString() -> {
                    binding.hot.setText(hotAct.element)
                }
            }
            // Set after the when, so every page outside "my_liver" shows this label, even for an
            // unmatched title.
            binding.textView3.setText("人气值")
        }
    }
}
