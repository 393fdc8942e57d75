/*
 * Holds a video's name, duration, description and cover URL, with a toString that prints all four
 * fields.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class VideoBasicInfo {
    public String name;
    public float duration;
    public String description;
    public String coverUrl;

    @Override
    public final String toString() {
        return "TXCVideoBasicInfo{" +
                "name='" + name + '\'' +
                ", duration=" + duration +
                ", description='" + description + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                '}';
    }
}
