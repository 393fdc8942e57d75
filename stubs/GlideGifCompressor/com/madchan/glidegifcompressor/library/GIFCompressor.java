// Stand-in for GlideGifCompressor (com.madchan.glidegifcompressor, JitPack only): no GIF re-encoder here, so
// "compressing" copies the source to the sink unchanged, then reports completion (or failure) to the listener.
package com.madchan.glidegifcompressor.library;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GIFCompressor {
    public static void compress(Context context, CompressOptions options) {
        CompressListener listener = options.listener;
        if (listener != null) listener.onStart();
        // Of the options, only source, sink and listener are read. The target width, height, frame
        // rate and colour table size have no effect on the copy.
        try (InputStream in = open(context, options.source); OutputStream out = create(context, options.sink)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (listener != null) listener.onCompleted();
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        return isFile(uri) ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
    }

    private static OutputStream create(Context context, Uri uri) throws IOException {
        return isFile(uri) ? new FileOutputStream(uri.getPath()) : context.getContentResolver().openOutputStream(uri);
    }
}
