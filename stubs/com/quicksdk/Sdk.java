package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for QuickSDK's Sdk: init and exit answer at once through the notifiers set on
 * QuickSDK, and each lifecycle call is logged under the tag "QuickSDK", so forwarding shows.
 */
public class Sdk {

    private static final Sdk INSTANCE = new Sdk();

    public String productCode;
    public String productKey;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        this.productCode = productCode;
        this.productKey = productKey;
        if (productCode.isEmpty() || productKey.isEmpty()) {
            QuickSDK.getInstance().initNotifier.onFailed("product code or key missing", "");
        } else {
            QuickSDK.getInstance().initNotifier.onSuccess();
        }
    }

    public void exit(Activity activity) {
        // Answers success at once, with no screen; the real QuickSDK first shows the channel's
        // exit screen.
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    /**
     * Only logs here; the real SDK passes each lifecycle call to its channel.
     */
    public void onCreate(Activity activity) {
        Log.d("QuickSDK", "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d("QuickSDK", "onStart");
    }

    public void onRestart(Activity activity) {
        Log.d("QuickSDK", "onRestart");
    }

    public void onPause(Activity activity) {
        Log.d("QuickSDK", "onPause");
    }

    public void onResume(Activity activity) {
        Log.d("QuickSDK", "onResume");
    }

    public void onStop(Activity activity) {
        Log.d("QuickSDK", "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d("QuickSDK", "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d("QuickSDK", "onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d("QuickSDK", "onActivityResult " + requestCode);
    }
}
