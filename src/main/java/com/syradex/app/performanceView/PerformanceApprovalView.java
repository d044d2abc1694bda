/*
 * Hosted inside PerformanceDetailActivity, this view shows one person's monthly performance for
 * approval. The constructor stores its arguments, inflates the layout, and shows the pass/reject
 * bar and the add-score link only to the managing user when status is "5". It then calls initData.
 * initData loads page 1 of records into listData; on success it builds the approval adapter and
 * chains initData2. initData2 loads the other scores into listData2 and builds the adapter again.
 * The three action controls open PerformanceHandleActivity for a result, with a tag that names the
 * action.
 */
package com.syradex.app.performanceView;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceHandleActivity;
import com.syradex.app.adapter.ExpandablePerformanceAdapter;
import com.syradex.app.adapter.ExpandablePerformanceApprovalNewAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;

/**
 * 审批绩效View类
 */
public class PerformanceApprovalView extends LinearLayout {
    public View view;
    /**
     * Bound to the id expand_listView; setDataAdapter2 gives it the other-score adapter.
     */
    @Bind(R.id.expand_listView)
    ExpandListView expandListView2;
    @Bind(R.id.btn_reject)
    Button btnReject;
    @Bind(R.id.tv_add_score)
    TextView tvAddScore;
    @Bind(R.id.btn_pass)
    Button btnPass;
    @Bind(R.id.ll_pass_reject)
    LinearLayout llPassReject;
    /**
     * Bound to the id expand_listView1; this list receives the combined approval adapter built by
     * setDataAdapter.
     */
    @Bind(R.id.expand_listView1)
    ExpandListView expandListView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    public int pageindex = 1;
    public String personid = "";
    public String month = "";
    public String manageruser = "";
    /**
     * Compared with "5" in initView to decide whether the approval controls appear.
     */
    public String status = "";
    /**
     * scoreFact and scoreOther are not read here; they are passed unchanged into the approval
     * adapter.
     */
    public String scoreFact = "";
    public String scoreOther = "";
    ExpandablePerformanceApprovalNewAdapter expandableAdapter;
    ExpandablePerformanceAdapter expandableAdapter2;
    Handler handler = new Handler();
    /**
     * The same two list objects live for the life of the view; each load clears one and refills
     * it, and the adapters get these references.
     */
    public ArrayList<PerformanceModel> listData = new ArrayList<>();
    public ArrayList<PerformanceModel> listData2 = new ArrayList<>();

    /**
     * Typed as the activity rather than as a Context, so startActivityForResult can be called and
     * results return to that activity.
     */
    private PerformanceDetailActivity context;

    /**
     * All fields are set before initView, which reads manageruser and status, and before initData,
     * which reads personid, month and pageindex.
     */
    public PerformanceApprovalView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status, String scoreFact, String scoreOther) {
        super(context);
        this.context = context;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        this.status = status;
        this.scoreFact = scoreFact;
        this.scoreOther = scoreOther;
        initView();
        initData();
    }

    private void initView() {
        view = View.inflate(context, R.layout.layout_performance_approval, null);
        ButterKnife.bind(this, view);
        addView(view);
        // Both conditions must hold: the signed-in user's personid must equal manageruser, and
        // status must be "5". For example, the same user with status "4" sees neither the bar nor
        // the link.
        if (TextUtils.equals(manageruser, UserManager.getInstance().mUserData.personid) && TextUtils.equals(status, "5")) {
            llPassReject.setVisibility(VISIBLE);
            tvAddScore.setVisibility(VISIBLE);
        } else {
            llPassReject.setVisibility(GONE);
            tvAddScore.setVisibility(GONE);
        }
    }

    /**
     * Builds the other-score adapter over listData2 alone and attaches it to expandListView2.
     */
    public void setDataAdapter2() {
        expandableAdapter2 = new ExpandablePerformanceAdapter(context, listData2, personid, month);
        expandListView2.setAdapter(expandableAdapter2);
    }

    /**
     * Each call attaches a new adapter that reads both lists; it runs after the main records load
     * and again after the other scores load.
     */
    public void setDataAdapter() {
        expandableAdapter = new ExpandablePerformanceApprovalNewAdapter(context, listData, listData2, personid, month, manageruser, status, scoreFact, scoreOther);
        expandListView.setAdapter(expandableAdapter);
    }

    public void initData() {
        // The page number is sent as text, so the default pageindex 1 becomes "1"; the page size
        // is fixed at 20.
        MyOkHttp http = new MyOkHttp("https://service.example/api/BeiAn/GetBeiAnByPersonID");
        http.params("personid", personid, "month", month,
                "pageindex", "" + pageindex, "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.d("hahahaha");
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                Logger.d("hahahaha" + dataModel.Code);
                // Only Code 0 is handled; any other code leaves the lists and adapters untouched.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result leaves listData as it was and does not request the
                            // other scores. On success, the main list is shown before initData2
                            // sends its request.
                            if (dataModel.Data.size() != 0) {
                                listData.clear();
                                listData.addAll(dataModel.Data);
                                setDataAdapter();
                                initData2();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sent only after initData has succeeded, so the adapter rebuilt here already has the main
     * records in listData.
     */
    public void initData2() {
        final MyOkHttp http = new MyOkHttp("https://service.example/api/BeiAn/GetBeiAnOtherScore");
        http.params("personid", personid, "month", month);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                Logger.json(result);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only null Data is skipped; an empty list still clears listData2 and
                            // rebuilds the adapter.
                            if (dataModel.Data != null) {
                                listData2.clear();
                                listData2.addAll(dataModel.Data);
                                setDataAdapter();
                            }
                        }
                    });

                }
            }
        });
    }


    /**
     * The listed ids match the three views that the binder wires with click listeners, and the
     * view's id selects the case below.
     */
    @OnClick({R.id.btn_reject, R.id.tv_add_score, R.id.btn_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                // All three actions use request code 7005, so the activity's result handler can
                // tell them apart only by the "tag" extra.
                context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class).
                        putExtra("personid", personid).
                        putExtra("month", month).
                        putExtra("tag", "rejectPerformanceApproval"), 7005);
                break;
            case R.id.btn_pass:
                context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class).
                        putExtra("personid", personid).
                        putExtra("month", month).
                        putExtra("tag", "passPerformanceApproval"), 7005);
                break;
            // The add-score action starts PerformanceHandleActivity like the other two, with the
            // "addOtherScore" tag.
            case R.id.tv_add_score:
                context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class).
                        putExtra("personid", personid).
                        putExtra("month", month).
                        putExtra("tag", "addOtherScore"), 7005);
                break;
        }
    }
}
