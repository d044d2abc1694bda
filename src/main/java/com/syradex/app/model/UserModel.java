/*
 * Shared row model for the address book, subordinates, several kinds of to-do items, notices and
 * job settings, with public fields grouped under those comment headings. Most values are Strings;
 * deptid, pid and num are ints, and several selection flags are booleans. Three fields carry the
 * tree list view annotations TreeNodeId, TreeNodeLabel and TreeNodePid. The class extends
 * CommonModel and is Serializable, and the UserJob items in cData are Serializable too.
 */
package com.syradex.app.model;

import com.syradex.app.widget.treeListview.TreeNodeId;
import com.syradex.app.widget.treeListview.TreeNodeLabel;
import com.syradex.app.widget.treeListview.TreeNodePid;

import java.io.Serializable;
import java.util.ArrayList;

public class UserModel extends CommonModel implements Serializable {
    /**
     * 用户通讯录
     */
    @TreeNodeId
    public int deptid;
    /**
     * deptid, name and pid are the only annotated fields, and because deptid and pid are ints, an
     * unset id or parent reads 0, not null.
     */
    @TreeNodeLabel
    public String name;
    @TreeNodePid
    public int pid;
    /**
     * This is a plain int count with no annotation, and it also starts at 0.
     */
    public int num;

    public String msgid;

    /**
     * 我的下属
     */
    public String itemsId;
    /**
     * Flags such as is_koufen and ifokstr are Strings, so code compares text values rather than
     * testing booleans.
     */
    public String is_koufen;
    public String is_wentistr;
    public String ifokstr;
    public String itemsTitle;
    public String itemsCount;
    public String groupname;
    public String groupid;

    /**
     * 待办事宜-奖惩指派
     */
    public String linkID;
    public String LastMsg;
    public String autoadd;
    public String typename;
    public String typeid;
    public String createid;
    public String createtime;
    public String traceFrom;
    public String trackid;

    /**
     * 待办事宜-中转指派
     */
    public String createname;
    public String persondeptname;
    public String fraction_select;
    public String execcyclestr;
    public String recheckid;
    public String personfraction;
    public String cobjid;
    /**
     * freepend, freeback, undone and free hold separate amounts as text, and nothing here totals
     * them or checks them against allnum.
     */
    public String freepend;//暂扣
    public String freeback;//返还
    public String undone;//暂扣2
    public String free;//奖励
    public String allnum;
    public String complete;

    /**
     * 待办事宜-绩效考核
     */
    public String ismanager;
    public String dutypersonname;
    public String dutypersondeptname;
    public String leader;
    public String result_reply_personname;
    public String result_reply_time;
    public String result;
    public String by_personname;
    public String checkpersonname;

    /**
     * 待办事宜-考核问题指派
     */
    public String Name;
    public String checktime;
    public String checkremark;

    /**
     * 待办事宜-停线预警，其余用以上参数
     */
    public String event_date;
    public String event_remark;
    public String is_reply;
    public String pass_time;
    public String pass_personname;
    public String pass_info;
    public String bycheckstoreid;
    public String bycheckstorename;
    public String bycheckdeptid;
    public String bycheckdeptname;
    public String detailid;
    public String reply_time;
    public String reply_personname;
    public String reply_info;
    public String reply_opinionstr;
    public String supervisor_reply_time;
    public String supervisor_reply_personname;
    public String supervisor_reply_opinionstr;
    public String end_rate;
    public String joint_personid;
    public String joint_personfraction;
    public String joint_personname;

    public String chargeIcon;
    public String chargeId;

    /**
     * 厨师上线检查项
     */
    public String complainId;
    public String itemName;
    public String description;
    public String fraction;
    /**
     * 家长询问
     */
    public String itemId;
    public String statusstr;

    public String createIcon;

    /**
     * 用以区别岗位添加人员和岗位管理
     */
    public boolean beCheck = false;
    /**
     * Each selection flag starts false and is set independently, so one object can be marked for
     * several of them at once.
     */
    public boolean beCheckThing = false;
    public boolean beCheckdept = false;
    public boolean beCheckstore = false;

    /**
     * 过程核查待办
     */
    public String handleResult;
    public String handleTime;
    public String attachmentNames;

    /**
     * 公告通知
     */
    public String smallType;
    public String time;
    public String bigType;
    /**
     * ID and id, Name and name, and sortLetters and sortLetter are separate fields because Java
     * names are case-sensitive, so filling one never fills its pair.
     */
    public String ID;
    public String id;
    public String bz;
    public String sortLetters;
    public String sortLetter;
    public String title;
    public String intro;
    /**
     * 用以筛选是否账号多余两个
     */
    public String multiaccount;

    /**
     * 是否判断完成
     */
    public String passurl;
    public String checkTime;
    /**
     * 员工备注时间
     */
    public String createTime;

    /**
     * 是否已经配置下属
     */
    public boolean notBeCancel;

    /**
     * 员工请客
     */
    public String related;

    /**
     * 岗位
     */
    public ArrayList<UserJob> cData;

    /**
     * 员工取消奖惩
     */
    public String todoID;
}
