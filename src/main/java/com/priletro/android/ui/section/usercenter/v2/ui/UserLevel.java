/*
 * Maps a numeric user level to display values in fixed bands: getBg returns a color resource id
 * and getTextLevel returns a raw int. Each method walks an if-else chain of inclusive ranges in
 * ascending order. The two methods share their band edges up to 110, and getBg has one more band,
 * 111 to 120.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.R;

public class UserLevel {

    /**
     * Level 27 fails the first four ranges and matches 26–29, giving R.color.level_color_26_29.
     * Negative levels and levels above 120 match no band and keep the starting value, the 0–10
     * color.
     */
    public static int getBg(int level){
        int bg = R.color.level_color_0_10;
        if(level >= 0 && level <= 10) bg = R.color.level_color_0_10;
        else if(level>= 11 && level <= 15) bg = R.color.level_color_11_15;
        else if(level>= 16 && level <= 20) bg = R.color.level_color_16_20;
        else if(level>= 21 && level <= 25) bg = R.color.level_color_21_25;
        else if(level>= 26 && level <= 29) bg = R.color.level_color_26_29;
        else if(level>= 30 && level <= 34) bg = R.color.level_color_30_34;
        else if(level>= 35 && level <= 40) bg = R.color.level_color_35_40;
        else if(level>= 41 && level <= 50) bg = R.color.level_color_41_50;
        else if(level>= 51 && level <= 60) bg = R.color.level_color_51_60;
        else if(level>= 61 && level <= 70) bg = R.color.level_color_61_70;
        else if(level>= 71 && level <= 80) bg = R.color.level_color_71_80;
        else if(level>= 81 && level <= 90) bg = R.color.level_color_81_90;
        else if(level>= 91 && level <= 100) bg = R.color.level_color_91_100;
        else if(level>= 101 && level <= 110) bg = R.color.level_color_101_110;
        else if(level>= 111 && level <= 120) bg = R.color.level_color_111_120;
        return bg;
    }

    public static int getTextLevel(int level){
        // This starting value is returned for any level outside 0–110, so negative levels and
        // levels 111 to 120 both get it, unlike in getBg.
        int bg = -640811008;
        if(level >= 0 && level <= 10) bg = -647980729;
        else if(level>= 11 && level <= 15) bg = -650940108;
        else if(level>= 16 && level <= 20) bg = -648768118;
        else if(level>= 21 && level <= 25) bg = -653230970;
        else if(level>= 26 && level <= 29) bg = -638884331;
        else if(level>= 30 && level <= 34) bg = -642162928;
        else if(level>= 35 && level <= 40) bg = -642742217;
        else if(level>= 41 && level <= 50) bg = -644515313;
        else if(level>= 51 && level <= 60) bg = -642444011;
        else if(level>= 61 && level <= 70) bg = -646051318;
        else if(level>= 71 && level <= 80) bg = -650484837;
        else if(level>= 81 && level <= 90) bg = -652931471;
        else if(level>= 91 && level <= 100) bg = -644542607;
        else if(level>= 101 && level <= 110) bg = -647094662;
        return bg;
    }

}
