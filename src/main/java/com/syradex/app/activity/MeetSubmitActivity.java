/*
 * Shows one form for answering a meeting invitation or cancelling a room booking, and sends it to
 * a server. onCreate reads the mode (btnId), the booking id and another intent extra, then
 * initView adapts titles, hints and visible sections to the mode. Clicks arrive through
 * onViewClicked, where the yes and no rows set the attendance value and the submit buttons send
 * the text plus that value. A server Code of 0 sets result code 1235 and closes the screen.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.syradex.app.model.MeetBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class MeetSubmitActivity extends BaseActivity {

    private String ifcomestr;
    @Bind(R.id.activity_meet_submit)
    LinearLayout mActivityMeetSubmit;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.et_reply_detail)
    EditText mEtReplyDetail;
    @Bind(R.id.iv_select_icon_no)
    ImageView mIvSelectIconNo;
    @Bind(R.id.iv_select_icon_yes)
    ImageView mIvSelectIconYes;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.ll_is_meet)
    LinearLayout mLlIsMeet;
    @Bind(R.id.ll_meet_bz)
    LinearLayout mLlMeetBz;
    @Bind(R.id.ll_meet_cancel)
    LinearLayout mLlMeetCancel;
    @Bind(R.id.ll_no)
    LinearLayout mLlNo;
    @Bind(R.id.ll_yes)
    LinearLayout mLlYes;
    @Bind(R.id.meet_submit_btn)
    Button mMeetSubmitBtn;
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.rl_meet_title)
    RelativeLayout mRlMeetTitle;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_edit_head)
    TextView mTvEditHead;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    /**
     * The booking id from the intent, sent as the "useid" parameter by both requests.
     */
    private String useid;
    /**
     * Either "reply" or "cancel_reservation" selects a mode. It is never left null, because a
     * switch on a null String throws a NullPointerException.
     */
    private String btnId = "";
    /**
     * Attendance answer sent as "ifcome": "1" after tapping yes, "2" after tapping no. If neither
     * row is tapped, "1" is sent.
     */
    private String result = "1";

    /**
     * The order matters: setContentView inflates the layout, ButterKnife.bind fills the fields
     * from it, and initView runs last because it writes to those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_submit);
        ButterKnife.bind(this);
        btnId = getIntent().getStringExtra("btnId");
        // A launch without a "btnId" extra becomes "", so both switches on btnId match no case and
        // the form stays as inflated.
        if (btnId == null) {
            btnId = "";
        }
        useid = getIntent().getStringExtra("useid");
        ifcomestr = getIntent().getStringExtra("ifcomestr");
        initView();
    }

    @Override
    public void initView() {

        if (btnId == null) {
            return;
        }
        // With no default branch, any other value leaves every section visible and the submit
        // buttons inert.
        switch (btnId) {
            case "reply":
                ViewReply();
                break;
            case "cancel_reservation":
                ViewCancelReservation();
                break;
        }
    }

    /**
     * In cancel mode the attendance choice and the cancel/submit row are hidden, so the edit box
     * holds the cancellation reason and only meet_submit_btn can send it.
     */
    private void ViewCancelReservation() {
        mTvTitle.setText("取消预订");
        mLlIsMeet.setVisibility(View.GONE);
        mLlMeetCancel.setVisibility(View.GONE);
        mTvEditHead.setText("撤销原因");
        mEtReplyDetail.setHint("请填入撤销原因");
    }

    /**
     * In reply mode the meeting title row and the cancel/submit row are hidden, leaving the yes/no
     * choice, the reply text and meet_submit_btn, which is relabelled.
     */
    private void ViewReply() {
        mTvTitle.setText("回复");
        mRlMeetTitle.setVisibility(View.GONE);
        mLlMeetCancel.setVisibility(View.GONE);
        mMeetSubmitBtn.setText("保存");
        mEtReplyDetail.setHint("请填写回复内容");
    }

    /**
     * These ids match the six views that the ViewBinder gives click listeners to.
     */
    @OnClick({R.id.rl_back_button, R.id.btn_cancel, R.id.btn_submit, R.id.ll_no, R.id.ll_yes, R.id.meet_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // Both rows swap the two icons so the selected one shows the checked image, and they
            // set result to the value ReplySubmit later sends.
            case R.id.ll_no:
                // 是否能参加
                result = "2";
                mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
            case R.id.ll_yes:
                //是否能参加
                result = "1";
                mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
            // The submit action is picked by mode, so one button sends either a reply or a
            // cancellation.
            case R.id.meet_submit_btn:
                switch (btnId) {
                    case "reply":
                        ReplySubmit();
                        break;
                    case "cancel_reservation":
                        CancelReservationSubmit();
                        break;
                }
                break;
            case R.id.btn_cancel:
                // 取消提交
                finish();
                break;
            // This button submits only in reply mode; in any other mode it does nothing.
            case R.id.btn_submit:
                switch (btnId) {
                    case "reply":
                        ReplySubmit();
                        break;
                }
                break;
        }
    }

    /**
     * Empty text stops here with a toast and no request. Otherwise a progress dialog is shown and
     * a request goes out carrying the booking id and the reason as "cancelReason".
     */
    private void CancelReservationSubmit() {
        if (TextUtils.isEmpty(mEtReplyDetail.getText().toString())) {
            U.ShowToast("请填写内容");
            return;
        }
        showProgressDialog("正在提交");

        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/MeetingRoom/API_Del_MeetRoomUseByID");
        myOkHttp.params("useid", useid, "cancelReason", mEtReplyDetail.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MeetBean info = gson.fromJson(json, MeetBean.class);
                if (info.Code == 0) {
                    U.ShowToast("提交成功");
                    // 1235 is the result code the launching screen receives only after a
                    // successful submit.
                    setResult(1235);
                    finish();
                }
            }
        });
    }

    /**
     * Same flow as the cancel submit, but it sends the reply text as "replybz" and the current
     * yes/no value as "ifcome", for example useid, the text and "2" after the user tapped no.
     */
    private void ReplySubmit() {
        if (TextUtils.isEmpty(mEtReplyDetail.getText().toString())) {
            U.ShowToast("请填写内容");
            return;
        }
        showProgressDialog("正在提交");

        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/MeetingRoom/API_Reply_Meeting");
        myOkHttp.params("useid", useid, "replybz", mEtReplyDetail.getText().toString(), "ifcome", result);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MeetBean info = gson.fromJson(json, MeetBean.class);
                if (info.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1235);
                    finish();
                }
            }
        });
    }
}
