/*
 * Holds one item in detail with the keys shown in the sample comment below, plus persons and two
 * attachment strings, and a trainProject list of nested TrainProjectBean entries. Counts exist at
 * two levels, maxPersonNum and personNum on the item and again on each project, and nothing here
 * checks that project counts add up to the item's or that personNum stays within maxPersonNum.
 * Every member is a private field with a plain getter and setter pair, and lists and strings are
 * stored and returned as the same references.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetTrainNoticeByID2 extends BaseBean {

    /**
     * trainId : 3
     * trainTitle :
     * trainDate : 2018-06-01
     * trainApplyTime : 2018-01-26 08:47:00
     * trainTypeName : 外派培训
     * organizer :
     * trainAddress :
     * remark : 阿萨德发生大幅
     * isChose : 1
     * isWhole : 0
     * maxPersonNum : 10
     * personNum : 4
     * trainProject : [{"projectId":"4","projectName":"新事客服一厅","projectTime":"2018-03-01 08:00:00","lecturer":"","maxPersonNum":4},{"projectId":"5","projectName":"新事客服二厅","projectTime":"2018-06-01 08:00:00","lecturer":"11","maxPersonNum":2}]
     */

    private String trainId;
    private String trainTitle;
    private String trainDate;
    private String trainApplyTime;
    private String trainTypeName;
    private String organizer; //主讲人
    private String trainAddress; //主讲地点
    private String remark; //外训类型
    /**
     * isChose and isWhole are ints, not booleans, so any value is accepted, and both read 0 when
     * never set.
     */
    private int isChose;
    private  int isWhole; //是否全员参与
    private int maxPersonNum; //最大可参与人数
    /**
     * Reads 0 when never set; with the sample maxPersonNum 10 and personNum 4, a caller computing
     * what is left gets 10 - 4 = 6, and nothing here stops personNum from exceeding maxPersonNum.
     */
    private int personNum; //已填写人数
    /**
     * A single string; how several persons are joined into it is not defined here.
     */
    private String persons;

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    private String attachment_names;
    /**
     * Names and URLs are kept in two separate strings with nothing here linking them, so any
     * pairing of a name with its URL is up to the caller.
     */
    private String attachment_urls;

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


    /**
     * projectId : 4
     * projectName : 新事客服一厅
     * projectTime : 2018-03-01 08:00:00
     * lecturer :
     * maxPersonNum : 4
     */

    private List<TrainProjectBean> trainProject;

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

    /**
     * Returns the stored list itself, null until set; in the sample the two projects have limits 4
     * and 2, which total 6 against the item-level 10, and nothing here relates the two.
     */
    public List<TrainProjectBean> getTrainProject() {
        return trainProject;
    }

    public void setTrainProject(List<TrainProjectBean> trainProject) {
        this.trainProject = trainProject;
    }

    /**
     * Static nested class for one project; besides the sample keys it has personNum, persons and
     * personMax, so it carries two separate maximum fields, maxPersonNum and personMax, that
     * nothing here keeps in step.
     */
    public static class TrainProjectBean {
        private String projectId;
        private String projectName;
        private String projectTime;
        private String lecturer;
        private int personNum;
        private int maxPersonNum;
        private String persons;
        /**
         * Primitive int, read as 0 when never set, like maxPersonNum above.
         */
        private int personMax;

        public int getPersonMax() {
            return personMax;
        }

        public void setPersonMax(int personMax) {
            this.personMax = personMax;
        }

        public String getPersons() {
            return persons;
        }

        public void setPersons(String persons) {
            this.persons = persons;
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

        /**
         * Returns this project's own limit, separate from the item-level maxPersonNum of the outer
         * class.
         */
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }
}
