/*
 * Shows one appeal record, fetched by the id passed as the "aid" extra, and lets the viewer
 * approve or reject it with a written opinion or re-appeal a rejected one. onCreate binds the
 * views, sets the title and the avatar click, then requests the record. Replies come back through
 * handler: what 1 fills the screen and what 2 confirms a submitted decision. The "tag" extra
 * chooses between approval mode and a read-only detail mode, which hides the approval bar and sets
 * isVisible so the past decision is shown. The fields yes and yijian carry the chosen status and
 * the opinion from onViewClicked into shenpi.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.AbnormalAppealHolidayActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.GlideUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

import de.greenrobot.event.EventBus;

/**
 * 异常审批
 */

public class ExaminActivity2 extends BaseActivity {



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
    RelativeLayout rlTitleBg;  //头部
    @Bind(R.id.img_qd)
    ImageView m_imgQd;  //签到图标
    @Bind(R.id.img_head)
    RoundedImageView m_imgHead;//头像
    @Bind(R.id.tv_name)
    TextView m_tvName;  //姓名
    @Bind(R.id.tv_time)
    TextView m_tvTime;  //时间
    @Bind(R.id.tv_type)
    TextView m_tvType;  //申请类型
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
    EditText m_etYijian; //审批意见
    @Bind(R.id.tv_no)
    TextView m_tvNo;
    @Bind(R.id.tv_yes)
    TextView m_tvYes;
    @Bind(R.id.rl_shiqian)
    RelativeLayout m_rlShiqian;

    @Bind(R.id.lin3) View lin3;

    @Bind(R.id.ll_approval) LinearLayout llApproval;//审批


    @Bind(R.id.tv_leader) TextView tvLeader;
    @Bind(R.id.tv_pass_or_reject) TextView tvPassOrReject;
    @Bind(R.id.tv_reply) TextView tvReply;
    @Bind(R.id.tv_approval_time) TextView tvApprovalTime;
    @Bind(R.id.ll_approval_part) LinearLayout llApprovalPart;
    @Bind(R.id.submit_btn) Button submitBtn;
    private Drawable drawableYes;
    private Drawable drawableNo;
    @Bind(R.id.lin2) View lin2;


    /**
     * Set from the first item of the fetch reply and null until then, which is why the avatar
     * click checks it first.
     */
    ExaminEntity entity;

    /**
     * Request id from the launching intent. It is sent as holidayid both when fetching the record
     * and when submitting a decision.
     */
    String aid;

    //是否显示审批结果内容
    private boolean isVisible = false;

    /**
     * fid and holidayid are copied from the fetched record. fid goes into the decision request and
     * holidayid into the re-appeal screen, so both stay null until a fetch reply succeeds.
     */
    String fid;
    private String holidayid;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.syradex.app.R.layout.activity_examin);

        ButterKnife.bind(this);

        aid = getIntent().getStringExtra("aid");
        String tag = getIntent().getStringExtra("tag");
        Logger.d("aid:"+aid);
        Logger.d("tag:"+tag);

        initView();
        // The re-appeal screen reads the holiday types.
        UserManager.getInstance().loadHolidayTypes();
        initData();

        // A missing or empty tag, or any value other than "noApproval", leaves the approve and
        // reject bar visible. Only "noApproval" also changes the title and turns on the
        // past-decision display.
        if (!TextUtils.isEmpty(tag)){

            if (tag.equals("noApproval")){
                llApproval.setVisibility(View.GONE);
                tvTitle.setText("申诉详情");
                // isVisible is set after initData is called, but setDataDetail reads it when the
                // fetch reply is handled. The flag therefore has to be in place before that
                // message runs.
                isVisible = true;
            }else{
                llApproval.setVisibility(View.VISIBLE);
            }
        }else{
            llApproval.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {
        // Only the default title; onCreate replaces it afterwards in read-only mode.
        tvTitle.setText("异常审批");
        //跳转到用户信息页
        m_imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the record arrives, or when it has no person id, a tap on the avatar does
                // nothing.
                if (entity!=null) {
                    if (!TextUtils.isEmpty(entity.getPersonid()))
                        startActivity(new Intent(ExaminActivity2.this, UserInfoActivity.class)
                                .putExtra("personid", entity.getPersonid()));
                }
            }
        });
    }

    public void initData() {
         // Keys and values alternate in this array. uid and token are not declared here, so they
         // come from BaseActivity.
         String[] strings = {"uid", uid,"token", token,
                 "holidayid",aid
         };

        // The handler's case 1 expects this ExaminModel type in msg.obj.
        getOkhttpRequest("https://api.office.example/api/Attendance/API_Get_Attendance_PersonHolidayByID", handler, 1, new ExaminModel(), strings);
    }
    /**
     * Created with the no-argument constructor while the activity is being built, so its messages
     * run on the main thread and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ExaminModel model = (ExaminModel) msg.obj;
                    // A non-zero code or an empty list leaves the screen unfilled and entity null.
                    // Only the first record in the list is used.
                    if (model.Code == 0 && model.getData().size() > 0) {
                        entity = model.getData().get(0);
                        holidayid = entity.getHolidayid();
                        fid = entity.getFid();

                        m_tvName.setText("申请人："+entity.getPersonname());
                        GlideUtil.getGlideHead(entity.getImageurl(), m_imgHead);//加载头像
                        m_tvDetile.setText("申请详情："+entity.getReason());
                        if(!TextUtils.isEmpty(entity.getReasondate())) {
                            // reasondate and holidaydate are parsed with Long.valueOf, which
                            // throws NumberFormatException on a non-numeric string.
                            m_tvTime.setText(DateUtil.getDate(Long.valueOf(entity.getReasondate()), "yyyy-MM-dd HH:mm"));

                        }
                        if(!TextUtils.isEmpty(entity.getHolidaydate())) {
                            m_tvTime1.setText(DateUtil.getDate(Long.valueOf(entity.getHolidaydate()), "yyyy-MM-dd"));//申请日期
                        }
                        m_tvTime2.setText(entity.getTargettime());//请假时间段
                        if(!TextUtils.isEmpty(entity.getTypename()))
                        {
                            m_tvType.setText("申请类型："+entity.getTypename());
                        }else{
                            m_tvType.setVisibility(View.GONE);
                        }
                        m_imgQd.setImageDrawable(getResources().getDrawable(R.mipmap.qtwqd));

                        /**
                         * 状态  1>未处理 2>已通过 3>驳回
                         */
                        if (!TextUtils.equals(entity.nowstatus, "1")){
                            // setDataDetail may hide submitBtn, but the status check just below
                            // runs afterwards and sets its visibility again. Example: with status
                            // "3" and isVisible false, setDataDetail hides the button and returns
                            // early, then the check below shows it again.
                            setDataDetail(entity);
                        }else{
                            llApprovalPart.setVisibility(View.GONE);
                        }


                        //驳回时可再次申诉
                        if(TextUtils.equals(entity.nowstatus,"3")){
                            submitBtn.setVisibility(View.VISIBLE);
                        }else {
                            submitBtn.setVisibility(View.GONE);
                        }


                    }
                    break;
                case 2:
                    ExaminModel model2 = (ExaminModel) msg.obj;
                    // Only a zero code closes the screen, and any other code leaves it open with
                    // no message. Posting "REF" lets subscribers refresh before finish closes this
                    // screen.
                    if (model2.Code == 0) {
                        U.ShowToast("审批成功");
                        EventBus.getDefault().post("REF");
                        finish();
                        //成功,刷新列表

                    }
                    break;
            }
        }

    } ;

    private void shenpi() {
        // An empty opinion blocks the request. Whitespace alone has a non-zero length, so it
        // passes this check.
        if(!TextUtils.isEmpty(m_etYijian.getText().toString()))
        {
            yijian = m_etYijian.getText().toString();
            // nowstatus carries the value that onViewClicked put in yes just before calling this
            // method: "3" for reject and "2" for approve.
            String[] strings = {"uid", uid,"token", token,
                    "holidayid", aid,
                    "fid" , fid,
                    "nowstatus", yes,
                    "examineremark",yijian };
            getOkhttpRequest("https://api.office.example/api/Attendance/API_Add_Attendance_PersonHolidayExamine", handler, 2, new ExaminModel(), strings);
        }else {
            U.ShowToast("请填写审批意见");
        }
    }

    /**
     * 设置数据内容
     * @param entity
     */
    private void setDataDetail(ExaminEntity entity) {

        // Returns early in approval mode, where isVisible is false, or when no approver name is
        // recorded. The decision section then keeps whatever visibility the layout gave it.
        if(TextUtils.isEmpty(entity.examinepersonname) || !isVisible){
           submitBtn.setVisibility(View.GONE);
            return;
        }

        tvLeader.setText(entity.examinepersonname);
        tvReply.setText(entity.examineremark);
        if(!TextUtils.isEmpty(entity.examinedate)) {
            tvApprovalTime.setText(DateUtil.getDate(Long.valueOf(entity.examinedate), "yyyy年MM月dd日 HH:mm"));
        }
        drawableYes = getResources().getDrawable(R.mipmap.agree);
        drawableNo = getResources().getDrawable(R.mipmap.disagree);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each drawable first
        // gets bounds from its minimum size.
        drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());

        llApprovalPart.setVisibility(View.VISIBLE);

        // Any status other than "2" or "3" leaves the pass or reject text and the approver icon
        // unset.
        switch (entity.nowstatus) {

            case "1":   // 1 未处理
                submitBtn.setVisibility(View.GONE);

                break;
            case "2":  //2 同意
                tvLeader.setCompoundDrawables(drawableYes,null,null,null);
                tvPassOrReject.setText("通过");
                submitBtn.setVisibility(View.GONE);
                break;
            case "3":  //3 驳回
                tvLeader.setCompoundDrawables(drawableNo,null,null,null);
                tvPassOrReject.setText("驳回");
                submitBtn.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * yes is written by onViewClicked and read by shenpi; yijian keeps the last opinion that was
     * sent.
     */
    String yes = "";
    String yijian = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8888 is both the request code and the result code the appeal screen is expected to
        // return. Only that result reloads the record, and it is handed on so a list that opened
        // this detail reloads too; the requestCode is not checked.
        if (resultCode==8888){
            initData();
            setResult(8888);
        }
    }

    /**
     * Reached through the binder's listeners, which all call this method; the view id picks the
     * action.
     */
    @OnClick({R.id.submit_btn, R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // The status must be stored before shenpi reads it.
                yes = "3";
                shenpi();
                break;
            case R.id.submit_btn:
                // The re-appeal screen gets holidayid from the fetched record, plus request code
                // 8888, which onActivityResult answers by reloading the record.
                startActivityForResult(new Intent(this,AbnormalAppealHolidayActivity.class).putExtra("id",holidayid),8888);
                break;
            case R.id.tv_yes:
                yes = "2";
                shenpi();
                break;
        }
    }
}
