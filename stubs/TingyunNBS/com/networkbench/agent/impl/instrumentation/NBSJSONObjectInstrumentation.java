// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): wrapper around org.json; delegates to the real constructor.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException { return new JSONObject(json); }
}
