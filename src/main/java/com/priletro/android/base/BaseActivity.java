/*
 * After setContentView inflates the layout, each field marked @AbIocView in the runtime class and
 * its superclasses below BaseActivity receives the view whose id the annotation gives.
 */
package com.priletro.android.base;

import android.support.v4.app.FragmentActivity;

import com.ab.view.ioc.AbIocView;

import java.lang.reflect.Field;

/**
 * 旧版页面的基类: setContentView 之后按 @AbIocView 的 id 给字段找到对应的 View
 */
public class BaseActivity extends FragmentActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // getDeclaredFields lists only one class's own fields, so the loop climbs the
        // superclasses; an id that is not found sets the field to null.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                AbIocView ioc = field.getAnnotation(AbIocView.class);
                if (ioc == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(this, findViewById(ioc.id()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
