// Stand-in for SwipeMenuListView by baoyz (com.baoyz.swipemenulistview; not served on Maven Central): fills each row's menu.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
