// Stand-in for AwesomeQRCode by sumimakito (com.github.sumimakito.awesomeqr; not served on Maven Central): QR colours (auto colour picking needs a background image, which is not supported here).
package com.github.sumimakito.awesomeqr.option.color;

public class Color {
    private final boolean auto;
    private final int background;
    private final int light;
    private final int dark;

    public Color(boolean auto, int background, int light, int dark) {
        this.auto = auto;
        this.background = background;
        this.light = light;
        this.dark = dark;
    }

    public int getBackground() {
        return background;
    }

    public int getLight() {
        return light;
    }

    public int getDark() {
        return dark;
    }
}
