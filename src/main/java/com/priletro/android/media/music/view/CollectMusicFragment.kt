/*
 * Shows the user's collected music: in its onCreate hook it asks MusicViewModel to load the
 * collected list, then logs each list value the LiveData emits.
 */
package com.priletro.android.media.music.view

import androidx.lifecycle.ViewModelProvider
import com.example.bumblebeetest.utils.logI
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.MusicViewpager2ItemBinding
import com.priletro.android.media.music.viewModel.MusicViewModel

class CollectMusicFragment : BaseFragment<MusicViewpager2ItemBinding>(MusicViewpager2ItemBinding::inflate) {
    val viewModel: MusicViewModel by lazy {
        ViewModelProvider(this).get(MusicViewModel::class.java)
    }

    /**
     * The observer is bound to the fragment's view lifecycle.
     */
    override fun onCreate() {
        // Loading starts before observing, but LiveData still hands its latest value to an
        // observer added later.
        viewModel.collectMusicList()
        viewModel.collectMusicListData.observe(viewLifecycleOwner) {
            logI("$it","7777777+1")
        }
    }
}
