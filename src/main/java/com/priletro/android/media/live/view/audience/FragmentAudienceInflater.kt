package com.priletro.android.media.live.view.audience

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.FragmentAudienceBinding

//注：inflater函数是方法引用
internal object FragmentAudienceInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAudienceBinding> by FragmentAudienceBinding::inflate
