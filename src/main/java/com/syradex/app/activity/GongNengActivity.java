/*
 * Builds a function hub screen with three grids and routes each tapped entry to the screen it
 * names. The common-functions grid (gongnengs1) is rebuilt from a server list on every resume. The
 * approvals grid (gongnengs2) is filled once for managers. The all-functions grid (gongnengs3)
 * holds group titles filtered by the user's authorities. Tapping a leaf label calls openActivity,
 * which starts the matching screen and builds a usage report for the server. Tapping a group title
 * calls showDialog, which lists that group's permitted leaf labels in a dialog over a blurred
 * screenshot of the page; the exact label strings are the shared key that every list, branch and
 * dialog must agree on.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.evaluation.EvaluationGroupListActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffMineActivity;
import com.syradex.app.activity.evaluation.staff.GroupManagementActivity;
import com.syradex.app.activity.examin.deprecated.AbnormalAttendanceActivity;
import com.syradex.app.activity.examin.deprecated.BeLateApproveActivity;
import com.syradex.app.activity.examin.deprecated.ImproperClassActivity;
import com.syradex.app.activity.examin.deprecated.MyAttenActivity;
import com.syradex.app.activity.examin.deprecated.OvertimeApproveActivity;
import com.syradex.app.activity.examin.deprecated.QingjiaTiaoxiuApproveActivity;
import com.syradex.app.activity.examin.deprecated.RetroactiveApproveActivity;
import com.syradex.app.activity.expiring.ExpiringChildListActivity;
import com.syradex.app.activity.expiring.ExpiringGroupGoodsActivity;
import com.syradex.app.activity.expiring.ExpiringManageActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliListActivity;
import com.syradex.app.activity.integralMall.IntegralMallActivity;
import com.syradex.app.activity.integralMall.IntegralMallMineActivity;
import com.syradex.app.activity.inventory.InventoryListActivity;
import com.syradex.app.activity.inventory2.Inventory2ChildListActivity;
import com.syradex.app.activity.inventory2.Inventory2GroupListActivity;
import com.syradex.app.activity.morning_meeting.MorningMeetingActivity;
import com.syradex.app.activity.recheck.ReCheckNewListActivity;
import com.syradex.app.activity.worklog.WorklogAllListActivity;
import com.syradex.app.activity.worklog.WorklogDetailActivity;
import com.syradex.app.activity.worklog.WorklogMyListActivity;
import com.syradex.app.activity.worktrack.WorkTrackAddActivity;
import com.syradex.app.activity.worktrack.WorkTrackListActivity;
import com.syradex.app.entity.GetAPPFunction;
import com.syradex.app.entity.GetAPPFunction2;
import com.syradex.app.entity.Gongneng;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three lists back the grids and are rebuilt on different schedules, once per onCreate or once per
 * resume. Every click handler reads its list by grid position, so each adapter and its listener
 * must wrap the same list instance.
 */
public class GongNengActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shows gongnengs1, the server-driven common list. GetAPPFunction hides this grid, together
     * with its header, when the server returns no entries.
     */
    @Bind(R.id.myGridView)
    MyGridView myGridView;
    /**
     * Shows gongnengs2 only for managers. For other users initView hides this grid and its header
     * and never gives it an adapter.
     */
    @Bind(R.id.myGridView2)
    MyGridView myGridView2;
    /**
     * Shows gongnengs3. Most of its entries are group titles that open a dialog rather than a
     * screen.
     */
    @Bind(R.id.myGridView3)
    MyGridView myGridView3;

    /**
     * Header for myGridView. GetAPPFunction always toggles the two together, so they are visible
     * or gone as a pair.
     */
    @Bind(R.id.tv_changyonggongneng)
    TextView tvChangyonggongneng;
    /**
     * Header for the approvals grid. It is hidden in the same else branch that hides myGridView2.
     */
    @Bind(R.id.tv_changyongshenpi)
    TextView tvChangyongshenpi;


    /**
     * Cleared and refilled inside GetAPPFunction's posted runnable when the server returns a
     * non-empty list, which keeps repeated resumes from stacking duplicates.
     */
    private List<Gongneng> gongnengs1 = new ArrayList<>();//常用功能列表
    /**
     * Filled only inside initView's manager branch. initView runs once per onCreate, so the list
     * is not appended to twice for the same activity instance.
     */
    private List<Gongneng> gongnengs2 = new ArrayList<>();//常用审批列表
    /**
     * Each label added here must match a title branch in showDialog or one of the four direct
     * cases in the click listener; otherwise the dialog opens with an empty grid.
     */
    private List<Gongneng> gongnengs3 = new ArrayList<>();//全部功能列表

    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Full-screen backdrop that shows the blurred screenshot behind a group dialog. showDialog
     * receives it as a parameter, and the dialog's dismiss listener hides it and clears its image.
     */
    @Bind(R.id.img)
    ImageView img;

    /**
     * Static so that the dialogs and other callers can reuse the same routing with any Context. It
     * compares the label with exact string equality, and several labels share one target activity
     * that is told apart only by extras. Callers in this class pass an Activity as the context.
     */
    public static void openActivity(String name, Context context) {
        // Each matched branch overwrites this with its own code string. The codes do not follow
        // the branch order: "积分商城" gets "87" between "17" and "18", and "我的出勤" gets "31" inside
        // the 70s run.
        String type = null;
        if ("创新提报".equals(name)) {
            type = "1";
            context.startActivity(new Intent(context, InnovateAddActivity.class));
        } else if ("我的创新".equals(name)) {
            type = "2";
            context.startActivity(new Intent(context, InnovateMyActivity.class));
        } else if ("创新查询".equals(name)) {
            type = "3";
            context.startActivity(new Intent(context, InnovateQueryActivity.class));
        } else if ("创新回复".equals(name)) {
            type = "4";
            context.startActivity(new Intent(context, InnovateReplyActivity.class));
        } else if ("会议预定情况".equals(name)) {
            type = "5";
            context.startActivity(new Intent(context, MeetingScheduledConditionActivity.class));
        } else if ("我发起的会议".equals(name)) {
            type = "6";
            context.startActivity(new Intent(context, MeetingIStartedActivity.class));
        } else if ("我参与的会议".equals(name)) {
            type = "7";
            context.startActivity(new Intent(context, MeetingIJoinedActivity.class));
        } else if ("会议预定记录".equals(name)) {
            type = "8";
            context.startActivity(new Intent(context, MeetingRecordActivity.class));
        } else if ("当前绩效".equals(name)) {
            type = "9";
            // Opens the details screen for the logged-in user: type 0, the current month formatted
            // by DateUtil with the pattern "yyyy-MM", and the user's personid from UserManager.
            context.startActivity(new Intent(context, PerformanceDetailsActivity.class).putExtra("type", 0).putExtra("date", DateUtil.getSysTimeType("yyyy-MM")).putExtra("personId", UserManager.getInstance().mUserData.personid));
        } else if ("下属绩效".equals(name)) {
            type = "10";
            // PerformanceListActivity serves six labels. The int extra "type" runs from 1 to 6
            // across "下属绩效" through "绩效退审", and that value alone selects which list the screen
            // shows.
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 1));
        } else if ("数据提供".equals(name)) {
            type = "11";
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 2));
        } else if ("备案审批".equals(name)) {
            type = "12";
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 3));
        } else if ("绩效审批".equals(name)) {
            type = "13";
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 4));
        } else if ("历史绩效".equals(name)) {
            type = "14";
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 5));
        } else if ("绩效退审".equals(name)) {
            type = "15";
            context.startActivity(new Intent(context, PerformanceListActivity.class).putExtra("type", 6));
        } else if ("我的积分".equals(name)) {
            type = "16";
            context.startActivity(new Intent(context, MineIntegralActivity.class));
        } else if ("积分加减".equals(name)) {
            type = "17";
            context.startActivity(new Intent(context, IntegralNewActivity.class));
        } else if ("积分商城".equals(name)) {
            type = "87";
            context.startActivity(new Intent(context, IntegralMallActivity.class));
        } else if ("我的兑换".equals(name)) {
            type = "88";
            context.startActivity(new Intent(context, IntegralMallMineActivity.class));
        } else if ("我的计划".equals(name)) {
            type = "18";
            context.startActivity(new Intent(context, MyPlanActivity.class));
        } else if ("下属计划".equals(name)) {
            type = "19";
            // SubordinatePlanActivity takes assessStatus as a String. The four labels pass "0",
            // "1", "3" and "2" in that branch order, so the reward query gets "3" and the
            // punishment query gets "2".
            context.startActivity(new Intent(context, SubordinatePlanActivity.class).putExtra("assessStatus", "0"));
        } else if ("计划评价".equals(name)) {
            type = "20";
            context.startActivity(new Intent(context, SubordinatePlanActivity.class).putExtra("assessStatus", "1"));
        } else if ("计划奖励查询".equals(name)) {
            type = "21";
            context.startActivity(new Intent(context, SubordinatePlanActivity.class).putExtra("assessStatus", "3"));
        } else if ("计划惩罚查询".equals(name)) {
            type = "22";
            context.startActivity(new Intent(context, SubordinatePlanActivity.class).putExtra("assessStatus", "2"));
        } else if ("曝光台".equals(name)) {
            type = "23";

        } else if ("工作追踪".equals(name)) {
            type = "24";

        } else if ("协作".equals(name)) {
            type = "25";
        } else if ("奖惩发起".equals(name)) {
            type = "26";

            context.startActivity(new Intent(context, FaRPActivity.class));
        } else if ("奖惩查询".equals(name)) {
            type = "27";

            context.startActivity(new Intent(context, RewardsAllActivity.class));
        } else if ("我的奖惩".equals(name)) {
            type = "28";

            context.startActivity(new Intent(context, RewardsMyActivity.class));
        } else if ("流程待办".equals(name)) {
            type = "32";
            // All three process labels open the same FunctionWebActivity, and the "mTag" string
            // extra picks the page: "ll_process_to_do", "ll_fa_process" or "ll_process_search".
            context.startActivity(new Intent(context, FunctionWebActivity.class).putExtra("mTag", "ll_process_to_do"));
        } else if ("流程发起".equals(name)) {
            type = "33";
            context.startActivity(new Intent(context, FunctionWebActivity.class).putExtra("mTag", "ll_fa_process"));
        } else if ("流程查询".equals(name)) {
            type = "34";
            context.startActivity(new Intent(context, FunctionWebActivity.class).putExtra("mTag", "ll_process_search"));
        } else if ("我的免责".equals(name)) {
            type = "35";

            // DisclaimerListActivity is keyed by two String extras. "我的免责" sends scope "1" and
            // status "-1". "免责审批" and "下属免责" both send scope "2" and differ by status "0" versus
            // "-1"; only "免责审批" adds the boolean isShenpiList set to true.
            context.startActivity(new Intent(context, DisclaimerListActivity.class).putExtra("scope", "1").putExtra("status", "-1"));
        } else if ("免责审批".equals(name)) {
            type = "36";
            context.startActivity(new Intent(context, DisclaimerListActivity.class).putExtra("scope", "2").putExtra("status", "0").putExtra("isShenpiList", true));
        } else if ("下属免责".equals(name)) {
            type = "37";

            context.startActivity(new Intent(context, DisclaimerListActivity.class).putExtra("scope", "2").putExtra("status", "-1"));
        } else if ("我的任务".equals(name)) {
            type = "38";


            context.startActivity(new Intent(context, MyTaskActivity.class));
        } else if ("下属任务".equals(name)) {
            type = "39";


            // Uses the same assessStatus strings as the plan branches: "0", "1", "3" for reward
            // and "2" for punishment, all passed as Strings.
            context.startActivity(new Intent(context, SubordinateTaskActivity.class).putExtra("assessStatus", "0"));
        } else if ("任务评价".equals(name)) {
            type = "40";


            context.startActivity(new Intent(context, SubordinateTaskActivity.class).putExtra("assessStatus", "1"));
        } else if ("任务奖励查询".equals(name)) {
            type = "41";


            context.startActivity(new Intent(context, SubordinateTaskActivity.class).putExtra("assessStatus", "3"));
        } else if ("任务惩罚查询".equals(name)) {
            type = "42";


            context.startActivity(new Intent(context, SubordinateTaskActivity.class).putExtra("assessStatus", "2"));
        } else if ("培训报名".equals(name)) {
            type = "43";

            context.startActivity(new Intent(context, TrainingRegistrationActivity.class));
        } else if ("待参训".equals(name)) {
            type = "44";


            // MyTrainListActivity takes an int "type". "待参训" sends 0, "已参训" sends 2 and "未参训"
            // sends 1, so the value does not follow the order of the branches.
            context.startActivity(new Intent(context, MyTrainListActivity.class).putExtra("type", 0));
        } else if ("已参训".equals(name)) {
            type = "45";


            context.startActivity(new Intent(context, MyTrainListActivity.class).putExtra("type", 2));
        } else if ("未参训".equals(name)) {
            type = "46";


            context.startActivity(new Intent(context, MyTrainListActivity.class).putExtra("type", 1));
        } else if ("在线学习".equals(name)) {
            type = "47";


            context.startActivity(new Intent(context, OnlineStudyActivity.class));
        } else if ("已发寻呼".equals(name)) {
            type = "48";


            context.startActivity(new Intent(context, PagingSentListActivity.class));
        } else if ("已收寻呼".equals(name)) {
            type = "49";


            context.startActivity(new Intent(context, PagingReceivedListActivity.class));
        } else if ("寻呼收藏".equals(name)) {
            type = "50";


            context.startActivity(new Intent(context, PagingCollectionActivity.class));
        } else if ("协作回复".equals(name)) {
            type = "51";


            // CooperationListActivity is shared by six labels through an int "type": "协作回复" 3,
            // "主管评定" 4, "协作处理" 5, "我发起的协作" 0, "我收到的协作" 1, "协作查询" 2.
            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 3));
        } else if ("主管评定".equals(name)) {
            type = "52";


            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 4));
        } else if ("协作处理".equals(name)) {
            type = "53";


            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 5));
        } else if ("我发起的协作".equals(name)) {
            type = "54";


            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 0));
        } else if ("我收到的协作".equals(name)) {
            type = "55";


            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 1));
        } else if ("协作查询".equals(name)) {
            type = "56";


            context.startActivity(new Intent(context, CooperationListActivity.class).putExtra("type", 2));
        } else if ("我的检查".equals(name)) {
            type = "57";

            // ReCheckNewListActivity reads the String extra "REQ_TYPE". The three check labels
            // send "1", "2" and "4" respectively.
            final Intent i = new Intent(context, ReCheckNewListActivity.class);
            i.putExtra("REQ_TYPE", "1");
            context.startActivity(i);
        } else if ("我的复检".equals(name)) {
            type = "58";

            final Intent i = new Intent(context, ReCheckNewListActivity.class);
            i.putExtra("REQ_TYPE", "2");
            context.startActivity(i);
        } else if ("汇总查询".equals(name)) {
            type = "59";

            final Intent i = new Intent(context, ReCheckNewListActivity.class);
            i.putExtra("REQ_TYPE", "4");
            context.startActivity(i);
        } else if ("检查管理".equals(name)) {
            type = "60";
            context.startActivity(new Intent(context, MonthlyInspectionManagementActivity.class));
        } else if ("检查执行".equals(name)) {
            type = "61";
            context.startActivity(new Intent(context, MonthlyInspectionExecuteActivity.class));
        } else if ("检查查询".equals(name)) {
            type = "62";
            context.startActivity(new Intent(context, MonthlyInspectionInquireActivity.class));
        } else if ("追踪发起".equals(name)) {
            type = "63";
            context.startActivity(new Intent(context, WorkTrackAddActivity.class));
        } else if ("追踪撤回".equals(name)) {
            type = "64";
            // WorkTrackListActivity receives "type" as a String from "1" to "6", unlike the int
            // "type" extras above. The receiving screen has to read it with the String getter.
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "1");
            context.startActivity(i);
        } else if ("追踪审批".equals(name)) {
            type = "65";
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "2");
            context.startActivity(i);
        } else if ("追踪查询".equals(name)) {
            type = "66";
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "3");
            context.startActivity(i);
        } else if ("被连带查询".equals(name)) {
            type = "67";
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "4");
            context.startActivity(i);
        } else if ("被追踪查询".equals(name)) {
            type = "68";
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "5");
            context.startActivity(i);
        } else if ("追踪回复".equals(name)) {
            type = "69";
            final Intent i = new Intent(context, WorkTrackListActivity.class);
            i.putExtra("type", "6");
            context.startActivity(i);
        } else if ("迟到/早退审批".equals(name)) {
            type = "70";
            context.startActivity(new Intent(context, BeLateApproveActivity.class));
        } else if ("请假/调休审批".equals(name)) {
            type = "71";
            context.startActivity(new Intent(context, QingjiaTiaoxiuApproveActivity.class));
        } else if ("补签审批".equals(name)) {
            type = "72";
            context.startActivity(new Intent(context, RetroactiveApproveActivity.class));
        } else if ("加班审批".equals(name)) {
            type = "73";
            context.startActivity(new Intent(context, OvertimeApproveActivity.class));
        } else if ("异常考勤".equals(name)) {
            type = "74";
            context.startActivity(new Intent(context, AbnormalAttendanceActivity.class));
        } else if ("非常规班".equals(name)) {
            type = "75";
            context.startActivity(new Intent(context, ImproperClassActivity.class));
        } else if ("我的出勤".equals(name)) {
            type = "31";
            // "我的出勤" is coded "31" while the other attendance labels around it use "70" to "75".
            context.startActivity(new Intent(context, MyAttenActivity.class));
        } else if ("未阅信件".equals(name)) {
            type = "76";
            // The three mailbox lists share MailReceiveListActivity, with an int "type" of 1, 2 or
            // 3 for "未阅信件", "已阅信件" and "全部信件".
            context.startActivity(new Intent(context, MailReceiveListActivity.class).putExtra("type", 1));
        } else if ("已阅信件".equals(name)) {
            type = "77";
            context.startActivity(new Intent(context, MailReceiveListActivity.class).putExtra("type", 2));
        } else if ("全部信件".equals(name)) {
            type = "78";
            context.startActivity(new Intent(context, MailReceiveListActivity.class).putExtra("type", 3));
        } else if ("信件发送".equals(name)) {
            type = "79";
            context.startActivity(new Intent(context, FaMailActivity.class));
        } else if ("信件查询".equals(name)) {
            type = "80";
            context.startActivity(new Intent(context, MailSendListActivity.class));
        } else if ("我的调研".equals(name)) {
            type = "81";
            context.startActivity(new Intent(context, MyInvestigateActivity.class));
        } else if ("草稿箱".equals(name)) {
            type = "82";
            context.startActivity(new Intent(context, PagingDraftsActivity.class));
        } else if ("服务案例".equals(name)) {
            type = "83";
            context.startActivity(new Intent(context, FuwuanliListActivity.class));
        } else if ("今日日报".equals(name)) {
            type = "84";
            context.startActivity(new Intent(context, WorklogDetailActivity.class));
        } else if ("日报汇总".equals(name)) {
            type = "85";
            context.startActivity(new Intent(context, WorklogAllListActivity.class));
        } else if ("我的日报".equals(name)) {
            type = "86";
            context.startActivity(new Intent(context, WorklogMyListActivity.class));
        } else if ("商品查询".equals(name)) {

            type = "89";

            context.startActivity(new Intent(context, InventoryListActivity.class)); //商品查询
        } else if ("库存盘点".equals(name)) {
            type = "90";
            // Compares jobname with "店长" exactly through TextUtils.equals, which also accepts a
            // null jobname. A match opens the grouped stock-count list; any other value, null
            // included, opens the child list.
            if (TextUtils.equals("店长", UserManager.getInstance().mUserData.jobname))
                context.startActivity(new Intent(context, Inventory2GroupListActivity.class));  //盘点分组
            else
                context.startActivity(new Intent(context, Inventory2ChildListActivity.class));
        } else if ("分组管理".equals(name)) {
            type = "91";
            context.startActivity(new Intent(context, GroupManagementActivity.class)); //分组管理
        } else if ("效期管理".equals(name)) {
            type = "92";
            context.startActivity(new Intent(context, ExpiringManageActivity.class)); //效期管理
        } else if ("效期商品".equals(name)) {
            type = "93";
            // Same jobname test as the stock-count branch. The grouped expiring-goods screen also
            // receives the boolean extra isGong set to true, which the child list does not get.
            if (TextUtils.equals("店长", UserManager.getInstance().mUserData.jobname))
                context.startActivity(new Intent(context, ExpiringGroupGoodsActivity.class).putExtra("isGong", true)); //店长看分组商品
            else
                context.startActivity(new Intent(context, ExpiringChildListActivity.class)); //效期商品
        } else if ("晨会".equals(name)) {
            type = "94";
            context.startActivity(new Intent(context, MorningMeetingActivity.class)); //晨会
        } else if ("我的自评".equals(name)) {
            type = "95";
            context.startActivity(new Intent(context, EvaluationStaffMineActivity.class)); //我的自评
        } else if ("员工评价".equals(name)) {
            type = "96";
            context.startActivity(new Intent(context, EvaluationGroupListActivity.class)); //员工评价
        }


        // Runs after whichever branch matched, because no branch returns early. Every call
        // therefore builds a request to Constant.AddAppFunction carrying the type code and the
        // label as the "type" and "name" parameters.
        MyOkHttp okHttp = new MyOkHttp(Constant.AddAppFunction);


        okHttp.params("type", type, "name", name);

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String jsonresult) {
                GetWorkPlan2 dataModel = new Gson().fromJson(jsonresult, GetWorkPlan2.class);
                int code = dataModel.Code;


            }
        });


    }

    /**
     * 截取当前页面（去掉状态栏），作为模糊背景
     */
    public static Bitmap activityShot(Activity activity) {
        /*获取windows中最顶层的view*/
        View view = activity.getWindow().getDecorView();
        // Enables the drawing cache on the decor view so that getDrawingCache returns a bitmap of
        // the whole window. It has to run before buildDrawingCache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        /*获取状态栏高度*/
        Rect rect = new Rect();
        // The visible display frame's top edge is the height covered by the status bar. For
        // example, a rect.top of 72 means the crop below starts at pixel row 72.
        view.getWindowVisibleDisplayFrame(rect);

        // The source y offset for the crop and the amount removed from the bitmap height.
        int statusBarHeights = rect.top;
        WindowManager windowManager = activity.getWindowManager();

        /*获取屏幕宽和高*/
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the display size in pixels. The crop uses these values rather than the view's own
        // size, so it assumes the drawing cache spans the full display.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widths = metrics.widthPixels;
        // Worked crop: with metrics of 1080 by 1920 and a status bar of 72, createBitmap takes x
        // 0, y 72, width 1080 and height 1848 from the cache.
        int heights = metrics.heightPixels;

        /*去掉状态栏*/
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeights, widths, heights - statusBarHeights);

        /*销毁缓存信息*/
        view.destroyDrawingCache();
        // Releases the cache and turns caching back off after the crop, so the decor view does not
        // keep a full-window bitmap between dialogs.
        view.setDrawingCacheEnabled(false);

        // The caller passes this bitmap straight to blurBitmap, which recycles it after use.
        return bmp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before initView.
        // initView writes to bound views such as tvTitle and the grids, which are null until bind
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_neng);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the common list on every resume, so entries the server adds after a screen
        // opened through openActivity show up when the user returns here.
        GetAPPFunction();


    }

    @Override
    public void initView() {
        tvTitle.setText("全部功能");
        img = (ImageView) findViewById(R.id.img);

        //如果是管理者，添加常用审批数据


        if (TextUtils.equals(UserManager.getInstance().mUserData.ismanager, "1")) {
            // Each approval entry is added only when its authority check passes, and the order of
            // the adds is the order shown in the grid.
            if (UserManager.getInstance().beAuthority("bcc965f932394dc5ae5a448222591415")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_chidaozaotui2, "迟到/早退审批"));
            }
            if (UserManager.getInstance().beAuthority("9d8c8ccdc6664805b12c4ca2219e40ff")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_qingjiatiaoxiu2, "请假/调休审批"));
            }
            if (UserManager.getInstance().beAuthority("5daf5ca4873642b19674943c4c3015e4")) {


                gongnengs2.add(new Gongneng(R.mipmap.new5_buqianshenpi2, "补签审批"));
            }
            if (UserManager.getInstance().beAuthority("cf7c3def4d644a448ad0ff729f3e4292")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_jiabanshenpi2, "加班审批"));
            }
            // These three approval entries are added for every manager without an authority check.
            gongnengs2.add(new Gongneng(R.mipmap.new5_jihuapingjia, "计划评价"));
            gongnengs2.add(new Gongneng(R.mipmap.new5_renwupingjia, "任务评价"));


            gongnengs2.add(new Gongneng(R.mipmap.new5_beianshenpi, "备案审批"));

            if (UserManager.getInstance().beAuthority("32edc148d1f549138497625f7d75727c")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_jixiaoshenpi, "绩效审批"));
            }
            if (UserManager.getInstance().beAuthority("0eabdc5f72dc492096800e605b2b1eca")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_mianzeshenpi, "免责审批"));
            }


            if (UserManager.getInstance().beAuthority("cc5c871ec5b845b994c29d34dcfb8b79")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_chuangxinhuifu, "创新回复"));
            }
            if (UserManager.getInstance().beAuthority("e163e83a373c47e98a6e08beb694af1d")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_peixunbaoming, "培训报名"));
            }
            if (UserManager.getInstance().beAuthority("38d6bd0e1cad4f09aed08923c8050fa2")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_xiezuochuli5, "协作处理"));
            }

            if (UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")) {
                gongnengs2.add(new Gongneng(R.mipmap.new5_gongzuozhuizongshenpi2, "追踪审批"));
            }
            // The adapter and the click listener both read gongnengs2, so position n in the grid
            // is element n of the list.
            myGridView2.setAdapter(new MyAdapter(gongnengs2, GongNengActivity.this));
            myGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openActivity(gongnengs2.get(position).getName(), GongNengActivity.this);
                }
            });

        } else {
            // Hides the header and the grid together. The grid then has no adapter, and nothing
            // reads gongnengs2.
            tvChangyongshenpi.setVisibility(View.GONE);
            myGridView2.setVisibility(View.GONE);
        }


        // Each entry here is a group title that is added only when its authority passes.
        // showDialog later checks finer authorities for the items inside the group.
        if (UserManager.getInstance().beAuthority("9fceab5b071b42bdba2f4aab9c5b5381")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_jihuaguanli, "计划管理"));
        }

        if (UserManager.getInstance().beAuthority("bd4f2ad9f19f4563af73a0b6fb21c668")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_renwuguanli, "任务管理"));
        }

        if (UserManager.getInstance().beAuthority("97a2f2114f13458599b34d5b09383229")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_jixiaoguanli, "绩效管理"));
        }

        if (UserManager.getInstance().beAuthority("ed74903597d04fc9befa9dca75c990e5")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_chuangxinguanli, "创新管理"));
        }

        if (UserManager.getInstance().beAuthority("104cb859f4624c3b9659a2c1ac37f339")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_mianzeguanli, "免责管理"));
        }

        if (UserManager.getInstance().beAuthority("3e396937186341cc8e3a6be6d89b5f84")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_xunhuguanli, "寻呼管理"));
        }

        if (UserManager.getInstance().beAuthority("8799607910874fa8871bc2f37cf2bd95")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_huiyiguanli, "会议管理"));
        }
        if (UserManager.getInstance().beAuthority("82f1b188eb404f65a46bc0f340029eee")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_kaoqinguanli, "考勤管理"));
        }

        if (UserManager.getInstance().beAuthority("3613a98a1fd84d8a81a5e542aeefa1cc")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_liuchengguanli, "流程管理"));
        }


        if (UserManager.getInstance().beAuthority("0e9089628765421cac796c04a71792ad")) {
            gongnengs3.add(new Gongneng(R.mipmap.new5_zizhujiangcheng, "自主奖惩"));
        }
        // Shown when either authority passes. Inside the dialog each item is filtered by its own
        // authority, so the dialog can list fewer items than this check suggests.
        if (UserManager.getInstance().beAuthority("27d7facf1c684ca384e7cfc149f0af0c") || UserManager.getInstance().beAuthority("2b339b3e0cdd461fb2e588a29b0c529d")) {///在线学习或者后台培训

            gongnengs3.add(new Gongneng(R.mipmap.new5_xuexipeixun, "学习培训"));
        }
        if (UserManager.getInstance().beAuthority("97516d3508f34cec993d33255e7b9c79")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_jifenguanli, "积分管理"));
        }

        if (UserManager.getInstance().beAuthority("7cb1f1f72f5349f5964371ec2ac15b2d")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_yuedujiancha, "月度检查管理"));

        }

        if (UserManager.getInstance().beAuthority("b91054eacda340dd9fb17498521e5568")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_gongzuozhuizong, "工作追踪"));

        }
        if (UserManager.getInstance().beAuthority("72318685fcfe44709b70a357d9c7675b")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_xiezuo, "协作管理"));

        }


        if (UserManager.getInstance().beAuthority("acb4929c82ff4ed2a7bca2a073b28b5b")) {

            gongnengs3.add(new Gongneng(R.mipmap.new5_jianchayufujian, "检查复检"));

        }
        // Added for every user. Whether the dialog shows any mailbox items depends on the five
        // authorities checked in the "董事长信箱" branch of showDialog.
        gongnengs3.add(new Gongneng(R.mipmap.new5_dongshizhangxinxiang, "董事长信箱"));

        if (UserManager.getInstance().beAuthority("b9acd4f1913745ec83d166c8623e1b4a")) {

            gongnengs3.add(new Gongneng(R.mipmap.diaoyanguanli, "调研管理"));
        }

        // Uses the same two-authority OR that showDialog repeats for this title, although the
        // click listener below opens "服务案例" directly without the dialog.
        if (UserManager.getInstance().beAuthority("c2f5df2f485d4efcba167fe969d05b31") || UserManager.getInstance().beAuthority("cb792ac56ea24989890f027cd72cae27")) {

            gongnengs3.add(new Gongneng(R.mipmap.new2_fuwuanli1, "服务案例"));


        }


        if (UserManager.getInstance().beAuthority("ceb92bd6a7604353b2fd1a7face1ac71")) {

            gongnengs3.add(new Gongneng(R.mipmap.dw_gongzuoribao, "工作日报"));


        }

        // Each of the two authorities unlocks one item inside the "商品管理" dialog, so holding either
        // one makes the group title appear.
        if (UserManager.getInstance().beAuthority("4319c102efc94bbdb6c5e4ef53c5b4f0") || UserManager.getInstance().beAuthority("b33e3bac207e40ae8846fbe1cbeed6ce")) {


            gongnengs3.add(new Gongneng(R.mipmap.shangpinguanli, "商品管理"));


        }


        // Each of the three authorities unlocks one matching item in the "门店管理" dialog, as the
        // comment inside showDialog lists.
        if (UserManager.getInstance().beAuthority("e60249b11cef453b8f7deb4060991369") || UserManager.getInstance().beAuthority("6a79bd83fe384a15985f37c6351c5b30") || UserManager.getInstance().beAuthority("62f129113f1442e4b006e6764641b5e9"))
        {
            gongnengs3.add(new Gongneng(R.mipmap.mendianguanli, "门店管理"));
        }


        // The last three entries are leaf labels that the click listener sends straight to
        // openActivity.
        if (UserManager.getInstance().beAuthority("798856bbaa024e58a9dcdd0c9c35103f")) {
            gongnengs3.add(new Gongneng(R.mipmap.chenhui, "晨会"));
        }
        if (UserManager.getInstance().beAuthority("fb843ed7ff494762a039875dcb3c4298")) {
            gongnengs3.add(new Gongneng(R.mipmap.yuangongpingjia, "员工评价"));
        }
        if (UserManager.getInstance().beAuthority("7763a67efbe947c99dccb6564d04ef0d")) {
            gongnengs3.add(new Gongneng(R.mipmap.wodeziping, "我的自评"));
        }


        myGridView3.setAdapter(new MyAdapter(gongnengs3, GongNengActivity.this));
        myGridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Four labels open their screens directly through openActivity. Every other title
                // goes to showDialog, which expects a group title and builds its own list.
                if (TextUtils.equals("服务案例", gongnengs3.get(position).getName())) {
                    openActivity("服务案例", GongNengActivity.this);
                } else if (TextUtils.equals("晨会", gongnengs3.get(position).getName())) {
                    openActivity("晨会", GongNengActivity.this);
                }
                else if (TextUtils.equals("员工评价", gongnengs3.get(position).getName())) {
                    openActivity("员工评价", GongNengActivity.this);
                }else if (TextUtils.equals("我的自评", gongnengs3.get(position).getName())) {
                    openActivity("我的自评", GongNengActivity.this);
                }else {
                    // Passes the bound backdrop view so that the dialog can show a blurred copy of
                    // this screen behind it.
                    showDialog(gongnengs3.get(position).getName(), GongNengActivity.this, img);

                }


            }
        });

    }

    /**
     * Static and shared with other callers, but the context must be an Activity: it is cast to
     * Activity both for the window width and for the screenshot. Any other Context makes the cast
     * throw a ClassCastException. The img view must belong to that activity's layout.
     */
    public static void showDialog(String title, Context context, ImageView img) {

        // A fresh list is built on each call and captured by the item click listener below. Each
        // open dialog therefore reads its own items.
        final List<Gongneng> gongnengs = new ArrayList<>();
        gongnengs.clear();
        // The title selects exactly one branch. A title that matches none leaves the list empty,
        // and the dialog still opens with an empty grid.
        if ("计划管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("52627fcf89c24f71ae3033526b48b7ae")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_wodejihua, "我的计划"));
            }
            // The authority c059830e... gates several subordinate items at once, here and again in
            // the task, performance, disclaimer and reward groups. Changing that authority changes
            // all of those groups together.
            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {


                gongnengs.add(new Gongneng(R.mipmap.new4_xiashujihua, "下属计划"));


                gongnengs.add(new Gongneng(R.mipmap.new4_jihuajiangcheng, "计划评价"));


                gongnengs.add(new Gongneng(R.mipmap.new4_jihuajianglichaxun, "计划奖励查询"));

                gongnengs.add(new Gongneng(R.mipmap.new4_jiangchengchaxun, "计划惩罚查询"));
            }
        } else if ("任务管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("d7a26507ed9946419ac775af5c55dc69")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_woderenwu, "我的任务"));
            }

            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_xiashurenwu, "下属任务"));

                gongnengs.add(new Gongneng(R.mipmap.new4_renwupingjia, "任务评价"));

                gongnengs.add(new Gongneng(R.mipmap.new4_renwujianglichaxun, "任务奖励查询"));

                gongnengs.add(new Gongneng(R.mipmap.new4_renwujiangchengchaxun, "任务惩罚查询"));
            }
        } else if ("绩效管理".equals(title)) {
            // "当前绩效", "数据提供" and "历史绩效" are added for every user. The subordinate, filing,
            // approval and withdrawal items need the shared subordinate authority.
            gongnengs.add(new Gongneng(R.mipmap.new4_dangqianjixiao, "当前绩效"));

            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_xiashujixiao, "下属绩效"));
            }
            gongnengs.add(new Gongneng(R.mipmap.new4_shujutigong, "数据提供"));
            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_beianshenpi, "备案审批"));
                gongnengs.add(new Gongneng(R.mipmap.new4_jixiaoshenpi, "绩效审批"));
            }
            gongnengs.add(new Gongneng(R.mipmap.new4_lishijixiao, "历史绩效"));

            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_jixiaotuishen, "绩效退审"));
            }
        } else if ("创新管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("61972c22f5a3495a9a2afe8211744090")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_chuangxintibao, "创新提报"));
            }
            if (UserManager.getInstance().beAuthority("405c95bb33794a30b20e206b3a05996d")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_wodechuangxin, "我的创新"));
            }
            if (UserManager.getInstance().beAuthority("a3673652e91445afaf726ade94a4face")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_chuangxinchaxun, "创新查询"));
            }
            if (UserManager.getInstance().beAuthority("cc5c871ec5b845b994c29d34dcfb8b79")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_chuangxinhuifu, "创新回复"));
            }
        } else if ("免责管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("7055225ba19947d2b72bd0d647c91ca6")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_wodemianze, "我的免责"));
            }
            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_mianzeshenpi, "免责审批"));

                gongnengs.add(new Gongneng(R.mipmap.new4_xiashumianze, "下属免责"));
            }
        } else if ("寻呼管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("ff610b1ef0454bdd98f723c08be6b9df")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_yifaxunhu, "已发寻呼"));
            }
            if (UserManager.getInstance().beAuthority("9ba9dad0aa04448eb50d241efeaa4bf9")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_yishouxunhu, "已收寻呼"));
            }
            if (UserManager.getInstance().beAuthority("8833ab6019eb4152a65a5e6f9c9a8206")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_xunhushoucang, "寻呼收藏"));
            }

            if (UserManager.getInstance().beAuthority("94469810f07944a391c3245c9d213d61")) {

                gongnengs.add(new Gongneng(R.mipmap.caogaoxiang, "草稿箱"));
            }
        } else if ("会议管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("8f2024ae0e364ee482a62a181dd52849")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_huiyiyuding, "会议预定情况"));
            }
            if (UserManager.getInstance().beAuthority("b6ec1aa0187d4e6fbb0e71531a85b937")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_wofaqidehuiyi, "我发起的会议"));

                gongnengs.add(new Gongneng(R.mipmap.new4_wocanyudehuiyi, "我参与的会议"));
            }
            if (UserManager.getInstance().beAuthority("0c028b41ca8e4ac997b09fcdcec85f76")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_huiyiyudingjilu, "会议预定记录"));
            }
        } else if ("考勤管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("bcc965f932394dc5ae5a448222591415")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_chidaozaotui, "迟到/早退审批"));
            }
            if (UserManager.getInstance().beAuthority("9d8c8ccdc6664805b12c4ca2219e40ff")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_qingjiatiaoxiu, "请假/调休审批"));
            }
            if (UserManager.getInstance().beAuthority("5daf5ca4873642b19674943c4c3015e4")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_buqianshenpi, "补签审批"));
            }
            if (UserManager.getInstance().beAuthority("cf7c3def4d644a448ad0ff729f3e4292")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_jiabanshenpi, "加班审批"));
            }
            // The same authority is checked again before "我的出勤", so "异常考勤" and "我的出勤" always
            // appear or disappear together.
            if (UserManager.getInstance().beAuthority("34dca0bfac1d4ae2b38301dc8fb7b4a7")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_yichangkaoqin, "异常考勤"));
            }
            if (UserManager.getInstance().beAuthority("6e308bf2d18b47ecb0db4d64adff40cd")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_feizhengchangban, "非常规班"));
            }
            if (UserManager.getInstance().beAuthority("34dca0bfac1d4ae2b38301dc8fb7b4a7")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_wodechuqin3, "我的出勤"));
            }

        } else if ("流程管理".equals(title)) {

            if (UserManager.getInstance().beAuthority("cbf7f94b1ed24585a1dea19fa08a4afe")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_liuchengguanli, "流程待办"));
            }
            if (UserManager.getInstance().beAuthority("82e7cf0320d5489c97de7c7f5ba00dda")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_liuchengfaqi, "流程发起"));
            }


            // Added without an authority check, so the process group always has at least this one
            // item.
            gongnengs.add(new Gongneng(R.mipmap.new4_liuchengchaxun, "流程查询"));

        } else if ("自主奖惩".equals(title)) {

            if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_jiangchengfaqi, "奖惩发起"));
            }
            if (UserManager.getInstance().beAuthority("fa01dea0654948899ef8ef1f52ddd205")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_zizhujiangchengchaxun, "奖惩查询"));
            }

            if (UserManager.getInstance().beAuthority("48192f62cc2e46dd9cdce6af40bd02a3")) {


                gongnengs.add(new Gongneng(R.mipmap.new4_wodejiangcheng, "我的奖惩"));

            }
        } else if ("学习培训".equals(title)) {

            if (UserManager.getInstance().beAuthority("e163e83a373c47e98a6e08beb694af1d")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_baoming, "培训报名"));
            }

            if (UserManager.getInstance().beAuthority("a2471ad0f82945eea155253908a0cdfb")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_daicanxun, "待参训"));

                gongnengs.add(new Gongneng(R.mipmap.new4_yicanxun, "已参训"));

                gongnengs.add(new Gongneng(R.mipmap.new4_weicanxun, "未参训"));
            }
            if (UserManager.getInstance().beAuthority("27d7facf1c684ca384e7cfc149f0af0c")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_zaixianxuexi, "在线学习"));
            }


        } else if ("积分管理".equals(title)) {


            if (UserManager.getInstance().beAuthority("7685e09b95f74c82a42fbb7a940a9281")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_wodejifen, "我的积分"));
            }
            if (UserManager.getInstance().beAuthority("af02911ec32b4839b3d2f2c9be85a195")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_jifenjiajian, "积分加减"));
            }

            if (UserManager.getInstance().beAuthority("9819d126b66942cb906aef9215770cda")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_jifenshangcheng33, "积分商城"));
            }

            if (UserManager.getInstance().beAuthority("3277430b2a7f4f9c877897ac6429d4b9")) {
                gongnengs.add(new Gongneng(R.mipmap.new4_wodeduihuan, "我的兑换"));
            }
        } else if ("监察管理".equals(title)) {


        } else if ("协作管理".equals(title)) {
            if (UserManager.getInstance().beAuthority("28486e18835945bcb093931919569d63")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_xiezuohuifu5, "协作回复"));
            }
            if (UserManager.getInstance().beAuthority("490fb7584c5043eab186ca6d033066d8")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_zhuguanpingding5, "主管评定"));
            }
            if (UserManager.getInstance().beAuthority("38d6bd0e1cad4f09aed08923c8050fa2")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_xiezuochuli5, "协作处理"));
            }
            if (UserManager.getInstance().beAuthority("7259a6b01d984e058ba57cb5aaebb7b9")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_wofaqidexiezuo5, "我发起的协作"));
            }
            if (UserManager.getInstance().beAuthority("eb2e8a669adc4b2a905d7c13e2f43a43")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_woshoudaodexiezuo5, "我收到的协作"));
            }
            if (UserManager.getInstance().beAuthority("25a7a326067842c6a05b09b1dcf9501e")) {

                gongnengs.add(new Gongneng(R.mipmap.new4_xiezuochaxun5, "协作查询"));
            }
        } else if ("检查复检".equals(title)) {
            if (UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4")) {
                //我的检查
                gongnengs.add(new Gongneng(R.mipmap.new5_wodejiancha, "我的检查"));

            }
            if (UserManager.getInstance().beAuthority("a5a306f68b5549d2a4cd21ee79019e08")) {
                //我的复检
                gongnengs.add(new Gongneng(R.mipmap.new5_wodefujian, "我的复检"));

            }
            if (UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
                //汇总查询
                gongnengs.add(new Gongneng(R.mipmap.new5_huizongchaxun, "汇总查询"));

            }
        } else if ("月度检查管理".equals(title)) {


            if (UserManager.getInstance().beAuthority("97bd4e8e93794b9cbdfe047808b3f626")) {
                //检查管理
                gongnengs.add(new Gongneng(R.mipmap.new5_jianchaguanli, "检查管理"));
            }
            if (UserManager.getInstance().beAuthority("7b39b39593a44d3c82064baa6376fc24")) {
                //检查执行
                gongnengs.add(new Gongneng(R.mipmap.new5_jianchazhixing, "检查执行"));

            }
            if (UserManager.getInstance().beAuthority("fe2cd138cd0945528e5e9f72f7cc2f75")) {
                //检查查询
                gongnengs.add(new Gongneng(R.mipmap.new5_jianchachaxun, "检查查询"));

            }

        } else if ("工作追踪".equals(title)) {
            // The same authority is tested three times, so "追踪发起", "追踪撤回" and "追踪审批" appear
            // together or not at all.
            if (UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")) {
                ///追踪发起
                gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongfaqi, "追踪发起"));
            }
            if (UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")) {
                gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongchehui, "追踪撤回"));
                //追踪撤回
            }
            if (UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")) {
                //追踪审批
                gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongshenpi, "追踪审批"));

            }
            if (UserManager.getInstance().beAuthority("97eedc88026c496eb2b7c1787aac0832")) {
                //追踪查询
                gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongchaxun, "追踪查询"));

            }

            // Added for every user, so the tracking dialog always contains at least "追踪回复".
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizonghuifu5, "追踪回复"));

            if (UserManager.getInstance().beAuthority("2e22caa7322a4cf9aba292c868ebaccd")) {

                //被连带查询
                gongnengs.add(new Gongneng(R.mipmap.new5_beiliandaichaxun, "被连带查询"));
            }
            if (UserManager.getInstance().beAuthority("f24a2e7d015340c4934bb850f58800fc")) {
                //被追踪查询
                gongnengs.add(new Gongneng(R.mipmap.new5_beizhuizongchaxun, "被追踪查询"));
            }


        } else if ("董事长信箱".equals(title)) {
            if (UserManager.getInstance().beAuthority("37a19f283aa84b8fa125ce8310ea4920")) {
                //未阅信件
                gongnengs.add(new Gongneng(R.mipmap.new5_weiyueyoujian, "未阅信件"));
            }
            if (UserManager.getInstance().beAuthority("49acfc8ce5524472b28cfd52b474969e")) {
                //已阅信件
                gongnengs.add(new Gongneng(R.mipmap.new5_yiyueyoujian, "已阅信件"));
            }
            if (UserManager.getInstance().beAuthority("aea5eeef466941f482ad280c3ce54b8b")) {
                //全部信件
                gongnengs.add(new Gongneng(R.mipmap.new5_youjianchaxun, "全部信件"));
            }
            if (UserManager.getInstance().beAuthority("55204b35195343a89eb52615b5b65047")) {
                //信件发送
                gongnengs.add(new Gongneng(R.mipmap.new5_youjianfasong, "信件发送"));
            }
            // "信件查询" reuses the icon of "全部信件" but routes to MailSendListActivity, not to the
            // receive list.
            if (UserManager.getInstance().beAuthority("5d5147b6ed374ffe9f8a2541d579c21a")) {
                //信件查询
                gongnengs.add(new Gongneng(R.mipmap.new5_youjianchaxun, "信件查询"));

            }
        } else if ("调研管理".equals(title)) {


            if (UserManager.getInstance().beAuthority("b8a714eec82343eabac9eca3df3d375a")) {

                gongnengs.add(new Gongneng(R.mipmap.wode_diaoyan, "我的调研"));
            }
        } else if ("服务案例".equals(title)) {


            if (UserManager.getInstance().beAuthority("c2f5df2f485d4efcba167fe969d05b31") || UserManager.getInstance().beAuthority("cb792ac56ea24989890f027cd72cae27")) {

                gongnengs.add(new Gongneng(R.mipmap.new2_fuwuanli, "服务案例"));
            }
        } else if ("工作日报".equals(title)) {


            // The same authority gates "今日日报" here and "我的日报" below.
            if (UserManager.getInstance().beAuthority("1e319d8a2de84474a5494e6c1cf0575f")) {

                gongnengs.add(new Gongneng(R.mipmap.dw_rizhi, "今日日报"));
            }
            if (UserManager.getInstance().beAuthority("e7aff1693ce747f4a04136fb7f029a9c")) {

                gongnengs.add(new Gongneng(R.mipmap.dw_huizong, "日报汇总"));
            }
            if (UserManager.getInstance().beAuthority("1e319d8a2de84474a5494e6c1cf0575f")) {

                gongnengs.add(new Gongneng(R.mipmap.dw_wode, "我的日报"));
            }
        } else if ("商品管理".equals(title)) {


            if (UserManager.getInstance().beAuthority("4319c102efc94bbdb6c5e4ef53c5b4f0")) {

                gongnengs.add(new Gongneng(R.mipmap.shangpinchaxun, "商品查询"));
            }
            if (UserManager.getInstance().beAuthority("b33e3bac207e40ae8846fbe1cbeed6ce")) {

                gongnengs.add(new Gongneng(R.mipmap.pandianguanli, "库存盘点"));
            }
        } else if ("门店管理".equals(title)) {

            //分组管理e60249b11cef453b8f7deb4060991369，效期6a79bd83fe384a15985f37c6351c5b30，效期商品62f129113f1442e4b006e6764641b5e9
            if (UserManager.getInstance().beAuthority("e60249b11cef453b8f7deb4060991369")) {

                gongnengs.add(new Gongneng(R.mipmap.fenzuguanli, "分组管理"));
            }
            if (UserManager.getInstance().beAuthority("6a79bd83fe384a15985f37c6351c5b30")) {

                gongnengs.add(new Gongneng(R.mipmap.xiaoqiguanli, "效期管理"));
            }
            if (UserManager.getInstance().beAuthority("62f129113f1442e4b006e6764641b5e9")) {

                gongnengs.add(new Gongneng(R.mipmap.xiaoqishangpin, "效期商品"));
            }
        }


        // Inflated with a null parent because AlertDialog.Builder.setView supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gongneng_jihua, null);
        // show() both creates and displays the dialog, so the window changes below apply to a
        // dialog that is already visible.
        final Dialog dialog = new AlertDialog.Builder(context).setView(view).show();
        //        去除灰色背影
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0 stops the system from darkening the screen, so the blurred backdrop in
        // img shows through the transparent dialog window unchanged.
        dialog.getWindow().setDimAmount(0); //不要背景

        // Runs the scale animation on the dialog's content view once, as the dialog appears.
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale);
        view.setAnimation(animation);
        animation.start();


        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        LinearLayout imgll = (LinearLayout) view.findViewById(R.id.ll_);
        //设置高宽
        int widths = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // The panel side is 75% of the display width, truncated to int: a 1080-pixel wide display
        // gives 810.
        int widthm = (int) (widths * 0.75);


        // Makes the inner panel square, for example 810 by 810, whatever the number of items in
        // the grid.
        imgll.setLayoutParams(new LinearLayout.LayoutParams(widthm, widthm * 1));

        // The grid inside the dialog's own view, distinct from the activity's myGridView field.
        MyGridView myGridView = (MyGridView) view.findViewById(R.id.myGridView);
        TextView tvname = (TextView) view.findViewById(R.id.tv_name);
        myGridView.setAdapter(new MyAdapter(gongnengs, context));


        tvname.setText(title);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the chosen screen with the dialog's context. The dialog is not dismissed
                // here, so it is still showing when the user comes back.
                openActivity(gongnengs.get(position).getName(), context);
            }
        });
        // This empty listener consumes taps on the panel so that they never reach the outer
        // layout, whose listener dismisses the dialog. Only taps outside the panel close it.
        imgll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // The outer layout fills the dialog, so a tap anywhere outside the square panel dismisses
        // it.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Hiding the backdrop and setting its bitmap to null on dismiss removes the blurred
        // screenshot however the dialog closes, including through the back key.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                img.setVisibility(View.GONE);
                img.setImageBitmap(null);
            }
        });


        // The screenshot comes from the activity window, which does not contain the dialog's
        // separate window. img is still hidden at this point, so an earlier blur is not captured
        // into the new one.
        img.setImageBitmap(blurBitmap(activityShot(((Activity) context)), context));
        img.setVisibility(View.VISIBLE);
        // Fades the backdrop in over 400 ms while the dialog's scale animation plays.
        AlphaAnimation aa2 = new AlphaAnimation(0.0f, 1.0f);
        aa2.setDuration(400);
        img.startAnimation(aa2);


    }


    @OnClick({R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {

        // Back finishes the activity, and search opens GongnengSearchActivity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_search:

                  startActivity(new Intent(this, GongnengSearchActivity.class));

                break;
        }
    }


    /**
     * Static adapter shared by all four grids. It keeps a reference to the list it was given, and
     * getCount follows that list's current size. Click handlers index their own lists by position
     * and do not use getItem.
     */
    static class MyAdapter extends BaseAdapter {
         /**
          * Used only to get the LayoutInflater for new rows.
          */
         Context context;
         List<Gongneng> gongnengs;

        public MyAdapter(List<Gongneng> gongnengs, Context context) {
            this.gongnengs = gongnengs;
            this.context = context;
        }

        @Override
        public int getCount() {
            return gongnengs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A new row view is inflated only when there is none to recycle, and its ViewHolder is
            // stored as the tag. Recycled views reuse their holder and skip the findViewById
            // lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_gongneng, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            // The trailing "\n" adds an empty second line to every label.
            holder.mTvName.setText(gongnengs.get(position).getName()+ "\n");
            // getImg holds a mipmap resource id that was passed to the Gongneng constructor.
            holder.mImgImg.setImageResource(gongnengs.get(position).getImg());


            return convertView;
        }

        class ViewHolder {
            ImageView mImgImg;
            TextView mTvName;

            /**
             * Looks up the two child views once per inflated row; later binds reuse them through
             * the tag.
             */
            ViewHolder(View view) {
                mImgImg = (ImageView) view.findViewById(R.id.img_img);
                mTvName = (TextView) view.findViewById(R.id.tv_name);

            }
        }


    }


    /**
     * 常用功能
     */
    private void GetAPPFunction() {
        String url = Constant.GetAPPFunction;
        MyOkHttp okHttp = new MyOkHttp(url);
        // The progress dialog is shown before the request, and the success callback below
        // dismisses it.
        this.showProgressDialog("正在加载");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String jsonresult) {
                // Dismissed before the JSON is parsed, so the spinner closes even when the code
                // check fails.
                dismissProgressDialog();
                GetAPPFunction dataModel = new Gson().fromJson(jsonresult, GetAPPFunction.class);
                // Only Code 0 updates the grid. Any other code leaves the section as the last
                // successful load left it.
                if (dataModel.Code == 0) {
                    // The view updates are posted through handler rather than run directly in the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final List<GetAPPFunction2> list = dataModel.Data;
                            // A null or empty Data list hides the header and the grid. gongnengs1
                            // keeps its previous contents in this case, although nothing is
                            // visible.
                            if (list == null || list.size() == 0) {
                                tvChangyonggongneng.setVisibility(View.GONE);
                                myGridView.setVisibility(View.GONE);
                            } else {
                                // Cleared before refilling so that each resume shows only the
                                // latest server list instead of appending to it.
                                gongnengs1.clear();
                                tvChangyonggongneng.setVisibility(View.VISIBLE);
                                myGridView.setVisibility(View.VISIBLE);
                                // Keeps the server's order. A name with no matching branch is
                                // dropped, so the grid can hold fewer entries than Data. Each
                                // stored label equals the server name, which is what lets
                                // openActivity match it when tapped.
                                for (GetAPPFunction2 bean : list) {


                                    if ("创新提报".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_chuangxintibao, "创新提报"));
                                    } else if ("我的创新".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodechuangxin, "我的创新"));
                                    } else if ("创新查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_chuangxinchaxun, "创新查询"));
                                    } else if ("创新回复".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_chuangxinhuifu, "创新回复"));
                                    } else if ("会议预定情况".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_huiyiyudingqingkuang, "会议预定情况"));
                                    } else if ("我发起的会议".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wofaqidehuiyi, "我发起的会议"));
                                    } else if ("我参与的会议".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wocanyudehuiyi, "我参与的会议"));
                                    } else if ("会议预定记录".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_huiyiyudingjilu, "会议预定记录"));
                                    } else if ("当前绩效".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_dangqianjixiao, "当前绩效"));
                                    } else if ("下属绩效".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiashujixiao, "下属绩效"));
                                    } else if ("数据提供".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_shujutigong, "数据提供"));
                                    } else if ("备案审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_beianshenpi, "备案审批"));
                                    } else if ("绩效审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jixiaoshenpi, "绩效审批"));
                                    } else if ("历史绩效".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_lishijixiao, "历史绩效"));
                                    } else if ("绩效退审".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jixiaotuishen, "绩效退审"));
                                    } else if ("我的积分".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jifenguanli, "我的积分"));
                                    } else if ("积分加减".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jifenjiajian, "积分加减"));
                                    } else if ("积分商城".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jifenshangcheng33, "积分商城"));
                                    } else if ("我的兑换".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodeduihuan, "我的兑换"));
                                    } else if ("我的计划".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodejihua, "我的计划"));
                                    } else if ("下属计划".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiashujihua, "下属计划"));
                                    } else if ("计划评价".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jihuapingjia, "计划评价"));
                                    } else if ("计划奖励查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jihuajianglichaxun, "计划奖励查询"));
                                    } else if ("计划惩罚查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jihuajiangchengchaxun, "计划惩罚查询"));
                                    } else if ("曝光台".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_baoguangtai, "曝光台"));
                                    } else if ("工作追踪".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gongzuozhuizong, "工作追踪"));
                                    } else if ("协作回复".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiezuohuifu5, "协作回复"));
                                    } else if ("主管评定".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_zhuguanpingding5, "主管评定"));
                                    } else if ("协作处理".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiezuochuli5, "协作处理"));
                                    } else if ("我发起的协作".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wofaqidexiezuo5, "我发起的协作"));
                                    } else if ("我收到的协作".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_woshoudaodexiezuo5, "我收到的协作"));
                                    } else if ("协作查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiezuochaxun5, "协作查询"));
                                    } else if ("奖惩发起".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jiangchengfaqi, "奖惩发起"));
                                    } else if ("奖惩查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jiangchengchaxun, "奖惩查询"));
                                    } else if ("我的奖惩".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodejiangcheng, "我的奖惩"));
                                    } else if ("流程待办".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_liuchengdaiban, "流程待办"));
                                    } else if ("流程发起".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_liuchengfaqi, "流程发起"));
                                    } else if ("流程查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_liuchengchaxun, "流程查询"));
                                    } else if ("我的免责".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodemianze, "我的免责"));
                                    } else if ("免责审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_mianzeshenpi, "免责审批"));
                                    } else if ("下属免责".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiashumianze, "下属免责"));
                                    } else if ("我的任务".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_renwuguanli, "我的任务"));
                                    } else if ("下属任务".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xiashurenwu, "下属任务"));
                                    } else if ("任务评价".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_renwupingjia, "任务评价"));
                                    } else if ("任务奖励查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_renwujianglichaxun, "任务奖励查询"));
                                    } else if ("任务惩罚查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_renwujiangchengchaxun, "任务惩罚查询"));
                                    } else if ("培训报名".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_peixunbaoming, "培训报名"));
                                    } else if ("待参训".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_daicanxun, "待参训"));
                                    } else if ("已参训".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_yicanxun, "已参训"));
                                    } else if ("未参训".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_weicanxun, "未参训"));
                                    } else if ("在线学习".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_zaixainxuexi, "在线学习"));
                                    } else if ("已发寻呼".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_yifaxunhu, "已发寻呼"));
                                    } else if ("已收寻呼".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_yishouxunhu, "已收寻呼"));
                                    } else if ("寻呼收藏".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_xunhushoucang, "寻呼收藏"));
                                    } else if ("草稿箱".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.caogaoxiang1, "草稿箱"));
                                    } else if ("我的检查".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodejiancha4, "我的检查"));
                                    } else if ("我的复检".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodefujian4, "我的复检"));
                                    } else if ("汇总查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_huizongchaxun4, "汇总查询"));
                                    } else if ("检查管理".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jianchaguanli4, "检查管理"));
                                    } else if ("检查执行".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jianchazhixing4, "检查执行"));
                                    } else if ("检查查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jianchachaxun4, "检查查询"));
                                    } else if ("追踪发起".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.ne5_gongzuozhuizongfaqi2, "追踪发起"));
                                    } else if ("追踪撤回".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gongzuozhuizhongchehui2, "追踪撤回"));
                                    } else if ("追踪审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gongzuozhuizongshenpi2, "追踪审批"));
                                    } else if ("追踪查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gongzuozhuizongchaxun2, "追踪查询"));
                                    } else if ("被连带查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_beiliandaichaxun2, "被连带查询"));
                                    } else if ("被追踪查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_beizhuizongchaxun2, "被追踪查询"));
                                    } else if ("追踪回复".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gongzuozhuizonghuifu, "追踪回复"));
                                    } else if ("迟到/早退审批".equals(bean.getName())) {
                                        // From here on the label is taken from bean.getName().
                                        // That value equals the literal just tested, so it is the
                                        // same string the earlier branches store.
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_chidaozaotui2, bean.getName()));
                                    } else if ("请假/调休审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_qingjiatiaoxiu2, bean.getName()));
                                    } else if ("补签审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_buqianshenpi2, bean.getName()));
                                    } else if ("加班审批".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_jiabanshenpi2, bean.getName()));
                                    } else if ("异常考勤".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_yichangkaoqin2, bean.getName()));
                                    } else if ("非常规班".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_feizhengchangban2, bean.getName()));
                                    } else if ("我的出勤".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodechuqin2, bean.getName()));
                                    } else if ("信件发送".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gnxinjianfasong, bean.getName()));
                                    } else if ("信件查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gnxinjianchaxun, bean.getName()));
                                    } else if ("未阅信件".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gnweiyuexinjian, bean.getName()));
                                    } else if ("已阅信件".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gnyiyuexinjian, bean.getName()));
                                    } else if ("全部信件".equals(bean.getName())) {
                                        // "全部信件" shares the icon of "信件查询", but the two labels
                                        // still route to different screens in openActivity.
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_gnxinjianchaxun, bean.getName()));
                                    } else if ("我的调研".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new5_wodediaoyan, bean.getName()));
                                    } else if ("服务案例".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.new2_fuwuanli1, bean.getName()));
                                    } else if ("今日日报".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.dw_jinriribao, bean.getName()));
                                    } else if ("日报汇总".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.dw_ribaohuizong, bean.getName()));
                                    } else if ("我的日报".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.dw_woderibao, bean.getName()));
                                    } else if ("商品查询".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.shangpinchaxun2, bean.getName()));
                                    } else if ("库存盘点".equals(bean.getName())) {
                                        gongnengs1.add(new Gongneng(R.mipmap.pandianguanli2, bean.getName()));
                                    }
                                }
                            }
                            // Runs in both branches with a new adapter each time, and the listener
                            // reads gongnengs1 by position, so grid positions and list indices
                            // stay aligned.
                            myGridView.setAdapter(new MyAdapter(gongnengs1, GongNengActivity.this));
                            myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    openActivity(gongnengs1.get(position).getName(), GongNengActivity.this);
                                }
                            });
                        }
                    });
                }
            }
        });
    }


    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        // The output bitmap has the same width and height as the input and uses ARGB_8888, four
        // bytes per pixel.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap
                .Config.ARGB_8888);
        // A RenderScript context is created on every call and destroyed before returning, so no
        // context outlives one blur.
        RenderScript rs = RenderScript.create(context);
        // Element.U8_4 describes four unsigned bytes per pixel, which matches the ARGB_8888 layout
        // of the output bitmap.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Both allocations wrap bitmaps: allIn reads from the screenshot, and allOut receives the
        // blurred pixels.
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts, whose valid range is above 0 and
        // up to 25. A larger value makes setRadius throw.
        blurScript.setRadius(25);
        blurScript.setInput(allIn);
        // Runs the blur kernel over every output cell. Results sit in the allocation until copyTo
        // writes them into outBitmap.
        blurScript.forEach(allOut);
        allOut.copyTo(outBitmap);
        // Recycles the input bitmap, so callers must not draw or reuse it after this call.
        // showDialog passes a screenshot that is used only here.
        bitmap.recycle();
        // Releases the RenderScript context created at the top of the method after the result has
        // been copied out.
        rs.destroy();
        return outBitmap;
    }


}
