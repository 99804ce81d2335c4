/*
 * Finds the running Application by reflection on android.app.ActivityThread and caches it in a
 * static field. Before the first lookup, it sets ActivityThread's mHiddenApiWarningShown flag to
 * true on the current activity thread. Every reflection failure is printed and swallowed, so the
 * lookup still goes ahead.
 */
package org.belvonix.ting37.pro.album.global;

import android.app.Application;

import com.blankj.utilcode.util.ReflectUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * App Global information(Context).
 */
public class AlbumAppGlobals {

    /**
     * Set after the first successful lookup; if reflection fails it stays null, and the next
     * getContext call tries again.
     */
    private static Application sApplication;

    private static void closeAndroidPDialog() {
        try {
            Class<?> sdkClazz = ReflectUtils.reflect("android.content.pm.PackageParser$Package").get();
            Constructor<?> sdkCons = sdkClazz.getDeclaredConstructor(String.class);
            sdkCons.setAccessible(true);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try {
            Class<?> sdkClazz = ReflectUtils.reflect("android.app.ActivityThread").get();

            Method forNameMethod = sdkClazz.getDeclaredMethod("currentActivityThread");
            forNameMethod.setAccessible(true);
            // currentActivityThread is static, hence the null receiver; the object it returns is
            // the one whose field is written below.
            Object activityThreadObject = forNameMethod.invoke(null);

            Field mHiddenApiWarningShown = sdkClazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThreadObject, true);

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static Application getContext() {
        // Unsynchronized check, so concurrent first calls may each run the reflection.
        if (sApplication == null) {
            try {
                closeAndroidPDialog();
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getMethod("currentApplication");
                // On any exception, sApplication stays null and null is returned.
                sApplication = (Application) method.invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sApplication;
    }
}
