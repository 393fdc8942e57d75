// Stand-in for AwesomeQRCode by sumimakito (com.github.sumimakito.awesomeqr; not served on Maven Central): what to render.
// The two booleans can be read as isX or getX (both spellings are used by the app).
package com.github.sumimakito.awesomeqr.option;

import com.github.sumimakito.awesomeqr.option.color.Color;

public class RenderOption {
    private String content = "";
    private int size = 800;
    private int borderWidth = 20;
    private float patternScale = 0.4f;
    private boolean roundedPatterns;
    private boolean clearBorder = true;
    private Color color = new Color(true, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF000000);

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getBorderWidth() { return borderWidth; }
    public void setBorderWidth(int borderWidth) { this.borderWidth = borderWidth; }
    public float getPatternScale() { return patternScale; }
    public void setPatternScale(float patternScale) { this.patternScale = patternScale; }
    public boolean getRoundedPatterns() { return roundedPatterns; }
    public boolean isRoundedPatterns() { return roundedPatterns; }
    public void setRoundedPatterns(boolean roundedPatterns) { this.roundedPatterns = roundedPatterns; }
    public boolean getClearBorder() { return clearBorder; }
    public boolean isClearBorder() { return clearBorder; }
    public void setClearBorder(boolean clearBorder) { this.clearBorder = clearBorder; }
    public Color getColor() { return color; }
    public void setColor(Color color) { this.color = color; }
}
