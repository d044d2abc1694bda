/*
 * Loads one trace record by the ID passed in the intent, lists its entries, and lets the user
 * submit a score deduction with a written explanation. onCreate binds views, runs initView to
 * attach the adapter and the submit listener, then reads the ID and starts the detail request. The
 * detail response refills listData, picks score_type from the first entry's dolevel and shows the
 * reply panel. The submit click sends traceId, the two typed texts and score_type, so a score_type
 * is only filled in after a successful load.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.ExpiredWorkTraceDetailAdapter;
import com.syradex.app.model.ExpiredWorkTraceBean;
import com.syradex.app.model.ExpiredWorkTraceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class ExpiredWorkTraceActivity extends BaseActivity {
    /**
     * Each anonymous class below declares its own copy of this field, because PatchProxy is given
     * that class's own instance and redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.et_score)
    EditText etScore;
    @Bind(R.id.et_reply)
    EditText etreply;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    /**
     * Replaced in onCreate by the "traceid" extra; both the detail and the submit requests send
     * it.
     */
    String traceId = "";
    /**
     * Stays empty until a load whose first entry has dolevel "2" or "4" (giving "1") or "3" or "5"
     * (giving "0"); dolevel "1" or an empty list leaves the previous value, which submit sends
     * unchanged.
     */
    String score_type = "";
    private ExpiredWorkTraceDetailAdapter mAdapter;
    /**
     * The adapter is built around this same list object, so it is refilled in place rather than
     * replaced.
     */
    private ArrayList<ExpiredWorkTraceModel> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 849, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife can look them up.
        setContentView(R.layout.activity_expired_work_trace);
        ButterKnife.bind(this);
        // initView runs before traceId is read, which still works because the click listener reads
        // traceId only when pressed.
        initView();
        traceId = getIntent().getStringExtra("traceid");
        getTraceDetail();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("工作超期追踪");
        mAdapter = new ExpiredWorkTraceDetailAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // With pull refresh off, the single request made in onCreate is the only load.
        xRecyclerview.setPullRefreshEnabled(false);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 853, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a truly empty field is rejected; text made only of spaces passes both
                // checks and is sent.
                if (TextUtils.equals("", etScore.getText().toString())) {
                    U.ShowToast("请填写绩效扣分");
                    return;
                } else if (TextUtils.equals("", etreply.getText().toString())) {
                    U.ShowToast("请填写详细说明");
                    return;
                }
                showProgressDialog("正在提交");
                // A new request object is built on each click, with parameters added by name.
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Later/AddLaterScore");
                myOkHttp.params("laterid", traceId);
                myOkHttp.params("score", etScore.getText().toString());
                myOkHttp.params("score_bz", etreply.getText().toString());
                myOkHttp.params("score_type", score_type);
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void result(String data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 854, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        // The server's Msg is shown as a toast whatever Code comes back.
                        ExpiredWorkTraceBean dataModel = new Gson().fromJson(data, ExpiredWorkTraceBean.class);
                        Logger.json(data);
                        if (dataModel.Code == 0) {
                            U.ShowToast(dataModel.Msg);
                        } else {
                            U.ShowToast(dataModel.Msg);
                        }

                    }
                });

            }
        });
    }

    //获取工作超期追踪详情
    private void getTraceDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Later/GetLaterByID");
        myOkHttp.params("LaterID", traceId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 855, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // Declared final so the posted Runnable can capture it.
                final ExpiredWorkTraceBean dataModel = new Gson().fromJson(data, ExpiredWorkTraceBean.class);
                Logger.json(data);
                if (dataModel.Code == 0) {
                    // The list and view changes are posted to handler rather than made directly in
                    // the callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 856, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Clearing and then adding keeps the adapter's list reference while
                            // replacing its contents.
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // The isEmpty check guards get(0); for example, a first entry with
                            // dolevel "4" sets score_type to "1".
                            if (!dataModel.Data.isEmpty() && (TextUtils.equals("2", dataModel.Data.get(0).dolevel) || TextUtils.equals("4", dataModel.Data.get(0).dolevel))) {
                                score_type = "1";
                            } else if (!dataModel.Data.isEmpty() && (TextUtils.equals("3", dataModel.Data.get(0).dolevel) || TextUtils.equals("5", dataModel.Data.get(0).dolevel))) {
                                score_type = "0";
                            }
                            mAdapter.update(listData);
                            // The reply panel appears only after a successful load and is hidden
                            // when Code is not 0.
                            llReply.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    U.ShowToast(dataModel.Msg);
                    llReply.setVisibility(View.GONE);
                }

            }
        });
    }
}
