// Stand-in for AwesomeQRCode by sumimakito (com.github.sumimakito.awesomeqr; not served on Maven Central): a rendered QR code.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

public class RenderResult {
    public enum OutputType { Still, GIF, Blend }

    private final Bitmap bitmap;
    private final OutputType type;

    RenderResult(Bitmap bitmap, OutputType type) {
        this.bitmap = bitmap;
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public OutputType getType() {
        return type;
    }
}
