// Stand-in for the NetEase NIM SDK (not served on Maven Central): a file carried by a message.
// path is the local file, url where it was uploaded (set when the message is sent).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class FileAttachment implements MsgAttachment {
    public String path, url, extension, displayName;

    public FileAttachment() {}

    protected FileAttachment(java.io.File file, String displayName) {
        this.path = file.getPath();
        this.displayName = displayName;
        int dot = file.getName().lastIndexOf('.');
        this.extension = dot < 0 ? null : file.getName().substring(dot + 1).toLowerCase();
    }

    protected Map<String, Object> fields() {
        Map<String, Object> m = new HashMap<>();
        m.put("path", path);
        m.put("url", url);
        m.put("ext", extension);
        m.put("name", displayName);
        return m;
    }

    @Override public String toJson(boolean send) {
        Map<String, Object> m = fields();
        if (send) m.remove("path");
        return new JSONObject(m).toString();
    }
}
