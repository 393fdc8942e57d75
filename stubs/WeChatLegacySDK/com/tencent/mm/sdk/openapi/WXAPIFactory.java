// Stand-in for the legacy WeChat SDK (libammsdk.jar, com.tencent.mm.sdk; not served): WXAPIFactory.
// There is no WeChat app to talk to, so registration fails and nothing is ever sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return registeredAppId -> false;
    }
}
