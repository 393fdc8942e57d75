/*
 * Wraps one page of RedPacket records together with a page count. Both values stay null until set.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;
import java.util.List;

public class RedPacketListBean implements Serializable {

    /**
     * Boxed Integer, so it is null when absent. Unboxing an unset value throws.
     */
    private Integer pages;
    private List<RedPacket> bonus_list;

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public List<RedPacket> getBonus_list() {
        return bonus_list;
    }

    public void setBonus_list(List<RedPacket> bonus_list) {
        this.bonus_list = bonus_list;
    }

    @Override
    public String toString() {
        // Concatenating bonus_list calls List.toString, which prints each RedPacket through its
        // own toString. An unset list prints as null.
        return "RedPacketListBean{" +
                "pages=" + pages +
                ", bonus_list=" + bonus_list +
                '}';
    }
}
