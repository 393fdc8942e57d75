/*
 * Describes one salesman tag: a key, display text, a normal and a selected picture URL, and a
 * selection flag. Selection lives only in this object and is never derived from the other fields.
 */
package com.priletro.android.model.bean;

public class SaleManTags {
    private String tag_key;
    private String tag_pic_url;
    /**
     * A separate URL for the selected state. Nothing here chooses between the two URLs based on
     * isSelected.
     */
    private String tag_sel_pic_url;
    private String tag_text;
    /**
     * False by default because it is an unset boolean.
     */
    private boolean isSelected;

    public String getTag_key() {
        return tag_key;
    }

    public void setTag_key(String tag_key) {
        this.tag_key = tag_key;
    }

    public String getTag_pic_url() {
        return tag_pic_url;
    }

    public void setTag_pic_url(String tag_pic_url) {
        this.tag_pic_url = tag_pic_url;
    }

    public String getTag_sel_pic_url() {
        return tag_sel_pic_url;
    }

    public void setTag_sel_pic_url(String tag_sel_pic_url) {
        this.tag_sel_pic_url = tag_sel_pic_url;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Named setIsSelected while the getter is isSelected. Renaming one means renaming the other.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
