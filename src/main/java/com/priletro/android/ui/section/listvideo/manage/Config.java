/*
 * Holds one compile-time flag, SHOW_LOGS, set to true.
 */
package com.priletro.android.ui.section.listvideo.manage;

/**
 * 设置文件
 */
public class Config {

    public static final boolean SHOW_LOGS = true;

}
