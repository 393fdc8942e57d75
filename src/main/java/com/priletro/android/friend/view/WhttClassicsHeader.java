package com.priletro.android.friend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.priletro.android.databinding.SrlClassicsHeaderWhttBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The classic pull-to-refresh header drawn with the srl_classics_header_whtt layout: its arrow,
 * progress, title and update-time views take the place of the library's own.
 */
public class WhttClassicsHeader extends ClassicsHeader {

    public WhttClassicsHeader(Context context) {
        this(context, null);
    }

    public WhttClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        SrlClassicsHeaderWhttBinding binding = SrlClassicsHeaderWhttBinding.inflate(
                LayoutInflater.from(context), this);
        mTitleText = binding.srlClassicsTitle;
        mArrowView = binding.srlClassicsArrow;
        mProgressView = binding.srlClassicsProgress;
        mLastUpdateText = binding.srlClassicsUpdate;
    }
}
