// Stand-in for the Alibaba Cloud Android utils (com.alibaba.sdk.android.util; not served): dp to px.
package com.alibaba.sdk.android.util;

import android.content.Context;

public class CommonUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
