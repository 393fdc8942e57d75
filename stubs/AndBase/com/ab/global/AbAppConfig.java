// Stand-in for AndBase (com.ab, never on Maven Central): the app-wide constants the app reads.
package com.ab.global;

public class AbAppConfig {
    /** Name of the shared preferences file. */
    public static final String SHARED_PATH = "ab_share";
}
