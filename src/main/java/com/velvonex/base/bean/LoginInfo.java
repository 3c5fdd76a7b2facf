/*
 * Holds a channel's login result as a JSONObject, which stays null until setLoginParams is called.
 */
package com.velvonex.base.bean;

import org.json.JSONObject;

/**
 * What a channel's login hands the game: the channel's own login params.
 */
public class LoginInfo {

    private JSONObject loginParams;

    public JSONObject getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(JSONObject loginParams) {
        this.loginParams = loginParams;
    }
}
