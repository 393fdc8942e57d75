// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun; not served): its checked exception.
package cn.tongdun.android.shell.exception;

public class FMException extends Exception {
    public FMException(String message) {
        super(message);
    }
}
