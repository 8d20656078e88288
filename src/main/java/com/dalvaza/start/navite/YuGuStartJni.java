/*
 * Loads a native library on first use of the class and exposes static native entry points that
 * take an Android Context, Intent or string and return an int or a PendingIntent. It also offers a
 * reflection helper that finds a public method by class name, first rewriting boxed Integer and
 * Boolean parameter types to their primitives.
 */
package com.dalvaza.start.navite;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class YuGuStartJni {

    static {
        // Runs once when the class loads; if loading fails, class initialization fails and none of
        // the native methods below can be called.
        System.loadLibrary(StringDecoder.decode(""));
    }

    public static Method getMethod(String clazz, String methodName, Class[] args) {
        // Rewrites the caller's array in place, so the caller sees int.class wherever it passed
        // Integer.class.
        convertBoxedTypes(args);
        Method method = null;
        try {
            Class cls = Class.forName(clazz);
            method = cls.getMethod(methodName, args);
        } catch (Exception e) {
            // Any failure, such as an unknown class or no matching public method, is only printed,
            // and the method returns null.
            e.printStackTrace();
        }
        return method;
    }

    // Replaces boxed Integer/Boolean parameter types with their primitive forms
    private static void convertBoxedTypes(Class[] args) {
        // Only Integer and Boolean are mapped; for example {Integer.class, String.class} becomes
        // {int.class, String.class}, while Long stays boxed.
        for (int i = 0; i < args.length; ++i) {
            if (args[i].getName().equals(Integer.class.getName())) {
                args[i] = int.class;
            } else if (args[i].getName().equals(Boolean.class.getName())) {
                args[i] = boolean.class;
            }
        }
    }

    public static native int staticText(String text);

    public static native int text(String text);

    public static native int sbdn(Context context, Intent intent, int first, int second);

    public static native int avd(Context context, Intent intent, String value);

    public static native int mtf(Context context, String value);

    public static native int sba(Context context, String value);

    public static native int sbas(Context context, Intent intent, String value);

    public static native PendingIntent sban(Context context, String value, int index);

}
