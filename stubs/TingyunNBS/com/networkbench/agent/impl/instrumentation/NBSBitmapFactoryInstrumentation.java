// Stand-in for the Tingyun (NetworkBench) Android agent (not served on Maven Central): wrapper around BitmapFactory; delegates to the real calls.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeFile(String pathName) { return BitmapFactory.decodeFile(pathName); }
    public static Bitmap decodeStream(InputStream is) { return BitmapFactory.decodeStream(is); }
}
