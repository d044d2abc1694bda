/*
 * Holds one mIndex, set through the only constructor or the setter, and mIndex in turn groups four
 * Info slots with four boolean flags; each Info carries a meetid, title, time and name. No code
 * links a flag to a slot, so callers decide which flag goes with which Info.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class Meeting {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Field and nested type share the name mIndex; Java resolves each use by context, so this
     * declares a field of type mIndex.
     */
    private mIndex mIndex;

    /**
     * Only constructor, so each Meeting gets an mIndex reference at creation; null is stored as
     * is.
     */
    public Meeting(mIndex mIndex) {
        this.mIndex = mIndex;
    }

    public mIndex getmIndex() {
        return mIndex;
    }

    public void setmIndex(mIndex mIndex) {
        this.mIndex = mIndex;
    }

    public static class mIndex {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * No access modifier, so any class in this package can read or write these slots directly,
         * bypassing the accessors.
         */
        Info info;
        Info info2;
        Info info3;
        Info info4;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public Info getInfo2() {
            return info2;
        }

        public void setInfo2(Info info2) {
            this.info2 = info2;
        }

        public Info getInfo3() {
            return info3;
        }

        public void setInfo3(Info info3) {
            this.info3 = info3;
        }

        public Info getInfo4() {
            return info4;
        }

        public void setInfo4(Info info4) {
            this.info4 = info4;
        }

        /**
         * Flags default to false; setting one changes no Info slot.
         */
        private boolean indexType11;
        private boolean indexType12;
        private boolean indexType13;
        private boolean indexType14;

        public boolean isIndexType11() {
            return indexType11;
        }

        public void setIndexType11(boolean indexType11) {
            this.indexType11 = indexType11;
        }

        public boolean isIndexType12() {
            return indexType12;
        }

        public void setIndexType12(boolean indexType12) {
            this.indexType12 = indexType12;
        }

        public boolean isIndexType13() {
            return indexType13;
        }

        public void setIndexType13(boolean indexType13) {
            this.indexType13 = indexType13;
        }

        public boolean isIndexType14() {
            return indexType14;
        }

        public void setIndexType14(boolean indexType14) {
            this.indexType14 = indexType14;
        }

    }


    public static class Info {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String meetid;

        public String getMeetid() {
            return meetid;
        }

        public void setMeetid(String meetid) {
            this.meetid = meetid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String title;
        private String time;
        private String name;


        /**
         * Declaring this removes the implicit no-argument constructor, so every Info needs all
         * four strings up front, any of them possibly null.
         */
        public Info(String meetid, String title, String time, String name) {
            this.meetid = meetid;
            this.title = title;
            this.time = time;
            this.name = name;
        }
    }


}
