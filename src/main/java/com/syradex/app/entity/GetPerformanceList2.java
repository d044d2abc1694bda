/*
 * Holds one entry of a performance list as plain mutable fields, with a getter and setter for each
 * field, and inherits from BaseBean. Nothing is computed or checked. Each setter stores its
 * argument as given, and each getter returns the stored value, so whatever a parser or caller
 * fills in reaches readers unchanged.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPerformanceList2 extends BaseBean{
   /**
    * String fields stay null until their setter runs. The class never replaces a missing value
    * with a default or blank.
    */
   private String uid;
   private String personName;
   private String performanceId;
   /**
    * Int fields such as this one are 0 when nothing sets them, so a reader cannot tell an explicit
    * 0 from a value that was never supplied.
    */
   private int isCanApproval;
   private String headPortrait;
   private String department;
   private String storename;
   /**
    * The underscore in this field name carries into the accessors getIs_back and setIs_back,
    * unlike the camel-case fields around it. Renaming the field or its accessors changes the name
    * that any name-based mapping looks for.
    */
   private int is_back;
   private String position;
   private int mainJob;
   private int kpiNumber;
   private int gsNumber;
   private int modifiedScoreNumber;
   private String date;
   /**
    * The approval status is text here, and the int state field below is kept separately. The class
    * keeps no link between the two.
    */
   private String approvalState;
   private int state;
   /**
    * A double, so a score such as 87.5 keeps its fraction. The explanation text is a separate
    * field and is not derived from this value.
    */
   private double performanceScore;
   private String performanceScoreExplain;

   public String getUid() {
      return uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   public String getPersonName() {
      return personName;
   }

   public void setPersonName(String personName) {
      this.personName = personName;
   }

   public String getPerformanceId() {
      return performanceId;
   }

   public void setPerformanceId(String performanceId) {
      this.performanceId = performanceId;
   }

   public int getIsCanApproval() {
      return isCanApproval;
   }

   public void setIsCanApproval(int isCanApproval) {
      this.isCanApproval = isCanApproval;
   }

   public String getHeadPortrait() {
      return headPortrait;
   }

   public void setHeadPortrait(String headPortrait) {
      this.headPortrait = headPortrait;
   }

   public String getDepartment() {
      return department;
   }

   public void setDepartment(String department) {
      this.department = department;
   }

   public String getStorename() {
      return storename;
   }

   public void setStorename(String storename) {
      this.storename = storename;
   }

   public int getIs_back() {
      return is_back;
   }

   public void setIs_back(int is_back) {
      this.is_back = is_back;
   }

   public String getPosition() {
      return position;
   }

   public void setPosition(String position) {
      this.position = position;
   }

   public int getMainJob() {
      return mainJob;
   }

   public void setMainJob(int mainJob) {
      this.mainJob = mainJob;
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

   public String getDate() {
      return date;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public String getApprovalState() {
      return approvalState;
   }

   public void setApprovalState(String approvalState) {
      this.approvalState = approvalState;
   }

   public int getState() {
      return state;
   }

   public void setState(int state) {
      this.state = state;
   }

   public double getPerformanceScore() {
      return performanceScore;
   }

   public void setPerformanceScore(double performanceScore) {
      this.performanceScore = performanceScore;
   }

   public String getPerformanceScoreExplain() {
      return performanceScoreExplain;
   }

   public void setPerformanceScoreExplain(String performanceScoreExplain) {
      this.performanceScoreExplain = performanceScoreExplain;
   }
}
