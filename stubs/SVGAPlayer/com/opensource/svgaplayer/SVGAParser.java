// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer; not served on Maven Central): reads an SVGA file
// (from assets or a URL) far enough to know its timing: 2.x is a zlib-deflated protobuf MovieEntity whose
// field 2 (MovieParams) holds fps (3) and frames (4); 1.x is a zip whose movie.spec JSON holds movie.fps/frames.
// The images and sprites are not decoded. Results reach ParseCompletion on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * This reads and parses the asset on the calling thread and posts only the result to the main
     * thread, while the library decodes assets on a worker thread.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity;
        try (InputStream in = context.getAssets().open(name)) {
            entity = parse(readAll(in));
        } catch (Exception e) {
            entity = null;
        }
        deliver(entity, callback);
    }

    /**
     * Each call starts a new thread and downloads the file again with no cache, unlike the
     * library, which caches downloaded animations.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = url.openStream()) {
                entity = parse(readAll(in));
            } catch (Exception e) {
                entity = null;
            }
            deliver(entity, callback);
        }, "SVGAParser").start();
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        return new SVGAVideoEntity(movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            throw new IOException("movie.spec missing");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("not an SVGA file");
            out.write(buffer, 0, n);
        }
        Object params = fields(ByteBuffer.wrap(out.toByteArray())).get(2);
        if (!(params instanceof ByteBuffer)) throw new IOException("MovieParams missing");
        Map<Integer, Object> p = fields((ByteBuffer) params);
        return new SVGAVideoEntity(((Long) p.getOrDefault(3, 20L)).intValue(), ((Long) p.getOrDefault(4, 0L)).intValue());
    }

    /** The fields of one protobuf message by number: varints as Long, length-delimited ones as ByteBuffer. */
    private static Map<Integer, Object> fields(ByteBuffer b) {
        b.order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, Object> fields = new HashMap<>();
        while (b.hasRemaining()) {
            long key = varint(b);
            int number = (int) (key >>> 3);
            switch ((int) (key & 7)) {
                case 0: fields.put(number, varint(b)); break;
                case 1: fields.put(number, b.getLong()); break;
                case 2: {
                    int length = (int) varint(b);
                    ByteBuffer value = b.slice();
                    value.limit(length);
                    b.position(b.position() + length);
                    fields.put(number, value);
                    break;
                }
                case 5: fields.put(number, b.getInt()); break;
                default: throw new IllegalArgumentException("bad protobuf wire type");
            }
        }
        return fields;
    }

    private static long varint(ByteBuffer b) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b.get();
            value |= (long) (x & 0x7f) << shift;
            if (x >= 0) return value;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
