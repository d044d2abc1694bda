/*
 * Holds one person's performance sheet for a date. It carries person and organisation text, an
 * integer state and three item lists. All three lists are typed with the nested KPIListBean, so
 * every item carries the same fields, including file name and path. The nested GSListBean declares
 * the same item fields without the file ones. The lists are stored and returned as the same
 * references the setters receive, so changes made through a returned list show up in this bean.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetPersonPerformanceDataByID2 extends BaseBean {
    private String date;
    private String personName;
    private String imageUrl;
    private String deptName;
    private String storeName;
    private String postName;
    /**
     * Int state that is 0 when unset. This class does not interpret its values.
     */
    private int state;
    /**
     * KPIList, GSList and AddList share the KPIListBean element type, so code that builds or reads
     * any of them handles items the same way. Null and empty lists remain distinct, so a reader
     * should check for both before iterating.
     */
    private List<KPIListBean> KPIList;
    private List<KPIListBean> GSList;
    private List<KPIListBean> AddList;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this bean.
     */
    public List<KPIListBean> getKPIList() {
        return KPIList;
    }

    public void setKPIList(List<KPIListBean> KPIList) {
        this.KPIList = KPIList;
    }

    public List<KPIListBean> getGSList() {
        return GSList;
    }

    public void setGSList(List<KPIListBean> GSList) {
        this.GSList = GSList;
    }

    public List<KPIListBean> getAddList() {
        return AddList;
    }

    public void setAddList(List<KPIListBean> AddList) {
        this.AddList = AddList;
    }

    /**
     * A static nested item type, so items can be created without an outer instance. Unlike the
     * outer class, it does not extend BaseBean.
     */
    public static class KPIListBean {
        /**
         * The filename and filepath fields appear only on this item type, not on GSListBean below.
         */
        private String filename;
        private String filepath;
        private String performanceItemID;
        private String performanceType;
        private String month;
        private String itemName;
        private String targetName;
        /**
         * Percentage is an int, so a value like 12.5 cannot be held. The text fields below, such
         * as challenge and data, are stored as strings without any parsing.
         */
        private int percentage;
        private String judgeStandard;
        private String challenge;
        private String data;
        private String dataSupplier;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getPerformanceItemID() {
            return performanceItemID;
        }

        public void setPerformanceItemID(String performanceItemID) {
            this.performanceItemID = performanceItemID;
        }

        public String getPerformanceType() {
            return performanceType;
        }

        public void setPerformanceType(String performanceType) {
            this.performanceType = performanceType;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public String getJudgeStandard() {
            return judgeStandard;
        }

        public void setJudgeStandard(String judgeStandard) {
            this.judgeStandard = judgeStandard;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getDataSupplier() {
            return dataSupplier;
        }

        public void setDataSupplier(String dataSupplier) {
            this.dataSupplier = dataSupplier;
        }
    }

    /**
     * An item type with the same fields as KPIListBean except filename and filepath. Like
     * KPIListBean, it is static and does not extend BaseBean.
     */
    public static class GSListBean {
        private String performanceItemID;
        private String performanceType;
        private String month;
        private String itemName;
        private String targetName;
        /**
         * Same int percentage as in KPIListBean, 0 when unset.
         */
        private int percentage;
        private String judgeStandard;
        private String challenge;
        private String data;
        private String dataSupplier;

        public String getPerformanceItemID() {
            return performanceItemID;
        }

        public void setPerformanceItemID(String performanceItemID) {
            this.performanceItemID = performanceItemID;
        }

        public String getPerformanceType() {
            return performanceType;
        }

        public void setPerformanceType(String performanceType) {
            this.performanceType = performanceType;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public String getJudgeStandard() {
            return judgeStandard;
        }

        public void setJudgeStandard(String judgeStandard) {
            this.judgeStandard = judgeStandard;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getDataSupplier() {
            return dataSupplier;
        }

        public void setDataSupplier(String dataSupplier) {
            this.dataSupplier = dataSupplier;
        }
    }
}
