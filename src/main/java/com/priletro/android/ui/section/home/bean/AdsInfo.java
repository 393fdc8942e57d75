/*
 * Holds an ad block built by fastjson from the guidance response data: a title, a link and a list
 * of AdInfoItem entries, which the presenter passes on to the home view.
 */
package com.priletro.android.ui.section.home.bean;

import java.util.List;

public class AdsInfo {

    private String title;
    private String href;
    private List<AdInfoItem> lists;

    /**
     * Sets title and href to empty strings but leaves lists null, so callers must check getLists
     * before using it.
     */
    public AdsInfo() {
        title = "";
        href = "";
    }

    public AdsInfo(String title, String href, List<AdInfoItem> lists) {
        this.title = title;
        this.href = href;
        this.lists = lists;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<AdInfoItem> getLists() {
        return lists;
    }

    public void setLists(List<AdInfoItem> lists) {
        this.lists = lists;
    }

    @Override
    public String toString() {
        return "AdsInfo{" +
                "title='" + title + '\'' +
                ", href='" + href + '\'' +
                ", lists=" + lists +
                '}';
    }
}
