/*
 * Shows the integral reasons whose fraction matches the "fraction" extra and returns the title of
 * the tapped one to the caller. onCreate binds views, then initView attaches the adapter to
 * listData, then initData fetches every reason type, filters it into listData and posts the
 * adapter refresh through handler. Tapping a row sets result 1006 with the title under "name" and
 * closes the screen. listData is the one list shared by the adapter, the network callback and the
 * click handler.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.IntegralReasonAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class IntegralReasonActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private IntegralReasonAdapter mAdapter;
    /**
     * The adapter holds this same instance, so it is refilled in place rather than replaced.
     */
    private ArrayList<IntegralModel> listData = new ArrayList<>();
    /**
     * Read from the launching intent; it may be null.
     */
    private String fraction;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_obj_select);
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        fraction = getIntent().getStringExtra("fraction");
        initView();
        initData();
    }

    private void initData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Integral/GetIntegralTypeAll");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                // The dialog is dismissed before parsing, so it closes even when Code is nonzero;
                // in that case the list is left as it was.
                dismissProgressDialog();
                IntegralBean integralBeans = new Gson().fromJson(json, IntegralBean.class);
                if (integralBeans.Code == 0) {
                    // Cleared before refilling, so loading again does not duplicate rows.
                    listData.clear();
                    for(IntegralModel integralModel : integralBeans.Data){
                        // TextUtils.equals is null-safe: with fraction "5" only models whose
                        // fraction is "5" are kept, and a null fraction keeps only models with a
                        // null fraction.
                        if(TextUtils.equals(fraction,integralModel.fraction)){
                            listData.add(integralModel);
                        }
                    }
                    // The view updates are posted through handler rather than done directly in the
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The empty view is attached only once data has arrived, so the
                            // placeholder is not shown while loading.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("积分事由选择");
        mAdapter = new IntegralReasonAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // One fetch loads the whole list, so refresh and paging are both turned off.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position 0 is taken by the list header
                IntegralModel model = listData.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("name",model.reasonTitle);
                // The caller reads the chosen title from the "name" extra under result code 1006.
                setResult(1006,intent);
                finish();
            }
        });

    }

    @OnClick({R.id.rl_back_button, R.id.et_search_person, R.id.rl_input_search})
    public void onViewClicked(View view) {
        // Only the back button has an action; clicks on the search field or the search row reach
        // the switch and do nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }

}
