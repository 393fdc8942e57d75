// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): method tracing, a no-op here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) { }
}
