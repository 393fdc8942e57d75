// Stand-in for the NetEase NIM SDK (not served on Maven Central): an audio file with its length (ms).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import java.util.Map;

public class AudioAttachment extends FileAttachment {
    public long duration;

    public AudioAttachment(File file, long duration) {
        super(file, null);
        this.duration = duration;
    }

    @Override protected Map<String, Object> fields() {
        Map<String, Object> m = super.fields();
        m.put("dur", duration);
        return m;
    }
}
