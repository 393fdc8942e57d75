/*
 * Settings-style list screen that fills a shared layout with a title, a version line built from
 * the app version name, and one inflated row per entry of nameList. A final row with empty text
 * and a hidden arrow is added after them, so three names give four rows. Subclasses then fill
 * content and wire listeners through initContents and initListeners, which run only after all rows
 * are added.
 */
package com.priletro.android.base.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.databinding.BaseListFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.getAppVersionName

abstract class BaseListFragment(private val titleText: String,private val nameList: List<String>) :
    BaseOverlayFragment<BaseListFragmentBinding>(BaseListFragmentBinding::inflate) {

    override fun onChildCreate() {
        cBinding.titleView.setTitle(titleText)
        cBinding.version.text = "当前版本 v" + getAppVersionName()
        for (index in nameList.indices) {
            val view = View.inflate(hostActivity, R.layout.personal_setting_item, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<TextView>(R.id.name).text = nameList[index]


            cBinding.lin1.addView(view)
        }
        val view = View.inflate(hostActivity, R.layout.personal_setting_item, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<TextView>(R.id.name).text = ""
        view.findViewById<View>(R.id.arrow).gone()
        cBinding.lin1.addView(view)

        initContents()
        initListeners()
    }

    abstract fun initContents()

    abstract fun initListeners()

}
