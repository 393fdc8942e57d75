/*
 * Two border strings and an int pin type with no initializers, so the strings are null and
 * pin_type is 0 until set; unlike the Serializable beans nearby, it implements no interface.
 */
package com.priletro.android.model.bean;

public class PinImage {

    private String border;
    private String border_selected;
    private int pin_type;

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }
    public int getPin_type() {
        return pin_type;
    }

    public void setPin_type(int pin_type) {
        this.pin_type = pin_type;
    }
    public String getBorder_selected() {
        return border_selected;
    }

    public void setBorder_selected(String border_selected) {
        this.border_selected = border_selected;
    }
}
