/*
 * Shows one work plan's assessment records. initData stores the plan id, shows a progress dialog
 * and fetches the plan. On a zero Code, the first plan goes through the handler to
 * setPlanModelInfo, which decides whether the add button shows. setUiData then fetches that plan's
 * records with the stored id and fills either the list or the empty view. Pull-refresh and
 * load-more are off, so the list changes only through these calls.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.CheckPagerAdapter;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

/**
 * 工作考核
 */
public class CheckPager extends BasePager {
    XRecyclerView xRecyclerview;
    private LinearLayout emptyView;
    private CheckPagerAdapter mAdapter;
    public PlanModel planModelInfo;
    public ArrayList<PlanModel> listData;
    private ResponsibilityPager resPager;
    public Button btnAdd;
    /**
     * Plan id set by initData and reused by setUiData's request, so setUiData has to run after
     * initData.
     */
    private String id;


    public CheckPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.layout_check_pager_view, null);
        xRecyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
        emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        btnAdd = (Button) view.findViewById(R.id.submit_btn);

        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);

        listData = new ArrayList<>();
        // The adapter is built over listData, the same list that setUiData clears and refills.
        mAdapter = new CheckPagerAdapter(mContext, listData, null);
        xRecyclerview.setAdapter(mAdapter);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * The owner id is planerId, or adderid when planerId is empty. The button shows only when that
     * owner is the signed-in user, award is "-1" and totalFinishingRate is below 100. For example,
     * a matching owner with award "-1" and rate 80 gives VISIBLE, while rate 100 or award "5"
     * gives GONE.
     */
    public void setPlanModelInfo(PlanModel planModel) {
        this.planModelInfo = planModel;
        String planerId = "";
        if (!TextUtils.isEmpty(planModel.planerId)) {
            planerId = planModel.planerId;
        } else if (!TextUtils.isEmpty(planModel.adderid)) {
            planerId = planModel.adderid;
        }

        if (TextUtils.equals(planerId, UserManager.getInstance().mUserData.personid)) {
            if (TextUtils.equals(planModel.award, "-1")) {
                if (planModel.totalFinishingRate >= 100) {
                    btnAdd.setVisibility(View.GONE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdd.setVisibility(View.GONE);
            }
        } else {
            btnAdd.setVisibility(View.GONE);
        }

    }

    public void setResPager(ResponsibilityPager resPager) {
        this.resPager = resPager;
    }

    @Override
    public void initData(int flag, String content) {
        // Stored so that setUiData can ask for the records of this same plan.
        id = content;
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId", content);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                // The dialog closes as soon as any response arrives, before Code is checked, so a
                // non-zero Code leaves no dialog and no change to the page.
                dismissProgressDialog();
                final PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Only the first plan in Data is used; an empty Data list leaves the
                            // button and the list as they were.
                            if (planBean.Data.size() > 0) {
                                planModelInfo = planBean.Data.get(0);
                                setPlanModelInfo(planModelInfo);
                                // The records request starts only after the plan has been applied,
                                // so the two fetches run one after the other.
                                setUiData();
                            }
                        }
                    });
                }
            }
        });


    }


    /**
     * The list is refilled and the views are changed inside handler.post. An empty result shows
     * the empty view instead of the list.
     */
    private void setUiData() {
        // Unlike initData, this request shows no progress dialog.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/WorkPlan/GetWorkPlanRecordByID");
        myOkHttp.params("planId", id);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                final PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(planBean.Data);

                            if (listData.size() == 0) {
                                xRecyclerview.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                xRecyclerview.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                mAdapter.update(listData);
                            }
                        }
                    });
                }
            }
        });


    }
}
