/*
 * Request data for one download: key, URL, owner, headers and format.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class TaskInfo {
    public String key;
    public String url;
    public String owner;
    public String headers;
    public String format;
}
