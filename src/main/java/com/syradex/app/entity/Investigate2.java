/*
 * Flat holder of one Investigate entry made only of public String fields, read and written
 * directly with no accessors.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class Investigate2 extends BaseBean {

    public String originatorIconUrl;
    public String originatorName;
    public String originatorTime;
    public String remarks;
    public String evaluateName;
    public String surveyStatus;
    public String evaluateResult;
    public String evaluateTime;
    public String questionnaireId;
    /**
     * A string, so ordering by score needs parsing first.
     */
    public String score;
    public String status;
    public String type;
    public String requirement;
    public String questionnaireNumber;
}
