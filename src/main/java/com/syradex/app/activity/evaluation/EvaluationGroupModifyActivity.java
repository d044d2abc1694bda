/*
 * Shows one person's evaluation for a month. It reads the month and the person id from the
 * launching Intent, asks the server for that person's group evaluation, and fills the header,
 * scores and target, plan and completion texts from the first record of the reply. The reply is
 * parsed with Gson and applied to the views through handler. The leader scores are kept in skill
 * and manner, and together with the target, plan and completion texts on screen, the button passes
 * them to the evaluation screen. The request is made on create and again on every resume.
 */
package com.syradex.app.activity.evaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.EvaluationStaffEvaluationBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows a group member's monthly status and evaluation information.
 */
public class EvaluationGroupModifyActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;  // back button
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPost)
    TextView tvPost;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvRecord)
    TextView tvRecord;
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
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.tvTarget)
    TextView tvTarget;
    @Bind(R.id.tvPlan)
    TextView tvPlan;
    /**
     * month comes from the Intent's "date" extra. skill and manner hold the leader scores of the
     * last record loaded: they stay null until a reply with data arrives, and the button passes
     * them on.
     */
    private String month, skill, manner;

    /**
     * The layout must be set before ButterKnife.bind, which looks the bound views up in it.
     * initView then relies on those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_group_modify_activity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The title and date show month before any data arrives. If the extra is missing, Java string
     * concatenation puts "null" between the brackets.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        month = getIntent().getStringExtra("date");
        tvTitle.setText("【" + month + "】状态信息");
        tvSubtitle.setText("评价信息");
        tvDate.setText(month);
        try {
            // The button stays visible only when month equals the value DateUtil returns for the
            // current year-month with offsets 0, -1, 0. Any other month, including null, hides it.
            // If DateUtil throws, the visibility is left as the layout set it.
            if (!TextUtils.equals(month,
                    DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0))) {
                tvBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getData();
    }

    /**
     * One click handler for the three views the binder wires, chosen by view id.
     */
    @OnClick({R.id.img_back,R.id.tvRecord, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvRecord:
                // The record screen receives the month under the key "month", while the evaluation
                // screen below receives it under "date". Both receive the person id exactly as it
                // was passed to this screen.
                startActivity(new Intent(this, EvaluationGroupRecordActivity.class).putExtra("id",
                        getIntent().getStringExtra("id"))
                        .putExtra("month", month));

                break;
            case R.id.tvBtn:
                // Sends the texts currently shown. If no data has loaded yet, these are whatever
                // the layout holds, and skill and manner are null.
                startActivity(new Intent(EvaluationGroupModifyActivity.this,
                        EvaluationGroupEvaluationActivity.class).putExtra("date", month)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("skill", skill)
                        .putExtra("manner", manner)
                        .putExtra("target", tvTarget.getText().toString())
                        .putExtra("plan", tvPlan.getText().toString())
                        .putExtra("completion", tvCompletion.getText().toString()));
                break;
        }
    }

    /**
     * Reloads each time the screen returns to the front, so it reflects changes made while another
     * screen was open. On first start this runs right after the load already made in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取数据
        getData();
    }

    /**
     * Requests Constant.getGroupEvaluation with contentTime set to month and personid set to the
     * Intent's id. The parameters are given as a flat array of name and value pairs.
     */
    private void getData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getGroupEvaluation);
        // Set before the request is sent, so that a failure coming at once is not lost.
        myOkHttp.setLoadError(dismissOnError());
        myOkHttp.paramsNew(new String[]{"contentTime", month, "personid",
                getIntent().getStringExtra("id")});
        // All view work is posted to handler rather than done inside the callback itself.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // The progress dialog is dismissed here on a reply and in the error
                        // listener above when the request fails.
                        dismissProgressDialog();
                        // The reply can arrive after the user has left, so view updates are
                        // skipped once the activity is finishing or destroyed. The dialog has
                        // already been dismissed at this point.
                        if (isFinishing() || isDestroyed()) return;
                        EvaluationStaffEvaluationBean bean = new Gson().fromJson(response,
                                EvaluationStaffEvaluationBean.class);
                        // Only code 0 with a non-empty data list changes anything. Otherwise the
                        // views, skill and manner keep their previous values.
                        if (bean.code == 0 && bean.getData() != null && !bean.getData().isEmpty()) {
                            // Only the first record is used, and any others are ignored.
                            EvaluationStaffEvaluationBean.DataBean dataBean = bean.getData().get(0);
                            skill = dataBean.getProfscoreleader();
                            manner = dataBean.getAttiscoreleader();
                            // The default avatar is shown while the image loads and also when
                            // loading fails.
                            Glide.with(EvaluationGroupModifyActivity.this)
                                    .load(dataBean.getImageurl())
                                    .placeholder(R.mipmap.pic_userinfo_default_new)
                                    .error(R.mipmap.pic_userinfo_default_new)
                                    .into(ivHead);
                            tvTitle.setText(dataBean.getPersonname() + "【" + month + "】状态信息");
                            tvName.setText(dataBean.getPersonname());
                            tvPost.setText("(" + dataBean.getPostname() + ")");
                            // Each score line is a plain label followed by the score in bold.
                            tvFractionSkillSelf.setText(new SimplifySpanBuild().append("员工自评：").append(
                                    new SpecialTextUnit(dataBean.getProfscoreself(), 0, 0f)
                                            .useTextBold()).build());
                            tvFractionMannerSelf.setText(new SimplifySpanBuild().append("员工自评：").append(
                                    new SpecialTextUnit(dataBean.getAttiscoreself(), 0, 0f)
                                            .useTextBold()).build());
                            // The label depends on grouptype: "0" gives the store-manager label,
                            // and any other value, including null, gives the group-leader label.
                            tvFractionSkillBoss.setText(new SimplifySpanBuild().append(
                                    TextUtils.equals("0", dataBean.getGrouptype()) ? "店长评价：" : "组长评价：").append(
                                    new SpecialTextUnit(dataBean.getProfscoreleader(), 0, 0f).useTextBold()).build());
                            tvFractionMannerBoss.setText(new SimplifySpanBuild().append(
                                    TextUtils.equals("0", dataBean.getGrouptype()) ? "店长评价：" : "组长评价：").append(
                                    new SpecialTextUnit(dataBean.getAttiscoreleader(), 0, 0f).useTextBold()).build());
                            // The button later reads these three texts back and sends them to the
                            // evaluation screen.
                            tvTarget.setText(dataBean.getTarget());
                            tvPlan.setText(dataBean.getLiftplan());
                            tvCompletion.setText(dataBean.getPerformance());
                        }
                    }
                });
            }
        });
    }

}
