// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): marker interface of traced classes.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface { }
