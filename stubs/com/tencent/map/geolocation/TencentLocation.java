/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers: a position fix. The served SDK's classes fail bytecode verification on the JVM that
 * Robolectric runs on, so this plain stand-in takes its place; TencentLocationManager makes
 * the fixes from the device's position.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getAddress();
}
