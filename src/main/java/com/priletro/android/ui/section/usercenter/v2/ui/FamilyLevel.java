/*
 * Turns a family level number into an Android drawable resource id for its badge. Levels 1 through
 * 16 each map to ic_family_level with that number. Anything else, including 0, negatives and 17 or
 * more, gets ic_family_level0. The class keeps no state.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.R;

public class FamilyLevel {

    public static int getLevel(int level) {
        // Preset default that survives when no case matches.
        int res = R.drawable.ic_family_level0;
        // Each case ends with break. Without one, a level would fall into the next case and get
        // the higher badge. For example, 3 yields ic_family_level3.
        switch (level) {
            case 1:
                res = R.drawable.ic_family_level1;
                break;
            case 2:
                res = R.drawable.ic_family_level2;
                break;
            case 3:
                res = R.drawable.ic_family_level3;
                break;
            case 4:
                res = R.drawable.ic_family_level4;
                break;
            case 5:
                res = R.drawable.ic_family_level5;
                break;
            case 6:
                res = R.drawable.ic_family_level6;
                break;
            case 7:
                res = R.drawable.ic_family_level7;
                break;
            case 8:
                res = R.drawable.ic_family_level8;
                break;
            case 9:
                res = R.drawable.ic_family_level9;
                break;
            case 10:
                res = R.drawable.ic_family_level10;
                break;
            case 11:
                res = R.drawable.ic_family_level11;
                break;
            case 12:
                res = R.drawable.ic_family_level12;
                break;
            case 13:
                res = R.drawable.ic_family_level13;
                break;
            case 14:
                res = R.drawable.ic_family_level14;
                break;
            case 15:
                res = R.drawable.ic_family_level15;
                break;
            case 16:
                res = R.drawable.ic_family_level16;
                break;
        }

        return res;
    }
}
