package com.quicksdk.notifier;

/** Stand-in for QuickSDK's LogoutNotifier: the stand-in answers through the one the channel sets. */
public interface LogoutNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
