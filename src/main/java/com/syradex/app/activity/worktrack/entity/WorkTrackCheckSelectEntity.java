/*
 * Holds a list of selectable entries on top of the inherited BaseBean data, each entry carrying an
 * id string, a name, a fraction kept as text and a boolean check flag; the accessors read and
 * write their fields directly with no checks.
 */
package com.syradex.app.activity.worktrack.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class WorkTrackCheckSelectEntity extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String cobjid;
        private String fraction;
        private String name;
        /**
         * False on a new DataBean until setBeCheckThing is called; only the setter changes it, so
         * a caller tracking which entries are checked must write the flag back itself.
         */
        private boolean beCheckThing;

        public boolean isBeCheckThing() {
            return beCheckThing;
        }

        public void setBeCheckThing(boolean beCheckThing) {
            this.beCheckThing = beCheckThing;
        }

        public String getCobjid() {
            return cobjid;
        }

        public void setCobjid(String cobjid) {
            this.cobjid = cobjid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }
    }
}
