// Stand-in for the TalkingData analytics SDK (com.tendcloud; not served): nothing is reported.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static boolean LOG_ON = false;

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }
}
