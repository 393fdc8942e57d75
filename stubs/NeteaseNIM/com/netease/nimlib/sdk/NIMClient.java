// Stand-in for the NetEase NIM SDK (not served on Maven Central): entry point. Holds this process's client state
// (who is logged in) and hands out the services; the shared server state is in com.netease.nimlib.NimServer.
// Every callback and observer runs on the main thread, as with the real SDK.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
    public static String account;
    public static StatusCode status = StatusCode.UNLOGIN;
    public static SDKOptions options;
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Handler main;

    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (info != null) getService(AuthService.class).login(info);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        return (T) services.computeIfAbsent(clazz, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(c.getName(), e);
            }
        });
    }

    public static StatusCode getStatus() { return status; }

    public static void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    /** Hands event to each observer (a copy of the list), on the main thread. */
    public static <T> void fire(List<Observer<T>> observers, T event) {
        List<Observer<T>> copy = new ArrayList<>(observers);
        if (!copy.isEmpty()) post(() -> { for (Observer<T> o : copy) o.onEvent(event); });
    }

    public static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) { observers.remove(observer); return; }
        if (!observers.contains(observer)) observers.add(observer);
        post(NimServer::deliver);
    }

    public static <T> InvocationFuture<T> done(T result) { return new Future<>(200, result); }

    public static <T> InvocationFuture<T> failed(int code) { return new Future<>(code, null); }

    /** A finished call: the callback set on it gets the outcome on the main thread. */
    private static final class Future<T> implements InvocationFuture<T> {
        private final int code;
        private final T result;

        Future(int code, T result) { this.code = code; this.result = result; }

        @Override public void setCallback(RequestCallback<T> callback) {
            if (callback != null) post(() -> { if (code == 200) callback.onSuccess(result); else callback.onFailed(code); });
        }
    }
}
