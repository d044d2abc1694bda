/*
 * Computes the straight-line distance in meters between two latitude/longitude points on a sphere.
 * Each point becomes a 3D unit vector, asin turns half the chord between the vectors into half the
 * central angle, and the result is scaled to meters.
 */
package com.syradex.app.activity.examin.tools;

/**
 * AMap地图SDK 通用工具类，提供地图 SDK 基本的方法的静态接口。
 */
public class AMapUtils {
    /**
     * 返回第一个点和第二个点之间的直线距离
     *
     */
    public static float calculateLineDistance(LatLng latLng1, LatLng latLng2) {
        // A null point yields 0 after a stack trace is printed, and so does any Throwable thrown
        // in the math below, so callers cannot tell a failure from two identical points.
        if (latLng1 != null && latLng2 != null) {
            double longitude1 = latLng1.longitude;
            double latitude1 = latLng1.latitude;
            double longitude2 = latLng2.longitude;
            double latitude2 = latLng2.latitude;

            try {
                // degrees to radians
                longitude1 *= 0.01745329251994329D;
                latitude1 *= 0.01745329251994329D;
                double lngRad2 = 0.01745329251994329D * longitude2;
                double latRad2 = 0.01745329251994329D * latitude2;
                double sinLng1 = Math.sin(longitude1);
                double sinLat1 = Math.sin(latitude1);
                double cosLng1 = Math.cos(longitude1);
                double cosLat1 = Math.cos(latitude1);
                double sinLng2 = Math.sin(lngRad2);
                double sinLat2 = Math.sin(latRad2);
                double cosLng2 = Math.cos(lngRad2);
                double cosLat2 = Math.cos(latRad2);
                double[] point1 = new double[3];
                double[] point2 = new double[3];
                // Unit vector components: x = cos(lat)cos(lng), y = cos(lat)sin(lng), z =
                // sin(lat).
                point1[0] = cosLng1 * cosLat1;
                point1[1] = cosLat1 * sinLng1;
                point1[2] = sinLat1;
                point2[0] = cosLng2 * cosLat2;
                point2[1] = cosLat2 * sinLng2;
                point2[2] = sinLat2;
                // chord between unit vectors to arc length, scaled by twice the earth radius in meters
                return (float)(Math.asin(Math.sqrt((point1[0] - point2[0]) * (point1[0] - point2[0]) + (point1[1] - point2[1]) * (point1[1] - point2[1]) + (point1[2] - point2[2]) * (point1[2] - point2[2])) / 2.0D) * 1.27420015798544E7D);
            } catch (Throwable e) {
                e.printStackTrace();
                return 0.0F;
            }
        } else {
            try {
                throw new AMapException("非法坐标值");
            } catch (AMapException e) {
                e.printStackTrace();
                return 0.0F;
            }
        }
    }
}
