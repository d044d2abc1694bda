/*
 * Shared constants for the work-track screens: request codes for activity results, and list status
 * codes held as strings, described in the comment below.
 */
package com.syradex.app.activity.worktrack;

public interface WorkTrackConstan {
    public final static int REQUEST_CODE_SELECT_PERSON = 1;	// 选择联系人
    /**
     * 1=被退回
     2=审批中或未审
     3=已审批
     4=相关完成
     5=完成查看
     6=批示
     * */
    public final static String WT_OJBECT_LIST_WITHDRAW_1 = "1";
    public final static String WT_OJBECT_LIST_APPORAL_2 = "2";
    public final static String WT_OJBECT_LIST_SELECT_3 = "3";
    public final static String WT_OJBECT_LIST_DONE_RELATE_4 = "4";
    public final static String WT_OJBECT_LIST_DONE_SELECT_5 = "5";
    public final static String WT_OJBECT_LIST_REPLY_SELECT_6 = "6";
    /**
     * Differs from REQUEST_CODE_SELECT_PERSON so the two results can be told apart.
     */
    public final static int REQUEST_CODE_SELECT_CHECK_OBJ = 1009; // 选择检查项目
}
