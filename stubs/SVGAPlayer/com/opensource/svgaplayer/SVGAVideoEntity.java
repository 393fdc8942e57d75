// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer; not served on Maven Central): a decoded animation; only its timing (fps, frame count) is kept.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }
}
