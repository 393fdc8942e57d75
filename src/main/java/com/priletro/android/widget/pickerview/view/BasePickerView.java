package com.priletro.android.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priletro.android.databinding.LayoutBasepickerviewBinding;

/**
 * A picker shown over the whole activity (layout_basepickerview, added to the activity's content
 * view): a dimmed outer container, closed by a tap on it when outSideCancelable, and the content
 * container the picker's own layout goes into.
 */
public class BasePickerView {
    protected final Context context;
    protected final LayoutBasepickerviewBinding binding;
    private final ViewGroup decorView;

    public BasePickerView(Context context, boolean outSideCancelable) {
        this.context = context;
        decorView = ((Activity) context).findViewById(android.R.id.content);
        binding = LayoutBasepickerviewBinding.inflate(LayoutInflater.from(context), decorView, false);
        binding.outmostContainer.setOnClickListener(outSideCancelable ? v -> dismiss() : null);
        // Taps on the picker itself must not reach the outer container.
        binding.contentContainer.setClickable(true);
        setKeyBackCancelable(true);
    }

    public void show(boolean withAnim) {
        if (!isShowing()) {
            decorView.addView(binding.getRoot());
            binding.getRoot().requestFocus();
        }
    }

    public void show() {
        show(true);
    }

    public boolean isShowing() {
        return binding.getRoot().getParent() != null;
    }

    public void dismiss() {
        decorView.removeView(binding.getRoot());
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        View root = binding.getRoot();
        root.setFocusableInTouchMode(isCancelable);
        root.setOnKeyListener(!isCancelable ? null : (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
    }
}
