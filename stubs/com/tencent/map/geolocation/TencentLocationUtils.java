/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers: the distance between two points.
 */
package com.tencent.map.geolocation;

public class TencentLocationUtils {
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    /** Great-circle distance in metres between two points given in degrees. */
    public static double distanceBetween(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
