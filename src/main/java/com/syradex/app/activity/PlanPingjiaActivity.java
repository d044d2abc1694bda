/*
 * Lets the user enter an evaluation result for a plan: reward, penalty or neither, a score, an
 * explanation, and an optional follow-up task with a completion time and result definition. All of
 * it is posted to a server endpoint. initData reads addorcut, scoreFact, solutions and planId from
 * the launching Intent and attaches listeners to both radio groups. It then checks a default
 * button in each group, so the listeners set type, isTask and which sections are visible. The
 * submit button runs AddWorkPlanResult2, which validates, signs the score by type and sends the
 * request; Code 0 returns RESULT_OK and finishes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

public class PlanPingjiaActivity extends BaseActivity {
    private LinearLayout mLlIsContinue;
    private TextView mTvEtTitle;
    private TextView mTvJx;
    private EditText mEtJixiao;
    private EditText mEtJifen;
    private EditText mEtJiangchengshuoming;
    private LinearLayout mLlJiangcheng;
    private TextView mTvTijiao;
    /**
     * Built only at submit time from the mEtJixiao text, with a sign prefix chosen by type.
     */
    private String performanceScore;
    private String scoreFact;
    private String solutions;
    /**
     * "1" when mRbYes2 is checked, otherwise "0". It is set only by the mRg2 listener and stays
     * null until mRbNo2 is checked in initData.
     */
    private String isTask;
    private String planId;
    private RadioButton mRbYes2;
    private RadioButton mRbNo2;
    private RadioGroup mRg2;
    private LinearLayout mLlXiafarenwu;
    private TextView mTvTime;
    private EditText mEtJieguodingyi;

    private RadioButton mRbJiangli;
    private RadioButton mRbChengfa;
    private RadioButton mRbBujiangbucheng;
    private RadioGroup mRg;
    private LinearLayout mLl;
    private TextView mTvSm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_of_rewards_and_punishments);


        initView();
        initData();
    }

    @Override
    public void initView() {
        mRbJiangli = (RadioButton) findViewById(R.id.rb_jiangli);
        mRbChengfa = (RadioButton) findViewById(R.id.rb_chengfa);
        mRbBujiangbucheng = (RadioButton) findViewById(R.id.rb_bujiangbucheng);
        mRg = (RadioGroup) findViewById(R.id.rg_);
        mLlIsContinue = (LinearLayout) findViewById(R.id.ll_is_continue);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtJixiao = (EditText) findViewById(R.id.et_jixiao);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtJifen = (EditText) findViewById(R.id.et_jifen);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtJiangchengshuoming = (EditText) findViewById(R.id.et_jiangchengshuoming);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlJiangcheng = (LinearLayout) findViewById(R.id.ll_jiangcheng);
        mRbYes2 = (RadioButton) findViewById(R.id.rb_yes2);
        mRbNo2 = (RadioButton) findViewById(R.id.rb_no2);
        mRg2 = (RadioGroup) findViewById(R.id.rg_2);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mEtJieguodingyi = (EditText) findViewById(R.id.et_jieguodingyi);
        mLlXiafarenwu = (LinearLayout) findViewById(R.id.ll_xiafarenwu);
        mLl = (LinearLayout) findViewById(R.id.ll_);
        mTvJx = (TextView) findViewById(R.id.tv_jx);
        mTvSm = (TextView) findViewById(R.id.tv_sm);
    }

    /**
     * Picks the initially checked option: 1 selects mRbChengfa, 2 selects mRbJiangli (2 is also
     * used when the extra is missing), and any other value selects mRbBujiangbucheng.
     */
    int addorcut;

    private void initData() {
        addorcut = getIntent().getIntExtra("addorcut", 2);
        scoreFact = getIntent().getStringExtra("scoreFact");
        solutions = getIntent().getStringExtra("solutions");
        planId = getIntent().getStringExtra("planId");

        // Full screen width, docked at the bottom
        Display d = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow()
                .getAttributes();
        p.width = (int) (d.getWidth() * 1.0);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);

        // Each branch rewrites both labels and clears or presets the explanation, so switching
        // options discards anything typed there.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jiangli) {
                    mLlJiangcheng.setVisibility(View.VISIBLE);
                    mTvJx.setText("绩效奖励");
                    mTvSm.setText("奖励说明");
                    mEtJiangchengshuoming.setText("");
                    // type is 1 for mRbJiangli, 2 for mRbChengfa and 3 for mRbBujiangbucheng;
                    // AddWorkPlanResult2 uses it to sign the score.
                    type = 1;
                } else if (checkedId == R.id.rb_chengfa) {
                    mLlJiangcheng.setVisibility(View.VISIBLE);
                    mTvJx.setText("绩效惩罚");
                    mTvSm.setText("惩罚说明");
                    mEtJiangchengshuoming.setText("");

                    type = 2;
                } else if (checkedId == R.id.rb_bujiangbucheng) {
                    // This option hides mLlJiangcheng and presets the explanation, so the
                    // empty-explanation check passes without typing.
                    mLlJiangcheng.setVisibility(View.GONE);
                    mTvJx.setText("绩效加减 ");
                    mTvSm.setText("评价说明");
                    mEtJiangchengshuoming.setText("确认");
                    // The preset text is two characters long, so position 2 puts the cursor at its
                    // end.
                    mEtJiangchengshuoming.setSelection(2);
                    type = 3;
                }
            }
        });
        // Checking only after the listener is attached makes it run, so type and the labels match
        // the Intent's addorcut.
        if (addorcut == 1) {
            mRbChengfa.setChecked(true);
        } else if (addorcut == 2) {
            mRbJiangli.setChecked(true);
        } else {
            mRbBujiangbucheng.setChecked(true);
        }
        mRg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes2) {
                    isTask = "1";
                    mLlXiafarenwu.setVisibility(View.VISIBLE);
                } else {
                    isTask = "0";
                    mLlXiafarenwu.setVisibility(View.GONE);
                }
            }
        });
        // Starts with isTask "0" and the task section hidden, so the time and result fields are
        // not required by default.
        mRbNo2.setChecked(true);
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The current time in yyyy-MM-dd-HH form is passed to the wheel popup as its
                // starting value.
                String date = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup dialog = new WheelTimePopup(PlanPingjiaActivity.this, R.style.AlertNoActionBar, PlanPingjiaActivity.this, date);
                dialog.setLess(false);
                dialog.show();
                dialog.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String param1, String param2) {

                        // Only param1 is used; it becomes the shown time that AddWorkPlanResult2
                        // later converts for endTime.
                        mTvTime.setText(param1);
                        return null;
                    }
                });


            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddWorkPlanResult2();

            }
        });
    }
    /**
     * The initial 1 is overwritten in initData, because one of the three buttons is always checked
     * there before submit can run.
     */
    int type=1;
    private void AddWorkPlanResult2() {
        if (TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString())) {
            U.ShowToast("请填写奖惩说明");
            return;
        }


        // A score is required unless mRbBujiangbucheng is checked; in that case any entered score
        // is replaced by "0" below.
        if (mRbBujiangbucheng.isChecked() || !TextUtils.isEmpty(mEtJixiao.getText().toString())) {

        } else {
            U.ShowToast("请填写绩效");
            return;
        }
        // The completion time and result definition are checked only when a follow-up task is
        // being issued.
        if (mRbYes2.isChecked()) {
            if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                U.ShowToast("请选择完成日期");
                return;
            }
            if (TextUtils.isEmpty(mEtJieguodingyi.getText().toString())) {
                U.ShowToast("请填写结果定义");
                return;
            }
        }

        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/Z_WorkPlan/AddWorkPlanResult");

        showProgressDialog("正在提交");

       performanceScore = mEtJixiao.getText().toString();


       // Example: an entry of "5" is sent as "+5" for type 1, "-5" for type 2, and "0" for type 3
       // whatever was typed.
       if(type==1){
           performanceScore = "+"+performanceScore;
       }else if(type==2){
           performanceScore ="-"+ performanceScore;
       }else if(type==3){
           performanceScore ="0";
       }

        // endTime is the mTvTime text converted by DateUtil.getStringToDate and concatenated into
        // a string; it is sent even when isTask is "0". The Intent's solutions value goes out as
        // systemAdvice, while the solutions parameter itself is sent empty.
        http.params("planId", planId, "accumulatedScore", mEtJifen.getText().toString(),
                "performanceScore", performanceScore, "explain", mEtJiangchengshuoming.getText().toString(),
                "isTask", isTask, "endTime", DateUtil.getStringToDate(mTvTime.getText().toString(),null)+"",
                "solutions", "", "systemAdvice", solutions, "taskResult", mEtJieguodingyi.getText().toString(), "scoreFact", scoreFact);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String value) {


                dismissProgressDialog();

                CommonBean bean = new Gson().fromJson(value, CommonBean.class);
                // Only Code 0 counts as success; any other code dismisses the dialog and keeps the
                // form open with its entries.
                if (bean.Code == 0) {
                    U.ShowToast("评价结果提交成功");

                    setResult(RESULT_OK);
                    finish();

                    handler.post(new Runnable() {
                        public void run() {

                        }
                    });
                }
            }
        });
    }
}
