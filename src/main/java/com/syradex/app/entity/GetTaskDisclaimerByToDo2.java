/*
 * Holds one record as private fields with plain getter and setter pairs and no logic: the keys in
 * the sample comment below, plus days_later and handlerIcon, which that sample does not list.
 * Every time value is a raw String, status and days_later are ints, and resultIntro is an untyped
 * Object, so any parsing, conversion or validation of these values happens in the caller.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetTaskDisclaimerByToDo2 extends BaseBean {

    /**
     * Primitive int, so it reads 0 when never set, and a zero here cannot be told apart from a
     * value that was never supplied.
     */
    private int days_later;
    public int getDays_later() {
        return days_later;
    }

    public void setDays_later(int days_later) {
        this.days_later = days_later;
    }

    /**
     * reliefId : 2
     * chargeId : 4
     * createId : 3
     * overTime : 2019-03-20  0:00:00
     * reliefReason : aaaaaabbbborrr
     * commitTime : 2019-04-20  0:00:00
     * status : 1
     * handler :
     * handleTime : 2019-10-17   0:00:00
     * resultIntro : 0
     */

    private String reliefId;
    private String chargeId;
    private String createId;
    /**
     * Times stay as unparsed strings, and the sample values show more than one space between date
     * and time, so a caller that parses them must allow for that.
     */
    private String overTime;
    private String reliefReason;
    private String commitTime;
    /**
     * Stored as an int while the identifiers above are strings; it reads 0 when never set.
     */
    private int status;
    private String handler;
    private String handlerIcon;

    public String getHandlerIcon() {
        return handlerIcon;
    }

    public void setHandlerIcon(String handlerIcon) {
        this.handlerIcon = handlerIcon;
    }

    private String handleTime;
    /**
     * Declared as Object, so the getter returns whatever type was last assigned, and callers must
     * check that type before casting.
     */
    private Object resultIntro;

    public String getReliefId() {
        return reliefId;
    }

    public void setReliefId(String reliefId) {
        this.reliefId = reliefId;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getReliefReason() {
        return reliefReason;
    }

    public void setReliefReason(String reliefReason) {
        this.reliefReason = reliefReason;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public Object getResultIntro() {
        return resultIntro;
    }

    public void setResultIntro(Object resultIntro) {
        this.resultIntro = resultIntro;
    }
}
