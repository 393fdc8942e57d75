/*
 * Shows a read-only view of identity details, the name and ID number taken from the launching
 * intent, with a submit button that opens live identification. The row labels passed to the base
 * class are matched again here by their text to decide which value each row shows.
 */
package com.priletro.android.mine.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.visible

class SafeInfoActivity: BaseListActivity("认证信息", mutableListOf("姓名", "证件号")) {

    /**
     * Read lazily from the intent on first use; each is null when the extra is absent.
     */
    private val realName: String? by lazy { intent.getStringExtra("realName") }
    private val idCard: String? by lazy { intent.getStringExtra("idCard") }

    override fun initContents() {

        val lin1 = mBinding.lin1
        for (index in 0 until lin1.childCount) {
            val view = lin1.getChildAt(index)
            // Matching depends on the label text being exactly one of the two constructor labels;
            // rows with any other text are left unchanged.
            when (view.findViewById<TextView>(R.id.name).text) {
                "姓名" -> {
                    // Hiding the arrow marks the row as not editable.
                    view.findViewById<View>(R.id.arrow).gone()
                    view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
                    view.findViewById<TextView>(R.id.content).text = realName
                }
                "证件号" -> {
                    view.findViewById<View>(R.id.arrow).gone()
                    view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
                    view.findViewById<TextView>(R.id.content).text = idCard
                }
            }
        }

        // The submit button opens LiveIdentifyActivity without passing any extras.
        mBinding.submit.visible()
        mBinding.submit.setOnClickListener {
            intent2class(LiveIdentifyActivity::class.java)
        }
    }

    override fun initListeners() {
        val lin1 = mBinding.lin1
        for (index in 0 until lin1.childCount) {
            val view = lin1.getChildAt(index)
            when (view.findViewById<TextView>(R.id.name).text) {
                "姓名" -> {
                    view.setOnClickListener {

                    }
                }
                "证件号" -> {
                    view.setOnClickListener {

                    }
                }
            }
        }
    }
}
