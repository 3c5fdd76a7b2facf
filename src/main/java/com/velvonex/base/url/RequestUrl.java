/*
 * Keeps three server roots as constants. The tests check that Url's endpoints are these roots with
 * a path appended.
 */
package com.velvonex.base.url;

/**
 * Server roots that Url builds its endpoints on. The hosts are reserved example names until the
 * real servers are configured.
 */
public class RequestUrl {

    public static final String BASE_URL = "https://api.example.com";
    public static final String SPARE_URL = "https://spare.example.com";
    public static final String EVENT_TRACK_URL = "https://track.example.com";
}
