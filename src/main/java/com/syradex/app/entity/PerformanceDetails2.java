/*
 * Models one employee's performance review: who and where (photo url, department, store, post,
 * zhiwei, date, name), an int state, and four item lists. All four lists, KPIList, GSList, AddList
 * and EvaluateList, are declared as List<KPIListBean>, so KPIListBean carries the union of the
 * item fields, from marks and data-supplier details to the add/evaluate fields and a file name and
 * path. The nested GSListBean, AddListBean and EvaluateListBean keep their own narrower field sets
 * with some differing types, so values can't move between them and KPIListBean without conversion.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean, so each record also carries BaseBean's members; PerformanceDetails collects
 * these in its Data list.
 */
public class PerformanceDetails2 extends BaseBean {
    private String performanceId;
    private String imageUrl;
    private String deptName;
    private String storeName;
    private String postName;
    /**
     * zhiwei is kept separate from postName; nothing here links or checks the two.
     */
    private String zhiwei;
    /**
     * date is a plain String; no format is parsed or checked.
     */
    private String date;
    private String personName;
    /**
     * state is an int with no range check; it reads 0 until set.
     */
    private int state;
    /**
     * Each list starts null and stays null unless set, so readers must guard against null as well
     * as empty. Field names begin with capitals (KPIList, GSList, AddList, EvaluateList) while the
     * accessors use names like getKPIList.
     */
    private List<KPIListBean> KPIList;
    /**
     * GSList holds KPIListBean, not GSListBean, so its items expose selfMark as a String.
     */
    private List<KPIListBean> GSList;
    /**
     * AddList also holds KPIListBean; add-item fields such as isAdd are read from that class.
     */
    private List<KPIListBean> AddList;
    /**
     * EvaluateList holds KPIListBean; the evaluate fields evaluateName, reason, date,
     * evaluatPerson and number, and isAdd as an int, are read from it rather than from
     * EvaluateListBean.
     */
    private List<KPIListBean> EvaluateList;

    public String getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(String performanceId) {
        this.performanceId = performanceId;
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

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it show up in this record;
     * null if never set.
     */
    public List<KPIListBean> getKPIList() {
        return KPIList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show here.
     */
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

    public List<KPIListBean> getEvaluateList() {
        return EvaluateList;
    }

    public void setEvaluateList(List<KPIListBean> EvaluateList) {
        this.EvaluateList = EvaluateList;
    }


    /**
     * Static nested, so it can be built without a PerformanceDetails2 instance. It implements
     * Serializable and every field is a String, int or boolean, so an instance can go through Java
     * serialization as a whole. Its first twenty fields match the twenty keys of the sample record
     * above. selfMark and adjusterMark are Strings here, while GSListBean and AddListBean declare
     * them as int.
     */
    public static class KPIListBean implements Serializable {

        /**
         * itemName : 项目点的店内盘点工作未按集团要求完成（包括仓检和店内门店自查）
         * percentage : 10
         * judgeStandard : 在规定时间内完成仓检和店内自查工作，不折分，300以上，建议加减分，0到300以内，建议减（150-100）分数，个位数，建议减（30-10）分数，第二个月未做仓检
         * selfMark : 30
         * adjusterMark : 0
         * data :
         * comment :
         * selfMarkComment :
         * adjusterMarkComment :
         * challenge :
         * dataSupplier :
         * dataSupplierId :
         * dataProviderTime : 2017年11月份  2017/11/8 12:35:00
         * isSelfMarked : 1
         * isAdjusterMarked : 0
         * isDataProvided : 0
         * performanceItemID : f9755a7b4A094e1f9b977a70fba100a6
         * performanceType : 1
         * month : 2017年11月份
         * targetName : 10月仓检扣分主要原因是库存超标客单价低检测合格率低未盘点，相关工作提供数据；
         */

        private String itemName;
        /**
         * percentage is an int weight; the sample shows 10, and nothing here caps it at 100 or
         * keeps it above 0.
         */
        private int percentage;
        private String judgeStandard;
        /**
         * selfMark and adjusterMark are Strings, so arithmetic on them needs parsing, and empty or
         * non-numeric text fails at that step; the sample shows 30 and 0.
         */
        private String selfMark;
        private String adjusterMark;
        private String data;
        private String comment;
        private String selfMarkComment;
        private String adjusterMarkComment;
        private String challenge;
        private String dataSupplier;
        private String dataSupplierId;
        /**
         * dataProviderTime holds free text; the sample joins a month label and a timestamp in one
         * value, so it is not a single parseable date.
         */
        private String dataProviderTime;
        /**
         * The marked and provided flags are ints that read 0 until set; the sample shows
         * isSelfMarked 1 beside selfMark 30 and isAdjusterMarked 0 beside adjusterMark 0.
         */
        private int isSelfMarked;
        private int isAdjusterMarked;
        private int isDataProvided;
        private String performanceItemID;
        /**
         * performanceType is a String code; this sample shows 1 and AddListBean's sample shows 4,
         * so compare it with equals.
         */
        private String performanceType;
        private String month;
        private String targetName;
        /**
         * isOK starts at 1 in each new instance, whereas GSListBean and AddListBean leave their
         * isOK at the int default 0.
         */
        private int isOK = 1;//默认正常
        /**
         * isChange starts false; its accessors follow boolean naming, isChange() and setChange(),
         * not getIsChange.
         */
        private boolean isChange;
        /**
         * isAdd is an int here but a String in EvaluateListBean, so copying between them needs
         * conversion.
         */
        private int isAdd;//是否是加减项
        /**
         * These five fields match EvaluateListBean's fields by name, letting evaluate items sit in
         * the same KPIListBean list; date and number stay Strings as they are there.
         */
        private String evaluateName;
        private String date;
        private String evaluatPerson;
        private String reason;
        private String number;
        /**
         * filename and filepath exist only on KPIListBean among the item classes here.
         */
        private String filename;//文件名
        private String filepath;//文件路径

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

        /**
         * Reads the isChange flag; it stays false until setChange(true) is called.
         */
        public boolean isChange() {
            return isChange;
        }

        /**
         * The parameter is named change but writes the isChange field.
         */
        public void setChange(boolean change) {
            isChange = change;
        }

        public int getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
        }

        public String getEvaluateName() {
            return evaluateName;
        }

        public void setEvaluateName(String evaluateName) {
            this.evaluateName = evaluateName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEvaluatPerson() {
            return evaluatPerson;
        }

        public void setEvaluatPerson(String evaluatPerson) {
            this.evaluatPerson = evaluatPerson;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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

        public String getDataSupplier() {
            return dataSupplier;
        }

        public void setDataSupplier(String dataSupplier) {
            this.dataSupplier = dataSupplier;
        }

        public String getDataSupplierId() {
            return dataSupplierId;
        }

        public void setDataSupplierId(String dataSupplierId) {
            this.dataSupplierId = dataSupplierId;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getDataProviderTime() {
            return dataProviderTime;
        }

        public void setDataProviderTime(String dataProviderTime) {
            this.dataProviderTime = dataProviderTime;
        }

        public int getIsDataProvided() {
            return isDataProvided;
        }

        public void setIsDataProvided(int isDataProvided) {
            this.isDataProvided = isDataProvided;
        }

        /**
         * Returns the mark text unparsed; null until set.
         */
        public String getSelfMark() {
            return selfMark;
        }

        public void setSelfMark(String selfMark) {
            this.selfMark = selfMark;
        }

        public String getSelfMarkComment() {
            return selfMarkComment;
        }

        public void setSelfMarkComment(String selfMarkComment) {
            this.selfMarkComment = selfMarkComment;
        }

        public int getIsSelfMarked() {
            return isSelfMarked;
        }

        public void setIsSelfMarked(int isSelfMarked) {
            this.isSelfMarked = isSelfMarked;
        }

        /**
         * Returns 1 for a fresh instance because of the field initializer, not 0.
         */
        public int getIsOK() {
            return isOK;
        }

        public void setIsOK(int isOK) {
            this.isOK = isOK;
        }

        public String getAdjusterMark() {
            return adjusterMark;
        }

        public void setAdjusterMark(String adjusterMark) {
            this.adjusterMark = adjusterMark;
        }

        public String getAdjusterMarkComment() {
            return adjusterMarkComment;
        }

        public void setAdjusterMarkComment(String adjusterMarkComment) {
            this.adjusterMarkComment = adjusterMarkComment;
        }

        public int getIsAdjusterMarked() {
            return isAdjusterMarked;
        }

        public void setIsAdjusterMarked(int isAdjusterMarked) {
            this.isAdjusterMarked = isAdjusterMarked;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * GSListBean uses the same twenty keys as KPIListBean's sample, plus isOK. It differs from
     * KPIListBean in several ways: selfMark and adjusterMark are ints, isOK starts at 0, the add,
     * evaluate and file fields are absent, and it does not implement Serializable.
     */
    public static class GSListBean {

        /**
         * itemName : 项目点的店内盘点工作未按集团要求完成（包括仓检和店内门店自查）
         * percentage : 10
         * judgeStandard : 在规定时间内完成仓检和店内自查工作，不折分，300以上，建议加减分，0到300以内，建议减（150-100）分数，个位数，建议减（30-10）分数，第二个月未做仓检
         * selfMark : 30
         * adjusterMark : 0
         * data :
         * comment :
         * selfMarkComment :
         * adjusterMarkComment :
         * challenge :
         * dataSupplier :
         * dataSupplierId :
         * dataProviderTime : 2017年11月份  2017/11/8 12:35:00
         * isSelfMarked : 1
         * isAdjusterMarked : 0
         * isDataProvided : 0
         * performanceItemID : f9755a7b4A094e1f9b977a70fba100a6
         * performanceType : 1
         * month : 2017年11月份
         * targetName : 10月仓检扣分主要原因是库存超标客单价低检测合格率低未盘点，相关工作提供数据；
         */

        private String itemName;
        private int percentage;
        private String judgeStandard;
        /**
         * Marks are ints here, so a mark of 0 can't be told apart from a mark never set.
         */
        private int selfMark;
        private int adjusterMark;
        private String data;
        private String comment;
        private String selfMarkComment;
        private String adjusterMarkComment;
        private String challenge;
        private String dataSupplier;
        private String dataSupplierId;
        private String dataProviderTime;
        private int isSelfMarked;
        private int isAdjusterMarked;
        private int isDataProvided;
        /**
         * isOK has no initializer here, so it starts at 0, unlike KPIListBean's 1.
         */
        private int isOK;
        private String performanceItemID;
        private String performanceType;
        private String month;
        private String targetName;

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

        public String getDataSupplier() {
            return dataSupplier;
        }

        public void setDataSupplier(String dataSupplier) {
            this.dataSupplier = dataSupplier;
        }

        public String getDataSupplierId() {
            return dataSupplierId;
        }

        public void setDataSupplierId(String dataSupplierId) {
            this.dataSupplierId = dataSupplierId;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getDataProviderTime() {
            return dataProviderTime;
        }

        public void setDataProviderTime(String dataProviderTime) {
            this.dataProviderTime = dataProviderTime;
        }

        public int getIsDataProvided() {
            return isDataProvided;
        }

        public void setIsDataProvided(int isDataProvided) {
            this.isDataProvided = isDataProvided;
        }

        /**
         * Returns an int, where KPIListBean.getSelfMark returns a String.
         */
        public int getSelfMark() {
            return selfMark;
        }

        public void setSelfMark(int selfMark) {
            this.selfMark = selfMark;
        }

        public String getSelfMarkComment() {
            return selfMarkComment;
        }

        public void setSelfMarkComment(String selfMarkComment) {
            this.selfMarkComment = selfMarkComment;
        }

        public int getIsSelfMarked() {
            return isSelfMarked;
        }

        public void setIsSelfMarked(int isSelfMarked) {
            this.isSelfMarked = isSelfMarked;
        }

        public int getIsOK() {
            return isOK;
        }

        public void setIsOK(int isOK) {
            this.isOK = isOK;
        }

        public int getAdjusterMark() {
            return adjusterMark;
        }

        public void setAdjusterMark(int adjusterMark) {
            this.adjusterMark = adjusterMark;
        }

        public String getAdjusterMarkComment() {
            return adjusterMarkComment;
        }

        public void setAdjusterMarkComment(String adjusterMarkComment) {
            this.adjusterMarkComment = adjusterMarkComment;
        }

        public int getIsAdjusterMarked() {
            return isAdjusterMarked;
        }

        public void setIsAdjusterMarked(int isAdjusterMarked) {
            this.isAdjusterMarked = isAdjusterMarked;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * AddListBean has the same twenty-one fields and types as GSListBean, declared in the order of
     * its sample keys instead. It is not Serializable either.
     */
    public static class AddListBean {

        /**
         * performanceItemID : b45d53f1F23f4a5e9b54e8a1d90b063b
         * performanceType : 4
         * month : 2017年10月份
         * itemName : 奖励项
         * targetName : 11111
         * percentage : 15
         * judgeStandard : 1111111111111111
         * dataSupplier :
         * dataSupplierId :
         * data :
         * dataProviderTime : 2017年10月份  2017/11/6 17:25:00
         * isDataProvided : 0
         * selfMark : 15
         * selfMarkComment :
         * isSelfMarked : 1
         * isOK : 1
         * adjusterMark : 15
         * adjusterMarkComment :
         * isAdjusterMarked : 1
         * challenge :
         * comment :
         */

        private String performanceItemID;
        private String performanceType;
        private String month;
        private String itemName;
        private String targetName;
        /**
         * The sample gives percentage 15 with selfMark 15 and adjusterMark 15, all stored as ints
         * here.
         */
        private int percentage;
        private String judgeStandard;
        private String dataSupplier;
        private String dataSupplierId;
        private String data;
        private String dataProviderTime;
        private int isDataProvided;
        private int selfMark;
        private String selfMarkComment;
        private int isSelfMarked;
        /**
         * isOK starts at 0 here; the sample carries 1.
         */
        private int isOK;
        private int adjusterMark;
        private String adjusterMarkComment;
        private int isAdjusterMarked;
        private String challenge;
        private String comment;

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

        public String getDataSupplier() {
            return dataSupplier;
        }

        public void setDataSupplier(String dataSupplier) {
            this.dataSupplier = dataSupplier;
        }

        public String getDataSupplierId() {
            return dataSupplierId;
        }

        public void setDataSupplierId(String dataSupplierId) {
            this.dataSupplierId = dataSupplierId;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getDataProviderTime() {
            return dataProviderTime;
        }

        public void setDataProviderTime(String dataProviderTime) {
            this.dataProviderTime = dataProviderTime;
        }

        public int getIsDataProvided() {
            return isDataProvided;
        }

        public void setIsDataProvided(int isDataProvided) {
            this.isDataProvided = isDataProvided;
        }

        public int getSelfMark() {
            return selfMark;
        }

        public void setSelfMark(int selfMark) {
            this.selfMark = selfMark;
        }

        public String getSelfMarkComment() {
            return selfMarkComment;
        }

        public void setSelfMarkComment(String selfMarkComment) {
            this.selfMarkComment = selfMarkComment;
        }

        public int getIsSelfMarked() {
            return isSelfMarked;
        }

        public void setIsSelfMarked(int isSelfMarked) {
            this.isSelfMarked = isSelfMarked;
        }

        public int getIsOK() {
            return isOK;
        }

        public void setIsOK(int isOK) {
            this.isOK = isOK;
        }

        public int getAdjusterMark() {
            return adjusterMark;
        }

        public void setAdjusterMark(int adjusterMark) {
            this.adjusterMark = adjusterMark;
        }

        public String getAdjusterMarkComment() {
            return adjusterMarkComment;
        }

        public void setAdjusterMarkComment(String adjusterMarkComment) {
            this.adjusterMarkComment = adjusterMarkComment;
        }

        public int getIsAdjusterMarked() {
            return isAdjusterMarked;
        }

        public void setIsAdjusterMarked(int isAdjusterMarked) {
            this.isAdjusterMarked = isAdjusterMarked;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * EvaluateListBean holds six String fields. isAdd and number are text here, while KPIListBean
     * keeps isAdd as an int and number as a String, so only isAdd needs converting between the
     * two.
     */
    public static class EvaluateListBean {

        /**
         * isAdd : 1
         * evaluateName : 评级项
         * reason : 评级项
         * date : 2016/12/02 16:05:00
         * evaluatPerson :
         * number : 2
         */

        private String isAdd;
        private String evaluateName;
        private String reason;
        private String date;
        private String evaluatPerson;
        /**
         * number is text (the sample shows 2); compare or sum it only after parsing.
         */
        private String number;

        /**
         * Returns isAdd as text (the sample shows 1); KPIListBean.getIsAdd returns an int.
         */
        public String getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public String getEvaluateName() {
            return evaluateName;
        }

        public void setEvaluateName(String evaluateName) {
            this.evaluateName = evaluateName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEvaluatPerson() {
            return evaluatPerson;
        }

        public void setEvaluatPerson(String evaluatPerson) {
            this.evaluatPerson = evaluatPerson;
        }


        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
