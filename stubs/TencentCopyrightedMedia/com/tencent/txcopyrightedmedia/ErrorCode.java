// Stand-in for Tencent's TXCopyrightedMedia SDK (vendor AAR only): a result code with its message and detail.
package com.tencent.txcopyrightedmedia;

public class ErrorCode {
    public final int code;
    public final String message;
    public final Detail detail = new Detail();

    public ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static class Detail {
        public String detail;
        public String message;

        public Detail setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Detail setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
