/*
 * Plain data holder extending BaseBean: each private field has a getter and setter that read or
 * overwrite it with no checks, conversion or defaults beyond Java's own. Times such as addTime,
 * handleTime and downrightEndTime stay raw strings, so any parsing or formatting happens in the
 * code that reads them.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetWorkPlanFreeByID2 extends BaseBean {
    /**
     * Static, so one value is shared by the class rather than held by each instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * String fields start as null, and each getter returns null until its setter has run.
     */
    private String personid;
    private String planReliefId;
    private String reliefReason;
    private String adderIcon;

    /**
     * is_pass, days_later and is_coutinue are ints. An unset value reads 0, exactly like an
     * explicit 0, so callers cannot tell the two apart.
     */
    private int is_pass;
    private int days_later;
    private String adder;
    private String addTime;
    private String downrightEndTime;
    private String handleResultIntro;
    private String adjusterIcon;
    private String adjuster;
    private String managerId;
    private String handleTime;
    private int is_coutinue;

    public int getDays_later() {
        return days_later;
    }

    /**
     * Accepts any int, including negative values, because no range check is applied.
     */
    public void setDays_later(int days_later) {
        this.days_later = days_later;
    }

    public String getPlanReliefId() {
        return planReliefId;
    }

    public void setPlanReliefId(String planReliefId) {
        this.planReliefId = planReliefId;
    }

    public String getReliefReason() {
        return reliefReason;
    }

    public void setReliefReason(String reliefReason) {
        this.reliefReason = reliefReason;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public String getAdderIcon() {
        return adderIcon;
    }

    public void setAdderIcon(String adderIcon) {
        this.adderIcon = adderIcon;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getAdder() {
        return adder;
    }

    public void setAdder(String adder) {
        this.adder = adder;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getHandleResultIntro() {
        return handleResultIntro;
    }

    public void setHandleResultIntro(String handleResultIntro) {
        this.handleResultIntro = handleResultIntro;
    }

    public String getAdjusterIcon() {
        return adjusterIcon;
    }

    public void setAdjusterIcon(String adjusterIcon) {
        this.adjusterIcon = adjusterIcon;
    }

    public String getAdjuster() {
        return adjuster;
    }

    public void setAdjuster(String adjuster) {
        this.adjuster = adjuster;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public int getIs_coutinue() {
        return is_coutinue;
    }

    public void setIs_coutinue(int is_coutinue) {
        this.is_coutinue = is_coutinue;
    }

    public String getDownrightEndTime() {
        return downrightEndTime;
    }

    /**
     * Like every setter here, it stores the reference as given with no null or format check.
     * Passing null clears the stored value.
     */
    public void setDownrightEndTime(String downrightEndTime) {
        this.downrightEndTime = downrightEndTime;
    }

}
