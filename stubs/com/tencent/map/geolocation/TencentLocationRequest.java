/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers: how often and in how much detail fixes are wanted.
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval;
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        // The value is stored but never read. Every fix gets an address whatever the level, unlike
        // the Tencent SDK, where the level decides what detail a fix carries.
        this.requestLevel = requestLevel;
        return this;
    }
}
