/*
 * Mirrors a submitted report: DataBean gives the day, the share figures and the slots as
 * WorklogAddBean1, the same slot class the add screen uses. All values are text and read-only.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply of wordlogDetailInfo: one submitted daily report. The field is data in lower case, like the
 * other replies of the work log.
 */
public class WorklogDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The report's day, its blank and low-efficiency shares (percent), its overtime (minutes) and
     * its hour slots with their entries.
     */
    public static class DataBean {
        private String workDay;
        /**
         * The shares and the overtime are text, e.g. "12.5", so parse them before any arithmetic.
         */
        private String empty;
        private String low;
        private String additional;
        /**
         * Null when the reply has no slots; check it before iterating.
         */
        private List<WorklogAddBean1> itemlist;

        public String getWorkDay() {
            return workDay;
        }

        public String getEmpty() {
            return empty;
        }

        public String getLow() {
            return low;
        }

        public String getAdditional() {
            return additional;
        }

        public List<WorklogAddBean1> getItemlist() {
            return itemlist;
        }
    }
}
