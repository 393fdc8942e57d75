// Stand-in for the FaceUnity beauty SDK (com.faceunity; not served): no camera frames are processed, so no
// face is ever tracked.
package com.faceunity.core.faceunity;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public int isTracking() {
        return 0;
    }
}
