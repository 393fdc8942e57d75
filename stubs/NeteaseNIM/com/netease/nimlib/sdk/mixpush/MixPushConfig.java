// Stand-in for the NetEase NIM SDK (not served on Maven Central): vendor push keys (kept, no push here).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId, xmAppKey, xmCertificateName, hwAppId, hwCertificateName;
    public String oppoAppId, oppoAppKey, oppoAppSercet, oppoCertificateName, vivoCertificateName;
}
