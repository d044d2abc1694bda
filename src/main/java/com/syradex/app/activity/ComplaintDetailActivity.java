/*
 * Shows one complaint record and lets the right viewer answer it. onCreate binds the views, reads
 * complainId from the starting intent, sets the title and requests the record. The success
 * callback posts setData with the first item of the returned list. setData uses the reply fields
 * and the current user to decide which result panels to show. When the viewer may act, it reveals
 * the bottom form and stores in handleType which stage the answer belongs to. The agree and
 * disagree buttons send that stage, the chosen opinion and the typed text, and a successful send
 * returns result code 1234 and closes the screen.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.ComplaintBean;
import com.syradex.app.model.ComplaintModel;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

/**
 * 协作详情
 */
public class ComplaintDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @Bind(R.id.tv_title_data)
    TextView tvTitleData;
    @Bind(R.id.tv_this_time)
    TextView tvThisTime;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.iv_name_result)
    ImageView ivNameResult;
    @Bind(R.id.tv_name_bei)
    TextView tvNameBei;
    @Bind(R.id.tv_name_agree_or)
    TextView tvNameAgreeOr;
    @Bind(R.id.tv_name_time_bei)
    TextView tvNameTimeBei;
    @Bind(R.id.ll_my_result_view)
    LinearLayout llMyResultView;
    @Bind(R.id.iv_leader_result)
    ImageView ivLeaderResult;
    @Bind(R.id.tv_leader_name)
    TextView tvLeaderName;
    @Bind(R.id.tv_leader_agree_or)
    TextView tvLeaderAgreeOr;
    @Bind(R.id.tv_leader_time)
    TextView tvLeaderTime;
    @Bind(R.id.ll_manager_result_view)
    LinearLayout llManagerResultView;
    @Bind(R.id.iv_check_result)
    ImageView ivCheckResult;
    @Bind(R.id.tv_check_name)
    TextView tvCheckName;
    @Bind(R.id.tv_check_agree_or)
    TextView tvCheckAgreeOr;
    @Bind(R.id.tv_check_time)
    TextView tvCheckTime;
    @Bind(R.id.ll_check_result_view)
    LinearLayout llCheckResultView;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.et_input_suggest)
    EditText etInputSuggest;
    @Bind(R.id.btn_dissage)
    Button btnDissage;
    @Bind(R.id.btn_agree)
    Button btnAgree;
    @Bind(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @Bind(R.id.tv_name_agree_or_content)
    TextView tvNameAgreeOrContent;
    @Bind(R.id.tv_leader_agree_or_content)
    TextView tvLeaderAgreeOrContent;
    @Bind(R.id.tv_check_agree_or_content)
    TextView tvCheckAgreeOrContent;
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    /**
     * Id of the complaint from the launching intent. It is sent with both the load request and the
     * reply request.
     */
    private String complainId;
    /**
     * Stage of the reply the viewer may give: "1" for the first reply, "2" for the supervisor and
     * "3" for the inspection step that needs a permission key. It stays null until setData or
     * checkDeptOperate assigns it, and submitData reads it.
     */
    private String handleType;
    private String itemsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail);
        // Binding must follow setContentView, because the generated binder looks up every field in
        // the inflated layout and throws if one is missing. initView uses tvTitle, so it must run
        // after binding.
        ButterKnife.bind(this);
        complainId = getIntent().getStringExtra("complainId");
        itemsId = getIntent().getStringExtra("itemsId");
        initView();
        // The dialog stays up until the load callback dismisses it.
        showProgressDialog("正在加载");
        initData();
    }

    private void initData() {
        // Asks the server for the complaint by id. The callback receives the raw JSON body.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Complaint/GetComplaintByID");
        myOkHttp.params("complainId", complainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // The dialog is dismissed before parsing, so it also closes when Code is not 0.
                // With any non-zero Code the screen keeps only its title.
                dismissProgressDialog();
                final ComplaintBean dataModel = new Gson().fromJson(s, ComplaintBean.class);
                switch (dataModel.Code) {
                    case 0: //操作成功
                        // setData changes views, so it is posted through the handler from
                        // BaseActivity rather than run inside the network callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first element of Data is shown. An empty list leaves
                                // every view as the layout defines it and offers no form.
                                if (dataModel.Data.size()!=0){
                                    setData(dataModel.Data.get(0));
                                }

                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("协作详情");
    }


    @OnClick({R.id.btn_agree, R.id.btn_dissage, R.id.rl_back_button})
    public void onClick(View view) {
        // One handler serves the three views that have listeners. The two buttons differ only in
        // the opinion code they pass on: "2" for disagree and "1" for agree.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.btn_dissage://不同意
                submitData("2");
                break;
            case R.id.btn_agree: //同意
                submitData("1");
                break;
        }
    }

    /**
     * Fills the header fields, then walks the approval chain in order: first reply, supervisor
     * reply, then the inspection step in checkDeptOperate. Example: reply_opinion 2,
     * supervisor_reply_opinion 0 and a viewer who is supervisor_reply_personid give handleType
     * "2". If checkDeptOperate then finds ifok 0 and the viewer holds the permission, it turns
     * that into "3".
     */
    public void setData(ComplaintModel model) {
        // Appending an empty string turns a null createIcon into the text "null" instead of
        // passing null. Any load failure shows the default person image.
        Glide.with(this).load(model.createIcon+"")
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(mIvIcon);
        tvName.setText("发起人:" + model.personname);
        if (TextUtils.isEmpty(model.typename)) {
            tvTitleData.setVisibility(View.GONE);
        } else {
            tvTitleData.setVisibility(View.VISIBLE);
            tvTitleData.setText(model.typename);
        }
        // createtime and event_date must be numeric strings for DateUtil.getDate. Long.parseLong
        // throws NumberFormatException on anything else, including null or empty.
        String date = DateUtil.getDate(Long.parseLong(model.createtime), "yyyy-MM-dd");
        tvSubmitTime.setText(date);

        String event_date = DateUtil.getDate(Long.parseLong(model.event_date), "yyyy-MM-dd");
        tvThisTime.setText("发生时间"+event_date);
        // Only the visibility depends on details. The text is set either way, so an empty value
        // leaves a hidden, empty view.
        if (TextUtils.isEmpty(model.details)){
            tvDescription.setVisibility(View.GONE);
        }else {
            tvDescription.setVisibility(View.VISIBLE);
        }
        tvDescription.setText(model.details);
        // The first-reply form opens only while reply_opinion is 0 and the logged-in person id
        // equals reply_personid. TextUtils.equals returns true for two nulls, so a missing id on
        // both sides also matches.
        if (model.reply_opinion == 0 && TextUtils.equals(UserManager.getInstance().mUserData.personid, model.reply_personid)) {  //未回复 且登录者是 首次回复人
            llMyResultView.setVisibility(View.GONE);
            llManagerResultView.setVisibility(View.GONE);
            llCheckResultView.setVisibility(View.GONE);
            llBottomView.setVisibility(View.VISIBLE);
            tvMessage.setText("请您回复");
            handleType = "1";
        } else {  //首次已回复
            llMyResultView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.reply_date)) {  //回复时间
                tvNameTimeBei.setVisibility(View.VISIBLE);
                String replyDate = DateUtil.getDate(Long.parseLong(model.reply_date), "yyyy-MM-dd HH:mm");
                tvNameTimeBei.setText(replyDate);
            } else {
                tvNameTimeBei.setVisibility(View.GONE);
            }
            tvNameBei.setText(model.reply_personname);
            tvNameAgreeOr.setText(model.reply_opinionstr);
            tvNameAgreeOrContent.setText(model.reply_content);

            // Agreement skips the supervisor stage and goes straight to the inspection step.
            if (model.reply_opinion == 1) {  //同意
                ivNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                llManagerResultView.setVisibility(View.GONE);  //主管回复view 隐藏
                checkDeptOperate(model);
            } else {   //不同意 可以主管处理
                ivNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
                // A supervisor_reply_opinion of 0 means the supervisor has not answered. The form
                // opens only if the viewer is supervisor_reply_personid.
                if (model.supervisor_reply_opinion == 0) {   //主管 未回复
                    llManagerResultView.setVisibility(View.GONE);
                    //检查部回复
                    llCheckResultView.setVisibility(View.GONE);
                    if (TextUtils.equals(UserManager.getInstance().mUserData.personid, model.supervisor_reply_personid)) { //若是主管可以回复
                        llBottomView.setVisibility(View.VISIBLE);
                        tvMessage.setText("主管评定");
                        handleType = "2";
                    }
                } else {  //主管已回复
                    llManagerResultView.setVisibility(View.VISIBLE);
                    // Only 1 counts as agreement. Any other non-zero value shows the disagree
                    // icon.
                    if (model.supervisor_reply_opinion == 1) {
                        ivLeaderResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                    } else {
                        ivLeaderResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
                    }
                    tvLeaderName.setText(model.supervisor_reply_personname);
                    tvLeaderAgreeOr.setText(model.supervisor_reply_opinionstr);
                    tvLeaderAgreeOrContent.setText(model.supervisor_reply_content);
                    if (!TextUtils.isEmpty(model.supervisor_reply_time)) {  //回复时间
                        tvLeaderTime.setVisibility(View.VISIBLE);
                        String supervisor_reply_time = DateUtil.getDate(Long.parseLong(model.supervisor_reply_time), "yyyy-MM-dd HH:mm");
                        tvLeaderTime.setText(supervisor_reply_time);
                    } else {
                        tvLeaderTime.setVisibility(View.GONE);
                    }
                }
                // Runs after the supervisor block whether or not the supervisor has answered. It
                // can therefore replace a handleType of "2", and the form message, with the
                // inspection stage.
                checkDeptOperate(model);
            }

        }
    }

    /**
     * 检查部回复
     */
    private void checkDeptOperate(ComplaintModel model) {
           //未检查
            if (model.ifok == 0 ) {
                // ifok 0 means the inspection step has no result, so its panel stays hidden. The
                // form is offered only to users whose permissions include the fixed key passed to
                // beAuthority.
                llCheckResultView.setVisibility(View.GONE);
                Log.d("我试试","hhhhhhhh ");
                if (UserManager.getInstance().beAuthority("38d6bd0e1cad4f09aed08923c8050fa2")) {
                    llBottomView.setVisibility(View.VISIBLE);
                    tvMessage.setText("监察部处理");
                    handleType = "3";
                }
            } else {//已检查
                // When a result is recorded, the panel is shown. This branch also rewrites the
                // first reply's time from reply_date, the same value setData already put there.
                llCheckResultView.setVisibility(View.VISIBLE);
                // 回复时间
                if (!TextUtils.isEmpty(model.reply_date)) {
                    tvNameTimeBei.setVisibility(View.VISIBLE);
                    String submitDate = DateUtil.getDate(Long.parseLong(model.reply_date), "yyyy-MM-dd HH:mm");
                    tvNameTimeBei.setText(submitDate);
                } else {
                    tvNameTimeBei.setVisibility(View.GONE);
                }
                // ifok 1 shows the agree icon and 2 the disagree icon. Any other value leaves the
                // image as the layout defines it.
                if (model.ifok == 1) {
                    ivCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                } else if (model.ifok == 2) {
                    ivCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
                }
                tvCheckName.setText(model.result_reply_personname);  //姓名
                tvCheckAgreeOr.setText(model.ifokstr);   //是否同意string
                tvCheckAgreeOrContent.setText(model.result_reply_content);  //内容

                // 回复人时间
                if (!TextUtils.isEmpty(model.result_reply_time)) {
                    // The check time is shown only when result_reply_time is present, and it must
                    // then be numeric for Long.parseLong.
                    tvCheckTime.setVisibility(View.VISIBLE);
                    String reportTime = DateUtil.getDate(Long.parseLong(model.result_reply_time), "yyyy-MM-dd HH:mm");
                    tvCheckTime.setText(reportTime);
                } else {
                    tvCheckTime.setVisibility(View.GONE);
                }

            }
    }


    /**提交数据
     * @param opinion
     */
    private void submitData(String opinion) {
        String replyReason = etInputSuggest.getText().toString();
        // Empty text stops the submit with a toast before any request is built, so no dialog
        // appears.
        if (TextUtils.isEmpty(replyReason)) {
            U.ShowToast("请填写内容");
            return;
        }
        // Posts the reply for this complaint. handleType comes from the last setData call and
        // opinion comes from the pressed button.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Complaint/AddComplaintReply");
        showProgressDialog("正在提交");
        myOkHttp.params(
                "complainId", complainId,
                "handleType", handleType,
                "opinion", opinion,
                "opinionMsg", replyReason
        );

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // Any non-zero Code only closes the dialog. The form stays filled, so the user can
                // press again.
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(s, DataModel.class);
                switch (dataModel.Code) {
                    case 0: //操作成功
                        U.ShowToast("提交成功");
                        // Result code 1234 tells the screen that started this one that a reply was
                        // stored, just before this screen closes.
                        setResult(1234);
                        finish();
                        break;
                }
            }
        });
    }


}
