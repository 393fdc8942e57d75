/*
 * Shows the enterprise verification screen by passing a title and eight row labels to
 * BaseListActivity. It then adjusts each child row of lin1 whose name text matches one of those
 * labels. Every matched row hides its arrow. The first label's row also shows name_sign, and the
 * licence row swaps its content view for headImage. No listeners are set.
 */
package com.priletro.android.mine.activity

import android.view.View
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class FirmIdentifyActivity : BaseListActivity(
    "主播实名认证", mutableListOf("企业认证", "公司名称", "营业执照编号", "法人姓名", "开户银行", "营业执照", "联系人姓名", "联系人电话")
) {
    override fun initListeners() {

    }

    override fun initContents() {
        mBinding.run {
            lin1.run {
                // Rows are matched by their shown text. If a label in the constructor list changes
                // but the same string here does not, that row keeps its arrow.
                for (i in 0 until childCount) {
                    getChildAt(i).run {
                        val name = findViewById<TextView>(R.id.name).text
                        if (name == "企业认证") {
                            findViewById<View>(R.id.name_sign).visible()
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "公司名称") {
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "营业执照编号") {
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "法人姓名") {
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "开户银行") {
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "营业执照") {
                            // The licence row shows an image in headImage instead of a text value.
                            findViewById<View>(R.id.content).gone()
                            findViewById<View>(R.id.headImage).visible()
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "联系人姓名") {
                            findViewById<View>(R.id.arrow).gone()
                        } else if (name == "联系人电话") {
                            findViewById<View>(R.id.arrow).gone()
                        }
                    }
                }
            }
        }
    }
}
