/*
 * Holds one hour slot of the report and, in ListBean, its entries. The same class serves both the
 * reply and the request, so its fields are mutable. WorklogDetailBean reuses it for the slots of a
 * submitted report.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * One hour slot of the daily report as the server sends it (wordlogAddInfo) and as the screen sends
 * it back (wordlogAddSave / wordlogAddUpdate): the slot's time, e.g. "08:00-09:00", and its entries.
 */
public class WorklogAddBean1 {
    private String time;
    /**
     * Null when the reply gives no entries; setList stores the given list itself, so later changes
     * to that list show here.
     */
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of a slot: what was done, the minutes it took and the efficiency ("2" high, "1"
     * center, "0" low, "" not chosen).
     */
    public static class ListBean {
        private String content;
        /**
         * Minutes as text, e.g. "30"; parse before adding slots up.
         */
        private String cost;
        private String efficiency;

        /**
         * The only constructor, so every new entry needs all three values; pass "" for an
         * efficiency not yet chosen.
         */
        public ListBean(String content, String cost, String efficiency) {
            this.content = content;
            this.cost = cost;
            this.efficiency = efficiency;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getEfficiency() {
            return efficiency;
        }

        public void setEfficiency(String efficiency) {
            this.efficiency = efficiency;
        }
    }
}
