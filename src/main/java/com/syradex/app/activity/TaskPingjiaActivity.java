/*
 * Shows a full-width, bottom-anchored form for evaluating a task result and posts it to a server
 * endpoint. The intent supplies the task id, a preselected reward/penalty mode and two
 * pass-through texts. Two radio groups drive the layout: the first picks reward, penalty or
 * neither and relabels the score and explanation fields; the second shows or hides a follow-up
 * section with a completion date and a result definition. On submit the fields are checked in
 * order, the request is built, and on a zero response code the activity returns RESULT_OK and
 * closes.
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

public class TaskPingjiaActivity extends BaseActivity {

    private RadioButton mRbJiangli;
    private RadioButton mRbChengfa;
    private RadioButton mRbBujiangbucheng;
    private EditText mEtJixiao;
    private EditText mEtJifen;
    private EditText mEtJiangchengshuoming;
    private TextView mTvEtTitle;
    private TextView mTvTijiao;
    private RadioGroup mRg;
    private LinearLayout mLlJiangcheng;
    private RadioButton mRbYes2;
    private RadioButton mRbNo2;
    private RadioGroup mRg2;
    private TextView mTvTime;
    private EditText mEtJieguodingyi;
    private LinearLayout mLlXiafarenwu;
    private LinearLayout mLlIsContinue;
    private TextView mTvJx;
    private TextView mTvSm;
    /**
     * Holds "1" when the follow-up section is chosen and "0" otherwise; it is set by the second
     * radio group's listener and sent as isTask.
     */
    private String isTask;
    private String taskId;
    /**
     * Copied from the intent and sent unchanged as scoreFact.
     */
    private String scoreFact;
    /**
     * Copied from the intent and sent as systemAdvice, while the request's own solutions parameter
     * is always empty.
     */
    private String solutions;
    /**
     * Intent value choosing the initial mode: 1 checks penalty, 2 checks reward, 3 checks neither;
     * any other value, including the default 0, leaves the first group unchecked.
     */
    private int addorcut;
    private LinearLayout mLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_pingjia);

        // Views must be bound before initData, which registers listeners on them and checks
        // buttons.
        initView();

        initData();
    }

    @Override
    public void initView() {
        mRbJiangli = findViewById(R.id.rb_jiangli);
        mRbChengfa = findViewById(R.id.rb_chengfa);
        mRbBujiangbucheng = findViewById(R.id.rb_bujiangbucheng);
        mRg = findViewById(R.id.rg_);
        mLlIsContinue = findViewById(R.id.ll_is_continue);
        mTvEtTitle = findViewById(R.id.tv_et_title);
        mEtJixiao = findViewById(R.id.et_jixiao);
        mTvEtTitle = findViewById(R.id.tv_et_title);
        mEtJifen = findViewById(R.id.et_jifen);
        mTvEtTitle = findViewById(R.id.tv_et_title);
        mEtJiangchengshuoming = findViewById(R.id.et_jiangchengshuoming);
        mTvTijiao = findViewById(R.id.tv_tijiao);
        mLlJiangcheng = findViewById(R.id.ll_jiangcheng);
        mRbYes2 = findViewById(R.id.rb_yes2);
        mRbNo2 = findViewById(R.id.rb_no2);
        mRg2 = findViewById(R.id.rg_2);
        mTvTime = findViewById(R.id.tv_time);
        mEtJieguodingyi = findViewById(R.id.et_jieguodingyi);
        mLlXiafarenwu = findViewById(R.id.ll_xiafarenwu);
        mLl = findViewById(R.id.ll_);
        mTvJx = findViewById(R.id.tv_jx);
        mTvSm = findViewById(R.id.tv_sm);
    }

    private void initData() {
        addorcut = getIntent().getIntExtra("addorcut",0);
        scoreFact = getIntent().getStringExtra("scoreFact");
        solutions = getIntent().getStringExtra("solutions");
        taskId = getIntent().getStringExtra("taskId");

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Multiplying by 1.0 gives exactly the screen width, so together with bottom gravity the
        // window spans the full width along the bottom edge.
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);  //设置靠底部对齐

        // The listener is registered before the initial button is checked below, so the
        // preselection from addorcut also runs this code and sets the labels and visibility.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                 if(checkedId==R.id.rb_jiangli){
                     mLlJiangcheng.setVisibility(View.VISIBLE);
                     mTvJx.setText("绩效奖励");
                     mTvSm.setText("奖励说明");
                     mEtJiangchengshuoming.setText("");
                }else if(checkedId==R.id.rb_chengfa){
                     mLlJiangcheng.setVisibility(View.VISIBLE);
                     mTvJx.setText("绩效惩罚");
                     mTvSm.setText("惩罚说明");
                     mEtJiangchengshuoming.setText("");
                }else if(checkedId==R.id.rb_bujiangbucheng){
                    mLlJiangcheng.setVisibility(View.GONE);
                    mTvJx.setText("绩效加减 ");
                    mTvSm.setText("评价说明");
                    mEtJiangchengshuoming.setText("确认");
                    mEtJiangchengshuoming.setSelection(2);
                }
            }
            }
        );
        // For example, addorcut 2 checks reward, which fires the listener above, shows the score
        // row and labels it for a reward.
        if(addorcut==1){
            mRbChengfa.setChecked(true);
        }else if(addorcut==2){
            mRbJiangli.setChecked(true);
        }else if(addorcut==3){
            mRbBujiangbucheng.setChecked(true);
        }

        mRg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_yes2){
                    isTask="1";
                    mLlXiafarenwu.setVisibility(View.VISIBLE);
                }else {
                    isTask="0";
                    mLlXiafarenwu.setVisibility(View.GONE);
                }
            }
        });
        // Checking "no" after the listener is set initialises isTask to "0" and hides the
        // follow-up section, so isTask is not null when submitted.
        mRbNo2.setChecked(true);

        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The picker's starting value comes from DateUtil.getAfterDay with pattern
                // yyyy-MM-dd-HH and offset 1.
                String afterDay = DateUtil.getAfterDay("yyyy-MM-dd-HH", 1);
                WheelTimePopup timeWheel = new WheelTimePopup(TaskPingjiaActivity.this,R.style.AlertNoActionBar,TaskPingjiaActivity.this, afterDay);
                timeWheel.setLess(false);
                timeWheel.setmMsg("完成日期必须晚于当天");
                timeWheel.show();
                timeWheel.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String date, String compactDate) {
                        // The picked date is written into mTvTime, which submit validation and the
                        // endTime parameter both read; the returned null is not used.
                        mTvTime.setText(date);
                        return null;
                    }
                });
            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTaskResult();

            }
        });

    }

    /**
     * 任务结果评价
     */
    private void AddTaskResult() {
        // The performance value is required only for reward or penalty; with neither selected it
        // may be empty and "0" is sent.
        if(!mRbBujiangbucheng.isChecked() && TextUtils.isEmpty(mEtJixiao.getText().toString())){
            // Neither mode is excluded by the check above, so the else branch here means penalty
            // mode.
            if(mRbJiangli.isChecked()){
                U.ShowToast("请填写绩效奖励");
            }else{
                U.ShowToast("请填写绩效惩罚");
            }
            return;
        }

        // The explanation is required in all three modes; in neither mode the pre-filled text
        // passes unless the user clears it.
        if(TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString())){
            if(mRbJiangli.isChecked()){
                U.ShowToast("请填写奖惩说明");
            }else if(mRbChengfa.isChecked()) {
                U.ShowToast("请填写惩罚说明");
            }else{
                U.ShowToast("请填写奖惩说明");
            }
            return;
        }
        // Date and result definition are checked only when the follow-up section is chosen;
        // otherwise they are sent as they stand.
        if(mRbYes2.isChecked()){
            if(TextUtils.isEmpty(mTvTime.getText().toString())){
                U.ShowToast("请选择完成日期");
                return;
            }
            if(TextUtils.isEmpty(mEtJieguodingyi.getText().toString())){
                U.ShowToast("请填写结果定义");
                return;
            }
        }

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/AddTaskResult");
        showProgressDialog("正在提交");
        // The score gets a sign from the mode: reward with input 5 sends "+5", penalty with 5
        // sends "-5", neither sends "0" whatever the field holds.
        myOkHttp.params("taskId", taskId,
                "performanceScore", mRbJiangli.isChecked() ? "+" + mEtJixiao.getText() : mRbChengfa.isChecked() ? "-" + mEtJixiao.getText() : "0",
                "explain", mEtJiangchengshuoming.getText().toString(),
                "isTask", isTask,
                "endTime", DateUtil.getStringToDate(mTvTime.getText().toString(), null) + "",
                "solutions", "",
                "systemAdvice", solutions,
                "taskResult", mEtJieguodingyi.getText().toString(),
                "scoreFact", scoreFact

        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The progress dialog is dismissed before the response is parsed, whatever the
                // response code.
                dismissProgressDialog();
                CommonBean fromJson = new Gson().fromJson(result, CommonBean.class);
                // Only a zero Code counts as success; any other code leaves the form open with no
                // message.
                if (fromJson.Code == 0) {
                    U.ShowToast("评价结果提交成功");
                    // RESULT_OK tells the calling activity that the evaluation was saved.
                    setResult(RESULT_OK);
                    finish();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }
            }
        });
    }
}
