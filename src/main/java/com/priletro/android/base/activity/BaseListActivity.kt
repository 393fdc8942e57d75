/*
 * Builds a titled screen whose body is one inflated row per string in a name list, each row
 * showing its string in the name view. onCreate builds rows before subclasses fill contents and
 * attach listeners. reInitView swaps in a new title and list, clears the container and rebuilds,
 * so old rows do not pile up.
 */
package com.priletro.android.base.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.databinding.BaseListActivityBinding

abstract class BaseListActivity(private val titleText: String, private val nameList: List<String>) :
    BaseActivity<BaseListActivityBinding>(BaseListActivityBinding::inflate) {
    override fun userEventBus() = true

    /**
     * Mutable copies let reInitView replace the constructor values, and initView always reads
     * these instead of the parameters.
     */
    private var innerTitleText = titleText
    private var innerNameList = nameList

    override fun onCreate() {
        initView()
        initContents()
        initListeners()
    }

    private fun initView() {
        mBinding.titleView.setTitle(innerTitleText)
        innerNameList.forEach {
            val view = View.inflate(this, R.layout.personal_setting_item, null)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.findViewById<TextView>(R.id.name).text = it
            mBinding.lin1.addView(view)
        }
    }

    abstract fun initListeners()

    abstract fun initContents()

    fun reInitView(titleText: String, nameList: List<String>) {
        innerTitleText = titleText
        innerNameList = nameList
        // Needed because initView only appends rows, so the old rows would otherwise stay above
        // the new ones.
        mBinding.lin1.removeAllViews()
        initView()
    }

}
