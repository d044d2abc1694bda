/*
 * Shows one abnormality record fetched by id and lets the viewer pass or reject it with a required
 * remark. onCreate binds views and reads the id from the aid extra, and initData posts uid, token
 * and that id. The reply reaches handler as message 1, which fills in the applicant, reason, dates
 * and an icon chosen from the record's property. Tapping tv_yes or tv_no sets yes to 2 or 3 and
 * calls shenpi, which checks the remark and posts the decision. handler case 2 then shows a toast,
 * posts "REF" on EventBus, sets result 777 and finishes; entity is shared between the load reply
 * and the avatar click handler.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.GlideUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

import de.greenrobot.event.EventBus;

/**
 * 异常审批
 */
public class ExaminActivity extends BaseActivity {

    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_qd)
    ImageView m_imgQd;
    @Bind(R.id.img_head)
    RoundedImageView m_imgHead;
    @Bind(R.id.tv_name)
    TextView m_tvName;
    @Bind(R.id.tv_time)
    TextView m_tvTime;
    @Bind(R.id.tv_type)
    TextView m_tvType;
    @Bind(R.id.tv_time1)
    TextView m_tvTime1;
    @Bind(R.id.tv_kq)
    TextView m_tvKq;
    @Bind(R.id.tv_time2)
    TextView m_tvTime2;
    @Bind(R.id.tv_ying)
    TextView m_tvYing;
    @Bind(R.id.tv_time3)
    TextView m_tvTime3;
    @Bind(R.id.tv_detile)
    TextView m_tvDetile;
    @Bind(R.id.et_yijian)
    EditText m_etYijian;
    @Bind(R.id.tv_no)
    TextView m_tvNo;
    @Bind(R.id.tv_yes)
    TextView m_tvYes;
    @Bind(R.id.rl_shiqian)
    RelativeLayout m_rlShiqian;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.lin2)
    View lin2;
    @Bind(R.id.lin3)
    View lin3;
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
    @Bind(R.id.ll_approval)
    LinearLayout llApproval;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    /**
     * Read from the intent extra "aid" in onCreate; it is null if the extra is absent, and it is
     * sent as abnormalid in both requests.
     */
    String aid;//异常ID
    /**
     * Set only by onViewClicked just before it calls shenpi. shenpi has no other caller, so the
     * empty initial value is never sent.
     */
    String yes = "";//状态  同意 驳回
    /**
     * Holds the remark text most recently sent with a decision.
     */
    String yijian = "";
    /**
     * Stays null until a case 1 reply arrives with Code 0 and at least one data item.
     */
    ExaminEntity entity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up every required
        // id in the content view and throws if one is missing.
        setContentView(R.layout.activity_examin);
        ButterKnife.bind(this);
        aid = getIntent().getStringExtra("aid");

        // initView and initData run after bind because both use bound fields, as does the reply
        // later handled in handler.
        initView();
        initData();

        // The decision form starts visible and llApprovalPart hidden, and no code in this class
        // makes llApprovalPart visible again.
        llApproval.setVisibility(View.VISIBLE);
        llApprovalPart.setVisibility(View.GONE);
    }




    @Override
    public void initView() {
        tvTitle.setText("异常审批");
        m_imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar is tappable before data loads, so this guard ignores taps until
                // entity holds a non-empty personid.
                if (entity == null || TextUtils.isEmpty(entity.getPersonid())) return;
                startActivity(new Intent(ExaminActivity.this, UserInfoActivity.class)
                        .putExtra("personid", entity.getPersonid())
                );
            }
        });


    }

    public void initData() {
        // Names and values alternate in this array: even indexes hold parameter names and odd
        // indexes their values. uid and token are inherited fields.
        final String[] str1 = {
                "uid", uid,
                "token", token,
                "abnormalid", aid,//异常ID

        };
        // The 1 matches case 1 in handler, which casts msg.obj to ExaminModel.
        getOkhttpRequest("https://api.oa-service.example/api/Attendance/API_Get_Attendance_AbnormalByID", handler, 1, new ExaminModel(), str1);
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so
     * handleMessage runs on that thread's looper, which lets it update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ExaminModel model = (ExaminModel) msg.obj;
                    // A non-zero Code leaves the screen unchanged. Only the first data item is
                    // shown, and an empty list leaves entity null and the fields at their layout
                    // text.
                    if (model.Code == 0) {
                        entity = model.getData().isEmpty() ? null : model.getData().get(0);
                        if (entity == null) return;
                        m_tvName.setText("申请人：" + entity.getPersonname());
                        GlideUtil.getGlideHead(entity.getRpersonimg(), m_imgHead);
                        m_tvDetile.setText("申请详情：" + entity.getReason());
                        m_tvType.setText("申请类型：" + entity.getReasontypename());

                        // reasondatenew goes through Long.valueOf, so it must be a decimal integer
                        // string; DateUtil then formats it with the yyyy-MM-dd HH:mm pattern.
                        if (!TextUtils.isEmpty(entity.getReasondatenew())) {
                            m_tvTime.setText(DateUtil.getDate(Long.valueOf(entity.getReasondatenew()), "yyyy-MM-dd HH:mm"));
                        }
                        m_tvTime1.setText(entity.getAbnormaldate());
                        m_tvTime2.setText(entity.getTargettime());

                        // The realtime row is shown only when that value is non-empty; otherwise
                        // m_rlShiqian keeps its layout visibility.
                        if (!TextUtils.isEmpty(entity.getRealtime())) {
                            m_rlShiqian.setVisibility(View.VISIBLE);
                            m_tvTime3.setText(entity.getRealtime());
                        }
                        //状态,类型--迟到，早退，未签到，未签退
                        switch (entity.getProperty()) {
                            // property values 0 to 3 each pick one icon, and any other value
                            // leaves m_imgQd with its layout image.
                            case 0:
                                m_imgQd.setImageDrawable(getResources().getDrawable(R.mipmap.chidao));
                                break;
                            case 1:
                                m_imgQd.setImageDrawable(getResources().getDrawable(R.mipmap.zaotui));
                                break;
                            case 2:
                                m_imgQd.setImageDrawable(getResources().getDrawable(R.mipmap.weiqiandao));
                                break;
                            case 3:
                                m_imgQd.setImageDrawable(getResources().getDrawable(R.mipmap.weiqiantui));
                                break;
                        }
                    }
                    break;
                case 2:

                    model = (ExaminModel) msg.obj;
                    // Only Code 0 completes the decision. Any other code leaves the activity open
                    // with no message, so the user can tap again.
                    if (model.Code == 0) {
                        U.ShowToast("审批成功");
                        // The "REF" event and result code 777 tell subscribers and the calling
                        // activity that the record changed, before this activity closes.
                        EventBus.getDefault().post("REF");
                        setResult(777);
                        finish();
                    }
                    break;
            }
        }
    };

    private void shenpi() {
        // A remark made only of spaces passes this check, since TextUtils.isEmpty looks only at
        // length.
        if (!TextUtils.isEmpty(m_etYijian.getText().toString())) {//判断审批意见不能为空

            yijian = m_etYijian.getText().toString();
            final String[] str1 = {
                    "uid", uid,
                    "token", token,
                    "abnormalid", aid,
                    "nowstatus", yes,//2 通过 3 驳回
                    "examineremark", yijian,
                    //审批意见必填
            };
            // The 2 routes the reply to handler case 2.
            getOkhttpRequest("https://api.oa-service.example/api/Attendance/API_Add_Attendance_AbnormalExamine", handler, 2, new ExaminModel(), str1);
        } else {
            U.ShowToast("请填写审批意见");
        }

    }

    /**
     * Both ids share this method. yes must be set before shenpi runs because shenpi sends its
     * current value; for example, tapping tv_no sends nowstatus 3.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                yes = "3";
                shenpi();
                break;
            case R.id.tv_yes:
                yes = "2";
                shenpi();
                break;
        }
    }
}
