/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers. It reports the position that Android holds: when a listener registers, and again at the
 * request's interval while it stays registered, it reads android.location.LocationManager's last
 * known location (GPS provider, else network) and, if there is one, reports it on the listener's
 * looper with ERROR_OK, its latitude and longitude, and as address the first address line that
 * android.location.Geocoder gives for it. With no position it reports nothing; it reports no status.
 * Under Robolectric a test gives the device its position with ShadowLocationManager
 * (setLastKnownLocation, simulateLocation) and its address with ShadowGeocoder.setFromLocation on
 * this manager's Geocoder (one per application).
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    /** The registered listeners, each with the handler on its looper that reports to it. */
    private final Map<TencentLocationListener, Handler> listeners = new HashMap<>();
    private final Context context;
    private final Geocoder geocoder;
    private int coordinateType;

    private TencentLocationManager(Context context) {
        this.context = context;
        geocoder = new Geocoder(context);
    }

    /** The manager of the caller's application (under Robolectric each test has an application of its own). */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        // The value is stored but never read, so fixes keep the coordinates Android reports. The
        // Tencent SDK gives them in the type set here, for example GCJ-02 for
        // COORDINATE_TYPE_GCJ02.
        this.coordinateType = coordinateType;
    }

    /** Reports to the listener now and then every request interval, until removeUpdates. */
    public synchronized void requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        final Handler handler = new Handler(looper);
        listeners.put(listener, handler);
        handler.post(new Runnable() {
            @Override
            public void run() {
                report(listener);
                handler.postDelayed(this, request.interval);
            }
        });
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Handler handler = listeners.remove(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void report(TencentLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            return;
        }
        final double latitude = fix.getLatitude();
        final double longitude = fix.getLongitude();
        String line = "";
        try {
            List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
            if (found != null && !found.isEmpty()) {
                line = found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // no geocoding service: the position goes without an address
        }
        final String address = line;
        listener.onLocationChanged(new TencentLocation() {
            @Override
            public double getLatitude() {
                return latitude;
            }

            @Override
            public double getLongitude() {
                return longitude;
            }

            @Override
            public String getAddress() {
                return address;
            }
        }, TencentLocation.ERROR_OK, "");
    }
}
