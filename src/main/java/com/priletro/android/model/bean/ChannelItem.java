/*
 * Describes one channel with text fields, two int flags and an optional list of child ChannelItem
 * objects, so channels can nest into a tree. Being Serializable, serializing a channel also writes
 * its whole sub list. toString likewise prints the children by calling their own toString.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * http频道对象
 */
public class ChannelItem implements Serializable {

    private String channel = "";
    private String name = "";
    private String icon = "";
    private String icon_s = "";
    private String icon_a = "";
    /**
     * An int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int is_activity = 0;
    private String img = "";
    private String desc = "";
    private String desc_f = "";
    private String desc_s = "";
    /**
     * Defaults to 1, while is_activity defaults to 0, so an item never filled from data starts
     * with able set and is_activity cleared.
     */
    private int able = 1; // 是否有效

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_s() {
        return icon_s;
    }

    public void setIcon_s(String icon_s) {
        this.icon_s = icon_s;
    }

    public String getIcon_a() {
        return icon_a;
    }

    public void setIcon_a(String icon_a) {
        this.icon_a = icon_a;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getAble() {
        return able;
    }

    public void setAble(int able) {
        this.able = able;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this item's
     * children. It is null until setSub is called.
     */
    public List<ChannelItem> getSub() {
        return sub;
    }

    public void setSub(List<ChannelItem> sub) {
        this.sub = sub;
    }

    /**
     * Unlike the other fields it has no initializer, so a channel without children holds null
     * rather than an empty list.
     */
    private List<ChannelItem> sub;

    public String getDesc_f() {
        return desc_f;
    }

    public void setDesc_f(String desc_f) {
        this.desc_f = desc_f;
    }

    public String getDesc_s() {
        return desc_s;
    }

    public void setDesc_s(String desc_s) {
        this.desc_s = desc_s;
    }

    @Override
    public String toString() {
        // Appends sub through the list's own toString, which prints each child the same way, so a
        // deep tree yields a long string.
        return "ChannelItem{" +
                "channel='" + channel + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_s='" + icon_s + '\'' +
                ", icon_a='" + icon_a + '\'' +
                ", is_activity=" + is_activity +
                ", img='" + img + '\'' +
                ", desc='" + desc + '\'' +
                ", desc_f='" + desc_f + '\'' +
                ", desc_s='" + desc_s + '\'' +
                ", able=" + able +
                ", sub=" + sub +
                '}';
    }
}
