/*
 * Holds a play URL and a list of sub-stream descriptions. toString prints the list through each
 * element's own toString.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import java.util.List;

public final class StreamingInfo {
    public String playUrl;
    public List<SubStreamInfo> subStreams;

    @Override
    public final String toString() {
        return "TXCStreamingInfo{" +
                "playUrl='" + playUrl + '\'' +
                ", subStreams=" + subStreams +
                '}';
    }
}
