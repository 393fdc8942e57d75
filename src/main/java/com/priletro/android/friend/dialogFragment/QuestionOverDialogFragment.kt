/*
 * Shows a bottom-anchored dialog that lists the users in the given LabelRecommendBean as a
 * three-column grid through LabelUserAdapter. The list is handed to the adapter once, in onCreate.
 */
package com.priletro.android.friend.dialogFragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.databinding.QuestionOverDialogFragmentBinding
import com.priletro.android.friend.adapter.LabelUserAdapter
import com.priletro.android.net.model.LabelViewModel

class QuestionOverDialogFragment(private val bean: LabelRecommendBean) :
    BaseDialogFragment<QuestionOverDialogFragmentBinding>(
        QuestionOverDialogFragmentBinding::inflate,
        gravity = Gravity.BOTTOM
    ) {
    private val labelViewModel by lazy { ViewModelProvider(this)[LabelViewModel::class.java] }

    private val labelUserAdapter by lazy { LabelUserAdapter(arrayListOf()) }

    override fun onCreate() {
        mBinding.apply {
            titleView.setTitle("")
            // With three columns, seven users fill rows of three, three and one.
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            // The grid shows bean.list as it stood when the dialog was built.
            labelUserAdapter.setList(bean.list)
            recyclerView.adapter = labelUserAdapter
            labelUserAdapter.setOnItemChildClickListener { adapter, view, position ->

            }
        }
        // Back presses cannot close this dialog.
        this.isCancelable = false
    }
}
