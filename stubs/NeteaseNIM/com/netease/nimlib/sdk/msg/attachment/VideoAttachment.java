// Stand-in for the NetEase NIM SDK (not served on Maven Central): a video file with its length (ms) and size.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import java.util.Map;

public class VideoAttachment extends FileAttachment {
    public long duration;
    public int width, height;
    public String thumbPath, thumbUrl;

    public VideoAttachment(File file, long duration, int width, int height, String displayName) {
        super(file, displayName);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override protected Map<String, Object> fields() {
        Map<String, Object> m = super.fields();
        m.put("dur", duration);
        m.put("w", width);
        m.put("h", height);
        return m;
    }
}
