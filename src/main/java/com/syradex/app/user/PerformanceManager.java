/*
 * Holds one shared instance with two public collections: a set of performance item ids, and a map
 * from string keys to string arrays of evaluations. Callers reach the instance through
 * getInstance, which creates it on the first call.
 */
package com.syradex.app.user;

import java.util.HashMap;
import java.util.HashSet;

public class PerformanceManager {

    public HashSet<String> performanceItemIDs = new HashSet<>();
    public HashMap<String, String[]> performanceItemEvaluates = new HashMap<>();

    private PerformanceManager() {
    }

    private static PerformanceManager mPerformanceManager = null;

    public static PerformanceManager getInstance() {
        if (mPerformanceManager == null) {
            synchronized (PerformanceManager.class) {
                mPerformanceManager = new PerformanceManager();
            }
        }
        return mPerformanceManager;
    }

}
