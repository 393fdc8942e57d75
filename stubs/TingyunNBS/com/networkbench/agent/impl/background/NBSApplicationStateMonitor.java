// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): app state reports, which do nothing here.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();
    public static NBSApplicationStateMonitor getInstance() { return INSTANCE; }
    public void activityStarted(String name) { }
    public void activityStopped(String name) { }
}
