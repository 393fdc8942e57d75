/*
 * Declares an empty class with no fields or methods.
 */
package com.priletro.android.ui.section.home.bean;

public class NormalListBean {

}
