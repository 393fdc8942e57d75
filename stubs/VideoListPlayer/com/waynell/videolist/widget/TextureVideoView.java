// Stand-in for VideoListPlayer by waynell (com.waynell.videolist; not served on Maven Central): a plain TextureView; it plays nothing.
package com.waynell.videolist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureVideoView extends TextureView {
    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
