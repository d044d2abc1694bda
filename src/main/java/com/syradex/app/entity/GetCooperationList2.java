/*
 * Holds one row of a cooperation list. It carries the initiator's and the partner's names,
 * departments and image paths, along with the content of the matter, a truth flag, a state, a
 * score, and a type with its scoring limits. It also holds a range level, several scoring settings
 * and store names. Every value sits in a field reached through a getter and setter with no logic.
 * One field is shared by two accessor pairs: getBy_storename/setBy_storename and
 * getReply_storename/setReply_storename both read and write reply_storename, so a change made
 * through either pair shows in the other.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetCooperationList2 extends BaseBean{
    /**
     * cooperationid : jkhgjhgjg,//主键ID
     * cooperationinitiator : b7c28d90-7deb-417a-8e6a-c3d4a743536d,//合作发起人
     * cooperationinitiatorDept : test部,//合作发起人部门
     * cooperationinitiatorImg:
     *     * sys/userimg/50f0502f723bd470b2fb395f3d366519.png,//合作发起人头像
     *     * cooperationperson : xxx,//合作人
     *     * cooperationpersonDept : xxx部,//合作人部门
     *     * cooperationpersonImg:sys/userimg/50f0502f723bd470b2fb395f3d366519.png,//合作人头像
     *     * content : fgxbnnbn,//事项内容
     *     * ifok : 1,//是否属实
     *     * ifokstr:是
     *     * createtime : 2018-01-04 10:00,//发起合作事项时间
     *     * state : 1,//【0,草案;  1,新单【状态变为这个等待被投诉人区审档】; 2,等待区经理审档; 3,等待HR审档; 4,等待结构调查; 5,结构调查结果; 6,流程结束】
     *     * score : 48.35,//分共分数
     * type : 1,//合作类型
     *     * typename : 门店管理,//合作类型名称
     *     * SetUpTheNumber:设置基础分数（该合作类型的最大分数，有X类做X个事项加分）
     *     * DeductMarksNumber:最大扣分分数（该合作类型的每个事项扣分最大值）
     *     * range : 1,X级为c端督秣
     *     * rangestr:一級
     *     * by_storename:投诉店所属区
     */
    private String cooperationid;

    public String getCooperationid() {
        return cooperationid;
    }

    public void setCooperationid(String cooperationid) {
        this.cooperationid = cooperationid;
    }

    public String getCooperationinitiator() {
        return cooperationinitiator;
    }

    public void setCooperationinitiator(String cooperationinitiator) {
        this.cooperationinitiator = cooperationinitiator;
    }

    public String getCooperationinitiatorDept() {
        return cooperationinitiatorDept;
    }

    public void setCooperationinitiatorDept(String cooperationinitiatorDept) {
        this.cooperationinitiatorDept = cooperationinitiatorDept;
    }

    /**
     * storename is a separate field from reply_storename; setting one does not affect the other.
     */
    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getRangestr() {
        return rangestr;
    }

    public void setRangestr(String rangestr) {
        this.rangestr = rangestr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getJixiao_score() {
        return jixiao_score;
    }

    public void setJixiao_score(int jixiao_score) {
        this.jixiao_score = jixiao_score;
    }

    public int getJiangjin_score() {
        return jiangjin_score;
    }

    public void setJiangjin_score(int jiangjin_score) {
        this.jiangjin_score = jiangjin_score;
    }

    public int getAllow_error_number() {
        return allow_error_number;
    }

    public void setAllow_error_number(int allow_error_number) {
        this.allow_error_number = allow_error_number;
    }

    public int getAuto_reply_day() {
        return auto_reply_day;
    }

    public void setAuto_reply_day(int auto_reply_day) {
        this.auto_reply_day = auto_reply_day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCooperationpersonDept() {
        return cooperationpersonDept;
    }

    public void setCooperationpersonDept(String cooperationpersonDept) {
        this.cooperationpersonDept = cooperationpersonDept;
    }

    /**
     * No field is named by_storename; this pair is an alias for reply_storename. So
     * setBy_storename("x") makes getReply_storename() return "x", and setReply_storename later
     * overwrites what getBy_storename returns.
     */
    public String getBy_storename() {
        return reply_storename;
    }

    public void setBy_storename(String reply_storename) {
        this.reply_storename = reply_storename;
    }

    private String cooperationinitiator;
    private String cooperationinitiatorDept;
    private String storename;
    private String cooperationinitiatorImg;
    private String cooperationperson;
    private String cooperationpersonDept;
    private String cooperationpersonImg;
    private String content;
    private int ifok;
    /**
     * ifokstr is declared Object, so its getter returns whatever was set. To show it as text, use
     * String.valueOf, which gives "null" for null rather than throwing.
     */
    private Object ifokstr;
    private String createtime;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * state is a plain int and setState accepts any value. Codes outside the documented 0 to 6 are
     * not rejected: setState(9) stores 9, and the value reads 0 if it was never set.
     */
    private int state;
    /**
     * score is a String, so arithmetic needs parsing: Double.parseDouble("48.35") gives 48.35,
     * while a null score makes Double.parseDouble throw NullPointerException.
     */
    private String score;
    private String type;
    private String typename;
    /**
     * SetUpTheNumber and DeductMarksNumber start with capitals, and their setters assign without
     * this. That works only because each parameter name differs in case from its field; renaming a
     * parameter to match its field exactly would turn the assignment into a self-assignment that
     * leaves the field at 0.
     */
    private int SetUpTheNumber;
    private int DeductMarksNumber;
    /**
     * range and rangestr are set independently, so changing the level code does not update its
     * text.
     */
    private int range;
    private String rangestr;
    /**
     * jixiao_score is an int here, while GetCooperationDetails2 keeps a field of the same name as
     * a String. Moving a value between the two classes needs conversion, such as Integer.parseInt.
     */
    private int jixiao_score;
    private int jiangjin_score;
    /**
     * allow_error_number and auto_reply_day read 0 when never set; nothing here gives them any
     * other default.
     */
    private int allow_error_number;
    private int auto_reply_day;
    private String date;
    private String reply_storename;

    public String getCooperationperson() {
        return cooperationperson;
    }

    public void setCooperationperson(String cooperationperson) {
        this.cooperationperson = cooperationperson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIfok() {
        return ifok;
    }

    public void setIfok(int ifok) {
        this.ifok = ifok;
    }

    public Object getIfokstr() {
        return ifokstr;
    }

    public void setIfokstr(Object ifokstr) {
        this.ifokstr = ifokstr;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSetUpTheNumber() {
        return SetUpTheNumber;
    }

    public void setSetUpTheNumber(int setUpTheNumber) {
        SetUpTheNumber = setUpTheNumber;
    }

    public int getDeductMarksNumber() {
        return DeductMarksNumber;
    }

    public void setDeductMarksNumber(int deductMarksNumber) {
        DeductMarksNumber = deductMarksNumber;
    }

    public String getCooperationinitiatorImg() {
        return cooperationinitiatorImg;
    }

    public void setCooperationinitiatorImg(String cooperationinitiatorImg) {
        this.cooperationinitiatorImg = cooperationinitiatorImg;
    }

    public String getCooperationpersonImg() {
        return cooperationpersonImg;
    }

    public void setCooperationpersonImg(String cooperationpersonImg) {
        this.cooperationpersonImg = cooperationpersonImg;
    }

    public String getReply_storename() {
        return reply_storename;
    }

    public void setReply_storename(String reply_storename) {
        this.reply_storename = reply_storename;
    }
}
