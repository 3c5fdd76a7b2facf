/*
 * Each call reads and parses channel_config.json from the class path afresh, decoding it as UTF-8;
 * nothing is cached between calls.
 */
package com.velvonex.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel's params from channel_config.json on the class path.
 */
public class ChannelConfigUtil {

    private static final String CONFIG_FILE = "/channel_config.json";

    /**
     * Returns an empty object when the file can't be read, so every param reads as "".
     */
    public static JSONObject getParamsConfig() {
        try (InputStream in = ChannelConfigUtil.class.getResourceAsStream(CONFIG_FILE)) {
            // The whole file must be one JSON object. A top-level array or malformed text throws
            // JSONException and ends in the empty object below.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.d("channel config unreadable: " + e);
            return new JSONObject();
        }
    }
}
