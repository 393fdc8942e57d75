// Stand-in for AndBase (com.ab, never on Maven Central): a dialog fragment that shows a given content view.
package com.ab.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.View;

public class AbAlertDialogFragment extends DialogFragment {
    private View mContentView;

    public void setContentView(View view) { mContentView = view; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mContentView != null) {
            if (mContentView.getParent() instanceof ViewGroup) ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            dialog.setContentView(mContentView);
        }
        return dialog;
    }
}
