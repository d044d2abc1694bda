/*
 * Shows one attendance appeal: onCreate reads the appeal id from the launching intent, fetches
 * that record and fills the header, request and approval sections from it. getAppealDetail parses
 * the JSON reply and, when it holds at least one record, posts setData with the first one; setData
 * also keeps abid, abnormaltype and targettime for a new appeal. A rejected appeal reveals the
 * submit button, whose click opens AbnormalAppealActivity with those three values under request
 * code 7777, and a 7777 result reloads the record and passes the same result up.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * The views are injected by ButterKnife.bind in onCreate. They are package-private because the
 * binder assigns them directly.
 */
public class AppealDetailActivity extends BaseActivity {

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
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_appeal_name)
    TextView tvAppealName;
    @Bind(R.id.tv_appeal_time)
    TextView tvAppealTime;
    @Bind(R.id.tv_appeal_type)
    TextView tvAppealType;
    @Bind(R.id.tv_attendance_date)
    TextView tvAttendanceDate;
    @Bind(R.id.tv_should_sign_time)
    TextView tvShouldSignTime;
    @Bind(R.id.tv_appeal_detail)
    TextView tvAppealDetail;
    @Bind(R.id.tv_leader)
    TextView tvLeader;
    @Bind(R.id.tv_pass_or_reject)
    TextView tvPassOrReject;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.tv_approval_time)
    TextView tvApprovalTime;
    @Bind(R.id.ll_approval_part)
    LinearLayout llApprovalPart;
    @Bind(R.id.tv_real_sign_time)
    TextView tvRealSignTime;
    @Bind(R.id.iv_line)
    View ivLine;
    @Bind(R.id.ll_real_sign_time)
    LinearLayout llRealSignTime;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    /**
     * Appeal id taken from the intent extra "id". It is kept so that a returned result can fetch
     * the same record again.
     */
    private String id;
    /**
     * Icons for the approved and rejected states. They are created only when the appeal has
     * already been reviewed.
     */
    private Drawable drawableYes;
    private Drawable drawableNo;
    /**
     * Copied from the loaded record in setData and read by the submit click. They stay null until
     * the first load succeeds.
     */
    private String abid;
    private String abnormaltype;
    private String targettime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);
        // This must follow setContentView so the required views exist when the binder looks them
        // up. initView, called next, relies on tvTitle being bound.
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        initView();
        // The re-appeal screen reads the holiday types.
        UserManager.getInstance().loadHolidayTypes();
        getAppealDetail(id);
    }

    private void getAppealDetail(String id) {
        // The id is sent as the parameter abnormalid. Only a success callback is set here.
        MyOkHttp okHttp = new MyOkHttp("https://api.attendance-service.example/api/Attendance/API_Get_Attendance_AbnormalByID");
        okHttp.params("abnormalid", id);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // The dialog is dismissed before parsing, so it closes even when the reply is
                // rejected by the check below.
                dismissProgressDialog();
                Gson gson = new Gson();
                final AttendanceBean data = gson.fromJson(s, AttendanceBean.class);
                Logger.json(s);
                // A non-zero Code or an empty Data list leaves the screen unchanged. Only the
                // first record is used, so if three come back, the other two are ignored.
                if (data.Code == 0 && data.Data.size() > 0) {

                    final AttendanceModel model = data.Data.get(0);
                    // setData changes views, so it is posted through the inherited handler instead
                    // of running inside this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData(model);
                        }
                    });
                }
            }
        });

    }

    private void setData(final AttendanceModel model) {

        abid = model.abid;
        abnormaltype = model.abnormaltype;
        targettime = model.targettime;
        tvAppealName.setText("申请人：" + model.personname);
        // Prefixing "" turns a null rpersonimg into the string "null", so Glide always receives a
        // string. When that fails to load, pic_layout_mine_person is shown instead.
        Glide.with(AppealDetailActivity.this).load("" + model.rpersonimg).asBitmap().
                error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        tvAppealType.setText("申请类型：" + model.reasontypename);
        tvAttendanceDate.setText(model.abnormaldate);
        // reasondatenew must be the decimal text of a long, because Long.valueOf throws on
        // anything else. It is shown down to the minute.
        tvAppealTime.setText(DateUtil.getDate(Long.valueOf(model.reasondatenew), "yyyy年MM月dd日 HH:mm"));
        tvAppealDetail.setText("申请详情：" + model.reason);
        tvShouldSignTime.setText(model.targettime);
        // When realtime is empty, tvRealSignTime keeps the text it already had.
        if (!TextUtils.isEmpty(model.realtime))
            tvRealSignTime.setText(model.realtime);

        // abnormaltype chooses the status icon: "0" late, "1" early, "2" no sign-in, "3" no
        // sign-out. Any other value leaves ivStatus as it was, and a null value makes the string
        // switch throw.
        switch (model.abnormaltype) {
            case "0":
                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_status_late));
                break;
            case "1":
                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_status_early));
                break;
            case "2":
                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_status_no_sign_in));
                break;
            case "3":
                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_status_no_sign_out));
                break;
        }

        // Any status other than "1" shows the approval section, including null, because
        // TextUtils.equals accepts null.
        if (!TextUtils.equals(model.nowstatus, "1")) {
            llApprovalPart.setVisibility(View.VISIBLE);
            tvLeader.setText(model.examinepersonname);
            tvPassOrReject.setText(model.nowstatusname);
            tvReply.setText(model.examineremark);
            // examinedatenew has the same numeric requirement as reasondatenew above.
            tvApprovalTime.setText(DateUtil.getDate(Long.valueOf(model.examinedatenew), "yyyy年MM月dd日 HH:mm"));

            drawableYes = getResources().getDrawable(R.mipmap.agree);
            drawableNo = getResources().getDrawable(R.mipmap.disagree);
            // setCompoundDrawables draws with each drawable's current bounds, so both are sized to
            // their minimum width and height first. Without that they would have empty bounds and
            // not appear.
            drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
            drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());

            // 1：未审核 2：通过 3：驳回
            switch (model.nowstatus) {
                case "2":
                    tvLeader.setCompoundDrawables(drawableYes, null, null, null);
                    break;

                // Only a rejection shows the submit button. For status "2", the button's
                // visibility is not changed here.
                case "3":
                    tvLeader.setCompoundDrawables(drawableNo, null, null, null);
                    submitBtn.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            llApprovalPart.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
        }

        // A new listener is set on each load and replaces the old one, so the profile opened
        // always matches the latest record's personid.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppealDetailActivity.this, UserInfoActivity.class).
                        putExtra("personid",model.personid));
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("申诉详情");
    }

    @OnClick({R.id.rl_back_button, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;

            case R.id.submit_btn:
                // Passes the values saved by setData under request code 7777, the same number that
                // onActivityResult checks as the result code.
                startActivityForResult(new Intent(AppealDetailActivity.this, AbnormalAppealActivity.class).
                        putExtra("time", targettime).putExtra("type", abnormaltype).
                        putExtra("id", abid), 7777);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This tests resultCode, not requestCode, so the child must finish with result 7777 to
        // trigger a reload. The result is handed on, so a list that opened this detail reloads too.
        if (resultCode == 7777) {
            getAppealDetail(id);
            setResult(7777);
        }
    }

}
