// Stand-in for the NetEase NIM SDK (not served on Maven Central): an image file with its size.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Map;

public class ImageAttachment extends FileAttachment {
    public int width, height;
    public String thumbPath, thumbUrl;

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    @Override protected Map<String, Object> fields() {
        Map<String, Object> m = super.fields();
        m.put("w", width);
        m.put("h", height);
        return m;
    }
}
