/*
 * Holds one entry as a flat set of public String fields plus a list of TransferRecordModel
 * records. It has no methods, so any code can read or overwrite a field directly. It is
 * Serializable, so an instance can be passed whole wherever serialized objects are accepted.
 */
package com.syradex.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InnovateModel implements Serializable {
    public String id;
    public String title;
    public String createTime;
    public String currentState;
    public String chargeIcon;
    public String chargeName;
    public String feedbackTime;
    public String handOverTime;
    public String feedback;
    public String handOverReason;
    public String problem;

    public String suggest;
    public String typeid;
    public String typename;
    public String level;
    public String grade_time;
    public String grade;
    /**
     * Flag-like values such as is_shift, isAdopt and isHandOver are Strings, so checks must
     * compare text with equals rather than test a boolean.
     */
    public String is_shift;
    public String companyname;
    public String deptname;
    public String grade_reply;
    public String workid;
    public String imageurl;
    public String personname;
    public String addtime;
    public String personname_me;
    public String dept_me;
    public String isAdopt;
    public String involve_deptid;
    public String involve_deptid_reply;
    public String involve_companyid;
    public String creater;
    public String attachmentUrls;
    public String attachmentNames;
    /**
     * Serializing an InnovateModel also serializes this list, which succeeds only if each
     * element's class is itself serializable; the list is null until assigned.
     */
    public ArrayList<TransferRecordModel> transferRecord;
    public String createrIcon;
    public String complete_person;
    public String complete_time;
    public String opinionIntro;
    public String isHandOver;
    public String TargetPersonName;
    public String person_id;
    public String involvingCompanyName;
    public String involvingSectionName;
    public String involvingCompnayId;
    public String involvingSectionId;
    public String sectionReply;
    public String benefitEstimate;
    public String accept;
    public String createid;
    public String fromPersonName;
    public String proposalId;
    public String proposalTypeName;
    public String InnovateId;
    public String earn;
    public String createrStoreName;
    public String createrSectionName;

}
