/*
 * Shows one reward-or-punishment record. onCreate inflates the layout, binds the views, reads the
 * record id and a serialized RPModel from the intent, and sets the title. initData then asks the
 * server for that record by id. When the reply has Code 0, its first Data entry is posted through
 * the handler to setData. setData fills in the avatar, names, dates, department path, content,
 * points and the reward or punishment marking, and makes the avatar open that person's profile.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.syradex.app.model.RPBean;
import com.syradex.app.model.RPModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class MyselfRPDetailActivity extends BaseActivity {
    /**
     * Each bound field is assigned by the generated binder during ButterKnife.bind in onCreate,
     * and set back to null by its unbind.
     */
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
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_fa_date)
    TextView tvFaDate;
    @Bind(R.id.ll_plan_record)
    LinearLayout llPlanRecord;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_dept_detail)
    TextView tvDeptDetail;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_admin)
    TextView tvAdmin;
    @Bind(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @Bind(R.id.tv_is_reward)
    TextView tvIsReward;
    @Bind(R.id.tv_approval_date)
    TextView tvApprovalDate;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Taken from the intent and sent as the only request parameter. It stays null when the
     * launching intent has no such extra.
     */
    private String prizeOrPunishId;
    public ArrayList<RPModel> listData = new ArrayList<>();
    private RPModel mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_rp_detail);
        // Binding has to come before initView, because initView writes to tvTitle.
        ButterKnife.bind(this);
        prizeOrPunishId = getIntent().getStringExtra("prizeOrPunishId");
        mData = (RPModel) getIntent().getSerializableExtra("mData");
        initView();
        initData();
    }

    /**
     * Shows a progress dialog and builds the request with the record id. The success callback
     * closes the dialog and renders the reply.
     */
    private void initData() {
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/RewardAndPunish/GetRewardAndPunishByID");
        myOkHttp.params("prizeOrPunishId", prizeOrPunishId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Gson maps the JSON reply onto RPBean. Only Code 0 leads to rendering; any other
                // code just closes the dialog.
                RPBean bean = new Gson().fromJson(result, RPBean.class);
                if (bean.Code == 0) {
                    handler.post(new Runnable() {
                        // This field is set when the Runnable is created, so Data is read on the
                        // callback's thread. setData then runs wherever the activity's handler
                        // posts it.
                        final RPModel model = bean.Data.get(0);
                        @Override
                        public void run() {
                            setData(model);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("奖惩详情");
    }

    /**
     * Fills every detail view from one record and wires the avatar click to that record's person.
     */
    private void setData(final RPModel data) {
        // Appending an empty string turns a null URL into the text "null". That text cannot load,
        // so Glide shows the error placeholder.
        Glide.with(this)
                .load(data.personImageUrl + "")
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
        tvName.setText("责任人：" + data.personName);

        // eventDate must be a decimal long, otherwise Long.valueOf throws NumberFormatException.
        // When it is empty or null, the view keeps its layout text.
        if (!TextUtils.isEmpty(data.eventDate))
            tvFaDate.setText("事件日期：" + DateUtil.getDate(Long.valueOf(data.eventDate), "yyyy年MM月dd日"));
        if (!TextUtils.isEmpty(data.prizeOrPunish)) {
            if (TextUtils.equals("1", data.prizeOrPunish)) {
                tvScore.setTextColor(getResources().getColor(R.color.col_4ba634));
            }
        }
        tvIsReward.setText(data.performanceValue + "分");
        tvProjectName.setText(data.title);
        // For companyName "A", deptName "B" and shop "-", the text is "A/B". With shop "C" it is
        // "A/B/C".
        tvDeptDetail.setText(data.companyName + "/" + data.deptName + (TextUtils.equals(data.shop, "-") ? "" : "/" + data.shop));
        tvDetail.setText(data.content);
        // judgeTime follows the same rule as eventDate, but is formatted as month, day and time.
        if (!TextUtils.isEmpty(data.judgeTime))
            tvApprovalDate.setText(DateUtil.getDate(Long.valueOf(data.judgeTime), "MM月dd日 HH:mm"));
        tvAdmin.setText("主管：" + data.personFromName);
        tvScoreDetail.setText("绩效奖励 ");
        // A value of "2" gives the disagree icon and the punishment label, and "1" gives the agree
        // icon and the reward label. Any other value leaves the tvScore text and the supervisor
        // icon as the layout sets them.
        if (!TextUtils.isEmpty(data.prizeOrPunish)) {
            if (TextUtils.equals("2", data.prizeOrPunish)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.disagree);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAdmin.setCompoundDrawables(drawable, null, null, null);
                tvScore.setText("惩罚");
                tvScore.setTextColor(getResources().getColor(R.color.col_f6ab));
            } else if (TextUtils.equals("1", data.prizeOrPunish)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.agree);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAdmin.setCompoundDrawables(drawable, null, null, null);
                tvScore.setText("奖励");
                tvScore.setTextColor(getResources().getColor(R.color.col_4ba634));
            }
        }
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's personId is passed under the key "personid" to the user profile
                // screen.
                startActivity(new Intent(MyselfRPDetailActivity.this, UserInfoActivity.class).putExtra("personid", data.personId));
            }
        });
    }

    /**
     * Called by the binder's debounced listener on the back button. finish closes this screen.
     */
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }
}
