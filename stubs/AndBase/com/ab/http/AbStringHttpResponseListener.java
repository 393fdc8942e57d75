// Stand-in for AndBase (com.ab, never on Maven Central): the callbacks of a request whose answer is read as text.
package com.ab.http;

public abstract class AbStringHttpResponseListener {
    public abstract void onStart();
    public abstract void onSuccess(int statusCode, String content);
    public abstract void onFailure(int statusCode, String content, Throwable error);
    public abstract void onFinish();
}
