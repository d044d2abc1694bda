/*
 * Shows one person's monthly performance record as a series of stages, either as a tabbed detail
 * page or as a single to-do panel. onCreate reads the launch extras and binds views, then
 * getPerformanceBaseInfo fetches the record by performanceID. The first result overwrites id,
 * status and month before initData fetches the person, fills the header and picks setTodoData or
 * setData by tag. The status string "0" to "7" decides which stage panels are built and which tabs
 * are disabled. The load methods recolour the tab labels and swap the panel in llContent, and
 * onActivityResult swaps or refreshes panels when a child screen returns, all sharing the status,
 * manageruser and panel fields.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.performanceView.DataProvideView;
import com.syradex.app.performanceView.PerformanceApprovalMineView;
import com.syradex.app.performanceView.PerformanceApprovalView;
import com.syradex.app.performanceView.PerformanceRecordView;
import com.syradex.app.performanceView.RecordApprovalMineView;
import com.syradex.app.performanceView.RecordApprovalView;
import com.syradex.app.performanceView.SubmitPerformanceView;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.Logger;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * BaseActivity supplies the handler used to post response work and declares initView, which is
 * overridden here.
 */
public class PerformanceDetailActivity extends BaseActivity {

    /**
     * These bound fields are package-private so the binder in this package can assign them; they
     * are null before ButterKnife.bind runs in onCreate.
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
    @Bind(R.id.tv_performance_score_name)
    TextView tvPerformanceScoreName;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_performance_record)
    TextView tvPerformanceRecord;
    @Bind(R.id.ll_performance_record)
    LinearLayout llPerformanceRecord;
    @Bind(R.id.tv_record_approval)
    TextView tvRecordApproval;
    @Bind(R.id.ll_record_approval)
    LinearLayout llRecordApproval;
    @Bind(R.id.tv_data_provide)
    TextView tvDataProvide;
    @Bind(R.id.ll_data_provide)
    LinearLayout llDataProvide;
    @Bind(R.id.tv_submit_performance)
    TextView tvSubmitPerformance;
    @Bind(R.id.ll_submit_performance)
    LinearLayout llSubmitPerformance;
    @Bind(R.id.tv_performance_approval)
    TextView tvPerformanceApproval;
    @Bind(R.id.ll_performance_approval)
    LinearLayout llPerformanceApproval;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.scrollView)
    HorizontalScrollView scrollView;

    /**
     * The only key the first request sends; it comes solely from the launching intent.
     */
    private String performanceID;
    /**
     * The person id is read from the intent, but getPerformanceBaseInfo replaces it with the
     * record's personid before initData sends it.
     */
    private String id;
    private String month;
    /**
     * Stage code compared as a string in setOnClickView, setTodoData, setData and the load
     * methods. Because those are String switches, it must be non-null there. onActivityResult can
     * change it to "2".
     */
    private String status;
    /**
     * Each panel stays null until setData or setTodoData builds it for the current status. A load
     * method or result case must only run when its panel exists, and disabling the tabs of
     * unreached stages is what keeps clicks away from unbuilt panels.
     */
    private PerformanceRecordView performanceRecordView;
    private DataProvideView dataProvideView;
    private RecordApprovalMineView recordApprovalMineView;
    private RecordApprovalView recordApprovalView;
    private PerformanceApprovalView performanceApprovalView;
    private PerformanceApprovalMineView performanceApprovalMineView;
    private SubmitPerformanceView submitPerformanceView;
    private String tag = "normal"; //组件类型，区分待办和页面
    /**
     * Filled from the person record in setHeaderData. It is compared with the logged-in user's
     * personid to choose between the manager's approval view and the read-only "Mine" view.
     */
    private String manageruser;
    /**
     * Both scores start from the intent but are overwritten by initData before any
     * PerformanceApprovalView receives them.
     */
    private String scoreFact;
    private String scoreOther;

    /**
     * setContentView must come before ButterKnife.bind so the ids can be found, and bind must come
     * before the request because the response handlers write to bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        performanceID = getIntent().getStringExtra("performanceID");
        id = getIntent().getStringExtra("id");
        month = getIntent().getStringExtra("month");
        tag = getIntent().getStringExtra("tag");
        status = getIntent().getStringExtra("status");
        scoreFact = getIntent().getStringExtra("scoreFact");
        scoreOther = getIntent().getStringExtra("scoreOther");

        ButterKnife.bind(this);

        getPerformanceBaseInfo();
    }

    /**
     * Nothing happens on a nonzero Code or an empty Data list, so the page keeps its blank layout
     * and initData never runs. Only element 0 of Data is used.
     */
    public void getPerformanceBaseInfo(){
        final MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/GetBeiAnBaseInfo");
        okHttp.params("performanceID", performanceID);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                final PerformanceBean dataModel = new Gson().fromJson(json, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    // Posting to the activity's handler runs the field updates and initData on the
                    // handler's looper rather than inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data.size() != 0){
                                id = dataModel.Data.get(0).personid;
                                status = dataModel.Data.get(0).status;
                                month = dataModel.Data.get(0).month;
                                initData();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Intentionally empty: all setup happens in onCreate and the two response callbacks.
     */
    @Override
    public void initView() {

    }

    /**
     * Second request in the chain; it relies on id having been replaced by getPerformanceBaseInfo.
     * The chosen layout depends on tag, and its content depends on status.
     */
    public void initData() {
        final MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Person/GetPersonByID");
        okHttp.params("personid", id);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                final PerformanceBean dataModel = new Gson().fromJson(json, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The response can arrive after the screen is closed. Glide.with
                            // throws on a destroyed activity, and the views would be stale, so the
                            // update is skipped.
                            if (isFinishing() || isDestroyed()) return;
                            if (dataModel.Data.size() != 0){

                                setHeaderData(dataModel.Data.get(0));

                                // The scores are read before setTodoData or setData because those
                                // pass scoreFact and scoreOther into the PerformanceApprovalView
                                // constructor.
                                scoreFact = dataModel.Data.get(0).score_fact;
                                scoreOther = dataModel.Data.get(0).scoreOther;

                                if(!TextUtils.isEmpty(tag) && tag.equals("todo")){
                                    setTodoData(dataModel.Data.get(0));
                                }else{
                                    setData(dataModel.Data.get(0));
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 头部信息
     * @param model
     */
    private void setHeaderData(final PerformanceModel model) {
        // manageruser is set here first because setTodoData and setData, called right after, pass
        // it to every panel and the load methods compare it.
        manageruser = model.manageruser;
        tvPerformanceScoreName.setText(model.personname);
        // An empty or null shop drops that segment. With company A, dept B and post D the header
        // reads "A-B-D"; with shop C it reads "A-B-C-D".
        if (!TextUtils.isEmpty(model.shop)) {
            tvCreateTime.setText(model.company + "-" + model.deptname + "-" + model.shop + "-" + model.postname);
        } else {
            tvCreateTime.setText(model.company + "-" + model.deptname + "-" + model.postname);
        }
        // The listener captures model, so tapping the avatar opens UserInfoActivity for this
        // record's personid rather than the logged-in user.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PerformanceDetailActivity.this, UserInfoActivity.class).putExtra("personid", model.personid));
            }
        });
        // Prefixing with "" turns a null imageurl into the text "null", which Glide fails to load,
        // so the mipmap placeholder is shown.
        Glide.with(this).load("" + model.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
    }

    /**
     * Reached through the binder's debouncing listeners. A tab disabled in setData delivers no
     * click, so its case cannot run for an unbuilt panel.
     */
    @OnClick({R.id.ll_data_provide, R.id.ll_record_approval, R.id.ll_performance_approval, R.id.ll_performance_record, R.id.ll_submit_performance, R.id.rl_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;

            case R.id.ll_record_approval:
                loadRecordApproval();
                break;
            case R.id.ll_data_provide:
                loadDataProvide();
                break;
            case R.id.ll_performance_approval:
                loadPerformanceApproval();
                break;
            case R.id.ll_performance_record:
                loadPerformanceRecord();
                break;
            case R.id.ll_submit_performance:
                loadSubmitPerformance();
                break;
        }
    }

    /**
     * 设置控件颜色
     */
    private void setOnClickView() {
        // Every tab is first reset to the normal colour so the previous selection is cleared. The
        // switch then greys the stages after the current one, and the calling load method paints
        // its own tab green last.
        tvPerformanceRecord.setTextColor(getResources().getColor(R.color.color_6));
        tvRecordApproval.setTextColor(getResources().getColor(R.color.color_6));
        tvSubmitPerformance.setTextColor(getResources().getColor(R.color.color_6));
        tvPerformanceApproval.setTextColor(getResources().getColor(R.color.color_6));
        tvDataProvide.setTextColor(getResources().getColor(R.color.color_6));

        // Status "3" greys only submit and performance approval; "4" greys only approval. "5",
        // "6", "7" and unknown codes leave all five tabs normal.
        switch (status) {
            case "0"://未开始
                tvRecordApproval.setTextColor(getResources().getColor(R.color.col_e0));
                tvDataProvide.setTextColor(getResources().getColor(R.color.col_e0));
                tvSubmitPerformance.setTextColor(getResources().getColor(R.color.col_e0));
                tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_e0));
                break;
            case "1"://绩效记录
                tvDataProvide.setTextColor(getResources().getColor(R.color.col_e0));
                tvSubmitPerformance.setTextColor(getResources().getColor(R.color.col_e0));
                tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_e0));
                break;
            case "2"://记录审批
                tvDataProvide.setTextColor(getResources().getColor(R.color.col_e0));
                tvSubmitPerformance.setTextColor(getResources().getColor(R.color.col_e0));
                tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_e0));
                break;
            case "3"://数据提供
                tvSubmitPerformance.setTextColor(getResources().getColor(R.color.col_e0));
                tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_e0));
                break;
            case "4"://本人提交
                tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_e0));
                break;
            case "6"://审批不通过
                break;

        }
    }

    /**
     * Shows one panel with no tab strip or highlight. Statuses "0", "2", "3" and "7" leave
     * llContent untouched. For "1" the Mine view is built but not shown, because onActivityResult
     * code 7002 later displays it.
     */
    private void setTodoData(final PerformanceModel model) {
        tvTitle.setText("\u7ee9\u6548\u5f85\u529e\u8be6\u60c5");

        switch (status) {
            case "0"://未开始
                break;
            case "1"://绩效记录,走绩效记录审批流程
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                llContent.removeAllViews();
                llContent.addView(recordApprovalView);
                break;
            case "2"://记录审批
                break;
            case "3"://数据提供
                break;
            case "4"://本人提交,不直接进入绩效审批流程，先进入 绩效提交内容，再点击查看审批流程
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                llContent.removeAllViews();
                llContent.addView(submitPerformanceView);
                break;
            case "5"://审批通过
                performanceApprovalView = new PerformanceApprovalView(this, model.personid, month, manageruser, status, scoreFact, scoreOther);
                llContent.removeAllViews();
                llContent.addView(performanceApprovalView);
                break;
            case "6"://审批不通过
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                llContent.removeAllViews();
                llContent.addView(submitPerformanceView);
                break;
            case "7"://终止
                break;

        }
    }

    /**
     * Builds panels cumulatively: each status constructs the panels of every earlier stage plus
     * its own, disables the tabs of later stages, then opens the current stage. For example, "3"
     * builds record, both record-approval views and data provide, disables submit and approval,
     * and opens data provide.
     */
    private void setData(final PerformanceModel model) {
        tvTitle.setText("\u7ee9\u6548\u8be6\u60c5");
        scrollView.setVisibility(View.VISIBLE);
        switch (status) {
            // Only performanceRecordView exists for status "0", so every other stage tab is
            // disabled.
            case "0"://未开始
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                llRecordApproval.setEnabled(false);
                llDataProvide.setEnabled(false);
                llSubmitPerformance.setEnabled(false);
                llPerformanceApproval.setEnabled(false);
                loadPerformanceRecord();
                break;
            case "1"://绩效记录,走绩效记录审批流程
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                llDataProvide.setEnabled(false);
                llSubmitPerformance.setEnabled(false);
                llPerformanceApproval.setEnabled(false);
                loadRecordApproval();
                break;
            case "2"://记录审批
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                llDataProvide.setEnabled(false);
                llSubmitPerformance.setEnabled(false);
                llPerformanceApproval.setEnabled(false);
                loadRecordApproval();
                break;
            case "3"://数据提供
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                dataProvideView = new DataProvideView(this, model.personid, month, manageruser, status);
                llSubmitPerformance.setEnabled(false);
                llPerformanceApproval.setEnabled(false);
                loadDataProvide();
                break;
            case "4"://本人提交,不直接进入绩效审批流程，先进入 绩效提交内容，再点击查看审批流程
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                dataProvideView = new DataProvideView(this, model.personid, month, manageruser, status);
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                llPerformanceApproval.setEnabled(false);
                loadSubmitPerformance();
                break;
            // Statuses "5", "6" and "7" build all seven panels, leave every tab enabled and open
            // performance approval; loadPerformanceApproval then decides which approval view is
            // shown.
            case "5"://审批通过
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                dataProvideView = new DataProvideView(this, model.personid, month, manageruser, status);
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                performanceApprovalView = new PerformanceApprovalView(this, model.personid, month, manageruser, status, scoreFact, scoreOther);
                performanceApprovalMineView = new PerformanceApprovalMineView(this, model.personid, month, manageruser);
                loadPerformanceApproval();
                break;
            case "6"://审批不通过
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                dataProvideView = new DataProvideView(this, model.personid, month, manageruser, status);
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                performanceApprovalView = new PerformanceApprovalView(this, model.personid, month, manageruser, status, scoreFact, scoreOther);
                performanceApprovalMineView = new PerformanceApprovalMineView(this, model.personid, month, manageruser);
                loadPerformanceApproval();
                break;
            case "7"://终止
                performanceRecordView = new PerformanceRecordView(this, model.personid, month, manageruser, status);
                recordApprovalView = new RecordApprovalView(this, model.personid, month, manageruser, status);
                recordApprovalMineView = new RecordApprovalMineView(this, model.personid, month, manageruser);
                dataProvideView = new DataProvideView(this, model.personid, month, manageruser, status);
                submitPerformanceView = new SubmitPerformanceView(this, model.personid, month, manageruser, status);
                performanceApprovalView = new PerformanceApprovalView(this, model.personid, month, manageruser, status, scoreFact, scoreOther);
                performanceApprovalMineView = new PerformanceApprovalMineView(this, model.personid, month, manageruser);
                loadPerformanceApproval();
                break;

        }
    }

    /**
     * Dispatches on resultCode rather than requestCode, so any child screen returning one of these
     * codes triggers the matching branch. Each branch needs its panel to exist: 7002 needs
     * recordApprovalMineView, 7003 dataProvideView, 7004 submitPerformanceView, and 7005 to 7007
     * performanceApprovalView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("========", "====" + resultCode);
        switch (resultCode) {
            case 7012:
                startActivity(new Intent(this, PerformanceActivity.class));
                break;
            // After the Mine view is shown, status becomes "2", so a later tap on record approval
            // in loadRecordApproval keeps the read-only view instead of the manager's view.
            case 7002:
                //记录审批流程
                recordApprovalMineView.initData();
                llContent.removeAllViews();
                llContent.addView(recordApprovalMineView);
                status ="2";
                break;
            case 7003:
                dataProvideView.initData();
                llContent.removeAllViews();
                llContent.addView(dataProvideView);
                break;
            case 7004:
                submitPerformanceView.initData();
                llContent.removeAllViews();
                llContent.addView(submitPerformanceView);
                break;
            // The panel is refreshed and then this screen closes.
            case 7005://绩效审批
                performanceApprovalView.initData();
                finish();
                break;
            case 7006:
                performanceApprovalView.initData2();
                break;

            case 7007:
                performanceApprovalView.initData();
                break;
        }
    }

    /**
     * 绩效审批流程
     */
    private void loadPerformanceApproval() {
        setOnClickView();
        tvPerformanceApproval.setTextColor(getResources().getColor(R.color.col_4ba634));
        llContent.removeAllViews();
        llContent.addView(performanceApprovalView);

        // Status "6" always shows the Mine view, and so does status "5" when the logged-in user is
        // not the manager. For example, "5" with manageruser equal to the user's personid keeps
        // PerformanceApprovalView, and "7" keeps it for everyone.
        if(TextUtils.equals(status, "6") || (TextUtils.equals(status, "5") && !TextUtils.equals(manageruser, UserManager.getInstance().mUserData.personid))){
            llContent.removeAllViews();
            llContent.addView(performanceApprovalMineView);
        }
    }

    /**
     * 绩效提交内容项
     */
    private void loadSubmitPerformance() {
        // Same pattern as the other load methods: reset and grey the tab colours, highlight this
        // tab, then make its panel the only child of llContent.
        setOnClickView();
        tvSubmitPerformance.setTextColor(getResources().getColor(R.color.col_4ba634));
        llContent.removeAllViews();
        llContent.addView(submitPerformanceView);
    }

    /**
     * 数据提供
     */
    private void loadDataProvide() {
        setOnClickView();
        tvDataProvide.setTextColor(getResources().getColor(R.color.col_4ba634));
        llContent.removeAllViews();
        llContent.addView(dataProvideView);
    }

    /**
     * 记录审批流程
     */
    private void loadRecordApproval() {
        setOnClickView();
        tvRecordApproval.setTextColor(getResources().getColor(R.color.col_4ba634));
        llContent.removeAllViews();
        llContent.addView(recordApprovalMineView);

        // The manager's view is shown only when the logged-in user is manageruser and status is
        // exactly "1". Status "2", for example, always shows the Mine view.
        if(TextUtils.equals(manageruser, UserManager.getInstance().mUserData.personid) && TextUtils.equals(status, "1")){
            llContent.removeAllViews();
            llContent.addView(recordApprovalView);
        }
    }

    /**
     * 绩效记录
     */
    private void loadPerformanceRecord() {
        // performanceRecordView is built for every status in setData, and its tab is never
        // disabled. In the to-do layout it is never built.
        setOnClickView();
        tvPerformanceRecord.setTextColor(getResources().getColor(R.color.col_4ba634));
        llContent.removeAllViews();
        llContent.addView(performanceRecordView);
    }

    /**
     * Empties the shared list in the PerformanceManager singleton, so evaluation items gathered
     * while this screen was open do not carry over to the next screen that reads it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PerformanceManager.getInstance().performanceItemEvaluates.clear();
    }


}
