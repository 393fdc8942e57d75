/*
 * Serializable data for one rank block: a title, a global flag, a link whose key drives display
 * and navigation in RankAdapter, and the ranked entries.
 */
package com.priletro.android.ui.section.rank.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankAllBean implements Serializable{
    /**
     * Defaults keep a fresh instance non-null, so callers can read the link key and the list size
     * directly; the setters store whatever they are given.
     */
    private String title = "";
    private boolean isGlobal = false;
    private RankLink link = new RankLink();
    private List<RankStructure> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RankLink getLink() {
        return link;
    }

    public void setLink(RankLink link) {
        this.link = link;
    }

    public List<RankStructure> getList() {
        return list;
    }

    public void setList(List<RankStructure> list) {
        this.list = list;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }
}
