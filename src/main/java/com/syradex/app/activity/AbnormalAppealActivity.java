/*
 * Lets a user contest one attendance exception in one of three ways: with a supplementary check-in
 * time, by counting it as leave, or by counting it as time off in lieu; for exception types "0"
 * and "1", a written reason alone is sent instead. The string flag holds the chosen mode. The mode
 * buttons in onViewClicked set it along with which rows are visible, and the submit button
 * dispatches on it to one of four request methods. Each request method checks its inputs and posts
 * a form through MyOkHttp. On a reply whose Code is 0, it shows a toast, sets result code 7777 and
 * finishes.
 */
package com.syradex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.syradex.app.R;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;

import java.util.ArrayList;

public class AbnormalAppealActivity extends BaseActivity {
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
    @Bind(R.id.tv_rest)
    TextView tvRest;
    @Bind(R.id.tv_as_4_holiday)
    TextView tvAs4Holiday;
    @Bind(R.id.ll_appeal_type_part)
    LinearLayout llAppealTypePart;
    @Bind(R.id.tv_holiday_type)
    TextView tvHolidayType;
    @Bind(R.id.rl_holiday_type)
    RelativeLayout rlHolidayType;
    @Bind(R.id.tv_half_day)
    TextView tvHalfDay;
    @Bind(R.id.ll_holiday_part)
    LinearLayout llHolidayPart;
    @Bind(R.id.tv_resign_time)
    TextView tvResignTime;
    @Bind(R.id.rl_resign_time)
    RelativeLayout rlResignTime;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_holiday_time)
    TextView tvHolidayTime;
    @Bind(R.id.tv_all_day)
    TextView tvAllDay;

    /**
     * This is the exception id from the "id" extra, and every request sends it as abnormalid.
     */
    private String id;    //点哪条
    /**
     * This is the exception type from the "type" extra. The values "0" and "1" switch the screen
     * to late mode in initView, and any other value keeps the resign default.
     */
    private String type;
    /**
     * flag starts as resign, so a submit made before any mode is chosen sends a supplementary
     * check-in. Only initView and the mode buttons write it.
     */
    private String flag = "resign";//类型  resign holiday late rest
    private ArrayList<AttendanceModel> holidayTypeList;
    /**
     * Holds the names shown in the leave-type row and in the picker.
     */
    private String[] holidayTypes;
    /**
     * Sent as holidaytype in leave mode. It is set from the first entry in initView and replaced
     * on every picker selection.
     */
    private String holidayTypeId;
    /**
     * rest and ask4Holiday send this as daycount, "0.5" for a half day and "1" for a full day. It
     * keeps its last value across mode changes.
     */
    private String holidayDuration = "0.5";//假期时长

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up in it, and bind must run
        // before tvResignTime is used below.
        setContentView(R.layout.activity_abnormal_appeal);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        // The "time" extra shown here is what resign later reads back and sends as buqiantime.
        tvResignTime.setText(time);
        // initView runs after the extras are read because it calls equals on type, so the intent
        // must carry a "type" extra.
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("异常申诉");
        // A copy of the shared list in UserManager, so the remove below leaves it as loaded for
        // every other reader.
        holidayTypeList = new ArrayList<>(UserManager.getInstance().holidayTypes);
        // A list of seven or more loses its first entry.
        if (holidayTypeList.size() > 6) {
            // For example, with seven types loaded, six remain after this line, and index 0 then
            // holds what was originally the second entry.
            holidayTypeList.remove(0);
        }
        // Names are copied in list order, so holidayTypes[i] is always the name of
        // holidayTypeList.get(i), and any index picks matching name and id.
        holidayTypes = new String[holidayTypeList.size()];
        for (int i = 0; i < holidayTypeList.size(); i++) {
            holidayTypes[i] = holidayTypeList.get(i).holidaytypename;
        }
        // The screen that opens this one has loaded the holiday types (UserManager.loadHolidayTypes);
        // the default type id comes from the first entry.
        tvHolidayType.setText(holidayTypes[0]);
        // This needs at least one type; with an empty list, holidayTypes[0] on the line above
        // already throws ArrayIndexOutOfBoundsException.
        holidayTypeId = holidayTypeList.get(0).holidaytypeid;
        // In this mode the mode choice is skipped: the appeal-type part and the check-in time row
        // are hidden, and submitting sends only a reason.
        if (type.equals("0") || type.equals("1")) {//迟到，早退
            flag = "late";
            llAppealTypePart.setVisibility(View.GONE);
            rlResignTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_submit, R.id.rl_back_button, R.id.tv_all_day, R.id.tv_as_4_holiday,
            R.id.tv_half_day, R.id.rl_holiday_type, R.id.tv_resign,  R.id.tv_rest, R.id.rl_resign_time})
    public void onViewClicked(View view) {
        // The three mode buttons act as a radio group: the clicked one gets white text on
        // pic_person_select, the other two get black text on pic_person_select_no, and flag and
        // the visible rows change with it.
        switch (view.getId()) {
            case R.id.tv_as_4_holiday://按请假算
                tvRest.setTextColor(Color.BLACK);
                tvRest.setBackgroundResource(R.mipmap.pic_person_select_no);
                tvAs4Holiday.setTextColor(Color.WHITE);
                tvAs4Holiday.setBackgroundResource(R.mipmap.pic_person_select);
                tvResign.setTextColor(Color.BLACK);
                tvResign.setBackgroundResource(R.mipmap.pic_person_select_no);
                // Leave mode shows the duration part with the leave-type row and labels the time
                // as leave time.
                rlResignTime.setVisibility(View.GONE);
                llHolidayPart.setVisibility(View.VISIBLE);
                rlHolidayType.setVisibility(View.VISIBLE);
                tvHolidayTime.setText("请假时间");
                flag = "holiday";
                break;
            case R.id.tv_half_day://半天
                // The half-day and full-day pair only set holidayDuration and swap styles, and
                // they never read flag.
                holidayDuration = "0.5";
                tvHalfDay.setTextColor(Color.WHITE);
                tvHalfDay.setBackgroundResource(R.mipmap.pic_person_select);
                tvAllDay.setTextColor(Color.BLACK);
                tvAllDay.setBackgroundResource(R.mipmap.pic_person_select_no);
                break;
            case R.id.tv_all_day://整天
                holidayDuration = "1";
                tvAllDay.setTextColor(Color.WHITE);
                tvAllDay.setBackgroundResource(R.mipmap.pic_person_select);
                tvHalfDay.setTextColor(Color.BLACK);
                tvHalfDay.setBackgroundResource(R.mipmap.pic_person_select_no);

                break;
            case R.id.btn_submit://提交
                // Each mode has its own request method, and since flag only ever holds these four
                // values, one of them always runs.
                if (flag.equals("resign")) {//补签
                    resign();
                } else if (flag.equals("holiday")) {//请假
                    ask4Holiday();
                } else if (flag.equals("late")) {//迟到，早退
                    lateOrEarly();
                } else if (flag.equals("rest")) {//调休
                    rest();
                }

                break;
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_holiday_type:
                selectHolidayType();
                break;

            case R.id.tv_rest://调休
                tvAs4Holiday.setTextColor(Color.BLACK);
                tvAs4Holiday.setBackgroundResource(R.mipmap.pic_person_select_no);
                tvResign.setTextColor(Color.BLACK);
                tvResign.setBackgroundResource(R.mipmap.pic_person_select_no);
                tvRest.setTextColor(Color.WHITE);
                tvRest.setBackgroundResource(R.mipmap.pic_person_select);
                rlResignTime.setVisibility(View.GONE);
                llHolidayPart.setVisibility(View.VISIBLE);
                // Time off in lieu uses the duration but no leave type, so the type row is hidden,
                // and rest sends holidaytype "0" in place of holidayTypeId.
                rlHolidayType.setVisibility(View.GONE);
                tvHolidayTime.setText("调休时间");
                flag = "rest";
                break;
            case R.id.tv_resign://补签
                tvResign.setTextColor(Color.WHITE);
                tvResign.setBackgroundResource(R.mipmap.pic_person_select);
                tvAs4Holiday.setTextColor(Color.BLACK);
                tvAs4Holiday.setBackgroundResource(R.mipmap.pic_person_select_no);
                tvRest.setTextColor(Color.BLACK);
                tvRest.setBackgroundResource(R.mipmap.pic_person_select_no);
                // Going back to resign keeps holidayDuration and holidayTypeId as they were, but
                // resign never sends them.
                rlResignTime.setVisibility(View.VISIBLE);
                llHolidayPart.setVisibility(View.GONE);
                flag = "resign";
                break;
        }
    }

    /**
     * 调休
     */
    private void rest() {
        String reason = etReason.getText().toString();
        // An empty reason stops here with a toast, before any request object is created.
        if(TextUtils.isEmpty(reason)){
            U.ShowToast("请填写具体原因");
            return;
        }
        MyOkHttp myOkHttp =new MyOkHttp("https://api.company-server.example/api/Attendance/API_Add_Attendance_AbnormalAppealHoliday");
        // This uses the same endpoint as ask4Holiday, with holidaytype fixed at "0" and the chosen
        // duration.
        myOkHttp.params("abnormalid",id,"holidaytype","0","daycount",holidayDuration,"reason",reason);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                AttendanceBean bean=new Gson().fromJson(result,AttendanceBean.class);
                com.orhanobut.logger.Logger.json(result);
                // A Code other than 0 only dismisses the dialog, and the screen stays open with no
                // message.
                if(bean.Code==0){
                    // The toast, setResult and finish go through handler rather than running in
                    // the callback, and 7777 is the result code the calling activity receives.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7777);
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void lateOrEarly() {
        String reason = etReason.getText().toString();
        if(TextUtils.isEmpty(reason)){
            U.ShowToast("请填写具体原因");
            return;
        }
        MyOkHttp myOkHttp =new MyOkHttp("https://api.company-server.example/api/Attendance/API_Add_Attendance_AbnormalAppealReason");
        // The reason-only appeal sends just abnormalid and reason, to an endpoint of its own.
        myOkHttp.params("abnormalid",id,"reason",reason);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                AttendanceBean bean=new Gson().fromJson(result,AttendanceBean.class);
                com.orhanobut.logger.Logger.json(result);
                if(bean.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7777);
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void ask4Holiday() {
        String reason = etReason.getText().toString();
        // The type is checked before the reason, so when both are missing only the type toast
        // shows. holidayTypeId is empty only when the chosen entry's id is null or empty.
        if(TextUtils.isEmpty(holidayTypeId)){
            U.ShowToast("请选择请假类型");
            return;
        }
        if(TextUtils.isEmpty(reason)){
            U.ShowToast("请填写具体原因");
            return;
        }
        MyOkHttp myOkHttp =new MyOkHttp("https://api.company-server.example/api/Attendance/API_Add_Attendance_AbnormalAppealHoliday");
        // For example, a full-day leave of the first listed type sends daycount "1" with that
        // entry's holidaytypeid.
        myOkHttp.params("abnormalid",id,"holidaytype",holidayTypeId,"daycount",holidayDuration,"reason",reason);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                AttendanceBean bean=new Gson().fromJson(result,AttendanceBean.class);
                com.orhanobut.logger.Logger.json(result);
                if(bean.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7777);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 补签卡
     */
    private void resign() {
        String resignTime = tvResignTime.getText().toString();
        String reason = etReason.getText().toString();
        // Within this class only onCreate writes tvResignTime, so the time sent is the "time"
        // extra. An empty or missing extra stops here with a toast.
        if(TextUtils.isEmpty(resignTime)){
            U.ShowToast("请选择补签时间");
            return;
        }
        if(TextUtils.isEmpty(reason)){
            U.ShowToast("请填写具体原因");
            return;
        }
        MyOkHttp myOkHttp =new MyOkHttp("https://api.company-server.example/api/Attendance/API_Add_Attendance_AbnormalAppeal");
        myOkHttp.params("abnormalid",id,"buqiantime",resignTime,"reason",reason);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                AttendanceBean bean=new Gson().fromJson(result,AttendanceBean.class);
                com.orhanobut.logger.Logger.json(result);
                if(bean.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7777);
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void selectHolidayType() {
        // The keyboard is hidden before the picker is shown at the bottom of the screen.
        hideKeyboard();
        LayoutInflater factory = LayoutInflater.from(this);
        // A new copy of the activity layout is inflated only to give showAtLocation a View; it is
        // never added to the screen.
        final View textEntryView = factory.inflate(
                R.layout.activity_abnormal_appeal, null);
        WheelPopup wheelPopup =new WheelPopup(this,holidayTypes);
        wheelPopup.showAtLocation(textEntryView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        wheelPopup.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            public String getSelect(String select,int selectIndex) {
                // selectIndex indexes holidayTypes, the array the popup was built from. Because
                // both structures hold the types in one order, the same index picks the id from
                // holidayTypeList, and the method returns null.
                tvHolidayType.setText(holidayTypes[selectIndex]);
                holidayTypeId = holidayTypeList.get(selectIndex).holidaytypeid;
                return null;
            }

        });
    }
}
