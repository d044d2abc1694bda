/*
 * Lets the user appeal an attendance anomaly identified by the "id" intent extra in one of three
 * modes: a resign request for schedule segments, a leave request with a holiday type, or a
 * combined form whose two rows always pair one leave with one resign. onCreate binds the views,
 * starts the schedule list request and fills defaults from the shared holiday type list. Wheel
 * popups then update each displayed name together with the id kept in a matching field.
 * buttonSwitch records the mode in flag, btn_submit uses flag to choose which request to send, and
 * handler receives the reply; when the reply's Code is 0, handler sets result 8888 and closes the
 * screen.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;

import java.util.ArrayList;

//提交请假或补签请求 《申述》界面
//申述提交按钮的点击事件、申述项目控件、往上、往下按钮

public class AbnormalAppealHolidayActivity extends BaseActivity {

    /**
     * PatchProxy reads this redirect at the start of every guarded method in the class; a
     * supported result means a patch ran instead, and the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_resign)
    TextView tvResign;
    @Bind(R.id.tv_as_4_holiday)
    TextView tvAs4Holiday;
    @Bind(R.id.tv_resign_holiday)
    TextView tvResignHoliday;
    @Bind(R.id.ll_appeal_type_part)
    LinearLayout llAppealTypePart;
    @Bind(R.id.tv_schedule)
    TextView tvSchedule;
    @Bind(R.id.rl_select_schedule)
    RelativeLayout rlSelectSchedule;
    @Bind(R.id.iv_up)
    ImageView ivUp;
    @Bind(R.id.tv_up_time)
    TextView tvUpTime;
    @Bind(R.id.ll_up)
    LinearLayout llUp;
    @Bind(R.id.iv_down)
    ImageView ivDown;
    @Bind(R.id.tv_down_time)
    TextView tvDownTime;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.ll_resign_part)
    LinearLayout llResignPart;
    @Bind(R.id.tv_holiday_type)
    TextView tvHolidayType;
    @Bind(R.id.rl_holiday_type)
    RelativeLayout rlHolidayType;
    @Bind(R.id.tv_up_part)
    TextView tvUpPart;
    @Bind(R.id.tv_down_part)
    TextView tvDownPart;
    @Bind(R.id.ll_holiday_part)
    LinearLayout llHolidayPart;
    @Bind(R.id.tv_up_part_one)
    TextView tvUpPartOne;
    @Bind(R.id.rl_up_part_one)
    RelativeLayout rlUpPartOne;
    @Bind(R.id.tv_up_part_two)
    TextView tvUpPartTwo;
    @Bind(R.id.rl_up_part_two)
    RelativeLayout rlUpPartTwo;
    @Bind(R.id.tv_down_part_one)
    TextView tvDownPartOne;
    @Bind(R.id.rl_down_part_one)
    RelativeLayout rlDownPartOne;
    @Bind(R.id.tv_down_part_two)
    TextView tvDownPartTwo;
    @Bind(R.id.rl_down_part_two)
    RelativeLayout rlDownPartTwo;
    @Bind(R.id.ll_resign_and_holiday_part)
    LinearLayout llResignAndHolidayPart;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_select_up)
    TextView tvSelectUp;
    @Bind(R.id.tv_select_down)
    TextView tvSelectDown;

    /**
     * Holds "resign", "holiday" or "resignResign" and is written only by buttonSwitch; initView
     * sets it to "resign" before any click can arrive.
     */
    private String flag;
    /**
     * Class id of the main schedule. It is set from the first schedule when the list loads and
     * later by the main schedule wheel; resignAppeal sends it as it is, including null before the
     * list has loaded.
     */
    private String scheduleId;
    /**
     * Filled only after the schedule list request succeeds with at least one entry. Until then it
     * is empty, and the schedule wheel opens with nothing to pick.
     */
    private String[] scheduleNames = new String[0];//班次
    /**
     * "0" when the top combined row is 请假 and "1" when it is 补签, matching positions in
     * holidayResignArr. resignResignAppeal uses it to decide which row supplies the class id.
     */
    private String tvUpPartOneId;
    /**
     * The order is fixed: position 0 has to be 请假 and position 1 补签, because ids are built as "" +
     * position and compared with "0" and "1".
     */
    private String[] holidayResignArr = {"请假", "补签"};
    /**
     * holidayTypeList and holidayTypes run in parallel, so index i in both refers to the same type
     * and a wheel position can be used to look up its id.
     */
    private ArrayList<AttendanceModel> holidayTypeList;
    private String[] holidayTypes;
    private String holidayTypeId;
    /**
     * The second-column ids of the combined rows hold a holiday type id when their row is 请假 and a
     * schedule class id when it is 补签.
     */
    private String tvUpPartTwoId;
    private String tvDownPartOneId;
    private String tvDownPartTwoId;
    /**
     * Stays empty until the schedule request succeeds. upDownPartSwitch then leaves the schedule
     * column empty, and the schedule picker, holding no names, never indexes into it.
     */
    public ArrayList<AttendanceModel> listData = new ArrayList<>();
    private String holidayId;

    /**
     * The handler is created during field initialisation on the main thread, so handleMessage runs
     * there. The values 1, 2 and 3 of what match the codes that resignAppeal, holidayAppeal and
     * resignResignAppeal pass to getOkhttpRequest, and obj is the AttendanceBean handed over with
     * them.
     */
    Handler handler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 73, new Class[]{Message.class}, void.class).isSupported) {
                return;
            }
            AttendanceBean data;
            switch (msg.what) {
                case 1://补签申请
                    data = (AttendanceBean) msg.obj;
                    if (data.Code == 0) {
                        U.ShowToast("提交成功");
                        // The caller receives 8888 only after a successful submit; the back button
                        // finishes without setting a result.
                        setResult(8888);
                        finish();
                    } else U.ShowToast(data.Msg);
                    break;
                case 2://请假申请
                    data = (AttendanceBean) msg.obj;
                    if (data.Code == 0) {
                        U.ShowToast("提交成功");
                        setResult(8888);
                        finish();
                    } else U.ShowToast(data.Msg);
                    break;
                case 3://补签请假申请
                    data = (AttendanceBean) msg.obj;
                    if (data.Code == 0) {
                        U.ShowToast("提交成功");
                        setResult(8888);
                        finish();
                    } else U.ShowToast(data.Msg);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 44, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_appeal_holiday);
        ButterKnife.bind(this);

        // Sent as personholidayid by all three request methods; it is null if the opener gave no
        // "id" extra.
        holidayId = getIntent().getStringExtra("id");
        // The request finishes through handler.post, so its Runnable runs on the main thread only
        // after onCreate returns, by which point initView has already set tvUpPartOneId to "0", a
        // value the Runnable reads.
        getAttendanceSchedule();//获取班次信息

        initView();
    }

    /**
     * Sets the initial state: resign tab, main holiday type, and combined rows with 请假 on top and
     * 补签 below.
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvResign.setSelected(true);
        tvTitle.setText("异常申诉");
        // This call is also what gives flag its first value, "resign".
        buttonSwitch(1);

        // Copies the list shared from UserManager, so the remove below leaves the shared list as
        // loaded.
        holidayTypeList = new ArrayList<>(UserManager.getInstance().holidayTypes);
        // Drops the first holiday type only when there are more than six; for example, of 8 types
        // every visit offers the last 7.
        if (holidayTypeList.size() > 6) holidayTypeList.remove(0);
        // Builds the wheel labels from the trimmed list in the same order, keeping the arrays
        // index-aligned.
        holidayTypes = new String[holidayTypeList.size()];
        for (int i = 0; i < holidayTypeList.size(); i++) {
            holidayTypes[i] = holidayTypeList.get(i).holidaytypename;
        }
        // The screen that opens this one has loaded the holiday types (UserManager.loadHolidayTypes).
        tvHolidayType.setText(holidayTypes[0]);
        holidayTypeId = holidayTypeList.get(0).holidaytypeid;
        // This matches upDownPartSwitch(1), except that the bottom schedule column stays blank
        // until the schedule reply fills it.
        tvUpPartOne.setText("请假");
        tvUpPartOneId = "0";
        tvSelectDown.setText("选择班次");
        tvSelectUp.setText("选择类型");
        tvUpPartTwo.setText(holidayTypes[0]);
        tvUpPartTwoId = holidayTypeList.get(0).holidaytypeid;
        tvDownPartOne.setText("补签");
        tvDownPartOneId = "1";
    }

    /**
     * The binder sends each listed id here; the switch has one case per id, and an id without a
     * case does nothing.
     */
    @OnClick({R.id.tv_resign, R.id.tv_as_4_holiday, R.id.tv_resign_holiday, R.id.rl_select_schedule, R.id.ll_up, R.id.ll_down,
            R.id.rl_holiday_type, R.id.tv_up_part, R.id.tv_down_part, R.id.rl_up_part_one, R.id.rl_up_part_two, R.id.rl_down_part_one, R.id.rl_down_part_two, R.id.rl_back_button, R.id.btn_submit
    })
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 46, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_resign://补签
                buttonSwitch(1);
                break;
            case R.id.tv_as_4_holiday://请假
                buttonSwitch(2);
                break;
            case R.id.tv_resign_holiday://补签&请假
                buttonSwitch(3);
                break;
            case R.id.rl_select_schedule:
                // An empty tag makes the wheel update the main schedule rather than a combined
                // row.
                selectSchedule("");
                break;
            case R.id.rl_holiday_type:
                selectHolidayType("");
                break;
            case R.id.tv_up_part:
                tvUpPart.setSelected(!tvUpPart.isSelected());
                break;
            case R.id.tv_down_part:
                tvDownPart.setSelected(!tvDownPart.isSelected());
                break;
            case R.id.rl_up_part_one:
                selectHolidayOrResign(1);
                break;
            case R.id.rl_up_part_two:
                // For example, if the top row shows 补签, this opens the schedule wheel with tag
                // "up", and the chosen class id goes into tvUpPartTwoId.
                if (tvUpPartOne.getText().toString().equals("请假")) selectHolidayType("up");
                else selectSchedule("up");
                break;
            case R.id.rl_down_part_one:
                selectHolidayOrResign(2);
                break;
            case R.id.rl_down_part_two:
                if (tvDownPartOne.getText().toString().equals("请假")) selectHolidayType("down");
                else selectSchedule("down");
                break;
            case R.id.ll_up:
                ivUp.setSelected(!ivUp.isSelected());
                break;
            case R.id.ll_down:
                ivDown.setSelected(!ivDown.isSelected());
                break;
            case R.id.btn_submit:
                // The compared strings have to stay identical to the ones buttonSwitch assigns, or
                // the submit click does nothing.
                if (flag.equals("resign")) {
                    resignAppeal();
                } else if (flag.equals("holiday")) {
                    holidayAppeal();
                } else if (flag.equals("resignResign")) {
                    resignResignAppeal();
                }
                break;
        }
    }

    //补签
    private void resignAppeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ivUp and ivDown are toggled by ll_up and ll_down, and their states become "1" or "0";
        // for example, choosing only the upper segment sends shang=1 and xia=0.
        String upFlag, downFlag;
        if (ivUp.isSelected()) upFlag = "1";
        else upFlag = "0";
        if (ivDown.isSelected()) downFlag = "1";
        else downFlag = "0";
        // At least one segment has to be chosen before the reason is checked and the request is
        // sent.
        if (upFlag.equals("0") && downFlag.equals("0")) {
            U.ShowToast("请选择补签时段");
            return;
        }
        String reason = etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            U.ShowToast("请填写具体原因");
            return;
        }
        // params alternates key and value, so its length has to stay even for each key to keep its
        // value.
        String[] params = new String[]{"uid", uid, "token", token, "personholidayid", holidayId, "classid", scheduleId, "shang", upFlag, "xia", downFlag, "reason", reason};
        getOkhttpRequest("https://api.attendance-server.example/api/Attendance/API_Add_Attendance_PersonHolidayAppeal", handler, 1, new AttendanceBean(), params);
    }

    //请假
    private void holidayAppeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String upFlag, downFlag;
        // Unlike resignAppeal, this reads the selected state of the text views tvUpPart and
        // tvDownPart.
        if (tvUpPart.isSelected()) upFlag = "1";
        else upFlag = "0";
        if (tvDownPart.isSelected()) downFlag = "1";
        else downFlag = "0";
        if (upFlag.equals("0") && downFlag.equals("0")) {
            U.ShowToast("请选择请假");
            return;
        }
        String reason = etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            U.ShowToast("请填写具体原因");
            return;
        }
        // holidayTypeId is the main leave type, which defaults to the first entry and is changed
        // only by the rl_holiday_type wheel.
        String[] params = new String[]{"uid", uid, "token", token, "personholidayid", holidayId, "holidaytype", holidayTypeId, "shang", upFlag, "xia", downFlag, "reason", reason};
        getOkhttpRequest("https://api.attendance-server.example/api/Attendance/API_Add_Attendance_PersonHolidayAppealHoliday", handler, 2, new AttendanceBean(), params);
    }

    //补签请假
    private void resignResignAppeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The row whose first column is 请假 supplies the holiday type and the other row supplies
        // the class; for example, with the top row at "0", the class comes from the bottom second
        // column and the holiday type from the top one.
        String classId, holoday;
        if (tvUpPartOneId.equals("0")) {
            classId = tvDownPartTwoId;
            holoday = tvUpPartTwoId;
        } else {
            classId = tvUpPartTwoId;
            holoday = tvDownPartTwoId;
        }
        // The combined mode has no segment check; only an empty reason stops the request.
        String reason = etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            U.ShowToast("请填写具体原因");
            return;
        }
        // Here shang and xia carry the rows' first-column ids ("0" or "1"), not segment flags.
        String[] params = new String[]{"uid", uid, "token", token, "personholidayid", holidayId, "holidaytype", holidayTypeId, "classid", classId, "holidaytype", holoday, "shang", tvUpPartOneId, "xia", tvDownPartOneId, "reason", reason};
        getOkhttpRequest("https://api.attendance-server.example/api/Attendance/API_Add_Attendance_PersonHolidayAppealANDHoliday", handler, 3, new AttendanceBean(), params);
        Logger.d(tvUpPartOneId);
        Logger.d(tvDownPartOneId);
    }

    /**
     * Keeps the two combined-mode rows complementary: 1 puts leave on top and resign below, 2 does
     * the reverse. Each switch resets both second columns to the first holiday type and the first
     * schedule (none before the schedule list has loaded).
     */
    private void upDownPartSwitch(int flag) {
        if (PatchProxy.proxy(new Object[]{flag}, this, changeQuickRedirect, false, 50, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (flag == 1) {//回到初始状态
            tvSelectDown.setText("选择班次");
            tvSelectUp.setText("选择类型");
            tvUpPartOne.setText("请假");
            tvUpPartOneId = "0";
            tvUpPartTwo.setText(holidayTypes[0]);
            tvUpPartTwoId = holidayTypeList.get(0).holidaytypeid;
            tvDownPartOne.setText("补签");
            tvDownPartOneId = "1";
            // Before the schedule list has loaded the schedule column is left empty, as at start.
            tvDownPartTwo.setText(listData.isEmpty() ? "" : listData.get(0).classname);
            tvDownPartTwoId = listData.isEmpty() ? null : listData.get(0).classid;
        }
        // This mirrors case 1, and the two prompt labels swap so that each row's hint matches what
        // its second column picks.
        if (flag == 2) {
            tvSelectUp.setText("选择班次");
            tvSelectDown.setText("选择类型");
            tvUpPartOne.setText("补签");
            tvUpPartOneId = "1";
            tvUpPartTwo.setText(listData.isEmpty() ? "" : listData.get(0).classname);
            tvUpPartTwoId = listData.isEmpty() ? null : listData.get(0).classid;
            tvDownPartOne.setText("请假");
            tvDownPartOneId = "0";
            tvDownPartTwo.setText(holidayTypes[0]);
            tvDownPartTwoId = holidayTypeList.get(0).holidaytypeid;
        }
    }

    //选择请假或者补签
    private void selectHolidayOrResign(final int tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 51, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the keyboard first so that it does not cover the wheel shown at the bottom of the
        // screen.
        hideKeyboard();
        WheelPopup fw = new WheelPopup(AbnormalAppealHolidayActivity.this, holidayResignArr);
        fw.showAtLocation(View.inflate(AbnormalAppealHolidayActivity.this, R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        fw.setSelectListener(new WheelPopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String wheelItem, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{wheelItem, new Integer(position)}, this, changeQuickRedirect, false, 74, new Class[]{String.class, Integer.TYPE}, String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                // Tag 1 is the top row. Whichever value is picked, upDownPartSwitch rewrites both
                // rows, so choosing 请假 on top moves 补签 to the bottom and resets both second
                // columns.
                if (tag == 1) {
                    tvUpPartOne.setText(holidayResignArr[position]);
                    tvUpPartOneId = "" + position;
                    if (tvUpPartOne.getText().toString().equals("请假"))
                        upDownPartSwitch(1);//请假
                    else upDownPartSwitch(2);//补签
                } else {
                    tvDownPartOne.setText(holidayResignArr[position]);
                    tvDownPartOneId = "" + position;
                    // For the bottom row the mapping is reversed: 请假 below calls
                    // upDownPartSwitch(2), which puts 补签 on top.
                    if (tvDownPartOne.getText().toString().equals("请假"))
                        upDownPartSwitch(2);//请假
                    else upDownPartSwitch(1);//补签
                }
                return null;
            }
        });
    }

    //选择请假类型
    private void selectHolidayType(final String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 52, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hideKeyboard();
        WheelPopup fw = new WheelPopup(AbnormalAppealHolidayActivity.this, holidayTypes);
        fw.showAtLocation(View.inflate(AbnormalAppealHolidayActivity.this, R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        fw.setSelectListener(new WheelPopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String wheelItem, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{wheelItem, new Integer(position)}, this, changeQuickRedirect, false, 75, new Class[]{String.class, Integer.TYPE}, String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                // position indexes holidayTypes and holidayTypeList alike, so the label and the id
                // always come from the same entry.
                if (tag.equals("up")) {
                    tvUpPartTwo.setText(holidayTypes[position]);
                    tvUpPartTwoId = holidayTypeList.get(position).holidaytypeid;
                } else if (tag.equals("down")) {
                    tvDownPartTwo.setText(holidayTypes[position]);
                    tvDownPartTwoId = holidayTypeList.get(position).holidaytypeid;
                } else {
                    tvHolidayType.setText(holidayTypes[position]);
                    holidayTypeId = holidayTypeList.get(position).holidaytypeid;
                }
                return null;
            }
        });
    }

    //选择班次
    private void selectSchedule(final String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 53, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hideKeyboard();
        // scheduleNames stays empty until the schedule list has loaded, so before then the wheel
        // offers nothing to pick.
        WheelPopup fw = new WheelPopup(AbnormalAppealHolidayActivity.this, scheduleNames);
        fw.showAtLocation(View.inflate(AbnormalAppealHolidayActivity.this, R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        fw.setSelectListener(new WheelPopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String wheelItem, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{wheelItem, new Integer(position)}, this, changeQuickRedirect, false, 76, new Class[]{String.class, Integer.TYPE}, String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                // scheduleNames was built from the same Data list in the same order as listData,
                // so position selects the matching class.
                if (tag.equals("up")) {
                    tvUpPartTwo.setText(wheelItem);
                    tvUpPartTwoId = listData.get(position).classid;
                } else if (tag.equals("down")) {
                    tvDownPartTwo.setText(wheelItem);
                    tvDownPartTwoId = listData.get(position).classid;
                } else {
                    // The main selection also refreshes the segment labels and may show or hide
                    // ll_down for the chosen schedule.
                    tvSchedule.setText(wheelItem);
                    scheduleId = listData.get(position).classid;
                    String firstset = listData.get(position).firstset;
                    String secondset = listData.get(position).secondset;
                    showResignTime(firstset, secondset);
                }
                return null;
            }
        });
    }

    //获取考勤班次
    private void getAttendanceSchedule() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp data = new MyOkHttp("https://api.attendance-server.example/api/Attendance/API_Get_Attendance_ArrangeClassList");
        data.params();
        data.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 77, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The progress dialog is dismissed before parsing, so it closes on a reply with
                // any Code.
                dismissProgressDialog();
                Gson gson = new Gson();
                final AttendanceBean dataModel = gson.fromJson(result, AttendanceBean.class);
                // A non-zero Code, or an empty or null Data list, leaves listData, scheduleNames
                // and scheduleId unset. The schedule features then offer nothing, as described on
                // those fields.
                if (dataModel.Code == 0) {
                    // Posting moves the view updates onto the main thread that handler belongs to.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (dataModel.Data == null || dataModel.Data.size() == 0) {
                                return;
                            }

                            // Clearing first means a repeated load replaces the list rather than
                            // appending to it.
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // The first schedule becomes the default both for the combined row
                            // that is 补签 and for the main resign selection.
                            if (tvUpPartOneId.equals("1")) {
                                tvUpPartTwo.setText(dataModel.Data.get(0).classname);
                                tvUpPartTwoId = dataModel.Data.get(0).classid;
                            } else {
                                tvDownPartTwo.setText(dataModel.Data.get(0).classname);
                                tvDownPartTwoId = dataModel.Data.get(0).classid;
                            }

                            scheduleId = dataModel.Data.get(0).classid;
                            tvSchedule.setText(dataModel.Data.get(0).classname);
                            String firstset = dataModel.Data.get(0).firstset;
                            String secondset = dataModel.Data.get(0).secondset;
                            showResignTime(firstset, secondset);

                            // The names array is built last, in the same order as listData, which
                            // keeps wheel positions aligned with class entries.
                            scheduleNames = new String[dataModel.Data.size()];
                            for (int i = 0; i < dataModel.Data.size(); i++) {
                                scheduleNames[i] = dataModel.Data.get(i).classname;
                            }
                        }
                    });
                }
            }
        });
    }

    //显示补签时段
    private void showResignTime(String first, String second) {
        if (PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 55, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty first value leaves the upper label unchanged, while an empty second value hides
        // the lower row; for example, a second value of "" results in ll_down being set to GONE.
        if (!TextUtils.isEmpty(first)) {
            tvUpTime.setText("上段 " + first);
        }
        if (!TextUtils.isEmpty(second)) {
            llDown.setVisibility(View.VISIBLE);
            tvDownTime.setText("下段 " + second);
        } else {
            llDown.setVisibility(View.GONE);
        }
    }

    //顶部按钮切换
    private void buttonSwitch(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 56, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each case selects exactly one tab, shows exactly one section and sets flag, but leaves
        // the fields and selections of the other modes unchanged.
        switch (position) {
            case 1://补签申请
                flag = "resign";
                tvResign.setSelected(true);
                tvAs4Holiday.setSelected(false);
                tvResignHoliday.setSelected(false);
                llResignPart.setVisibility(View.VISIBLE);
                llHolidayPart.setVisibility(View.GONE);
                llResignAndHolidayPart.setVisibility(View.GONE);
                break;
            case 2://请假申请
                flag = "holiday";
                tvResign.setSelected(false);
                tvAs4Holiday.setSelected(true);
                tvResignHoliday.setSelected(false);
                llResignPart.setVisibility(View.GONE);
                llHolidayPart.setVisibility(View.VISIBLE);
                llResignAndHolidayPart.setVisibility(View.GONE);
                break;
            case 3://补签请假申请
                flag = "resignResign";
                tvResign.setSelected(false);
                tvAs4Holiday.setSelected(false);
                tvResignHoliday.setSelected(true);
                llResignPart.setVisibility(View.GONE);
                llHolidayPart.setVisibility(View.GONE);
                llResignAndHolidayPart.setVisibility(View.VISIBLE);
                break;
        }
    }
}
