/*
 * Shows a group member's work evaluation for a month and lets the reviewer enter or change the
 * leader's skill and attitude scores together with the completion, target and plan texts. initView
 * reads the month from the launching intent and prefills the editors when a skill extra is
 * present. It then attaches the input watchers and starts two loads through getData, one for
 * lastMonth and one for month. Each load fills its own set of views, so the replies may arrive in
 * either order. The button handler runs updateData, which validates the inputs, posts them to the
 * submit or the modify endpoint, and closes the screen with RESULT_OK on success.
 */
package com.syradex.app.activity.evaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the intent extras id, date, skill, manner, target, plan and completion. Every request
 * sends id as personid, and the record screen also receives it.
 */
public class EvaluationGroupEvaluationActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;// [张三]工作状态评价
    @Bind(R.id.tvRecord)
    TextView tvRecord;
    @Bind(R.id.tvDate1)
    TextView tvDate1;
    @Bind(R.id.tvFractionSkillSelf)
    TextView tvFractionSkillSelf;// 员工自评
    @Bind(R.id.tvFractionSkillBoss)
    TextView tvFractionSkillBoss;// 组长评价 / 店长评价
    @Bind(R.id.tvFractionMannerSelf)
    TextView tvFractionMannerSelf;
    @Bind(R.id.tvFractionMannerBoss)
    TextView tvFractionMannerBoss;
    @Bind(R.id.tvDate2)
    TextView tvDate2;
    @Bind(R.id.tvSkill)
    TextView tvSkill;
    @Bind(R.id.etSkill)
    EditText etSkill;
    @Bind(R.id.tvManner)
    TextView tvManner;
    @Bind(R.id.etManner)
    EditText etManner;
    @Bind(R.id.tvTarget)
    TextView tvTarget;
    @Bind(R.id.tvPlan)
    TextView tvPlan;// 提升计划
    @Bind(R.id.etCompletion)
    EditText etCompletion;
    @Bind(R.id.tvCompletionNum)
    TextView tvCompletionNum;
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.etTarget)
    EditText etTarget;
    @Bind(R.id.tvTargetNum)
    TextView tvTargetNum;
    @Bind(R.id.etPlan)
    EditText etPlan;
    @Bind(R.id.tvPlanNum)
    TextView tvPlanNum;
    /**
     * Its label decides the endpoint in updateData, so the text doubles as the submit/modify mode
     * flag.
     */
    @Bind(R.id.tvBtn)
    TextView tvBtn;// 提交 修改

    /**
     * Value that DateUtil.getLastMonth derives from month. getData(true) queries it, and tvDate1
     * shows it.
     */
    private String lastMonth;
    /**
     * The month this evaluation is for: the date extra, or a value derived from the current
     * year-month when that extra is null. getData(false) sends it as contentTime, updateData sends
     * it as doTime, and the record screen receives it as its month extra.
     */
    private String month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_group_evaluation_activity);
        // Binding must come before initView, which writes to the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        tvTitle.setText("工作状态评价");
        tvSubtitle.setText("本月目标");
        // Only a null date extra triggers the fallback below; an empty string is kept as given.
        month = getIntent().getStringExtra("date");
        // If DateUtil throws, the stack trace is printed and both fields keep what they held, so
        // lastMonth may stay null and getData(true) then uses that value.
        try {
            if (month == null) {
                month = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
            }
            lastMonth = DateUtil.getLastMonth(month, 0, -1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDate1.setText(lastMonth);
        tvDate2.setText(month);
        String skill = getIntent().getStringExtra("skill");
        // A non-empty skill extra marks an existing evaluation. The button gets the modify label,
        // which later routes updateData to the modify endpoint, and every editor is filled from
        // its extra with the cursor placed at the end.
        if (skill != null && skill.length() > 0) {
            tvBtn.setText("修 改");
            etSkill.setText(skill);
            etSkill.setSelection(etSkill.getText().length());
            etManner.setText(getIntent().getStringExtra("manner"));
            etManner.setSelection(etManner.getText().length());
            etTarget.setText(getIntent().getStringExtra("target"));
            etTarget.setSelection(etTarget.getText().length());
            etPlan.setText(getIntent().getStringExtra("plan"));
            etPlan.setSelection(etPlan.getText().length());
            etCompletion.setText(getIntent().getStringExtra("completion"));
            etCompletion.setSelection(etCompletion.getText().length());
        }

        // Limits the skill score to one digit after the first dot by deleting the character to the
        // left of the cursor. Example: with "7.5", typing 5 gives "7.55", where index is 1 and
        // length is 4. Since 4 - 2 = 2 > 1, the new 5 is removed and the one-decimal toast shows.
        // The delete fires this watcher again, and "7.5" then passes.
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
                int index = s.toString().indexOf(".");
                int selectionStart = etSkill.getSelectionStart();
                if (index >= 0) {
                    if (s.length() - 2 > index) {
                        s.delete(selectionStart - 1, selectionStart);
                        ToastUtils.show(EvaluationGroupEvaluationActivity.this, "精确小数点后一位");
                    }
                }
            }
        });

        // Applies the same one-decimal limit as the skill field to the attitude score.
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
                int index = s.toString().indexOf(".");
                int selectionStart = etManner.getSelectionStart();
                if (index >= 0) {
                    if (s.length() - 2 > index) {
                        s.delete(selectionStart - 1, selectionStart);
                        ToastUtils.show(EvaluationGroupEvaluationActivity.this, "精确小数点后一位");
                    }
                }
            }
        });

        // Caps the completion text at 200 characters and keeps the counter in step. Pasting 250
        // characters cuts the text to the first 200 and moves the cursor to the end. setText
        // re-enters this watcher, where length 200 takes the else branch and writes 200/200 again.
        // Clearing the field shows 0/200.
        etCompletion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    if (s.length() > 200) {
                        ToastUtils.show(EvaluationGroupEvaluationActivity.this, "最多输入200个字符");
                        etCompletion.setText(s.toString().substring(0, 200));
                        etCompletion.setSelection(200);
                        tvCompletionNum.setText("200/200");
                    } else {
                        tvCompletionNum.setText(s.length() + "/200");
                    }
                } else {
                    tvCompletionNum.setText( "0/200");
                }
            }
        });

        // Applies the same 200-character cap and counter to the target text, reported in
        // tvTargetNum.
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    if (s.length() > 200) {
                        ToastUtils.show(EvaluationGroupEvaluationActivity.this, "最多输入200个字符");
                        etTarget.setText(s.toString().substring(0, 200));
                        etTarget.setSelection(200);
                        tvTargetNum.setText("200/200");
                    } else {
                        tvTargetNum.setText(s.length() + "/200");
                    }
                } else {
                    tvTargetNum.setText( "0/200");
                }
            }
        });

        // Applies the same cap and counter to the plan text, reported in tvPlanNum.
        etPlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    if (s.length() > 200) {
                        ToastUtils.show(EvaluationGroupEvaluationActivity.this, "最多输入200个字符");
                        etPlan.setText(s.toString().substring(0, 200));
                        etPlan.setSelection(200);
                        tvPlanNum.setText("200/200");
                    } else {
                        tvPlanNum.setText(s.length() + "/200");
                    }
                } else {
                    tvPlanNum.setText( "0/200");
                }
            }
        });

        // Starts two independent requests: true loads lastMonth and false loads month. Each one
        // shows the progress dialog and dismisses it when its reply arrives.
        getData(true);
        getData(false);
    }

    @OnClick({R.id.img_back, R.id.tvBtn, R.id.tvRecord})
    public void onViewClicked(View view) {
        // The view binder wires all three ids with debounced listeners, and the id alone decides
        // the action.
        switch (view.getId()) {
            case R.id.img_back: {// 返回
                // Back reports RESULT_OK, the same code a successful save returns, so the caller
                // cannot tell the two apart by result code.
                setResult(RESULT_OK);
                finish();
            }
            break;

            case R.id.tvBtn: {// 提交/修改
                updateData();
            }
            break;

            case R.id.tvRecord: {// 评价记录
                // Opens the record screen for the same person id and the current month.
                startActivity(new Intent(this, EvaluationGroupRecordActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("month", month));
            }
            break;
        }
    }


    /**
     * Loads one month of evaluation data for the person in the id extra and uses only the first
     * entry of the returned list. isLast picks both the month and the target views. With true it
     * fills the title, the self and leader scores, and the target and plan for lastMonth; with
     * false it fills only the self scores for month. A non-zero code or an empty list leaves the
     * views unchanged.
     */
    private void getData(final boolean isLast) {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getGroupEvaluation);
        http.paramsNew("contentTime", isLast ? lastMonth : month,
                "personid", getIntent().getStringExtra("id"));
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                // The reply is handled through the inherited handler, and the dialog is dismissed
                // before parsing so it closes whatever the reply holds.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        EvaluationStaffEvaluationBean bbn = new Gson().fromJson(json, EvaluationStaffEvaluationBean.class);
                        if (bbn.code == 0) {// 成功
                            if (bbn.getData() != null && !bbn.getData().isEmpty()) {
                                EvaluationStaffEvaluationBean.DataBean bean = bbn.getData().get(0);
                                if (isLast) {
                                    tvTitle.setText("[" + bean.getPersonname() + "]工作状态评价");
                                    tvFractionSkillSelf.setText(new SimplifySpanBuild()
                                            .append("员工自评：")
                                            .append(new SpecialTextUnit(bean.getProfscoreself(), 0, 0f).useTextBold())
                                            .build());
                                    tvFractionMannerSelf.setText(new SimplifySpanBuild()
                                            .append("员工自评：")
                                            .append(new SpecialTextUnit(bean.getAttiscoreself(), 0, 0f).useTextBold())
                                            .build());
                                    // A grouptype of "0" selects the store manager prefix, and any
                                    // other value, including null, selects the group leader
                                    // prefix. The same choice is made for both leader scores.
                                    tvFractionSkillBoss.setText(new SimplifySpanBuild()
                                            .append(TextUtils.equals("0", bean.getGrouptype()) ? "店长评价：" : "组长评价：")
                                            .append(new SpecialTextUnit(bean.getProfscoreleader(), 0, 0f).useTextBold())
                                            .build());
                                    tvFractionMannerBoss.setText(new SimplifySpanBuild()
                                            .append(TextUtils.equals("0", bean.getGrouptype()) ? "店长评价：" : "组长评价：")
                                            .append(new SpecialTextUnit(bean.getAttiscoreleader(), 0, 0f).useTextBold())
                                            .build());
                                    tvTarget.setText(bean.getTarget());
                                    tvPlan.setText(bean.getLiftplan());
                                } else {
                                    tvSkill.setText(new SimplifySpanBuild()
                                            .append("员工自评：")
                                            .append(new SpecialTextUnit(bean.getProfscoreself(), 0, 0f).useTextBold())
                                            .build());
                                    tvManner.setText(new SimplifySpanBuild()
                                            .append("员工自评：")
                                            .append(new SpecialTextUnit(bean.getAttiscoreself(), 0, 0f).useTextBold())
                                            .build());
                                }
                           }
                        }
                    }
                });
            }
        });
    }


    /**
     * Checks the inputs in a fixed order and stops with a toast at the first failure. Skill and
     * attitude must be present, match isNumeric, be above 0 and be at most 10; then completion,
     * target and plan must be non-empty. Scores must lie in (0, 10]: "0" and "10.5" are rejected,
     * while "10" and "0.5" pass.
     */
    private void updateData() {
        if (etSkill.getText() == null || etSkill.getText().toString().length() <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "专业未评分");
            return;
        }
        if (etManner.getText() == null || etManner.getText().toString().length() <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "态度未评分");
            return;
        }
        // isNumeric runs before parseDouble, so every string parsed below is digits with an
        // optional dot and an optional d or D suffix, which parseDouble accepts. Text such as "-3"
        // or ".5" is reported as invalid here.
        if (!isNumeric(etSkill.getText().toString()) || !isNumeric(etManner.getText().toString())) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "请输入有效分数");
            return;
        }
        if (Double.parseDouble(etSkill.getText().toString()) <= 0 || Double.parseDouble(etManner.getText().toString()) <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "请输入大于0的分数");
            return;
        }
        if (Double.parseDouble(etSkill.getText().toString()) > 10 || Double.parseDouble(etManner.getText().toString()) > 10) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "满分10分，请重新输入");
            return;
        }
        if (etCompletion.getText() == null || etCompletion.getText().toString().length() <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "请输入目标完成情况");
            return;
        }
        if (etTarget.getText() == null || etTarget.getText().toString().length() <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "请输入提升目标");
            return;
        }
        if (etPlan.getText() == null || etPlan.getText().toString().length() <= 0) {
            ToastUtils.show(EvaluationGroupEvaluationActivity.this, "请输入提升计划");
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp http;
        // Only the exact submit label, inner space included, uses the submit endpoint. Any other
        // label, including the modify label set in initView, uses the modify endpoint.
        if (TextUtils.equals("提 交", tvBtn.getText().toString())) {
            http = new MyOkHttp(Constant.getGroupSubmit);
        } else {
            http = new MyOkHttp(Constant.getGroupModify);
        }
        // The two scores are sent as the leader scores, the completion text as performance and the
        // month as doTime.
        http.paramsNew("personid", getIntent().getStringExtra("id"),
                "profscoreleader", etSkill.getText().toString(),
                "attiscoreleader", etManner.getText().toString(),
                "target", etTarget.getText().toString(),
                "liftplan", etPlan.getText().toString(),
                "performance", etCompletion.getText().toString(),
                "doTime", month);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bbn = new Gson().fromJson(json, BaseBeanNew.class);
                        // Only code 0 shows the server message and closes the screen with
                        // RESULT_OK. Any other code just drops the dialog and keeps the inputs for
                        // another try.
                        if (bbn.code == 0) {
                            ToastUtils.show(EvaluationGroupEvaluationActivity.this, bbn.msg);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }


    /**
     * Accepts one or more digits, then an optional single dot, more digits and an optional d or D.
     * For example, "7", "7.", "7.5" and "8d" match, while "", ".5", "-1" and "1e3" do not. The
     * pattern is compiled again on every call.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


}
