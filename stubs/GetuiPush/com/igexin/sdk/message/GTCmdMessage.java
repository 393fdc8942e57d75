// Stand-in for the Getui push SDK (com.igexin; not served): result of a push command (no member is read).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
