// Stand-in for SwipeMenuListView by baoyz (com.baoyz.swipemenulistview; not served on Maven Central): the menu of one row.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
