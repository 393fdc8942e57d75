/*
 * Wraps a caller-supplied view in a dialog whose style, gravity and outside-touch behavior come
 * from the chosen constructor. onCreate removes the title, sets the content view and applies the
 * gravity, adding a slide animation for bottom gravity. While started, the dialog is registered
 * with EventBus and dismisses itself on the activity-finish event. It can forward touch-ups to an
 * OutSideTouchClick callback, and it consumes every key press.
 */
package com.priletro.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priletro.android.R;
import com.priletro.android.model.event.AppEvent;

import de.greenrobot.event.EventBus;

public class CommonDialog extends Dialog {

	/**
	 * Set only by the callback constructor; otherwise null, which leaves touch handling to Dialog.
	 */
	OutSideTouchClick mTouchClick = null;
	/**
	 * Passed to setCanceledOnTouchOutside; only the boolean constructor can set it to false.
	 */
	boolean mTouchOutside = true;
	public interface OutSideTouchClick{
		public void outSideTouchClick();
	}
	private static int default_width = 300; // 默认宽度
	private static int default_height = 300;// 默认高度


	private View mLayout;
	private int mGravity;

	/**
	 * A centered dialog with the surpriseDialog style; outside taps cancel it, and there is no
	 * touch callback.
	 */
	public CommonDialog(Context context, View layout) {
		super(context, R.style.surpriseDialog);
		mLayout = layout;
		mGravity = Gravity.CENTER;
	}
	
	public CommonDialog(Context context, View layout,int gravity,OutSideTouchClick click) {
		super(context, R.style.dialog);
		mLayout = layout;
        mGravity = gravity;
        mTouchClick = click;
	}

	public CommonDialog(Context context, View layout,int gravity,boolean outside) {
		super(context, R.style.dialog);
		mLayout = layout;
        mGravity = gravity;
        mTouchOutside = outside;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(mLayout);
		Window window = getWindow();
		if(mGravity == Gravity.BOTTOM){
			window.setWindowAnimations(R.style.mystyle);
		}
		window.setGravity(mGravity);
		WindowManager.LayoutParams params = window.getAttributes();

		window.setAttributes(params);
		setCanceledOnTouchOutside(mTouchOutside);
	}

	public void onEventMainThread(AppEvent.CommonEvent event) {
		switch (event.getType()) {
			case AppEvent.CommonEvent.TYPE_ACTIVITY_FINISH:
				this.dismiss();
				break;
		}
	}

	@Override
	public void setOnDismissListener(OnDismissListener listener) {
		super.setOnDismissListener(listener);
	}

	/**
	 * Registration is tied to onStart and onStop, so the finish event is received only while the
	 * dialog is shown.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With a callback set, every ACTION_UP is consumed and forwarded to it. Other actions, and
		// every action without a callback, get the default handling.
		if (MotionEvent.ACTION_UP == event.getAction()) {
			if(mTouchClick != null){
				mTouchClick.outSideTouchClick();
				return true;
			}
		}

		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returns true for every key code, the search key included, so no key press, back
		// included, reaches Dialog's default handling.
		switch (keyCode){

		case KeyEvent.KEYCODE_SEARCH:
			return true;

		default:
			break;
		}

		return true;

	}
	

}
