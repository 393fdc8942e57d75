// Stand-in for ENViews (moe.codeest.enviews; not served on Maven Central): a plain view in place of the animated ENDownloadView.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
