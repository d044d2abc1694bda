/*
 * Builds one performance-review screen inside PerformanceDetailActivity: a list of a person's
 * items for a month, plus submit, data-submit, pass and reject actions. The constructor runs
 * initView (inflate, bind, attach adapter, start the first fetch) and then the subclass's
 * initData, with personid, month, manageruser and status already stored. Network callbacks post to
 * handler before touching listData or the UI. The item IDs that dataSubmit sends come from the
 * shared PerformanceManager singleton. Both submit paths clear those IDs on success and then
 * finish the activity.
 */
package com.syradex.app.performanceView;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceHandleActivity;
import com.syradex.app.adapter.PerformanceDetailAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.utils.U;
import com.syradex.app.widget.CustomProgressDialog;
import com.syradex.app.widget.UIHelper;

import java.util.ArrayList;

public abstract class BasePerformanceView extends LinearLayout {
    @Bind(R.id.x_recyclerview)
    public XRecyclerView xRecyclerview;
    @Bind(R.id.submit_btn)
    public Button submitBtn;
    @Bind(R.id.btn_reject)
    Button btnReject;
    @Bind(R.id.btn_pass)
    Button btnPass;
    @Bind(R.id.ll_pass_reject)
    LinearLayout llPassReject;
    @Bind(R.id.btn_temp_save)
    Button btnTempSave;
    @Bind(R.id.btn_data_submit)
    Button btnDataSubmit;
    @Bind(R.id.ll_data_save)
    LinearLayout llDataSave;
    public View view;
    /**
     * Sent as the page number with a fixed page size of 20; the shown code never advances it from
     * 1.
     */
    public int pageindex = 1;
    public String personid = "";
    public String month = "";
    public String manageruser = "";
    public String status = "";
    /**
     * Starts true and is only ever set false, by the fetch in initPerformanceData; submit_btn
     * refuses to submit while it is false.
     */
    private boolean isSelfMark=true;
    public PerformanceDetailAdapter mAdapter;
    public ArrayList<PerformanceModel> listData = new ArrayList<>();
    private PerformanceDetailActivity context;
    private String str;
    private CustomProgressDialog progDialog;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view; the callbacks use it to run list and UI work there.
     */
    Handler handler = new Handler();

    public BasePerformanceView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status) {
        super(context);
        this.context = context;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        this.status = status;
        initView();
        initData();
    }

    private void initView() {
        // Inflated without a parent; it is added to this LinearLayout at the end of initView,
        // after the adapter is set and the first fetch has started.
        view = View.inflate(context, R.layout.layout_performance_view, null);
        ButterKnife.bind(this, view);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        mAdapter = new PerformanceDetailAdapter(context, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        initPerformanceData();
        addView(view);
    }
    public void showProgressDialog(String details) {
        // The dialog is created lazily and reused until dismissProgressDialog drops it, so a
        // second show before any dismiss shows the same dialog again.
        if (progDialog == null) {
            progDialog = UIHelper.newNormalProgressDialog(context, details);
            progDialog.getDialog().setCancelable(false);
            progDialog.getDialog().setCanceledOnTouchOutside(true);
        }

        progDialog.show(context);
    }

    public void dismissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
            progDialog = null;
        }
    }
    private void initPerformanceData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/GetBeiAnByPersonID");
        myOkHttp.params(
                "personid", personid,
                "month", month,
                "pagesize", "20",
                "pageindex", pageindex + ""
        );

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // any item without a self-review comment blocks the final submit
                            for (int i=0;i<listData.size();i++){
                                // TextUtils.isEmpty counts a null comment as missing as well.
                                if(TextUtils.isEmpty(listData.get(i).selfMarkComment)){
                                    isSelfMark=false;
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.submit_btn, R.id.btn_reject, R.id.btn_pass,R.id.btn_data_submit, R.id.btn_temp_save})
    public void onViewClicked(View view) {
        // Every bound button arrives here; only submit_btn has a guard, and btn_temp_save shows a
        // saved toast without sending any request.
        switch (view.getId()) {
            case R.id.btn_data_submit:
                dataSubmit();
                break;
            case R.id.btn_temp_save:
                U.ShowToast("暂存成功");
                break;
            case R.id.btn_pass:
                pass();
                break;
            case R.id.btn_reject:
                reject();
                break;
            case R.id.submit_btn:
                // This reads the result of the initial fetch, so a click before that response
                // arrives still sees the starting value true.
                if(!isSelfMark){
                    U.ShowToast("您还有绩效未提交自评");
                    return;
                }
                submit();
                
                break;
        }
    }

    private void submit() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/SubmitBeiAnScoreOwn");
        // Sent with no parameters; on Code 0 it clears the stored item IDs, shows a toast and
        // finishes the activity, while any other code does nothing visible.
        myOkHttp.params();

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                PerformanceBean bean = new Gson().fromJson(result, PerformanceBean.class);
                if (bean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            PerformanceManager.getInstance().performanceItemIDs.clear();
                            U.ShowToast("提交成功");
                            context.finish();
                        }
                    });

                }
            }
        });
    }

    private void dataSubmit() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/SubmitBeiAnData");
        // Copies the shared ID collection into an array of the same size, then joins it with
        // commas; IDs 12 and 15 give "12,15," and the substring below drops the trailing comma to
        // send "12,15".
        String arrs[] = new String[PerformanceManager.getInstance().performanceItemIDs.size()];
        int i=0;
        for(String itemId:PerformanceManager.getInstance().performanceItemIDs){
            arrs[i]= itemId;
            i++;
        }
        String temp="";
        for(int k=0;k<arrs.length;k++){
            temp+=arrs[k]+",";
        }
        Logger.d(temp);

        // An empty ID collection leaves temp empty, so no request is configured and only the
        // no-saved-data toast appears.
        if(temp.length()>0){
            myOkHttp.params("performanceItemIDs", temp.substring(0,temp.length()-1));

            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String result) {
                    PerformanceBean bean = new Gson().fromJson(result, PerformanceBean.class);
                    if (bean.Code == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                PerformanceManager.getInstance().performanceItemIDs.clear();
                                U.ShowToast("提交成功");
                                context.finish();
                            }
                        });

                    }
                }
            });
        }else{
            U.ShowToast("无暂存数据");
        }
    }

    private void pass() {
        // Pass and reject open the same activity with the same request code 7002 and differ only
        // in the tag extra, so the request code alone does not say which button was pressed.
        context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class)
                .putExtra("personid", personid)
                .putExtra("month", month)
                .putExtra("tag", "pass"), 7002);
    }

    private void reject() {
        context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class)
                .putExtra("personid", personid)
                .putExtra("month", month)
                .putExtra("tag", "reject"), 7002);
    }

    /**
     * Called at the end of the base constructor, before the subclass's own field initializers and
     * constructor body have run.
     */
    public abstract void initData();
}
