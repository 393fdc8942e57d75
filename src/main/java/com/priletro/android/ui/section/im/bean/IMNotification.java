/*
 * Carries the count, title and body of one message notification through plain getters and setters.
 */
package com.priletro.android.ui.section.im.bean;

public class IMNotification {

    /**
     * Starts at 1, not 0, so a newly built notification already counts one message.
     */
    private int imCount = 1;
    //消息通知的内容
    private String imTitle = "";
    private String imContent = "";

    public int getImCount() {
        return imCount;
    }
    public void setImCount(int imCount) {
        this.imCount = imCount;
    }
    public String getImTitle() { return imTitle; }
    public void setImTitle(String imTitle) { this.imTitle = imTitle; }
    public String getImContent() { return imContent; }
    public void setImContent(String imContent) {
        this.imContent = imContent;
    }
}
