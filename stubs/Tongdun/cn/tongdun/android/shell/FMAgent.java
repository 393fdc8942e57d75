// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun; not served): no risk server; the "black box"
// token is an id made once at init, empty before init.
package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.exception.FMException;

import java.util.UUID;

public class FMAgent {
    private static String blackBox;

    public static void init(Context context, String env) throws FMException {
        if (blackBox == null) blackBox = UUID.randomUUID().toString().replace("-", "");
    }

    public static String onEvent(Context context) {
        return blackBox == null ? "" : blackBox;
    }
}
