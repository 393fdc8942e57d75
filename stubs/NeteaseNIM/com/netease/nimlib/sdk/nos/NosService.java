// Stand-in for the NetEase NIM SDK (not served on Maven Central): file upload. The "cloud" copy is the local file itself,
// named by a file:// url that image loaders and players can open.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

public class NosService {
    public static String urlOf(File file) { return "file://" + file.getAbsolutePath(); }

    public InvocationFuture<String> upload(File file, String mimeType) {
        return file == null || !file.isFile() ? NIMClient.failed(414) : NIMClient.done(urlOf(file));
    }
}
