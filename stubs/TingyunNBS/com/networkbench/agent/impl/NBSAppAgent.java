// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): analytics, so a plain no-op agent.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    public static NBSAppAgent setLicenseKey(String key) { return new NBSAppAgent(); }
    public NBSAppAgent withLocationServiceEnabled(boolean enabled) { return this; }
    public void startInApplication(Context context) { }
}
