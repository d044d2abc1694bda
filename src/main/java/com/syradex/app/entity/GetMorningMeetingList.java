/*
 * Wraps the day's content pages on top of BaseBeanNew's common fields. Each page is read-only
 * except remark and position, which the screen writes.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

import java.util.List;

/**
 * Reply of GetMorningMeetingList: the contents of one day's morning meeting, in display order.
 */
public class GetMorningMeetingList extends BaseBeanNew {

    /**
     * This is public and lowercase to match the reply key, and it is null when the reply carries
     * none.
     */
    public List<GetMorningMeetingList2> data;

    /**
     * One content page: category 2 the expiry warning, 3 the own remark, any other a BI report
     * shown from url. The position is its index in the list, set by the screen.
     */
    public static class GetMorningMeetingList2 {
        private String typename;
        /**
         * Only 2 and 3 pick a local page. Every other value, including the 0 that a missing key
         * leaves, is shown as a BI report.
         */
        private int category;
        private String url;
        private String remark;
        /**
         * Stays 0 until setPosition runs, so every page reads as the first until the screen
         * numbers them.
         */
        private int position;

        public String getTypename() {
            return typename;
        }

        public int getCategory() {
            return category;
        }

        public String getUrl() {
            return url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
