/*
 * Stand-in for the AMap map SDK's AMapException (com.amap.api.maps.AMapException), which AMapUtils
 * uses without an import, so it sits in that package: an error with a message.
 */
package com.syradex.app.activity.examin.tools;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
