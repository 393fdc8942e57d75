/*
 * Immutable event value: both fields are final and set only in the constructor, so a receiver
 * cannot change them.
 */
package com.priletro.android.model.event;

/**
 * 主播名片上关注状态变了: sid 为主播id
 */
public class LiveSalemanCardEvent {

    private final boolean followed;
    private final String sid;

    public LiveSalemanCardEvent(boolean followed, String sid) {
        this.followed = followed;
        this.sid = sid;
    }

    public boolean isFollowed() {
        return followed;
    }

    public String getSid() {
        return sid;
    }
}
