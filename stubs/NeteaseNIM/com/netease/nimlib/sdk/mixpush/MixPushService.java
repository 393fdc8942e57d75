// Stand-in for the NetEase NIM SDK (not served on Maven Central): vendor push switch; there is no push channel here, the flag is only kept.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;

public class MixPushService {
    public static boolean enabled;

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return NIMClient.done(null);
    }
}
