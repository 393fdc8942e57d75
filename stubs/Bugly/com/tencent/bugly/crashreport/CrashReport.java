// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport): crash reporting is a remote service, and the real SDK
// reads /proc and ends the process on the JVM. Nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }

    public static void postCatchedException(Throwable throwable) {
    }
}
