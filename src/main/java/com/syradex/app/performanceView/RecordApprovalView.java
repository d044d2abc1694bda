/*
 * Loads one page of performance records for approval and hands them to the inherited adapter in
 * mode 2. Paging follows the same rule as the record view: page 1 replaces the list and later
 * pages append. The pass/reject bar is also revealed when the viewer is the manager.
 */
package com.syradex.app.performanceView;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

public class RecordApprovalView extends BasePerformanceView {

    public RecordApprovalView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status) {
        super(context, personid, month, manageruser, status);
    }

    @Override
    public void initData() {

        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/BeiAn/GetBeiAnByPersonID");
        okHttp.params("personid", personid, "month", month, "pagesize", "20", "pageindex", pageindex + "");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Closes the dialog before parsing, so it closes even when Code is not 0.
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // An empty later page ends loading with setNoMore(true) instead of
                                // loadMoreComplete.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            mAdapter.update(listData, personid, 2, status, manageruser);
                            // The bar is shown only when manageruser equals the logged-in user's
                            // personid and the list holds at least one record. This code sets it
                            // visible but never hides it.
                            if (TextUtils.equals(manageruser, UserManager.getInstance().mUserData.personid)) {
                                if (listData.size() != 0) {
                                    llPassReject.setVisibility(VISIBLE);
                                }

                            }
                        }
                    });

                }

            }
        }

        );

    }
}
