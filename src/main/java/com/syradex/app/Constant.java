/*
 * Holds, as public static final strings, the full request URL of each server action that the
 * screens reach through a named constant instead of a literal, grouped under headings by
 * controller, along with the image base path, the portrait folder and the portrait crop size. Each
 * URL is the private API prefix joined to a controller/action path, so a request goes to exactly
 * the string held here and the field's name plays no part in it. API and the path literals are
 * compile-time constants, so every URL field is a constant variable whose value Java copies into
 * the code that uses it. BaseImagePath is the exception: it calls AliYunOss.endpoint() and is
 * computed when Constant is initialized, which reading one of the inlined constants does not
 * trigger.
 */
package com.syradex.app;

import com.syradex.app.utils.AliYunOss;

/**
 * Server endpoints that are not written out at their call sites, plus a few shared values.
 * Every URL has the form https://api.oa.example/api/&lt;Controller&gt;/&lt;Action&gt; like the literal
 * URLs in the screens; the action is the constant's name unless the name carries a prefix
 * (WT..., reCheck...) naming its controller.
 */
public class Constant {

    /**
     * Private, so the root is set only here. It ends with a slash and every path added to it
     * starts without one, which leaves exactly one slash between the root and the controller.
     */
    private static final String API = "https://api.oa.example/api/";

    /**
     * Prefix put before an uploaded image's object key to load it, e.g. BaseImagePath +
     * "photo/20240131/a.jpg"; the host of AliYunOss's endpoint.
     */
    public static final String BaseImagePath = AliYunOss.endpoint() + "/";
    /**
     * Folder of uploaded head portraits; the screens add a day folder and the file name.
     */
    public static final String photo = "photo/";
    /**
     * Side in pixels of the square head portrait crop.
     */
    public static final int UserIconWidth = 200;

    // 功能菜单, 版本
    public static final String GetAPPFunction = API + "Z_APPFunction/GetAPPFunction";
    /**
     * Spelled "App" while the action above is "APP". The path is copied from the string character
     * by character, so each string carries its action's casing exactly as written, whatever the
     * field is called.
     */
    public static final String AddAppFunction = API + "Z_APPFunction/AddAppFunction";
    /**
     * Z_APPVersion is a separate controller from Z_APPFunction; the heading only groups the two
     * for reading.
     */
    public static final String GetAPPVersionList = API + "Z_APPVersion/GetAPPVersionList";

    // 人员, 部门, 门店
    public static final String UpdatePersonLoginIcon = API + "Person/UpdatePersonLoginIcon";
    /**
     * The trailing 2 is part of the action's name, so this field reaches the action
     * GetPersonByCompanyID2 and no unsuffixed one.
     */
    public static final String GetPersonByCompanyID2 = API + "Person/GetPersonByCompanyID2";
    public static final String GetPersonByDeptID = API + "Person/GetPersonByDeptID";
    /**
     * Dept and Store are controllers of their own under the person heading, so these URLs differ
     * from the Person ones in the controller segment as well as in the action.
     */
    public static final String GetDeptByCompanyID = API + "Dept/GetDeptByCompanyID";
    public static final String GetStoreByCompanyID = API + "Store/GetStoreByCompanyID";

    // 月度巡检
    public static final String CreateMonthChecK = API + "Z_MonthCheck/CreateMonthChecK";
    /**
     * Every action here is on Z_MonthCheck and each field is named like its action, including the
     * capital K of CreateMonthChecK. Renaming a field leaves its URL as it was, while editing its
     * string moves the request.
     */
    public static final String GetAllPic = API + "Z_MonthCheck/GetAllPic";
    public static final String GetCheckManagerListByKW = API + "Z_MonthCheck/GetCheckManagerListByKW";
    public static final String ChangePicForMonthCheck = API + "Z_MonthCheck/ChangePicForMonthCheck";
    public static final String GetMonthCheckDetailList = API + "Z_MonthCheck/GetMonthCheckDetailList";
    public static final String DelMonthCheckItem = API + "Z_MonthCheck/DelMonthCheckItem";
    public static final String GetMonthCheckItemList = API + "Z_MonthCheck/GetMonthCheckItemList";
    public static final String AddMonthCheckItem = API + "Z_MonthCheck/AddMonthCheckItem";
    public static final String GetMonthCheckRunOrQueryList = API + "Z_MonthCheck/GetMonthCheckRunOrQueryList";
    public static final String AddMonthCheckResult = API + "Z_MonthCheck/AddMonthCheckResult";
    public static final String GetCheckMonthItemNum = API + "Z_MonthCheck/GetCheckMonthItemNum";
    public static final String AddMonthCheckFree = API + "Z_MonthCheck/AddMonthCheckFree";

    // 复查
    public static final String reCheckAddReCheckDeptid = API + "ReCheck/AddReCheckDeptid";
    /**
     * With the reCheck prefix, the action is whatever follows it. reCheckGetDept gives
     * ReCheck/GetDept, and reCheckAddReCheckDeptid gives ReCheck/AddReCheckDeptid, where ReCheck
     * appears again because it belongs to that action's name.
     */
    public static final String reCheckGetDept = API + "ReCheck/GetDept";
    public static final String reCheckGetStore = API + "ReCheck/GetStore";

    // 服务案例
    public static final String AddServiceCase = API + "Z_ServiceCase/AddServiceCase";
    /**
     * All of these are on Z_ServiceCase, and the SP in SPServiceCase and GetServiceCaseWaitSP is
     * kept as the actions spell it.
     */
    public static final String GetServiceCaseManager = API + "Z_ServiceCase/GetServiceCaseManager";
    public static final String GetServiceCaseByNewID = API + "Z_ServiceCase/GetServiceCaseByNewID";
    public static final String GetServiceCaseWaitSP = API + "Z_ServiceCase/GetServiceCaseWaitSP";
    public static final String SPServiceCase = API + "Z_ServiceCase/SPServiceCase";

    // 在线学习
    public static final String GetStudyList = API + "Z_Study/GetStudyList";
    public static final String GetAllStudyType = API + "Z_Study/GetAllStudyType";
    public static final String GetStudyDetail = API + "Z_Study/GetStudyDetail";
    public static final String GetStudyRecordList = API + "Z_Study/GetStudyRecordList";
    /**
     * BeginLookStudyById and EndLookStudyById are two separate actions; nothing in this class
     * links a call to one with a call to the other.
     */
    public static final String BeginLookStudyById = API + "Z_Study/BeginLookStudyById";
    public static final String EndLookStudyById = API + "Z_Study/EndLookStudyById";

    // 创新提报
    public static final String getInnovateType = API + "Z_Innovate/getInnovateType";
    /**
     * These names start in lower case because their actions do; the string alone sets the path, so
     * Java naming habits must not be applied to it.
     */
    public static final String getInnovateCompany = API + "Z_Innovate/getInnovateCompany";
    public static final String getInnovateDepartment = API + "Z_Innovate/getInnovateDepartment";
    public static final String CreateInnovate = API + "Z_Innovate/CreateInnovate";
    public static final String GetMyInnovateList = API + "Z_Innovate/GetMyInnovateList";
    public static final String GetMyInnovateListDetail = API + "Z_Innovate/GetMyInnovateListDetail";
    public static final String SearchInnovateList = API + "Z_Innovate/SearchInnovateList";
    public static final String GetInnovateReplyDetail = API + "Z_Innovate/GetInnovateReplyDetail";
    public static final String replyInnovate = API + "Z_Innovate/replyInnovate";
    public static final String MoveInnovate = API + "Z_Innovate/MoveInnovate";

    // 协作
    public static final String GetCooperationList = API + "Z_Cooperation/GetCooperationList";
    public static final String GetCooperationDetails = API + "Z_Cooperation/GetCooperationDetails";
    public static final String GetCooperationOperation = API + "Z_Cooperation/GetCooperationOperation";

    // 奖惩, 积分, 绩效
    public static final String GetRewardAndPunishByAll = API + "RewardAndPunish/GetRewardAndPunishByAll";
    public static final String GetRewardAndPunishByAllDetails = API + "RewardAndPunish/GetRewardAndPunishByAllDetails";
    public static final String GetRewardAndPunishByMine2 = API + "RewardAndPunish/GetRewardAndPunishByMine2";
    public static final String GetRewardAndPunishByID2 = API + "RewardAndPunish/GetRewardAndPunishByID2";
    /**
     * Three controllers share this heading: RewardAndPunish for the first four fields, and
     * Z_Integral and Z_Performance for these two. GetMyIntegralForMian and GetMyPerformaceForMian
     * must keep this spelling in their strings, because the spelling is the action's name.
     */
    public static final String GetMyIntegralForMian = API + "Z_Integral/GetMyIntegralForMian";
    public static final String GetMyPerformaceForMian = API + "Z_Performance/GetMyPerformaceForMian";

    // 头条
    public static final String TopDetail = API + "Z_Top/TopDetail";
    /**
     * Names and actions are the same throughout Z_Top; for example, TopToDianZan becomes
     * Z_Top/TopToDianZan.
     */
    public static final String TopComments = API + "Z_Top/TopComments";
    public static final String TopReplyComments = API + "Z_Top/TopReplyComments";
    public static final String TopToComment = API + "Z_Top/TopToComment";
    public static final String TopIsDianZan = API + "Z_Top/TopIsDianZan";
    public static final String TopToDianZan = API + "Z_Top/TopToDianZan";
    public static final String TopVoteList = API + "Z_Top/TopVoteList";
    public static final String TopVoteCount = API + "Z_Top/TopVoteCount";
    public static final String TopVoteUpdate = API + "Z_Top/TopVoteUpdate";

    // 工作追踪
    public static final String WTGetTrackList = API + "Z_Track/GetTrackList";
    public static final String WTGetTrackDetails = API + "Z_Track/GetTrackDetails";
    /**
     * The part of the name to drop changes within this group. The two fields above drop only WT
     * and keep GetTrack in the action, so WTGetTrackList becomes Z_Track/GetTrackList. From here
     * on the whole WTGetTrack is dropped, so WTGetTrackReplyTrack becomes Z_Track/ReplyTrack. Read
     * the string rather than work the action out from the field name.
     */
    public static final String WTGetTrackReplyTrack = API + "Z_Track/ReplyTrack";
    public static final String WTGetTrackReviewTrack = API + "Z_Track/ReviewTrack";
    public static final String WTGetTrackDeleteTrack = API + "Z_Track/DeleteTrack";
    public static final String WTGetTrackGetTrackingMergeItem = API + "Z_Track/GetTrackingMergeItem";

    // 工作日志
    public static final String GetWorkDaily_State = API + "Z_WorkDaily/GetWorkDaily_State";
    /**
     * generateWordlog and the wordlog... actions share Z_WorkDaily with the GetWorkDaily_ ones;
     * each string keeps its action's own spelling and casing.
     */
    public static final String generateWordlog = API + "Z_WorkDaily/generateWordlog";
    public static final String GetWorkDaily_MyList = API + "Z_WorkDaily/GetWorkDaily_MyList";
    public static final String GetWorkDaily_Summary = API + "Z_WorkDaily/GetWorkDaily_Summary";
    public static final String WorklogDetailedList = API + "Z_WorkDaily/WorklogDetailedList";
    public static final String wordlogAddInfo = API + "Z_WorkDaily/wordlogAddInfo";
    public static final String wordlogAddSave = API + "Z_WorkDaily/wordlogAddSave";
    public static final String wordlogAddUpdate = API + "Z_WorkDaily/wordlogAddUpdate";
    public static final String wordlogDetailInfo = API + "Z_WorkDaily/wordlogDetailInfo";

    // 晨会
    public static final String GetMorningMeetingList = API + "Z_MorningMeeting/GetMorningMeetingList";
    /**
     * Only their strings tie these short names to Z_MorningMeeting. A same-named action on another
     * controller would need a field with a different name, since all fields share this class's
     * namespace.
     */
    public static final String GetTypeList = API + "Z_MorningMeeting/GetTypeList";
    public static final String UpdateType = API + "Z_MorningMeeting/UpdateType";
    public static final String UpdateSort = API + "Z_MorningMeeting/UpdateSort";
    public static final String addRemark = API + "Z_MorningMeeting/addRemark";

    // 商品盘点 (check management)
    public static final String get_goods_check_list = API + "Goods/get_goods_check_list";
    /**
     * The snake-case field names match the Goods actions one for one.
     */
    public static final String add_goods_check = API + "Goods/add_goods_check";
    public static final String get_goods_check_list_list = API + "Goods/get_goods_check_list_list";
    public static final String get_goods_check_Record = API + "Goods/get_goods_check_Record";
    public static final String save_goods_check = API + "Goods/save_goods_check";
    public static final String save_goods_check_list = API + "Goods/save_goods_check_list";
    /**
     * get_goods_warning_list_chenhui sits among the check actions but is its own action on the
     * same Goods controller.
     */
    public static final String get_goods_warning_list_chenhui = API + "Goods/get_goods_warning_list_chenhui";

    // 库存查询
    public static final String get_inventory_goods_list = API + "Inventory/get_inventory_goods_list";
    /**
     * These fields are on Inventory, a different controller from the Inventory2 group below.
     */
    public static final String get_inventory_goods_detail = API + "Inventory/get_inventory_goods_detail";
    public static final String get_inventory_goods_book = API + "Inventory/get_inventory_goods_book";
    public static final String get_inventory_goods_recommend = API + "Inventory/get_inventory_goods_recommend";
    public static final String get_inventory_store_list = API + "Inventory/get_inventory_store_list";

    // 盘点
    public static final String getInventory2List = API + "Inventory2/getInventory2List";
    /**
     * Here the whole field name, controller name included, is the action: getInventory2Finish
     * becomes Inventory2/getInventory2Finish. This differs from the reCheck fields, whose prefix
     * is dropped.
     */
    public static final String getInventory2ListDiff = API + "Inventory2/getInventory2ListDiff";
    public static final String getInventory2Detail = API + "Inventory2/getInventory2Detail";
    public static final String getInventory2Finish = API + "Inventory2/getInventory2Finish";
    public static final String getInventory2Select = API + "Inventory2/getInventory2Select";
    public static final String getInventory2MultSelect = API + "Inventory2/getInventory2MultSelect";
    public static final String getInventory2MultAdd = API + "Inventory2/getInventory2MultAdd";
    public static final String getInventory2MultList = API + "Inventory2/getInventory2MultList";
    public static final String getInventory2MultDelete = API + "Inventory2/getInventory2MultDelete";
    public static final String getInventory2AddLot = API + "Inventory2/getInventory2AddLot";
    public static final String getInventory2AddInfo = API + "Inventory2/getInventory2AddInfo";

    // 效期
    public static final String getExpiringMonth = API + "Expiring/getExpiringMonth";
    /**
     * setExpiringMonth is the only set action in the group. The others, getExpiringSubmit and
     * getExpiringModify included, keep the get that their actions carry, so the prefix says
     * nothing about how the request is sent.
     */
    public static final String setExpiringMonth = API + "Expiring/setExpiringMonth";
    public static final String getExpiringList = API + "Expiring/getExpiringList";
    public static final String getExpiringSoldList = API + "Expiring/getExpiringSoldList";
    public static final String getExpiringDetail = API + "Expiring/getExpiringDetail";
    public static final String getExpiringSubmit = API + "Expiring/getExpiringSubmit";
    public static final String getExpiringModify = API + "Expiring/getExpiringModify";
    public static final String getExpiringRemind = API + "Expiring/getExpiringRemind";
    public static final String getExpiringRemindList = API + "Expiring/getExpiringRemindList";

    // 员工评价, 小组评价
    public static final String getStaffMine = API + "Evaluation/getStaffMine";
    public static final String getStaffMineEvaluation = API + "Evaluation/getStaffMineEvaluation";
    public static final String getStaffMineEvaluationSubmit = API + "Evaluation/getStaffMineEvaluationSubmit";
    public static final String getStaffMineEvaluationModify = API + "Evaluation/getStaffMineEvaluationModify";
    /**
     * getShopList and the group actions below are on Evaluation too, not on Store or
     * EmployeeGroup.
     */
    public static final String getShopList = API + "Evaluation/getShopList";
    public static final String getGroupList = API + "Evaluation/getGroupList";
    public static final String getGroupEvaluation = API + "Evaluation/getGroupEvaluation";
    public static final String getGroupSubmit = API + "Evaluation/getGroupSubmit";
    public static final String getGroupModify = API + "Evaluation/getGroupModify";

    // 员工分组
    public static final String GetEmployeeGrouplistByStoreid = API + "EmployeeGroup/GetEmployeeGrouplistByStoreid";
    /**
     * Add, Edit and Del are separate actions on EmployeeGroup, and the Storeid spelling of the two
     * list actions is part of their names.
     */
    public static final String GetEmployeeListByStoreid = API + "EmployeeGroup/GetEmployeeListByStoreid";
    public static final String AddEmployeeGroup = API + "EmployeeGroup/AddEmployeeGroup";
    public static final String EditEmployeeGroup = API + "EmployeeGroup/EditEmployeeGroup";
    public static final String DelEmployeeGroup = API + "EmployeeGroup/DelEmployeeGroup";
}
