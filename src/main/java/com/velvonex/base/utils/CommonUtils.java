/*
 * Returns true only when the context's current resource configuration is landscape. Portrait and
 * undefined orientations give false.
 */
package com.velvonex.base.utils;

import android.content.Context;
import android.content.res.Configuration;

public class CommonUtils {

    public static boolean isScreenOrientationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
