package com.quicksdk.entity;

/**
 * Stand-in for QuickSDK's signed-in user: a run makes one for the account the player signs in on.
 */
public class UserInfo {

    private final String uid;
    private final String token;

    public UserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
