/*
 * Summarises one person's performance record: id, date, person and organisation text, an integer
 * state, four integer counts and six further values held as strings. Nothing links the counts to
 * the string values, and TotleNumbers or RealNumber are not derived from the other fields. Each
 * value is stored exactly as set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPersonTotlePerformance2 extends BaseBean {
    private String performanceId;
    private String date;
    private String personName;
    private String imageUrl;
    private String personDeptName;
    /**
     * Field and accessors are spelled personStoretName, so name-based mapping must use exactly
     * that name to fill it.
     */
    private String personStoretName;
    private String personPostName;
    private int state;
    /**
     * The counts are ints that are 0 when unset. The matching *Numbers fields below are Strings,
     * so a reader doing arithmetic must parse them, for example "85.5" with Double.parseDouble,
     * and handle null or non-numeric text.
     */
    private int KPICount;
    private int GSCount;
    /**
     * The AddCount and AddNumbers setters name their parameters addCount and addNumbers and assign
     * without "this.". That works only because each parameter differs in case from its field.
     */
    private int AddCount;
    private int EvaluateCount;
    private String KPINumbers;
    private String GSNumbers;
    private String AddNumbers;
    private String EvaluateNumbers;
    /**
     * TotleNumbers and RealNumber are separate strings set independently. Neither is computed from
     * the KPI, GS, Add or Evaluate values.
     */
    private String TotleNumbers;
    private String RealNumber;
    /**
     * Spelled isFrist in the field and its accessors. It is an int, not a boolean, and is 0 when
     * unset.
     */
    private int isFrist;

    public String getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(String performanceId) {
        this.performanceId = performanceId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPersonDeptName() {
        return personDeptName;
    }

    public void setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
    }

    public String getPersonStoretName() {
        return personStoretName;
    }

    public void setPersonStoretName(String personStoretName) {
        this.personStoretName = personStoretName;
    }

    public String getPersonPostName() {
        return personPostName;
    }

    public void setPersonPostName(String personPostName) {
        this.personPostName = personPostName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getKPICount() {
        return KPICount;
    }

    public void setKPICount(int KPICount) {
        this.KPICount = KPICount;
    }

    public int getGSCount() {
        return GSCount;
    }

    public void setGSCount(int GSCount) {
        this.GSCount = GSCount;
    }

    public int getAddCount() {
        return AddCount;
    }

    public void setAddCount(int addCount) {
        AddCount = addCount;
    }

    public int getEvaluateCount() {
        return EvaluateCount;
    }

    public void setEvaluateCount(int EvaluateCount) {
        this.EvaluateCount = EvaluateCount;
    }

    public String getKPINumbers() {
        return KPINumbers;
    }

    public void setKPINumbers(String KPINumbers) {
        this.KPINumbers = KPINumbers;
    }

    public String getGSNumbers() {
        return GSNumbers;
    }

    public void setGSNumbers(String GSNumbers) {
        this.GSNumbers = GSNumbers;
    }

    public String getAddNumbers() {
        return AddNumbers;
    }

    public void setAddNumbers(String addNumbers) {
        AddNumbers = addNumbers;
    }

    public String getEvaluateNumbers() {
        return EvaluateNumbers;
    }

    public void setEvaluateNumbers(String EvaluateNumbers) {
        this.EvaluateNumbers = EvaluateNumbers;
    }

    public String getTotleNumbers() {
        return TotleNumbers;
    }

    public void setTotleNumbers(String TotleNumbers) {
        this.TotleNumbers = TotleNumbers;
    }

    public String getRealNumber() {
        return RealNumber;
    }

    public void setRealNumber(String RealNumber) {
        this.RealNumber = RealNumber;
    }

    public int getIsFrist() {
        return isFrist;
    }

    public void setIsFrist(int isFrist) {
        this.isFrist = isFrist;
    }
}
