/*
 * Shows a titled list of rule and agreement rows and links each row to its document page. The
 * superclass receives the title and the labels. Both overridden methods then walk the children of
 * cBinding.lin1 and pick each row by the text of its name TextView. initContents recolours the
 * matching rows, and initListeners gives each one a click handler that opens AgreementWebActivity
 * with that row's address and title. Both methods expect lin1 to hold its rows already when they
 * run; with no children their loops do nothing.
 */
package com.priletro.android.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseListFragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.utils.intentWithIntent

/**
 * 规则说明界面
 */
class Rule_StateFragment: BaseListFragment("规则说明",
    mutableListOf("用户等级说明","主播协议","直播守则","用户协议","隐私政策","个人家族协议","企业家族协议")
) {
    /**
     * Gives every row whose label matches one of the listed names the same colour, taken from the
     * white1 colour resource. Rows with any other label keep the colour they had.
     */
    override fun initContents() {

        val childCount = cBinding.lin1.childCount
        if( childCount > 0){
            for (i in 0 until childCount) {

                val child =cBinding.lin1.getChildAt(i)

                // Each child must contain a TextView with id name, or reading text here throws
                // NullPointerException. msg is a CharSequence, so each == below calls equals
                // against a String, and a row matches only when its text equals the label exactly.
                val msg = (child.findViewById<TextView>(R.id.name)).text
                // The colour resource is fetched as a string and parsed by Color.parseColor, which
                // throws IllegalArgumentException if that string is not in a colour format it
                // accepts.
                if (msg == "用户等级说明") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                } else if (msg == "主播协议") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                } else if (msg == "直播守则") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                }else if (msg == "用户协议") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                }else if (msg =="隐私政策") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                }else if (msg == "用户充值协议") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                }
                else if (msg == "个人家族协议") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                } else if (msg == "企业家族协议") {
                    (child.findViewById<TextView>(R.id.name)).setTextColor(
                        Color.parseColor(requireActivity().getString(R.color.white1))
                    )
                }
            }
        }
    }

    /**
     * For each row with a known label, this sets a click listener that starts the document viewer.
     * The address and title are fixed constants captured when the listener is created, so later
     * changes to a row's text do not change where it leads.
     */
    override fun initListeners() {

        val childCount = cBinding.lin1.childCount
        if(childCount > 0){
            for(i in 0 until childCount ){

                val child = this.cBinding.lin1.getChildAt(i)
                val msg = (child.findViewById<TextView>(R.id.name)).text

                if(msg == "用户等级说明"){

                    // A row whose label matches none of the names gets no listener from this loop.
                    // A View holds a single click listener, so calling this method again replaces
                    // the earlier ones rather than adding more.
                    child.setOnClickListener {

                        // The intent names AgreementWebActivity explicitly by class and uses the
                        // host activity as its context.
                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        // Every branch puts the same two extra keys, url and title, so the started
                        // activity receives both for whichever row was tapped.
                        intent.putExtra("url","https://www.rules-site.example/page/YHDJSM001")
                        intent.putExtra("title","用户等级说明")
                        activity?.intentWithIntent(intent)
                    }
                }else if(msg == "用户协议"){

                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.rules-site.example/page/YHXY001")
                        intent.putExtra("title","用户协议")
                        activity?.intentWithIntent(intent)
                    }
                }else if(msg == "隐私政策"){

                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.rules-site.example/page/YSZC001")
                        intent.putExtra("title","隐私政策")
                        activity?.intentWithIntent(intent)
                    }
                }else if(msg == "主播协议"){

                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.rules-site.example/page/ZBXY001")
                        intent.putExtra("title","主播协议")
                        activity?.intentWithIntent(intent)
                    }
                }else if(msg == "直播守则"){

                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.rules-site.example/page/ZBSZ001")
                        intent.putExtra("title","直播守则")
                        activity?.intentWithIntent(intent)
                    }
                }else if(msg == "用户充值协议"){

                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.rules-site.example/page/czxy001")
                        intent.putExtra("title","用户充值协议")
                        activity?.intentWithIntent(intent)
                    }
                } else if(msg=="个人家族协议"){
                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.family-site.example/page/NYLGRJZ")
                        intent.putExtra("title","个人家族协议")
                        activity?.intentWithIntent(intent)
                    }
                }
                else if(msg=="企业家族协议"){
                    // As in every branch, the title extra repeats the label matched above, so the
                    // opened page is headed with the same text the row shows.
                    child.setOnClickListener {

                        val intent = Intent(activity as Context, AgreementWebActivity::class.java)
                        intent.putExtra("url","https://www.family-site.example/page/NYLQYJZ")
                        intent.putExtra("title","企业家族协议")
                        activity?.intentWithIntent(intent)
                    }
                }
            }
        }
    }
}
