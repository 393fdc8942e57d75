/*
 * Holds image URLs and a WebVTT URL for an image sprite, with a toString listing both.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import java.util.List;

public final class SpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;

    @Override
    public final String toString() {
        return "TXCImageSpriteInfo{" +
                "imageUrls=" + imageUrls +
                ", webVttUrl='" + webVttUrl + '\'' +
                '}';
    }
}
