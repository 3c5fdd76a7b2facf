/*
 * Checks that Url builds its endpoints by appending paths to RequestUrl's roots, and that
 * getDomainUrl follows the static useSpareUrl flag.
 */
package com.velvonex.base.network;

import static org.junit.Assert.assertEquals;

import com.velvonex.base.url.RequestUrl;

import org.junit.Test;

public class UrlTest {

    @Test
    public void endpointsStandOnTheirServerRootsAndDomainFollowsSpareFlag() {
        assertEquals(RequestUrl.BASE_URL + "/app/init", Url.BY_INIT);
        assertEquals(RequestUrl.EVENT_TRACK_URL + "/api/v1/sdk/report", Url.BY_EVENT_TRACK);
        assertEquals(RequestUrl.BASE_URL, Url.getDomainUrl());
        // useSpareUrl is static and shared, so the finally block resets it even when the assertion
        // fails.
        Url.useSpareUrl = true;
        try {
            assertEquals(RequestUrl.SPARE_URL, Url.getDomainUrl());
        } finally {
            Url.useSpareUrl = false;
        }
    }
}
