/*
 * Shows a read-only detail page for one performance indicator, built from string extras of the
 * launching Intent. onCreate inflates the layout, binds its views with ButterKnife and copies each
 * extra into a field. It then calls initView for the header title and initData to fill the
 * indicator, data-supply, self-score and adjusted-score sections. Every method checks PatchProxy
 * first and returns early when a redirect handles it, and the back button is the only interaction,
 * finishing the activity.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;

public class PerformanceIndicatorDetailActivity extends BaseActivity {
    /**
     * Redirect hook consulted by every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * These fields hold raw Intent extras, and each is null when the sender omitted its key.
     * initData decides per field whether null becomes a placeholder or is concatenated as is; for
     * example, a missing targetIntro prints the goal label followed by "null".
     */
    private String performanceType;
    private String itemName;
    private String percentage;
    private String targetIntro;
    private String challenge;
    private String comment;
    private String judgeStandard;
    private String dataSupplier;
    private String data;
    private String isDataProvided;
    private String selfMark;
    private String selfMarkComment;
    private String adjustMark;
    private String adjustMarkComment;
    private String is_ok;
    private String id;
    @Bind(R.id.tv_pi_title)
    TextView tvPiTitle;
    @Bind(R.id.tv_pi_weight)
    TextView tvPiWeight;
    @Bind(R.id.tv_pi_goal)
    TextView tvPiGoal;
    @Bind(R.id.tv_pi_challenge)
    TextView tvPiChallenge;
    @Bind(R.id.tv_pi_standard)
    TextView tvPiStandard;
    @Bind(R.id.tv_pi_remark)
    TextView tvPiRemark;
    @Bind(R.id.ll_performance_indicator_info)
    LinearLayout llPerformanceIndicatorInfo;
    @Bind(R.id.tv_data_provider)
    TextView tvDataProvider;
    @Bind(R.id.tv_provide_time)
    TextView tvProvideTime;
    @Bind(R.id.tv_is_provide)
    TextView tvIsProvide;
    @Bind(R.id.tv_provide_content)
    TextView tvProvideContent;
    /**
     * Kept as the string form of a long, and parsed only when it is non-empty.
     */
    private String dataProviderTime;
    @Bind(R.id.ll_data_provide)
    LinearLayout llDataProvide;
    @Bind(R.id.tv_self_score_title)
    TextView tvSelfScoreTitle;
    @Bind(R.id.tv_self_score_remark)
    TextView tvSelfScoreRemark;
    @Bind(R.id.ll_self_score)
    LinearLayout llSelfScore;
    @Bind(R.id.tv_charge_score_title)
    TextView tvChargeScoreTitle;
    @Bind(R.id.tv_is_standard)
    TextView tvIsStandard;
    @Bind(R.id.ll_charge_score)
    LinearLayout llChargeScore;
    @Bind(R.id.tv_charge_remark)
    TextView tvChargeRemark;
    @Bind(R.id.tv_data_provide_date)
    TextView tvDataProvideDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returning here also skips super.onCreate, the layout and the binding, so none of the
        // rest of this body runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2378, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binder looks the ids up in the
        // inflated content. Binding earlier would fail on the first required view.
        setContentView(R.layout.activity_performance_indicator_detail);
        ButterKnife.bind(this);
        itemName = getIntent().getStringExtra("itemName");
        targetIntro = getIntent().getStringExtra("targetIntro");
        challenge = getIntent().getStringExtra("challenge");
        comment = getIntent().getStringExtra("comment");
        judgeStandard = getIntent().getStringExtra("judgeStandard");
        dataSupplier = getIntent().getStringExtra("dataSupplier");
        data = getIntent().getStringExtra("data");
        isDataProvided = getIntent().getStringExtra("isDataProvided");
        selfMark = getIntent().getStringExtra("selfMark");
        selfMarkComment = getIntent().getStringExtra("selfMarkComment");
        adjustMark = getIntent().getStringExtra("adjustMark");
        adjustMarkComment = getIntent().getStringExtra("adjustMarkComment");
        is_ok = getIntent().getStringExtra("is_ok");
        performanceType = getIntent().getStringExtra("performanceType");
        percentage = getIntent().getStringExtra("percentage");
        dataProviderTime = getIntent().getStringExtra("dataProviderTime");

        // Both calls come after binding and after reading the extras, since they write to bound
        // views and initData reads the fields set above.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("绩效指标详情");
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Type and name are joined with one space; for example, performanceType "A" and itemName
        // "Sales" give "A Sales".
        tvPiTitle.setText(performanceType + " " + itemName);
        tvPiWeight.setText("权重 " + percentage);
        tvPiGoal.setText("目标内容：" + targetIntro);
        tvPiChallenge.setText("挑战目标：" + challenge);
        // isEmpty treats both null and "" as missing, so either shows the placeholder instead of
        // an empty remark.
        tvPiRemark.setText("备注：" + (TextUtils.isEmpty(comment) ? "无" : comment));
        tvPiStandard.setText("评分标准：" + judgeStandard);

        tvDataProvider.setText("数据提供人：" + dataSupplier);
        // Without a time, the date view keeps the text the layout gives it. A present value must
        // parse as a decimal long, or Long.valueOf throws NumberFormatException; for example,
        // "1500000000000" is handed to DateUtil.getDate with a year-month-day hour:minute pattern.
        if (!TextUtils.isEmpty(dataProviderTime))
            tvDataProvideDate.setText("提供时间：" + DateUtil.getDate(Long.valueOf(dataProviderTime), "yyyy年MM月dd日 HH:mm"));
        // TextUtils.equals accepts null, so only the exact string "1" shows yes. null, "0" or
        // "true" all show no.
        tvIsProvide.setText(TextUtils.equals("1", isDataProvided) ? "是否提供：是" : "是否提供：否");
        tvProvideContent.setText("数据提供内容：" + (TextUtils.isEmpty(data) ? "无" : data));

        // A null, empty or exactly "0" score shows the no-score text, and anything else gets the
        // points suffix. Because the test compares strings, "0.0" or "00" shows as a score.
        tvSelfScoreTitle.setText(TextUtils.isEmpty(selfMark) || selfMark.equals("0") ? "无自评分" : selfMark + "分");
        tvSelfScoreRemark.setText("评分备注：" + (TextUtils.isEmpty(selfMarkComment) ? "无" : selfMarkComment));

        // Applies the same null, empty and "0" rule as the self score, but to adjustMark.
        tvChargeScoreTitle.setText(TextUtils.isEmpty(adjustMark) || adjustMark.equals("0") ? "无自评分" : adjustMark + "分");
        // Only is_ok equal to "1" counts as met; any other value, including null, shows not met.
        tvIsStandard.setText(TextUtils.equals("1", is_ok) ? "达标" : "不达标");
        tvChargeRemark.setText("评分备注：" + (TextUtils.isEmpty(adjustMarkComment) ? "无" : adjustMarkComment));
    }


    /**
     * Reached through the ViewBinder's debouncing listener rather than through the annotation
     * alone.
     */
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes this activity. No result is set for the caller.
        finish();
    }
}
