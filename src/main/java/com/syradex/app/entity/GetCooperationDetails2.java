/*
 * Holds the full record of one complaint case across its stages: the complaint and the person who
 * raised it, the reply from the side complained about, a supervisor's reply, the final
 * investigation result, scoring values and attachments. Each stage is a parallel group of fields:
 * person id and name, an image or icon, an int opinion with a text companion, content and a date.
 * Every field is reached only through its own getter and setter, with no logic in between. Nothing
 * ties the groups together or requires a later stage to be filled only after an earlier one, so
 * any field may be null or 0 at any time.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetCooperationDetails2  extends BaseBean {
    /**
     * complaintid : 8//主键
     * type : 1,//问题类型
     * typename : 门店管理,//问题类型名称
     * event_date : 2018-01-04 10:00,
     * details : dfasdfgggg,//问题详情
     * personid : 3353d6f0-053d-41d1-8038-46adbba0cd6a,//发起人ID
     * personname : //发起人
     * deptname : test部,
     * storename : test店,
     * personimg : sys/userimg/3353d6f0-053d-41d1-8038-46adbba0cd6a.png,
     * createtime : 2018-06-07 20:35:00,//发起时间
     * reply_companyid : 31801ab7-ce37-4209-8072-4ebcd389516d,
     * reply_companyname : //跨区公司，发起人公司不是店所属的公司
     * reply_deptid : 30d40e8d-b5b5-4f97-858f-4d8caffc506d,
     * reply_deptname : 集团,//被投诉人(店长)所属部门
     * reply_storeid : 0fb313e8-50e7-4254-9d64-094e441a9f7b,
     * reply_storename : aa区,//被投诉人(店长)所属区
     * reply_personid : dd9637-4822-4830-9427-0300cd60c8bf,//被投诉店店长
     * reply_personname : //被投诉人(店长)姓名
     * reply_personimg : sys/userimg/dd9637-4822-4830-9427-0300cd60c8bf.png,
     * replyIcon : 无,
     * reply_opinion : 2,//被投诉人(店长)意见【1:意义,2赞同;3,不赞同】
     * reply_opinionstr:不赞同
     * reply_content : dfsdfff,//被投诉人(店长)解释说明
     * reply_date : 2018-06-07 00:00:00,//被投诉人(店长)回复时间
     * supervisor_reply_opinion : 2,//区经理意见【1:意义,2赞同;3,不赞同】
     * supervisor_reply_opinionstr:不赞同
     * supervisor_reply_content : 过过过过过过过过,//区经理解释说明
     * supervisor_reply_date : 2018-06-07 00:00:00,//区经理回复时间
     * result_reply_personid : 010270ae-7aa1-4e67-84c3-0cebd8baf909,//调查人ID（公司法务），用于区分是否当前登录用户【为空时，为等级审档状态，不为空，为最终结果有调查内容】
     * result_reply_personname : //调查人
     * resultIcon : 无,
     * result_reply_content : fghhhhh,//调查结果
     * result_reply_date : 2018-06-07 00:00:00,//调查结果时间
     * ifok : 1,//是否属实【1：是0：否】
     * ifokstr:属实
     * okcount : 0,//已审档
     * score_num : 1.0  评分标准相关参数
     * joint_personname
     * jixiao_score
     * joint_jixiao_score
     * attachmentnames
     * attachmenturls【格式:附件1名称,附件1地址;附件2名称,附件2地址】
     */
    private String complaintid;
    /**
     * type is text, while the opinion and status codes below are ints. A check against a type code
     * must therefore be a string comparison, such as "1".equals(getType()), which also returns
     * false rather than throwing when type is null.
     */
    private String type;
    private String typename;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * event_date, createtime and every *_date field are raw Strings; nothing parses or validates
     * them. Sorting them sorts text, which matches time order only when all values share one
     * zero-padded year-month-day-hour layout, and a malformed value is kept as it is.
     */
    private String event_date;
    private String details;
    private String personid;
    private String personname;
    private String deptname;
    private String storename;
    /**
     * personimg and the other *img fields hold a path exactly as it was set. The class does not
     * join the path to any base address, so callers must do that before loading an image.
     */
    private String personimg;
    private String createtime;
    /**
     * reply_companyid and reply_companyname describe the company on the reply side. They are kept
     * apart from companyname near the end of the field list, so the two company names may differ
     * within one record.
     */
    private String reply_companyid;
    private String reply_companyname;
    private String reply_deptid;
    private String reply_deptname;
    private String reply_storeid;
    private String reply_storename;
    /**
     * The reply_* group carries the replying person's id, name, image, icon, opinion, text and
     * date; none of these values is filled in from another field.
     */
    private String reply_personid;
    private String reply_personname;
    private String reply_personimg;
    private String replyIcon;
    /**
     * reply_opinion and reply_opinionstr are set independently. After setReply_opinion(3),
     * reply_opinionstr still holds its previous text until setReply_opinionstr is also called, so
     * anything that changes the code must also change the text or the two will disagree. The
     * setter accepts any int, including codes outside the documented 1 to 3.
     */
    private int reply_opinion;
    private String reply_opinionstr;
    private String reply_content;
    private String reply_date;
    /**
     * The supervisor's opinion code and text follow the same rule as the reply pair. The
     * supervisor's person id, name and icon are declared separately near the end but belong to
     * this same stage.
     */
    private int supervisor_reply_opinion;
    private String supervisor_reply_opinionstr;
    private String supervisor_reply_content;
    private String supervisor_reply_date;
    /**
     * result_reply_personid marks the investigation stage, but nothing here tests whether it is
     * set. Code that chooses between an in-progress view and a finished view from this field must
     * handle null itself.
     */
    private String result_reply_personid;
    private String result_reply_personname;
    private String resultIcon;
    private String result_reply_content;
    private String result_reply_date;
    /**
     * ifok and ifokstr are independent, like the opinion pairs. ifok reads 0 when never set, and
     * that cannot be told apart from an explicit 0.
     */
    private int ifok;
    private String ifokstr;
    /**
     * okcount is a plain int; nothing here increments it, and it changes only through setOkcount.
     */
    private int okcount;
    /**
     * score_num is an int, so it holds whole numbers only: a score of 1.0 is stored as 1, and a
     * value such as 1.5 must be rounded by the caller before setScore_num.
     */
    private int score_num;
    private String joint_personname;
    /**
     * jixiao_score is text in this class, so numeric use needs parsing, and Integer.parseInt
     * throws NumberFormatException on a null or non-numeric value.
     */
    private String jixiao_score;
    /**
     * joint_jixiao_score is declared Object, so getJoint_jixiao_score returns whatever was set: a
     * number, a string or null. Callers must test its type with instanceof before casting, or
     * render it with String.valueOf, which gives the text "null" when the value is null.
     */
    private Object joint_jixiao_score;
    /**
     * attachmentnames and attachmenturls are two unparsed strings, and the class neither splits
     * them nor keeps them in step. A caller that pairs names with addresses must split both and
     * handle lists of unequal length.
     */
    private String attachmentnames;
    private String attachmenturls;
    private String companyname;
    /**
     * status is not among the keys listed above. It is a free int that reads 0 until set, and
     * setStatus accepts any value.
     */
    private int status;
    private String supervisor_reply_personid;

    private String supervisor_reply_personname;
    private String supervisorIcon;

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getComplaintid() {
        return complaintid;
    }

    public void setComplaintid(String complaintid) {
        this.complaintid = complaintid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getPersonimg() {
        return personimg;
    }

    public void setPersonimg(String personimg) {
        this.personimg = personimg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReply_personid() {
        return reply_personid;
    }

    public void setReply_personid(String reply_personid) {
        this.reply_personid = reply_personid;
    }

    public String getReply_personname() {
        return reply_personname;
    }

    public void setReply_personname(String reply_personname) {
        this.reply_personname = reply_personname;
    }

    public String getReply_personimg() {
        return reply_personimg;
    }

    public void setReply_personimg(String reply_personimg) {
        this.reply_personimg = reply_personimg;
    }

    public String getReply_companyid() {
        return reply_companyid;
    }

    public void setReply_companyid(String reply_companyid) {
        this.reply_companyid = reply_companyid;
    }

    public String getReply_companyname() {
        return reply_companyname;
    }

    public void setReply_companyname(String reply_companyname) {
        this.reply_companyname = reply_companyname;
    }

    public String getReply_deptid() {
        return reply_deptid;
    }

    public void setReply_deptid(String reply_deptid) {
        this.reply_deptid = reply_deptid;
    }

    public String getReply_deptname() {
        return reply_deptname;
    }

    public void setReply_deptname(String reply_deptname) {
        this.reply_deptname = reply_deptname;
    }

    public String getReply_storeid() {
        return reply_storeid;
    }

    public void setReply_storeid(String reply_storeid) {
        this.reply_storeid = reply_storeid;
    }

    public String getReply_storename() {
        return reply_storename;
    }

    public void setReply_storename(String reply_storename) {
        this.reply_storename = reply_storename;
    }

    public String getReplyIcon() {
        return replyIcon;
    }

    public void setReplyIcon(String replyIcon) {
        this.replyIcon = replyIcon;
    }

    public int getReply_opinion() {
        return reply_opinion;
    }

    public void setReply_opinion(int reply_opinion) {
        this.reply_opinion = reply_opinion;
    }

    public String getReply_opinionstr() {
        return reply_opinionstr;
    }

    public void setReply_opinionstr(String reply_opinionstr) {
        this.reply_opinionstr = reply_opinionstr;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_date() {
        return reply_date;
    }

    public void setReply_date(String reply_date) {
        this.reply_date = reply_date;
    }

    public String getSupervisor_reply_personid() {
        return supervisor_reply_personid;
    }

    public void setSupervisor_reply_personid(String supervisor_reply_personid) {
        this.supervisor_reply_personid = supervisor_reply_personid;
    }

    public String getSupervisor_reply_personname() {
        return supervisor_reply_personname;
    }

    public void setSupervisor_reply_personname(String supervisor_reply_personname) {
        this.supervisor_reply_personname = supervisor_reply_personname;
    }

    public String getSupervisorIcon() {
        return supervisorIcon;
    }

    public void setSupervisorIcon(String supervisorIcon) {
        this.supervisorIcon = supervisorIcon;
    }

    public int getSupervisor_reply_opinion() {
        return supervisor_reply_opinion;
    }

    public void setSupervisor_reply_opinion(int supervisor_reply_opinion) {
        this.supervisor_reply_opinion = supervisor_reply_opinion;
    }

    public String getSupervisor_reply_opinionstr() {
        return supervisor_reply_opinionstr;
    }

    public void setSupervisor_reply_opinionstr(String supervisor_reply_opinionstr) {
        this.supervisor_reply_opinionstr = supervisor_reply_opinionstr;
    }

    public String getSupervisor_reply_content() {
        return supervisor_reply_content;
    }

    public void setSupervisor_reply_content(String supervisor_reply_content) {
        this.supervisor_reply_content = supervisor_reply_content;
    }

    public String getSupervisor_reply_date() {
        return supervisor_reply_date;
    }

    public void setSupervisor_reply_date(String supervisor_reply_date) {
        this.supervisor_reply_date = supervisor_reply_date;
    }

    public String getResult_reply_personid() {
        return result_reply_personid;
    }

    public void setResult_reply_personid(String result_reply_personid) {
        this.result_reply_personid = result_reply_personid;
    }

    public String getResult_reply_personname() {
        return result_reply_personname;
    }

    public void setResult_reply_personname(String result_reply_personname) {
        this.result_reply_personname = result_reply_personname;
    }

    public String getResultIcon() {
        return resultIcon;
    }

    public void setResultIcon(String resultIcon) {
        this.resultIcon = resultIcon;
    }

    public String getResult_reply_content() {
        return result_reply_content;
    }

    public void setResult_reply_content(String result_reply_content) {
        this.result_reply_content = result_reply_content;
    }

    public String getResult_reply_date() {
        return result_reply_date;
    }

    public void setResult_reply_date(String result_reply_date) {
        this.result_reply_date = result_reply_date;
    }

    public int getIfok() {
        return ifok;
    }

    public void setIfok(int ifok) {
        this.ifok = ifok;
    }

    public String getIfokstr() {
        return ifokstr;
    }

    public void setIfokstr(String ifokstr) {
        this.ifokstr = ifokstr;
    }

    public int getOkcount() {
        return okcount;
    }

    public void setOkcount(int okcount) {
        this.okcount = okcount;
    }

    public int getScore_num() {
        return score_num;
    }

    public void setScore_num(int score_num) {
        this.score_num = score_num;
    }

    public String getJoint_personname() {
        return joint_personname;
    }

    public void setJoint_personname(String joint_personname) {
        this.joint_personname = joint_personname;
    }

    public String getJixiao_score() {
        return jixiao_score;
    }

    public void setJixiao_score(String jixiao_score) {
        this.jixiao_score = jixiao_score;
    }

    public Object getJoint_jixiao_score() {
        return joint_jixiao_score;
    }

    /**
     * Any object, including null, replaces the previous value; the argument is stored by
     * reference, not copied.
     */
    public void setJoint_jixiao_score(Object joint_jixiao_score) {
        this.joint_jixiao_score = joint_jixiao_score;
    }

    public String getAttachmentnames() {
        return attachmentnames;
    }

    public void setAttachmentnames(String attachmentnames) {
        this.attachmentnames = attachmentnames;
    }

    public String getAttachmenturls() {
        return attachmenturls;
    }

    public void setAttachmenturls(String attachmenturls) {
        this.attachmenturls = attachmenturls;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * companyname is independent of reply_companyname, and reading one never falls back to the
     * other when it is null.
     */
    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }
}
