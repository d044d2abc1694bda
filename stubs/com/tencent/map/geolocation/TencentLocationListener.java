/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers: where fixes and provider status would be reported.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
