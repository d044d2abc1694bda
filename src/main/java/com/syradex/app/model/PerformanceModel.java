package com.syradex.app.model;

public class PerformanceModel{
    public String GS;
    /**
     * Status codes are strings, so compare them as text, e.g. "2".
     */
    public String GS_jz;//过审 过审状态(0:初始化 ，1:审核中   2:审核成功  3:审核驳回)
    public String KPI;
    public String KPI_jz;//KPI 1为录入状态   2绩效录入中   3绩效已生成  -2 KPI已驳回  4绩效已审核 5绩效已反审核
    public String adjustComment;
    public String adjustTime;
    public String adjusterId;
    public String adjusterMark;//确定打分
    public String adjusterMarkComment;
    public String adjusterName;
    public String challenge;
    public String comment;
    public String company;
    public String data;
    public String dataProviderTime;
    public String dataSupplier;
    public String datauser;
    public String deptname;
    public String dotime;
    public String dousername;
    public String from;
    public String imageurl;
    public String incOrDec;
    public String incresement;//加减分
    public String incresement_jz;//没用
    public String isAdjusterMarked;//是否确定打分
    public String isDataProvided;
    public String isSelfMarked;//是否自评
    /**
     * -1 is an "all" filter value, not a real reporting state.
     */
    public String is_have_jz;//-1.全部 0.上报正常 1.延期上报 2.未上报
    public String is_ok;//是否上报正常
    public String itemName;//item_name
    public String judgeStandard;//判定标准
    public String manageruser;//manager_id
    public String month;//月
    public String passOrReject;//passOrReject
    /**
     * Weights and scores are strings and must be parsed before use.
     */
    public String percentage;//百分比权重
    public String performanceId; //绩效id
    public String performanceItemID;//绩效本身itemId
    /**
     * The kind of score is a string code, so compare it as text.
     */
    public String performanceType;// 绩效打分方自动算法10 直接打分 14 个人目标 15 运营目标 11 运营品质 12 公司品质 13 考勤系数 16 平级打分 17 我上级打分 18 下属平均 19 平级平均 20 上级平均 21 上级考核下属
    public String personid;//(被)评分人person_id(绩效)，personid(KPI)
    public String personid_jz;//没用
    public String personname;//被评分人姓名
    public String postname;//岗位名称
    public String scoreManger;
    public String scoreManger_jz;
    public String scoreOther;//平级平均、下属平均
    public String scoreOther_jz;//没用
    public String scoreOwn;//自评
    public String scoreOwn_jz;//没用
    public String score_end;//最终
    public String score_fact;//实际
    public String score_fact_jz;//没有
    public String score_manager_jz;
    public String selfMark;
    public String selfMarkComment;
    public String shop;
    public String status;
    public String status_jz;
    public String targetIntro;//目标描述
    public String targetName;//目标周期
    public String tempData;
    public String value;
}
