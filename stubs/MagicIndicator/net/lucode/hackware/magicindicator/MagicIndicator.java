// Stand-in for MagicIndicator by hackware1993 (net.lucode.hackware.magicindicator; not served on Maven Central):
// a plain FrameLayout; no navigator is drawn.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
