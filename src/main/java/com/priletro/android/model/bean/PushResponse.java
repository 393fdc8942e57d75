/*
 * Carries one pass-through push as four strings with getters and setters; nothing is parsed or
 * checked here.
 */
package com.priletro.android.model.bean;

/**
 * 个推透传消息的内容: type 区分通知类别, data 为各类别自己的 JSON
 */
public class PushResponse {

    /**
     * All four fields start empty, so one that is never given a value returns "" for it; data
     * stays raw text that callers must parse again by type.
     */
    private String type = "";
    private String title = "";
    private String content = "";
    private String data = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
