package com.priletro.android.widget.snackBar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.priletro.android.databinding.LayoutCustomSnackbar1Binding;

/**
 * A snackbar showing one line of text in the layout_custom_snackbar1 view.
 */
public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    private CustomSnackbar(@NonNull ViewGroup parent, @NonNull CustomSnackbarView1 content) {
        super(parent, content, content);
    }

    /**
     * duration is in ms, or one of the BaseTransientBottomBar LENGTH_ constants.
     */
    public static CustomSnackbar make(String text, @NonNull ViewGroup parent, int duration) {
        CustomSnackbarView1 content = LayoutCustomSnackbar1Binding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        content.setText(text);
        CustomSnackbar snackbar = new CustomSnackbar(parent, content);
        snackbar.setDuration(duration);
        return snackbar;
    }
}
