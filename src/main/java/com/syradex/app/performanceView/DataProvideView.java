/*
 * Handles the data-provide step. Its initData refetches the same items and passes them to the
 * adapter with the value 3, status and manageruser. When the logged-in user is one of the items'
 * data users, it reveals the data-save bar. The call happens inside the base constructor, so the
 * request goes out before this class's constructor body executes.
 */
package com.syradex.app.performanceView;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class DataProvideView extends BasePerformanceView {

    public DataProvideView(PerformanceDetailActivity context, String personid, String month, String manageruser, String status) {
        super(context, personid, month, manageruser, status);

    }

    private String datauser;

    @Override
    public void initData() {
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
                // The dialog is dismissed on every response, before parsing, so it closes even
                // when Code is not 0.
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves the previous items, the adapter and the
                            // save bar unchanged.
                            if (dataModel.Data.size() != 0) {
                                listData.clear();
                                listData.addAll(dataModel.Data);
                                mAdapter.update(listData, personid, 3, status, manageruser);


                                // Collects every item's datauser, duplicates included; contains
                                // then compares each one by equals against the logged-in user's
                                // personid.
                                ArrayList<String> temp = new ArrayList<>();
                                temp.clear();
                                for (int i = 0; i < dataModel.Data.size(); i++) {

                                    temp.add(dataModel.Data.get(i).datauser);
                                }
                                // the save bar is shown only to a data provider while status is 2 or 3
                                if (temp.contains(UserManager.getInstance().mUserData.personid)) {
                                    // For example, if status is "2" and one item's datauser equals
                                    // the user's personid, llDataSave becomes visible; nothing
                                    // here hides it again, so a later status change leaves it
                                    // shown.
                                    if (TextUtils.equals(status, "2")||TextUtils.equals(status, "3")) {
                                        llDataSave.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });

    }
}
