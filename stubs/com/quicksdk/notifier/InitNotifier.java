package com.quicksdk.notifier;

/** Stand-in for QuickSDK's InitNotifier: the stand-in answers through the one the channel sets. */
public interface InitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
