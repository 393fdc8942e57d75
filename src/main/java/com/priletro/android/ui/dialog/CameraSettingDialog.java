/*
 * Shows a bottom sheet with two camera options and a cancel entry, as a DialogFragment.
 * newInstance stores an id and a live value in the arguments. onCreateView styles the window,
 * inflates the layout, binds the views and reads those arguments back. Choosing an option posts a
 * CameraSettingEvent on EventBus, true for the vip entry and false for the red one. Every option,
 * and a tap on the outer layout, closes the sheet, and the views are unbound in onDestroyView.
 */
package com.priletro.android.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priletro.android.R;
import com.priletro.android.base.BaseDialogFragment;
import com.priletro.android.model.event.CameraSettingEvent;

import de.greenrobot.event.EventBus;

public class CameraSettingDialog extends BaseDialogFragment {

    /**
     * Argument keys shared by newInstance and initData.
     */
    static String KEY_SID = "key_sid";
    static String KEY_LIVE = "key_live";
    @Bind(R.id.camera_setting_vip)
    TextView cameraSettingVip;
    @Bind(R.id.camera_setting_red)
    TextView cameraSettingRed;
    @Bind(R.id.camera_setting_cancel)
    TextView cameraSettingCancel;
    @Bind(R.id.share_common_view)
    RelativeLayout shareCommonView;
    @Bind(R.id.outer_layout)
    View outerLayout;
    @Bind(R.id.contaniner)
    LinearLayout contaniner;
    private int live;
    private String sid;

    /**
     * Creates the fragment through this factory so that sid and live sit in the arguments Bundle,
     * where initData reads them and where they survive fragment recreation.
     */
    public static CameraSettingDialog newInstance(String sid, int live) {

        CameraSettingDialog fragment = new CameraSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SID, sid);
        bundle.putInt(KEY_LIVE, live);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs before inflation because requestWindowFeature must be called before
        // content is added to the dialog.
        initDialogWindow();
        View v = inflater.inflate(R.layout.dialog_setting_view,container);
        ButterKnife.bind(this, v);
        initData();
        return v;

    }

    private void initData(){
        // A missing live value defaults to 1, and sid stays null if absent. Neither value is read
        // by the click handlers here.
        live = getArguments().getInt(KEY_LIVE,1);
        sid = getArguments().getString(KEY_SID);
    }

    protected void initDialogWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width and content height, pinned to the bottom with the bottom-sheet animation.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        win.setAttributes(lp);
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        win.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is torn down.
        ButterKnife.unbind(this);
    }


    /**
     * Each option closes the sheet after handling it, and cancel only closes.
     * dismissAllowingStateLoss lets the close go through even after the host has saved its state.
     */
    @OnClick({R.id.camera_setting_vip, R.id.camera_setting_red, R.id.camera_setting_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_setting_vip:
                EventBus.getDefault().post(new CameraSettingEvent(true));
                break;
            case R.id.camera_setting_red:
                EventBus.getDefault().post(new CameraSettingEvent(false));
                break;
            case R.id.camera_setting_cancel:
                break;
        }
        dismissAllowingStateLoss();
    }

    /**
     * A tap outside the content closes the sheet with plain dismiss and posts no event.
     */
    @OnClick(R.id.outer_layout)
    public void onViewClicked() {
        dismiss();
    }
}
