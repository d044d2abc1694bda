/*
 * Screen where an employee enters self-scores for skill and attitude and sees the related scores
 * and goals for one period. initView fills the titles from the date extra, restores earlier
 * self-scores from the intent and limits both inputs to one decimal place. It then calls getData,
 * which fetches the stored evaluation keyed by lastMonth and fills the score and text views. The
 * bottom button runs updateData, which validates both scores and posts them to the submit or
 * modify endpoint chosen by the button label; on success the screen finishes with RESULT_OK. The
 * date and lastMonth fields are set in initView and read by both network calls, so initView must
 * run before either call.
 */
package com.syradex.app.activity.evaluation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.EvaluationStaffEvaluationBean;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

// 员工模块-员工自评
public class EvaluationStaffEvaluationActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.etSkill)
    EditText etSkill;
    @Bind(R.id.etManner)
    EditText etManner;
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.tvFractionSkillSelf)
    TextView tvFractionSkillSelf;
    @Bind(R.id.tvFractionSkillBoss)
    TextView tvFractionSkillBoss;
    @Bind(R.id.tvFractionMannerSelf)
    TextView tvFractionMannerSelf;
    @Bind(R.id.tvFractionMannerBoss)
    TextView tvFractionMannerBoss;
    @Bind(R.id.tvCompletion)
    TextView tvCompletion;
    @Bind(R.id.tvSubtitle1)
    TextView tvSubtitle1;
    @Bind(R.id.tvTarget)
    TextView tvTarget;
    @Bind(R.id.tvPlan)
    TextView tvPlan;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * Period taken from the intent or, when that extra is absent, derived from the current
     * year-month; it is sent as evaluTime on submit and supplies the month in the goals subtitle.
     */
    private String date;
    /**
     * Derived from date in initView; it is sent as contentTime when loading and is shown in the
     * evaluation subtitle.
     */
    private String lastMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_staff_evaluation_activity);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        tvTitle.setText("状态自评");
        // An isDone extra of true relabels the button with the modify text, which later routes
        // updateData to the modify endpoint.
        if (getIntent().getBooleanExtra("isDone", false))
            tvBtn.setText("修 改");

        date = getIntent().getStringExtra("date");
        // Without a date extra, the period falls back to DateUtil.getLastMonth applied to the
        // current year-month with offsets 0, -1, 0; if that throws, the trace is printed and date
        // stays null.
        if (date == null) {
            try {
                date = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Takes everything after the first hyphen as the month. For example, a date ending in -07
        // gives 07; the leading zero is dropped, so the subtitle starts with 7, while -11 stays
        // 11. With no hyphen, indexOf returns -1 and the whole string is used.
        String month = date.substring(date.indexOf("-") + 1);
        if (month.length() > 0) {
            if (TextUtils.equals("0", month.substring(0, 1))) {
                tvSubtitle1.setText(month.substring(1) + "月工作目标");
            } else {
                tvSubtitle1.setText(month + "月工作目标");
            }
        }
        try {
            // lastMonth applies the same offsets to date; if this throws, lastMonth stays null and
            // the subtitle keeps its layout text.
            lastMonth = DateUtil.getLastMonth(date, 0, -1, 0);
            tvSubtitle.setText(lastMonth + "月工作状态评价");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //回显专业自评、态度自评
        etSkill.setText(getIntent().getStringExtra("skillSelf"));
        // Puts the cursor after the restored score, so typing continues at its end.
        etSkill.setSelection(etSkill.getText().length());
        etManner.setText(getIntent().getStringExtra("mannerSelf"));
        etManner.setSelection(etManner.getText().length());

        //输入框精确小数点后一位
        etSkill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null || s.length() <= 0) {
                    return;
                }

                // More than one digit after the first dot removes the character just before the
                // cursor. For example, typing 5 at the end of 7.5 gives 7.55: length 4 minus 2 is
                // 2, which is greater than the dot position 1, so the new 5 is deleted and a toast
                // is shown. The deletion re-enters this watcher with the shorter text, which then
                // passes.
                int posDot = s.toString().indexOf(".");
                int nowPos = etSkill.getSelectionStart();//获得光标位置

                if (posDot >= 0) {
                    if (s.length() - 2 > posDot) {
                        s.delete(nowPos - 1, nowPos);
                        ToastUtils.show(EvaluationStaffEvaluationActivity.this, "精确小数点后一位");
                        return;
                    }
                }
            }
        });
        etManner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null || s.length() <= 0) {
                    return;
                }

                // Same one-decimal rule as the skill watcher, applied to the attitude score.
                int posDot = s.toString().indexOf(".");
                int nowPos = etManner.getSelectionStart();//获得光标位置

                if (posDot >= 0) {
                    if (s.length() - 2 > posDot) {
                        s.delete(nowPos - 1, nowPos);
                        ToastUtils.show(EvaluationStaffEvaluationActivity.this, "精确小数点后一位");
                        return;
                    }
                }
            }
        });

        getData();
    }

    @OnClick({R.id.img_back, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back also reports RESULT_OK, so the caller gets the same result whether or not
                // anything was saved.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvBtn:
                updateData();
                break;
        }
    }

    /**
     * 查看员工状态自评
     */
    private void getData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getStaffMineEvaluation);
        // The query is keyed by lastMonth, while updateData sends date.
        myOkHttp.paramsNew("contentTime", lastMonth);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                // The success callback hands the body to the activity's handler; parsing,
                // dismissing the dialog and updating the views all happen in the posted runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        EvaluationStaffEvaluationBean evaluationStaffEvaluationBean = gson.fromJson(result, EvaluationStaffEvaluationBean.class);
                        // Views are filled only when code is 0 and the data list is non-empty, and
                        // only the first element is used; otherwise the views keep their layout
                        // text.
                        if (evaluationStaffEvaluationBean.code == 0 && evaluationStaffEvaluationBean.getData() != null && !evaluationStaffEvaluationBean.getData().isEmpty()) {
                            final EvaluationStaffEvaluationBean.DataBean dataBean = evaluationStaffEvaluationBean.getData().get(0);
                            tvFractionSkillSelf.setText(new SimplifySpanBuild()
                                    .append("员工自评：")
                                    .append(new SpecialTextUnit(dataBean.getProfscoreself(), 0, 0.0F).useTextBold())
                                    .build());

                            tvFractionMannerSelf.setText(new SimplifySpanBuild()
                                    .append("员工自评：")
                                    .append(new SpecialTextUnit(dataBean.getAttiscoreself(), 0, 0.0F).useTextBold())
                                    .build());

                            // A grouptype of 0 labels the leader score as the store manager's; any
                            // other value labels it as the group leader's.
                            tvFractionSkillBoss.setText(new SimplifySpanBuild()
                                    .append(TextUtils.equals("0", dataBean.getGrouptype()) ? "店长评价：" : "组长评价：")
                                    .append(new SpecialTextUnit(dataBean.getProfscoreleader(), 0, 0.0F).useTextBold())
                                    .build());

                            tvFractionMannerBoss.setText(new SimplifySpanBuild()
                                    .append(TextUtils.equals("0", dataBean.getGrouptype()) ? "店长评价：" : "组长评价：")
                                    .append(new SpecialTextUnit(dataBean.getAttiscoreleader(), 0, 0.0F).useTextBold())
                                    .build());

                            tvTarget.setText(dataBean.getTarget());
                            tvPlan.setText(dataBean.getLiftplan());
                            tvCompletion.setText(dataBean.getPerformance());
                        }
                    }
                });
            }
        });
    }

    /**
     * 员工状态自评提交/修改
     */
    private void updateData() {
        // Checks run in order and stop at the first failure with a toast: skill empty, attitude
        // empty, either not numeric, either not above 0, then either above 10. For example, 0 is
        // rejected as not above 0, 10 passes and 10.5 is rejected.
        if (etSkill.getText() == null || etSkill.getText().toString().length() <= 0) {
            ToastUtils.show(this, "专业未评分");
            return;
        }
        if (etManner.getText() == null || etManner.getText().toString().length() <= 0) {
            ToastUtils.show(this, "态度未评分");
            return;
        }

        if (!EvaluationGroupEvaluationActivity.isNumeric(etSkill.getText().toString()) || !EvaluationGroupEvaluationActivity.isNumeric(etManner.getText().toString())) {
            ToastUtils.show(this, "请输入有效分数");
            return;
        }

        if (Double.parseDouble(etSkill.getText().toString()) <= 0 || Double.parseDouble(etManner.getText().toString()) <= 0) {
            ToastUtils.show(this, "请输入大于0的分数");
            return;
        }

        if (Double.parseDouble(etSkill.getText().toString()) > 10 || Double.parseDouble(etManner.getText().toString()) > 10) {
            ToastUtils.show(this, "满分10分，请重新输入");
            return;
        }

        showProgressDialog("正在加载");
        MyOkHttp myOkHttp;
        // The endpoint is chosen by comparing the button label with the submit text; any other
        // label, such as the one set for isDone, goes to the modify endpoint.
        if (TextUtils.equals("提 交", tvBtn.getText().toString())) {
            myOkHttp = new MyOkHttp(Constant.getStaffMineEvaluationSubmit);
        } else {
            myOkHttp = new MyOkHttp(Constant.getStaffMineEvaluationModify);
        }
        // Scores are sent as the entered strings and the period as date, unlike getData, which
        // queries by lastMonth.
        myOkHttp.paramsNew("profscoreself", etSkill.getText().toString(), "attiscoreself", etManner.getText().toString(),"evaluTime",date);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        BaseBeanNew baseBeanNew = gson.fromJson(result, BaseBeanNew.class);
                        // Only on code 0 is the server message shown and the screen closed with
                        // RESULT_OK; on any other code the dialog is dismissed and the screen
                        // stays open.
                        if (baseBeanNew.code == 0) {
                            ToastUtils.show(EvaluationStaffEvaluationActivity.this, baseBeanNew.msg);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }
}
