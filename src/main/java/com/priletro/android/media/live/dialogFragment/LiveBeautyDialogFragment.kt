/*
 * Shows a dialog where the user picks one of twenty beauty settings from a horizontal list and
 * sets its strength with one seek bar. A BeautyBean is loaded from MMKV under "beauty_config" when
 * the fragment is constructed. The seek bar, clear and reset handlers then change it, and each
 * change is saved back as JSON and passed to beautyChange. The pos of the selected list item
 * decides which field the seek bar writes. resetSeekBar maps the same pos values back to fields,
 * so the bar shows the stored level whenever the selection or the bean changes.
 */
package com.priletro.android.media.live.dialogFragment

import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.BeautyBean
import com.priletro.android.bean.BeautyListBean
import com.priletro.android.databinding.LiveBeautyDialogfragmentBinding
import com.priletro.android.media.live.adapter.BeautyAdapter
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * 直播间弹出美颜dialog
 */
class LiveBeautyDialogFragment(
    val beautyChange: (BeautyBean) -> Unit
) : BaseDialogFragment<LiveBeautyDialogfragmentBinding>(LiveBeautyDialogfragmentBinding::inflate, dimAmount = 0f) {

    /**
     * Twenty entries whose pos values 0 to 19 are the keys that both when blocks use to pick a
     * BeautyBean field. Only item 0 starts selected, so the bar first edits and shows blurLevel.
     * The item click handler keeps exactly one item selected after any click.
     */
    private val dataList = mutableListOf(
        BeautyListBean(pos = 0, select = true),
        BeautyListBean(pos = 1),
        BeautyListBean(pos = 2),
        BeautyListBean(pos = 3),
        BeautyListBean(pos = 4),
        BeautyListBean(pos = 5),
        BeautyListBean(pos = 6),
        BeautyListBean(pos = 7),
        BeautyListBean(pos = 8),
        BeautyListBean(pos = 9),
        BeautyListBean(pos = 10),
        BeautyListBean(pos = 11),
        BeautyListBean(pos = 12),
        BeautyListBean(pos = 13),
        BeautyListBean(pos = 14),
        BeautyListBean(pos = 15),
        BeautyListBean(pos = 16),
        BeautyListBean(pos = 17),
        BeautyListBean(pos = 18),
        BeautyListBean(pos = 19)
    )

    /**
     * Built lazily on first use in onCreate. It holds this same dataList, so select flags changed
     * by the click handler appear after notifyDataSetChanged.
     */
    private val adapter by lazy {
        BeautyAdapter(dataList)
    }

    /**
     * If nothing is stored yet, the fallback is a freshly serialized BeautyBean(), so parsing
     * yields the default values. The reset handler replaces this object, while clear and the seek
     * bar change it in place.
     */
    private var beautyBean = Gson().fromJson(
        MMKVUtil.getString("beauty_config", Gson().toJson(BeautyBean()).toString()),
        BeautyBean::class.java
    )

    /**
     * The bar's progress is set before its listener is attached, so showing the stored blurLevel
     * does not save or call beautyChange.
     */
    override fun onCreate() {
        mBinding.titleView.setTitle("美颜设置")
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.beautyRecyclerView.layoutManager = linearLayoutManager
        mBinding.beautyRecyclerView.adapter = adapter
        // Matches the initial selection of pos 0.
        mBinding.seek.progress = beautyBean.blurLevel
        mBinding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The first selected item decides the field, and with no selection nothing is
                // written, saved or reported. fromUser is ignored, so a programmatic change from
                // resetSeekBar also runs this and writes back the value it just read.
                val selectData = dataList.filter { it.select }
                if (selectData.isNotEmpty()) {
                    // Example: with item 3 selected, dragging to 40 sets whiteLevel to 40 and
                    // leaves the other nineteen fields untouched. A pos outside 0 to 19 matches no
                    // branch, but the bean is still saved and reported.
                    when (selectData[0].pos) {
                        0 -> {
                            //磨皮
                            beautyBean.blurLevel = progress
                        }
                        1 -> {
                            //瘦脸
                            beautyBean.thinningLevel = progress
                        }
                        2 -> {
                            //V脸
                            beautyBean.vLevel = progress
                        }
                        3 -> {
                            //美白
                            beautyBean.whiteLevel = progress
                        }
                        4 -> {
                            //大眼
                            beautyBean.enlargingLevel = progress
                        }
                        5 -> {
                            //红润
                            beautyBean.redLevel = progress
                        }
                        6 -> {
                            //亮眼
                            beautyBean.eyelightingLevel = progress
                        }
                        7 -> {
                            //美牙
                            beautyBean.beautyToothLevel = progress
                        }
                        8 -> {
                            //窄脸
                            beautyBean.narrowLevel = progress
                        }
                        9 -> {
                            //小脸
                            beautyBean.smallLevel = progress
                        }
                        10 -> {
                            //下巴
                            beautyBean.jewLevel = progress
                        }
                        11 -> {
                            //鼻子
                            beautyBean.noseLevel = progress
                        }
                        12 -> {
                            //额头
                            beautyBean.foreheadLevel = progress
                        }
                        13 -> {
                            //嘴型
                            beautyBean.mouthLevel = progress
                        }
                        14 -> {
                            //眉毛上下
                            beautyBean.browHeightIntensity = progress
                        }
                        15 -> {
                            //眉毛间距
                            beautyBean.browSpaceIntensity = progress
                        }
                        16 -> {
                            //眼睛角度
                            beautyBean.eyeLidIntensity = progress
                        }
                        17 -> {
                            //眼睛位置
                            beautyBean.eyeHeightIntensity = progress
                        }
                        18 -> {
                            //眉毛浓密
                            beautyBean.browThickIntensity = progress
                        }
                        19 -> {
                            //嘴唇浓度
                            beautyBean.lipThickIntensity = progress
                        }
                    }
                    // Saved on every progress step, before the callback, so a later construction
                    // of this dialog reads the latest adjustment.
                    MMKVUtil.putString(
                        "beauty_config",
                        Gson().toJson(beautyBean).toString()
                    )
                    beautyChange.invoke(beautyBean)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // Clears every other item's flag, then moves the bar to the stored value of the newly
        // selected field before the list redraws.
        adapter.setOnItemClickListener { mAdapter, _, i ->
            dataList.forEachIndexed { index, beautyListBean ->
                beautyListBean.select = index == i
            }
            resetSeekBar()
            mAdapter.notifyDataSetChanged()
        }
        // Writes a default BeautyBean to storage, then reads it back into a new object that
        // replaces beautyBean. The callback and bar then show the defaults, and the previous bean
        // object is no longer changed.
        mBinding.reset.setOnClickListener {
            MMKVUtil.putString(
                "beauty_config",
                Gson().toJson(BeautyBean()).toString()
            )
            beautyBean = Gson().fromJson(
                MMKVUtil.getString("beauty_config", Gson().toJson(BeautyBean()).toString()),
                BeautyBean::class.java
            )
            beautyChange.invoke(beautyBean)
            resetSeekBar()
        }
        // Unlike reset, this zeroes all twenty fields of the current bean in place rather than
        // restoring BeautyBean defaults. It then saves, reports, and moves the bar to 0 for
        // whichever item is selected.
        mBinding.clear.setOnClickListener {
            beautyBean?.blurLevel = 0
            beautyBean?.narrowLevel = 0
            beautyBean?.whiteLevel = 0
            beautyBean?.smallLevel = 0
            beautyBean?.redLevel = 0
            beautyBean?.vLevel = 0
            beautyBean?.eyelightingLevel = 0
            beautyBean?.jewLevel = 0
            beautyBean?.beautyToothLevel = 0
            beautyBean?.noseLevel = 0
            beautyBean?.enlargingLevel = 0
            beautyBean?.foreheadLevel = 0
            beautyBean?.thinningLevel = 0
            beautyBean?.mouthLevel = 0
            beautyBean.browHeightIntensity = 0
            beautyBean.browSpaceIntensity = 0
            beautyBean.eyeLidIntensity = 0
            beautyBean.eyeHeightIntensity = 0
            beautyBean.browThickIntensity = 0
            beautyBean.lipThickIntensity = 0
            MMKVUtil.putString(
                "beauty_config",
                Gson().toJson(beautyBean).toString()
            )
            beautyChange.invoke(beautyBean)
            resetSeekBar()
        }
    }

    /**
     * Mirror of the write when block: it reads the field for the selected pos, with 0 for any
     * other pos. It does nothing when no item is selected.
     */
    private fun resetSeekBar() {
        val selectData = dataList.filter { it.select }
        if (selectData.isNotEmpty()) {
            val progress = when (selectData[0].pos) {
                0 -> {
                    //磨皮
                    beautyBean.blurLevel
                }
                1 -> {
                    //瘦脸
                    beautyBean.thinningLevel
                }
                2 -> {
                    //V脸
                    beautyBean.vLevel
                }
                3 -> {
                    //美白
                    beautyBean.whiteLevel
                }
                4 -> {
                    //大眼
                    beautyBean.enlargingLevel
                }
                5 -> {
                    //红润
                    beautyBean.redLevel
                }
                6 -> {
                    //亮眼
                    beautyBean.eyelightingLevel
                }
                7 -> {
                    //美牙
                    beautyBean.beautyToothLevel
                }
                8 -> {
                    //窄脸
                    beautyBean.narrowLevel
                }
                9 -> {
                    //小脸
                    beautyBean.smallLevel
                }
                10 -> {
                    //下巴
                    beautyBean.jewLevel
                }
                11 -> {
                    //鼻子
                    beautyBean.noseLevel
                }
                12 -> {
                    //额头
                    beautyBean.foreheadLevel
                }
                13 -> {
                    //嘴型
                    beautyBean.mouthLevel
                }
                14 -> {
                    //眉毛上下
                    beautyBean.browHeightIntensity
                }
                15 -> {
                    //眉毛间距
                    beautyBean.browSpaceIntensity
                }
                16 -> {
                    //眼睛角度
                    beautyBean.eyeLidIntensity
                }
                17 -> {
                    //眼睛位置
                    beautyBean.eyeHeightIntensity
                }
                18 -> {
                    //眉毛浓密
                    beautyBean.browThickIntensity
                }
                19 -> {
                    //嘴唇浓度
                    beautyBean.lipThickIntensity
                }
                else -> {
                    0
                }
            }
            // When this changes the bar's value, onProgressChanged runs too and saves and reports
            // the same unchanged bean.
            mBinding.seek.progress = progress
        }
    }
}
