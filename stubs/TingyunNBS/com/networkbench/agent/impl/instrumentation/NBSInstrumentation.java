// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): wrapper around URL connections; hands back the connection itself.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) { return connection; }
}
