/*
 * Stand-in for the AMap map SDK's LatLng (com.amap.api.maps.model.LatLng), which AMapUtils and
 * LatLngCreator use without an import, so it sits in their package: a point, latitude and longitude
 * in degrees.
 */
package com.syradex.app.activity.examin.tools;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // The values are stored as given. The AMap LatLng clamps latitude to -90..90 and wraps
        // longitude into -180..180, so a longitude of 190 stays 190 here.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
