/*
 * Holds a time offset and text for one key frame, with a toString that prints both.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class KeyFrameDesc {
    public float timeOffset;
    public String content;

    @Override
    public final String toString() {
        return "TXCKeyFrameDescInfo{" +
                "timeOffset=" + timeOffset +
                ", content='" + content + '\'' +
                '}';
    }
}
