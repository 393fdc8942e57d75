// Stand-in for PhotoDraweeView by relex (me.relex.photodraweeview; not served on Maven Central): tap callback.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
