/*
 * Holds display state for one selectable red packet option: a background id, a price, a price
 * image and a selection flag. It only stores values and works nothing out.
 */
package com.priletro.android.model.bean;

public class RedPacketBean {
    /**
     * Primitive int, so it is 0 until set.
     */
    private int backgroundId;
    private double price;
    private boolean isSelected;
    private String priceImage;

    public RedPacketBean() {
        // Explicitly false, which matches the default for a boolean field.
        isSelected = false;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Paired with isSelected() even though the names differ, so both must be renamed together.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPriceImage() {
        return priceImage;
    }

    public void setPriceImage(String priceImage) {
        this.priceImage = priceImage;
    }
}
