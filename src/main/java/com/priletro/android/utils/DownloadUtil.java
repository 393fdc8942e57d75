/*
 * Downloads one URL to a local file on its own thread and reports the result to a listener. run
 * creates any missing parent folders and opens a GET connection with 50-second connect and read
 * timeouts. It copies the body in 2048-byte chunks, closes the streams, then reports either the
 * absolute file path or the exception.
 */
package com.priletro.android.utils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
    @NBSInstrumented
    public static class UpdateThread extends Thread {
        private String FilePath;
        private String Url;
        private DownloadListener mDownloadListener;

        /**
         * Nothing happens until start() is called, and both listener callbacks then run on this
         * worker thread, not on the caller's.
         */
        public UpdateThread(String Url, String FilePath, DownloadListener downloadListener) {
            this.FilePath = FilePath;
            this.Url = Url;
            mDownloadListener = downloadListener;
        }

        @Override
        public void run() {
            File destFile = new File(FilePath);
            if (!destFile.exists()) {
                // create the parent directories, not the target file itself
                File parentDir = destFile.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
            }
            try {
                URL url = new URL(Url);
                HttpURLConnection con = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                con.setDoInput(true);
                // Both connecting and reads on an open connection are bounded.
                con.setConnectTimeout(50000);//设置连接超时为50秒
                con.setReadTimeout(50000);
                con.setRequestMethod("GET");//设置请求方式为GET
                InputStream in = null;
                FileOutputStream os = null;
                try {
                    in = con.getInputStream();
                    // An existing file at this path is overwritten, not appended to.
                    os = new FileOutputStream(destFile);
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                } finally {
                    // The nested finally blocks close the output, then the input, then disconnect,
                    // so each step still runs when an earlier close throws.
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                        } finally {
                            con.disconnect();
                        }
                    }
                }
                // This is reached only after the streams are closed, so the file is complete; an
                // exception thrown by onFinish itself lands in onDownloadError.
                mDownloadListener.onFinish(destFile.getAbsolutePath());
            } catch (Exception e) {
                mDownloadListener.onDownloadError(e);
            }
        }
    }
}
