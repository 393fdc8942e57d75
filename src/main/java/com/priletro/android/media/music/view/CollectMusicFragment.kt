package com.priletro.android.media.music.view

import androidx.fragment.app.FragmentActivity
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
     * The observer is bound to the host activity's lifecycle, not the fragment's, and the cast
     * throws if the context is not a FragmentActivity.
     */
    override fun onCreate() {
        viewModel.collectMusicList()
        viewModel.collectMusicListData.observe(context as FragmentActivity) {
            logI("$it","7777777+1")
        }
    }
}
