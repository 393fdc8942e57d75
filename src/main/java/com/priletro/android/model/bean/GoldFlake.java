/*
 * Plain public fields with no accessors; the ints start at 0 and image at null.
 */
package com.priletro.android.model.bean;

public class GoldFlake {
    public int flakesNum;
    public int aniType;
    public String image;
    public int width;
    public int time;
    public int imageRes;
}
