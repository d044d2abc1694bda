/*
 * Holds one entry with id strings, a date string, a submit flag, four double hour values and two
 * int counters, each behind a plain getter and setter pair with no logic.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetWorkDaily_MyList2 extends BaseBean {

    /**
     * id : 55fc67b36ebbc81da93d57580470dbba
     * personid : fa3849f25c405c602ed0a98354080915
     * createdate : 2017-06-04
     * is_submit : true
     * blanktime : 10.0
     * high : 10.0
     * middle : 1.0
     * low : 0.0
     * overtime : 0
     * surplus : 1
     */

    private String id;
    private String personid;
    private String createdate;
    /**
     * Kept as a String although the sample shows true, so callers compare text such as "true"
     * rather than testing a boolean.
     */
    private String is_submit;
    /**
     * Doubles, matching sample values like 10.0 and 1.0; they are stored as given, and nothing
     * here checks that they stay non-negative or sum to any total.
     */
    private double blanktime;
    private double high;
    private double middle;
    private double low;
    /**
     * Whole-number ints, unlike the double hours above, and 0 when never set.
     */
    private int overtime;
    private int surplus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }

    public double getBlanktime() {
        return blanktime;
    }

    public void setBlanktime(double blanktime) {
        this.blanktime = blanktime;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getMiddle() {
        return middle;
    }

    public void setMiddle(double middle) {
        this.middle = middle;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }
}
