/*
 * Loads a person's performance records for a month and hands them to the inherited adapter in mode
 * 4. The submit button is revealed only for the person themselves, with status 4 or 6, once the
 * month is over. Unlike the other views, each reply replaces the whole list whatever pageindex is.
 */
package com.syradex.app.performanceView;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

public class SubmitPerformanceView extends BasePerformanceView {

    public SubmitPerformanceView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status) {
        super(context, personid, month, manageruser, status);
    }

    @Override
    public void initData() {

        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/BeiAn/GetBeiAnByPersonID");
        okHttp.params("personid", personid, "month", month, "pagesize", "20", "pageindex", pageindex + "");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Logger.json(result + "提交");
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared on every reply, so a second page would replace
                            // the first rather than extend it.
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // month as a yyyyMM number, to compare with the current month
                            String[] yearAndMonth = month.split("-");
                            // month must be year and month separated by '-'. A month part below 10
                            // gets a leading "0", so a month part "3" yields the year digits
                            // followed by "03", and "11" yields the year digits followed by "11".
                            Long monthValue;
                            if (Integer.parseInt(yearAndMonth[1]) < 10) {
                                monthValue = Long.valueOf(yearAndMonth[0] + "0" + yearAndMonth[1]);
                            } else {
                                monthValue = Long.valueOf(yearAndMonth[0] + yearAndMonth[1]);
                            }
                            Logger.d(DateUtil.getCurrentYearMonthLongValue() + "....." + monthValue);
                            mAdapter.update(listData, personid, 4, status, manageruser);
                            // All three must hold: the logged-in user is personid, status is "4"
                            // or "6", and DateUtil's current year-month value is greater than
                            // monthValue, so the current month itself does not qualify.
                            if (TextUtils.equals(UserManager.getInstance().mUserData.personid, personid)
                                    && (TextUtils.equals(status, "4") || TextUtils.equals(status, "6")) && DateUtil.getCurrentYearMonthLongValue() > monthValue) {
                                submitBtn.setVisibility(VISIBLE);
                            }
                        }
                    });


                }

            }
        }

        );

    }
}
