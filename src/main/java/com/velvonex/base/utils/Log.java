/*
 * Sends every message to Android's debug log under one fixed tag.
 */
package com.velvonex.base.utils;

public class Log {

    private static final String TAG = "Velvonex";

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }
}
