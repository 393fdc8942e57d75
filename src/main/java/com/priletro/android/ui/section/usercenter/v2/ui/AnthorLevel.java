/*
 * Maps an integer level to an Android drawable resource id for the anthor level badge, in two
 * sizes. getSmallLevel picks from the anthor_level_small set and getLagerLevel picks from the
 * anthor_level_lager set. Both start from the level-0 drawable and replace it only for levels 1
 * through 16, so 0, negatives and anything above 16 all get the level-0 image. The class keeps no
 * state and needs no setup before either call.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.R;

public class AnthorLevel {

    /**
     * Returns a resource id, not a level. For example, 7 yields anthor_level_small7, while 17 or
     * -1 matches no case and keeps anthor_level_small0.
     */
    public static int getSmallLevel(int level) {
        // Preset to level 0 so unmatched levels fall through to this value without a default
        // branch.
        int res = R.drawable.anthor_level_small0;
        // Each case breaks right after its assignment. Dropping a break would let a level run into
        // the next case and return the image for the level above it.
        switch (level) {
            case 1:
                res = R.drawable.anthor_level_small1;
                break;
            case 2:
                res = R.drawable.anthor_level_small2;
                break;
            case 3:
                res = R.drawable.anthor_level_small3;
                break;
            case 4:
                res = R.drawable.anthor_level_small4;
                break;
            case 5:
                res = R.drawable.anthor_level_small5;
                break;
            case 6:
                res = R.drawable.anthor_level_small6;
                break;
            case 7:
                res = R.drawable.anthor_level_small7;
                break;
            case 8:
                res = R.drawable.anthor_level_small8;
                break;
            case 9:
                res = R.drawable.anthor_level_small9;
                break;
            case 10:
                res = R.drawable.anthor_level_small10;
                break;
            case 11:
                res = R.drawable.anthor_level_small11;
                break;
            case 12:
                res = R.drawable.anthor_level_small12;
                break;
            case 13:
                res = R.drawable.anthor_level_small13;
                break;
            case 14:
                res = R.drawable.anthor_level_small14;
                break;
            case 15:
                res = R.drawable.anthor_level_small15;
                break;
            case 16:
                res = R.drawable.anthor_level_small16;
                break;
        }
        return res;
    }

    /**
     * Same mapping as getSmallLevel, over the anthor_level_lager drawables: levels 1 to 16 each
     * get their own image, and every other value gets anthor_level_lager0.
     */
    public static int getLagerLevel(int level) {
        // Fallback for any level outside 1 to 16.
        int res = R.drawable.anthor_level_lager0;
        switch (level) {
            case 1:
                res = R.drawable.anthor_level_lager1;
                break;
            case 2:
                res = R.drawable.anthor_level_lager2;
                break;
            case 3:
                res = R.drawable.anthor_level_lager3;
                break;
            case 4:
                res = R.drawable.anthor_level_lager4;
                break;
            case 5:
                res = R.drawable.anthor_level_lager5;
                break;
            case 6:
                res = R.drawable.anthor_level_lager6;
                break;
            case 7:
                res = R.drawable.anthor_level_lager7;
                break;
            case 8:
                res = R.drawable.anthor_level_lager8;
                break;
            case 9:
                res = R.drawable.anthor_level_lager9;
                break;
            case 10:
                res = R.drawable.anthor_level_lager10;
                break;
            case 11:
                res = R.drawable.anthor_level_lager11;
                break;
            case 12:
                res = R.drawable.anthor_level_lager12;
                break;
            case 13:
                res = R.drawable.anthor_level_lager13;
                break;
            case 14:
                res = R.drawable.anthor_level_lager14;
                break;
            case 15:
                res = R.drawable.anthor_level_lager15;
                break;
            case 16:
                res = R.drawable.anthor_level_lager16;
                break;
        }
        return res;
    }
}
