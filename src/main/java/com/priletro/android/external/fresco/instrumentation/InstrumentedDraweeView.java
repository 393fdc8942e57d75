/*
 * Adds to SimpleDraweeView a single per-view ControllerListener that callers fetch with
 * getListener.
 */
package com.priletro.android.external.fresco.instrumentation;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 带自己的加载监听的 SimpleDraweeView, 由 ConfigConstants 把监听装到它的 controller 上
 */
public class InstrumentedDraweeView extends SimpleDraweeView {

    /**
     * BaseControllerListener's callbacks do nothing, so installing this listener changes no
     * loading behavior; each view gets its own instance.
     */
    private final ControllerListener<ImageInfo> mListener = new BaseControllerListener<>();

    /**
     * Only this two-argument constructor exists, so creating one always needs an AttributeSet.
     */
    public InstrumentedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllerListener<ImageInfo> getListener() {
        return mListener;
    }
}
