/*
 * Declares a single private int field named type, with no accessors or constructor.
 */
package com.priletro.android.ui.section.home.bean;

public class NewsIndexDataBean {

    private int type;

}
