// Stand-in for VideoListPlayer by waynell (com.waynell.videolist; not served on Maven Central): a list row that can become the active (playing) one.
package com.waynell.videolist.visibility.items;

import android.view.View;

public interface ListItem {
    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);

    void onPause();

    void onStart();

    void onRelease();
}
