// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): marker annotation the bytecode agent leaves on instrumented classes.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented { }
