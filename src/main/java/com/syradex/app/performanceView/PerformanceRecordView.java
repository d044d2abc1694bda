/*
 * Loads one page of performance records for a person and month from the GetBeiAnByPersonID
 * endpoint into the inherited list and adapter. The request sends the inherited personid, month
 * and pageindex with a page size of 20. The success callback posts its list changes through the
 * inherited handler.
 */
package com.syradex.app.performanceView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;

public class PerformanceRecordView extends BasePerformanceView {

    public PerformanceRecordView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status) {
        super(context, personid, month, manageruser, status);
    }

    @Override
    public void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/BeiAn/GetBeiAnByPersonID");
        Logger.d(month + "hahahhahah");
        // pageindex is read when the request is built, so its value at call time picks the page.
        okHttp.params("personid", personid, "month", month, "pagesize", "20", "pageindex", pageindex + "");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                // The dialog closes before the body is parsed, so it also closes when Code is not
                // 0, which changes nothing else.
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends a pull-to-refresh; later pages
                            // append to it.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // An empty later page, for example page 3 returning 0 items, calls
                                // setNoMore(true), and addAll below adds nothing.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            // Mode 1 is passed to the adapter with the whole accumulated list.
                            mAdapter.update(listData, personid, 1, status, manageruser);
                        }
                    });
                }
            }
        });
    }
}
