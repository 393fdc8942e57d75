// Stand-in for GlideGifCompressor (com.madchan.glidegifcompressor, JitPack only): reads a GIF file's logical
// screen size, global colour table size and frame rate (frames per second from the frame delays).
package com.madchan.glidegifcompressor.library;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

public class GIFMetadataParser {
    public GIFMetadata parse(Uri uri) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(uri.getPath())))) {
            byte[] header = new byte[6];
            in.readFully(header);
            if (!new String(header, "US-ASCII").startsWith("GIF")) throw new IOException("Not a GIF: " + uri);
            int width = u16(in), height = u16(in), packed = in.readUnsignedByte();
            in.skipBytes(2);
            int gctSize = (packed & 0x80) != 0 ? 1 << ((packed & 7) + 1) : 0;
            in.skipBytes(3 * gctSize);
            int frames = 0, delay = 0, frameDelay = 0;
            for (int block; (block = in.read()) != -1 && block != 0x3B; ) {
                if (block == 0x21) {                       // extension
                    int label = in.readUnsignedByte();
                    if (label == 0xF9) {                   // graphic control: size, packed, delay (1/100 s)
                        in.skipBytes(2);
                        frameDelay = u16(in);
                        in.skipBytes(1);
                    }
                    skipSubBlocks(in);
                } else if (block == 0x2C) {                // image descriptor
                    in.skipBytes(8);
                    int p = in.readUnsignedByte();
                    if ((p & 0x80) != 0) in.skipBytes(3 * (1 << ((p & 7) + 1)));
                    in.skipBytes(1);                       // LZW minimum code size
                    skipSubBlocks(in);
                    frames++;
                    delay += frameDelay < 2 ? 10 : frameDelay;  // viewers show 0/1 delays as 10
                    frameDelay = 0;
                } else {
                    break;
                }
            }
            int frameRate = delay == 0 ? 0 : Math.max(1, Math.round(frames * 100f / delay));
            return new GIFMetadata(width, height, frameRate, gctSize);
        }
    }

    private static int u16(DataInputStream in) throws IOException {
        return in.readUnsignedByte() | (in.readUnsignedByte() << 8);
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        for (int size; (size = in.readUnsignedByte()) != 0; ) {
            if (in.skipBytes(size) < size) throw new EOFException();
        }
    }
}
