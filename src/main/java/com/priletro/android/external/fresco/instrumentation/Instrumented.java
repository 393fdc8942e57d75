/*
 * Declares one setup call that hands an implementer a string id and a PerfListener.
 */
package com.priletro.android.external.fresco.instrumentation;

public interface Instrumented {

    public void initInstrumentation(String id,  PerfListener instrumentationListener);
}
