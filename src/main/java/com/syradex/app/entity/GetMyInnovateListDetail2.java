/*
 * Carries one detail record as a mutable holder of many strings and three int flags, with each
 * private field paired with a getter and a setter. No method computes, converts or validates
 * anything: a setter stores the given value as is and the matching getter returns it, so null and
 * empty strings pass straight through. Unset strings read null, and the ints isPass, isTask and
 * isMove read 0. Setters may be called in any order, and there is no static state shared between
 * instances.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMyInnovateListDetail2 extends BaseBean {

    /**
     * The field name starts with a capital letter while its accessors are getTaskStatue and
     * setTaskStatue; the setter can assign it without this because Java names are case-sensitive,
     * so the parameter taskStatue does not hide it.
     */
    private String TaskStatue;
    private String involve_manager;
    /**
     * involve_deptid_reply, involve_deptid and involve_companyid are separate strings; setting one
     * leaves the others untouched, so a caller that needs them together must set each one.
     */
    private String involve_deptid_reply;
    private String involve_deptid;
    /**
     * personname_me and personname, like company_me and dept_me, are separate fields, and nothing
     * fills one from the other.
     */
    private String personname_me;
    private String personname;
    /**
     * createtime, like complete_time, grade_time and hopeTime below, is kept as text with no
     * parsing, so its format is whatever the setter received; comparing these values by String
     * rules is lexical, so "9:00" sorts after "10:00".
     */
    private String createtime;
    /**
     * imageurl and taskPersonImage are plain strings; nothing here loads, checks or resolves them,
     * so a relative or blank value comes back exactly as it was set.
     */
    private String imageurl;
    private String fordepartment;
    private String title;
    private String involve_companyid;
    private String companyname;
    /**
     * These two fields are capitalised like TaskStatue, and setManagerUser and setManagerUsername
     * assign them without this for the same reason; the two are independent, so changing
     * ManagerUser does not refresh ManagerUsername.
     */
    private String ManagerUser;
    private String ManagerUsername;
    private String zhuangKuang;
    private String jianyi;
    private String gusuan;
    private String level;
    private String company_me;
    private String dept_me;
    private String complete_person;
    private String chargeIcon;
    private String complete_time;
    /**
     * dept_reply_do, involve_manager_do, submit_manager_do and rule_reply_do are stored apart from
     * involve_manager, submit_manager and rule_reply, and no method keeps a _do value in step with
     * its plain counterpart.
     */
    private String dept_reply_do;
    private String involve_manager_do;
    private String submit_manager_do;
    private String rule_reply_do;
    private String accept;
    /**
     * isPass is an int, not a boolean, so it can hold any value; an instance never given one reads
     * 0, which cannot be told apart from an explicit 0.
     */
    private int isPass;
    private String grade_time;
    private String submit_manager;
    private String rule_reply;
    private String evelute;
    private String innovateId;
    private String type;
    /**
     * Same int rule as isPass: an unset isTask reads 0.
     */
    private int isTask;

    /**
     * fileurl and fileName are set independently; nothing checks that a name accompanies a url or
     * that either one is non-empty.
     */
    private String fileurl;
    private String fileName;
    /**
     * isMove follows the same rule: any int fits, and unset reads 0.
     */
    private int isMove;
    /**
     * taskPerson, taskPersonImage and taskPersonPost are three independent strings, so updating
     * the person does not clear a stale image or post.
     */
    private String taskPerson;
    private String taskPersonImage;
    private String taskPersonPost;
    /**
     * statue is a different field from TaskStatue; setStatue leaves TaskStatue unchanged, and
     * setTaskStatue leaves statue unchanged.
     */
    private String statue;
    private String hopeTime;



    public String getInnovateId() {
        return innovateId;
    }

    public void setInnovateId(String innovateId) {
        this.innovateId = innovateId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPersonname_me() {
        return personname_me;
    }

    public void setPersonname_me(String personname_me) {
        this.personname_me = personname_me;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCompany_me() {
        return company_me;
    }

    public void setCompany_me(String company_me) {
        this.company_me = company_me;
    }

    public String getDept_me() {
        return dept_me;
    }

    public void setDept_me(String dept_me) {
        this.dept_me = dept_me;
    }

    public String getInvolve_companyid() {
        return involve_companyid;
    }

    public void setInvolve_companyid(String involve_companyid) {
        this.involve_companyid = involve_companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getManagerUser() {
        return ManagerUser;
    }

    public void setManagerUser(String managerUser) {
        ManagerUser = managerUser;
    }

    public String getManagerUsername() {
        return ManagerUsername;
    }

    public void setManagerUsername(String managerUsername) {
        ManagerUsername = managerUsername;
    }

    public String getInvolve_deptid() {
        return involve_deptid;
    }

    public void setInvolve_deptid(String involve_deptid) {
        this.involve_deptid = involve_deptid;
    }

    public String getFordepartment() {
        return fordepartment;
    }

    public void setFordepartment(String fordepartment) {
        this.fordepartment = fordepartment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhuangKuang() {
        return zhuangKuang;
    }

    public void setZhuangKuang(String zhuangKuang) {
        this.zhuangKuang = zhuangKuang;
    }

    public String getJianyi() {
        return jianyi;
    }

    public void setJianyi(String jianyi) {
        this.jianyi = jianyi;
    }

    public String getGusuan() {
        return gusuan;
    }

    public void setGusuan(String gusuan) {
        this.gusuan = gusuan;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getInvolve_deptid_reply() {
        return involve_deptid_reply;
    }

    public void setInvolve_deptid_reply(String involve_deptid_reply) {
        this.involve_deptid_reply = involve_deptid_reply;
    }

    public String getInvolve_manager() {
        return involve_manager;
    }

    public void setInvolve_manager(String involve_manager) {
        this.involve_manager = involve_manager;
    }

    public String getSubmit_manager() {
        return submit_manager;
    }

    public void setSubmit_manager(String submit_manager) {
        this.submit_manager = submit_manager;
    }

    public String getRule_reply() {
        return rule_reply;
    }

    public void setRule_reply(String rule_reply) {
        this.rule_reply = rule_reply;
    }

    public String getGrade_time() {
        return grade_time;
    }

    public void setGrade_time(String grade_time) {
        this.grade_time = grade_time;
    }

    public String getEvelute() {
        return evelute;
    }

    public void setEvelute(String evelute) {
        this.evelute = evelute;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getComplete_person() {
        return complete_person;
    }

    public void setComplete_person(String complete_person) {
        this.complete_person = complete_person;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getChargeIcon() {
        return chargeIcon;
    }

    public void setChargeIcon(String chargeIcon) {
        this.chargeIcon = chargeIcon;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getDept_reply_do() {
        return dept_reply_do;
    }

    public void setDept_reply_do(String dept_reply_do) {
        this.dept_reply_do = dept_reply_do;
    }

    public String getInvolve_manager_do() {
        return involve_manager_do;
    }

    public void setInvolve_manager_do(String involve_manager_do) {
        this.involve_manager_do = involve_manager_do;
    }

    public String getSubmit_manager_do() {
        return submit_manager_do;
    }

    public void setSubmit_manager_do(String submit_manager_do) {
        this.submit_manager_do = submit_manager_do;
    }

    public String getRule_reply_do() {
        return rule_reply_do;
    }

    public void setRule_reply_do(String rule_reply_do) {
        this.rule_reply_do = rule_reply_do;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public int getIsMove() {
        return isMove;
    }

    public void setIsMove(int isMove) {
        this.isMove = isMove;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public int getIsTask() {
        return isTask;
    }

    public void setIsTask(int isTask) {
        this.isTask = isTask;
    }

    public String getTaskPerson() {
        return taskPerson;
    }

    public void setTaskPerson(String taskPerson) {
        this.taskPerson = taskPerson;
    }

    public String getTaskPersonImage() {
        return taskPersonImage;
    }

    public void setTaskPersonImage(String taskPersonImage) {
        this.taskPersonImage = taskPersonImage;
    }

    public String getTaskPersonPost() {
        return taskPersonPost;
    }

    public void setTaskPersonPost(String taskPersonPost) {
        this.taskPersonPost = taskPersonPost;
    }

    public String getTaskStatue() {
        return TaskStatue;
    }

    public void setTaskStatue(String taskStatue) {
        TaskStatue = taskStatue;
    }

    public String getHopeTime() {
        return hopeTime;
    }

    public void setHopeTime(String hopeTime) {
        this.hopeTime = hopeTime;
    }
}
