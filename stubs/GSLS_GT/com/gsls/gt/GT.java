// Stand-in for the GT library (com.gsls.gt, JitPack only): the current activity and the annotated floating
// window service (inflates the annotated layout into an overlay window, hidden until show()).
package com.gsls.gt;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Map;

public class GT {

    /** The resumed activity of this process, found through the framework's ActivityThread; null when none. */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            for (Object record : ((Map<?, ?>) read(threadClass, thread, "mActivities")).values()) {
                Activity activity = (Activity) read(record.getClass(), record, "activity");
                if (activity != null && (Boolean) read(Activity.class, activity, "mResumed")) return activity;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return null;
    }

    private static Object read(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static class Annotations {
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface GT_AnnotationFloatingWindow {
            int value();
        }
    }

    public static class GT_FloatingWindow {
        public abstract static class AnnotationFloatingWindow extends Service {
            protected View view;
            protected WindowManager windowManager;
            protected WindowManager.LayoutParams layoutParams;
            private boolean drag;

            @Override
            public android.os.IBinder onBind(android.content.Intent intent) {
                return null;
            }

            @Override
            public void onCreate() {
                super.onCreate();
                Annotations.GT_AnnotationFloatingWindow layout =
                        getClass().getAnnotation(Annotations.GT_AnnotationFloatingWindow.class);
                view = LayoutInflater.from(this).inflate(layout.value(), null);
                windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                view.setVisibility(View.GONE);
                windowManager.addView(view, layoutParams);
                initView(view);
            }

            public void initView(View view) {
            }

            public void setDrag(boolean drag) {
                this.drag = drag;
            }

            public void show() {
                view.setVisibility(View.VISIBLE);
            }

            public void finish() {
                stopSelf();
            }
        }
    }
}
