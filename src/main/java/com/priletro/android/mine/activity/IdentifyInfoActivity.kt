/*
 * Shows a read-only page of real-name verification details. A title and a JSON-encoded
 * SafeInfoBean arrive as intent extras, and initContents hands the title plus three row labels to
 * reInitView. It then walks the rows in mBinding.lin1 and fills each one according to the text of
 * its name view. Under the title "主播实名认证" values come from the bean's own fields; under "家族实名认证"
 * they come from its bole object.
 */
package com.priletro.android.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach

import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.visible

/**
 * The base class starts with an empty title and list; the real title and labels are passed later
 * through reInitView.
 */
class IdentifyInfoActivity : BaseListActivity("", ArrayList()) {

    /**
     * Read lazily from the intent. A missing extra makes the later !! uses throw.
     */
    private val titleStringText: String? by lazy { intent.getStringExtra("titleStringText") }

    /**
     * Must hold SafeInfoBean JSON; it is parsed once in initContents.
     */
    private val safeInfoBeanText: String? by lazy { intent.getStringExtra("safeInfoBeanText") }

    override fun initContents() {
        val safeInfoBean = Gson().fromJson(safeInfoBeanText, SafeInfoBean::class.java)
        // Builds three labels: type, name and number. Each depends on the title and on whether
        // verifytype equals "idcard". For example, title "主播实名认证" with verifytype "idcard" yields
        // 个人认证, 姓名 and 证件号; any other verifytype yields 企业认证, 公司名称 and 营业执照编号.
        reInitView(titleStringText!!, mutableListOf(
            if (titleStringText == "主播实名认证") {
                if (safeInfoBean.verifytype == "idcard") {
                    "个人认证"
                } else {
                    "企业认证"
                }
            } else {
                // Any title other than the first one reads bole. A null bole fails the comparison,
                // so the enterprise labels are chosen.
                if (safeInfoBean.bole?.verifytype == "idcard") {
                    "个人认证"
                } else {
                    "企业认证"
                }
            },
            if (titleStringText == "主播实名认证") {
                if (safeInfoBean.verifytype == "idcard") {
                    "姓名"
                } else {
                    "公司名称"
                }
            } else {
                if (safeInfoBean.bole?.verifytype == "idcard") {
                    "姓名"
                } else {
                    "公司名称"
                }
            },
            if (titleStringText == "主播实名认证") {
                if (safeInfoBean.verifytype == "idcard") {
                    "证件号"
                } else {
                    "营业执照编号"
                }
            } else {
                if (safeInfoBean.bole?.verifytype == "idcard") {
                    "证件号"
                } else {
                    "营业执照编号"
                }
            }
        ))
        // Matching works on each child's displayed name text, so these strings must equal the
        // labels built above. Rows with any other text are left unchanged.
        mBinding.lin1.forEach {
            when (it.findViewById<TextView>(R.id.name).text) {
                "个人认证" -> {
                    // The type row shows no value or arrow, only a sign icon. The individual and
                    // enterprise rows use different mipmaps.
                    it.findViewById<View>(R.id.content).gone()
                    it.findViewById<View>(R.id.arrow).gone()
                    it.findViewById<ImageView>(R.id.name_sign)
                        .glideCenterInside(R.mipmap.live_sign_icon)
                    it.findViewById<ImageView>(R.id.name_sign).visible()
                    when (titleStringText!!) {
                        "主播实名认证" -> {

                        }
                        "家族实名认证" -> {

                        }
                    }
                }
                "企业认证" -> {
                    it.findViewById<View>(R.id.content).gone()
                    it.findViewById<View>(R.id.arrow).gone()
                    it.findViewById<ImageView>(R.id.name_sign)
                        .glideCenterInside(R.mipmap.bole_sign_icon)
                    it.findViewById<ImageView>(R.id.name_sign).visible()
                    when (titleStringText!!) {
                        "主播实名认证" -> {

                        }
                        "家族实名认证" -> {

                        }
                    }
                }
                "姓名" -> {
                    // Name and company rows both show realname; only the arrow is hidden. A title
                    // matching neither branch leaves the content text as it was.
                    it.findViewById<View>(R.id.arrow).gone()
                    when (titleStringText!!) {
                        "主播实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.realname
                        }
                        "家族实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.bole?.realname
                        }
                    }
                }
                "公司名称" -> {
                    it.findViewById<View>(R.id.arrow).gone()
                    when (titleStringText!!) {
                        "主播实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.realname
                        }
                        "家族实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.bole?.realname
                        }
                    }
                }
                "证件号" -> {
                    // Both number labels display idcard, whichever verification type was chosen.
                    it.findViewById<View>(R.id.arrow).gone()
                    when (titleStringText!!) {
                        "主播实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.idcard
                        }
                        "家族实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.bole?.idcard
                        }
                    }
                }
                "营业执照编号" -> {
                    it.findViewById<View>(R.id.arrow).gone()
                    when (titleStringText!!) {
                        "主播实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.idcard
                        }
                        "家族实名认证" -> {
                            it.findViewById<TextView>(R.id.content).text =
                                safeInfoBean.bole?.idcard
                        }
                    }
                }
            }
        }
    }

    /**
     * No listeners are needed because every row is display-only.
     */
    override fun initListeners() {}
}
