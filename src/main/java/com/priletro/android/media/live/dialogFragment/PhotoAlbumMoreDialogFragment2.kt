/*
 * Shows a dialog built from the PhotoalbumDialogfragment2 layout. Its onCreate sets the titleView
 * title and attaches a click listener to reportPhoto.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.PhotoalbumDialogfragment2Binding

class PhotoAlbumMoreDialogFragment2 :
    BaseDialogFragment<PhotoalbumDialogfragment2Binding>(PhotoalbumDialogfragment2Binding::inflate) {

    override fun onCreate() {
        mBinding.titleView.setTitle("更多")
        mBinding.reportPhoto.setOnClickListener {

        }
    }
}
