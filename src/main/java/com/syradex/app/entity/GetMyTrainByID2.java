/*
 * Holds one record of strings and ints, set and read through paired accessors that store and
 * return values unchanged. No method compares or combines fields, so limits such as maxPersonNum
 * and counts such as personNum, or the attachment name and url strings, stay consistent only if
 * the code filling them keeps them so. Unset strings read null and unset ints read 0.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMyTrainByID2 extends BaseBean {

    /**
     * trainId and projectId are separate identifiers; nothing here ties a train to its project
     * beyond both being stored on the same object.
     */
    private String trainId;
    private String trainTitle;
    private String trainDate;
    private String trainApplyTime;
    private String trainTypeName;
    private String organizer;
    private String trainAddress;
    private String remark;
    /**
     * isChose, isWhole, isGSP, is_train and isToTurnArchives are ints, so any value fits, not just
     * 0 and 1, and an unset one reads 0.
     */
    private int isChose;
    private int isWhole;
    private int isGSP;
    /**
     * attachment_names and attachment_urls are each a single string; nothing splits them or checks
     * that they list the same number of entries.
     */
    private String attachment_names;
    private String attachment_urls;
    /**
     * maxPersonNum and personNum are independent ints: setPersonNum(12) is stored even when
     * maxPersonNum is 10, so any limit check belongs to the caller.
     */
    private int maxPersonNum;
    private int personNum;
    private String projectName;
    private String projectTime;
    private String lecturer;
    private String projectId;
    /**
     * persons and persons_imageurl are separate strings; setting one does not update the other.
     */
    private String persons;
    private String persons_imageurl;
    private String trainContent;
    private int isToTurnArchives;
    private int is_train;
    /**
     * score is text while score_jf is an int; the two are set separately, and neither is derived
     * from the other.
     */
    private String score;
    /**
     * exit_bz is read and written through getExitbz and setExitbz, whose names drop the
     * underscore, so bean-style property lookups see exitbz rather than exit_bz.
     */
    private String exit_bz;
    private int score_jf;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getTrainTitle() {
        return trainTitle;
    }

    public void setTrainTitle(String trainTitle) {
        this.trainTitle = trainTitle;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getTrainApplyTime() {
        return trainApplyTime;
    }

    public void setTrainApplyTime(String trainApplyTime) {
        this.trainApplyTime = trainApplyTime;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getTrainAddress() {
        return trainAddress;
    }

    public void setTrainAddress(String trainAddress) {
        this.trainAddress = trainAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsChose() {
        return isChose;
    }

    public void setIsChose(int isChose) {
        this.isChose = isChose;
    }

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public int getIsGSP() {
        return isGSP;
    }

    public void setIsGSP(int isGSP) {
        this.isGSP = isGSP;
    }

    public String getAttachment_names() {
        return attachment_names;
    }

    public void setAttachment_names(String attachment_names) {
        this.attachment_names = attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }

    public void setAttachment_urls(String attachment_urls) {
        this.attachment_urls = attachment_urls;
    }

    public int getMaxPersonNum() {
        return maxPersonNum;
    }

    public void setMaxPersonNum(int maxPersonNum) {
        this.maxPersonNum = maxPersonNum;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public String getPersons_imageurl() {
        return persons_imageurl;
    }

    public void setPersons_imageurl(String persons_imageurl) {
        this.persons_imageurl = persons_imageurl;
    }

    public String getTrainContent() {
        return trainContent;
    }

    public void setTrainContent(String trainContent) {
        this.trainContent = trainContent;
    }

    public int getIsToTurnArchives() {
        return isToTurnArchives;
    }

    public void setIsToTurnArchives(int isToTurnArchives) {
        this.isToTurnArchives = isToTurnArchives;
    }

    public int getIs_train() {
        return is_train;
    }

    public void setIs_train(int is_train) {
        this.is_train = is_train;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getScore_jf() {
        return score_jf;
    }

    public void setScore_jf(int score_jf) {
        this.score_jf = score_jf;
    }

    public String getExitbz() {
        return exit_bz;
    }

    public void setExitbz(String exit_bz) {
        this.exit_bz = exit_bz;
    }
}
