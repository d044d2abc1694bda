/*
 * Shows the top-level department list of the company directory. It reuses the contact page layout
 * with the search row hidden. initData fetches departments with deptid "0" and, on a zero Code,
 * refills listData on the handler and passes it to the department adapter.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.adapter.IntegralDeptAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 集团通讯录
 */
public class ContactCompanyPager extends BasePager {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    public ArrayList<IntegralModel> listData;
    private IntegralDeptAdapter mDeptAdapter;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;


    public ContactCompanyPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.layout_pager_contact, null);
        ButterKnife.bind(this, view);

        listData = new ArrayList<>();
        // The shared layout's search row is hidden; this page never reads etSearchPerson.
        rlSearchView.setVisibility(View.GONE);
        mDeptAdapter = new IntegralDeptAdapter(mContext, listData, "contact");
        xRecyclerview.setAdapter(mDeptAdapter);
        // Only pull-refresh is turned off here; load-more keeps the list's default setting.
        xRecyclerview.setPullRefreshEnabled(false);

        return view;
    }

    @Override
    public void initData(int flag, String content) {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Dept/GetDeptByid");
        myOkHttp.params("deptid", "0");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                final IntegralBean integralBean = new Gson().fromJson(result, IntegralBean.class);
                if (integralBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(integralBean.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            mDeptAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }


    @Override
    public View getView() {
        return view;
    }
}
