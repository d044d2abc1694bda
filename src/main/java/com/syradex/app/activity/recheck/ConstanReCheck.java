/*
 * Defines the fixed codes used by the re-check approval screens as public static final constants.
 * They cover list-row states and row types, review cycle lengths, review status codes in both
 * string and int form, and yes/no flags for score deduction and linkage. The class has no methods
 * and no mutable state.
 */
package com.syradex.app.activity.recheck;

public class ConstanReCheck {

    /** 审批流程列选择框的状态 1 已审批  2 待审批*/
    public final static String CHECK_LIST_STATUS_SUCCESS_1 = "1";
    public final static String CHECK_LIST_STATUS_FAIL_2 = "2";

    /** 审批流程列选择框的类型 1 审批记录 2 被复审记录 3. 待添加审批人 4.被选择审批人. */
    public final static String CHECK_LIST_TYPE_CHECK_1 = "1";
    public final static String CHECK_LIST_TYPE_RE_CHECK_2 = "2";
    public final static String CHECK_LIST_TYPE_ADD_CHECK_3 = "3";
    public final static String CHECK_LIST_TYPE_TOTAL_SELECT_4 = "4";

    /** 点评数据周期 ：1、月2两月、3：季度 6半年 12一年 */
    public static final String CHECK_CYCLE_ONE_MONTH_1 = "1";
    public static final String CHECK_CYCLE_DOUBLE_MONTH_2 = "2";
    public static final String CHECK_CYCLE_QURAET_MONTH_3 = "3";
    public static final String CHECK_CYCLE_HALF_YEAR_6 = "6";
    public static final String CHECK_CYCLE_YEAR_12 = "12";

    /** 审核状态 2 通过 3 拒绝 5 免责 6 未免责 */
    public final static String CHECK_STATUS_GOOD_2 = "2";
    public final static String CHECK_STATUS_FAIL_3 = "3";
    public final static String CHECK_STATUS_DISCLAIMER_5 = "5";
    public final static String CHECK_STATUS_NOT_DISCLAIMER_6 = "6";
    /**
     * Codes 1 and 4 are not listed in the comment above; their names are their only label here.
     */
    public final static String CHECK_STATUS_UNCHECK_1 = "1";
    public final static String CHECK_STATUS_NENG_DISCLAIMER_4 = "4";

    /**
     * These int codes mirror the string status codes above with the same numbers, so keep each
     * pair equal when changing one.
     */
    public final static int CHECK_STATUS_GOOD_2_INT = 2;
    public final static int CHECK_STATUS_FAIL_3_INT = 3;
    public final static int CHECK_STATUS_DISCLAIMER_5_INT = 5;
    public final static int CHECK_STATUS_NOT_DISCLAIMER_6_INT = 6;
    public final static int CHECK_STATUS_UNCHECK_1_INT = 1;
    public final static int CHECK_STATUS_NENG_DISCLAIMER_4_INT = 4;

    /** 是否关联性能评分 1 关联 2 不关联 */
    public final static String CHECK_RELATED_YES_1 = "1";
    public static final String CHECK_RELATED_NO_2 = "2";

    /** 是否免责扣分 1 扣分 2 不扣分 */
    public final static String CHECK_DEDUCTION_YES_1 = "1";
    public final static String CHECK_DEDUCTION_NO_2 = "2";

    /**
     * These hold the same values as the list status pair at the top: success is "1" and failure is
     * "2".
     */
    public final static String CHECK_APPROVAL_STATUS_FAIL = "2";
    public final static String CHECK_APPROVAL_STATUS_SUCCESS = "1";

}
