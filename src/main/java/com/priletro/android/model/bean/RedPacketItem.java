/*
 * Models one red packet slot with two sets of values: the plain name, img, animation and money
 * fields, and local_-prefixed copies. Slot identity is kept in id and pos. Money fields use -1 to
 * mean no amount, set by the no-arg constructor and by redPacketReset. redPacketReset empties the
 * slot but keeps its identity and the local name and local money. toString shows only the plain
 * fields and the flags.
 */
package com.priletro.android.model.bean;

public class RedPacketItem {
    private String id;
    private String pos;
    private String name;
    private String img;
    private String animation;
    private String local_img;
    private String local_animation;
    /**
     * Starts at -1 rather than 0 in the no-arg constructor, so a stored 0 stays distinct from one
     * never set.
     */
    private double money;
    /**
     * Also starts at -1, but redPacketReset leaves it untouched.
     */
    private double local_money;
    private String local_name;
    private boolean animation_status;
    private boolean isSelected;
    /**
     * Cleared to false by redPacketReset, just like isSelected.
     */
    private boolean isReset;

    /**
     * Builds an empty slot: every String is empty, both money fields are -1 and all three flags
     * are false.
     */
    public RedPacketItem() {
        id = "";
        pos = "";
        name = "";
        img = "";
        animation = "";
        local_img = "";
        local_animation = "";
        money = -1;
        local_money = -1;
        local_name = "";
        animation_status = false;
        isSelected = false;
        isReset = false;
    }

    /**
     * Assigns all 13 arguments in declaration order with no checks. Null strings or a money of 0
     * are stored as given, and the -1 convention applies only if the caller passes -1.
     */
    public RedPacketItem(String id, String pos, String name, String img, String animation,
                         String local_img, String local_animation, double money, double local_money, String local_name,
                         boolean animation_status, boolean isSelected, boolean isReset) {
        this.id = id;
        this.pos = pos;
        this.name = name;
        this.img = img;
        this.animation = animation;
        this.local_img = local_img;
        this.local_animation = local_animation;
        this.money = money;
        this.local_money = local_money;
        this.local_name = local_name;
        this.animation_status = animation_status;
        this.isSelected = isSelected;
        this.isReset = isReset;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isAnimation_status() {
        return animation_status;
    }

    public void setAnimation_status(boolean animation_status) {
        this.animation_status = animation_status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public String getLocal_img() {
        return local_img;
    }

    public void setLocal_img(String local_img) {
        this.local_img = local_img;
    }

    public String getLocal_animation() {
        return local_animation;
    }

    public void setLocal_animation(String local_animation) {
        this.local_animation = local_animation;
    }

    public double getLocal_money() {
        return local_money;
    }

    public void setLocal_money(double local_money) {
        this.local_money = local_money;
    }

    public String getLocal_name() {
        return local_name;
    }

    public void setLocal_name(String local_name) {
        this.local_name = local_name;
    }

    /**
     * Clears display content and state while keeping id, pos, local_money and local_name. For
     * example, an item with pos "2", money 5.0 and local_money 5.0 ends with pos "2", money -1 and
     * local_money still 5.0.
     */
    public void redPacketReset() {
        name = "";
        img = "";
        animation = "";
        money = -1;
        animation_status = false;
        isSelected = false;
        isReset = false;
        local_img = "";
        local_animation = "";
    }

    @Override
    public String toString() {
        // Leaves out local_img, local_animation, local_money and local_name. Two items that differ
        // only in those fields print identically.
        return "RedPacketItem{" +
                "id='" + id + '\'' +
                ", pos='" + pos + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", animation='" + animation + '\'' +
                ", money=" + money +
                ", animation_status=" + animation_status +
                ", isSelected=" + isSelected +
                ", isReset=" + isReset +
                '}';
    }
}
