/*
 * Rebuilds a LatLng from a parcel by reading longitude before latitude, so the writer must put the
 * two doubles in that order; newArray returns an array of nulls of the requested size.
 */
package com.syradex.app.activity.examin.tools;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLngCreator implements Parcelable.Creator<LatLng> {
    public static final int CONTENT_DESCRIPTION = 0;

    public LatLngCreator() {
    }

    @Override
    public LatLng createFromParcel(Parcel parcel) {

        double longitude = parcel.readDouble();
        double latitude = parcel.readDouble();
        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    @Override
    public LatLng[] newArray(int size) {
        return new LatLng[size];
    }
}
