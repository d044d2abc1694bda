/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written from this app's
 * callers. There is no location service here: listeners are kept while registered, but no fix and
 * no status is ever reported to them.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final List<TencentLocationListener> listeners = new ArrayList<>();
    private int coordinateType;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public synchronized void requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
