/*
 * Immutable event value whose final index and title are fixed by the constructor; title is null if
 * built with null.
 */
package com.priletro.android.model.event;

/**
 * 榜单页通知标题: index 为页序号
 */
public class RankEvent {

    private final int index;
    private final String title;

    public RankEvent(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
