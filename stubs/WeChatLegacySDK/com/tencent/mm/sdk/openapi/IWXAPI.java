// Stand-in for the legacy WeChat SDK (libammsdk.jar, com.tencent.mm.sdk; not served): IWXAPI.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
