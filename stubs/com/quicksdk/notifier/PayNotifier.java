package com.quicksdk.notifier;

/** Stand-in for QuickSDK's PayNotifier: the stand-in answers through the one the channel sets. */
public interface PayNotifier {

    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String trace);
}
