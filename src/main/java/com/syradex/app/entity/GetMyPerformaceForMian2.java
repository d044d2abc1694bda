/*
 * Holds one performance summary: an int monthCount, mark and rate figures kept as strings,
 * monthMax and monthMin, and a list of PerformnaceListBean rows, each with its own counts and
 * evaluation texts. Getters hand back exactly what the setters stored; the list is returned
 * without copying, and no field is derived from another.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetMyPerformaceForMian2 extends BaseBean {

    /**
     * monthCount is set separately from the list, so it need not equal performnaceList.size(); a
     * caller that sets three rows and never calls setMonthCount reads 0.
     */
    private int monthCount;
    /**
     * averageMark, highestMark, lowestMark and goodRate are strings, so callers must parse them
     * before doing arithmetic; a value such as "85.5" stays text here, and nothing checks that it
     * is numeric.
     */
    private String averageMark;
    private String highestMark;
    private String lowestMark;
    private String goodRate;
    private String monthMax;
    private String monthMin;
    private List<PerformnaceListBean> performnaceList;

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public String getAverageMark() {
        return averageMark;
    }

    public void setAverageMark(String averageMark) {
        this.averageMark = averageMark;
    }

    public String getHighestMark() {
        return highestMark;
    }

    public void setHighestMark(String highestMark) {
        this.highestMark = highestMark;
    }

    public String getLowestMark() {
        return lowestMark;
    }

    public void setLowestMark(String lowestMark) {
        this.lowestMark = lowestMark;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String getMonthMax() {
        return monthMax;
    }

    public void setMonthMax(String monthMax) {
        this.monthMax = monthMax;
    }

    public String getMonthMin() {
        return monthMin;
    }

    public void setMonthMin(String monthMin) {
        this.monthMin = monthMin;
    }

    public List<PerformnaceListBean> getPerformnaceList() {
        return performnaceList;
    }

    public void setPerformnaceList(List<PerformnaceListBean> performnaceList) {
        this.performnaceList = performnaceList;
    }

    public static class PerformnaceListBean {

        private String beianid;
        private String month;
        /**
         * kpiNumber, gsNumber and modifiedScoreNumber are ints that read 0 until set, while
         * totlenum beside them is a string, so no total is summed from these counts.
         */
        private int kpiNumber;
        private int gsNumber;
        private int modifiedScoreNumber;
        private String totlenum;
        private String stutas;
        private String selfEvlue;
        private String bossEvlue;
        /**
         * OtherEvlue is capitalised, unlike selfEvlue and bossEvlue; setOtherEvlue assigns it
         * without this because the parameter otherEvlue differs in case and so does not shadow it.
         */
        private String OtherEvlue;

        public String getBeianid() {
            return beianid;
        }

        public void setBeianid(String beianid) {
            this.beianid = beianid;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getKpiNumber() {
            return kpiNumber;
        }

        public void setKpiNumber(int kpiNumber) {
            this.kpiNumber = kpiNumber;
        }

        public int getGsNumber() {
            return gsNumber;
        }

        public void setGsNumber(int gsNumber) {
            this.gsNumber = gsNumber;
        }

        public int getModifiedScoreNumber() {
            return modifiedScoreNumber;
        }

        public void setModifiedScoreNumber(int modifiedScoreNumber) {
            this.modifiedScoreNumber = modifiedScoreNumber;
        }

        public String getTotlenum() {
            return totlenum;
        }

        public void setTotlenum(String totlenum) {
            this.totlenum = totlenum;
        }

        public String getStutas() {
            return stutas;
        }

        public void setStutas(String stutas) {
            this.stutas = stutas;
        }

        public String getSelfEvlue() {
            return selfEvlue;
        }

        public void setSelfEvlue(String selfEvlue) {
            this.selfEvlue = selfEvlue;
        }

        public String getBossEvlue() {
            return bossEvlue;
        }

        public void setBossEvlue(String bossEvlue) {
            this.bossEvlue = bossEvlue;
        }

        public String getOtherEvlue() {
            return OtherEvlue;
        }

        public void setOtherEvlue(String otherEvlue) {
            OtherEvlue = otherEvlue;
        }
    }
}
