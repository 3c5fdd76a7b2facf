package com.quicksdk.notifier;

/** Stand-in for QuickSDK's ExitNotifier: the stand-in answers through the one the channel sets. */
public interface ExitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
