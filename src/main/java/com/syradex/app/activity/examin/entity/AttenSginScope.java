/*
 * Response holding the attendance places the user may clock in at. It extends BaseBean, so it
 * carries the shared response fields, and Data lists the places. Each item is Serializable and can
 * also carry the device position that the sign-in screen writes on it.
 */
package com.syradex.app.activity.examin.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤打卡范围: the places the user may clock in at, each a point the sign-in screen measures the
 * device's distance to.
 */
public class AttenSginScope extends BaseBean {

    /**
     * The places returned by the server; may be empty.
     */
    public List<AttenSginScopeItem> Data;

    /**
     * Serializable so an item can be put in a fragment's argument Bundle under "location".
     */
    public static class AttenSginScopeItem implements Serializable {
        /**
         * Coordinates of the place in degrees, as decimal strings.
         */
        private String latitude;
        private String longitude;
        /**
         * "1" when the place is a store, with its id in storeid.
         */
        private String is_store;
        private String storeid;
        /**
         * The device position, set by the sign-in screen on the place it is inside; an item
         * without it means out of range.
         */
        public String myLatitude;
        /**
         * BaseSignFragment treats the device as in range only when both of these are non-empty.
         */
        public String myLongitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getIs_store() {
            return is_store;
        }

        public String getStoreid() {
            return storeid;
        }
    }
}
