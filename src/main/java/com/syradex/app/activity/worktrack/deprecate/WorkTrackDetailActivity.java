/*
 * Shows one tracked work item and lets the user reply to it or approve it. onCreate reads the item
 * id from the intent and requests the item. On success, the parsed first record is posted to
 * setData, which fills texts and picks visible sections from status, is_reply, the current user
 * and an authority check. onViewClicked stores the choice and message in shared fields, and
 * approve or reply sends them with id, then sets a result code and finishes.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * The view fields below stay null until ButterKnife.bind in onCreate runs the generated binder.
 * They are package-private so that binder can assign them directly.
 */
@Deprecated
public class WorkTrackDetailActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_fa_name)
    TextView tvFaName;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_typename)
    TextView tvTypename;
    @Bind(R.id.tv_event_time)
    TextView tvEventTime;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_charge_man)
    TextView tvChargeMan;
    @Bind(R.id.tv_charge_man_score)
    TextView tvChargeManScore;
    @Bind(R.id.tv_joint_man)
    TextView tvJointMan;
    @Bind(R.id.tv_joint_man_score)
    TextView tvJointManScore;
    @Bind(R.id.tv_charge_person)
    TextView tvChargePerson;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.et_reply)
    EditText etReply;
    @Bind(R.id.btn_disagree)
    Button btnDisagree;
    @Bind(R.id.btn_agree)
    Button btnAgree;
    @Bind(R.id.ll_charge_person)
    LinearLayout llChargePerson;
    @Bind(R.id.ll_joint_part)
    LinearLayout llJointPart;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.tv_dept_person)
    TextView tvDeptPerson;
    @Bind(R.id.tv_dept_status)
    TextView tvDeptStatus;
    @Bind(R.id.ll_dept_person)
    LinearLayout llDeptPerson;
    @Bind(R.id.ll_btn_is_agree)
    LinearLayout llBtnIsAgree;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_charge_reason)
    TextView tvChargeReason;
    @Bind(R.id.tv_charge_time)
    TextView tvChargeTime;
    @Bind(R.id.tv_dept_reason)
    TextView tvDeptReason;
    @Bind(R.id.tv_dept_time)
    TextView tvDeptTime;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.ll_is_not)
    LinearLayout llIsNot;

    /**
     * Starts as "1", so approving without choosing an option sends "1" and no text is required.
     * ll_no sets "1" and ll_yes sets "0"; "0" makes approve insist on reply text.
     */
    private String result = "1";
    /**
     * Overwritten from etReply just before each send, so text typed earlier is never sent stale.
     */
    private String replyMsg = "";
    /**
     * Set to "1" or "0" by the agree or disagree case in onViewClicked. That case calls reply()
     * immediately, so reply() always sees the value just chosen.
     */
    private String reply;
    /**
     * Read from the "id" intent extra in onCreate. It is sent as traceId by the load, approve and
     * reply requests.
     */
    private String id;
    /**
     * Both drawables are created in setData. Their bounds are set there because
     * setCompoundDrawables draws them with the bounds as given.
     */
    private Drawable drawableYes;
    private Drawable drawableNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports the call as supported, onCreate returns before the layout
        // is set. Nothing below runs in that case.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6081, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_detail);
        // Binding must follow setContentView so that the binder can find every required id in the
        // inflated layout.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        // initView runs first, so the title is already in place when the item request starts.
        initData(id);
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("追踪详情");
    }

    private void initData(String traceId) {
        if (PatchProxy.proxy(new Object[]{traceId}, this, changeQuickRedirect, false, 6083, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The progress dialog shown here is dismissed at the start of the success callback, before
        // the body is parsed.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Track/GetTrackByID");
        showProgressDialog("正在加载");
        myOkHttp.params("traceId", traceId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Inside this callback, result is the response body. It shadows the activity's result
            // field.
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6097, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(result, DataModel.class);
                // The screen is filled only when Code is 0, and the first entry of Data is the
                // item. setData is posted through the activity's handler rather than called
                // directly from the callback.
                if (model.Code == 0) {
                    final UserModel model1 = model.Data.get(0);
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6098, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            setData(model1);
                        }
                    });

                }
            }
        });
    }

    private void setData(final UserModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 6084, new Class[]{UserModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // model is captured as final. A tap on the avatar opens UserInfoActivity with the
        // creator's id under "personid".
        ivIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6099, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(new Intent(WorkTrackDetailActivity.this, UserInfoActivity.class).putExtra("personid", model.createid));
            }
        });

        // Status "1" plus the authority check shows the title-bar right action, labelled 删除.
        if (TextUtils.equals("1", model.status)) {
            if (UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")){
                rlNextButton.setVisibility(View.VISIBLE);
                tvTitleRight.setTextColor(getResources().getColor(R.color.white));
                tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvTitleRight.setText("删除");
            }
        }

        // When status is "1" and the logged-in user's personid matches the item's, the reply
        // section replaces the llIsNot block.
        if (TextUtils.equals("1", model.status) && TextUtils.equals(UserManager.getInstance().mUserData.personid, model.personid)) {
            llReply.setVisibility(View.VISIBLE);
            llIsNot.setVisibility(View.GONE);
        }

        // For status "2" with is_reply "0" and the authority check, the reply section shows the
        // approval prompt. It swaps the agree/disagree row for the submit button, which leads to
        // approve.
        if (TextUtils.equals("2", model.status) && TextUtils.equals("0", model.is_reply) && UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")) {
            llReply.setVisibility(View.VISIBLE);
            tvMessage.setText("请您审批");
            llBtnIsAgree.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
        // Any status other than "1" shows the responsible-person block. The department block also
        // appears only for status "3" or "4" with is_reply not "1". For example, status "3" with
        // is_reply "0" shows both blocks, while status "3" with is_reply "1" shows only the first.
        if (!TextUtils.equals("1", model.status)) {
            llChargePerson.setVisibility(View.VISIBLE);
            if (!TextUtils.equals("1", model.is_reply) && (TextUtils.equals("4", model.status) || TextUtils.equals("3", model.status))) {
                llDeptPerson.setVisibility(View.VISIBLE);
            }
        }

        // Concatenating "" turns a null createIcon into the string "null". Glide then gets a
        // non-null string and shows the error image when the load fails.
        Glide.with(this).load(model.createIcon + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        // handleResult "1" selects 扣分 and anything else selects 不扣分. The same test later picks the
        // department icon.
        tvDeptStatus.setText(TextUtils.equals(model.handleResult, "1") ? "扣分" : "不扣分");
        tvFaName.setText("发起人：" + model.createname);
        tvTypename.setText(model.typename);
        // Times arrive as numeric strings. Empty values are skipped, but a non-numeric value makes
        // Long.parseLong throw.
        if (!TextUtils.isEmpty(model.createtime))
            tvCreateTime.setText(DateUtil.getDate(Long.parseLong(model.createtime), "MM月dd日 HH:mm"));
        if (!TextUtils.isEmpty(model.event_date))
            tvEventTime.setText("发生时间：" + DateUtil.getDate(Long.parseLong(model.event_date), "yyyy年MM月dd日"));
        if (!TextUtils.isEmpty(model.event_remark)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(model.event_remark);
        }
        if (!TextUtils.isEmpty(model.personname)) {
            tvChargeMan.setText("责任人：" + model.personname + "-" + model.persondeptname);
            // The score is shown negated. For example, personfraction "2" displays as "-2分".
            tvChargeManScore.setText("-" + model.personfraction + "分");
        }
        // The joint-person row appears only when joint_personid is non-empty. Its score is
        // formatted the same way as the responsible person's.
        if (!TextUtils.isEmpty(model.joint_personid)) {
            llJointPart.setVisibility(View.VISIBLE);
            tvJointMan.setText("连带人：" + model.joint_personname);
            tvJointManScore.setText("-" + model.joint_personfraction + "分");
        }
        tvChargePerson.setText("责任人：" + model.personname);
        tvChargeReason.setText(model.reply_info);
        if (TextUtils.isEmpty(model.reply_info)) {
            tvChargeReason.setVisibility(View.GONE);
        }
        // is_reply is -1, 0 or 1; shifted by one to index the labels
        String[] strStatus = {"待回复", "不同意", "同意"};
        // For example, is_reply "1" gives index 2, which selects 同意; "-1" gives index 0, which
        // selects 待回复.
        tvStatus.setText(strStatus[Integer.parseInt(model.is_reply) + 1]);
        // The drawables are fetched on every setData call. Bounds are set from their minimum size
        // so that they render when passed to setCompoundDrawables.
        drawableYes = getResources().getDrawable(R.mipmap.agree);
        drawableNo = getResources().getDrawable(R.mipmap.disagree);
        drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
        // "0" and "1" pick the disagree or agree icon for the responsible person. "-1" instead
        // hides the reply time and reason, since there is no reply yet. Other values leave the
        // icon and visibility unchanged.
        switch (model.is_reply) {
            case "0":
                tvChargePerson.setCompoundDrawables(drawableNo, null, null, null);
                break;
            case "1":
                tvChargePerson.setCompoundDrawables(drawableYes, null, null, null);
                break;
            case "-1":
                tvChargeTime.setVisibility(View.GONE);
                tvChargeReason.setVisibility(View.GONE);
                break;
        }
        if (!TextUtils.isEmpty(model.reply_time))
            tvChargeTime.setText(DateUtil.getDate(Long.valueOf(model.reply_time), "MM月dd日 HH:mm"));
        // The department person's text is set whether or not that block is visible. Its icon
        // follows handleResult: "1" gives the disagree icon, anything else the agree icon.
        tvDeptPerson.setText(" 监察部:" + model.pass_personname);
        if (!TextUtils.isEmpty(model.pass_info)) {
            tvDeptReason.setText(model.pass_info);
        } else {
            tvDeptReason.setVisibility(View.GONE);
        }
        tvDeptPerson.setCompoundDrawables(TextUtils.equals(model.handleResult, "1") ? drawableNo : drawableYes, null, null, null);
        if (!TextUtils.isEmpty(model.pass_time))
            tvDeptTime.setText(DateUtil.getDate(Long.valueOf(model.pass_time), "MM月dd日 HH:mm"));
    }

    /**
     * The generated binder's listeners invoke this handler for every listed id. Each case either
     * navigates away or updates the shared fields that approve and reply read.
     */
    @OnClick({R.id.rl_back_button, R.id.ll_no, R.id.btn_disagree, R.id.ll_yes, R.id.btn_agree, R.id.btn_submit, R.id.rl_next_button})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6085, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // Selecting "no" sets result to "1" and swaps the check images. It leaves etReply
            // visible if ll_yes had already shown it.
            case R.id.ll_no:
                result = "1";
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
            case R.id.ll_yes:
                // Selecting "yes" sets result to "0" and reveals etReply, because approve will
                // require text for this choice.
                result = "0";
                etReply.setVisibility(View.VISIBLE);
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
            case R.id.btn_submit:
                approve();
                break;
            case R.id.btn_agree:
                // Agreeing sends the text untrimmed and allows it to be empty.
                replyMsg = etReply.getText().toString();
                reply = "1";
                reply();
                break;
            case R.id.btn_disagree:
                reply = "0";
                // Disagreeing trims the text first, so a message of only spaces counts as empty
                // and blocks the send.
                replyMsg = etReply.getText().toString().trim();
                if (TextUtils.isEmpty(replyMsg)) {
                    U.ShowToast("请填写回复内容");
                    return;
                } else {
                    reply();
                }
                break;
        }
    }

    /**
     * Sends the approval decision held in result together with the current reply text. For
     * example, result "1" with an empty box is sent with an empty replyMsg, while result "0" with
     * an empty box stops at the toast.
     */
    private void approve() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        replyMsg = etReply.getText().toString();
        if (result.equals("0") && TextUtils.isEmpty(replyMsg)) {
            U.ShowToast("请填写回复内容");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Track/PassTrack");
        showProgressDialog("正在提交");
        // Parameters are passed as alternating name and value pairs: traceId, result, replyMsg.
        myOkHttp.params("traceId", id, "result", result, "replyMsg", replyMsg);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6100, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(result, DataModel.class);
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6101, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // A successful approval sets result code 1300 and closes the screen.
                            setResult(1300);
                            finish();
                        }
                    });

                }
            }
        });
    }

    /**
     * Sends the reply and replyMsg values that onViewClicked stored just before calling this
     * method.
     */
    private void reply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Track/ReplyTrack");
        showProgressDialog("正在提交");
        myOkHttp.params("traceId", id, "reply", reply, "replyMsg", replyMsg);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6102, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(result, DataModel.class);
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;


                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6103, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // A successful reply sets result code 1400 and closes the screen.
                            setResult(1400);
                            finish();
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 6088, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 1111) {
            setResult(1400);
            finish();
        }
    }
}
