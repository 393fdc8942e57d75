/*
 * Describes one sub-stream by type, width, height and resolution name. toString prints all four
 * and quotes the two strings.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class SubStreamInfo {
    public String type;
    public int width;
    public int height;
    public String resolutionName;

    @Override
    public final String toString() {
        return "TXCSubStreamInfo{" +
                "type='" + type + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", resolutionName='" + resolutionName + '\'' +
                '}';
    }
}
