// Stand-in for AndBase (com.ab, never on Maven Central): shows and removes AbAlertDialogFragments on the view's activity.
package com.ab.util;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.ab.fragment.AbAlertDialogFragment;

/**
 * Shows a view in a dialog fragment under one shared tag and removes by that tag; the view's
 * context must be an Activity.
 */
public class AbDialogUtil {
    private static final String TAG = "AbDialogUtil";

    public static AbAlertDialogFragment showAlertDialog(View view) {
        Activity activity = (Activity) view.getContext();
        AbAlertDialogFragment fragment = new AbAlertDialogFragment();
        fragment.setContentView(view);
        fragment.show(activity.getFragmentManager(), TAG);
        return fragment;
    }

    public static AbAlertDialogFragment showPanel(View view) {
        return showAlertDialog(view);
    }

    public static void removeDialog(View view) {
        Activity activity = (Activity) view.getContext();
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
